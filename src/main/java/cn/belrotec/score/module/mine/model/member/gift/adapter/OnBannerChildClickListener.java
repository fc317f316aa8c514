/*
 * Reports a click on a view inside a banner item, with that item's position.
 */
package cn.belrotec.score.module.mine.model.member.gift.adapter;

import android.view.View;

public interface OnBannerChildClickListener {
    void onBannerChildClick(View view, int pos);
}
