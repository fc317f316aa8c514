/*
 * Fills the dialog that edits the user's VIP menu for a LiveMemberFragment with two four-column
 * grids. One holds the selected entries, which can be reordered by dragging; the other holds the
 * remaining entries. Tapping an item moves it to the other grid and flips its selected flag.
 * Confirm joins the keys of the selected titles with "##" and saves them as the
 * "user_match_vip_menu" setting, and FootballVipMenuSaveCallback handles the reply. Reset rebuilds
 * both lists from the fragment.
 */
package app.comment.ui2;

import app.adapter4.MatchDetailMenuAdapter;
import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.util.ToastUtil;

import dialog.BaseDialog;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.LiveMemberFragment;
import cn.belrotec.score.module.main.model.datail.FootballVipMenuSaveCallback;
import cn.belrotec.score.module.main.model.datail.detailAdapter.MatchDetailMenuBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import net.ybsm.yqds.R;

/**
 * 列表 布局建立
 */
public class MatchMenuChildViewBuilder implements BaseDialog.OnChildViewBuiltListener{
    public final LiveMemberFragment detailFragment;
    public MatchMenuChildViewBuilder(LiveMemberFragment fragment) {
        this.detailFragment = fragment;
    }

    @Override
    public void onBuildChildView(
            BaseDialog dialog,
            View view, int layoutResId
    ) {
        RecyclerView recyclerSelected = view.findViewById(R.id.rv_common);
        // The layout manager is set on every build. The adapter and drag setup are created only
        // when the view has no adapter yet, so a reused view keeps its existing adapter and drag
        // listener.
        recyclerSelected.setLayoutManager(new GridLayoutManager(detailFragment.requireContext(), 4));
        MatchDetailMenuAdapter adapterSelected = (MatchDetailMenuAdapter) recyclerSelected.getAdapter();
        if (adapterSelected == null) {
            adapterSelected = new MatchDetailMenuAdapter();
            recyclerSelected.setAdapter(adapterSelected);
            OnItemDragListener dragListener = new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    Vibrator vibrator = (Vibrator) detailFragment.requireContext().getSystemService(Context.VIBRATOR_SERVICE);
                    // A 50 ms buzz marks the start of a drag; the move and end callbacks add
                    // nothing.
                    vibrator.vibrate(50);
                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

                }
            };
            adapterSelected.getDraggableModule().setDragEnabled(true);
            adapterSelected.getDraggableModule().setOnItemDragListener(dragListener);

        }
        List<MatchDetailMenuBean> selectedList = LiveMemberFragment.buildVipMenuList(detailFragment);
        adapterSelected.setList(selectedList);
        RecyclerView recyclerOther = view.findViewById(R.id.rv_other);
        recyclerOther.setLayoutManager(new GridLayoutManager(detailFragment.requireContext(), 4));
        MatchDetailMenuAdapter adapterOther = (MatchDetailMenuAdapter) recyclerOther.getAdapter();
        if (adapterOther == null) {
            adapterOther = new MatchDetailMenuAdapter();
            recyclerOther.setAdapter(adapterOther);
        }

        // Built from the same selected list just shown, so both grids start from one snapshot of
        // the fragment's menus.
        List<MatchDetailMenuBean> necessaryList = LiveMemberFragment.missingVipMenus(detailFragment, selectedList);
        adapterOther.setList(necessaryList);

        // 已选择 点击
        MatchDetailMenuAdapter finalAdapterSelected = adapterSelected;
        MatchDetailMenuAdapter finalAdapterOther = adapterOther;
        adapterSelected.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MatchDetailMenuBean item = (MatchDetailMenuBean) adapter.getItem(position);
                // The item is read before removal, because afterwards the same position points at
                // the next item.
                adapter.remove(position);
                item.selected = false;
                // addData appends, so a moved item always lands at the end of the other grid.
                finalAdapterOther.addData(item);
            }
        });
        // 未选择 点击
        adapterOther.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MatchDetailMenuBean item = (MatchDetailMenuBean) adapter.getItem(position);
                adapter.remove(position);
                item.selected = true;
                finalAdapterSelected.addData(item);
            }
        });


        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<MatchDetailMenuBean> data = finalAdapterSelected.getData();
                // An empty selection is rejected before any request is made.
                if (data.size() == 0) {
                    ToastUtil.showShort("至少选择一个");
                    return;
                }
                StringBuffer stringBuffer = new StringBuffer("");
                for (int i = 0; i < data.size(); i++) {
                    MatchDetailMenuBean item = data.get(i);
                    // Keys are looked up by title. For selected items a, b and c the saved string
                    // is keyA##keyB##keyC, with no trailing separator.
                    stringBuffer.append(detailFragment.vipTitleToKey.get(item.title));
                    if (i != data.size() - 1) {
                        stringBuffer.append("##");
                    }
                }

                String menuKeys = stringBuffer.toString();
                // This handler does not close the dialog; the dialog and the joined keys are both
                // handed to FootballVipMenuSaveCallback.
                ApiClient.getInstance().saveUserSetting("user_match_vip_menu", menuKeys,
                        new OnSuccessAndFaultSub(new FootballVipMenuSaveCallback(detailFragment, menuKeys, dialog), detailFragment.requireContext()));
            }
        });

        view.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset discards unsaved moves and drags, rebuilding both grids exactly as the
                // initial build does.
                List<MatchDetailMenuBean> list = LiveMemberFragment.buildVipMenuList(detailFragment);
                finalAdapterSelected.setList(list);
                finalAdapterOther.setList(LiveMemberFragment.missingVipMenus(detailFragment, list));
            }
        });
    }
}
