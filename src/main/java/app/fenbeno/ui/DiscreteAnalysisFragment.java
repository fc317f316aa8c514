/*
 * Shows a match's discrete-analysis data as a list of collapsible groups, and builds each group's
 * detail page only when the group is first expanded. initView sets up the list and then either
 * calls requestDiscreteData or, in the first-detail guide mode, parses a bundled sample JSON.
 * Every response goes through parseDiscreteJson, which uses updateVipState to choose between the
 * member prompt and the content, and then rebuilds the group titles. The response is kept in
 * detailJson so that onItemChildClick can later hand each page its slice of it. Two listeners
 * registered on "matchmain" feed back in: one sets needsRefresh so onRepeatVisible reloads, and
 * the other turns a company selection into a filtered reload.
 */
package app.fenbeno.ui;

import message.MessageCenter;

import filter.BaseFilter;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.grouptitle.DiscreteListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.api.ApiClient;
import cn.belrotec.score.module.main.model.datail.member.bean.ZqModels.CompanyBean;
import filter.store.FilterLiveDataRegistry;
import app.cache.basket.UserInfoCache;
import app.databinding.ListBinding;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.comment.ui2.MatchInfoHolder;

import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.prefs.SharedPrefs;
import app.util.ScreenshotUtils;
import app.util.GuideConfig;
import app.util.JsonParser;
import app.util.ToastUtil;
import ui.page.BaseFragment;
import ui.page.BasePage;

import cn.belrotec.score.module.ai.model.DispatchCallback;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.member.bean.DiscretaModelBean;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreteAnalysisPage;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreteExponentPage;
import cn.belrotec.score.module.main.model.datail.member.discrete.TrendDiscretePage;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscreteAnalysisFragment extends BaseFragment<ListBinding> implements OnItemChildClickListener,View.OnClickListener {

    /**
     * Read from the previous page in initView and parsed as an int by requestDiscreteData, so it
     * must hold a numeric id before any request runs.
     */
    public String liveMatchId;
    public DiscreteListAdapter discreteAdapter = null;
    /**
     * Static, so the company list is shared across instances; initView replaces it before
     * requesting companies, and onDestroy empties it.
     */
    public static List<CompanyBean> discreteDataList = new ArrayList<>();

    /**
     * Order matters: onItemChildClick identifies pages by index 0, 1 and 2, and parseDiscreteJson
     * may drop only the third title.
     */
    public List<String> tabTitles = Arrays.asList("离散指数","趋势动向","离散分析");
    public JSONObject detailJson;

    /**
     * No entry for the third title: its page reads the "predict" key from the whole response.
     */
    public HashMap<String,String> titleToKey = new HashMap<String,String>(){{
        put("离散指数","hundredAvg");put("趋势动向","betFa");
    }};

    /**
     * Cache of expanded pages keyed by group title, so each page is built once and later clicks
     * only toggle its visibility.
     */
    public Map<String,BasePage> titleToView = new HashMap<>();

    /**
     * Posts the TabPageLoader that parseDiscreteJson schedules 10 ms after a response.
     */
    public Handler handler = new Handler();

    /**
     * Starts true; it is cleared when a request starts, or by updateVipState outside guide mode,
     * and set again by MemberInfoListener so the next onRepeatVisible reloads.
     */
    public boolean needsRefresh = true;
    /**
     * Comma-joined company ids sent with the request as companyIds; empty means no company filter.
     */
    public String selectedTitles = "";

    public MemberInfoListener memberListener;
    public SelectionFilter filterListener;

    public DiscreteAnalysisFragment() {
        memberListener = new MemberInfoListener();
        filterListener = new SelectionFilter();
    }

    /**
     * Both callbacks only mark the data stale, and the reload waits until the fragment becomes
     * visible again.
     */
    public class MemberInfoListener extends BaseFilter{

        @Override
        public void onUpdateUserInfo() {
            needsRefresh = true;
        }

        @Override
        public void onRequestMemberInfo() {
            needsRefresh = true;
        }
    }

    /**
     * Reacts to the company choice by rebuilding the companyIds filter and reloading at once.
     */
    public class SelectionFilter extends BaseFilter {
        public SelectionFilter() {
            super(0);
        }

        /**
         * Marks each cached company as selected exactly when its id is in titles (the ids the
         * company dialog posts), rebuilds selectedTitles from them, then reloads. Unknown ids are ignored.
         * Example: beans A, B, C with titles [A, C] gives "A,C".
         */
        @Override
        public void onCompaniesSelected(Object titles) {
            StringBuffer titlesBuffer = new StringBuffer("");
            selectedTitles="";
            for(int i=0;i<discreteDataList.size();i++){
                CompanyBean bean = discreteDataList.get(i);
                bean.selected=false;
                // The message payload is cast to a raw List, so a payload of any other type would
                // throw here.
                if(((List) titles).contains(bean.id)){
                    bean.selected=true;
                    titlesBuffer.append(bean.id).append(",");
                }
            }
            // drop the trailing separator
            if(titlesBuffer.length()>0){
                titlesBuffer.deleteCharAt(titlesBuffer.length()-1);
            }
            selectedTitles = titlesBuffer.toString();
            requestDiscreteData();
        }
    }

    /**
     * Called on setup; the adapter null check keeps a repeated call from rebuilding the list and
     * its listeners.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");
        liveMatchId = getValueFromPrePage("LIVE_MATCH_ID");
        if(discreteAdapter==null){
            mBinding.recyclerView.setFocusable(false);
            discreteAdapter = new DiscreteListAdapter(1,null);
            mBinding.recyclerView.setAdapter(discreteAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,1,false);
            mBinding.recyclerView.setLayoutManager(layoutManager);
            mBinding.recyclerView.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
            // The drag callbacks only log; dragging reorders rows in the adapter without any other
            // effect.
            OnItemDragListener mDragListener = new OnItemDragListener() {
                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG,"drag end");
                    List list=discreteAdapter.getData();
                }

                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag start");
                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    Log.d(TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
                }
            };
            discreteAdapter.getDraggableModule().setOnItemDragListener(mDragListener);
            // Only the arrow view in each row is routed to onItemChildClick.
            discreteAdapter.addChildClickViewIds(R.id.item_arrow);
            discreteAdapter.setOnItemChildClickListener(this);
            // The empty view starts hidden, and updateVipState shows it only for an empty response
            // that the user is allowed to see.
            discreteAdapter.setEmptyView(R.layout.custom_empty_view1);
            discreteAdapter.getEmptyLayout().setVisibility(View.GONE);
        }

        mBinding.appHeader.openLayout.setVisibility(View.GONE);
        mBinding.appHeader.includedBar.getRoot().setVisibility(View.GONE);
        mBinding.appHeader.tvPayMember.setOnClickListener(this);
        mBinding.appHeader.titleView.setOnClickListener(this);
        mBinding.appHeader.tvEndtime.setOnClickListener(this);

        mBinding.appHeader.memberTipLayout.setVisibility(View.GONE);
        // Pull-to-refresh reissues the same request, and onEnd in that request stops the refresh
        // animation.
        mBinding.refreshLayout.mRefreshListener = refreshLayout -> requestDiscreteData();

        // Outside the first-detail guide mode, real data and the company list are fetched; the
        // company callback receives the fresh list that onCompaniesSelected later walks.
        if(!GuideConfig.getInstance().guideInfo.isIsfirstdetail()){
            discreteDataList = new ArrayList<>();
            requestDiscreteData();
            ApiClient.getInstance().getBalance(0,new OnSuccessAndFaultSub(new CompanyListCallback(discreteDataList),mContext));
        }else{
            try {
                // Guide mode shows a bundled sample through the normal parse path; a parse failure
                // is swallowed and leaves the list empty.
                String finalString = ScreenshotUtils.readAsset("example/discreteAnalysisIndex.json");
                parseDiscreteJson(finalString);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Status 0 or 1 means no content arrived or access was revoked, while any other value, such as
     * the 2 passed for content, simply shows the list.
     */
    public void updateVipState(int status) {
        if(!GuideConfig.getInstance().guideInfo.isIsfirstdetail()){
            needsRefresh = false;
        }

        if(status == 1 || status==0){
            UserInfoCache userCache = (UserInfoCache)getBaseData("user_infoData",UserInfoCache.class);
            UserInfoDataBean infoDataBean = userCache.userInfo;
            // A user counts as blocked when no cached profile exists or is_vip is 0.
            boolean notVip = infoDataBean == null || infoDataBean.getIs_vip() == 0;
            if(notVip){  //not vip
                MatchInfoHolder infoHolder = MatchInfoHolder.getInstance();
                String state = infoHolder.matchInfo.getMatch_state();
                // The match state can unblock a non-member: any negative state shows the content,
                // while zero or above keeps the prompt. For example, state "-1" makes notVip
                // false, and "2" keeps it true.
                if(!TextUtils.isEmpty(state)){
                    notVip = Integer.parseInt(state)<0?false:true;
                }
            }
            mBinding.refreshLayout.setVisibility(notVip?View.GONE:View.VISIBLE);
            mBinding.appHeader.memberTipLayout.setVisibility(notVip?View.VISIBLE:View.GONE);
            mBinding.appHeader.openLayout.setVisibility(View.GONE);
            // The button offers an upgrade once is_use_free is 1 and a free trial otherwise,
            // including when no profile is cached.
            mBinding.appHeader.tvPayMember.setText(infoDataBean!=null&&infoDataBean.getIs_use_free()==1?"升级会员":"免费试用");
            // A user allowed to see the content, but whose response was empty, sees the empty view
            // instead of the prompt.
            if(!notVip){
                discreteAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            } else {
                flags = 3;
                updateActivityFlags();
            }
        }else{
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.appHeader.memberTipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * An empty string, "[]" or "null" counts as no content. Anything else must be a JSON object,
     * or the JSONObject constructor throws to the caller.
     */
    public final void parseDiscreteJson(String finalString) throws JSONException {
        if(TextUtils.isEmpty(finalString) || "[]".equals(finalString) || "null".equals(finalString)){
            updateActivityFlags();
            updateVipState(1);
            return;
        }else{
            // A non-empty response is treated as member access, so the list is shown without
            // re-checking the cached profile.
            updateVipState(2); //会员

            flags = 3;
            updateActivityFlags();
            // The list is cleared first, which guarantees that the following contains check adds
            // the first title.
            discreteAdapter.setList(null);
            DiscretaModelBean body = JsonParser.fromJsonClass(finalString,DiscretaModelBean.class);

            ArrayList copyTitles = new ArrayList(tabTitles);
            List itemTitles = new ArrayList();
            JSONObject jsonObject = new JSONObject(finalString);
            // The third title is kept only when the response has a "predict" key. Without it, the
            // list gets the first two titles and size is 2.
            for(int i=0;i<copyTitles.size();i++){
                String title = (String)copyTitles.get(i);
                if("离散分析".equals(title)){
                    if(jsonObject.has("predict")){
                        itemTitles.add(title);
                    }
                }else{
                    itemTitles.add(title);
                }
            }

            // Index 0 is always the first title, because only the third can be dropped, so the
            // list is never empty here.
            String firstTitle = (String) itemTitles.get(0);
            if(!discreteAdapter.getData().contains(firstTitle))
                discreteAdapter.addData(firstTitle);
            detailJson = jsonObject;
            int size = itemTitles.size();
            // The remaining titles are handed to TabPageLoader after a 10 ms delay, together with
            // the raw response and the title count.
            handler.postDelayed(new TabPageLoader(this,itemTitles,finalString,size),10);
        }
    }

    /**
     * Passes the inherited flags value to the hosting MatchDetailActivity, so the fragment must be
     * attached to that activity.
     */
    public void updateActivityFlags() {
        ((MatchDetailActivity)getContainerActivity()).onAppBarOffsetChanged(flags);
    }

    /**
     * Sends the match id and the current company filter. Success is routed to parseDiscreteJson,
     * and faults are shown as toasts.
     */
    public final void requestDiscreteData() {
        // Cleared before the call so that a visibility change during the request does not start a
        // second one.
        needsRefresh = false;
        int id = Integer.parseInt(liveMatchId);
        String selected = selectedTitles;
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String data) throws JSONException {
                parseDiscreteJson(data);
            }
            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                try {
                    JSONObject jsonObject = new JSONObject(errorMsg);
                    ToastUtil.showShort(jsonObject.getString("msg"));
                    String code = jsonObject.getString("code");
                    // Code "3000" downgrades the cached profile to non-member, switches to the
                    // member prompt, and posts true on REFRESHMEMBERLIMIT so that other observers
                    // can update.
                    if("3000".equals(code)){ //更新会员信息
                        UserInfoCache userInfoCache = (UserInfoCache) getBaseData("user_infoData",UserInfoCache.class);
                        UserInfoDataBean dataBean = userInfoCache.userInfo;
                        if(dataBean!=null){
                            dataBean.getIs_vip();
                            dataBean.setIs_vip(0);
                            dataBean.setVip_limit("0");
                        }
                        updateVipState(0);
                        FilterLiveDataRegistry.INSTANCE.getLiveData("REFRESHMEMBERLIMIT",Boolean.class).setValue(true);
                    }
                    // Every fault reports itself as handled, including an error body that is not
                    // JSON.
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        },getActivity());
        // The stored sign defaults to a single space when none has been saved.
        ApiClient.getInstance().getDiscrete(
                (String)SharedPrefs.get("LAST_SGIN"," "),id,selected,subscriber);
    }

    /**
     * Subscribes DispatchCallback to the REFREPAYMEMBER live data for the lifetime of the view.
     */
    @Override
    public void createObserve() {
        super.createObserve();
        FilterLiveDataRegistry.INSTANCE.getLiveData("REFREPAYMEMBER",Boolean.class).observe(getViewLifecycleOwner(), new DispatchCallback(this));
    }

    /**
     * Only the pay-member button is acted on, even though the title and end-time views also route
     * their clicks here.
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.appHeader.tvPayMember) {
            UserInfoCache userCache = (UserInfoCache)getBaseData("user_infoData",UserInfoCache.class);
            UserInfoDataBean infoDataBean = userCache.userInfo;
            // A cached profile with a phone number counts as logged in and goes to the member
            // page; otherwise the login screen opens.
            if(infoDataBean!=null && !TextUtils.isEmpty(infoDataBean.getPhone()))
                UserMemberActivity.start(getContainerActivity(),getContainerActivity());
            else{
                LoginActivity.startLogin(getContainerActivity(),getContainerActivity(),"0","","");
            }
        }
    }

    /**
     * Reloads only when a member-info message has marked the data stale, but always resends flags
     * to the activity.
     */
    @Override
    public void onRepeatVisible() {
        Log.d(TAG,"onRepeatVisible: ");
        super.onRepeatVisible();
        if(needsRefresh){
            requestDiscreteData();
        }
        updateActivityFlags();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared static list so that the next instance does not see this match's
        // companies.
        discreteDataList = new ArrayList<>();
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_member_zb;
    }

    /**
     * The row's title text selects the page; the first expand builds and caches it, and later
     * clicks toggle it.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(view.getId()==R.id.item_arrow){
            TextView titleView = (TextView) adapter.getViewByPosition(position,R.id.tv_group_title);
            String title = (String) titleView.getText();
            BasePage targetPage = titleToView.get(title);
            // The first two pages receive the JSON string under their titleToKey entry, and the
            // third receives the whole response. A missing key throws JSONException, and the catch
            // then builds the same page with null data. Either way, the arrow is set to point
            // down.
            if(targetPage==null){
                try {
                    if(title.equals(tabTitles.get(0))){
                        String info = detailJson.getString(titleToKey.get(title));
                        DiscreteExponentPage pan = new DiscreteExponentPage(mContext,info);
                        ((LinearLayout)adapter.getViewByPosition(position,R.id.parentview)).addView(pan);
                        titleToView.put(title,pan);
                    } else if(title.equals(tabTitles.get(1))){
                        String info = detailJson.getString(titleToKey.get(title));
                        TrendDiscretePage pan = new TrendDiscretePage(mContext,info);
                        ((LinearLayout)adapter.getViewByPosition(position,R.id.parentview)).addView(pan);
                        titleToView.put(title,pan);
                    } else if(title.equals(tabTitles.get(2))){
                        String info = detailJson.toString();
                        DiscreteAnalysisPage pan = new DiscreteAnalysisPage(mContext,info);
                        ((LinearLayout)adapter.getViewByPosition(position,R.id.parentview)).addView(pan);
                        titleToView.put(title,pan);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if(title.equals(tabTitles.get(0))){
                        DiscreteExponentPage pan = new DiscreteExponentPage(mContext,null);
                        ((LinearLayout)adapter.getViewByPosition(position,R.id.parentview)).addView(pan);
                        titleToView.put(title,pan);
                    } else if(title.equals(tabTitles.get(1))){
                        TrendDiscretePage pan = new TrendDiscretePage(mContext,null);
                        ((LinearLayout)adapter.getViewByPosition(position,R.id.parentview)).addView(pan);
                        titleToView.put(title,pan);
                    }  else if(title.equals(tabTitles.get(2))){
                        DiscreteAnalysisPage pan = new DiscreteAnalysisPage(mContext,null);
                        ((LinearLayout)adapter.getViewByPosition(position,R.id.parentview)).addView(pan);
                        titleToView.put(title,pan);
                    }
                } finally {
                    ((TextView)view).setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrow_down_prodcatelist,0);
                }
            } else{
                // The spacer takes the page's visibility from before the toggle, so it appears as
                // the page collapses and hides as it expands.
                int visibility = targetPage.getVisibility();
                adapter.getViewByPosition(position,R.id.vw_spce).setVisibility(visibility);
                visibility=visibility==View.VISIBLE?View.GONE:View.VISIBLE;
                targetPage.setVisibility(visibility);
                // Down arrow means expanded and up arrow means collapsed, matching the arrow set
                // when the page is first built.
                int arrowID = visibility == View.VISIBLE? R.drawable.arrow_down_prodcatelist :R.drawable.arrow_up_prodcatelist;
                ((TextView)view).setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowID,0);
            }
        }
    }


    /**
     * Both listeners share the "matchmain" channel and must be unregistered as a pair in
     * unRegisterMessageReceiver.
     */
    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain",memberListener);
        MessageCenter.getInstance().register("matchmain",filterListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain",memberListener);
        MessageCenter.getInstance().unregister("matchmain",filterListener);
    }
}
