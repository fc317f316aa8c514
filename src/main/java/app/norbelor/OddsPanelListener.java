/*
 * Relays events from a company picker into the owning NorbeLorView. A picked index looks up the
 * company's display name from the owner's europe odds, and the owner's selectedIndex and list
 * change only when the pick differs. onViewClick binds the finish and cancel buttons of the
 * picker's custom layout.
 */
package app.norbelor;

import android.view.View;
import android.widget.TextView;

import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.NorbeLorAndLossBean;

import java.util.Objects;

import net.ybsm.yqds.R;

import app.dialog2.ClickHandler;
import app.listeners.IndexedViewCallback;
import app.listeners.ViewCallback;

public final class OddsPanelListener implements IndexedViewCallback, ViewCallback {

    /**
     * 公司选择弹窗的回调：选中某项时切换显示的公司，并为自定义布局中的完成、取消按钮绑定点击事件。
     */
    public final NorbeLorView owner;
    @Override
    public void onIndexedViewAction(int act, int dialogId, int type, View current) {
        // act must be a valid index into the europe odds list.
        NorbeLorAndLossBean.EuropeOddsBean oddBean = owner.bankerBean.getEuropeOdds().get(act);
        owner.companyText.setText(oddBean.getNameCn());
        // 选中的公司变化时才刷新列表
        int tag = owner.selectedIndex;
        // The name is refreshed even when the same company is picked again, but the rebuild is
        // skipped. The field is updated first, so it already holds the new index when rebuildList
        // runs.
        if (tag != act) {
            owner.selectedIndex = act;
            owner.rebuildList();
        }
    }
    @Override
    public void onViewClick(View v) {
        NorbeLorView owner = this.owner;
        // v is the picker's custom layout root. Both ids must exist in it, or the listener
        // assignments below throw.
        TextView a = (TextView) v.findViewById(net.ybsm.yqds.R.id.tv_finish);
        TextView b = (TextView) v.findViewById(net.ybsm.yqds.R.id.tv_cancel);
        a.setOnClickListener(new ClickHandler(owner));
        b.setOnClickListener(new CompanyPickerCancelListener(owner));
    }

    public OddsPanelListener(NorbeLorView view, int i) {
        owner = view;
    }
}
