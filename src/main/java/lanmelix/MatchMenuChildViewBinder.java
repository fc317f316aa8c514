/*
 * Fills the menu-editing dialog with two four-column grids. The upper grid holds selected menu
 * entries and can be reordered by drag, and the lower grid holds the others. Tapping an entry
 * moves it to the other grid and flips its selected flag. Confirm turns the upper grid's order
 * into a "##"-joined list of keys and sends it through ApiClient with VipMenuSaveCallback. Reset
 * rebuilds both grids from the fragment.
 */
package lanmelix;

import app.util.ToastUtil;
import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.adapter4.MatchDetailMenuAdapter;
import util.StringUtils;

import dialog.BaseDialog;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.basketball.detail.BasketballMemberFragment;
import cn.belrotec.score.module.main.model.basketball.detail.VipMenuSaveCallback;
import cn.belrotec.score.module.main.model.datail.detailAdapter.MatchDetailMenuBean;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import net.ybsm.yqds.R;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MatchMenuChildViewBinder implements BaseDialog.OnChildViewBuiltListener {
    public final BasketballMemberFragment fragment;
    
    public MatchMenuChildViewBinder(BasketballMemberFragment fragment2) {
        fragment = fragment2;
    }
    
    @Override
    public void onBuildChildView(BaseDialog dialog, View view, int layoutResId) {
        RecyclerView rv = view.findViewById(R.id.rv_common);
        rv.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 4));
        // An adapter already attached to the view is reused, so drag support and its listener are
        // set up only the first time this view is built.
        MatchDetailMenuAdapter rvAdapter = (MatchDetailMenuAdapter) rv.getAdapter();
        if (rvAdapter == null) {
            rvAdapter = new MatchDetailMenuAdapter();
            rv.setAdapter(rvAdapter);
            OnItemDragListener dragListener = new OnItemDragListener() {
                
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    // A 50 ms vibration marks the start of a drag.
                    Vibrator vibrator = (Vibrator) fragment.requireContext().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(50);
                }
                
                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                }
                
                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                
                }
            };
            rvAdapter.getDraggableModule().setDragEnabled(true);
            rvAdapter.getDraggableModule().setOnItemDragListener(dragListener);
        }
        // The upper grid is refilled from the fragment on every build. The lower grid is filled
        // from diffMenuBeans with this same list passed in.
        List<MatchDetailMenuBean> data = BasketballMemberFragment.buildMenuBeans(fragment);
        rvAdapter.setList(data);
        RecyclerView rv2 = view.findViewById(R.id.rv_other);
        rv2.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 4));
        MatchDetailMenuAdapter adapter2 = (MatchDetailMenuAdapter) rv2.getAdapter();
        if (adapter2 == null) {
            adapter2 = new MatchDetailMenuAdapter();
            rv2.setAdapter(adapter2);
        }
        adapter2.setList(BasketballMemberFragment.diffMenuBeans(fragment, data));
        // Final copies let the listeners below move items between the two adapters. The click
        // listeners are reassigned on every build, replacing any set before.
        final MatchDetailMenuAdapter finalAdapter = adapter2;
        final MatchDetailMenuAdapter selectedAdapter = rvAdapter;
        rvAdapter.setOnItemClickListener(new OnItemClickListener() {
            
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is fetched before remove, because after removal the position refers to
                // the next entry.
                MatchDetailMenuBean item = ((MatchDetailMenuBean) adapter.getItem(position));
                adapter.remove(position);
                item.selected = false;
                finalAdapter.addData(item);
            }
        });
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MatchDetailMenuBean item = ((MatchDetailMenuBean) adapter.getItem(position));
                adapter.remove(position);
                item.selected = true;
                selectedAdapter.addData(item);
            }
        });
        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(v -> {
                List<MatchDetailMenuBean> selectedData = selectedAdapter.getData();
                // An empty selection shows a toast and sends nothing, and the dialog stays open.
                if (selectedData.size() == 0) {
                    ToastUtil.showShort("至少选择一个");
                    return;
                }
                StringBuffer title = new StringBuffer("");
                for (int i = 0; i < selectedData.size(); i++) {
                    MatchDetailMenuBean menuBean = selectedData.get(i);
                    // Each entry's display title is mapped through menuTitleMap to the key that is
                    // saved, and keys are separated by "##" with none after the last.
                    title.append(fragment.menuTitleMap.get(menuBean.title));
                    if (i != selectedData.size() - 1) {
                        title.append("##");
                    }
                }
                BasketballMemberFragment memberFragment = fragment;
                String titleStr = title.toString();
                BaseDialog baseDialog = dialog;
                Objects.requireNonNull(memberFragment);
                if (titleStr.contains("getAllPrototype")) {
                    titleStr = StringUtils.removeItem("getAllPrototype##", titleStr);
                }
                String[] split = titleStr.split("##");
                // 去重并保持原有顺序
                Set<String> hashSet = new LinkedHashSet<>(Arrays.asList(split));
                StringBuilder builder = new StringBuilder();
                for (String s : hashSet) {
                    builder.append(s);
                    builder.append("##");
                }
                // The trailing separator is cut only when the builder is longer than the two
                // separator characters, so a builder holding just "##" is sent unchanged.
                if (builder.length() > 2) {
                    builder.delete(builder.length() - 2, builder.length());
                }
                // The joined keys are posted under "user_match_vip_menu_bsk". VipMenuSaveCallback
                // receives the fragment, the builder and the dialog to act on the result.
                ApiClient.getInstance().verifyCode("user_match_vip_menu_bsk", builder.toString(),
                        new OnSuccessAndFaultSub(new VipMenuSaveCallback(memberFragment, builder, baseDialog),
                                memberFragment.requireContext()));
            });
        TextView tvReset = view.findViewById(R.id.tv_reset);
        tvReset.setOnClickListener(v -> {
                // Reset discards any unsaved moves by rebuilding both grids the same way as the
                // initial build, and sends nothing.
                List<MatchDetailMenuBean> resetData = BasketballMemberFragment.buildMenuBeans(fragment);
                selectedAdapter.setList(resetData);
                finalAdapter.setList(BasketballMemberFragment.diffMenuBeans(fragment, resetData));
            });
    }
}
