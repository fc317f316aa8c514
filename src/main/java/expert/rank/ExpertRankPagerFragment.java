/*
 * Hosts a ten-tab ranking pager built from several page classes. Most pages receive a
 * MARKETTYPE_TAB or POINTTYPE_TAB string argument and get this fragment as their slideCallback.
 * The pages call slideButton to slide imageView out of view or back. switchTab records a requested
 * tab and applies it immediately only once the binding exists; otherwise initView applies it after
 * the tabs are built. registerMessageReceiver and unRegisterMessageReceiver add and remove two
 * observers under the keys "matchmain" and "ExpertAtten". Tapping imageView opens the publish-help
 * screen for a user with a phone number and opens login otherwise.
 */
package expert.rank;

import message.MessageCenter;

import filter.BaseFilter;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.cache.basket.UserInfoCache;
import app.databinding.TabPagerBaseBinding;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.bean.ExpertAttenObeverBean;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import app.dialog4.ExpertRankFragment;
import expert.message.TabMessageReceiver;
import ui.page.BaseFragment;
import ui.page.FragmentPageAdapter;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class ExpertRankPagerFragment extends BaseFragment<TabPagerBaseBinding> implements SlideCallback,View.OnClickListener{

    /**
     * The ten titles pair by index with the ten pages added in initView, so a page must be added,
     * removed or moved in both places together.
     */
    public String[] tabTitles = {"进球", "胜平负", "串关", "积分", "连红", "联赛榜", "锦囊", "会员", "神单", "荣誉"};
    /**
     * The tab to select, kept so that a switchTab call made before the view exists still takes
     * effect in initView.
     */
    public int currentTab = 0;

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_expert_rank;
    }
    @Override
    public void slideButton(boolean isSlide) {
        if(isSlide){
            // Sliding back animates from the current offset to 0 over 500 ms.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.imageView, "translationX", mBinding.imageView.getTranslationX(),0);
            objectAnimator.setDuration(500);
            objectAnimator.start();
        }else {
            // Sliding away moves imageView right by its measured width minus 9, which is the
            // opposite direction to the market host's slide; for example, a width of 120 gives a
            // target of +111.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.imageView, "translationX", mBinding.imageView.getTranslationX(),mBinding.imageView.getMeasuredWidth()- 9);
            objectAnimator.setDuration(500);
            objectAnimator.start();
        }
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView: ");
        List<BaseFragment> fragments = new ArrayList<>();
        // The first page is app.dialog4.ExpertRankFragment, the imported simple name. Argument
        // values do not follow page order: this page gets "2" and the next gets "1".
        ExpertRankFragment fragment6_1 =new ExpertRankFragment();
        Bundle bundle6_1=new Bundle();
        bundle6_1.putString("MARKETTYPE_TAB","2");
        fragment6_1.setArguments(bundle6_1);
        //在Fragment中使用接口通信 传递this
        fragment6_1.slideCallback = ExpertRankPagerFragment.this;
        fragments.add(fragment6_1);

        ExpertRankFragment fragment1 = new ExpertRankFragment();
        Bundle bundle1=new Bundle();
        bundle1.putString("MARKETTYPE_TAB","1");
        fragment1.setArguments(bundle1);
        //在Fragment中使用接口通信 传递this
        fragment1.slideCallback = ExpertRankPagerFragment.this;
        fragments.add(fragment1);

        ExpertRankFragment fragment2 = new ExpertRankFragment();
        Bundle bundle2=new Bundle();
        bundle2.putString("MARKETTYPE_TAB","3");
        fragment2.setArguments(bundle2);
        //在Fragment中使用接口通信 传递this
        fragment2.slideCallback = ExpertRankPagerFragment.this;
        fragments.add(fragment2);

        // The fourth page is a different class and takes POINTTYPE_TAB rather than MARKETTYPE_TAB.
        app.comment.page.ExpertRankFragment fragment3 = new app.comment.page.ExpertRankFragment();
        Bundle bundle3=new Bundle();
        bundle3.putString("POINTTYPE_TAB","0");
        fragment3.setArguments(bundle3);
        //在Fragment中使用接口通信 传递this
        fragment3.slideCallback = ExpertRankPagerFragment.this;
        fragments.add(fragment3);

        ExpertRankFragment3 fragment4 = new ExpertRankFragment3();
        Bundle bundle4=new Bundle();
        bundle4.putString("MARKETTYPE_TAB","4");
        fragment4.setArguments(bundle4);
        //在Fragment中使用接口通信 传递this
        fragment4.slideCallback = ExpertRankPagerFragment.this;
        fragments.add(fragment4);

        // The sixth page is expert.rank.ExpertRankFragment, given no arguments bundle and linked
        // through its receiver field instead of slideCallback.
        expert.rank.ExpertRankFragment fragment5 = new expert.rank.ExpertRankFragment();
        //在Fragment中使用接口通信 传递this
        fragment5.receiver = ExpertRankPagerFragment.this;
        fragments.add(fragment5);

        ExpertRankFragment3 fragment6 = new ExpertRankFragment3();
        Bundle bundle6=new Bundle();
        bundle6.putString("MARKETTYPE_TAB","6");
        fragment6.setArguments(bundle6);
        //在Fragment中使用接口通信 传递this
        fragment6.slideCallback = ExpertRankPagerFragment.this;
        fragments.add(fragment6);

        ExpertRankFragment3 fragment7 = new ExpertRankFragment3();
        Bundle bundle7=new Bundle();
        bundle7.putString("MARKETTYPE_TAB","7");
        fragment7.setArguments(bundle7);
        //在Fragment中使用接口通信 传递this
        fragment7.slideCallback = ExpertRankPagerFragment.this;
        fragments.add(fragment7);

        ExpertRankFragment3 fragment8 = new ExpertRankFragment3();
        Bundle bundle8=new Bundle();
        bundle8.putString("MARKETTYPE_TAB","8");
        fragment8.setArguments(bundle8);
        //在Fragment中使用接口通信 传递this
        fragment8.slideCallback = ExpertRankPagerFragment.this;
        fragments.add(fragment8);

        ExpertRankFragment3 fragment9 = new ExpertRankFragment3();
        Bundle bundle9=new Bundle();
        // The last page gets "5", out of sequence with the pages before it.
        bundle9.putString("MARKETTYPE_TAB","5");
        fragment9.setArguments(bundle9);
        //在Fragment中使用接口通信 传递this
        fragment9.slideCallback = ExpertRankPagerFragment.this;
        fragments.add(fragment9);

        FragmentPageAdapter pageAdapter = new FragmentPageAdapter(getChildFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(pageAdapter);
        mBinding.viewPager.addOnPageChangeListener(new EmptyPageChangeListener(ExpertRankPagerFragment.this));
        mBinding.tabLayout.setViewPager(mBinding.viewPager, tabTitles);
        // Applied after setViewPager so the tab exists, which also honours a tab recorded by
        // switchTab before the view was created.
        mBinding.tabLayout.setCurrentTab(currentTab);

        // Clicks on imageView are handled by onClick in this class.
        mBinding.imageView.setOnClickListener(this);
    }

    @Override
    public void registerMessageReceiver() {
        // Registration pairs each key with a specific observer instance, and
        // unRegisterMessageReceiver must pass the same key and instance to remove it.
        MessageCenter.getInstance().register("matchmain", matchMainObserver);
        MessageCenter.getInstance().register("ExpertAtten", expertAttenObserver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", matchMainObserver);
        MessageCenter.getInstance().unregister("ExpertAtten", expertAttenObserver);
    }

    /**
     * Initialised with the fragment, so the observer already exists when registerMessageReceiver
     * runs.
     */
    public final UserInfoObserver matchMainObserver = new UserInfoObserver();
    public class UserInfoObserver extends BaseFilter {
        @Override
        public void onUpdateUserInfo() {

        }
    }

    public ExpertAttenObserver expertAttenObserver = new ExpertAttenObserver();
    public class ExpertAttenObserver extends TabMessageReceiver {
        public ExpertAttenObserver() {
            super(0);
        }

        @Override
        public void onExpertAttenRefresh(Object obj) {
            ExpertAttenObeverBean message = (ExpertAttenObeverBean) obj;
        }
    }


    /**
     * 给外界调用
     * @param tab
     */
    public void switchTab(int tab){
        // The tab is stored before the null check, so a call made before the binding exists is not
        // lost.
        currentTab = tab;
        if (mBinding == null) {
            return;
        }

        // This moves the tab strip and, through its binding to the pager, selects the page at that
        // index.
        mBinding.tabLayout.setCurrentTab(tab);
    }


    @Override
    public void onClick(View v) {
        // Only imageView is handled; clicks from any other view do nothing.
        if (v == mBinding.imageView) {
                // Logged-in means the same as on the market host: the cached user info is present
                // and has a non-empty phone number.
                UserInfoDataBean userInfo= getBaseData("user_infoData",UserInfoCache.class).userInfo;

                if (userInfo!=null&&!TextUtils.isEmpty(userInfo.getPhone())) {
                    RBaseActivity.toNextActivity(getActivity(), HomePublishHelpActivity.class, getActivity());

                } else {
                    LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
                }
        }
    }
}
