/*
 * Adapts BaseQuickAdapter to view binding: onCreateDefViewHolder builds each holder from
 * createViewBinding, and convert hands the holder's binding to convertPlus.
 */
package com.zalvavia.manghe.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Layout id 0 is passed because holders are built from bindings rather than layout resources.
 */
abstract class BaseBindingAdapter<VB : ViewBinding, T>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(0, data) {

    override fun convert(holder: VBViewHolder<VB>, item: T) {
        // Throws if the holder has no binding, as when made with VBViewHolder's one-argument
        // constructor.
        convertPlus(holder, holder.binding!!, item)
    }

    abstract fun convertPlus(holder: VBViewHolder<VB>, binding: VB, item: T)

    abstract fun createViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup):VB

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = createViewBinding(inflater,parent)
        return  VBViewHolder(binding.root,binding)
    }

}
