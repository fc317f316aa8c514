/*
 * Click handler that switches the controller to range 2 and reloads it.
 */
package app.comment.page;

import android.view.View;

public class RetryClickListener implements View.OnClickListener
{
    public final ExpertRankFragment controller;

    public RetryClickListener(ExpertRankFragment c)
    {
        this.controller = c;
    }

    @Override
    public void onClick(View view)
    {
        // 已选中范围 2 时不重复加载
        if (controller.recentRangeIndex == 2) return;
        // rangeOffset is zeroed before loadData, so the request is built for range 2 with no
        // offset.
        controller.recentRangeIndex = 2;
        controller.rangeOffset = 0;
        controller.loadData();
    }
}
