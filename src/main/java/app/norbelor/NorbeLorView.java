/*
 * Shows a simulated profit-and-loss table for match betting, built from a JSON string passed in as
 * the page parameter. renderView parses that string into a NorbeLorAndLossBean, adds up every bet
 * volume into totalVolume, puts the first company's name in the header and calls rebuildList.
 * rebuildList takes the odds of the company at selectedIndex, copies them onto each bet row,
 * computes one profit/loss row per outcome through setValue, and hands the combined list to the
 * adapter. Clicking the header's company text opens a single-column picker, built once, whose
 * names follow the order of the odds list.
 */
package app.norbelor;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.NorbeLorAndLossBean;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.NorbeLorAdapter;
import app.data.fragment.ViewFinder;
import app.util.JsonParser;
import app.util.ThemeAttrUtils;
import entity.ListItem;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.configure.PickerOptions;
import net.ybsm.yqds.R;
import ui.page.BasePage;

/**
 * 模拟资金盈亏
 * 数据来源：{@link NorbeLorAndLossBean}
 */
public class NorbeLorView extends BasePage {
    public RecyclerView recyclerView;

    public NorbeLorAdapter adapter;
    public TextView companyText;

    //数据
    public NorbeLorAndLossBean bankerBean;
    /**
     * Sum of all parsed bet volumes; stays null until renderView has parsed data, and setValue
     * unboxes it, so it must not run before that.
     */
    public Long totalVolume;
    /**
     * Computed profit/loss rows; the list is reused and cleared on every rebuildList call.
     */
    public List<NorbeLorAndLossBean.BetFaBean> betList;

    //悬浮窗
    public OptionsPickerView picker;
    /**
     * Company names cached on first click; the order matches getEuropeOdds(), so a picker index
     * equals a company index.
     */
    public List<String> nameList;
    /**
     * Index into getEuropeOdds() that rebuildList reads when choosing which company's odds to
     * apply.
     */
    public int selectedIndex = 0;

    public NorbeLorView(Context context, Object param) {
        super(context, param);
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }

    @Override
    public void renderView() {

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NorbeLorAdapter();
        recyclerView.setAdapter(adapter);

        // Inflated with recyclerView as parent but not attached, so its layout params fit the
        // list; the adapter then shows it as a header above all rows.
        View headTitle = getLayoutInflater().inflate(R.layout.live_zq_bfzs_mnzjyk_title, recyclerView, false);
        adapter.addHeaderView(headTitle);
        companyText = headTitle.findViewById(R.id.tv_company);
        /** - 选择公司点击事件显示悬浮窗 */
        companyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any data has been parsed, clicks do nothing.
                if (bankerBean == null) {
                    return;
                }
                if (nameList == null) {
                    nameList = new ArrayList<>();
                    // bankerBean is checked above, so parsed data is present here.
                    for (int i = 0; i < bankerBean.getEuropeOdds().size(); i++) {
                        nameList.add(bankerBean.getEuropeOdds().get(i).getNameCn());
                    }
                }
                // Requires the page's context to be an Activity; its content view becomes the
                // picker's decor view.
                Activity activity = ((Activity) getContext());
                // The picker is built on the first click and reused afterwards; only its items and
                // selection are reset below.
                if(picker == null) {
                    Context context = getContext();
                    OddsPanelListener selectListener = new OddsPanelListener(NorbeLorView.this, 0);
                    PickerOptions config = new PickerOptions(1);
                    config.context = context;
                    config.optionsSelectListener = selectListener;
                    OddsPanelListener customListener = new OddsPanelListener(NorbeLorView.this, 1);
                    config.layoutRes = R.layout.pickerview_custom_options;
                    config.customListener = customListener;
                    config.cyclic = false;
                    config.itemsVisibleCount = 5;
                    config.lineSpacingMultiplier = 2.0F;
                    config.dividerColor = getResources().getColor(R.color.live_bssjtj_title_color);
                    config.decorView = (ViewGroup) ViewFinder.findViewInDecor(activity, android.R.id.content);
                    config.outSideColor = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color);
                    config.textColorCenter = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_text_color2);
                    config.textColorTitle = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_live_bssjtj_title_color);
                    picker = new OptionsPickerView<>(config);
                }
                picker.setPicker(nameList);
                // Reopens the wheel on the company currently applied to the table.
                picker.setSelectOptions(selectedIndex);
                picker.show();
            }
        });

        //数据
        if (getObjectParame() != null) {
            // Parsing only happens when the parameter exists and is a JSON string; on a null parse
            // result the page stays empty.
            NorbeLorAndLossBean bean = JsonParser.fromJsonClass((String) getObjectParame(), NorbeLorAndLossBean.class);
            if (bean != null) {
                this.bankerBean = bean;
                //投注额合计
                totalVolume = 0L;
                for (int i = 0; i < bankerBean.getBetFa().size(); i++) {
                    totalVolume += Long.parseLong(bankerBean.getBetFa().get(i).getBetFaVolume());
                }

                // Shows the first company, which matches the default selectedIndex of 0.
                companyText.setText(bankerBean.getEuropeOdds().get(0).getNameCn());

                rebuildList();
            }
        }

    }

    @Override
    public void initData() {

    }

    /**
     * Profit/loss if this outcome wins: everything staked minus the payout of odds × volume on
     * this outcome. With totalVolume 1000, volume 500 and odds "1.8", temp = 1000 − 900 = 100 and
     * rate = round(100 / 1000 × 100) = 10.
     */
    private void setValue(NorbeLorAndLossBean.BetFaBean betFa) {
        String betFaVolume = betFa.getBetFaVolume();
        String odds = betFa.getOdds();
        //利用公式算出周边的盈亏值
        float temp = totalVolume - Float.parseFloat(odds) * Long.parseLong(betFaVolume);
        int value = Math.round(temp);
        // When totalVolume is 0 the percentage is set to 0 rather than divided by zero.
        int rate = totalVolume > 0 ? (int) Math.round(value / (totalVolume.doubleValue()) * 100) : 0;

        // The result goes into a new bean so the source row keeps its volume; in the result, the
        // odds field holds the percentage.
        NorbeLorAndLossBean.BetFaBean betFa0 = new NorbeLorAndLossBean.BetFaBean();
        betFa0.setAgainstType(betFa.getAgainstType());
        betFa0.setBetFaVolume(String.valueOf(value));
        betFa0.setOdds(String.valueOf(rate));
        betList.add(betFa0);
    }

    /**
     * - 填充页面元素数据
     */
    public final void rebuildList() {
        if (bankerBean == null) {
            return;
        }
        // The adapter's own data list is reused and cleared, then passed back through setList.
        List<ListItem> list = adapter.getData();
        if (list == null) {
            list = new ArrayList<>();
        }

        /** 模拟资金盈亏数据的组装 */
        list.clear();
        if (betList == null) {
            betList = new ArrayList<>();
        }
        betList.clear();

        List<NorbeLorAndLossBean.BetFaBean> betFa = bankerBean.getBetFa();
        for (int i = 0; i < betFa.size(); i++) {//主胜, 和, 客胜
            NorbeLorAndLossBean.BetFaBean betFa1 = betFa.get(i);
            // Only the company at selectedIndex is used; if the index is outside the odds list, no
            // result rows are produced.
            for (int j = 0; j < bankerBean.getEuropeOdds().size(); j++) {
                if (j == selectedIndex) {//选中的公司
                    NorbeLorAndLossBean.EuropeOddsBean europeOdds = bankerBean.getEuropeOdds().get(j);
                    if (europeOdds != null) {

                        // Row position picks the odds field: 0 home win, 1 draw, 2 away win; any
                        // row past the third gets no result.
                        switch (i) {
                            case 0:
                                // setOdds writes into the parsed bean itself, so the input rows
                                // show the selected company's odds.
                                betFa1.setOdds(europeOdds.getHomewin());
                                setValue(betFa1);
                                break;
                            case 1:
                                betFa1.setOdds(europeOdds.getDraw());
                                setValue(betFa1);
                                break;
                            case 2:
                                betFa1.setOdds(europeOdds.getAwaywin());
                                setValue(betFa1);
                                break;
                        }
                    }
                }
            }
            // View types: 200 for input rows, 201 for the single bean-less row between the
            // sections, and 202 for computed results.
            ListItem listItem = new ListItem(false, betFa1, 200);
            list.add(listItem);
        }

        list.add(new ListItem(false, 201));

        for (int i = 0; i < betList.size(); i++) {
            NorbeLorAndLossBean.BetFaBean betFaBean = betList.get(i);
            ListItem listItem = new ListItem(false, betFaBean, 202);
            list.add(listItem);
        }

        adapter.setList(list);
    }
}
