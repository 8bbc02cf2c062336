/*
 * Holder that carries an optional view binding beside its view; the one-argument constructor
 * leaves it null.
 */
package com.zalvavia.manghe.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VBViewHolder<VB : ViewBinding>(view: View, val binding: VB?) : BaseViewHolder(view) {
    constructor(view: View) : this(view, null)
}
