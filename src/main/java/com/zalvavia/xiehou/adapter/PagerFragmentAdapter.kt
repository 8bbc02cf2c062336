package com.zalvavia.xiehou.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerFragmentAdapter(
    fragments: MutableList<Fragment>,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
    var fragments = fragments

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns the held instance, so list order sets page order.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
