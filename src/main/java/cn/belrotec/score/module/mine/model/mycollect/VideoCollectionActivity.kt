/*
 * Shows the user's collections in two pager tabs, a plan list and a video list, and turns device
 * rotation into automatic fullscreen changes for the current video. OrientationSensor is a shared
 * singleton. initEventAndData makes this activity its rotation listener and onDestroy clears it.
 * onResume points the sensor at this activity and registers its sensor listener, and onPause stops
 * it and releases all videos. When BaseApplication.appTypeFlag is set, paging is disabled, the
 * first tab's title is hidden and the video tab is selected from the start.
 */
package cn.belrotec.score.module.mine.model.mycollect

import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.databinding.SlidingTabBinding
import app.dialog2.ClickHandler
import app.expert.refresh.CollectListFragment
import app.expert.refresh.ExpertPlanListFragment
import expert.PageChangeListener
import cn.jzvd.Jzvd
import ui.page.BaseFragment
import ui.page.FragmentPageAdapter
import app.util.OrientationSensor
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.widget.VideoPlayerStandard
import net.ybsm.yqds.R

class VideoCollectionActivity: RBaseActivity<SlidingTabBinding>(), OrientationSensor.OnRotationListener {

    /**
     * Acts only on tab index 1, the video list, and only when the player's state is 5 or 6, its
     * screen is not 2 and it is not already fullscreen. A rotation in 45..315 on screen 0 enters
     * fullscreen at most once per 2000 ms, so a call 1500 ms after the last auto-fullscreen is
     * ignored. A rotation in 0..44 or above 315 on screen 1 leaves fullscreen.
     */
    override fun onRotationChanged(rotation: Int) {
        when (mBinding.slidingTabs.currentTab) {
            1 -> {
                // Returns early when no player is current; the cast assumes the current player is
                // a VideoPlayerStandard.
                val jzvd = (Jzvd.CURRENT_JZVD ?: return) as VideoPlayerStandard

                if (jzvd != null && (jzvd.state == 5 || jzvd.state == 6)) {
                    if (jzvd.screen == 2) {
                        return
                    } else if (jzvd.fullscreen) {
                        return
                    } else if (rotation in 45..315 && jzvd.screen == 0) {
                        if (jzvd.screen != 1 && System.currentTimeMillis() - Jzvd.lastAutoFullscreenTime > 2000) {
                            jzvd.autoFullscreen(OrientationSensor.lastAccelX)
                            // Stamps the shared time on Jzvd, so the 2000 ms gap holds across all
                            // players.
                            Jzvd.lastAutoFullscreenTime = System.currentTimeMillis()
                        }
                    } else if ((rotation in 0..44 || rotation > 315) && jzvd.screen == 1) {
                        if (jzvd.screen == 1) {
                            jzvd.autoQuitFullscreen()
                        }
                    }
                }
            }
        }
    }
    /**
     * Filled once in initEventAndData in the same order as tabTitles: plans at index 0 and videos
     * at index 1.
     */
    private val fragments = arrayListOf<BaseFragment<*>>()
    companion object {
        private val tabTitles = arrayOf("方案", "视频")
        private const val DEFAULT_POSITION = 0

    }

    override fun getLayoutID(): Int {
        return R.layout.activity_video_collection
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }
    override fun initEventAndData(bundle: Bundle?) {
        toolBar!!.backView.setOnClickListener(ClickHandler(this))
        toolBar!!.titleView.text="我的收藏"
       toolBar!!.rightView.visibility=View.GONE

        fragments.add(ExpertPlanListFragment())
        fragments.add(CollectListFragment())
        val adapter = FragmentPageAdapter(supportFragmentManager, fragments)
        mBinding.viewPager.adapter = adapter
        // Gives the tabs one title per fragment, so tabTitles and fragments must stay the same
        // length.
        mBinding.slidingTabs.setViewPager(mBinding.viewPager, tabTitles)
        mBinding.viewPager.addOnPageChangeListener(PageChangeListener())

        val ss = OrientationSensor.getInstance(applicationContext)
        // Rotation events reach onRotationChanged through this listener until onDestroy clears it.
        ss.rotationListener = this

        // The tab strip's first child is assumed to be the LinearLayout that holds the tab views;
        // the cast fails if it is not.
        val child = mBinding.slidingTabs.getChildAt(0)
        val layout = child as LinearLayout
        if (!BaseApplication.appTypeFlag) {
            mBinding.viewPager.setPagerEnabled(true)
            // Index 0 is the plan tab; it is shown only when paging is enabled.
            layout.getChildAt(0).visibility = View.VISIBLE
        } else {
            mBinding.viewPager.setPagerEnabled(false)
            layout.getChildAt(0).visibility = View.GONE
            mBinding.slidingTabs.currentTab = 1
        }
    }

    override fun onBackPressed() {
        // When Jzvd handles the back press, for example by leaving fullscreen, the activity stays
        // open.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        val ss = OrientationSensor.getInstance(applicationContext)
        // The sensor singleton outlives this activity, so the listener is cleared to stop rotation
        // callbacks reaching a destroyed page.
        ss.rotationListener = null
    }

    override fun onPause() {
        super.onPause()
        val ss = OrientationSensor.getInstance(applicationContext)
        // Stopping the sensor and releasing all players means no video keeps playing or reacting
        // to rotation while the page is hidden.
        ss.stop()
        Jzvd.releaseAllVideos()
    }

    override fun onResume() {
        super.onResume()
        val ss = OrientationSensor.getInstance(applicationContext)
        ss.activity = this
        val sensor = ss.sensorManager
        // Registers the listener again on every resume, pairing with stop() in onPause.
        sensor.registerListener(ss.listener, ss.sensor, SensorManager.SENSOR_DELAY_NORMAL)

    }
}
