/*
 * Hosts a four-tab bottom bar and switches four fragments in one container by hiding and showing
 * them rather than replacing them. initView wires the tab containers to onClick. initData paints
 * the home tab, creates or recovers the fragments and adds them on first launch. initData must run
 * before any click, since onClick uses the lateinit fragment fields. Every tab change, whether
 * tapped or requested through setPosition, goes through onClick, which sets the status bar mode,
 * repaints the tab icons and texts and commits one transaction. The back key is intercepted so
 * that leaving takes two presses close together, timed by the firstTime field.
 */
package com.zalvavia.manghe.activity

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ToastUtils
import com.zalvavia.manghe.R
import com.zalvavia.manghe.base.BaseActivity
import com.zalvavia.manghe.databinding.ActivityMainBinding
import com.zalvavia.manghe.fragment.ExploreFragment
import com.zalvavia.manghe.fragment.HomeFragment
import com.zalvavia.manghe.fragment.MessageFragment
import com.zalvavia.manghe.fragment.PersonalFragment
import com.zalvavia.manghe.utils.StatusBarUtil

/**
 * Passing this to setOnClickListener requires the class, through BaseActivity, to be a
 * View.OnClickListener. Its onClick below serves all four tab containers.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * The four tab fragments are set only in initData, either recovered by tag or newly built.
     * Because they are lateinit, touching them earlier, for example from a click handled before
     * initData, throws.
     */
    lateinit var homeFragment: HomeFragment
    lateinit var exploreFragment: ExploreFragment
    lateinit var messageFragment: MessageFragment
    lateinit var personalFragment: PersonalFragment

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(this, Color.TRANSPARENT)
        // All four tab containers share the one onClick, which tells them apart by view id.
        binding.llHome.setOnClickListener(this)
        binding.llExplore.setOnClickListener(this)
        binding.llMessage.setOnClickListener(this)
        binding.llPersonal.setOnClickListener(this)
        // Dark status bar mode matches the home tab, the one shown first; onClick sets light mode
        // for the other three tabs.
        StatusBarUtil.setDarkMode(this)
    }

    override fun initData() {
        // The tab bar is painted for home before the fragments exist; on a restore, setPosition
        // may repaint it for the tab that was visible.
        setHome()
        // A recreated activity gets the four tabs back from the fragment manager, by tag.
        homeFragment = supportFragmentManager.findFragmentByTag("home") as HomeFragment? ?: HomeFragment.newInstance()
        exploreFragment = supportFragmentManager.findFragmentByTag("explore") as ExploreFragment? ?: ExploreFragment.newInstance()
        messageFragment = supportFragmentManager.findFragmentByTag("message") as MessageFragment? ?: MessageFragment.newInstance()
        personalFragment = supportFragmentManager.findFragmentByTag("personal") as PersonalFragment? ?: PersonalFragment.newInstance()
        // All four tabs are added once and then only hidden or shown, so each fragment keeps its
        // views and state between switches. Hidden ones are capped at STARTED so that only the
        // visible tab reaches RESUMED and gets onResume/onPause as it comes and goes. Restored
        // tabs are not added again; the tab that was shown is selected once more.
        if (homeFragment.isAdded) setPosition(listOf(homeFragment, exploreFragment, messageFragment, personalFragment).indexOfFirst { !it.isHidden })
        else supportFragmentManager.beginTransaction()
            .add(R.id.content, homeFragment, "home")
            .add(R.id.content, exploreFragment, "explore")
            .add(R.id.content, messageFragment, "message")
            .add(R.id.content, personalFragment, "personal")
            .hide(exploreFragment)
            .hide(messageFragment)
            .hide(personalFragment)
            .setMaxLifecycle(exploreFragment, Lifecycle.State.STARTED)
            .setMaxLifecycle(messageFragment, Lifecycle.State.STARTED)
            .setMaxLifecycle(personalFragment, Lifecycle.State.STARTED)
            .setMaxLifecycle(homeFragment, Lifecycle.State.RESUMED)
            .commit()
    }

    /**
     * Maps an index to a tab (0 home, 1 explore, 2 message, 3 personal) and replays that tab's
     * click, so the status bar, tab bar and fragments change exactly as on a tap. Any other value,
     * such as -1 from indexOfFirst in initData when no tab fragment is visible, matches no branch
     * and leaves everything as it was.
     */
    fun setPosition(position: Int) {
        when (position) {
            0 -> onClick(binding.llHome)
            1 -> onClick(binding.llExplore)
            2 -> onClick(binding.llMessage)
            3 -> onClick(binding.llPersonal)
        }
    }

    /**
     * Each branch takes the same three steps: set the status bar mode, repaint the tab bar, then
     * commit one transaction. That transaction hides the other three fragments, shows the chosen
     * one and lets only that one reach RESUMED. commit schedules the transaction rather than
     * running it at once, so the fragment switch lands just after the tab bar changes. Tapping the
     * tab already shown repeats the steps and ends in the same state; other view ids do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_home -> {
                StatusBarUtil.setDarkMode(this)
                setHome()
                supportFragmentManager.beginTransaction()
                    .hide(exploreFragment)
                    .hide(messageFragment)
                    .hide(personalFragment)
                    .show(homeFragment)
                    .setMaxLifecycle(exploreFragment, Lifecycle.State.STARTED)
                    .setMaxLifecycle(messageFragment, Lifecycle.State.STARTED)
                    .setMaxLifecycle(personalFragment, Lifecycle.State.STARTED)
                    .setMaxLifecycle(homeFragment, Lifecycle.State.RESUMED)
                    .commit()
            }

            R.id.ll_explore -> {
                // Explore, message and personal all use light status bar mode; only home uses
                // dark.
                StatusBarUtil.setLightMode(this)
                setExplore()
                supportFragmentManager.beginTransaction()
                    .hide(homeFragment)
                    .hide(messageFragment)
                    .hide(personalFragment)
                    .show(exploreFragment)
                    .setMaxLifecycle(exploreFragment, Lifecycle.State.RESUMED)
                    .setMaxLifecycle(messageFragment, Lifecycle.State.STARTED)
                    .setMaxLifecycle(personalFragment, Lifecycle.State.STARTED)
                    .setMaxLifecycle(homeFragment, Lifecycle.State.STARTED)
                    .commit()
            }

            R.id.ll_message -> {
                StatusBarUtil.setLightMode(this)
                setMessage()
                supportFragmentManager.beginTransaction()
                    .hide(exploreFragment)
                    .hide(homeFragment)
                    .hide(personalFragment)
                    .show(messageFragment)
                    .setMaxLifecycle(exploreFragment, Lifecycle.State.STARTED)
                    .setMaxLifecycle(messageFragment, Lifecycle.State.RESUMED)
                    .setMaxLifecycle(personalFragment, Lifecycle.State.STARTED)
                    .setMaxLifecycle(homeFragment, Lifecycle.State.STARTED)
                    .commit()
            }

            R.id.ll_personal -> {
                StatusBarUtil.setLightMode(this)
                setPersonal()
                supportFragmentManager.beginTransaction()
                    .hide(exploreFragment)
                    .hide(messageFragment)
                    .hide(homeFragment)
                    .show(personalFragment)
                    .setMaxLifecycle(exploreFragment, Lifecycle.State.STARTED)
                    .setMaxLifecycle(messageFragment, Lifecycle.State.STARTED)
                    .setMaxLifecycle(personalFragment, Lifecycle.State.RESUMED)
                    .setMaxLifecycle(homeFragment, Lifecycle.State.STARTED)
                    .commit()
            }
        }

    }

    /**
     * Each of the four paint methods writes all eight tab views: one selected icon and colour and
     * three normal ones. So the result never depends on which tab was selected before.
     */
    private fun setHome() {
        binding.ivHome.setImageResource(R.drawable.tabbar1_s)
        binding.tvHome.setTextColor(getColors(R.color.tabbar_Selector))
        binding.ivExplore.setImageResource(R.drawable.tabbar2)
        binding.tvExplore.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivMessage.setImageResource(R.drawable.tabbar3)
        binding.tvMessage.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivPersonal.setImageResource(R.drawable.tabbar4)
        binding.tvPersonal.setTextColor(getColors(R.color.tabbar_normal))
    }

    private fun setExplore() {
        binding.ivHome.setImageResource(R.drawable.tabbar1)
        binding.tvHome.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivExplore.setImageResource(R.drawable.tabbar2_s)
        binding.tvExplore.setTextColor(getColors(R.color.tabbar_Selector))
        binding.ivMessage.setImageResource(R.drawable.tabbar3)
        binding.tvMessage.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivPersonal.setImageResource(R.drawable.tabbar4)
        binding.tvPersonal.setTextColor(getColors(R.color.tabbar_normal))
    }

    private fun setMessage() {
        binding.ivHome.setImageResource(R.drawable.tabbar1)
        binding.tvHome.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivExplore.setImageResource(R.drawable.tabbar2)
        binding.tvExplore.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivMessage.setImageResource(R.drawable.tabbar3_s)
        binding.tvMessage.setTextColor(getColors(R.color.tabbar_Selector))
        binding.ivPersonal.setImageResource(R.drawable.tabbar4)
        binding.tvPersonal.setTextColor(getColors(R.color.tabbar_normal))
    }

    private fun setPersonal() {
        binding.ivHome.setImageResource(R.drawable.tabbar1)
        binding.tvHome.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivExplore.setImageResource(R.drawable.tabbar2)
        binding.tvExplore.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivMessage.setImageResource(R.drawable.tabbar3)
        binding.tvMessage.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivPersonal.setImageResource(R.drawable.tabbar4_s)
        binding.tvPersonal.setTextColor(getColors(R.color.tabbar_Selector))
    }


    /**
     * Time in milliseconds of the last back press that showed the toast. Starting at 0 makes the
     * very first press always count as a first press, since the current time is far past 2000.
     */
    private var firstTime: Long = 0
    /**
     * Lets outside code read or reset the back-press window; setting it to the current time makes
     * the next back press within two seconds finish the activity.
     */
    fun getFirstTime(): Long {
        return firstTime
    }
    fun setFirstTime(firstTime: Long) {
        this.firstTime = firstTime
    }
    /**
     * Worked case: a press at 10,000 ms shows the toast and stores 10,000. A press at 11,500 gives
     * 1,500, not above 2000, and finishes. A press at 12,500 instead gives 2,500, shows the toast
     * again and restarts the window. Both paths return true, so the default back handling never
     * runs; other keys go to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back must be pressed twice within two seconds to leave
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val secondTime = System.currentTimeMillis()
            if (secondTime - firstTime > 2000) {
                ToastUtils.showShort("再按一次退出程序")
                firstTime = secondTime//更新firstTime
                return true
            } else {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }


}
