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
     * Held instances handed out once already.
     */
    private val used = HashSet<Fragment>()

    /**
     * Returns the held instance, so list order sets page order. A page removed off screen is asked
     * for again; its held instance, used once, then gives only its class and arguments.
     */
    override fun createFragment(position: Int): Fragment {
        val held = fragments[position]
        return if (used.add(held)) held
        else held.javaClass.getDeclaredConstructor().newInstance().apply { arguments = held.arguments }
    }
}
