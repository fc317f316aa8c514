/*
 * Shows a bottom-anchored, full-width dialog listing companies in a three-column grid where one
 * company at a time can be picked, and publishes that company's id on confirm. The list starts as
 * a deep copy of a caller list or of SameOddsFragment.itemList; when that copy is empty,
 * doRequestCompany fetches it over the network and redraws the grid once it arrives. Grid taps go
 * through onItemChildClick to updateCheckList, which leaves only the tapped entry selected. Every
 * change refreshes the selected-count label. The window is the plain Dialog in mDialog, which show
 * and dismiss drive directly.
 */
package cn.belrotec.score.module.main.model.datail.member.sameodds;

import app.fenbeno.ui.SameOddsFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import filter.store.FilterLiveDataRegistry;

import app.util.ToastUtil;
import app.util.JsonParser;
import app.util.AppUtils;
import androidx.core.text.HtmlCompat;

import cn.belrotec.score.module.main.model.datail.member.bean.ZqModels.CompanyBean;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import league.filter.dialog.LeagueGridAdapter;

import app.api.ApiClient;

import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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

import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreateCompanyBean;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

public class SameOddsCompanySelectDialog extends DialogFragment implements View.OnClickListener, OnItemChildClickListener {

    private LeagueGridAdapter companyFilterAdapter;
    public Button mSure;
    private RecyclerView rvAllList;

    /**
     * Working list whose entries' selected flags are the selection state; show replaces it with a
     * new copy, and doRequestCompany replaces it with the fetched list.
     */
    public List<CompanyBean> filterList = new ArrayList<>();
    public List<String> selectList = new ArrayList<>();
    public Dialog mDialog;
    public View mView;

    public TextView defaultText;
    public TextView selectText;
    public TextView tvSbTitle;
    public TextView resetText;
    public View rllMain;
    private Context mContext;

    private OnSelectCompanyListener selectCompanyListener;

    public SameOddsCompanySelectDialog(Context context) {
        mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_expond_company_select, null);
        mDialog = new Dialog(context, R.style.UserHelpHotdialog);
        mDialog.setContentView(mView);

        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();

        // Full screen width with content height, together with bottom gravity, stretches the panel
        // across the bottom of the screen.
        lp.width = d.widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        mDialog.setCanceledOnTouchOutside(true);

        defaultText = (TextView) mView.findViewById(R.id.tv_default);
        // The select-all and invert controls start hidden, along with their divider line, but
        // their click handlers stay wired, so making them visible enables them.
        defaultText.setVisibility(View.INVISIBLE);
        defaultText.setOnClickListener(this);

        resetText = (TextView) mView.findViewById(R.id.tv_reset);
        resetText.setVisibility(View.INVISIBLE);//反选布局
        resetText.setOnClickListener(this);
        mView.findViewById(R.id.view_line).setVisibility(View.INVISIBLE);

        selectText = (TextView) mView.findViewById(R.id.tv_select);
        mSure = (Button) mView.findViewById(R.id.btn_confirm);
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id means nothing is selected, so the dialog stays open and shows a
                // toast instead of posting.
                String companyID = getFilterResult(filterList);
                if (TextUtils.isEmpty(companyID)) {
                    ToastUtil.showShort("请至少选择一个公司");
                    return;
                }
                // Subscribers to the "REFRECOMANY" key receive the chosen company id before the
                // dialog closes.
                FilterLiveDataRegistry.INSTANCE.getLiveData("REFRECOMANY", String.class).setValue(companyID);
                dismiss();
            }
        });

        // Tapping the spacer view closes the dialog without posting a result.
        rllMain = mView.findViewById(R.id.vw_space);
        rllMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rvAllList = (RecyclerView) mView.findViewById(R.id.list_all);
    }


    /**
     * Each element of the returned JSON array is parsed as DiscreateCompanyBean and mapped to a
     * CompanyBean carrying its id, with name_cn as the name.
     */
    private void doRequestCompany() {
        ApiClient.getInstance().getBalance(1, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String data) throws JSONException, ParseException {
                List<CompanyBean> companyBeans = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(data);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        DiscreateCompanyBean bean = JsonParser.fromJsonClass(jsonArray.getJSONObject(i).toString(), DiscreateCompanyBean.class);
                        CompanyBean companyBean = new CompanyBean();
                        companyBean.id = bean.getId();
                        companyBean.name = bean.getName_cn();
                        companyBeans.add(companyBean);
                    }
                    // The new list is swapped in only after every element parses; a JSONException
                    // partway through leaves the previous filterList and grid as they were.
                    filterList = companyBeans;
                    clear();
                    onUpdataView();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String message) {
                // Failures get no handling here; false is handed back to the OnSuccessAndFaultSub
                // wrapper.
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, mContext));
    }

    public void setSelectCompanyListener(OnSelectCompanyListener onSelectCompanyListener) {
        selectCompanyListener = onSelectCompanyListener;
    }

    /**
     * Creates the grid adapter and registers the checkbox for child clicks on the first call only,
     * then on every call feeds it the current filterList and recounts.
     */
    private void onUpdataView() {
        if (companyFilterAdapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            rvAllList.setLayoutManager(gridLayoutManager);
            companyFilterAdapter = new LeagueGridAdapter(R.layout.item_market_grid_signtext);
            rvAllList.setAdapter(companyFilterAdapter);
            companyFilterAdapter.addChildClickViewIds(R.id.checkbox);
            companyFilterAdapter.setOnItemChildClickListener(this);
        }

        List<CompanyBean> companyBeanList = filterList;
        companyFilterAdapter.setList(companyBeanList);
        updateCountMatch(companyBeanList);

    }

    /**
     * With true, marks every company selected; with false, flips each flag, so two selected out of
     * five become three selected. The two header controls take opposite selected states.
     */
    private void selectAllLeague(boolean select) {
        defaultText.setSelected(select);
        resetText.setSelected(!select);
        List<CompanyBean> list = filterList;
        for (int i = 0; i < list.size(); i++) {
            CompanyBean childListEntity = list.get(i);
            if (select) {
                childListEntity.selected = true;
            } else {
                childListEntity.selected = !childListEntity.selected;
            }
        }

        companyFilterAdapter.notifyDataSetChanged();
        updateCountMatch(list);
    }

    /**
     * Single-choice update: only the entry at position stays selected, e.g. tapping position 2 in
     * a list of 4 gives false, false, true, false; the result depends on position alone.
     */
    private void updateCheckList(int position, boolean isCheck) {
        List<CompanyBean> list = companyFilterAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            CompanyBean companyBean = list.get(i);
            companyBean.selected = (position == i);
        }

        updateCountMatch(list);

        companyFilterAdapter.notifyDataSetChanged();
    }

    /**
     * Counts selected entries and shows the number in color #E65353 inside the label text, e.g.
     * one selected entry renders a red 1.
     */
    private void updateCountMatch(List<CompanyBean> companyBeans) {
        int countSelect = 0;
        for (int i = 0; i < companyBeans.size(); i++) {
            if (companyBeans.get(i).selected) {
                countSelect++;
            }
        }
        selectText.setText(HtmlCompat.fromHtml(String.format("已选择:<font color=\"#E65353\">%d</font>家公司", countSelect), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    private void clear() {
    }

    public void clearSelect() {
        selectList.clear();
    }

    /**
     * An empty copy triggers a network fetch, but the grid is still drawn and the dialog shown at
     * once; the fetched list replaces it when it arrives.
     */
    public void show() {
        filterList.clear();
        filterList = AppUtils.deepCopy(SameOddsFragment.itemList);
        if (filterList.size() == 0) {
            doRequestCompany();
        }
        clear();
        onUpdataView();
        mDialog.show();
    }

    public void show(List<CompanyBean> companyBeans) {
        filterList.clear();
        filterList = AppUtils.deepCopy(companyBeans);
        if (filterList.size() == 0) {
            doRequestCompany();
        }
        clear();
        onUpdataView();
        mDialog.show();
    }

    @Override
    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * Returns the id of the first selected entry, or an empty string when nothing is selected or
     * the list is empty; with the single-choice grid this is the one chosen company.
     */
    public String getFilterResult(List<CompanyBean> companyBeans) {
        String select = "";
        for (int i = 0; i < companyBeans.size(); i++) {
            CompanyBean companyBean = companyBeans.get(i);
            if (companyBean.selected) {
                select = companyBean.id;
                break;
            }
        }
        return select;
    }

    @Override
    public void onClick(View v) {
        if (v == defaultText) {
            selectAllLeague(true);
        }

        if (v == resetText) {
            selectAllLeague(false);//展示反选
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.checkbox) {
            CheckedTextView textView = (CheckedTextView) view;
            boolean isCheck = textView.isChecked();
            // A tap on an already checked box is ignored, so tapping the current choice again
            // never clears it.
            if (isCheck) {
                return;
            }
            textView.setChecked(!textView.isChecked());
            isCheck = textView.isChecked();
            updateCheckList(position, isCheck);
        }
    }


    public interface OnSelectCompanyListener {
        void setOnSelectClick(List selectList);
    }
}
