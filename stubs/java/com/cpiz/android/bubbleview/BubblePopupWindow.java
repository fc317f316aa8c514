// Stand-in for BubbleView (com.cpiz.android.bubbleview.BubblePopupWindow), which no registry serves: a popup
// holding the bubble's content, shown beside an anchor view as RelativePos says, kept mPadding pixels away
// from the screen's edges, and closed by a touch outside it.
package com.cpiz.android.bubbleview;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class BubblePopupWindow extends PopupWindow {
    public int mPadding;

    public BubblePopupWindow(View contentView, BubbleLinearLayout bubbleView) {
        // The bubbleView argument is ignored here, so nothing sets up or aims an arrow; the
        // library's showArrowTo points the bubble's arrow at the anchor.
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPadding = (int) (6 * contentView.getResources().getDisplayMetrics().density);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setPadding(int padding) {
        mPadding = padding;
    }

    public void showArrowTo(View anchor, RelativePos pos, int marginH, int marginV) {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int x;
        switch (pos.getHorizontalRelate()) {
            case RelativePos.TO_LEFT_OF: x = location[0] - width - marginH; break;
            case RelativePos.TO_RIGHT_OF: x = location[0] + anchor.getWidth() + marginH; break;
            case RelativePos.ALIGN_LEFT: x = location[0] + marginH; break;
            case RelativePos.ALIGN_RIGHT: x = location[0] + anchor.getWidth() - width - marginH; break;
            default: x = location[0] + (anchor.getWidth() - width) / 2; break;
        }
        int y;
        switch (pos.getVerticalRelate()) {
            case RelativePos.ABOVE: y = location[1] - height - marginV; break;
            case RelativePos.BELOW: y = location[1] + anchor.getHeight() + marginV; break;
            case RelativePos.ALIGN_TOP: y = location[1] + marginV; break;
            case RelativePos.ALIGN_BOTTOM: y = location[1] + anchor.getHeight() - height - marginV; break;
            default: y = location[1] + (anchor.getHeight() - height) / 2; break;
        }
        int screenWidth = anchor.getRootView().getWidth();
        x = Math.max(mPadding, Math.min(x, screenWidth - width - mPadding));
        showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, x, Math.max(mPadding, y));
    }
}
