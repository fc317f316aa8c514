/*
 * Shows a bottom-anchored, screen-wide dialog that lists CompanyBean items in a three-column
 * checkbox grid and hands the ids of the checked items to a SelectListener. The constructor
 * inflates the layout and wires the buttons. show(companies) must run next: it binds the list,
 * creates the adapter on its first call, and opens the dialog. Checkbox taps and the default and
 * reset buttons all change the checked flags on the shared matchItems list, then refresh the count
 * label through updateCountMatch. Confirm rejects an empty selection with a toast; otherwise it
 * notifies the listener and dismisses.
 */
package league.filter.dialog;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.ToastUtil;

import cn.belrotec.score.module.main.model.datail.member.bean.ZqModels.CompanyBean;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import cn.belrotec.score.module.main.bean.FilterLeagueData;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import net.ybsm.yqds.R;

public class LeagueFilterDialog extends DialogFragment implements View.OnClickListener, OnItemChildClickListener {

    public Dialog dialog;
    public View contentView;

    public TextView defaultSelectView;
    public TextView resetSelectView;
    public TextView selectCountView;

    /**
     * Builds the view once per instance; listView is found here, but its layout manager and
     * adapter are only attached in show.
     */
    public LeagueFilterDialog(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_expond_company_select, null);
        dialog = new Dialog(context, R.style.UserHelpHotdialog);
        dialog.setContentView(contentView);

        // 设置自定义dialog的位置和大小
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is the full screen width in pixels and the height wraps content, so with
        // bottom gravity the panel spans edge to edge.
        attributes.width = context.getResources().getDisplayMetrics().widthPixels;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        dialog.setCanceledOnTouchOutside(true);
        defaultSelectView = contentView.findViewById(R.id.tv_default);
        defaultSelectView.setOnClickListener(this);

        resetSelectView =  contentView.findViewById(R.id.tv_reset);
        resetSelectView.setOnClickListener(this);

        selectCountView = contentView.findViewById(R.id.tv_select);

        TextView settingTitleView = contentView.findViewById(R.id.tv_sb_title);

        Button confirmView = contentView.findViewById(R.id.btn_confirm);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击事件
                List selectItems = new ArrayList<>();
                // Collects the id of each checked item in list order; for example, five items with
                // the first and third checked yield those two ids.
                for (int i=0; i< matchItems.size(); i++) {
                    CompanyBean item = matchItems.get(i);
                    if (item.checked) {
                        selectItems.add(item.id);
                    }
                }
                // An empty selection keeps the dialog open, so the listener never receives an
                // empty list.
                if (selectItems.size() <= 0) {
                    ToastUtil.showShort("请至少选择一个公司");
                    return;
                }
                // The dialog still dismisses after a valid selection even when no listener is set.
                if (selectListener != null) {
                    selectListener.setOnSelectClick(selectItems);
                }
                dialog.dismiss();
            }
        });

        // Tapping the spacer closes without notifying the listener, but any check changes already
        // made stay on the caller's beans.
        contentView.findViewById(R.id.vw_space).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        listView = (RecyclerView) contentView.findViewById(R.id.list_all);
    }

    public interface SelectListener {
        void setOnSelectClick(List items);
    }


    /**
     * Closes the Dialog built in the constructor rather than a fragment-managed dialog.
     */
    @Override
    public void dismiss() {
        dialog.dismiss();
    }
    public List<FilterLeagueData> hotLeagues = new ArrayList<>();
    public List<FilterLeagueData> oddLeagues = new ArrayList<>();
    public List<FilterLeagueData> fiveLeagues = new ArrayList<>();
    public TreeMap<String, List<FilterLeagueData>> leagueGroups = new TreeMap<>();

    public List<CompanyBean> matchItems = new ArrayList<>();
    public List<FilterLeagueData> cachedLeaguesD = new ArrayList<>();
    public List<FilterLeagueData> cachedLeaguesE = new ArrayList<>();
    public RecyclerView listView;
    public LeagueGridAdapter adapter;

    public SelectListener selectListener;

    @Override
    public void onClick(View v) {
        if (v == defaultSelectView) {
            selectAllLeague(true);
        }
        if (v == resetSelectView) {
            selectAllLeague(false);
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Only the checkbox child id is registered in show. The tap toggles the view, copies the
        // new state into the bean at adapter position i, and recounts.
        if (view.getId() == R.id.checkbox) {
            CheckedTextView checkbox = (CheckedTextView) view;
            checkbox.setChecked(!checkbox.isChecked());
            boolean checked = checkbox.isChecked();
            matchItems.get(i).checked = checked;
            updateCountMatch(matchItems);
        }
    }


    /**
     * Passing true checks every item, while false inverts each flag, so two of five checked
     * becomes three of five. The two buttons' selected states are set opposite each other. This
     * needs the adapter created by show.
     */
    public final void selectAllLeague(boolean defaultSelect) {
        defaultSelectView.setSelected(defaultSelect);
        resetSelectView.setSelected(!defaultSelect);
        for (int i=0; i<matchItems.size(); i++) {
            CompanyBean item = matchItems.get(i);
            if (defaultSelect) {
                item.checked = true;
            } else {
                item.checked = !item.checked;
            }

        }
        adapter.notifyDataSetChanged();
        updateCountMatch(matchItems);
    }
    public void show(List<CompanyBean> companies) {
        leagueGroups.clear();
        hotLeagues.clear();
        oddLeagues.clear();
        cachedLeaguesD.clear();
        fiveLeagues.clear();
        cachedLeaguesE.clear();
        // The caller's list is held by reference, so checkbox changes write straight into the
        // caller's beans.
        matchItems = companies;
        // The grid manager and adapter are created only on the first show; later calls just
        // replace the list and recount.
        if (adapter == null) {
            GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
            listView.setLayoutManager(manager);
            adapter = new LeagueGridAdapter(R.layout.item_market_grid_signtext);
            listView.setAdapter(adapter);
            adapter.addChildClickViewIds(R.id.checkbox);
            adapter.setOnItemChildClickListener(this);
        }
        adapter.setList(matchItems);
        updateCountMatch(matchItems);
        dialog.show();
    }

    /**
     * Counts the checked flags and writes the number into an HTML label, where a font tag colours
     * the count red.
     */
    public final void updateCountMatch(List<CompanyBean> items) {
        int selected = 0;
        for (int i=0; i< items.size(); i++) {
            CompanyBean item = items.get(i);
            if (item.checked) selected += 1;
        }
        this.selectCountView.setText(Html.fromHtml(String.format("已选择:<font color=\"#E65353\">%d</font>家公司", selected), Html.FROM_HTML_MODE_LEGACY));
    }



}
