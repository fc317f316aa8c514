/*
 * Runs a search screen with two modes: mode 0 shows the input box and a saved keyword history, and
 * mode 1 shows a three-tab pager of match, user and plan results. Typing toggles the clear and
 * search buttons. The search button or the keyboard's search action saves the keyword to history
 * and calls search(), which requests results for the current tab and writes the parsed list into
 * that tab's fragment. Each tab remembers in tabKeywords the last keyword it loaded, so repeating
 * a search on the same tab skips the request. History lives in shared preferences, newest first,
 * and is rebuilt into a flexbox whenever it changes.
 */
package cn.belrotec.score.module.main.model.search;

import app.api.ApiClient;
import app.databinding.TabsBaseBinding;
import entity.ListItem;
import ui.page.BaseFragment;
import ui.page.FragmentPageAdapter;
import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.prefs.SharedPrefs;
import app.search.InfoSearchFragment;
import app.search.PlanSearchFragment;
import app.search.SearchHistoryCallback;

import app.api2.DataApi;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.bean.ExpertAttachBean;
import cn.belrotec.score.module.home.bean.HomePagePlanBean;
import cn.belrotec.score.module.main.bean.FootballCellInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 搜索赛事
 */
public class MatchSearchActivity extends RBaseActivity<TabsBaseBinding>implements View.OnClickListener , TextView.OnEditorActionListener, TextWatcher {
  public String keyword;//关键字
  public int mode=0;//模式  0初次进入搜索  1-搜索结果返回
  public int tabIndex=0;//切换视图
  public final String[] tabTitles = {"赛事", "用户","方案"};
  /**
   * Last keyword whose results were loaded into each tab, indexed like tabTitles and fragments. An
   * entry stays empty until that tab's first response parses, and empty keywords are rejected
   * before searching, so an initial entry never matches.
   */
  public String[] tabKeywords={"","",""};
  /**
   * Filled in initEventAndData in the order match, user, plan. search() casts by position, so this
   * order must match tabIndex 0, 1 and 2.
   */
  public ArrayList<BaseFragment> fragments = new ArrayList<>();
  @Override
  public int getLayoutID() {
    return R.layout.activity_match_search;
  }

  /**
   * Mode 1 hides relativeLayout and shows tabLayout. Mode 0 reverses that, clears the text and
   * resets the buttons to their empty-input state.
   */
  public final void setMode(int _mode){
    mode=_mode;
    mBinding.relativeLayout.setVisibility(_mode==1?View.GONE:View.VISIBLE);
    mBinding.tabLayout.setVisibility(_mode==1?View.VISIBLE:View.GONE);
    mBinding.tabLayout.setVisibility(_mode==1?View.VISIBLE:View.GONE);
    if(_mode==0){
      // Setting empty text also fires afterTextChanged, which applies the same visibility as the
      // three lines below.
      mBinding.inputField.setText("");
      mBinding.imageView.setVisibility(View.GONE);
      mBinding.fifthText.setVisibility(View.GONE);
      mBinding.secondText.setVisibility(View.VISIBLE);
    }
  }

  public final void search(){
    // Skips the request when the current tab already holds this keyword. Searching "goal" twice on
    // tab 0 sends one request, and the second call only switches to results mode.
    if(tabKeywords[tabIndex].equals(keyword)){
      setMode(1);
      return;
    }
    ApiClient apiClient = ApiClient.getInstance();
    OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
      @Override
      public void onSuccess(String result) throws JSONException {
        // Results mode is entered before parsing, so it shows even when the response is not a JSON
        // array and the tab keeps its previous list.
        setMode(1);
        // The keyword is cached only after the response parses, so a failed request is retried the
        // next time the same keyword is searched.
        if (tabIndex == 0) {
          ArrayList<ListItem> list = new ArrayList<>();
          try {
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length(); i++) {
              FootballCellInfo matchInfo = JsonParser.fromJsonClass(array.getJSONObject(i).toString(), FootballCellInfo.class);
              list.add(new ListItem(false, matchInfo));
            }
            tabKeywords[tabIndex]=keyword;
            // The list is stored on the fragment in every case and pushed to its adapter only when
            // that adapter exists.
            InfoSearchFragment matchFrag = (InfoSearchFragment) fragments.get(0);
            matchFrag.items = list;
            if (matchFrag.adapter != null) {
              matchFrag.adapter.setList(list);
              matchFrag.refreshList();
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
        else if (tabIndex == 1) {
          ArrayList<ExpertAttachBean.ListBean> list = new ArrayList<>();
          try {
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length(); i++) {
              ExpertAttachBean.ListBean userInfo = JsonParser.fromJsonClass(array.getJSONObject(i).toString(), ExpertAttachBean.ListBean.class);
              list.add(userInfo);
            }
            tabKeywords[tabIndex]=keyword;
            UserSearchFragment userFrag = (UserSearchFragment)fragments.get(1);
            userFrag.experts=list;
            if(userFrag.adapter!=null) {
              userFrag.adapter.setList(list);
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }else if (tabIndex == 2) {
          ArrayList<HomePagePlanBean> list = new ArrayList<>();
          try {
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length(); i++) {
              HomePagePlanBean planInfo = JsonParser.fromJsonClass(array.getJSONObject(i).toString(), HomePagePlanBean.class);
              list.add(planInfo);
            }
            tabKeywords[tabIndex]=keyword;
            PlanSearchFragment planFrag = (PlanSearchFragment) fragments.get(2);
            planFrag.planList=list;
            if(planFrag.adapter!=null) {
              planFrag.adapter.setList(list);
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }

      @Override
      public boolean onFault(String errorMsg) {
        return false;
      }

      @Override
      public void onEnd() {
        // Once the request ends, the search button is hidden and the back text shown again.
        mBinding.fifthText.setVisibility(View.GONE);
        mBinding.secondText.setVisibility(View.VISIBLE);
      }
    }, this);
    Objects.requireNonNull(apiClient);
    // Signature read from preferences, defaulting to a single space when none is stored. The
    // request also carries the tab index and the keyword.
    String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
    RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
    httpManager.subscribe(httpManager.create(DataApi.class).getTagList(sign, tabIndex, keyword), subscriber);
  }

  /**
   * Keeps history newest first, without duplicates and with at most 10 entries. A keyword already
   * at index 4 moves to index 0 and the size stays the same. A new keyword added to a full list of
   * 10 pushes out the oldest entry.
   */
  public final void saveHistory(String keyword){
    List<String> listSearch = SharedPrefs.getList("SEARCH_HISTROY_MATCH");
    int index = listSearch.indexOf(keyword);
    if (index != -1) {
      listSearch.remove(index);
    }
    listSearch.add(0,keyword);
    if(listSearch.size()>10){
      listSearch.remove(listSearch.size()-1);
    }
    SharedPrefs.putList("SEARCH_HISTROY_MATCH", listSearch);
    renderHistory(false);
  }
  public static final int DEFAULT_CODE = 0x00000;

  /**
   * Rebuilds every history chip from preferences. When delete is true, each chip's delete icon is
   * shown; INVISIBLE rather than GONE keeps the chip's space the same in both states.
   */
  public final void renderHistory(boolean delete) {
    mBinding.flexboxFirst.removeAllViews();
    List<String> listSearch = SharedPrefs.getList("SEARCH_HISTROY_MATCH");
    for(int i =0;i<listSearch.size();i++){
      RelativeLayout contentView =(RelativeLayout) LayoutInflater.from(this)
              .inflate(R.layout.item_search_match_txt, null);
      TextView tv = (TextView)contentView.findViewById(R.id.tv_match);
      final String item = listSearch.get(i);
      tv.setText(item);
      tv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // While the delete panel firstLayout is visible, tapping a chip does nothing, so only
          // its delete icon acts.
          if(mBinding.firstLayout.getVisibility() != View.GONE){
            return;
          }
          mBinding.inputField.setText(item);
          keyword =item;
          saveHistory(keyword);
          search();
        }
      });
      ImageView check_delete = (ImageView)contentView.findViewById(R.id.iv_delete);
      // The tag carries the keyword to the handler below, which reads it back from the tapped
      // view.
      check_delete.setTag(item);
      check_delete.setVisibility(delete?View.VISIBLE:View.INVISIBLE);
      check_delete.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          String keyword = (String) v.getTag();
          List<String> listSearch = SharedPrefs.getList("SEARCH_HISTROY_MATCH");
          int index = listSearch.indexOf(keyword);
          if (index != -1) {
            listSearch.remove(index);
          }
          SharedPrefs.putList("SEARCH_HISTROY_MATCH", listSearch);
          // Redraws with delete set to true so the icons stay visible after a removal.
          renderHistory(true);
        }
      });
      mBinding.flexboxFirst.addView(contentView);
    }
  }

  @Override
  public void initEventAndData(Bundle savedInstanceState) {
    this.mBinding.secondText.setOnClickListener(this);
    this.mBinding.firstText.setOnClickListener(this);
    this.mBinding.thirdText.setOnClickListener(this);
    this.mBinding.fourthText.setOnClickListener(this);
    this.mBinding.imageView.setOnClickListener(this);
    this.mBinding.inputField.setOnEditorActionListener(this);
    this.mBinding.inputField.addTextChangedListener(this);
    this.mBinding.fifthText.setOnClickListener(this);
    renderHistory(false);

    fragments.add(new InfoSearchFragment());
    fragments.add(new UserSearchFragment());
    fragments.add(new PlanSearchFragment());

    FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), fragments);
    mBinding.viewPager.setAdapter(adapter);
    mBinding.tabLayout.setViewPager(mBinding.viewPager, tabTitles);
    mBinding.viewPager.addOnPageChangeListener(new SearchPageChangeListener(this));

    // Starts in input mode and requests hot tags; their response is handled by
    // SearchHistoryCallback.
    setMode(0);
    ApiClient apiClient = ApiClient.getInstance();
    OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new SearchHistoryCallback(this), this);
    Objects.requireNonNull(apiClient);
    String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
    RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
    httpManager.subscribe(httpManager.create(DataApi.class).getTagHot(sign), subscriber);
  }

  @Override
  public void onBackPressed() {
    // Back from results returns to input mode and clears the text. Only back from input mode
    // closes the screen.
    if(mode==0){
      finish();
    }else{
      mode=0;
      setMode(0);
    }
  }

  @Override
  public void onClick(View v) {
    // Each check is a separate if, so only the branch for the tapped view runs.
    if(v==mBinding.secondText){
      onBackPressed();
    }
    if(v==mBinding.thirdText){
      // Clearing history also leaves delete mode, giving the same layout state that fourthText
      // sets.
      SharedPrefs.put("SEARCH_HISTROY_MATCH", "");
      renderHistory(false);
      mBinding.firstLayout.setVisibility(View.GONE);
      mBinding.firstText.setVisibility(View.VISIBLE);
    }
    if(v==mBinding.imageView){
      mode=0;
      setMode(0);
    }
    if(v==mBinding.firstText){
      // Enters delete mode: it shows the panel, hides its own trigger and redraws the chips with
      // delete icons.
      mBinding.firstLayout.setVisibility(View.VISIBLE);
      v.setVisibility(View.GONE);
      renderHistory(true);
    }
    if(v==mBinding.fourthText){
      mBinding.firstLayout.setVisibility(View.GONE);
      mBinding.firstText.setVisibility(View.VISIBLE);
      renderHistory(false);
    }
    if(v==mBinding.fifthText){
      keyword = mBinding.inputField.getText().toString();
      // An empty keyword is rejected, for the button and for the keyboard's search action below.
      if (TextUtils.isEmpty(keyword)) {
        ToastUtil.showShort("关键词为空");
        return;
      }
      saveHistory(keyword);
      search();
    }
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      // The keyboard's search action takes the search button's path.
      onClick(mBinding.fifthText);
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
  // Non-empty input shows the clear icon and the search button in place of the back text. Empty
  // input reverses this.
  if(s.toString().length()>0){
    mBinding.imageView.setVisibility(View.VISIBLE);
    mBinding.fifthText.setVisibility(View.VISIBLE);
    mBinding.secondText.setVisibility(View.GONE);
  }else{
    mBinding.imageView.setVisibility(View.GONE);
    mBinding.fifthText.setVisibility(View.GONE);
    mBinding.secondText.setVisibility(View.VISIBLE);
  }
  }

  @Override
  public int setFragmentContainerResId() {
    return 0;
  }
}
