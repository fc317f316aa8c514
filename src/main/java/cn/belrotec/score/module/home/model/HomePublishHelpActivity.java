/*
 * Screen built on RBaseActivity with a data-bound layout whose three views each act on click. The
 * icon finishes this screen and the value text opens a university article detail page. The title
 * text finishes every open activity not named MainActivity, this one included, and then posts
 * "simple" to the "switchWritePlan" live data.
 */
package cn.belrotec.score.module.home.model;

import app.databinding.ImageTextBinding;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;

import filter.store.ActivityStack;
import filter.store.FilterLiveDataRegistry;

import net.ybsm.yqds.R;

public class HomePublishHelpActivity extends RBaseActivity<ImageTextBinding> implements View.OnClickListener{

    /**
     * Returned from setFragmentContainerResId. Since 0 is never a generated resource id, no
     * container is named.
     */
    public final static int DEFAULT_VALUE = 0;

    @Override
    public int setFragmentContainerResId() {
        return DEFAULT_VALUE;
    }


    @Override
    public int getLayoutID() {
        return R.layout.activity_home_publish_help;
    }


    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mBinding.iconImage.setOnClickListener(this);
        mBinding.valueText.setOnClickListener(this);
        mBinding.titleText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The three checks are separate ifs, but a click comes from a single view, so only one
        // branch runs.
        if (view==mBinding.iconImage) {
            finish();
        }
        if (view==mBinding.valueText) {
            UserUniversityDetailActivity.open(this, this, "https://portal.example/University/article.html?id=79&v=20210426&sign=", "活动规则", "13800000000");
        }
        if (view==mBinding.titleText) {
            // Close every open activity except the main one
            for (Activity activity : ActivityStack.ACTIVITIES.get()) {
                if (!activity.isFinishing()) {
                    if (!"MainActivity".equals(activity.getClass().getSimpleName())) {
                        activity.finish();
                    }
                    continue;
                }
                Log.e(TAG, "finishAll:" + activity.toString());
            }
            // The event is posted only after finish() has been requested on the other activities.
            FilterLiveDataRegistry.KeyedLiveData<String> event = FilterLiveDataRegistry.INSTANCE.getLiveData("switchWritePlan", String.class);
            event.setValue("simple");
        }
    }
}
