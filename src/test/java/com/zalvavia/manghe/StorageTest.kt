/*
 * Checks that the key-value store keeps every supported type across instances with the same id. It
 * also checks the defaults it returns for missing keys and how it treats an empty stored set.
 */
package com.zalvavia.manghe

import android.graphics.Rect
import com.zalvavia.manghe.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StorageTest : AppTest() {
    @Test
    fun everyTypeSurvivesANewInstance() {
        // Writes with one instance and reads with a new instance on the same id, so the values
        // must come from storage.
        MMKVUtils("t1").run {
            put("s", "文字"); put("i", 7); put("l", 1L shl 40); put("f", 1.5f); put("b", true); put("d", 2.25)
            put("set", setOf("a", "b")); put("p", Rect(1, 2, 3, 4))
        }
        MMKVUtils("t1").run {
            assertEquals(listOf("文字", 7, 1L shl 40, 1.5f, true, 2.25, setOf("a", "b"), Rect(1, 2, 3, 4)),
                listOf(getString("s"), getInt("i"), getLong("l"), getFloat("f"), getBool("b"), getDouble("d"),
                    getStringSet("set"), getParcelable("p", Rect::class.java)))
        }
    }

    @Test
    fun missingKeysGiveDefaults() {
        MMKVUtils("t1.empty").run {
            // Without a default, missing keys give empty, zero or false values; with one, the
            // default given is returned.
            assertEquals(listOf("", "d", 0, 3, 0L, 4L, 0f, 5f, false, true, 0.0, 6.5, emptySet<String>()),
                listOf(getString("x"), getString("x", "d"), getInt("x"), getInt("x", 3), getLong("x"), getLong("x", 4),
                    getFloat("x"), getFloat("x", 5f), getBool("x"), getBool("x", true), getDouble("x"), getDouble("x", 6.5),
                    getStringSet("x")))
            // A missing parcelable is null unless a default is given.
            assertNull(getParcelable("x", Rect::class.java))
            assertEquals(Rect(), getParcelable("x", Rect::class.java, Rect()))
        }
    }

    @Test
    fun emptyStoredSetCountsAsMissing() {
        MMKVUtils("t1.set").run {
            put("e", emptySet())
            // A stored empty set counts as missing, so the given default wins; without a default
            // an empty set comes back.
            assertEquals(setOf("d"), getStringSet("e", setOf("d")))
            assertEquals(emptySet<String>(), getStringSet("e"))
            put("e", setOf("v"))
            assertEquals(setOf("v"), getStringSet("e", setOf("d")))
        }
    }
}
