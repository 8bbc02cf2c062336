/*
 * Option picker offering exactly the two strings in DATA_CN, copied into a fresh LinkedList on
 * every provideData call.
 */
package com.zalvavia.manghe.view

import android.app.Activity
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import java.util.LinkedList

class MySexPicker(activity: Activity) : OptionPicker(activity) {

    val DATA_CN = listOf("女", "男")

    override fun provideData(): List<*> {
        val data = LinkedList<String>()
        data.addAll(DATA_CN)
        return data
    }
}
