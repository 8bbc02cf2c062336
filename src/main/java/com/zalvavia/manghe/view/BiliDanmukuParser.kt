package com.zalvavia.manghe.view

import android.graphics.Color
import android.text.SpannableString
import com.alibaba.fastjson.JSONArray
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

/**
 * Turns the loaded JSON list of bullet lines ({content, ...}) into scrolling danmakus in list
 * order: item i has index i and starts ITEM_GAP_MS after item i - 1.
 */
class BiliDanmukuParser(private val view: IDanmakuView) : BaseDanmakuParser() {
    override fun parse(): IDanmakus {
        val danmakus = Danmakus()
        val text = mDataSource?.data()?.toString() ?: return danmakus
        val array = JSONArray.parseArray(text) ?: return danmakus
        val density = view.view.resources.displayMetrics.density
        for (i in 0 until array.size) {
            val item = BaseDanmaku()
            item.index = i
            item.time = i * ITEM_GAP_MS
            item.text = SpannableString(array.getJSONObject(i).getString("content") ?: "")
            item.textSize = 15 * density
            item.textColor = Color.WHITE
            danmakus.addItem(item)
        }
        return danmakus
    }

    companion object {
        const val ITEM_GAP_MS = 1500L
    }
}
