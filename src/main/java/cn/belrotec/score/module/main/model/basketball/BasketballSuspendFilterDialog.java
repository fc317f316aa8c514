/*
 * Shows a bottom-sheet grid of groups, sub-groups and selectable leaf items built from
 * suspendTeams, with a leaf pre-selected when its id is in selectedIds. Tapping a leaf toggles it.
 * One button clears every leaf, another applies the chosen ids to the listener's model and closes,
 * and a third just closes. The grid is built only once, in initViews, so suspendTeams, selectedIds
 * and listener must be set before the view is created.
 */
package cn.belrotec.score.module.main.model.basketball;

import app.basketball.callbacks.BasketBallSuspendFilterAdapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.belrotec.score.module.main.model.basketball.bean.BasketBallSuspendItemBean;
import cn.belrotec.score.module.main.model.basketball.bean.SuspendTeamBean;

import app.databinding.RecyclerListBinding;

import ui.page.BaseBottomDialog;

import entity.ListItem;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;

import net.ybsm.yqds.R;

import app.util.ToastUtil;

public class BasketballSuspendFilterDialog extends BaseBottomDialog<RecyclerListBinding> implements OnItemClickListener {

    /**
     * Must be a BasketBallSuspendFilterListener when the confirm button is tapped, because the handler casts
     * it without checking.
     */
    public FilterListener listener;

    /**
     * Read only in initViews. When null the grid stays empty, and null entries at any level of the
     * tree are skipped.
     */
    public List<SuspendTeamBean> suspendTeams;
    /**
     * Must be non-null whenever suspendTeams contains any leaf, because contains is called on it
     * without a check.
     */
    public List<String> selectedIds;
    /**
     * Created in initViews. Its data holds the flattened rows, and each leaf bean in it is a new
     * copy, so toggling selection never changes suspendTeams.
     */
    public BasketBallSuspendFilterAdapter adapter;

    @Override
    public void initViews(View view) {
        // The confirm handler collects the ids of selected leaves, writes them back to the
        // holder's model and rebuilds its list from suspendAllData, keeping only the selected groups.
        getDataBinding().emptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener the tap does nothing and the dialog stays open.
                if (listener == null)
                    return;
                ArrayList<String> selectList = new ArrayList<>();
                if (adapter != null) {
                    if (adapter.getData().size() != 0) {
                        List<ListItem> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            ListItem item = data.get(i);
                            // Rows of type 300 and 301 are name-only headers with no id. Every
                            // other row type is cast to a leaf bean and read for its selection.
                            if (item.getItemType() == 300) {

                            } else if (item.getItemType() == 301) {
                                //联赛节点
                            } else {
                                //子节点
                                BasketBallSuspendItemBean content = (BasketBallSuspendItemBean) item.data;
                                if (content.isSelect()) {
                                    selectList.add(content.getId());
                                }
                            }
                        }
                    }
                }
                // An empty choice shows a toast and keeps the dialog open, so this path never
                // writes an empty list to cachedIds.
                if (selectList.size() == 0) {
                    ToastUtil.showShort("至少选择一个");
                    return;
                }
                BasketBallSuspendFilterListener modelHolder = (BasketBallSuspendFilterListener) listener;
                modelHolder.model.cachedIds = selectList;
                ArrayList<ListItem> result = new ArrayList<>();
                // The list is rebuilt from the model's full suspend data, not from this dialog's
                // rows. For each entry whose id was selected, it adds a header item (true)
                // followed by one item per child. For example, with entries A, B and C and ids A
                // and C selected, the result is A, A's children, C, C's children.
                for (int i = 0; i < modelHolder.model.suspendAllData.getSuspend().size(); i++) {
                    BasketBallSuspendItemBean bean = modelHolder.model.suspendAllData.getSuspend().get(i);
                    if (selectList.contains(bean.getId())) {
                        result.add(new ListItem(true, bean));
                        for (int j = 0; j < bean.getLst().size(); j++) {
                            result.add(new ListItem(false, bean.getLst().get(j)));
                        }
                    }
                }
                modelHolder.model.adapter.setList(result);
                dismiss();
            }
        });

        // Clears the selection of every leaf in place and redraws the whole list. It does not
        // close the dialog or notify the listener.
        getDataBinding().countText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null) {
                    if (adapter.getData().size() != 0) {
                        List<ListItem> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            ListItem item = data.get(i);
                            if (item.getItemType() == 300) {

                            } else if (item.getItemType() == 301) {
                                //联赛节点
                            } else {
                                //子节点
                                BasketBallSuspendItemBean content = (BasketBallSuspendItemBean) item.data;
                                content.setSelect(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });


        // Closes without applying any change to the model.
        getDataBinding().avatarImage.setOnClickListener(clickedView -> dismiss());

        // Five columns, so leaves fill five to a row under each header.
        getDataBinding().listView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        adapter = new BasketBallSuspendFilterAdapter();
        adapter.setOnItemClickListener(this);
        getDataBinding().listView.setAdapter(adapter);

        // header rows (types 300 and 301) span the whole row of 5 columns
        adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                switch (viewType) {
                    case 300:
                    case 301:
                        return 5;
                    default:
                        return 1;
                }
            }
        });

        // Flattens the three levels in depth-first order: one type 300 row per group, one type 301
        // row per sub-group and one type 302 row per leaf. For example, a group with sub-groups of
        // 3 and 2 leaves yields 1+1+3+1+2 = 8 rows.
        if (suspendTeams != null) {
            ArrayList<ListItem> listItems = new ArrayList<>();
            for (int i = 0; i < suspendTeams.size(); i++) {
                SuspendTeamBean suspendTeamBean = suspendTeams.get(i);
                if (suspendTeamBean == null)
                    continue;
                // Header beans carry only a name, which is why the click, clear and confirm paths
                // skip types 300 and 301.
                BasketBallSuspendItemBean tmpBean = new BasketBallSuspendItemBean();
                tmpBean.setName(suspendTeamBean.getName());
                ListItem tmpItem = new ListItem(false, tmpBean, 300);
                listItems.add(tmpItem);
                for (int j = 0; j < suspendTeamBean.getLst().size(); j++) {
                    SuspendTeamBean.LstBeanX lstBeanX = suspendTeamBean.getLst().get(j);
                    if (lstBeanX == null)
                        continue;
                    BasketBallSuspendItemBean tmpBeanX = new BasketBallSuspendItemBean();
                    tmpBeanX.setName(lstBeanX.getName());
                    ListItem tmpItemX = new ListItem(false, tmpBeanX, 301);
                    listItems.add(tmpItemX);
                    for (int k = 0; k < lstBeanX.getLst().size(); k++) {
                        BasketBallSuspendItemBean basketBallSuspendItemBean = lstBeanX.getLst().get(k);
                        if (basketBallSuspendItemBean == null)
                            continue;
                        BasketBallSuspendItemBean tmpBeanINner = new BasketBallSuspendItemBean();
                        tmpBeanINner.setName(basketBallSuspendItemBean.getName());
                        tmpBeanINner.setId(basketBallSuspendItemBean.getId());
                        // Seeds each leaf's selection by matching its id against selectedIds.
                        tmpBeanINner.setSelect(selectedIds.contains(basketBallSuspendItemBean.getId()));
                        ListItem tmpItemInner = new ListItem(false, tmpBeanINner, 302);
                        listItems.add(tmpItemInner);
                    }
                }
            }
            adapter.setList(listItems);

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_basketball_suspend_filter;
    }

    /**
     * Toggles only leaf rows and redraws just that position, and taps on headers are ignored. The
     * flag is changed on the bean held in the adapter's data, which is where the confirm handler
     * later reads it.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapt, View view, int position) {
        ListItem item = (ListItem) adapt.getItem(position);
        if (item.getItemType() == 300) {

        } else if (item.getItemType() == 301) {
            //联赛节点
        } else {
            //子节点
            BasketBallSuspendItemBean content = (BasketBallSuspendItemBean) item.data;
            content.setSelect(!content.isSelect());
            adapt.notifyItemChanged(position);
        }
    }


    /**
     * Declares no methods, so the confirm handler must cast to the concrete listener type to reach
     * its model.
     */
    public interface FilterListener {

    }
}
