/*
 * Shows the hot expert plan list by adding an ExpertHotFragment into fragment_container. The
 * toolbar has a fixed title, a back view wired to a FinishClickListener and a hidden right view.
 */
package cn.belrotec.score.module.extend;

import app.databinding.FrameBaseBinding;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.expert.FinishClickListener;

import cn.belrotec.score.common.RBaseActivity;

import expert.rank.ExpertHotFragment;

import net.ybsm.yqds.R;

public class HotExpertPlanActivity extends RBaseActivity<FrameBaseBinding> {


    @Override
    public int getLayoutID() {
        return R.layout.activity_hot_exptert_plan;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Toolbar setup runs on every creation, including after recreation, because the views are
        // rebuilt each time; only the fragment add below is skipped.
        getToolBar().backView.setOnClickListener(new FinishClickListener(this));
        getToolBar().titleView.setText("热门方案");
        getToolBar().rightView.setVisibility(View.GONE);

        // The fragment is added only on first creation; a recreated activity with saved state
        // already has the restored one.
        if (savedInstanceState != null) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fragment_container, new ExpertHotFragment());
        ft.commit();
    }

    @Override
    public int setFragmentContainerResId() {
        // Returns 0; this screen places its fragment itself in initEventAndData through the
        // support FragmentManager.
        return 0;
    }
}
