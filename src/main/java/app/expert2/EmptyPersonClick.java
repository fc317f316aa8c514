/*
 * Click listener that accepts the person detail activity but keeps nothing and does nothing when
 * clicked.
 */
package app.expert2;

import android.view.View;

import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;

/**
 * 点击不做任何处理
 */
public class EmptyPersonClick implements View.OnClickListener {

    public EmptyPersonClick(ExpertPersonDetailActivity personActivity) {

    }

    @Override
    public void onClick(View v) {
    }

}
