/*
 * Shows a match's event timeline in a RecyclerView and keeps it current. The list comes from a
 * JSON array, either given as the page parameter or fetched in initData, and parseData turns it
 * into beans, numbering kind "20" entries and counting kinds "1", "7" and "8" into the static
 * homeCount, awayCount and cornerCount. MilestoneEventListener, registered on the "matchmain"
 * channel, applies deletes, adds and updates to the same milestones list and to those counters.
 * Each change ends in filterMilestones, which copies the kept entries into the adapter, so
 * parseData needs renderView to have created the adapter first.
 */
package app.live.stats;

import message.MessageCenter;

import filter.BaseFilter;

import app.api.ApiClient;
import app.comment.ui2.MatchInfoHolder;

import app.live.adapter.MilestoneAdapter;
import app.net.OnSuccessAndFaultSub;
import app.util.JsonParser;

import ui.page.BasePage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.zhibo.LiveBean.LiveMilestoneBean;
import cn.belrotec.score.network.webscoket.bean.LiveMatchEventBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件重要时刻
 */
public class LiveMilestoneFragment extends BasePage {
    public RecyclerView recyclerView;
    public MilestoneAdapter adapter;
    public List<LiveMilestoneBean> milestones;
    /**
     * When true every entry is shown; when false only kinds "1", "7" and "8" are kept.
     */
    public boolean doFilter = true;
    /**
     * Static, so these running totals are shared by every instance of this class; parseData resets
     * them and the listener keeps adding to them.
     */
    public static int homeCount = 0;
    public static int awayCount = 0;
    public static int cornerCount = 0;

    public MilestoneEventListener eventListener;

    public LiveMilestoneFragment(Context context, Object parame) {
        super(context, parame);
    }

    /**
     * Builds a new list instead of filtering milestones in place, so the full list stays intact
     * for later live updates and recounts. Both milestones and adapter must be non-null here.
     */
    public final void filterMilestones() {
        List<LiveMilestoneBean> goalList = new ArrayList<>();
        for (int i = 0; i < milestones.size(); i++) {
            LiveMilestoneBean liveMilestoneBean = milestones.get(i);
            if (!doFilter) {
                if ("1".equals(liveMilestoneBean.getKind()) || "7".equals(liveMilestoneBean.getKind()) || "8".equals(liveMilestoneBean.getKind())) {
                    goalList.add(liveMilestoneBean);
                }
            } else {
                goalList.add(liveMilestoneBean);
            }
        }
        adapter.setList(goalList);
    }


    @Override
    public void initData() {
        eventListener = new MilestoneEventListener();
        // With no page parameter the data is fetched here; with one, onDataSetChanged parses it
        // instead. The first argument is a single space and the sport id comes from
        // MatchInfoHolder.
        if (null == getObjectParame()) {
            int match_type = MatchInfoHolder.getInstance().getSportId();
            ApiClient.getInstance().loadMatchData(" ", match_type, new OnSuccessAndFaultSub(new TimelineDataCallback(this), getContext()));

        }
    }


    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    public void onDataSetChanged() {
        // The parameter is cast to String, so it must be the raw JSON text or a ClassCastException
        // is thrown.
        if (null != getObjectParame()) {
            parseData((String) getObjectParame());
        }
    }

    public final void parseData(String responseBody){
        // The old list is dropped first. If the JSON fails partway, milestones keeps only the
        // entries read so far, and the counters and adapter are left as they were.
        milestones = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(responseBody);
            int countCorner = 0;
            int sHome = 0;
            int sAway = 0;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                LiveMilestoneBean liveMilestoneBean = JsonParser.fromJsonClass(jsonObject.toString(), LiveMilestoneBean.class);
                // Kind "20" entries get a 1-based running number in list order, so the third such
                // entry gets 3.
                if ("20".equals(liveMilestoneBean.getKind())) {
                    countCorner = countCorner + 1;
                    liveMilestoneBean.setCornerNum(countCorner);
                }
                // These kinds add to the home count when if_home is "1" and to the away count for
                // any other value, including null.
                if ("1".equals(liveMilestoneBean.getKind()) || "7".equals(liveMilestoneBean.getKind()) || "8".equals(liveMilestoneBean.getKind())) {
                    if ("1".equals(liveMilestoneBean.getIf_home())) {
                        sHome = sHome + 1;
                    } else {
                        sAway = sAway + 1;
                    }
                }
                milestones.add(liveMilestoneBean);
            }
            //保存计数，供实时事件继续累加
            cornerCount = countCorner;
            homeCount = sHome;
            awayCount = sAway;
            filterMilestones();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", eventListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", eventListener);
    }


    /**
     * Receives a LiveMatchEventBean for any match. Only events whose schedule id equals
     * MatchInfoHolder's scheduleId are applied, and nothing happens while the adapter or
     * milestones is null. Operation 2 deletes by event_id, 1 adds and 3 updates by event_id.
     */
    public class MilestoneEventListener extends BaseFilter {

        public MilestoneEventListener() {
            super(0);
        }

        @Override
        public void onEventMessage(Object event) {
            LiveMatchEventBean liveMatchEventBean2 = (LiveMatchEventBean) event;
            if ((liveMatchEventBean2.getSchedule_id() + "").equals(MatchInfoHolder.getInstance().scheduleId)) {
                if (null == adapter) {
                    return;
                }
                LiveMilestoneBean liveMilestoneBean;
                if (milestones != null) {
                    // The default insert position is the start of the list. For an add, this value
                    // is moved to just after the last existing event whose happen_time is at or
                    // before the new one, which keeps time order, and ties go after existing
                    // entries.
                    int insertPos = 0;
                    boolean opSuccess = false;
                    boolean needRecount = false;
                    // One pass serves all three operations. Other operation values change nothing
                    // here but still refresh the adapter below.
                    for (int i = 0; i < milestones.size(); i++) {
                        liveMilestoneBean = milestones.get(i);
                        if (liveMatchEventBean2.getOperation() == 2) {
                            //删除
                            if (liveMilestoneBean.getEvent_id().equals(liveMatchEventBean2.getEvent_id())) {
                                opSuccess = true;
                                if ("20".equals(liveMilestoneBean.getKind()) || "1".equals(liveMilestoneBean.getKind()) || "7".equals(liveMilestoneBean.getKind()) || "8".equals(liveMilestoneBean.getKind())) {
                                    //如果角球数取消或者，主客比分取消，那么需要重新计算
                                    needRecount = true;
                                }
                                // Stepping i back after the remove revisits the shifted slot, so
                                // every entry with this event_id is removed, not just the first.
                                milestones.remove(i);
                                i--;
                            }
                        } else if (liveMatchEventBean2.getOperation() == 1) {
                            //添加
                            if (liveMatchEventBean2.getHappen_time() >= Integer.parseInt(liveMilestoneBean.getHappen_time())) {
                                insertPos = i + 1;
                            }

                        } else if (liveMatchEventBean2.getOperation() == 3) {
                            //修改
                            if (liveMilestoneBean.getEvent_id().equals(liveMatchEventBean2.getEvent_id())) {
                                opSuccess = true;
                                needRecount = true;
                                liveMilestoneBean.setIf_home(liveMatchEventBean2.getIf_home() + "");
                                liveMilestoneBean.setKind(liveMatchEventBean2.getKind() + "");
                                liveMilestoneBean.setEvent_id(liveMatchEventBean2.getEvent_id());
                                liveMilestoneBean.setPlayer_name(liveMatchEventBean2.getPlayer_name());
                                if (!TextUtils.isEmpty(liveMatchEventBean2.getPlayer2_name())) {
                                    liveMilestoneBean.setPlayer2_name(liveMatchEventBean2.getPlayer2_name());
                                }
                                milestones.set(i, liveMilestoneBean);
                                break;
                            }
                        }
                    }
                    // Reached when an add comes in. A new entry is inserted at insertPos.
                    if (!opSuccess && liveMatchEventBean2.getOperation() == 1) {
                        liveMilestoneBean = new LiveMilestoneBean();
                        liveMilestoneBean.setIf_home(liveMatchEventBean2.getIf_home() + "");
                        liveMilestoneBean.setKind(liveMatchEventBean2.getKind() + "");
                        liveMilestoneBean.setEvent_id(liveMatchEventBean2.getEvent_id());
                        liveMilestoneBean.setHappen_time(liveMatchEventBean2.getHappen_time() + "");
                        liveMilestoneBean.setPlayer_name(liveMatchEventBean2.getPlayer_name());
                        if (!TextUtils.isEmpty(liveMatchEventBean2.getPlayer2_name())) {
                            liveMilestoneBean.setPlayer2_name(liveMatchEventBean2.getPlayer2_name());
                        }
                        // The score label uses the totals at arrival time. For example, totals of
                        // 1:0 plus a home goal give "2:0", wherever insertPos places the entry.
                        // Any if_home other than 1 counts as away.
                        if (liveMatchEventBean2.getKind() == 1 || "7".equals(liveMilestoneBean.getKind()) || "8".equals(liveMilestoneBean.getKind())) {
                            if (liveMatchEventBean2.getIf_home() == 1) {
                                homeCount += 1;
                            } else {
                                awayCount += 1;
                            }
                            liveMilestoneBean.setSc(String.format("%s:%s", homeCount, awayCount));
                        } else if (liveMatchEventBean2.getKind() == 20) {
                            cornerCount = cornerCount + 1;
                            liveMilestoneBean.setCornerNum(cornerCount);
                        }
                        // The add shifts later entries up one place. On an empty list insertPos is
                        // 0.
                        milestones.add(insertPos, liveMilestoneBean);
                    }
                    // After a deleted goal or corner, or any update, the corner numbers and score labels are
                    // rebuilt from the start of the list, because the old running values on later
                    // entries are now stale.
                    if (needRecount && milestones != null) {
                        try {
                            //这里需要特殊处理，角球可能需要重新计算，一当前页面的数据源为准
                            int cornerCountTmp = 0;
                            int homeCountTmp = 0;
                            int awayCountTmp = 0;
                            // Example: home, away and home goals in list order get labels "1:0",
                            // "1:1" and "2:1", and the static totals end at 2 and 1.
                            for (int i = 0; i < milestones.size(); i++) {
                                LiveMilestoneBean liveMilestoneBean1 = milestones.get(i);
                                if ("20".equals(liveMilestoneBean1.getKind())) {
                                    cornerCountTmp = cornerCountTmp + 1;
                                    liveMilestoneBean1.setCornerNum(cornerCountTmp);
                                }

                                if ("1".equals(liveMilestoneBean1.getKind()) || "7".equals(liveMilestoneBean1.getKind()) || "8".equals(liveMilestoneBean1.getKind())) {
                                    if ("1".equals(liveMilestoneBean1.getIf_home())) {
                                        liveMilestoneBean1.setSc(String.format("%s:%s", ++homeCountTmp, awayCountTmp));
                                    } else {
                                        liveMilestoneBean1.setSc(String.format("%s:%s", homeCountTmp, ++awayCountTmp));
                                    }
                                }
                                milestones.set(i, liveMilestoneBean1);
                            }
                            cornerCount = cornerCountTmp;
                            homeCount = homeCountTmp;
                            awayCount = awayCountTmp;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // This runs even when nothing matched, such as a delete for an unknown
                    // event_id, so the adapter is refreshed either way.
                    filterMilestones();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }


    @Override
    public void renderView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        // reverseLayout is true, so item 0 is drawn at the bottom and later list positions stack
        // above it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // The adapter only exists from here on. The listener checks for null, but parseData does
        // not.
        adapter = new MilestoneAdapter();
        recyclerView.setAdapter(adapter);
        View headView = getLayoutInflater().inflate(R.layout.live_zq_zb_bssj_head, recyclerView, false);
        adapter.setHeaderView(headView);
        View footView = getLayoutInflater().inflate(R.layout.live_zq_zb_bssj_foot, recyclerView, false);
        adapter.setFooterView(footView);

    }


}
