/*
 * Builds its content in code as a row with a spinner and a message text. The row is padded by 16
 * dp and centred vertically. setMessage changes only that text.
 */
package com.zalvavia.manghe.view

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A small progress dialog that the user cannot cancel; it closes only through dismiss().
 */
class WaitDialog(context: Context?) : Dialog(context!!) {
    private val tvMessage = TextView(context)

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // 16 dp in pixels, for example 32 at density 2. context is non-null here because the
        // constructor call already asserted it with !!.
        val padding = (16 * context!!.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context)
        layout.setPadding(padding, padding, padding, padding)
        layout.addView(ProgressBar(context))
        tvMessage.setPadding(padding, 0, 0, 0)
        layout.addView(tvMessage)
        layout.gravity = android.view.Gravity.CENTER_VERTICAL
        setContentView(layout)
    }

    fun setMessage(message: String) {
        tvMessage.text = message
    }
}
