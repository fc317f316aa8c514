/*
 * Builds the data section screen. On setup it wires the toolbar's back button and search button
 * and sets the title text. It then shows a new DataFragment inside the container that
 * setFragmentContainerResId names as R.id.main.
 */
package cn.belrotec.score.module.info;

import listener.DataSearchClickListener;
import listener.LeftButtonClickListener;

import app.databinding.FrameBaseBinding;

import app.data.fragment.DataFragment;

import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.common.RBaseActivity;

import net.ybsm.yqds.R;

public class InfoActivity extends RBaseActivity<FrameBaseBinding> {

    /**
     * Passed to showFragment as the position for the first and only fragment this activity shows.
     */
    public static final int DEFAULT_POSITION = 0;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new LeftButtonClickListener(this));
        getToolBar().titleView.setText("数据资料");

        // the right toolbar button only shows an icon
        getToolBar().rightView.setVisibility(View.INVISIBLE);
        getToolBar().rightView.setText("");
        // The three zero arguments leave the left, top and bottom drawables empty, so only the end
        // icon is drawn.
        getToolBar().rightView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.databank_pic1, 0);
        getToolBar().rightView.setOnClickListener(new DataSearchClickListener(this));
        // The fragment is created fresh on every call, including when savedInstanceState is not
        // null.
        showFragment(new DataFragment(),DEFAULT_POSITION);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_info;
    }

    @Override
    public int setFragmentContainerResId() {
        return R.id.main;
    }
}
