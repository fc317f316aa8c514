/*
 * Sets up a five-page market pager whose pages are all expert.market.ExpertMarketFragment
 * instances, each given a MARKETTYPE_TAB argument from "0" to "4" and this fragment as its
 * slideCallback. The pages call slideButton while their lists scroll, and this fragment animates
 * ivBackground horizontally in response. Tapping ivBackground opens the mall points screen for a
 * user whose cached info has a phone number, and opens login otherwise. The pages must exist in
 * the adapter before the tab layout is bound to the pager, which is why initView builds them
 * first.
 */
package expert.rank;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.cache.basket.UserInfoCache;
import app.databinding.MainBinding;
import cn.belrotec.score.module.mall.MallPointsActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import ui.page.BaseFragment;
import ui.page.FragmentPageAdapter;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

/**
 * 专家市场Fragment
 */

public class ExpertMarketFragment extends BaseFragment<MainBinding> implements SlideCallback{

    /**
     * Titles are matched to pages by index, so this array and the fragment list built in initView
     * must keep the same length (five) and order.
     */
    public String[] tabTitles = {"全部", "进球", "胜平负", "串关", "最新"};
    /**
     * Used as the first page's MARKETTYPE_TAB argument, sent as the string "0".
     */
    public static final int ALL_TAB_INDEX = 0;

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_expert_market;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

   @Override
    public void slideButton(boolean isSlide) {
        if(isSlide){
            // Sliding in animates from the current offset back to 0 over 500 ms, so an interrupted
            // slide continues from where it stopped instead of jumping.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.ivBackground, "translationX", mBinding.ivBackground.getTranslationX(),0);
            objectAnimator.setDuration(500);
            objectAnimator.start();
        }else {
            // Sliding out moves the image left by its measured width minus 9, leaving 9 px on
            // screen; for example, a width of 120 gives a target of -111. If the view has not been
            // measured, the width is 0 and the target becomes +9.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.ivBackground, "translationX", mBinding.ivBackground.getTranslationX(),-mBinding.ivBackground.getMeasuredWidth()+ 9);
            objectAnimator.setDuration(500);
            objectAnimator.start();
        }
    }


    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView: ");

        // The drag button in the shared layout is hidden on this screen.
        mBinding.fabDrag.setVisibility(View.GONE);

        // 初始化点击
        mBinding.ivBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user counts as logged in only when the cached user info exists and has a
                // non-empty phone number.
                UserInfoCache userInfoCache = getBaseData("user_infoData",UserInfoCache.class);
                UserInfoDataBean userInfo= userInfoCache.userInfo;
                if(userInfo!=null&&!TextUtils.isEmpty(userInfo.getPhone())){
                    // Returning here keeps the login screen from also being launched for a
                    // logged-in user.
                    MallPointsActivity.Launcher.start(requireContext(), requireActivity());
                    return;
                }
                // Login is started with the arguments "0", "", "".
                LoginActivity.startLogin(requireContext(),requireActivity(),"0", "", "");
            }
        });


        List<BaseFragment> fragments = new ArrayList<>();
        // The class name is fully qualified because the child class has the same simple name as
        // this host class.
        expert.market.ExpertMarketFragment fragment6 = new expert.market.ExpertMarketFragment();
        Bundle bundle6=new Bundle();
        bundle6.putString("MARKETTYPE_TAB", String.valueOf(ALL_TAB_INDEX));
        fragment6.setArguments(bundle6);
        //在Fragment中使用接口通信 传递this
        fragment6.slideCallback = ExpertMarketFragment.this;
        fragments.add(fragment6);

        expert.market.ExpertMarketFragment fragment1 = new expert.market.ExpertMarketFragment();
        Bundle bundle1=new Bundle();
        bundle1.putString("MARKETTYPE_TAB", String.valueOf(1));
        fragment1.setArguments(bundle1);
        //在Fragment中使用接口通信 传递this
        fragment1.slideCallback = ExpertMarketFragment.this;
        fragments.add(fragment1);

        expert.market.ExpertMarketFragment fragment2 = new expert.market.ExpertMarketFragment();
        Bundle bundle2=new Bundle();
        bundle2.putString("MARKETTYPE_TAB", String.valueOf(2));
        fragment2.setArguments(bundle2);
        //在Fragment中使用接口通信 传递this
        fragment2.slideCallback = ExpertMarketFragment.this;
        fragments.add(fragment2);

        expert.market.ExpertMarketFragment fragment3 = new expert.market.ExpertMarketFragment();
        Bundle bundle3=new Bundle();
        bundle3.putString("MARKETTYPE_TAB", String.valueOf(3));
        fragment3.setArguments(bundle3);
        //在Fragment中使用接口通信 传递this
        fragment3.slideCallback = ExpertMarketFragment.this;
        fragments.add(fragment3);

        expert.market.ExpertMarketFragment fragment4 = new expert.market.ExpertMarketFragment();
        Bundle bundle4=new Bundle();
        bundle4.putString("MARKETTYPE_TAB", String.valueOf(4));
        fragment4.setArguments(bundle4);
        //在Fragment中使用接口通信 传递this
        fragment4.slideCallback = ExpertMarketFragment.this;
        fragments.add(fragment4);

        // The child fragment manager is used because the pages are nested inside this fragment.
        FragmentPageAdapter pageAdapter = new FragmentPageAdapter(getChildFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(pageAdapter);
        // Bound after setAdapter so the tab layout can pair each of the five pages with its title.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, tabTitles);
    }
}
