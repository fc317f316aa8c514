package app.football.adapter;

import android.view.View;

import app.util.ThemeAttrUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Colours a row's text with a colour attribute of the current skin (theme). */
public class SkinAttrApplier {
    public static void applyTextColor(View itemView, int attr, BaseViewHolder holder, int viewId) {
        holder.setTextColor(viewId, ThemeAttrUtils.resolveThemeAttr(itemView.getContext(), attr));
    }
}
