/*
 * Close-button listener that finishes the silk bag activity passed in at construction, which ends
 * that screen when the button is tapped.
 */
package app.expert2;

import android.view.View;

import cn.belrotec.score.module.expert.ExpertGetSilkBagActivity;

/**
 * 关闭按钮
 */
public class SilkBagCloseClick implements View.OnClickListener {

    public final ExpertGetSilkBagActivity silkBagActivity;

    public SilkBagCloseClick(ExpertGetSilkBagActivity silkBagActivity) {
        this.silkBagActivity = silkBagActivity;
    }

    @Override
    public void onClick(View v) {
        silkBagActivity.finish();
    }

}
