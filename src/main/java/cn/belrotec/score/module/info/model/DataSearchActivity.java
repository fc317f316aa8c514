/*
 * A league and team search screen. A keyword comes from the input box, the search key or a history
 * tag, and performSearch moves it to the front of a history list of at most ten entries kept in
 * preferences, then sends it with a stored sign value to a data endpoint. On success the screen
 * enters state 1, which hides the bottom layout, shows a two-tab pager, and pushes the parsed
 * league and team lists into the two fragments. State 0 shows the bottom layout and clears the
 * input; back and coverImage return to it, and back from state 0 closes the activity.
 */
package cn.belrotec.score.module.info.model;

import app.api2.DataApi;
import app.databinding.LoginTabBinding;
import app.list.LeagueListFragment;
import app.list.TeamListFragment;
import app.net.ApiClient;
import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import ui.page.BaseFragment;
import ui.page.FragmentPageAdapter;
import app.prefs.PrefsHelper;
import app.util.JsonParser;
import app.util.ToastUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.info.bean.SearchResultDataBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONException;

/**
 * Serves as its own click, editor-action and text-change listener, so the input box and the
 * buttons are all handled by the methods below.
 */
public class DataSearchActivity extends RBaseActivity<LoginTabBinding> implements View.OnClickListener, TextView.OnEditorActionListener, TextWatcher {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Order matters: performSearch casts index 0 to LeagueListFragment and index 1 to
     * TeamListFragment.
     */
    public ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * Titles are matched to the pager pages by position, so they follow the fragment order.
     */
    public final String[] tabTitles = {"赛事", "球队"};
    /**
     * Holds 0 for the bottom layout and 1 for the result tabs; switchState keeps it in step with
     * the visible views.
     */
    public int searchState = 0;
    @Override
    public int getLayoutID() {
        return R.layout.activity_data_search;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mBinding.messageText.setOnClickListener(this);
        mBinding.titleText.setOnClickListener(this);
        mBinding.coverImage.setOnClickListener(this);
        mBinding.inputText.setOnEditorActionListener(this);
        mBinding.inputText.addTextChangedListener(this);
        mBinding.priceText.setOnClickListener(this);
        // History tags are built before the pager so the first visible state already lists past
        // keywords.
        refreshHistoryViews();
        fragments.add(new LeagueListFragment());
        fragments.add(new TeamListFragment());
        FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.tabLayout.setViewPager(mBinding.viewPager, tabTitles);
        // Starting in state 0 also empties the input and resets the three header controls.
        switchState(0);
    }

    @Override
    public void onBackPressed(){
        if(searchState==0){
            finish();
        }else{
            searchState = 0;
            switchState(0);
        }
    }

    @Override
    public void onClick(View view) {
        // The checks are separate ifs, but a view matches at most one of the four bindings.
        if(view==mBinding.messageText){
            onBackPressed();
        }
        if(view==mBinding.titleText){
            // Clears history by storing an empty string under the same key that getList reads,
            // then redraws the tags.
            PrefsHelper.put("SEARCH_HISTROY_DATA","");
            refreshHistoryViews();
        }
        if(view==mBinding.coverImage){
            searchState = 0;
            switchState(0);
        }
        if (view==mBinding.priceText){
            performSearch(mBinding.inputText.getText().toString());
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the IME search action is consumed; any other action returns false and keeps the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch(mBinding.inputText.getText().toString());
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String content = editable.toString();
        // A non-empty box shows coverImage and priceText and hides messageText; an empty box
        // reverses this.
        if(content.length()>0){
            mBinding.coverImage.setVisibility(View.VISIBLE);
            mBinding.priceText.setVisibility(View.VISIBLE);
            mBinding.messageText.setVisibility(View.GONE);
        }else{
            mBinding.coverImage.setVisibility(View.GONE);
            mBinding.priceText.setVisibility(View.GONE);
            mBinding.messageText.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Rebuilds every tag from the stored list each call; removeAllViews first keeps tags from
     * piling up across calls.
     */
    public final void refreshHistoryViews(){
        mBinding.tagLayout.removeAllViews();
        List<String> histroy = PrefsHelper.getList("SEARCH_HISTROY_DATA");
        for(int i=0;i<histroy.size();i++){
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(DataSearchActivity.this).inflate(R.layout.item_search_history_txt,null);
            TextView textView = relativeLayout.findViewById(R.id.textview);
            String content = histroy.get(i);
            textView.setText(content);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Filling the box first keeps the shown text equal to the searched keyword;
                    // the search then moves this tag to the front.
                    mBinding.inputText.setText(content);
                    performSearch(content);
                }
            });
            mBinding.tagLayout.addView(relativeLayout);
        }
    }


    /**
     * For example, switchState(1) hides bottomLayout and shows tabLayout and viewPager, while
     * switchState(0) does the reverse and also clears the input.
     */
    public final void switchState(int newState){
        searchState = newState;
        mBinding.bottomLayout.setVisibility(newState==1?View.GONE:View.VISIBLE);
        mBinding.tabLayout.setVisibility(newState==1?View.VISIBLE:View.GONE);
        mBinding.viewPager.setVisibility(newState==1?View.VISIBLE:View.GONE);
        if(newState==0){
            mBinding.inputText.setText("");
            mBinding.coverImage.setVisibility(View.GONE);
            mBinding.priceText.setVisibility(View.GONE);
            mBinding.messageText.setVisibility(View.VISIBLE);
        }
    }

    public final void performSearch(final String content){
        // Null or empty input only shows a toast; history and the network are left untouched.
        if(TextUtils.isEmpty(content)){
            ToastUtil.showShort("关键词为空");
            return;
        }

        List<String> list = PrefsHelper.getList("SEARCH_HISTROY_DATA");
        // A repeated keyword is moved, not duplicated: with [a, b, c], searching b gives [b, a,
        // c].
        int index = list.indexOf(content);
        if(index!=-1){
            list.remove(index);
        }
        list.add(0,content);
        // Only one entry is dropped here, so an eleventh new keyword pushes the oldest entry off
        // the end.
        if(list.size()>10){
            list.remove(list.size()-1);
        }
        PrefsHelper.putList("SEARCH_HISTROY_DATA",list);
        refreshHistoryViews();
        ApiClient.getInstance();
        OnSuccessAndFaultSub sub = new OnSuccessAndFaultSub(new ResponseCallback(){
            @Override
            public void onSuccess(String data) throws JSONException {
                // The result tabs are shown before parsing, so a parse failure still leaves state
                // 1 visible.
                switchState(1);
                SearchResultDataBean searchResultDataBean = JsonParser.fromJsonClass(data, SearchResultDataBean.class);
                LeagueListFragment leagueFragment = (LeagueListFragment) fragments.get(0);
                if(leagueFragment!=null){
                    // The list is always stored on the fragment but is pushed to its adapter only
                    // when that adapter already exists.
                    leagueFragment.hotDataList = searchResultDataBean.getLeagues();
                    if(leagueFragment.adapter!=null){
                        leagueFragment.adapter.setList(leagueFragment.hotDataList);
                    }
                }
                TeamListFragment teamFragment = (TeamListFragment) fragments.get(1);
                if(teamFragment!=null){
                    teamFragment.hotDataList = searchResultDataBean.getTeams();
                    if(teamFragment.adapter!=null){
                        teamFragment.adapter.setList(teamFragment.hotDataList);
                    }
                }
            }
            @Override
            public boolean onFault(String message) {
                return false;
            }
            @Override
            public void onEnd(){
                // Runs at the end of the request; it hides priceText and shows messageText
                // whatever the outcome.
                mBinding.priceText.setVisibility(View.GONE);
                mBinding.messageText.setVisibility(View.VISIBLE);
            }
        },DataSearchActivity.this);
        // Falls back to a single space when no sign has been stored.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager apiClient = RetrofitManager.Holder.INSTANCE;
        // Builds the getList request from DataApi with the sign and keyword and hands it to sub
        // for the callbacks above.
        apiClient.subscribe(apiClient.create(DataApi.class).getList(sign, content), sub);
    }

}
