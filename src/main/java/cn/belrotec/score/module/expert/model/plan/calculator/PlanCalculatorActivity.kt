/*
 * Shows two PlanCalculatorFragment pages in a ViewPager2 under a sliding tab bar, all built once
 * in initEventAndData. Each page gets a "PLANTAB" argument: "5" for the first page and "6" for the
 * second. fragments is filled in the same order as tabTitles, so tab i shows page i.
 */
package cn.belrotec.score.module.expert.model.plan.calculator

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.plan.calculator.PlanCalculatorFragment
import cn.belrotec.score.common.RBaseActivity
import app.databinding.ActivityPlanCalculatorBinding
import app.dialog2.ClickHandler
import net.ybsm.yqds.R
import ui.page.ViewPager2FragmentAdapter
import ui.page.setViewPager

class PlanCalculatorActivity : RBaseActivity<ActivityPlanCalculatorBinding?>() {
    val tabTitles = arrayListOf("竞争串关", "备单串关")

    val fragments = ArrayList<Fragment>()

    override fun getLayoutID(): Int {
        return R.layout.activity_plan_calculator
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        toolBar!!.backView.setOnClickListener(ClickHandler(this))
        toolBar!!.titleView.text = "奖金计算器"
        toolBar!!.rightView.visibility = View.GONE
        // Each page gets its own new Bundle, so setting the second page's "PLANTAB" cannot change
        // the first page's arguments.
        var fragment: Fragment = PlanCalculatorFragment()
        var bundle = Bundle()
        bundle.putString("PLANTAB", "5")
        fragment.setArguments(bundle)
        fragments.add(fragment)
        fragment = PlanCalculatorFragment()
        bundle = Bundle()
        bundle.putString("PLANTAB", "6")
        fragment.setArguments(bundle)
        fragments.add(fragment)
        val adapter = ViewPager2FragmentAdapter(this, fragments)
        // The adapter is attached before the tabs are bound, so the tab layout can pair the
        // pager's pages with tabTitles by index.
        mBinding!!.viewPager.setAdapter(adapter)
        mBinding!!.slidingTabLayout.setViewPager(mBinding!!.viewPager, tabTitles)
    }

    companion object {
        @JvmField
        val defaultTab = 0
    }
}
