/*
 * Shows a message center with four tabbed pages (system messages, match interaction, video
 * interaction, site mail) inside a view pager that has paging turned off. initEventAndData first
 * reads the cached user info, then wires the toolbar back and read-all buttons, builds the
 * fragment list, attaches the pager adapter and the tab strip, and finally draws the unread
 * badges. Tab taps reach onTabSelect, which moves the pager. updateUnreadBadges is public and
 * reads the userInfo field each time it runs, so it reflects whatever that field holds when it is
 * called.
 */
package cn.belrotec.score.module.mine.model;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cache.basket.UserInfoCache;
import app.databinding.ActivityMessageCenterBinding;
import ui.page.BaseFragment;
import ui.page.FragmentPageAdapter;
import app.comment.dialog.MessageCenterCloseListener;
import app.comment.dialog.MessageCenterPageChangeListener;
import app.comment.dialog.MessageReadAllListener;
import app.message.notice.MessageCommentFragment;
import app.message.notice.MessageListFragment;
import app.message.notice.MessageNoticeFragment;
import app.message.notice.NoticeCommentFragment;
import com.flyco.tablayout.listener.OnTabSelectListener;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

/**
 * 消息中心
 */
public class MessageCenterActivity extends RBaseActivity<ActivityMessageCenterBinding> implements View.OnClickListener, OnTabSelectListener {

    /**
     * The tab shown on entry; index 0 is the first title in titles.
     */
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Read from the user_infoData cache in initEventAndData and may be null, which
     * updateUnreadBadges treats as zero unread.
     */
    public UserInfoDataBean userInfo;

    /**
     * Order must match titles: the fragment at index i is the page shown under titles[i].
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    public String[] titles = {"系统消息", "赛事互动", "视频互动", "站内信"};
    /**
     * The last tab chosen through onTabSelect; it stays -1 until the first selection.
     */
    public int currentTab = -1;


    @Override
    public int getLayoutID() {
        return R.layout.activity_message_center;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The cast expects getBaseData to return a UserInfoCache; the userInfo inside it can still
        // be null, and updateUnreadBadges copes with that.
        userInfo = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;

        getToolBar().backView.setOnClickListener(new MessageCenterCloseListener(this));
        getToolBar().titleView.setText("消息中心");
        getToolBar().rightView.setText("一键已读");
        getToolBar().rightView.setOnClickListener(new MessageReadAllListener(this));


        fragments.add(new MessageListFragment());
        fragments.add(new MessageCommentFragment());
        fragments.add(new NoticeCommentFragment());
        fragments.add(new MessageNoticeFragment());

        // The limit is 4, the number of pages, so every page stays alive and switching tabs does
        // not rebuild the fragments.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.viewPager.setPagerEnabled(false);

        // The adapter is attached only when the pager has none, so the fragment list built above
        // is used only on that first attach.
        if (mBinding.viewPager.getAdapter() == null) {
            mBinding.viewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), fragments));
        }
        mBinding.viewPager.addOnPageChangeListener(new MessageCenterPageChangeListener(this));

        mBinding.slidingTabLayout.setOnTabSelectListener(this);
        // Must run after the adapter is set, because the tab strip reads the pager's adapter; the
        // titles array length has to equal the adapter's page count of 4.
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, titles);

        mBinding.slidingTabLayout.setCurrentTab(DEFAULT_TAB_INDEX);
        this.updateUnreadBadges();

        mBinding.emailLeftText.setOnClickListener(this);
        mBinding.emailRightText.setOnClickListener(this);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    /**
     * Draws unread counts on tab 1 (match comments) and tab 2 (video comments) from userInfo,
     * falling back to 0 when userInfo is null. Each badge is shown, resized and offset first, and
     * then hidden if its count is zero. For example, 3 unread comments leaves a badge of 3 on tab
     * 1, while 0 leaves tab 1 with no badge.
     */
    public void updateUnreadBadges() {
        int commcnt = userInfo != null ? userInfo.getComments_unread() : 0;

        mBinding.slidingTabLayout.getTitleView(1).setTextSize(11);
        mBinding.slidingTabLayout.showMsg(1, commcnt);
        mBinding.slidingTabLayout.setMsgMargin(1, 18f, 5f);
        if (commcnt == 0) {
            mBinding.slidingTabLayout.hideMsg(1);
        }

        int videoCommcnt = userInfo != null ? userInfo.getVideo_comments_unread() : 0;
        mBinding.slidingTabLayout.getTitleView(2).setTextSize(11);
        mBinding.slidingTabLayout.showMsg(2, videoCommcnt);
        mBinding.slidingTabLayout.setMsgMargin(2, 18f, 5f);
        if (videoCommcnt == 0) {
            mBinding.slidingTabLayout.hideMsg(2);
        }
    }


    @Override
    public void onClick(View v) {
        if (v == mBinding.emailLeftText) {
            mBinding.viewPager.getCurrentItem();
        }
        if (v == mBinding.emailRightText) {
            mBinding.viewPager.getCurrentItem();
        }
    }


    /**
     * Stores the chosen tab and moves the pager there. The second argument of setCurrentItem is
     * the smooth-scroll flag, which is true only when the pager is already on that page. A move to
     * a different tab therefore jumps without animation: going from tab 0 to tab 2 calls
     * setCurrentItem(2, false).
     */
    @Override
    public void onTabSelect(int position) {
        currentTab = position;

        int oldPosition = mBinding.viewPager.getCurrentItem();
        mBinding.viewPager.setCurrentItem(currentTab, oldPosition == currentTab);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
