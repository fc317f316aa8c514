/*
 * Shows a trend page in one of two modes chosen by the POINTTYPE_TAB argument. Mode 0 lists
 * win/draw/loss results with their odds and three summary cards, and mode 1 lists total-goal
 * results with a goal summary. initView wires the views and adapters for the chosen mode, then
 * loadData fetches from ApiClient using the filter fields held on the fragment. Each response
 * fills the list adapter, builds rowData for the TrendView beside the list, and fills the mode's
 * summary views. The filter dialogs write into those fields and call loadData again, while the
 * list's scroll listener keeps the TrendView in step and drives the jump-to-top/bottom float
 * button.
 */
package jalvidor;

import ui.page.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.DisplayUtils;
import app.util.JsonParser;
import betting.odds.OddsCalculator;

import app.race.filter.OddsFilterDialog;
import app.race.filter.RaceFilterDialog;
import app.race.filter.RaceGoalFilterDialog;

import app.databinding.TrendDetailBinding;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;

import app.adapter3.MultiItemAdapter;
import app.adapter3.MultiItemAdapter3;
import app.football.adapter.MultiTypeListAdapter;

import jalvidor.GoalInfoAdapter;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.race.bean.JalviDorCommonBean;
import cn.belrotec.score.module.main.model.race.bean.JalviDorCountSpfBean;
import cn.belrotec.score.module.main.model.race.bean.JalviDorGoalAllBean;
import cn.belrotec.score.module.main.model.race.bean.JalviDorSpfAllBean;
import cn.belrotec.score.view.TrendView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ybsm.yqds.R;

import org.json.JSONException;

public class JalviDorFragment extends BaseFragment<TrendDetailBinding> implements View.OnClickListener,
        OnItemClickListener, TrendView.ItemSelectedListener {
    int pointType = 0; // 0 胜平负 1 进球数

    public static final int NO_OFFSET = 0;

    /**
     * Created once in initView with a type chosen by pointType: MultiTypeListAdapter in mode 0 and
     * MultiItemAdapter3 in mode 1. Its data size is also the float button's scroll target and the
     * last-row test in the scroll listener.
     */
    BaseQuickAdapter listAdapter;
    /**
     * Only created and used in mode 0, for the three win/draw/loss summary cards shown in the
     * three-column grid.
     */
    MultiItemAdapter countAdapter;

    /**
     * Each dialog is built on first use and then reused, so its listener is attached only once.
     */
    RaceFilterDialog timeFilterDialog; // 时间筛选
    OddsFilterDialog spfFilterDialog; // 胜平负筛选
    RaceGoalFilterDialog goalFilterDialog; // 进球数筛选
    /**
     * Only created in mode 1, where it holds the three goal summary rows.
     */
    GoalInfoAdapter goalInfoAdapter = null;

    List<Map<String, Object>> rowData = new ArrayList<>(); // 用于传入趋势图的数据

    /**
     * Time filter values sent on every load, in this order, after the chart type; they start as 0
     * and empty strings.
     */
    public int weekType = 0;
    public String startTime = "";
    public String endTime = "";
    public String code = "";
    /**
     * queryArg4 to queryArg9 are set only by the win/draw/loss dialog and queryArg10 to queryArg18
     * only by the goal dialog. Each stays "" until its dialog confirms, and all of them go out on
     * every load whatever the mode.
     */
    String queryArg4 = "";
    String queryArg5 = "";
    String queryArg6 = "";
    String queryArg7 = "";
    String queryArg8 = "";
    String queryArg9 = "";
    String queryArg10 = "";
    String queryArg11 = "";
    String queryArg12 = "";
    String queryArg13 = "";
    String queryArg14 = "";
    String queryArg15 = "";
    String queryArg16 = "";
    String queryArg17 = "";
    String queryArg18 = "";

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_race_chart;
    }


    @Override
    public void initView(Bundle savedInstanceState) {

        mBinding.labelTwo.setOnClickListener(this);
        mBinding.labelOne.setOnClickListener(this);

        // getString returns null when the key is absent, and Integer.parseInt then throws, so a
        // bundle passed here must carry POINTTYPE_TAB as a number string. With no bundle at all
        // the fragment stays in mode 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            pointType = Integer.parseInt(bundle.getString("POINTTYPE_TAB"));
        }
        // layoutTwo belongs to mode 0 and layoutOne to mode 1. listThree and constraintLayout
        // start hidden and are shown only after loadData gets a non-null bean.
        mBinding.layoutTwo.setVisibility(pointType == 0 ? View.VISIBLE : View.GONE);
        mBinding.listThree.setVisibility(View.GONE);
        mBinding.layoutOne.setVisibility(pointType == 1 ? View.VISIBLE : View.GONE);
        mBinding.constraintLayout.setVisibility(View.GONE);

        mBinding.listOne.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Adapters survive repeated initView calls, so a recreated view reuses the loaded rows and
        // the click listener is attached only once.
        if (listAdapter == null) {
            if (pointType == 0) {
                listAdapter = new MultiTypeListAdapter(13);
            } else {
                listAdapter = new MultiItemAdapter3(8);
            }
            listAdapter.setOnItemClickListener(this);
        }

        mBinding.listOne.setAdapter(listAdapter);

        if (pointType == 0) {
            // Three columns match the three cards that setSpfCountData always builds.
            mBinding.listThree.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            if (countAdapter == null)
                countAdapter = new MultiItemAdapter(9);
            mBinding.listThree.setAdapter(countAdapter);
        }

        if (pointType == 1) {
            mBinding.listTwo.setLayoutManager(new LinearLayoutManager(requireContext()));
            if (goalInfoAdapter == null)
                goalInfoAdapter = new GoalInfoAdapter();
            mBinding.listTwo.setAdapter(goalInfoAdapter);
        }

        if (pointType == 0) {
            // The trend view is pinned to the right edge, 105 dp wide in mode 0 and 144 dp wide in
            // mode 1, with circles drawn only in mode 1.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtils.dpToPx(requireContext(), 105), ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mBinding.trendView.setLayoutParams(params);
            mBinding.trendView.setDeltaSize(35, 41);
            mBinding.trendView.setShow(true);
            mBinding.trendView.setDrawCircle(false);
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtils.dpToPx(requireContext(), 144), ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mBinding.trendView.setLayoutParams(params);
            mBinding.trendView.setDeltaSize(18, 41);
            mBinding.trendView.setShow(true);
            mBinding.trendView.setDrawCircle(true);
        }
        mBinding.trendView.setItemSelectedListener(this);

        mBinding.floatButton.setOnClickListener(this);

        // Pull-to-refresh reloads with the current filters, and onEnd in loadData stops the
        // spinner.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
        mBinding.listOne.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d("MatchIndexDetailActivity", "onScrollStateChanged: " + newState);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisiblePositon = layoutManager.findFirstVisibleItemPosition();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // The last visible position at the first scroll-state change is taken as the size
                // of the first screenful. It is never reset, not even after a reload.
                if (initialLastVisiblePosition == -1) {
                    initialLastVisiblePosition = lastVisiblePosition;
                }
                // When scrolling stops back inside the first screenful at position 0, atTop
                // becomes false, so the next tap goes to the bottom. Past that screenful, reaching
                // the last row sets atTop true and the button is shown. With 8 rows on the first
                // screen and 30 in all, stopping with rows 22 to 29 visible gives 22 ≥ 7 and 29 ==
                // 30 - 1, so atTop turns true.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisiblePositon < initialLastVisiblePosition) {
                        if (firstVisiblePositon == 0)
                            atTop = false;
                    } else {
                        if (lastVisiblePosition == listAdapter.getData().size() - 1)
                            atTop = true;
                        mBinding.floatButton.setVisibility(View.VISIBLE);
                    }
                    mBinding.floatButton.setImageDrawable(getResources().getDrawable(atTop ? R.drawable.race_pic3 : R.drawable.race_pic2));
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollRange = mBinding.listOne.computeVerticalScrollRange();
                int screenHeight = DisplayUtils.getScreenHeight(requireActivity());
                scrollOffset += dy;
                int parentHeight = ((ViewGroup) mBinding.trendView.getParent()).getHeight();
                int trendHeight = mBinding.trendView.getHeight();
                Log.e("onScrolled", dy + ":" + scrollRange);
                // 趋势图跟随列表滚动
                mBinding.trendView.scrollBy(dx, dy);
                // An upward scroll (negative dy) sets atTop true and any other scroll sets it
                // false; the idle check above can then override this when scrolling stops.
                atTop = dy < 0;
            }
        });

        // The first load runs as soon as the views are wired.
        loadData();
    }

    /**
     * True means the next float-button tap scrolls to the top and the button shows race_pic3.
     * False means the tap scrolls to the end and the button shows race_pic2.
     */
    private boolean atTop = false;

    // 滑动偏移
    int scrollOffset = 0;

    // 首次滚动时记录的最后可见位置
    int initialLastVisiblePosition = -1;

    /**
     * Every refresh and filter change calls this. Each successful response replaces the list,
     * chart and summaries for the current pointType.
     */
    public void loadData() {
        // The server expects the chart type one-based, so pointType 0 is sent as 1 and pointType 1
        // as 2. The filter fields go in a fixed order with weekType between the second and third,
        // and any field still "" is sent as it is.
        ApiClient.getInstance().getTrend(pointType + 1, startTime, endTime, weekType, code, queryArg4, queryArg5, queryArg6, queryArg7, queryArg8, queryArg9,
                queryArg10, queryArg11, queryArg12, queryArg13, queryArg14, queryArg15, queryArg16, queryArg17, queryArg18, new OnSuccessAndFaultSub(new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) throws JSONException, ParseException {
                        // isEmpty decides both whether the empty layout is set and whether the
                        // float button is shown.
                        boolean isEmpty = false;
                        if (pointType == 0) {
                            JalviDorSpfAllBean bean = JsonParser.fromJsonClass(response, JalviDorSpfAllBean.class);
                            // When fromJsonClass returns null, the list and chart are cleared but
                            // setSpfCountData is not called. The cards keep what the last load put
                            // there, and listThree is hidden.
                            if (bean != null) {
                                listAdapter.setList(bean.getList());
                                fillChartData(bean.getList());
                                setSpfCountData(bean.getCountData());
                                isEmpty = bean.getList().size() == 0;
                            } else {
                                listAdapter.setList(null);
                                fillChartData(null);
                                isEmpty = true;
                            }
                            mBinding.listThree.setVisibility(bean != null ? View.VISIBLE : View.GONE);
                        }
                        if (pointType == 1) {
                            JalviDorGoalAllBean bean = JsonParser.fromJsonClass(response, JalviDorGoalAllBean.class);
                            if (bean != null) {
                                int count = bean.getList().size();
                                // Non-empty lists shorter than 12 get blank JalviDorCommonBean
                                // rows, with i starting at count - 1. With 5 rows, i runs from 4
                                // to 11 and adds 8 rows, giving 13. An empty list is left empty,
                                // so the empty layout still applies.
                                if (count != 0 && count < 12) {
                                    for (int i = count - 1; i < 12; i++) {
                                        bean.getList().add(new JalviDorCommonBean());
                                    }
                                }
                                listAdapter.setList(bean.getList());
                                fillChartData(bean.getList());
                                // The four labels and setGoalCountData all read getCountData, so
                                // it must be non-null whenever the bean is, or these calls throw.
                                mBinding.labelThree.setText(String.format("%d", bean.getCountData().getTotalGoal()));
                                mBinding.labelFour.setText(bean.getCountData().getTotalGoalStr());
                                mBinding.labelFive.setText(bean.getCountData().getOverunderPer());
                                mBinding.labelSix.setText(bean.getCountData().getOverunderStr());
                                setGoalCountData(bean.getCountData());

                                isEmpty = bean.getList().size() == 0;
                            } else {
                                listAdapter.setList(null);
                                fillChartData(null);
                                isEmpty = true;
                            }
                            mBinding.constraintLayout.setVisibility(bean != null ? View.VISIBLE : View.GONE);
                        }
                        // The empty layout is set only on empty results, and later loads here do
                        // not remove it.
                        if (isEmpty) {
                            listAdapter.setEmptyView(R.layout.custom_empty_view1);
                        }
                        mBinding.floatButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public boolean onFault(String errorMsg) throws JSONException {
                        return false;
                    }

                    @Override
                    public void onEnd() {
                        // Stops the pull-to-refresh animation started by the refresh listener.
                        mBinding.refreshLayout.finishRefresh();
                    }
                }, requireContext()));
    }


    /**
     * 设置胜平负统计数据
     */
    private void setSpfCountData(JalviDorSpfAllBean.JalviDorCountDataBean countDataBean) {
        // The guard matches initView, where countAdapter exists only in mode 0.
        if (pointType != 1) {
            List<JalviDorCountSpfBean> typeList = new ArrayList<>();
            // Builds exactly three cards in the order win, draw, loss. Each card gets its own
            // background, accent colour and three lines of text, all picked by number, which runs
            // from 1 to 3.
            for (int j = 0; j < 3; j++) {
                JalviDorCountSpfBean bean = new JalviDorCountSpfBean();
                int number = j + 1;
                int bgColor;
                if (number == 1) {
                    bgColor = Color.parseColor("#fdf1f1");
                } else if (number == 2) {
                    bgColor = Color.parseColor("#e6f1ff");
                } else if (number == 3) {
                    bgColor = Color.parseColor("#eef8f0");
                } else {
                    bgColor = Color.parseColor("#333333");
                }
                bean.setStreakBgColor(bgColor);
                int streakColor;
                if (number == 1) {
                    streakColor = Color.parseColor("#F34B4A");
                } else if (number == 2) {
                    streakColor = Color.parseColor("#007AFF");
                } else if (number == 3) {
                    streakColor = Color.parseColor("#6FC382");
                } else {
                    streakColor = Color.parseColor("#333333");
                }
                bean.setStreakColor(streakColor);
                String recordText;
                if (number == 1) {
                    // The percentage is rounded to one place by OddsCalculator, then cut to one
                    // digit after the point by formatDecimal. %% prints a literal percent sign, so
                    // 12 wins at 40.0 give 胜(12场)40.0%.
                    recordText = String.format("胜(%s场)%s%%", countDataBean.getTotalWin(), formatDecimal(OddsCalculator.round(countDataBean.getTotalWinPer(), 1)));
                } else if (number == 2) {
                    recordText = String.format("平(%s场)%s%%", countDataBean.getTotalDraw(), formatDecimal(OddsCalculator.round(countDataBean.getTotalDrawPer(), 1)));
                } else if (number == 3) {
                    recordText = String.format("负(%s场)%s%%", countDataBean.getTotalLoss(), formatDecimal(OddsCalculator.round(countDataBean.getTotalLossPer(), 1)));
                } else {
                    recordText = "";
                }
                bean.setStreakStr1(recordText);
                String maxMissText;
                if (number == 1) {
                    maxMissText = String.format("最大遗漏%s场", countDataBean.getStreakLostTotalWin());
                } else if (number == 2) {
                    maxMissText = String.format("最大遗漏%s场", countDataBean.getStreakLostTotalDraw());
                } else if (number == 3) {
                    maxMissText = String.format("最大遗漏%s场", countDataBean.getStreakLostTotalLoss());
                } else {
                    maxMissText = "";
                }
                bean.setStreakStr2(maxMissText);
                String longestStreakText;
                if (number == 1) {
                    longestStreakText = String.format("最长连胜%s场", countDataBean.getStreakTotalWin());
                } else if (number == 2) {
                    longestStreakText = String.format("最长连平%s场", countDataBean.getStreakTotalDraw());
                } else if (number == 3) {
                    longestStreakText = String.format("最长连负%s场", countDataBean.getStreakTotalLoss());
                } else {
                    longestStreakText = "";
                }
                bean.setStreakStr3(longestStreakText);
                typeList.add(bean);
            }
            countAdapter.setList(typeList);
        }
    }

    /**
     * 设置进球统计数据
     */
    private void setGoalCountData(JalviDorGoalAllBean.JalviDorCountDataBean countDataBean) {
        // The guard mirrors setSpfCountData, since goalInfoAdapter exists only in mode 1. Row 0
        // carries the occurrence count, row 1 the largest miss and row 2 the longest run, each
        // with its label text.
        if (pointType != 0) {
            List<JalviDorGoalAllBean.JalviDorGoalDataBean> typeList = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                JalviDorGoalAllBean.JalviDorGoalDataBean bean = new JalviDorGoalAllBean.JalviDorGoalDataBean();
                if (j == 0) {
                    bean.setTypeStr("出现次数");
                    bean.setGoalNum(countDataBean.getGoalNum());
                }
                if (j == 1) {
                    bean.setTypeStr("最大遗漏");
                    bean.setGoalNum(countDataBean.getStreakLostNum());
                }
                if (j == 2) {
                    bean.setTypeStr("最长连出");
                    bean.setGoalNum(countDataBean.getStreakNum());
                }
                typeList.add(bean);
            }
            goalInfoAdapter.setList(typeList);
        }
    }

    /**
     * 格式化小数，保留一位小数
     */
    private String formatDecimal(double score) {
        // Works on the text form of the double and keeps at most one digit after the point,
        // without rounding: 12.34 gives "12.3" and 50.0 gives "50.0".
        String num = String.valueOf(score);
        StringBuffer sb = new StringBuffer();
        if (!"".equals(num)) {
            int i = num.indexOf(".");
            // Text without a point, such as NaN, is returned whole.
            if (i == -1) {
                sb.append(num);
            } else {
                String firstDecimal = num.substring(i + 1, i + 2);
                if (!"".equals(firstDecimal)) {
                    sb.append(num.substring(0, i + 2));
                } else {
                    sb.append(num.substring(0, i));
                }
            }
        }
        if (sb.length() == 0) {
            return sb.append("").toString();
        } else {
            return sb.toString();
        }
    }

    /**
     * Rebuilds rowData from scratch on each load, one map per list row in list order, and hands it
     * to the trend view. Null is treated like an empty list.
     */
    private void fillChartData(List<JalviDorCommonBean> data) {
        rowData.clear();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                JalviDorCommonBean resultIter = data.get(i);
                Map<String, Object> item = new HashMap<>();
                if (pointType == 0) {
                    // In mode 0, red is the result's column index. matchResult 1, 2 or 3 gives 0,
                    // 1 or 2 and picks odds1, odds2 or odds3 as redResult. Any other result leaves
                    // redResult empty and red at matchResult - 1, so 0 gives -1.
                    if (resultIter.getMatchResult() == 1) {
                        item.put("redResult", resultIter.getOdds1());
                    } else if (resultIter.getMatchResult() == 2) {
                        item.put("redResult", resultIter.getOdds2());
                    } else if (resultIter.getMatchResult() == 3) {
                        item.put("redResult", resultIter.getOdds3());
                    } else {
                        item.put("redResult", "");
                    }
                    item.put("red", resultIter.getMatchResult() - 1);
                    item.put("num0", resultIter.getOdds1());
                    item.put("num1", resultIter.getOdds2());
                    item.put("num2", resultIter.getOdds3());
                } else {
                    item.put("redResult", resultIter.getTotalGoal() + "");
                    item.put("result", resultIter.getIsColor());
                    // In mode 1, red is capped at 7, so a 9-goal row gives 7. Below 7, red is the
                    // goal count only when matchState is "-1" and is -1 otherwise; 3 goals with
                    // state "-1" give 3.
                    if (resultIter.getTotalGoal() >= 7) {
                        item.put("red", 7);
                    } else {
                        if ("-1".equals(resultIter.getMatchState()))
                            item.put("red", resultIter.getTotalGoal());
                        else
                            item.put("red", -1);
                    }
                }
                rowData.add(item);
            }
        }

        // The trend view is hidden when no rows came back, and TrendRelayoutRunnable is posted 200
        // ms later with this fragment.
        mBinding.trendView.setBallDataList(rowData);
        mBinding.trendView.setVisibility(rowData.size() == 0 ? View.GONE : View.VISIBLE);
        mBinding.trendView.postDelayed(new TrendRelayoutRunnable(JalviDorFragment.this), 200);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Blank padding rows are JalviDorCommonBean too, so a tap on one still starts the detail
        // screen with that row's id.
        JalviDorCommonBean data = (JalviDorCommonBean) adapter.getItem(position);
        // Taps whose item is null start nothing. The second argument passed to startMatch is
        // always "-1".
        if (data != null)
            MatchDetailActivity.startMatch(requireContext(), requireActivity(), data.getId(), "-1");
    }

    @Override
    public void onClick(View view) {
        // The three checks are independent, and one view can match only one of them.
        if (mBinding.labelTwo == view) {
            showTimeFilterDialog();
        }

        if (view == mBinding.labelOne) {
            if (pointType == 0)
                showSpfFilterDialog();
            else
                showGoalFilterDialog();
        }
        if (view == mBinding.floatButton) {
            // Scrolls to the first row, or to getData().size() for the end, then flips atTop so
            // the icon and the next tap point the other way.
            mBinding.listOne.smoothScrollToPosition(atTop ? 0 : listAdapter.getData().size());
            atTop = !atTop;
            mBinding.floatButton.setImageDrawable(getResources().getDrawable(atTop ? R.drawable.race_pic3 : R.drawable.race_pic2));
        }
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    /**
     * 显示胜平负筛选
     */
    public void showSpfFilterDialog() {
        if (spfFilterDialog == null) {
            spfFilterDialog = new OddsFilterDialog();
            // The listener copies the six choices into queryArg4 to queryArg9 in order and
            // reloads, leaving the time and goal filters as they were.
            spfFilterDialog.listener = new OddsFilterDialog.OnFilterSelectListener() {
                @Override
                public void onSelectReturn(String win, String draw, String loss, String comboWin, String comboDraw, String comboLoss) {
                    queryArg4 = win;
                    queryArg5 = draw;
                    queryArg6 = loss;
                    queryArg7 = comboWin;
                    queryArg8 = comboDraw;
                    queryArg9 = comboLoss;
                    loadData();
                }
            };
        }

        // isResumed is true while the dialog is already showing, so a second tap does not show it
        // again.
        if (spfFilterDialog.isResumed())
            return;

        spfFilterDialog.show(getChildFragmentManager(), "JalviDorFilterSpfDialog");
    }

    //进球筛选
    public void showGoalFilterDialog() {
        if (goalFilterDialog == null) {
            goalFilterDialog = new RaceGoalFilterDialog();
            goalFilterDialog.callback = new RaceGoalFilterDialog.FilterCallback() {
                @Override
                public void onFilterConfirmed(String type, String ball0, String ball1, String ball2, String ball3,
                                              String ball4, String ball5, String ball6, String ball7Plus) {
                    // The nine values fill queryArg10 to queryArg18 in order: type, then ball0 to
                    // ball6, then ball7Plus. The reload keeps the time and win/draw/loss filters.
                    queryArg10 = type;
                    queryArg11 = ball0;
                    queryArg12 = ball1;
                    queryArg13 = ball2;
                    queryArg14 = ball3;
                    queryArg15 = ball4;
                    queryArg16 = ball5;
                    queryArg17 = ball6;
                    queryArg18 = ball7Plus;
                    loadData();
                }
            };
        }

        if (goalFilterDialog.isResumed())
            return;

        goalFilterDialog.show(getChildFragmentManager(), "JalviDorFilterGoalDialog");
    }

    /**
     * 显示时间筛选
     */
    public void showTimeFilterDialog() {
        if (timeFilterDialog == null) {
            timeFilterDialog = new RaceFilterDialog();
            // The callback is built once with this fragment and stays with the reused dialog.
            timeFilterDialog.callback = new PickerFilterCallback(this);
        }

        if (timeFilterDialog.isResumed())
            return;

        timeFilterDialog.show(getChildFragmentManager(), "JalviDorFilterTimeDialog");
    }

    /**
     * The time filter's listener: the dialog writes the chosen dates, weekday and issue number
     * into this fragment and reloads it.
     */
    public static class PickerFilterCallback implements RaceFilterDialog.FilterChangeListener {
        /**
         * Fixed at construction, so the callback always targets the fragment that first opened the
         * time dialog.
         */
        public final JalviDorFragment fragment;

        public PickerFilterCallback(JalviDorFragment fragment) {
            this.fragment = fragment;
        }
    }
}
