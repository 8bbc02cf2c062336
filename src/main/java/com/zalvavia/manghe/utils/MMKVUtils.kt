/*
 * Wraps an MMKV key-value store behind one overloaded put and typed getters, so callers write any
 * supported type with put and read it back with the matching getX. Each object holds one store,
 * chosen by whichever constructor ran. The companion keeps one shared object, built on the first
 * getInstance call. String and string-set reads turn a missing value into an empty or caller-given
 * default instead of null.
 */
package com.zalvavia.manghe.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.HashSet

class MMKVUtils {
    constructor() {
        kv = MMKV.defaultMMKV()
    }

    constructor(mmapId: String) {
        kv = MMKV.mmkvWithID(mmapId)
    }

    constructor(mmapId: String, mode: Int) {
        kv = MMKV.mmkvWithID(mmapId, mode)
    }

    /**
     * Set once by whichever constructor runs; every put and get in this class goes to this store.
     */
    private val kv: MMKV

    companion object {
        /**
         * Shared cache filled by the first getInstance call; once set, every later getInstance
         * call returns this same object.
         */
        private var mySPUtils: MMKVUtils? = null
        /**
         * Goes through getInstance with the id mangtu and single-process mode.
         */
        val instance: MMKVUtils
            get() = getInstance("mangtu")

        fun getInstance(mmapId: String): MMKVUtils {
            return getInstance(mmapId, MMKV.SINGLE_PROCESS_MODE)
        }

        fun getInstance(mmapId: String, mode: Int): MMKVUtils {
            if (mySPUtils == null) {
                mySPUtils = MMKVUtils(mmapId, mode)
            }
            return mySPUtils!!
        }
    }

    fun put(key: String, value: String) {
        kv.encode(key, value)
    }

    fun getString(key: String): String {
        // A missing key gives an empty string rather than null. The store is read twice, once to
        // test and once to return.
        return if (kv.decodeString(key) == null) "" else kv.decodeString(key)!!
    }

    fun getString(key: String, defaultValue: String): String {
        // The null check already picks defaultValue for a missing key, so the default handed to
        // decodeString only matters if the second read differs from the first.
        return if (kv.decodeString(key) == null) defaultValue else kv.decodeString(key, defaultValue)!!
    }

    fun put(key: String, value: Int) {
        kv.encode(key, value)
    }

    fun getInt(key: String): Int {
        return kv.decodeInt(key)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return kv.decodeInt(key, defaultValue)
    }

    fun put(key: String, value: Long) {
        kv.encode(key, value)
    }

    fun getLong(key: String): Long {
        return kv.decodeLong(key)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return kv.decodeLong(key, defaultValue)
    }

    fun put(key: String, value: Float) {
        kv.encode(key, value)
    }

    fun getFloat(key: String): Float {
        return kv.decodeFloat(key)
    }

    fun getFloat(key: String, defaultValue: Float): Float {
        return kv.decodeFloat(key, defaultValue)
    }

    fun put(key: String, value: Boolean) {
        kv.encode(key, value)
    }

    fun getBool(key: String): Boolean {
        return kv.decodeBool(key)
    }

    fun getBool(key: String, defaultValue: Boolean): Boolean {
        return kv.decodeBool(key, defaultValue)
    }

    fun put(key: String, value: Double) {
        kv.encode(key, value)
    }

    fun getDouble(key: String): Double {
        return kv.decodeDouble(key)
    }

    fun getDouble(key: String, defaultValue: Double): Double {
        return kv.decodeDouble(key, defaultValue)
    }

    fun put(key: String, value: Set<String>) {
        kv.encode(key, value)
    }

    fun getStringSet(key: String): Set<String> {
        // A missing key and a stored empty set both give a new HashSet, so callers cannot tell
        // them apart.
        return if (kv.decodeStringSet(key).isNullOrEmpty()) HashSet() else kv.decodeStringSet(key)!!
    }

    fun getStringSet(key: String, defaultValue: Set<String>): Set<String> {
        // A stored empty set also yields defaultValue: saving emptySet() and then reading with
        // setOf("a") returns setOf("a").
        return if (kv.decodeStringSet(key).isNullOrEmpty()) defaultValue else kv.decodeStringSet(key, defaultValue)!!
    }

    fun put(key: String, value: Parcelable) {
        kv.encode(key, value)
    }

    /**
     * The result is nullable, so callers must handle a null return.
     */
    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>): T? {
        return kv.decodeParcelable(key, tClass)
    }

    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>, defaultValue: T): T? {
        return kv.decodeParcelable(key, tClass, defaultValue)
    }

}
