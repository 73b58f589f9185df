/*
 * Builds a tabbed screen where a subclass supplies titled fragments, a pager and a tab bar.
 * onCreate sets the layout from mRootView, then selfInit copies the map's values into fragments
 * and its keys into temTabName in insertion order. It then titles the tabs, installs a state
 * adapter and links tabs to pages through a mediator. The adapter's count comes from fragments,
 * and each page is rebuilt by calling onCreateFragment again, so that map must keep the same keys
 * and order on every call; onInitSelfParams runs last, after the mediator is attached.
 */
package com.garnovex.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.garnovex.test.R
import com.garnovex.ui.widget.CustomTabLayout

/**
 * 页面为Tab+fragment通用实现方式
 * 基于 [ViewPager2] 的页面功能
 */
abstract class FragmentWithTabActivity : BaseCustomActivity() {
    protected val fragments: ArrayList<Fragment> = ArrayList()

    /**
     * A subclass that changes this must do so before this class's onCreate runs, and the layout
     * must hold the views returned by onGetViewPager2 and onGetTab.
     */
    protected var mRootView = R.layout.sthlib_ui_activity_fragment_tab_view

    protected lateinit var viewPager2: ViewPager2

    protected lateinit var tabs: CustomTabLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mRootView)
        selfInit()
    }

    /**
     * 自我初始化配置
     */
    private fun selfInit() {
        val fragmentMap :LinkedHashMap<String, Fragment> = onCreateFragment()
        viewPager2 = onGetViewPager2()
        tabs = onGetTab()
        fragments.clear()
        fragments.addAll(fragmentMap.values)
        temTabName = fragmentMap.keys.toTypedArray()
        tabs.setTabTitle(temTabName)
        //最简单的Fragment-State适配器
        viewPager2.adapter = FragmentTabsStateAdapter(this)

        TabLayoutMediator(tabs.tabLayout, viewPager2) { tab, position ->
            tab.text = temTabName[position]
        }.attach()

        //初始化其他参数
        onInitSelfParams(tabs, viewPager2)
    }

    /**
     * 创建标签页，键为标签标题，值为对应的Fragment（按插入顺序排列）
     */
    abstract fun onCreateFragment(): LinkedHashMap<String, Fragment>

    /**
     * 获取视图容纳器（必须）
     */
    abstract fun onGetViewPager2(): ViewPager2

    /**
     * 获取出入标签页（必须）
     */
    abstract fun onGetTab(): CustomTabLayout

    /**
     * Empty hook, called once after the adapter and mediator are set up; override it to tune the
     * pager or tabs.
     */
    open fun onInitSelfParams(tabLayout: CustomTabLayout, viewPager2: ViewPager2) {

    }

    lateinit var temTabName: Array<String>
        private set

    private inner class FragmentTabsStateAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Builds a new instance on each call and keeps fragments in step with it.
            val fragment = onCreateFragment().values.elementAt(position)
            fragments[position] = fragment
            return fragment
        }
    }

}
