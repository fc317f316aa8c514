/*
 * Turns a JSON string passed as the page parameter into a SameOddsBean and shows it as a list: a
 * header, then opening rows, then current rows. parseData gives each row bean a label, a
 * show-average flag, a type and text colour resources before handing the list to SameInfoAdapter.
 * Opening values are coloured against an empty string, and current values against the opening
 * value of the same kind. renderView must build the RecyclerView and adapter before
 * onDataSetChanged supplies data, because parseData writes straight into nodeAdapter. A tap on a
 * row's right view opens SameChgActivity with that row's type.
 */
package cn.belrotec.score.module.main.model.datail.member.sameodds;

import ui.page.BasePage;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.JsonParser;
import app.util.AppUtils;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.member.bean.SameOddsBean;
import cn.belrotec.score.module.main.model.datail.member.sameodds.samechg.SameChgActivity;

import entity.ListItem;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class SameInfoPage extends BasePage implements OnItemChildClickListener {

    /**
     * Created in initRecycleView, so it stays null until renderView has run.
     */
    private SameInfoAdapter nodeAdapter;
    private RecyclerView mRecyclerView;

    public SameInfoPage(Context context, Object parame) {
        super(context, parame);
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_tpzd_tpxx);
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onDataSetChanged() {
        // The parameter must be a JSON string: any other non-null object makes the cast throw
        // ClassCastException, and null leaves the list unchanged.
        if (getObjectParame() != null) {
            parseData(JsonParser.fromJsonClass((String) getObjectParame(), SameOddsBean.class));
        }
    }

    @Override
    public void renderView() {
        initRecycleView();
        TextView tv_filter_company = (TextView) findViewById(R.id.tv_filter_company);
        // Hidden when BaseApplication.appTypeFlag is true. Otherwise it is visible, but it
        // responds to clicks only outside MemberExamplesActivity.
        tv_filter_company.setVisibility(BaseApplication.appTypeFlag ? View.GONE : View.VISIBLE);
        // Inside MemberExamplesActivity the label gets no click listener, so the filter dialog
        // cannot be opened from there.
        if (!(getContext() instanceof MemberExamplesActivity)) {
            tv_filter_company.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFilterDialog();
                }
            });
        }
    }

    private void initListen() {

    }

    private void initRecycleView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_list);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setBackgroundResource(R.color.bottom_main_tab_bg);
        nodeAdapter = new SameInfoAdapter();
        mRecyclerView.setAdapter(nodeAdapter);
        // Only views with id R.id.right report child clicks, and they go to this page's
        // onItemChildClick.
        nodeAdapter.addChildClickViewIds(R.id.right);
        nodeAdapter.setOnItemChildClickListener(this);
        // Shown while the adapter holds no items. Any list set by parseData contains at least the
        // header item.
        nodeAdapter.setEmptyView(R.layout.custom_empty_view);
    }

    private void parseData(SameOddsBean sameOddsBean) {
        // These counters are static on the adapter class, so they are cleared here before a new
        // list is bound.
        SameInfoAdapter.indexHead = 0;
        SameInfoAdapter.indexBottom = 0;
        List<ListItem> list = new ArrayList();
        // The header item comes first, so data rows start at position 1, which the adapter's
        // striping relies on.
        list.add(new ListItem(true, ""));
        // When getSameInfo is null, setList is never reached and the adapter keeps whatever it
        // showed before.
        if (sameOddsBean.getSameInfo() != null) {
            //初盘
            SameOddsBean.SameInfoBean.OddsBaseBean sameOddsInit = sameOddsBean.getSameInfo().getFirstOdds();
            if (sameOddsInit != null) {
                SameOddsBaseBean oddBeanInit = sameOddsInit.getOdds();
                if (oddBeanInit != null) {
                    oddBeanInit.setbShowAvg(false);
                    oddBeanInit.setTypeName("初赔");
                    oddBeanInit.setHomeColor(AppUtils.compareColor(oddBeanInit.getHomeWin(), ""));
                    oddBeanInit.setHomePerColor(AppUtils.compareColor(getSubString(oddBeanInit.getHomeWinPer()), ""));
                    oddBeanInit.setDrawColor(AppUtils.compareColor(oddBeanInit.getDraw(), ""));
                    oddBeanInit.setDrawPerColor(AppUtils.compareColor(getSubString(oddBeanInit.getDrawPer()), ""));
                    oddBeanInit.setAwayColor(AppUtils.compareColor(oddBeanInit.getAwayWin(), ""));
                    oddBeanInit.setAwayPerColor(AppUtils.compareColor(getSubString(oddBeanInit.getAwayWinPer()), ""));
                    // The plain odds row uses type 1 and the item layout; the three aggregate rows
                    // below use type 2 and the bottom layout.
                    list.add(new ListItem(false, oddBeanInit, 1));
                }
                SameOddsBaseBean totalBeanInit = sameOddsInit.getTotal();
                if (totalBeanInit != null) {
                    totalBeanInit.setbShowAvg(false);
                    totalBeanInit.setTypeName("总计");
                    totalBeanInit.setHomeColor(AppUtils.compareColor(totalBeanInit.getHomeWin(), ""));
                    totalBeanInit.setHomePerColor(AppUtils.compareColor(getSubString(totalBeanInit.getHomeWinPer()), ""));
                    totalBeanInit.setDrawColor(AppUtils.compareColor(totalBeanInit.getDraw(), ""));
                    totalBeanInit.setDrawPerColor(AppUtils.compareColor(getSubString(totalBeanInit.getDrawPer()), ""));
                    totalBeanInit.setAwayColor(AppUtils.compareColor(totalBeanInit.getAwayWin(), ""));
                    totalBeanInit.setAwayPerColor(AppUtils.compareColor(getSubString(totalBeanInit.getAwayWinPer()), ""));
                    list.add(new ListItem(false, totalBeanInit, 2));
                }
                SameOddsBaseBean five = sameOddsInit.getFive();
                if (five != null) {
                    five.setbShowAvg(false);
                    five.setTypeName("五大");
                    five.setHomeColor(AppUtils.compareColor(five.getHomeWin(), ""));
                    five.setHomePerColor(AppUtils.compareColor(getSubString(five.getHomeWinPer()), ""));
                    five.setDrawColor(AppUtils.compareColor(five.getDraw(), ""));
                    five.setDrawPerColor(AppUtils.compareColor(getSubString(five.getDrawPer()), ""));
                    five.setAwayColor(AppUtils.compareColor(five.getAwayWin(), ""));
                    five.setAwayPerColor(AppUtils.compareColor(getSubString(five.getAwayWinPer()), ""));
                    list.add(new ListItem(false, five, 2));
                }
                SameOddsBaseBean same = sameOddsInit.getSame();
                if (same != null) {
                    same.setbShowAvg(false);
                    same.setTypeName("同赛");
                    same.setHomeColor(AppUtils.compareColor(same.getHomeWin(), ""));
                    same.setHomePerColor(AppUtils.compareColor(getSubString(same.getHomeWinPer()), ""));
                    same.setDrawColor(AppUtils.compareColor(same.getDraw(), ""));
                    same.setDrawPerColor(AppUtils.compareColor(getSubString(same.getDrawPer()), ""));
                    same.setAwayColor(AppUtils.compareColor(same.getAwayWin(), ""));
                    same.setAwayPerColor(AppUtils.compareColor(getSubString(same.getAwayWinPer()), ""));
                    list.add(new ListItem(false, same, 2));
                }
            }
            //即时
            SameOddsBean.SameInfoBean.OddsBaseBean sameOdds = sameOddsBean.getSameInfo().getMomentOdds();
            // Current rows are coloured by comparing each value with the matching opening value,
            // or with an empty string when the opening bean of the same kind is missing.
            if (sameOdds != null) {
                SameOddsBaseBean oddBean = sameOdds.getOdds();
                if (oddBean != null) {
                    // The current odds row never shows the average area; the three current
                    // aggregate rows below set bShowAvg true.
                    oddBean.setbShowAvg(false);
                    oddBean.setTypeName("即时");
                    setOpeningColors(oddBean, sameOddsInit == null ? null : sameOddsInit.getOdds());
                    list.add(new ListItem(false, oddBean, 1));
                }
                SameOddsBaseBean totalBean = sameOdds.getTotal();
                if (totalBean != null) {
                    totalBean.setbShowAvg(true);
                    totalBean.setTypeName("总计");
                    // The types 0, 1 and 2 for the total, five and same rows are what
                    // onItemChildClick passes on to SameChgActivity.
                    totalBean.setType(0);
                    setOpeningColors(totalBean, sameOddsInit == null ? null : sameOddsInit.getTotal());
                    list.add(new ListItem(false, totalBean, 2));
                }
                SameOddsBaseBean five = sameOdds.getFive();
                if (five != null) {
                    five.setbShowAvg(true);
                    five.setTypeName("五大");
                    five.setType(1);
                    setOpeningColors(five, sameOddsInit == null ? null : sameOddsInit.getFive());
                    list.add(new ListItem(false, five, 2));
                }
                SameOddsBaseBean same = sameOdds.getSame();
                if (same != null) {
                    same.setbShowAvg(true);
                    same.setTypeName("同赛");
                    same.setType(2);
                    setOpeningColors(same, sameOddsInit == null ? null : sameOddsInit.getSame());
                    list.add(new ListItem(false, same, 2));
                }
            }
            // With every bean present, the header sits at 0, the opening odds row at 1, the
            // opening aggregates at 2–4, the current odds row at 5 and the current aggregates at
            // 6–8, nine items in all. A missing bean simply drops out and leaves no gap.
            nodeAdapter.setList(list);
        }
    }

    /**
     * Colours each value of a current row against the same value of its opening row, or against
     * "" when the opening row is missing.
     */
    private void setOpeningColors(SameOddsBaseBean bean, SameOddsBaseBean opening) {
        // Per-cent strings of both rows pass through getSubString before comparing, so "45.5%" is
        // compared as "45.5".
        boolean none = opening == null;
        bean.setHomeColor(AppUtils.compareColor(bean.getHomeWin(), none ? "" : opening.getHomeWin()));
        bean.setHomePerColor(AppUtils.compareColor(getSubString(bean.getHomeWinPer()), none ? "" : getSubString(opening.getHomeWinPer())));
        bean.setDrawColor(AppUtils.compareColor(bean.getDraw(), none ? "" : opening.getDraw()));
        bean.setDrawPerColor(AppUtils.compareColor(getSubString(bean.getDrawPer()), none ? "" : getSubString(opening.getDrawPer())));
        bean.setAwayColor(AppUtils.compareColor(bean.getAwayWin(), none ? "" : opening.getAwayWin()));
        bean.setAwayPerColor(AppUtils.compareColor(getSubString(bean.getAwayWinPer()), none ? "" : getSubString(opening.getAwayWinPer())));
    }

    /**
     * Cuts the text at its last "%". For example, "45.5%" gives "45.5", "12%3%" gives "12%3", and
     * "50%x" gives "50", dropping whatever follows the sign. Null, empty text and text without "%"
     * come back unchanged.
     */
    private String getSubString(String percentText) {
        if (TextUtils.isEmpty(percentText)) return percentText;
        int index = percentText.lastIndexOf("%");
        if (index == -1) return percentText;
        return percentText.substring(0, index);
    }

    /**
     * Created on the first showFilterDialog call and reused afterwards, so it keeps its state
     * between openings.
     */
    private SameOddsCompanySelectDialog sameOddsCompanySelectDialog;

    public void showFilterDialog() {
        if (sameOddsCompanySelectDialog == null) {
            sameOddsCompanySelectDialog = new SameOddsCompanySelectDialog(getContext());
            sameOddsCompanySelectDialog.setSelectCompanyListener(new SameOddsCompanySelectDialog.OnSelectCompanyListener() {
                @Override
                public void setOnSelectClick(List companyIndexDataList) {


                }
            });
        }
        sameOddsCompanySelectDialog.show();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.right) {
            // Rows ignore taps inside MemberExamplesActivity, matching the label that gets no
            // listener there.
            if (getContext() instanceof MemberExamplesActivity) return;
            final ListItem item = (ListItem) adapter.getItem(position);
            if (item == null) return;
            final SameOddsBaseBean dataBean = (SameOddsBaseBean) item.data;
            if (dataBean == null) return;
            // The context must be an Activity because it is cast here. Opening aggregate rows pass
            // their default type 0.
            SameChgActivity.start(getContext(), (Activity) getContext(), dataBean.getType());
        }
    }
}
