/*
 * Handles the rank list response for ExpertRankFragment3. It copies the paging values to the
 * fragment, turns the user's own entry plus the list rows into adapter items, labels the two stat
 * columns by tab type, and refreshes the rank range and sort panel. For tab types up to 3 it may
 * then show a rule tip dialog, gated by a stored date, the weekday and a remember flag. onEnd
 * stops the refresh indicator.
 */
package expert.rank;

import app.comment.ui.RopeTipDialogFragment;
import app.net.ResponseCallback;
import app.prefs.PrefsHelper;
import app.util.DateUtils;
import app.util.JsonParser;
import entity.ListItem;
import android.view.View;
import android.widget.TextView;

import cn.belrotec.score.module.expert.bean.ExpertRankLotteryKingBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.ybsm.yqds.R;

import org.json.JSONException;

/**
 * 榜单数据请求回调
 */
public class LotteryKingCallback implements ResponseCallback {

    public final ExpertRankFragment3 owner;

    public LotteryKingCallback(ExpertRankFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        ExpertRankLotteryKingBean homeListBean = JsonParser.fromJsonClass(response, ExpertRankLotteryKingBean.class);
        owner.totalCount = homeListBean.getCount();
        owner.currentPage = homeListBean.getPage();
        owner.pagePerCount = homeListBean.getPagePer();
        ArrayList<ExpertRankLotteryKingBean.ExpertRankBaseBean> expertBeans = new ArrayList<>();
        // The user's own entry, when present, is flagged and added first so it leads the list.
        if (homeListBean.getMy() != null) {
            homeListBean.getMy().setIs_my(true);
            expertBeans.add(homeListBean.getMy());
        }
        expertBeans.addAll(homeListBean.getList());
        int marketTabType = owner.marketTabType;
        ArrayList<Object> datas = new ArrayList<>();
        ArrayList<Object> titles = new ArrayList<>();
        // Types 1 and 3 label the columns return rate then win rate, and type 2 reverses them. Any
        // other type leaves titles empty, and titles.get(0) below then throws
        // IndexOutOfBoundsException.
        switch (marketTabType) {
            case 1:
                titles.add("回报率");
                titles.add("胜率");
                break;
            case 2:
                titles.add("胜率");
                titles.add("回报率");
                break;
            case 3:
                titles.add("回报率");
                titles.add("胜率");
                break;
        }

        for (int i = 0; i < expertBeans.size(); i++) {
            ExpertRankLotteryKingBean.ExpertRankBaseBean bean = expertBeans.get(i);
            // Each bean carries the current tab type into its list item.
            bean.setType(marketTabType);
            ListItem item = new ListItem(false, expertBeans.get(i));
            datas.add(item);
        }
        owner.skillAdapter.setList(datas);
        owner.mBinding.guessHistoryRecyclerView.setAdapter(owner.skillAdapter);
        View btnCountView = owner.mBinding.barView;
        TextView btnCount1 = btnCountView.findViewById(R.id.data_info_text1);
        btnCount1.setText(titles.get(0).toString());
        TextView btnCount3 = btnCountView.findViewById(R.id.data_info_text3);
        btnCount3.setText(titles.get(1).toString());
        // The empty view is set only when there is neither an own entry nor any list row.
        if (datas.size() <= 0) {
            owner.skillAdapter.setEmptyView(R.layout.custom_empty_view);
        }
        ExpertRankFragment3.updateRankRange(owner);

        ExpertRankFragment3.bindRanksortPanel(owner, homeListBean.getList());
        String rule = homeListBean.getRule();
        int tabType = owner.marketTabType;
        // Type 1 uses the HAND keys, type 2 the EUR keys, and type 3 or any lower value the ROPE
        // keys.
        if (tabType <= 3) {
            String rememberKey;
            String dateKey;
            if (tabType == 1) {
                rememberKey = "REMEMBER_HAND_TIPS";
                dateKey = "DATE_HAND_TIPS";
            } else if (tabType == 2) {
                rememberKey = "REMEMBER_EUR_TIPS";
                dateKey = "DATE_EUR_TIPS";
            } else {
                rememberKey = "REMEMBER_ROPE_TIPS";
                dateKey = "DATE_ROPE_TIPS";
            }
            String lastDate = (String) PrefsHelper.get(dateKey, "");
            // With no stored date the weekday check is skipped, so the first tip can appear on any
            // day.
            if (!lastDate.isEmpty()) {
                boolean isSameDay = false;
                // A stored date that fails to parse leaves isSameDay false, and the finally block
                // still applies the weekday check.
                try {
                    isSameDay = DateUtils.isSameDay(DateUtils.parseWithPattern(lastDate, "yyyy-MM-dd"), new Date());
                } catch (ParseException e) {
                } finally {
                    // 仅在周一提示，与上次提示日期相同时不再提示
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date());
                    String week = new SimpleDateFormat("EEEE", Locale.CHINA).format(calendar.getTime());
                    // Example: with a date stored last Monday, the tip shows again this Monday.
                    // With a date stored today, or on any day other than Monday, onSuccess ends
                    // here.
                    if (!"星期一".equals(week) || isSameDay)
                        return;
                }
            }
            if (!(Boolean) PrefsHelper.get(rememberKey, Boolean.FALSE)) {
                // Today's date is saved before the dialog shows, so a second response on the same
                // day returns at the check above.
                PrefsHelper.put(dateKey, DateUtils.getCurrentDate());
                if (owner.honourOptionsPicker == null) {
                    owner.honourOptionsPicker = new RopeTipDialogFragment();
                }
                // The dialog is reused across responses and is not shown again while it is added.
                // showNow commits at once, so showRule runs on an attached dialog.
                if (!owner.honourOptionsPicker.isAdded()) {
                    owner.honourOptionsPicker.showNow(owner.getChildFragmentManager(), "ExpertRememberTipDialog");
                    owner.honourOptionsPicker.showRule(tabType, rule);
                }
            }
        }
    }

    @Override
    public boolean onFault(String response) {
        return false;
    }

    @Override
    public void onEnd() {
        // Stops the owner's pull-to-refresh animation when the request ends.
        owner.mBinding.refreshLayout.finishRefresh();
    }

}
