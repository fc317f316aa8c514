/*
 * Runs a two-tab search screen (users and basketball matches) that switches between an input view
 * with history chips and a tabbed result pager. Keywords come from the search button, the keyboard
 * search action or a history chip. Each path stores the keyword in a most-recent-first history of
 * at most ten entries in SharedPrefs, then calls search(). search() skips the network when the
 * current tab already holds results for that keyword; otherwise it requests by tab and hands the
 * parsed list to the matching fragment. currentMode, currentTab, currentKeyword and cachedResults
 * are state shared by all these paths.
 */
package cn.belrotec.score.module.main.model.basketball.search;

import app.api3.SearchApi;
import app.basketball.search.BasketballLiveFragment;
import app.basketball.search.SearchHistoryCallback;
import app.api.DataManager;
import app.databinding.TabsBaseBinding;
import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import ui.page.BaseFragment;
import ui.page.FragmentPageAdapter;
import app.search.PlanSearchFragment;
import app.prefs.SharedPrefs;
import app.util.JsonParser;
import app.util.ToastUtil;

import entity.ListItem;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.bean.ExpertAttachBean;
import cn.belrotec.score.module.home.bean.HomePagePlanBean;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.search.UserSearchFragment;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

public class BasketMatchSearchActivity extends RBaseActivity<TabsBaseBinding>
        implements View.OnClickListener, TextView.OnEditorActionListener, TextWatcher {

    public static final int DEFAULT_TAB = 0;

    /**
     * Order matters: search() casts pages.get(0) to UserSearchFragment and pages.get(1) to
     * BasketballLiveFragment, so the list index must equal the tab index.
     */
    public ArrayList<BaseFragment> pages = new ArrayList<>();
    public final String[] tabTitles = {"用户", "赛事"};
    public int currentMode = 0; // 0输入框， 1结果列表
    public int currentTab = DEFAULT_TAB;
    /**
     * Indexed by currentTab. search() compares the slot with currentKeyword to decide whether a
     * request is needed, and a parse failure resets the slot to "" so the same keyword is fetched
     * again.
     */
    public String[] cachedResults = {"", "", ""}; // 每个标签页上次搜索的关键词
    /**
     * Must be set before search() is called; every entry path assigns it first.
     */
    public String currentKeyword;

    @Override
    public int getLayoutID() {
        return R.layout.activity_match_search;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mBinding.inputField.setHint("搜索用户、赛事");
        mBinding.secondText.setOnClickListener(this);
        mBinding.firstText.setOnClickListener(this);
        mBinding.thirdText.setOnClickListener(this);
        mBinding.fourthText.setOnClickListener(this);
        mBinding.imageView.setOnClickListener(this);
        mBinding.inputField.setOnEditorActionListener(this);
        mBinding.inputField.addTextChangedListener(this);
        mBinding.fifthText.setOnClickListener(this);

        // History chips are rendered before the pager exists, with their delete icons hidden.
        refreshHistory(false);

        pages.add(new UserSearchFragment());
        pages.add(new BasketballLiveFragment());

        FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), pages);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.tabLayout.setViewPager(mBinding.viewPager, tabTitles);

        BasketSearchPageChangeListener pageChange = new BasketSearchPageChangeListener(this);
        mBinding.viewPager.addOnPageChangeListener(pageChange);
        // Starts in input mode, which also clears the input and sets the button visibility for
        // empty text.
        setMode(0);

        DataManager.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new SearchHistoryCallback(this), this);
        // Falls back to a single space when no sign is stored; search() repeats the same lookup.
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.BASKETBALL;
        // The hot-tag request runs once per activity start, and its result goes to
        // SearchHistoryCallback rather than to this class.
        manager.subscribe(manager.create(SearchApi.class).getTagHot(sign), subscriber);
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Mode 1 hides the input panel (relativeLayout) and shows the tab strip; mode 0 does the
     * reverse and also resets the input.
     */
    public final void setMode(int mode) {
        currentMode = mode;
        mBinding.relativeLayout.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        mBinding.tabLayout.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        mBinding.tabLayout.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        if (mode == 0) {
            // Clearing the text fires afterTextChanged, which applies the same empty-text
            // visibility again.
            mBinding.inputField.setText("");
            mBinding.imageView.setVisibility(View.GONE);
            mBinding.fifthText.setVisibility(View.GONE);
            mBinding.secondText.setVisibility(View.VISIBLE);
        }
    }

    public final void search() {
        // On a cache hit the tab already shows results for this keyword, so only the view
        // switches. For example, after a search for "Lakers" on tab 1, searching "Lakers" there
        // again sends no request.
        if (cachedResults[currentTab].equals(currentKeyword)) {
            setMode(1);
            return;
        }
        // Maps the tab index to the request type: tab 0 gives type 1, tab 1 gives type 0, and any
        // other tab passes through unchanged.
        int type = (currentTab == 1) ? 0 : currentTab;
        if (currentTab == 0) {
            type = 1;
        }
        DataManager.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) throws JSONException {
                // currentTab is read when the response arrives, so the branch and the cache slot
                // follow the tab selected at that moment. The keyword is cached before parsing,
                // and a parse failure below undoes it.
                setMode(1);
                cachedResults[currentTab] = currentKeyword;
                if (currentTab == 1) {
                    JSONArray jsonArray = null;
                    ArrayList<ListItem> data = new ArrayList<>();
                    try {
                        jsonArray = new JSONArray(responseBody);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            BasketBallCellInfo cell = JsonParser.fromJsonClass(jsonArray.getJSONObject(i).toString(), BasketBallCellInfo.class);
                            // The row type comes from match_state: any positive value or -1 gives
                            // 4002, while 0 or another negative gives 5003. If the state cannot be
                            // parsed as an integer, the row keeps type 0. For example, "3" gives
                            // 4002 and "0" gives 5003.
                            int itemType = 0;
                            try {
                                int state = Integer.parseInt(cell.getMatch_state());
                                if (state > 0 || state == -1) {
                                    itemType = 4002;
                                } else {
                                    itemType = 5003;
                                }
                            } catch (Exception e) {
                            }
                            data.add(new ListItem(false, cell, itemType));
                        }
                        BasketballLiveFragment page = (BasketballLiveFragment) pages.get(1);
                        // The list is stored on the fragment even when its adapter does not exist
                        // yet; only an existing adapter is refreshed and re-sorted.
                        page.matchList = data;
                        if (null != page.adapter) {
                            page.adapter.setList(data);
                            page.sortMatchList();
                        }
                    } catch (JSONException e) {
                        cachedResults[currentTab] = "";
                        e.printStackTrace();
                    }
                } else if (currentTab == 0) {
                    ArrayList<ExpertAttachBean.ListBean> data = new ArrayList<>();
                    try {
                        JSONArray jsonArray = new JSONArray(responseBody);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ExpertAttachBean.ListBean item = JsonParser.fromJsonClass(jsonArray.getJSONObject(i).toString(), ExpertAttachBean.ListBean.class);
                            data.add(item);
                        }
                        UserSearchFragment page = (UserSearchFragment) pages.get(0);
                        page.experts = data;
                        if (null != page.adapter) {
                            page.adapter.setList(data);
                        }
                    } catch (JSONException e) {
                        cachedResults[currentTab] = "";
                        e.printStackTrace();
                    }
                } else if (currentTab == 2) {
                    ArrayList<HomePagePlanBean> data = new ArrayList<>();
                    try {
                        JSONArray jsonArray = new JSONArray(responseBody);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            HomePagePlanBean item = JsonParser.fromJsonClass(jsonArray.getJSONObject(i).toString(), HomePagePlanBean.class);
                            data.add(item);
                        }
                        PlanSearchFragment page = (PlanSearchFragment) pages.get(2);
                        page.planList = data;
                        if (null != page.adapter) {
                            page.adapter.setList(data);
                        }
                    } catch (JSONException e) {
                        cachedResults[currentTab] = "";
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onEnd() {
                // Runs after the request finishes and puts the cancel button back in place of the
                // search button.
                mBinding.fifthText.setVisibility(View.GONE);
                mBinding.secondText.setVisibility(View.VISIBLE);
            }
            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }
        }, this);
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.BASKETBALL;
        manager.subscribe(manager.create(SearchApi.class).getTagList(sign, type, currentKeyword), subscriber);
    }

    /**
     * Keeps the history unique, newest first and capped at 10. Example: with ten stored entries
     * and "x" at index 5, "x" moves to index 0 and the size stays 10. A new keyword grows the list
     * to 11, and the last entry is dropped.
     */
    public final void saveHistory(String keyword) {
        List<String> historyList = SharedPrefs.getList("SEARCH_HISTROY_BASKET_MATCH");
        int index = historyList.indexOf(keyword);
        if (-1 != index) {
            historyList.remove(index);
        }
        historyList.add(0, keyword);
        // Each call inserts exactly one entry, so one removal returns the list to ten, provided
        // the stored list held at most ten.
        if (historyList.size() > 10) {
            historyList.remove(historyList.size() - 1);
        }
        SharedPrefs.putList("SEARCH_HISTROY_BASKET_MATCH", historyList);
        refreshHistory(false);
    }

    public final void refreshHistory(boolean showDelete) {
        // Every chip is rebuilt from SharedPrefs on each call, so the view mirrors the stored
        // list.
        mBinding.flexboxFirst.removeAllViews();
        List<String> historyList = SharedPrefs.getList("SEARCH_HISTROY_BASKET_MATCH");
        for (int i = 0; i < historyList.size(); i++) {
            RelativeLayout view = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_search_match_txt, null);
            TextView textView = view.findViewById(R.id.tv_match);
            String text = historyList.get(i);
            textView.setText(text);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While the delete panel (firstLayout) is shown, tapping a chip does nothing,
                    // so deleting entries never starts a search.
                    if (mBinding.firstLayout.getVisibility() != View.GONE) return;
                    // Setting the text triggers afterTextChanged before the search runs.
                    mBinding.inputField.setText(text);
                    // Saving again moves the tapped entry to the front of the history.
                    saveHistory(currentKeyword = text);
                    search();
                }
            });
            ImageView deleteImage = view.findViewById(R.id.iv_delete);
            // The tag carries the chip's text, which tells the delete listener which entry to
            // remove.
            deleteImage.setTag(text);
            // INVISIBLE rather than GONE keeps the icon's space, so a chip's size does not change
            // when delete mode toggles.
            deleteImage.setVisibility(showDelete ? View.VISIBLE : View.INVISIBLE);
            deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String deleted = (String) v.getTag();
                    List<String> historyList = SharedPrefs.getList("SEARCH_HISTROY_BASKET_MATCH");
                    int index = historyList.indexOf(deleted);
                    if (-1 != index) {
                        historyList.remove(index);
                    }
                    SharedPrefs.putList("SEARCH_HISTROY_BASKET_MATCH", historyList);
                    // Re-renders with the delete icons still visible, which keeps delete mode
                    // open.
                    refreshHistory(true);
                }
            });
            mBinding.flexboxFirst.addView(view);
        }
    }

    @Override
    public void onBackPressed() {
        // Back from the result list returns to input mode; back from input mode closes the screen.
        if (currentMode == 0) {
            finish();
        } else {
            currentMode = 0;
            setMode(0);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.secondText) {
            onBackPressed();
        }
        if (v == mBinding.thirdText) {
            // Overwrites the history key with an empty string, then leaves delete mode.
            SharedPrefs.put("SEARCH_HISTROY_BASKET_MATCH", "");
            refreshHistory(false);
            mBinding.firstLayout.setVisibility(View.GONE);
            mBinding.firstText.setVisibility(View.VISIBLE);
        }
        if (v == mBinding.imageView) {
            // 切换回输入模式
            currentMode = 0;
            setMode(currentMode);
        }
        // firstText enters delete mode: it shows the delete panel, hides itself and re-renders the
        // chips with delete icons. fourthText below reverses this.
        if (v == mBinding.firstText) {
            mBinding.firstLayout.setVisibility(View.VISIBLE);
            v.setVisibility(View.GONE);
            refreshHistory(true);
        }
        if (v == mBinding.fourthText) {
            mBinding.firstLayout.setVisibility(View.GONE);
            mBinding.firstText.setVisibility(View.VISIBLE);
            refreshHistory(false);
        }
        if (v == mBinding.fifthText) {
            // The search button rejects empty input with a toast before history is touched.
            currentKeyword = mBinding.inputField.getText().toString();
            if (TextUtils.isEmpty(currentKeyword)) {
                ToastUtil.showShort("关键词为空");
                return;
            }
            saveHistory(currentKeyword);
            search();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH. This path has no empty-keyword check, so empty text
        // is saved to history and searched.
        if (actionId == 3) {
            saveHistory(currentKeyword = mBinding.inputField.getText().toString());
            search();
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Non-empty input shows the clear icon and the search button in place of the cancel
        // button; empty input brings the cancel button back.
        if (s.toString().length() > 0) {
            mBinding.imageView.setVisibility(View.VISIBLE);
            mBinding.fifthText.setVisibility(View.VISIBLE);
            mBinding.secondText.setVisibility(View.GONE);
        } else {
            mBinding.imageView.setVisibility(View.GONE);
            mBinding.fifthText.setVisibility(View.GONE);
            mBinding.secondText.setVisibility(View.VISIBLE);
        }

    }
}
