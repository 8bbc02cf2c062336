/*
 * Inflates the privacy layout and wires its disagree and agree views to onCancel and onCommit.
 * Neither click dismisses the dialog here. With no listener set, both clicks are ignored.
 */
package com.zalvavia.manghe.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalvavia.manghe.R

/**
 * Shows the privacy text; the buttons only report to the listener, which decides what happens.
 */
class PrivacyDialog : DialogFragment() {

    interface OnCheckListener {
        fun onCancel()
        fun onCommit()
    }

    /**
     * The listener is kept only in this field and is not saved in any Bundle.
     */
    private var listener: OnCheckListener? = null

    fun setOnCheckListener(listener: OnCheckListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_privacy, container, false)
        // The !! fails at once if the layout lacks either id.
        view.findViewById<View>(R.id.tv_disagree)!!.setOnClickListener { listener?.onCancel() }
        view.findViewById<View>(R.id.tv_agree)!!.setOnClickListener { listener?.onCommit() }
        return view
    }
}
