/*
 * Bottom-sheet picker that shows companies as a three-column checkbox grid, with buttons to check
 * all, invert the checks, and confirm. show() starts from the shared list
 * DiscreteAnalysisFragment.discreteDataList and fetches from the server only when that list is
 * empty. Each CompanyBean's checked flag holds the selection: taps and the bulk actions change it,
 * and the header count is recomputed after every change. Confirming collects the checked ids and
 * posts them as a "filterlist" event on the "matchmain" channel. The content lives in its own
 * Dialog built in the constructor, so show and dismiss act on that object.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete;

import message.MessageEvent;

import message.MessageCenter;

import app.net.OnSuccessAndFaultSub;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.ToastUtil;
import app.util.JsonParser;
import cn.belrotec.score.module.main.model.datail.member.bean.ZqModels.CompanyBean;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.api.ApiClient;

import app.net.ResponseCallback;

import app.fenbeno.ui.DiscreteAnalysisFragment;

import androidx.core.text.HtmlCompat;

import league.filter.dialog.LeagueGridAdapter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * <pre>
 *     desc   :离散公司选择弹窗
 * </pre>
 */

public class DiscreateCompanySelectDialog extends DialogFragment implements View.OnClickListener, OnItemChildClickListener {
    private Context mContext;
    public Dialog mDialog;
    public View mView;
    private LeagueGridAdapter companyFilterAdapter;
    public TextView selectText;// 已选择
    public TextView defaultText;//默认
    public TextView resetText;//重置
    public TextView tvSbTitle;
    public View rllMain;
    private RecyclerView rvAllList;
    public Button mSure;
    public List<String> selectList = new ArrayList<>();

    private OnSelectCompanyListener selectCompanyListener;

    public void setSelectCompanyListener(OnSelectCompanyListener selectCompanyListener) {
        this.selectCompanyListener = selectCompanyListener;
    }

    /**
     * Builds the view and window up front because show() displays mDialog directly; the grid
     * adapter is created later, on the first render.
     */
    public DiscreateCompanySelectDialog(Context mContext) {
        super();
        this.mContext = mContext;
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_expond_company_select, null);
        mDialog = new Dialog(mContext, R.style.UserHelpHotdialog);
        mDialog.setContentView(mView);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.dialogWindowAnim);  //添加动画
        WindowManager.LayoutParams wl = window.getAttributes();
        // Width is the full display width in pixels and height wraps the content, so the sheet
        // runs edge to edge along the bottom of the screen.
        wl.width = mContext.getResources().getDisplayMetrics().widthPixels;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        mDialog.setCanceledOnTouchOutside(true);
        defaultText = (TextView) mView.findViewById(R.id.tv_default);
        defaultText.setOnClickListener(this);
        resetText = (TextView) mView.findViewById(R.id.tv_reset);
        resetText.setOnClickListener(this);
        selectText = (TextView) mView.findViewById(R.id.tv_select);
        tvSbTitle = (TextView) mView.findViewById(R.id.tv_sb_title);
        mSure = (Button) mView.findViewById(R.id.btn_confirm);
        // Confirm closes the dialog only when at least one company is checked; with none checked
        // it shows a toast and stays open.
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> list = getFilterResult(filterList);
                if (list.size() > 0) {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.type = "filterlist";
                    messageEvent.data = list;
                    MessageCenter.getInstance().post("matchmain", messageEvent);
                    dismiss();
                } else {
                    ToastUtil.showShort("请至少选择一个公司");
                }

            }
        });
        // Tapping the vw_space area also dismisses the dialog, on top of the outside-touch cancel
        // set above.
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
     * List whose checked flags hold the selection. show() points it at the shared static list, so
     * selections made here are seen through that list until a server fetch replaces it with a new
     * one.
     */
    public List<CompanyBean> filterList = new ArrayList<>();

    // 请求公司列表
    private void doRequestCompany() {
        ApiClient.getInstance().getBalance(0, new OnSuccessAndFaultSub(new ResponseCallback() {

            @Override
            public void onSuccess(String response) throws JSONException, ParseException {
                List<CompanyBean> list = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String subData = jsonArray.getJSONObject(i).toString();
                        DiscreateCompanyBean discreateCompanyBean = JsonParser.fromJsonClass(subData, DiscreateCompanyBean.class);
                        CompanyBean companyBean = new CompanyBean();
                        companyBean.id = discreateCompanyBean.getId();
                        companyBean.name = discreateCompanyBean.getName_cn();
                        list.add(companyBean);
                    }
                    filterList = list;
                    DiscreateCompanySelectDialog.this.clear();
                    onUpdataView();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }
        }, mContext));
    }

    /**
     * Creates the grid adapter on the first call only and registers the checkbox child view for
     * clicks; then it hands over the current filterList and refreshes the count. Later calls just
     * swap the list.
     */
    private void onUpdataView() {
        if (companyFilterAdapter == null) {
            GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
            rvAllList.setLayoutManager(manager);
            companyFilterAdapter = new LeagueGridAdapter(R.layout.item_market_grid_signtext);
            rvAllList.setAdapter(companyFilterAdapter);
            companyFilterAdapter.addChildClickViewIds(R.id.checkbox);
            companyFilterAdapter.setOnItemChildClickListener(this);
        }
        List<CompanyBean> list = filterList;
        companyFilterAdapter.setList(list);
        updateCountMatch(list);
    }

    private void clear() {

    }


    /**
     * true checks every company and marks the default button selected. false inverts each flag
     * rather than clearing it, e.g. checks [on, off, off] become [off, on, on]. The grid is
     * redrawn before the count is refreshed.
     */
    private void selectAllLeague(boolean isSelectAll) {
        defaultText.setSelected(isSelectAll);
        resetText.setSelected(!isSelectAll);
        List<CompanyBean> list = filterList;
        for (int i = 0; i < list.size(); i++) {
            CompanyBean hotName = list.get(i);
            if (isSelectAll) {
                hotName.checked = true;
            } else {//反选
                hotName.checked = !hotName.checked;
            }
        }
        companyFilterAdapter.notifyDataSetChanged();
        updateCountMatch(list);
    }

    /**
     * Stores a tap into the bean at that position; the adapter is not notified because the caller
     * has already toggled the tapped view.
     */
    private void updateCheckList(int position, boolean isCheck) {
        List<CompanyBean> list = filterList;
        CompanyBean hotName = list.get(position);
        hotName.checked = isCheck;
        updateCountMatch(list);
    }

    /**
     * Counts the checked items and renders the number in red inside the header, e.g. with 2 of 5
     * checked it shows 已选择:2家公司 with the 2 coloured #E65353.
     */
    private void updateCountMatch(List<CompanyBean> list) {
        int ishoucount = 0;
        for (int i = 0; i < list.size(); i++) {
            CompanyBean item = list.get(i);
            if (item.checked) {
                ishoucount++;
            }
        }
        selectText.setText(HtmlCompat.fromHtml(String.format("已选择:<font color=\"#E65353\">%d</font>家公司", ishoucount), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    public void clearSelect() {
        selectList.clear();
    }

    /**
     * Returns the ids of checked items in list order; an empty result is what makes confirm refuse
     * to close.
     */
    public List<String> getFilterResult(List<CompanyBean> list) {
        List<String> resultList = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            CompanyBean item = list.get(i);
            if (item.checked) {
                resultList.add(item.id);
            }
        }

        return resultList;
    }

    /**
     * When the shared list is empty the request runs asynchronously, so the grid first renders
     * empty and is re-rendered when the response arrives.
     */
    public void show() {
        filterList = DiscreteAnalysisFragment.discreteDataList;
        if (filterList.size() == 0) {

            doRequestCompany();
        }

        clear();
        onUpdataView();
        mDialog.show();
    }

    /**
     * Dismisses the Dialog built in the constructor instead of the fragment's own.
     */
    @Override
    public void dismiss() {
        mDialog.dismiss();
    }


    /**
     * Only defaultText and resetText register this listener; defaultText checks all and resetText
     * inverts.
     */
    @Override
    public void onClick(View v) {
        if (v == defaultText) {
            selectAllLeague(true);
        }
        if (v == resetText) {
            selectAllLeague(false);
        }
    }


    /**
     * Toggles the tapped CheckedTextView first, then records its new state at the same position in
     * filterList.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.checkbox) {
            CheckedTextView checkView = (CheckedTextView) view;
            checkView.setChecked(!checkView.isChecked());
            updateCheckList(position, checkView.isChecked());
        }
    }

    /**
     * Callback type for handing back the selected ids; setSelectCompanyListener stores one.
     */
    public interface OnSelectCompanyListener {
        void setOnSelectClick(List<String> resultList);
    }
}
