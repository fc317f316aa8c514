package expert.rank;

import message.MessageCenter;

import filter.BaseFilter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.ExpertRankAdapter;
import app.adapter3.ExpertHonourRankAdapter;
import app.adapter3.ExpertSkillAdapter;
import app.adapter3.LotteryKingRankAdapter;
import app.adapter3.MemberAdapter;
import app.api.ApiClient;
import app.cache.basket.UserInfoCache;
import app.comment.ui.RopeTipDialogFragment;
import app.databinding.FragmentExpertRankCommonBinding;
import app.dialog.RankListPopup;
import app.football.adapter.ImageOptions;
import app.football.adapter.MultiTypeListAdapter;
import entity.ListItem;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;
import paging.PageUtils;
import app.prefs.PrefsHelper;
import app.api2.ExpertRankApi;

import app.util.DateUtils;
import app.util.JsonParser;
import app.util.ThemeAttrUtils;
import app.util2.CommonUtils;
import expert.message.TabMessageReceiver;
import ui.page.BaseFragment;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.expert.bean.ExpertAttenObeverBean;
import cn.belrotec.score.module.expert.bean.ExpertHonourAllBean;
import cn.belrotec.score.module.expert.bean.ExpertHonourBean;
import cn.belrotec.score.module.expert.bean.ExpertMemberAllBean;
import cn.belrotec.score.module.expert.bean.ExpertMemberBean;
import cn.belrotec.score.module.expert.bean.ExpertRankBean;
import cn.belrotec.score.module.expert.bean.ExpertRankFunBean;
import cn.belrotec.score.module.expert.bean.ExpertRankLotteryKingBean;
import cn.belrotec.score.module.expert.bean.ExpertSkillAllBean;
import cn.belrotec.score.module.expert.bean.ExpertSkillBean;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.ybsm.yqds.R;

import org.json.JSONException;

/**
 * Acts as the item-click and item-child-click listener for every list adapter and as the click
 * listener for the header views. Because all adapters report to the same methods, each handler
 * first works out which adapter raised the event by comparing references, and then reads the row
 * with that adapter's own bean type.
 */
public class ExpertRankFragment3 extends BaseFragment<FragmentExpertRankCommonBinding> implements com.chad.library.adapter.base.listener.OnItemChildClickListener,
		com.chad.library.adapter.base.listener.OnItemClickListener, View.OnClickListener {

	/**
	 * Static, so the value is shared by every instance of the fragment. It becomes true when the
	 * page popup is dismissed and false when any of the previous, next or first-page buttons is
	 * handled in onClick.
	 */
	public static boolean popupDismissed;
	public com.bigkoo.pickerview.view.OptionsPickerView resultPicker;
	/**
	 * Period labels for tab 4, mapped to integer lists whose first element loadRankData sends as
	 * the period value; lotteryPeriodKeysCopy holds the same labels in map order.
	 */
	public Map<String, List<Integer>> lotteryPeriodMap;
	public List<String> weekPeriodKeys;
	public List<String> memberPeriodKeys;
	/**
	 * Total row count reported by the last list response; onClick compares currentPage *
	 * pagePerCount against it to decide whether a next page exists.
	 */
	public int totalCount;
	public SlideCallback slideCallback;
	public MemberAdapter bindRankTop3;
	public ExpertRankAdapter lianhongAdapter;
	public com.bigkoo.pickerview.view.TimePickerView dataPickerView;
	public com.bigkoo.pickerview.view.OptionsPickerView skillPeriodPicker;
	public Map<String, List<Integer>> honourPeriodMap;
	public List<String> resultTypeOptions;
	public Map<String, List<Integer>> memberPeriodMap;
	public List<String> lotteryPeriodKeysCopy;
	public List<String> honourPeriodKeys;
	public RankListPopup.RankItemClickListener dialogListener;
	public List<String> skillPeriodKeysAlt;
	public com.bigkoo.pickerview.view.OptionsPickerView memberPicker;
	public MultiTypeListAdapter funAdapter;
	public com.bigkoo.pickerview.view.OptionsPickerView honourPicker;
	public ExpertHonourRankAdapter honourAdapter;
	public com.bigkoo.pickerview.view.OptionsPickerView memberPeriodPicker;
	public RankListPopup attenDialog;
	public Map<String, List<Integer>> weekPeriodMap;
	public Map<String, List<Integer>> skillPeriodMap;
	public LotteryKingRankAdapter skillAdapter;
	public com.bigkoo.pickerview.view.OptionsPickerView honourPickerAlt;
	public RopeTipDialogFragment honourOptionsPicker;
	public ExpertSkillAdapter skillAdapterAlt;
	public com.bigkoo.pickerview.view.OptionsPickerView skillOptionsPicker;
	public com.bigkoo.pickerview.view.OptionsPickerView initWeekOptions;
	public List<String> honourTypeOptions;
	public List<String> memberTypeOptions;
	/**
	 * Rows per page from the last response. It stays 0 until the first response arrives, so until
	 * then updateRankRange computes a start rank of 1 for every page.
	 */
	public int pagePerCount;
	/**
	 * Position in weekPeriodKeys for tabs 1 to 3; loadRankData looks the label up in
	 * weekPeriodMap, so the index has to stay below the key count.
	 */
	public int lotteryRankIndex = 0;
	public boolean needsReload = false;
	/**
	 * Position in lotteryPeriodKeysCopy that loadRankData uses for tab 4.
	 */
	public int honourRankIndex = 0;
	/**
	 * Position in skillPeriodKeysAlt that loadSkillList uses for tab 6.
	 */
	public int skillRankIndex = 0;
	/**
	 * Sent to getSilkbag. In bindRanksortPanel, the value 1 makes the podium show getTotal, and
	 * any other value makes it show getFriend_total.
	 */
	public int skillPeriodIndex = 1;
	/**
	 * Position in memberPeriodKeys that loadMemberList uses for tab 7.
	 */
	public int memberRankIndex = 0;
	/**
	 * Sent to getVip. In bindRanksortPanel, the value 1 makes the podium show the level with a "级"
	 * suffix, and any other value shows the total with a "天" suffix.
	 */
	public int memberPeriodIndex = 1;
	/**
	 * Position in honourPeriodKeys that loadRankData uses for tab 8.
	 */
	public int honourPeriodIndex = 0;
	/**
	 * Sent to getReturnRank for tab 8, and also used as the initial wheel position of
	 * resultPicker.
	 */
	public int honourTypeIndex = 0;
	/**
	 * Tab 4 sends this value plus one to getRed, so the default of 3 is sent as 4. It is also the
	 * initial wheel position of honourPicker, which selects the fourth entry, "全部".
	 */
	public int defaultTypeIndex = 3;
	/**
	 * Sent to getKingHonours for tab 5, and also used as the initial wheel position of
	 * memberPeriodPicker.
	 */
	public int rankTypeIndex = 0;
	/**
	 * Copy of the date text last read from tvName by loadHonourList. onClick parses it back to
	 * preset the month picker, so it must stay empty, "全周期", or start with a "yyyy-MM" shaped
	 * prefix.
	 */
	public String dateFilter = "";
	/**
	 * Sent to getKingHonours. After a tab 5 response, values 0 to 3 pick which icon column is
	 * highlighted; any other value leaves every icon plain.
	 */
	public int rankPosition = 0;
	/**
	 * Selects the highlighted row in the tab 5 icon grid: 0 picks the iv_top row, and any other
	 * value picks the iv_bottom row.
	 */
	public int rankSlotIndex = 0;
	/**
	 * One-based page number. The paging buttons and the popup set it before a request, and the tab
	 * 5 to 7 callbacks overwrite it with the page the server reports.
	 */
	public int currentPage = 1;
	/**
	 * Board selector read from the MARKETTYPE_TAB argument. It stays 0 when no arguments are set,
	 * and for 0 loadRankData sends no request and both visibility methods hide every section.
	 */
	public int marketTabType = 0;
	/**
	 * User ids of the three podium entries, filled by bindRanksortPanel. An empty string makes the
	 * matching podium click in onClick do nothing.
	 */
	public String firstPlanUserId = "";
	public String secondPlanUserId = "";
	public String thirdPlanUserId = "";
	/**
	 * Registered on the "matchmain" channel by registerMessageReceiver and removed again by
	 * unRegisterMessageReceiver.
	 */
	public final UserInfoUpdateListener planChangeReceiver = new UserInfoUpdateListener();
	/**
	 * Registered on the "ExpertAtten" channel; it updates follow flags in rows that are already
	 * loaded, without sending a request.
	 */
	public FollowObserver attenReceiver = new FollowObserver();
	public boolean hasPendingDialog = false;
	public boolean isDialogShowing = false;
	public boolean isFirstLoad = true;

	/**
	 * Tags every bean with the given type, wraps it in a ListItem with false as the first
	 * argument, and shows the result through lianhongAdapter. Rows of this adapter are therefore
	 * read as ListItem.data everywhere else in the class.
	 */
	public void showRankList(int type, List<ExpertRankBean> list) {
		List<ListItem> itemList = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			ExpertRankBean expertRankBean = list.get(i);
			expertRankBean.setType(type);
			itemList.add(new ListItem(false, expertRankBean));
		}
		lianhongAdapter.setList(itemList);
		// The RecyclerView is shared by all boards, so the adapter is set again on each call to
		// replace whichever adapter the previous board used.
		mBinding.guessHistoryRecyclerView.setAdapter(lianhongAdapter);
		// An empty list only installs the empty layout; the adapter still gets the empty list, so
		// rows from an earlier load are removed.
		if (itemList.size() <= 0) {
			lianhongAdapter.setEmptyView(R.layout.custom_empty_view);
		}
	}

	/**
	 * Rebuilds the week-period labels for tabs 1 to 3 and their integer lists, then copies the
	 * labels into weekPeriodKeys in insertion order. initView and onRepeatVisible both call it, so
	 * the two date-based labels are recomputed from today's date each time the fragment becomes
	 * visible again.
	 */
	public final void initPeriodKeys() {
		if (weekPeriodMap == null) {
			weekPeriodMap = new LinkedHashMap<>();
		}
		if (weekPeriodKeys == null) {
			weekPeriodKeys = new ArrayList<>();
		}
		// The map is cleared before it is refilled, so repeated calls do not keep labels from an
		// earlier date.
		weekPeriodMap.clear();
		ArrayList rankType = ListUtils.clearList(weekPeriodKeys);
		rankType.add(1);
		rankType = ListMapHelper.putAndReset(weekPeriodMap, "周榜", rankType);
		rankType.add(3);
		rankType = ListMapHelper.putAndReset(weekPeriodMap, "上周周榜", rankType);
		rankType.add(4);
		// The third and fourth labels are not fixed text; they come from
		// DateUtils.formatWeekOfMonth applied to today's date with offsets -2 and -3. If a
		// generated label equals an earlier key, the LinkedHashMap replaces that entry's value,
		// keeps its first position, and the picker shows one entry fewer.
		String dateStr4 = DateUtils.formatWeekOfMonth(new Date(), -2);
		rankType = ListMapHelper.putAndReset(weekPeriodMap, dateStr4, rankType);
		rankType.add(5);
		String dateStr = DateUtils.formatWeekOfMonth(new Date(), -3);
		weekPeriodMap.put(dateStr, rankType);

		// LinkedHashMap iterates in insertion order, so the n-th key added here is the n-th wheel
		// entry. loadRankData depends on this when it maps lotteryRankIndex back to a label and
		// its list.
		for (Map.Entry<String, List<Integer>> entry : weekPeriodMap.entrySet()) {
			String key = entry.getKey();
			PrintHelper.printLine("key= ", key, System.out);
			weekPeriodKeys.add(key);
		}

	}


	/**
	 * Reads the tab argument and builds every picker from its label list, with a separate select
	 * listener and button binder for each. It then routes header clicks to onClick, creates the
	 * adapters once, sets the section visibility and requests page 1 of the chosen board.
	 */
	@Override
	public void initView(Bundle savedInstanceState) {
		Log.e("ExpertRankFragment", "initView: ");
		Bundle bundle = getArguments();
		if (bundle != null) {
			// The MARKETTYPE_TAB argument must be a numeric string, because Integer.parseInt
			// throws NumberFormatException for null or other text. Without a Bundle, the tab stays
			// 0.
			marketTabType = Integer.parseInt(bundle.getString("MARKETTYPE_TAB"));
		}
		// The app bar shows only for tabs 1, 2, 3, 6, 7 and 8, so it stays hidden for tabs 4 and 5
		// and for the default value 0.
		if (marketTabType == 1 || marketTabType == 2 || marketTabType == 3 || marketTabType == 6 || marketTabType == 7 || marketTabType == 8) {
			mBinding.mAppbar.setVisibility(View.VISIBLE);
		} else {
			mBinding.mAppbar.setVisibility(View.GONE);
		}


		// The week labels must exist before the week picker is built, because setPicker below
		// reads weekPeriodKeys.
		initPeriodKeys();
		Context context = getContext();
		ArenaSpinnerListener searchListener = new ArenaSpinnerListener(ExpertRankFragment3.this);
		// Unlike the other option builders, this one leaves option1 unset, so the week wheel opens
		// at the library's default position and not at lotteryRankIndex.
		com.bigkoo.pickerview.configure.PickerOptions weekBuilder = new com.bigkoo.pickerview.configure.PickerOptions(1);
		weekBuilder.context = context;
		weekBuilder.optionsSelectListener = searchListener;
		ReportDialogButtons dateChooser = new ReportDialogButtons(ExpertRankFragment3.this);
		weekBuilder.layoutRes = R.layout.pickerview_custom_options;
		weekBuilder.customListener = dateChooser;
		weekBuilder.isDialog = false;
		weekBuilder.itemsVisibleCount = 5;
		weekBuilder.lineSpacingMultiplier = 2.0f;
		weekBuilder.dividerColor = getResources().getColor(R.color.live_bssjtj_title_color);
		// With isDialog false, every picker attaches to the activity content view found here. It
		// is not a separate dialog window.
		weekBuilder.decorView = (ViewGroup) ViewUtils.findView(mContext, android.R.id.content);
		weekBuilder.textColorOut = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color);
		weekBuilder.textColorCenter = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_text_color2);
		weekBuilder.textColorTitle = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_live_bssjtj_title_color);
		initWeekOptions = new com.bigkoo.pickerview.view.OptionsPickerView<>(weekBuilder);
		initWeekOptions.setPicker(weekPeriodKeys);

		// Labels for the tab 4 board. Each label's list starts with the period value that
		// loadRankData sends to getRed.
		if (lotteryPeriodMap == null) {
			lotteryPeriodMap = new LinkedHashMap<>();
		}
		if (lotteryPeriodKeysCopy == null) {
			lotteryPeriodKeysCopy = new ArrayList<>();
		}
		lotteryPeriodMap.clear();
		ArrayList rankType = ListUtils.clearList(lotteryPeriodKeysCopy);
		rankType.add(1);
		rankType = ListMapHelper.putAndReset(lotteryPeriodMap, "近7日", rankType);
		rankType.add(2);
		rankType = ListMapHelper.putAndReset(lotteryPeriodMap, "近30日", rankType);
		rankType.add(3);
		lotteryPeriodMap.put("全周期", rankType);

		for (Map.Entry<String, List<Integer>> entry : lotteryPeriodMap.entrySet()) {
			String key = entry.getKey();
			PrintHelper.printLine("key= ", key, System.out);
			lotteryPeriodKeysCopy.add(key);
		}

		// The tab 4 picker starts at the first label. Its selection handling lives in
		// OptionSelectListener and its buttons are bound by ExpertDialogButtons.
		OptionSelectListener bindTypeSpinnerListener = new OptionSelectListener(ExpertRankFragment3.this);
		com.bigkoo.pickerview.configure.PickerOptions lotteryBuilder = new com.bigkoo.pickerview.configure.PickerOptions(1);
		lotteryBuilder.context = context;
		lotteryBuilder.optionsSelectListener = bindTypeSpinnerListener;
		ExpertDialogButtons confirmTextClick = new ExpertDialogButtons(ExpertRankFragment3.this);
		lotteryBuilder.layoutRes = R.layout.pickerview_custom_options;
		lotteryBuilder.customListener = confirmTextClick;
		lotteryBuilder.isDialog = false;
		lotteryBuilder.option1 = 0;
		lotteryBuilder.itemsVisibleCount = 5;
		lotteryBuilder.lineSpacingMultiplier = 2.0f;
		lotteryBuilder.dividerColor = getResources().getColor(R.color.live_bssjtj_title_color);
		lotteryBuilder.decorView = (ViewGroup) ViewUtils.findView(mContext, android.R.id.content);

		lotteryBuilder.textColorOut = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color);
		lotteryBuilder.textColorCenter = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_text_color2);
		lotteryBuilder.textColorTitle = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_live_bssjtj_title_color);
		// memberPicker shows the tab 4 labels in lotteryPeriodKeysCopy, and onClick opens it from
		// vipOpen.
		memberPicker = new com.bigkoo.pickerview.view.OptionsPickerView<>(lotteryBuilder);
		memberPicker.setPicker(lotteryPeriodKeysCopy);


		// Labels for the tab 6 board, in the order "全周期", "近7日", "近30日". loadSkillList reads the
		// first element of the chosen label's list as the day value.
		if (skillPeriodMap == null) {
			skillPeriodMap = new LinkedHashMap<>();
		}
		if (skillPeriodKeysAlt == null) {
			skillPeriodKeysAlt = new ArrayList<>();
		}
		skillPeriodMap.clear();
		ArrayList rankType2 = ListUtils.clearList(skillPeriodKeysAlt);
		rankType2.add(1);
		rankType2 = ListMapHelper.putAndReset(skillPeriodMap, "全周期", rankType2);
		rankType2.add(2);
		rankType2 = ListMapHelper.putAndReset(skillPeriodMap, "近7日", rankType2);
		rankType2.add(3);
		skillPeriodMap.put("近30日", rankType2);

		for (Map.Entry<String, List<Integer>> entry : skillPeriodMap.entrySet()) {
			String key = entry.getKey();
			PrintHelper.printLine("key= ", key, System.out);
			skillPeriodKeysAlt.add(key);
		}
		SkillPeriodSelectListener bindRadioGroupListener = new SkillPeriodSelectListener(ExpertRankFragment3.this);
		com.bigkoo.pickerview.configure.PickerOptions skillPeriodBuilder = new com.bigkoo.pickerview.configure.PickerOptions(1);
		skillPeriodBuilder.context = context;
		skillPeriodBuilder.optionsSelectListener = bindRadioGroupListener;
		ShareDialogButtons shareTextClick = new ShareDialogButtons(ExpertRankFragment3.this);
		skillPeriodBuilder.layoutRes = R.layout.pickerview_custom_options;
		skillPeriodBuilder.customListener = shareTextClick;
		skillPeriodBuilder.isDialog = false;
		skillPeriodBuilder.option1 = 0;
		skillPeriodBuilder.itemsVisibleCount = 5;
		skillPeriodBuilder.lineSpacingMultiplier = 2.0f;
		skillPeriodBuilder.dividerColor = getResources().getColor(R.color.live_bssjtj_title_color);
		skillPeriodBuilder.decorView = (ViewGroup) ViewUtils.findView(mContext, android.R.id.content);
		skillPeriodBuilder.textColorOut = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color);
		skillPeriodBuilder.textColorCenter = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_text_color2);
		skillPeriodBuilder.textColorTitle = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_live_bssjtj_title_color);
		// skillPeriodPicker shows the tab 6 labels, and onClick opens it from tvUserScoreWan.
		skillPeriodPicker = new com.bigkoo.pickerview.view.OptionsPickerView<>(skillPeriodBuilder);
		skillPeriodPicker.setPicker(skillPeriodKeysAlt);

		// Labels for the tab 7 board, in the same order as the tab 6 labels. loadMemberList reads
		// the first element of the selected label's list.
		if (memberPeriodMap == null) {
			memberPeriodMap = new LinkedHashMap<>();
		}
		if (memberPeriodKeys == null) {
			memberPeriodKeys = new ArrayList<>();
		}

		memberPeriodMap.clear();
		ArrayList rankType3 = ListUtils.clearList(memberPeriodKeys);
		rankType3.add(1);
		rankType3 = ListMapHelper.putAndReset(memberPeriodMap, "全周期", rankType3);
		rankType3.add(2);
		rankType3 = ListMapHelper.putAndReset(memberPeriodMap, "近7日", rankType3);
		rankType3.add(3);
		memberPeriodMap.put("近30日", rankType3);

		for (Map.Entry<String, List<Integer>> entry : memberPeriodMap.entrySet()) {
			String key = entry.getKey();
			PrintHelper.printLine("key= ", key, System.out);
			memberPeriodKeys.add(key);
		}

		SpinnerSelectListener bindSpinnerListener = new SpinnerSelectListener(ExpertRankFragment3.this);
		com.bigkoo.pickerview.configure.PickerOptions skillOptionsBuilder = new com.bigkoo.pickerview.configure.PickerOptions(1);
		skillOptionsBuilder.context = context;
		skillOptionsBuilder.optionsSelectListener = bindSpinnerListener;
		DialogButtonsBinder spansClick = new DialogButtonsBinder(ExpertRankFragment3.this);
		skillOptionsBuilder.layoutRes = R.layout.pickerview_custom_options;
		skillOptionsBuilder.customListener = spansClick;
		skillOptionsBuilder.isDialog = false;
		skillOptionsBuilder.option1 = 0;
		skillOptionsBuilder.itemsVisibleCount = 5;
		skillOptionsBuilder.lineSpacingMultiplier = 2.0f;
		skillOptionsBuilder.dividerColor = getResources().getColor(R.color.live_bssjtj_title_color);
		skillOptionsBuilder.decorView = (ViewGroup) ViewUtils.findView(mContext, android.R.id.content);

		skillOptionsBuilder.textColorOut = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color);
		skillOptionsBuilder.textColorCenter = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_text_color2);
		skillOptionsBuilder.textColorTitle = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_live_bssjtj_title_color);
		// skillOptionsPicker shows memberPeriodKeys (the tab 7 labels), and onClick opens it from
		// tvUserSingWan.
		skillOptionsPicker = new com.bigkoo.pickerview.view.OptionsPickerView<>(skillOptionsBuilder);
		skillOptionsPicker.setPicker(memberPeriodKeys);


		// Four fixed type labels. The wheel opens at defaultTypeIndex, which is 3 by default and
		// selects the last entry.
		if (honourTypeOptions == null) {
			honourTypeOptions = new ArrayList<>();
		}
		honourTypeOptions.clear();
		honourTypeOptions.add("胜平负");
		honourTypeOptions.add("进球");
		honourTypeOptions.add("串关");
		honourTypeOptions.add("全部");


		ColumnPickListener bindTypeSpinnerListener3 = new ColumnPickListener(ExpertRankFragment3.this);
		com.bigkoo.pickerview.configure.PickerOptions honourTypeOptionsBuilder = new com.bigkoo.pickerview.configure.PickerOptions(1);
		honourTypeOptionsBuilder.context = context;
		honourTypeOptionsBuilder.optionsSelectListener = bindTypeSpinnerListener3;
		ArenaDialogBinder honourTypeOptionsChooser = new ArenaDialogBinder(ExpertRankFragment3.this);
		honourTypeOptionsBuilder.layoutRes = R.layout.pickerview_custom_options;
		honourTypeOptionsBuilder.customListener = honourTypeOptionsChooser;
		honourTypeOptionsBuilder.isDialog = false;
		honourTypeOptionsBuilder.option1 = defaultTypeIndex;
		honourTypeOptionsBuilder.itemsVisibleCount = 5;
		honourTypeOptionsBuilder.lineSpacingMultiplier = 2.0f;
		honourTypeOptionsBuilder.dividerColor = getResources().getColor(R.color.live_bssjtj_title_color);
		honourTypeOptionsBuilder.decorView = (ViewGroup) ViewUtils.findView(mContext, android.R.id.content);
		honourTypeOptionsBuilder.textColorOut = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color);
		honourTypeOptionsBuilder.textColorCenter = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_text_color2);
		honourTypeOptionsBuilder.textColorTitle = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_live_bssjtj_title_color);
		// honourPicker shows honourTypeOptions, and onClick opens it from tvUserScore.
		honourPicker = new com.bigkoo.pickerview.view.OptionsPickerView<>(honourTypeOptionsBuilder);
		honourPicker.setPicker(honourTypeOptions);


		// Type labels in a different order from honourTypeOptions, with "全部" first. The wheel
		// opens at rankTypeIndex, which by default selects "全部".
		if (memberTypeOptions == null) {
			memberTypeOptions = new ArrayList<>();
		}
		memberTypeOptions.clear();
		memberTypeOptions.add("全部");
		memberTypeOptions.add("进球");
		memberTypeOptions.add("胜平负");
		memberTypeOptions.add("串关");


		SortSelectListener bindMemberSpinnerListener = new SortSelectListener(ExpertRankFragment3.this);
		com.bigkoo.pickerview.configure.PickerOptions memberPeriodBuilder = new com.bigkoo.pickerview.configure.PickerOptions(1);
		memberPeriodBuilder.context = context;
		memberPeriodBuilder.optionsSelectListener = bindMemberSpinnerListener;
		LoginDialogButtons vipPeriodClick = new LoginDialogButtons(ExpertRankFragment3.this);
		memberPeriodBuilder.layoutRes = R.layout.pickerview_custom_options;
		memberPeriodBuilder.customListener = vipPeriodClick;
		memberPeriodBuilder.isDialog = false;
		memberPeriodBuilder.option1 = rankTypeIndex;
		memberPeriodBuilder.itemsVisibleCount = 5;
		memberPeriodBuilder.lineSpacingMultiplier = 2.0f;
		memberPeriodBuilder.dividerColor = getResources().getColor(R.color.live_bssjtj_title_color);
		memberPeriodBuilder.decorView = (ViewGroup) ViewUtils.findView(mContext, android.R.id.content);
		memberPeriodBuilder.textColorOut = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color);
		memberPeriodBuilder.textColorCenter = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_text_color2);
		memberPeriodBuilder.textColorTitle = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_live_bssjtj_title_color);
		// memberPeriodPicker shows memberTypeOptions, and onClick opens it from tvUserScoreClear.
		memberPeriodPicker = new com.bigkoo.pickerview.view.OptionsPickerView<>(memberPeriodBuilder);
		memberPeriodPicker.setPicker(memberTypeOptions);


		// Type labels for resultPicker, again with "全部" first. The wheel opens at honourTypeIndex.
		if (resultTypeOptions == null) {
			resultTypeOptions = new ArrayList<>();
		}
		resultTypeOptions.clear();
		resultTypeOptions.add("全部");
		resultTypeOptions.add("胜平负");
		resultTypeOptions.add("进球");
		resultTypeOptions.add("串关");


		TagSelectListener committeeSpinnerListener = new TagSelectListener(ExpertRankFragment3.this);
		com.bigkoo.pickerview.configure.PickerOptions resultBuilder = new com.bigkoo.pickerview.configure.PickerOptions(1);
		resultBuilder.context = context;
		resultBuilder.optionsSelectListener = committeeSpinnerListener;
		DialogViewBinder confirmClick = new DialogViewBinder(ExpertRankFragment3.this);
		resultBuilder.layoutRes = R.layout.pickerview_custom_options;
		resultBuilder.customListener = confirmClick;
		resultBuilder.isDialog = false;
		resultBuilder.option1 = honourTypeIndex;
		resultBuilder.itemsVisibleCount = 5;
		resultBuilder.lineSpacingMultiplier = 2.0f;
		resultBuilder.dividerColor = getResources().getColor(R.color.live_bssjtj_title_color);
		resultBuilder.decorView = (ViewGroup) ViewUtils.findView(mContext, android.R.id.content);
		resultBuilder.textColorOut = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color);
		resultBuilder.textColorCenter = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_text_color2);
		resultBuilder.textColorTitle = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_live_bssjtj_title_color);
		resultPicker = new com.bigkoo.pickerview.view.OptionsPickerView<>(resultBuilder);
		resultPicker.setPicker(resultTypeOptions);


		// Labels for the tab 8 board. loadRankData reads the first element of the selected label's
		// list as the day value sent to getReturnRank.
		if (honourPeriodMap == null) {
			honourPeriodMap = new LinkedHashMap<>();
		}
		if (honourPeriodKeys == null) {
			honourPeriodKeys = new ArrayList<>();
		}
		honourPeriodMap.clear();
		ArrayList rankType4 = ListUtils.clearList(honourPeriodKeys);
		rankType4.add(1);
		rankType4 = ListMapHelper.putAndReset(honourPeriodMap, "全周期", rankType4);
		rankType4.add(2);
		rankType4 = ListMapHelper.putAndReset(honourPeriodMap, "近7日", rankType4);
		rankType4.add(3);
		honourPeriodMap.put("近30日", rankType4);

		for (Map.Entry<String, List<Integer>> entry : honourPeriodMap.entrySet()) {
			String key = entry.getKey();
			PrintHelper.printLine("key= ", key, System.out);
			honourPeriodKeys.add(key);
		}

		SecondTabPickListener bindTagSpinnerListener = new SecondTabPickListener(ExpertRankFragment3.this);
		com.bigkoo.pickerview.configure.PickerOptions honourBuilder = new com.bigkoo.pickerview.configure.PickerOptions(1);
		honourBuilder.context = context;
		honourBuilder.optionsSelectListener = bindTagSpinnerListener;
		DialogActionsBinder resultClick = new DialogActionsBinder(ExpertRankFragment3.this);
		honourBuilder.layoutRes = R.layout.pickerview_custom_options;
		honourBuilder.customListener = resultClick;
		honourBuilder.isDialog = false;
		honourBuilder.option1 = 0;
		honourBuilder.itemsVisibleCount = 5;
		honourBuilder.lineSpacingMultiplier = 2.0f;
		honourBuilder.dividerColor = getResources().getColor(R.color.live_bssjtj_title_color);
		honourBuilder.decorView = (ViewGroup) ViewUtils.findView(mContext, android.R.id.content);
		honourBuilder.textColorOut = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color);
		honourBuilder.textColorCenter = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_text_color2);
		honourBuilder.textColorTitle = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_live_bssjtj_title_color);
		// honourPickerAlt shows the tab 8 labels, and onClick opens it from tvPhone.
		honourPickerAlt = new com.bigkoo.pickerview.view.OptionsPickerView<>(honourBuilder);
		honourPickerAlt.setPicker(honourPeriodKeys);


		// Every header control here goes to the shared onClick, which tests each view in turn
		// against these binding fields.
		mBinding.vipOpen2.setOnClickListener(this);
		mBinding.tvUserScore.setOnClickListener(this);
		mBinding.vipOpen.setOnClickListener(this);
		mBinding.tvUserScoreWan.setOnClickListener(this);
		mBinding.tvUserSingWan.setOnClickListener(this);
		mBinding.tvUserVipGrowClear.setOnClickListener(this);
		mBinding.tvPhone.setOnClickListener(this);
		// vipOpen1 gets a touch listener in addition to the click listener that opens the page
		// popup.
		mBinding.vipOpen1.setOnTouchListener(new FilterPopupTouchListener(this));
		mBinding.vipOpen1.setOnClickListener(this);
		mBinding.tvPublish.setOnClickListener(this);
		mBinding.imgUserGrowLeverIcon.setOnClickListener(this);
		mBinding.bg.setOnClickListener(this);
		mBinding.tvNewScore.setOnClickListener(this);
		mBinding.bgImg.setOnClickListener(this);
		mBinding.tvUserScoreClear.setOnClickListener(this);
		mBinding.tvName.setOnClickListener(this);
		mBinding.llPhoneEmail.setOnClickListener(this);
		mBinding.llMenuMyFreeLayout.setOnClickListener(this);
		mBinding.rtvMyVipLayout.setOnClickListener(this);

		// Sort tabs in the gradientView header, which refreshTabVisibility shows only for tab 6.
		// Both views are looked up by id and wired only when both are found.
		TextView tabLottery = mBinding.gradientView.findViewById(R.id.data_info_text1);
		TextView tabHistory = mBinding.gradientView.findViewById(R.id.data_info_text3);

		if (tabLottery != null && tabHistory != null) {
			tabLottery.setOnClickListener(new RankSortClickListener(this, tabLottery, tabHistory));
			tabHistory.setOnClickListener(new TabClickListener(this, tabLottery, tabHistory));
		}


		// The matching pair of tabs inside spacerView, which is visible only for tab 7. Here only
		// the first view is checked for null before both listeners are set.
		TextView tabLottery2 = mBinding.spacerView.findViewById(R.id.data_info_text1);
		TextView tabHistory2 = mBinding.spacerView.findViewById(R.id.data_info_text3);

		if (tabLottery2 != null) {
			tabLottery2.setOnClickListener(new RankFilterClickListener(this, tabLottery2, tabHistory2));
			tabHistory2.setOnClickListener(new RankTabClickListener(this, tabLottery2, tabHistory2));
		}


		// Up to four order rows in dividerView, the tab 5 header. Each row gets its own listener,
		// and a row whose id is missing in the layout is skipped.
		ViewGroup order0 = (ViewGroup) mBinding.dividerView.findViewById(R.id.ll_order_0);
		if (order0 != null) {
			order0.setOnClickListener(new FilterToggleClickListener(this));
		}
		ViewGroup order1 = (ViewGroup) mBinding.dividerView.findViewById(R.id.ll_order_1);
		if (order1 != null) {
			order1.setOnClickListener(new SecondColumnSortListener(this));
		}
		ViewGroup order2 = (ViewGroup) mBinding.dividerView.findViewById(R.id.ll_order_2);
		if (order2 != null) {
			order2.setOnClickListener(new SortToggleClickListener(this));
		}
		ViewGroup order3 = (ViewGroup) mBinding.dividerView.findViewById(R.id.ll_order_3);
		if (order3 != null) {
			order3.setOnClickListener(new ModeToggleClickListener(this));
		}


		mBinding.guessHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// Each adapter is created only if the field is still null, so a second initView keeps the
		// existing adapters and their data. Every adapter sends item and child clicks back to this
		// fragment.
		if (skillAdapter == null) {
			skillAdapter = new LotteryKingRankAdapter(R.layout.item_expert_celebrity_item);
			skillAdapter.setOnItemChildClickListener(this);
			skillAdapter.setOnItemClickListener(this);
			skillAdapter.setHeaderWithEmptyEnable(true);
		}
		if (funAdapter == null) {
			funAdapter = new MultiTypeListAdapter(R.layout.item_expert_fun_item, 2);
			funAdapter.setOnItemChildClickListener(this);
			funAdapter.setOnItemClickListener(this);
			funAdapter.setHeaderWithEmptyEnable(true);
		}
		if (lianhongAdapter == null) {
			lianhongAdapter = new ExpertRankAdapter(R.layout.item_expert_lianhong_item);
			lianhongAdapter.setOnItemChildClickListener(this);
			lianhongAdapter.setOnItemClickListener(this);
			lianhongAdapter.setHeaderWithEmptyEnable(true);
		}
		if (skillAdapterAlt == null) {
			skillAdapterAlt = new ExpertSkillAdapter(R.layout.item_expert_skill_item);
			skillAdapterAlt.setOnItemChildClickListener(this);
			skillAdapterAlt.setOnItemClickListener(this);
			skillAdapterAlt.setHeaderWithEmptyEnable(true);
		}
		if (bindRankTop3 == null) {
			bindRankTop3 = new MemberAdapter(R.layout.item_expert_skill_item);
			bindRankTop3.setOnItemChildClickListener(this);
			bindRankTop3.setOnItemClickListener(this);
			bindRankTop3.setHeaderWithEmptyEnable(true);
		}
		if (honourAdapter == null) {
			honourAdapter = new ExpertHonourRankAdapter(R.layout.item_expert_honor_item);
			honourAdapter.setOnItemChildClickListener(this);
			honourAdapter.setOnItemClickListener(this);
			honourAdapter.setHeaderWithEmptyEnable(true);
		}
		// A scroll listener and a pull-to-refresh listener are attached. The request callbacks
		// finish the refresh in their onEnd.
		mBinding.guessHistoryRecyclerView.addOnScrollListener(new RecyclerScrollListener(this));
		mBinding.refreshLayout.mRefreshListener = new ArenaRefreshListener(this);
		// Visibility is set from marketTabType before the first request, then the page is reset to
		// 1 and the deferred-reload flag is cleared so the first load is a normal one.
		refreshOptionVisibility();
		refreshTabVisibility();
		marketTabType = marketTabType;
		currentPage = 1;
		needsReload = false;
		loadRankData();
		refreshOptionVisibility();
		refreshTabVisibility();
	}

	/**
	 * Writes the visible rank range into vipOpen1. The start rank is computed here, and the end
	 * rank comes from PageUtils.computeEnd using the same page and page size.
	 */
	public static void updateRankRange(ExpertRankFragment3 fragment) {
		int currentPage = fragment.currentPage;
		int pagePerCount = fragment.pagePerCount;
		int end = PageUtils.computeEnd(currentPage, 1, pagePerCount, pagePerCount);
		// Start rank for a one-based page; for example, page 3 with 20 rows per page gives (3 - 1)
		// * 20 + 1 = 41.
		int begin = (currentPage - 1) * pagePerCount + 1;
		fragment.mBinding.vipOpen1.setText(String.format("第%d-%d名", begin, end));
	}

	/**
	 * Handles taps on the follow button and on the avatar inside a row, and after either one
	 * refreshes that row.
	 */
	@Override
	public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
		int id = view.getId();
		// Follow button. The click needs the clicked view to be a Button; its selected state shows
		// whether the user already follows the expert.
		if (id == R.id.check_attach) {
			Button button = (Button) view;
			int att_type = 2;
			String nickName = "";
			int uid = 0;
			if (adapter == skillAdapter) {
				// skillAdapter, funAdapter and lianhongAdapter hold ListItem wrappers, so their
				// bean is read from data. skillAdapterAlt, bindRankTop3 and honourAdapter hold
				// beans directly.
				ExpertRankLotteryKingBean.ExpertRankBaseBean itemBean = (ExpertRankLotteryKingBean.ExpertRankBaseBean) ((ListItem) adapter.getItem(position)).data;
				// user_id must be a numeric string, because Integer.parseInt throws on anything
				// else.
				uid = Integer.parseInt(itemBean.getUser_id());
				nickName = itemBean.getNick();
				// A selected button sends type 2 and an unselected one sends type 1. For example,
				// tapping an expert who is already followed sends 2.
				att_type = button.isSelected() ? 2 : 1;
			} else if (adapter == funAdapter) {
				ExpertRankFunBean itemBean = (ExpertRankFunBean) ((ListItem) adapter.getItem(position)).data;
				uid = Integer.parseInt(itemBean.getUser_id());
				nickName = itemBean.getNick();
				att_type = button.isSelected() ? 2 : 1;
			} else if (adapter == lianhongAdapter) {
				ExpertRankBean itemBean = (ExpertRankBean) ((ListItem) adapter.getItem(position)).data;
				uid = Integer.parseInt(itemBean.getUser_id());
				nickName = itemBean.getNick();
				att_type = button.isSelected() ? 2 : 1;
			} else if (adapter == skillAdapterAlt) {
				ExpertSkillBean itemBean = ((ExpertSkillBean) adapter.getItem(position));
				uid = Integer.parseInt(itemBean.getUser_id());
				nickName = itemBean.getNick();
				att_type = button.isSelected() ? 2 : 1;
			} else if (adapter == bindRankTop3) {
				ExpertMemberBean itemBean = (ExpertMemberBean) adapter.getItem(position);
				uid = Integer.parseInt(itemBean.getUser_id());
				nickName = itemBean.getNick();
				att_type = button.isSelected() ? 2 : 1;
			} else {
				att_type = 0;
			}
			// A user counts as logged in only when the cached user info exists and has a non-empty
			// phone. Otherwise the login screen opens and no follow request is sent.
			boolean loggedIn = false;
			UserInfoCache infoCache = (UserInfoCache) this.getBaseData("user_infoData", UserInfoCache.class);
			UserInfoDataBean userInfo = infoCache.userInfo;
			if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
				loggedIn = true;
			}
			if (!loggedIn) {
				LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
			} else {
				// The follow toggle goes out through ApiClient, and FollowCallback gets the
				// button, type, uid and nickname so it can act on the result.
				ApiClient.getInstance().toggleFollow(uid, att_type, new OnSuccessAndFaultSub(new FollowCallback(this, button, att_type, uid, nickName), getContext()));
			}
		} else if (id == R.id.iv_avater) {
			String userId = "";
			if (adapter == skillAdapter) {
				ExpertRankLotteryKingBean.ExpertRankBaseBean itemBean = (ExpertRankLotteryKingBean.ExpertRankBaseBean) ((ListItem) adapter.getItem(position)).data;
				itemBean.setShow_dog(0);
				userId = itemBean.getUser_id();
				// Row 0 is compared because the same expert can also appear at the top of the
				// list. This assumes the adapter has at least one row, which holds whenever one
				// was tapped.
				ExpertRankLotteryKingBean.ExpertRankBaseBean itemBean2 = (ExpertRankLotteryKingBean.ExpertRankBaseBean) ((ListItem) adapter.getItem(0)).data;
				if (userId.equals(itemBean2.getUser_id())) {
					itemBean2.setShow_dog(0);
					adapter.notifyItemChanged(0);
				}
			} else if (adapter == funAdapter) {
				ExpertRankFunBean itemBean = (ExpertRankFunBean) ((ListItem) adapter.getItem(position)).data;
				userId = itemBean.getUser_id();
			} else if (adapter == lianhongAdapter) {
				ExpertRankBean itemBean = (ExpertRankBean) ((ListItem) adapter.getItem(position)).data;
				itemBean.setShow_dog(0);
				userId = itemBean.getUser_id();
				ExpertRankBean itemBean2 = (ExpertRankBean) ((ListItem) adapter.getItem(0)).data;
				if (userId.equals(itemBean2.getUser_id())) {
					itemBean2.setShow_dog(0);
					adapter.notifyItemChanged(0);
				}
			} else if (adapter == honourAdapter) {
				ExpertHonourBean itemBean = (ExpertHonourBean) adapter.getItem(position);
				itemBean.setShow_dog(0);
				userId = itemBean.getUser_id();
				ExpertHonourBean itemBean2 = (ExpertHonourBean) adapter.getItem(0);
				if (userId.equals(itemBean2.getUser_id())) {
					itemBean2.setShow_dog(0);
					adapter.notifyItemChanged(0);
				}
			} else if (adapter == skillAdapterAlt) {
				ExpertSkillBean itemBean = ((ExpertSkillBean) adapter.getItem(position));
				userId = itemBean.getUser_id();

			} else if (adapter == bindRankTop3) {
				ExpertMemberBean itemBean = (ExpertMemberBean) adapter.getItem(position);
				userId = itemBean.getUser_id();
			}
			// The profile opens only when a user id was found; an adapter not matched above leaves
			// the id empty.
			if (!TextUtils.isEmpty(userId)) {
				ExpertPersonDetailActivity.start(getActivity(), getActivity(), userId);
			}
		}
		// The tapped row is redrawn so that cleared flags or changed follow state show at once.
		adapter.notifyItemChanged(position);
	}

	/**
	 * Row tap. It clears show_dog the same way as an avatar tap, then opens either a plan page
	 * (tab 8) or the expert's profile.
	 */
	@Override
	public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
		String userId = "";
		String commentId = "";
		String commentType = "";
		// Any exception while reading the row, such as a failed cast, is swallowed, and the method
		// continues with whatever ids were read before it.
		try {
			if (adapter == skillAdapter) {
				ExpertRankLotteryKingBean.ExpertRankBaseBean itemBean = (ExpertRankLotteryKingBean.ExpertRankBaseBean) ((ListItem) adapter.getItem(position)).data;
				itemBean.setShow_dog(0);
				userId = itemBean.getUser_id();
				ExpertRankLotteryKingBean.ExpertRankBaseBean itemBean2 = (ExpertRankLotteryKingBean.ExpertRankBaseBean) ((ListItem) adapter.getItem(0)).data;
				if (userId.equals(itemBean2.getUser_id())) {
					itemBean2.setShow_dog(0);
					adapter.notifyItemChanged(0);
				}
			} else if (adapter == funAdapter) {
				ExpertRankFunBean itemBean = (ExpertRankFunBean) ((ListItem) adapter.getItem(position)).data;
				userId = itemBean.getUser_id();
			} else if (adapter == lianhongAdapter) {
				ExpertRankBean itemBean = (ExpertRankBean) ((ListItem) adapter.getItem(position)).data;
				itemBean.setShow_dog(0);
				userId = itemBean.getUser_id();
				// Plan type and plan id are read only from lianhongAdapter rows, so the tab 8
				// branch below relies on that adapter's beans.
				commentType = itemBean.getPlan_type();
				commentId = itemBean.getPlan_id();
				ExpertRankBean itemBean2 = (ExpertRankBean) ((ListItem) adapter.getItem(0)).data;
				if (userId.equals(itemBean2.getUser_id())) {
					itemBean2.setShow_dog(0);
					adapter.notifyItemChanged(0);
				}
			} else if (adapter == honourAdapter) {
				ExpertHonourBean itemBean = (ExpertHonourBean) adapter.getItem(position);
				itemBean.setShow_dog(0);
				userId = itemBean.getUser_id();
				ExpertHonourBean itemBean2 = (ExpertHonourBean) adapter.getItem(0);
				if (userId.equals(itemBean2.getUser_id())) {
					itemBean2.setShow_dog(0);
					adapter.notifyItemChanged(0);
				}
			} else if (adapter == skillAdapterAlt) {
				ExpertSkillBean itemBean = ((ExpertSkillBean) adapter.getItem(position));
				userId = itemBean.getUser_id();
			} else if (adapter == bindRankTop3) {
				ExpertMemberBean itemBean = ((ExpertMemberBean) adapter.getItem(position));
				userId = itemBean.getUser_id();
			}
		} catch (Exception ex) {
		}
		// the plan ranking opens the plan itself instead of the expert
		if (marketTabType == 8) {
			try {
				// A plan type above 2 opens the rope-plan detail page, and 2 or below opens the
				// normal plan detail page. For example, "3" opens the rope-plan page and "1" the
				// plain one. A non-numeric or empty type throws NumberFormatException, which is
				// caught, so nothing opens.
				if (Integer.parseInt(commentType) > 2) {
					ExpertRopePlanDetailActivity.openRopePlanDetail(getActivity(), getActivity(), commentId, "0");
				} else {
					ExpertPlanDetailActivity.openPlanDetail(getActivity(), getActivity(), commentId, "0");
				}
			} catch (NumberFormatException e) {

			}
		} else {
			if (!TextUtils.isEmpty(userId)) {
				ExpertPersonDetailActivity.start(getActivity(), getActivity(), userId);
			}
		}
		adapter.notifyItemChanged(position);
	}

	/**
	 * Runs each time the fragment is shown again. It rebuilds the date-based week labels and
	 * resets the week wheel, and it loads data only if UserInfoUpdateListener set needsReload
	 * while the enclosing fragment was hidden.
	 */
	@Override
	public void onRepeatVisible() {
		Log.e("ExpertRankFragment", "onRepeatVisible: ");
		initPeriodKeys();
		initWeekOptions.setPicker(weekPeriodKeys);
		if (needsReload) {
			// loadRankData runs while needsReload is still true, so the deferred request passes
			// false as the third OnSuccessAndFaultSub argument. The flag is cleared only after
			// that.
			loadRankData();
			needsReload = false;
		}
	}



	/**
	 * Dispatches header clicks through independent if blocks, not else-if, so every comparison
	 * runs. Several blocks return early and skip the remaining checks.
	 */
	@Override
	public void onClick(View v) {
		if (v == mBinding.vipOpen2) {
			// vipOpen2 opens the week picker for tabs 1 to 3.
			initWeekOptions.show();
		}
		if (v == mBinding.vipOpen1) {
			// The page popup is created on the first tap and reused after that. Picking a page
			// stores it, requests it, and updates the range label right away, before the response
			// arrives.
			if (attenDialog == null) {
				//设置点击监听
				attenDialog = new RankListPopup(getActivity());
				attenDialog.itemClickListener = new RankListPopup.RankItemClickListener() {
					@Override
					public void setOnItemClick(Object item) {
						// The popup delivers the chosen page as a boxed Integer, and currentPage
						// takes it as is.
						int page2 = (Integer) item;
						currentPage = page2;
						loadRankData();
						updateRankRange(ExpertRankFragment3.this);
					}
				};
			}
			// The popup is anchored to rl_rank_view in the view of the grandparent fragment and
			// offset by the height of llTop. The fragment must therefore sit two fragments deep in
			// a parent that has a view.
			attenDialog.toggleAt(getParentFragment().getParentFragment().getView().findViewById(R.id.rl_rank_view), mBinding.llTop.getHeight());
			// totalCount, pagePerCount and currentPage are passed every time the popup is toggled,
			// so it reflects the latest response.
			attenDialog.setPagination(totalCount, pagePerCount, currentPage);
			// The dismiss listener is set again on each toggle. On dismissal it only raises the
			// static popupDismissed flag.
			attenDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					popupDismissed = true;
				}
			});

		}
		// Previous page. On page 1 the tap does nothing; otherwise the page goes down by one, is
		// clamped to at least 1, and is reloaded.
		if (v == mBinding.imgUserGrowLeverIcon) {
			popupDismissed = false;
			if (currentPage == 1) return;
			currentPage = currentPage - 1;
			if (currentPage <= 0) {
				currentPage = 1;
			}
			loadRankData();
		}
		// Next page. No request is sent once the current page already covers totalCount; for
		// example, with 45 rows at 20 per page, page 3 reaches 60 >= 45 and stops. While
		// pagePerCount is still 0, the product is 0, so paging continues until a response sets it.
		if (v == mBinding.bg) {
			popupDismissed = false;

			if ((currentPage * pagePerCount) >= totalCount) {
				return;
			}
			currentPage = currentPage + 1;

			loadRankData();
		}
		// Jumps back to page 1 and sends no request if page 1 is already shown.
		if (v == mBinding.tvPublish) {
			popupDismissed = false;
			if (currentPage == 1) return;
			currentPage = 1;
			loadRankData();
		}
		// Opens the rules article in UserUniversityDetailActivity with a fixed title.
		if (v == mBinding.tvNewScore) {
			UserUniversityDetailActivity.open(getContext(), getActivity(), "https://rules.example/University/article.html?id=79&v=20210426&sign=", "彩旺榜规则", "10000000000");
		}
		if (v == mBinding.tvUserScore) {
			honourPicker.show();
		}
		if (v == mBinding.vipOpen) {
			memberPicker.show();
		}
		if (v == mBinding.tvUserScoreWan) {
			skillPeriodPicker.show();
		}
		if (v == mBinding.tvUserSingWan) {
			skillOptionsPicker.show();
		}
		// The publish screen opens only for a logged-in user, with the same phone-based check as
		// the follow button. Otherwise the login screen opens and the rest of onClick is skipped.
		if (v == mBinding.bgImg) {
			boolean isLogin = false;
			UserInfoCache user_infoData = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
			UserInfoDataBean userInfo = user_infoData.userInfo;
			if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
				isLogin = true;
			}
			if (!isLogin) {
				LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
				return;
			}
			RBaseActivity.toNextActivity(getActivity(), HomePublishHelpActivity.class, getActivity());
		}
		if (v == mBinding.tvUserScoreClear) {
			memberPeriodPicker.show();
		}
		// The month picker is built on the first tap. It shows only year and month and ranges from
		// January 2021 to the moment it is first built, so its upper bound does not move forward
		// while the fragment stays alive.
		if (v == mBinding.tvName) {
			if (dataPickerView == null) {
				Calendar selectedDate = Calendar.getInstance();
				Calendar startDate = Calendar.getInstance();
//                程序开始日期
				startDate.set(2021, 0, 1);
				Context context = getContext();

				DateSelectListener dateSelectListener = new DateSelectListener(ExpertRankFragment3.this);
				com.bigkoo.pickerview.configure.PickerOptions dateBuilder = new com.bigkoo.pickerview.configure.PickerOptions(2);
				dateBuilder.context = context;
				dateBuilder.timeSelectListener = dateSelectListener;

				DateRangeListener dateRangeListener = new DateRangeListener(ExpertRankFragment3.this);
				dateBuilder.timeSelectChangeListener = dateRangeListener;
				dateBuilder.type = new boolean[]{true, true, false, false, false, false};

				dateBuilder.isDialog = false;
				dateBuilder.itemsVisibleCount = 5;
				dateBuilder.lineSpacingMultiplier = 2.0f;
				dateBuilder.dividerColor = getResources().getColor(R.color.live_bssjtj_title_color);
				dateBuilder.decorView = (ViewGroup) ViewUtils.findView(mContext, android.R.id.content);
				dateBuilder.startDate = startDate;
				dateBuilder.endDate = selectedDate;
				dateBuilder.date = selectedDate;
				// The cancel button is relabelled "重置". What it does depends on DateSelectListener
				// and DateRangeListener.
				dateBuilder.textContentCancel = "重置";
				dateBuilder.textColorCancel = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_tabs_text_color);
				dateBuilder.textColorConfirm = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_text_color2);

				dataPickerView = new com.bigkoo.pickerview.view.TimePickerView(dateBuilder);
			}
			Calendar selectedDate2 = Calendar.getInstance();

			// The picker is preset to the month stored in dateFilter, which is expected to look
			// like "yyyy-MM…". For example, "2023-05" gives year 2023 and month index 4. An empty
			// value or "全周期" leaves the picker on today's date.
			if (!TextUtils.isEmpty(dateFilter) && !"全周期".equals(dateFilter)) {
				int month = Integer.parseInt(dateFilter.substring(5, 7));
				selectedDate2.set(Integer.parseInt(dateFilter.substring(0, 4)), month - 1, 1);
			}
			com.bigkoo.pickerview.view.TimePickerView pvTime = dataPickerView;
			pvTime.setDate(selectedDate2);//更新日期
			dataPickerView.show();
		}

		// Each of the three podium slots opens the profile of the expert that bindRanksortPanel
		// stored for it, and does nothing while that id is empty.
		if (v == mBinding.llMenuMyFreeLayout && !TextUtils.isEmpty(firstPlanUserId)) {
			ExpertPersonDetailActivity.start(getContext(), getActivity(), firstPlanUserId);
		}
		if (v == mBinding.llPhoneEmail && !TextUtils.isEmpty(secondPlanUserId)) {
			ExpertPersonDetailActivity.start(getContext(), getActivity(), secondPlanUserId);
		}
		if (v == mBinding.rtvMyVipLayout && !TextUtils.isEmpty(thirdPlanUserId)) {
			ExpertPersonDetailActivity.start(getContext(), getActivity(), thirdPlanUserId);
		}
		// tvUserVipGrowClear opens resultPicker, and tvPhone opens the tab 8 period picker.
		if (v == mBinding.tvUserVipGrowClear) {
			resultPicker.show();
		}
		if (v == mBinding.tvPhone) {
			honourPickerAlt.show();
		}


	}

	/**
	 * Reloads the board when the "matchmain" channel reports a user info update, but only while
	 * this fragment is visible.
	 */
	public class UserInfoUpdateListener extends BaseFilter {
		@Override
		public void onUpdateUserInfo() {
			ExpertRankFragment3 lotteryFragment = ExpertRankFragment3.this;
			// When this fragment is visible but its grandparent is not, the reload is deferred
			// through needsReload for onRepeatVisible. When the grandparent is visible, the reload
			// happens at once. A null grandparent leaves everything unchanged.
			if (lotteryFragment.isVisible()) {
				Fragment parentFragment = lotteryFragment.getParentFragment().getParentFragment();
				if (parentFragment != null) {
					if (!parentFragment.isVisible()) {
						lotteryFragment.needsReload = true;
					} else {
						lotteryFragment.loadRankData();
					}
				}
			}
		}
	}

	@Override
	public int setFragmentContainerResId() {
		return 0;
	}

	@Override
	public int setFragmentLayoutRes() {
		return R.layout.fragment_expert_rank_common;
	}

	/**
	 * Subscribes both receivers under fixed channel names. unRegisterMessageReceiver must use the
	 * same names and instances so that the receivers are actually removed.
	 */
	@Override
	public void registerMessageReceiver() {
		MessageCenter.getInstance().register("matchmain", this.planChangeReceiver);
		MessageCenter.getInstance().register("ExpertAtten", this.attenReceiver);
	}

	@Override
	public void unRegisterMessageReceiver() {
		MessageCenter.getInstance().unregister("matchmain", this.planChangeReceiver);
		MessageCenter.getInstance().unregister("ExpertAtten", this.attenReceiver);
	}

	/**
	 * 关注接收器
	 */
	public class FollowObserver extends TabMessageReceiver {
		public FollowObserver() {
			super(0);
		}

		/**
		 * Applies a follow change to rows already loaded in each adapter the code checks, matching
		 * by user id, with no network request. Type 1 in the event means followed, and any other
		 * type means not followed.
		 */
		@Override
		public void onExpertAttenRefresh(Object d) {
			ExpertAttenObeverBean data = (ExpertAttenObeverBean) d;
			ExpertRankFragment3 expertSilkFragment = ExpertRankFragment3.this;
			// The event is cast before the null check, so a null event returns quietly, while an
			// event of another class would throw ClassCastException.
			if (data == null) {
				return;
			}
			// lianhongAdapter rows are updated only on tabs 3 and 8, and funAdapter rows only on
			// tab 4. bindRankTop3 and skillAdapterAlt rows are updated on every tab.
			if (expertSilkFragment.marketTabType == 3 && expertSilkFragment.lianhongAdapter != null) {
				ExpertRankBean bean = null;
				for (int i = 0; i < expertSilkFragment.lianhongAdapter.getData().size(); i++) {
					bean = (ExpertRankBean) ((ListItem) expertSilkFragment.lianhongAdapter.getItem(i)).data;
					// The event uid is an integer but the bean holds user_id as a string, so the
					// uid is turned into a string before comparing. A bean with a null user_id
					// would throw here.
					if (bean != null && bean.getUser_id().equals("" + data.getUid())) {
						// These beans keep the follow flag as the string "1" or "0". The whole
						// list is redrawn for each matching row, so an expert listed twice
						// triggers two redraws.
						bean.setGz(data.getType() == 1 ? "1" : "0");
						expertSilkFragment.lianhongAdapter.notifyDataSetChanged();
					}
				}
			}

			if (expertSilkFragment.marketTabType == 8 && expertSilkFragment.lianhongAdapter != null) {
				ExpertRankBean bean = null;
				for (int i = 0; i < expertSilkFragment.lianhongAdapter.getData().size(); i++) {
					bean = (ExpertRankBean) ((ListItem) expertSilkFragment.lianhongAdapter.getItem(i)).data;
					if (bean != null && bean.getUser_id().equals("" + data.getUid())) {
						bean.setGz(data.getType() == 1 ? "1" : "0");
						expertSilkFragment.lianhongAdapter.notifyDataSetChanged();
					}
				}
			}

			if (expertSilkFragment.marketTabType == 4 && expertSilkFragment.funAdapter != null) {
				ExpertRankFunBean bean = null;
				for (int i = 0; i < expertSilkFragment.funAdapter.getData().size(); i++) {
					bean = (ExpertRankFunBean) ((ListItem) expertSilkFragment.funAdapter.getItem(i)).data;
					if (bean != null && bean.getUser_id().equals("" + data.getUid())) {
						bean.setGz(data.getType() == 1 ? "1" : "0");
						expertSilkFragment.funAdapter.notifyDataSetChanged();
					}
				}
			}


			if (expertSilkFragment.bindRankTop3 != null) {
				ExpertMemberBean bean = null;
				for (int i = 0; i < expertSilkFragment.bindRankTop3.getData().size(); i++) {
					bean = expertSilkFragment.bindRankTop3.getItem(i);
					if (bean != null && bean.getUser_id().equals("" + data.getUid())) {
						// Member and skill beans keep the follow flag as an int, 1 or 0, unlike
						// the string flag used by the rank and fun beans.
						bean.setGz(data.getType() == 1 ? 1 : 0);
						expertSilkFragment.bindRankTop3.notifyDataSetChanged();
					}
				}
			}
			if (expertSilkFragment.skillAdapterAlt != null) {
				ExpertSkillBean bean = null;
				for (int i = 0; i < expertSilkFragment.skillAdapterAlt.getData().size(); i++) {
					bean = expertSilkFragment.skillAdapterAlt.getItem(i);
					if (bean != null && bean.getUser_id().equals("" + data.getUid())) {
						bean.setGz(data.getType() == 1 ? 1 : 0);
						expertSilkFragment.skillAdapterAlt.notifyDataSetChanged();
					}
				}
			}
		}
	}


	/**
	 * Shows the filter row that belongs to the current tab and hides the rest. Tabs 1 to 3 share
	 * one row, and tabs 4 to 8 each have their own. For any tab from 1 to 8 exactly one row is
	 * visible; for 0 or any other value all are hidden.
	 */
	public final void refreshOptionVisibility() {
		mBinding.llMenuMyScoreLayout.setVisibility(
			marketTabType == 1 || marketTabType == 2 || marketTabType == 3
				? View.VISIBLE
				: View.GONE
		);
		mBinding.llMenuWalletLayout.setVisibility(
			marketTabType == 4
				? View.VISIBLE
				: View.GONE
		);
		mBinding.llWeChat.setVisibility(
			marketTabType == 5
				? View.VISIBLE
				: View.GONE
		);
		mBinding.llMenuDamioLayout.setVisibility(
			marketTabType == 6
				? View.VISIBLE
				: View.GONE
		);
		mBinding.llMenuMyCouponLayout.setVisibility(
			marketTabType == 7
				? View.VISIBLE
				: View.GONE
		);
		mBinding.llDefault.setVisibility(
			marketTabType == 8
				? View.VISIBLE
				: View.GONE
		);
	}

	/**
	 * Same mapping as refreshOptionVisibility, applied to the section headers. Tab 5 shows
	 * dividerView with the order rows and icon grid, tab 6 shows gradientView, and tab 7 shows
	 * spacerView.
	 */
	public final void refreshTabVisibility() {
		mBinding.barView.setVisibility(
			marketTabType == 1 || marketTabType == 2 || marketTabType == 3
				? View.VISIBLE
				: View.GONE
		);
		mBinding.lineView.setVisibility(
			marketTabType == 4
				? View.VISIBLE
				: View.GONE
		);
		mBinding.dividerView.setVisibility(
			marketTabType == 5
				? View.VISIBLE
				: View.GONE
		);
		mBinding.gradientView.setVisibility(
			marketTabType == 6
				? View.VISIBLE
				: View.GONE
		);
		mBinding.spacerView.setVisibility(
			marketTabType == 7
				? View.VISIBLE
				: View.GONE
		);
		mBinding.bottomDivider.setVisibility(
			marketTabType == 8
				? View.VISIBLE
				: View.GONE
		);
	}

	/**
	 * Sends the request for the current tab and page. Tabs 1 to 4 and 8 build the request here
	 * with callbacks defined elsewhere, and tabs 5 to 7 use loaders whose callbacks are inline.
	 * Any other tab value sends nothing.
	 */
	public final void loadRankData() {
		if (marketTabType == 1 || marketTabType == 2 || marketTabType == 3) {
			// The selected week label leads to its integer list. The first element is the period
			// value and the second, when present, is the day mode; a list of one element gives day
			// mode 0.
			List<Integer> lotteryRankType = weekPeriodMap.get(weekPeriodKeys.get(lotteryRankIndex));
			int dayMode;
			int periodValue;
			if (lotteryRankType.size() > 1) {
				periodValue = lotteryRankType.get(0);
				dayMode = lotteryRankType.get(1);
			} else {
				periodValue = lotteryRankType.get(0);
				dayMode = 0;
			}
			// Tabs 1 and 2 swap their numbers when sent as the rank section: tab 1 sends 2, tab 2
			// sends 1, and tab 3 sends 3.
			int rankSection;
			if (marketTabType == 1) {
				rankSection = 2;
			} else if (marketTabType == 2) {
				rankSection = 1;
			} else {
				rankSection = marketTabType;
			}

			ApiClient.getInstance();
			// The third argument is false only when a reload deferred by needsReload is running,
			// and true for user-driven loads.
			OnSuccessAndFaultSub callback = new OnSuccessAndFaultSub(new LotteryKingCallback(ExpertRankFragment3.this), getContext(), !needsReload);
			// The sign saved under the "LAST_SGIN" key goes with every rank request, and a single
			// space is sent when none is stored.
			String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
			RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
			manager.subscribe(manager.getService(ExpertRankApi.class)
				.getRankLotteryKing(sign, rankSection, periodValue, dayMode, 1, currentPage), callback);
		} else if (marketTabType == 4) {
			// Tab 4 sends only the first element of the selected list; the second element, if
			// present, is read but not sent.
			List<Integer> lotteryRankType = lotteryPeriodMap.get(lotteryPeriodKeysCopy.get(honourRankIndex));
			int periodValue = lotteryRankType.get(0);
			if (lotteryRankType.size() > 1) {
				int dayMode = lotteryRankType.get(1);
				periodValue = lotteryRankType.get(0);
			}
			ApiClient.getInstance();
			OnSuccessAndFaultSub callback = new OnSuccessAndFaultSub(new ExpertRankLoadCallback(ExpertRankFragment3.this), getContext(), !needsReload);
			String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
			RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
			manager.subscribe(manager.getService(ExpertRankApi.class)
				.getRed(sign, defaultTypeIndex + 1, periodValue, currentPage), callback);
		} else if (marketTabType == 5) {
			loadHonourList();
		} else if (marketTabType == 6) {
			loadSkillList();
		} else if (marketTabType == 7) {
			loadMemberList();
		} else if (marketTabType == 8) {
			// Tab 8 sends the first element of the selected period label's list together with
			// honourTypeIndex and the current page.
			List<Integer> lotteryRankType = honourPeriodMap.get(honourPeriodKeys.get(honourPeriodIndex));
			int dayValue = lotteryRankType.get(0);
			ApiClient.getInstance();
			OnSuccessAndFaultSub callback = new OnSuccessAndFaultSub(new ReturnRankLoadCallback(ExpertRankFragment3.this), getContext(), !needsReload);
			String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
			RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
			manager.subscribe(manager.getService(ExpertRankApi.class)
				.getReturnRank(sign, honourTypeIndex, dayValue, currentPage), callback);
		}
	}


	/**
	 * Requests the tab 5 board for the month shown in tvName and fills honourAdapter. It does not
	 * call bindRanksortPanel; instead it marks one icon in the dividerView grid from rankPosition
	 * and rankSlotIndex.
	 */
	public final void loadHonourList() {
		String selectedDateStr = mBinding.tvName.getText().toString();
		dateFilter = selectedDateStr;
		// An empty text or "全周期" sends an empty date. Any other text is sent with its dashes
		// removed, so "2023-05" becomes "202305".
		if (TextUtils.isEmpty(selectedDateStr) || "全周期".equals(selectedDateStr)) {
			selectedDateStr = "";
		} else {
			selectedDateStr = selectedDateStr.replace("-", "");
		}
		ApiClient.getInstance();
		OnSuccessAndFaultSub callback = new OnSuccessAndFaultSub(new ResponseCallback() {
			@Override
			public void onEnd() {
				mBinding.refreshLayout.finishRefresh();
			}

			@Override
			public void onSuccess(String t) throws JSONException {
				// The response replaces totalCount, currentPage and pagePerCount, so the paging
				// buttons and range label follow what the server returned and not what was asked
				// for.
				ExpertHonourAllBean sResponse = JsonParser.fromJsonClass(t, ExpertHonourAllBean.class);
				totalCount = sResponse.getCount();
				currentPage = sResponse.getPage();
				pagePerCount = sResponse.getPagePer();
				for (int i = 0; i < sResponse.getList().size(); i++) {
					ExpertHonourBean bean = sResponse.getList().get(i);
					// Each row gets its absolute rank from the page and its position. For example,
					// page 2 with 20 per page gives the first row rank (2 - 1) * 20 + 1 + 0 = 21.
					bean.setRank((sResponse.getPage() - 1) * sResponse.getPagePer() + 1 + i);
				}
				List<ExpertHonourBean> list = sResponse.getList();
				// Here the adapter is swapped in before setList, while the other loaders call
				// setList first. Either way the shared RecyclerView ends up showing this board.
				mBinding.guessHistoryRecyclerView.setAdapter(honourAdapter);
				honourAdapter.setList(list);
				if (list.size() <= 0) {
					honourAdapter.setEmptyView(R.layout.custom_empty_view);
				}

				updateRankRange(ExpertRankFragment3.this);

				// All eight icons are reset to the plain drawable first, so at most one
				// highlighted icon remains after the checks below.
				ImageView iv0_0 = mBinding.dividerView.findViewById(R.id.iv_top_0);
				ImageView iv0_1 = mBinding.dividerView.findViewById(R.id.iv_top_1);
				ImageView iv0_2 = mBinding.dividerView.findViewById(R.id.iv_top_2);
				ImageView iv0_3 = mBinding.dividerView.findViewById(R.id.iv_top_3);
				ImageView iv1_0 = mBinding.dividerView.findViewById(R.id.iv_bottom_0);
				ImageView iv1_1 = mBinding.dividerView.findViewById(R.id.iv_bottom_1);
				ImageView iv1_2 = mBinding.dividerView.findViewById(R.id.iv_bottom_2);
				ImageView iv1_3 = mBinding.dividerView.findViewById(R.id.iv_bottom_3);
				iv0_0.setImageResource(R.drawable.expert_rank_pic17);
				iv0_1.setImageResource(R.drawable.expert_rank_pic17);
				iv0_2.setImageResource(R.drawable.expert_rank_pic17);
				iv0_3.setImageResource(R.drawable.expert_rank_pic17);
				iv1_0.setImageResource(R.drawable.expert_rank_pic17);
				iv1_1.setImageResource(R.drawable.expert_rank_pic17);
				iv1_2.setImageResource(R.drawable.expert_rank_pic17);
				iv1_3.setImageResource(R.drawable.expert_rank_pic17);
				// rankPosition picks the column (0 to 3), and rankSlotIndex 0 picks the iv_top row
				// while any other value picks the iv_bottom row. For example, position 2 with slot
				// 1 highlights iv_bottom_2.
				if (rankPosition == 0) {
					if (rankSlotIndex == 0) {
						iv0_0.setImageResource(R.drawable.expert_rank_pic17_d);
					} else {
						iv1_0.setImageResource(R.drawable.expert_rank_pic17_d);
					}
				}
				if (rankPosition == 1) {
					if (rankSlotIndex == 0) {
						iv0_1.setImageResource(R.drawable.expert_rank_pic17_d);
					} else {
						iv1_1.setImageResource(R.drawable.expert_rank_pic17_d);
					}
				}
				if (rankPosition == 2) {
					if (rankSlotIndex == 0) {
						iv0_2.setImageResource(R.drawable.expert_rank_pic17_d);
					} else {
						iv1_2.setImageResource(R.drawable.expert_rank_pic17_d);
					}
				}
				if (rankPosition == 3) {
					if (rankSlotIndex == 0) {
						iv0_3.setImageResource(R.drawable.expert_rank_pic17_d);
					} else {
						iv1_3.setImageResource(R.drawable.expert_rank_pic17_d);
					}
				}
			}

			@Override
			public boolean onFault(String errMag) {
				// Returns false for every fault; refresh finishing is left to onEnd.
				return false;
			}
		}, getContext(), !needsReload);
		String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
		RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
		manager.subscribe(manager.getService(ExpertRankApi.class)
			.getKingHonours(sign, selectedDateStr, rankTypeIndex, rankPosition, rankSlotIndex, currentPage), callback);
	}

	/**
	 * Requests the tab 7 board with the selected period's first value and memberPeriodIndex, then
	 * fills bindRankTop3, sets absolute ranks, and updates the podium and range label.
	 */
	public final void loadMemberList() {
		List<Integer> lotteryRankType = memberPeriodMap.get(memberPeriodKeys.get(memberRankIndex));
		int dayValue = lotteryRankType.get(0);
		ApiClient.getInstance();
		OnSuccessAndFaultSub callback = new OnSuccessAndFaultSub(new ResponseCallback() {
			@Override
			public void onEnd() {
				mBinding.refreshLayout.finishRefresh();
			}

			@Override
			public void onSuccess(String t) {
				ExpertMemberAllBean sResponse = JsonParser.fromJsonClass(t, ExpertMemberAllBean.class);
				totalCount = sResponse.getCount();
				currentPage = sResponse.getPage();
				pagePerCount = sResponse.getPagePer();
				for (int i = 0; i < sResponse.getList().size(); i++) {
					ExpertMemberBean bean = sResponse.getList().get(i);
					bean.setRank((sResponse.getPage() - 1) * sResponse.getPagePer() + 1 + i);
				}
				bindRankTop3.setList(sResponse.getList());
				mBinding.guessHistoryRecyclerView.setAdapter(bindRankTop3);
				if (sResponse.getList().size() <= 0) {
					bindRankTop3.setEmptyView(R.layout.custom_empty_view);
				}
				// The podium is refreshed from this page, but bindRanksortPanel changes it only
				// when page 1 is shown.
				bindRanksortPanel(ExpertRankFragment3.this, sResponse.getList());


				updateRankRange(ExpertRankFragment3.this);
			}

			@Override
			public boolean onFault(String errMag) {
				return false;
			}
		}, getContext(), !needsReload);
		String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
		RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
		manager.subscribe(manager.getService(ExpertRankApi.class)
			.getVip(sign, memberPeriodIndex, dayValue, currentPage), callback);
	}


	/**
	 * Requests the tab 6 board with a constant 2, skillPeriodIndex and the selected period's first
	 * value, then fills skillAdapterAlt the same way as the member loader.
	 */
	public final void loadSkillList() {
		List<Integer> lotteryRankType = skillPeriodMap.get(skillPeriodKeysAlt.get(skillRankIndex));
		int dayValue = lotteryRankType.get(0);
		ApiClient.getInstance();
		OnSuccessAndFaultSub callback = new OnSuccessAndFaultSub(new ResponseCallback() {
			@Override
			public void onEnd() {
				mBinding.refreshLayout.finishRefresh();
			}

			@Override
			public void onSuccess(String t) throws JSONException {
				ExpertSkillAllBean sResponse = JsonParser.fromJsonClass(t, ExpertSkillAllBean.class);
				totalCount = sResponse.getCount();
				currentPage = sResponse.getPage();
				pagePerCount = sResponse.getPagePer();
				for (int i = 0; i < sResponse.getList().size(); i++) {
					ExpertSkillBean bean = sResponse.getList().get(i);
					bean.setRank((sResponse.getPage() - 1) * sResponse.getPagePer() + 1 + i);
				}
				skillAdapterAlt.setList(sResponse.getList());
				mBinding.guessHistoryRecyclerView.setAdapter(skillAdapterAlt);
				if (sResponse.getList().size() <= 0) {
					skillAdapterAlt.setEmptyView(R.layout.custom_empty_view);
				}
				bindRanksortPanel(ExpertRankFragment3.this, sResponse.getList());


				updateRankRange(ExpertRankFragment3.this);
			}

			@Override
			public boolean onFault(String errMag) {
				return false;
			}
		}, getContext(), !needsReload);
		String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
		RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
		manager.subscribe(manager.getService(ExpertRankApi.class)
			.getSilkbag(sign, 2, skillPeriodIndex, dayValue, currentPage), callback);
	}


	/**
	 * Fills the three podium slots from the first three beans of a page-one list. The bean class
	 * of the first element decides which field is shown as the score. If the list is null, empty
	 * or of another class, the placeholder name, a "100%" score, empty avatars and empty ids are
	 * shown.
	 */
	public static void bindRanksortPanel(ExpertRankFragment3 fragment, List list) {
		// Any page other than 1 leaves the podium and the stored ids as they were, so paging
		// forward keeps the top three from page 1.
		if (fragment.currentPage != 1) return;

		// 初始化默认值
		String name1 = "虚位以待", name2 = "虚位以待", name3 = "虚位以待";
		String color1 = "", color2 = "", color3 = "";
		String wr1 = "100%", wr2 = "100%", wr3 = "100%";
		String avatarUrl1 = "", avatarUrl2 = "", avatarUrl3 = "";
		String userId1 = "", userId2 = "", userId3 = "";

		// 根据列表类型填充数据
		if (list != null && !list.isEmpty() && list.get(0) instanceof ExpertRankLotteryKingBean.ExpertRankBaseBean) {
			// The loop visits every element, but only indexes 0 to 2 have a case. With fewer than
			// three beans, the remaining slots keep their defaults.
			for (int i = 0; i < list.size(); i++) {
				ExpertRankLotteryKingBean.ExpertRankBaseBean item = (ExpertRankLotteryKingBean.ExpertRankBaseBean) list.get(i);
				switch (i) {
					case 0:
						userId1 = item.getUser_id();
						avatarUrl1 = item.getHeadimg();
						name1 = item.getNick();
						color1 = item.getNickColor();
						// For lottery-king beans, tab 2 shows getR_succ and every other tab shows
						// getR_return.
						wr1 = fragment.marketTabType == 2 ? item.getR_succ() : item.getR_return();
						break;
					case 1:
						userId2 = item.getUser_id();
						avatarUrl2 = item.getHeadimg();
						name2 = item.getNick();
						color2 = item.getNickColor();
						wr2 = fragment.marketTabType == 2 ? item.getR_succ() : item.getR_return();
						break;
					case 2:
						userId3 = item.getUser_id();
						avatarUrl3 = item.getHeadimg();
						name3 = item.getNick();
						color3 = item.getNickColor();
						wr3 = fragment.marketTabType == 2 ? item.getR_succ() : item.getR_return();
						break;
				}
			}
		} else if (list != null && !list.isEmpty() && list.get(0) instanceof ExpertRankBean) {
			for (int i = 0; i < list.size(); i++) {
				ExpertRankBean item = (ExpertRankBean) list.get(i);
				switch (i) {
					case 0:
						userId1 = item.getUser_id();
						avatarUrl1 = item.getHeadimg();
						name1 = item.getNick();
						color1 = item.getNickColor();
						wr1 = item.getTotal();
						break;
					case 1:
						userId2 = item.getUser_id();
						avatarUrl2 = item.getHeadimg();
						name2 = item.getNick();
						color2 = item.getNickColor();
						wr2 = item.getTotal();
						break;
					case 2:
						userId3 = item.getUser_id();
						avatarUrl3 = item.getHeadimg();
						name3 = item.getNick();
						color3 = item.getNickColor();
						wr3 = item.getTotal();
						break;
				}
			}
		} else if (list != null && !list.isEmpty() && list.get(0) instanceof ExpertHonourBean) {
			for (int i = 0; i < list.size(); i++) {
				ExpertHonourBean item = (ExpertHonourBean) list.get(i);
				switch (i) {
					case 0:
						userId1 = item.getUser_id();
						avatarUrl1 = item.getHeadimg();
						name1 = item.getNick();
						color1 = item.getNickColor();
						wr1 = item.getT();
						break;
					case 1:
						userId2 = item.getUser_id();
						avatarUrl2 = item.getHeadimg();
						name2 = item.getNick();
						color2 = item.getNickColor();
						wr2 = item.getT();
						break;
					case 2:
						userId3 = item.getUser_id();
						avatarUrl3 = item.getHeadimg();
						name3 = item.getNick();
						color3 = item.getNickColor();
						wr3 = item.getT();
						break;
				}
			}
		} else if (list != null && !list.isEmpty() && list.get(0) instanceof ExpertSkillBean) {
			for (int i = 0; i < list.size(); i++) {
				ExpertSkillBean item = (ExpertSkillBean) list.get(i);
				switch (i) {
					case 0:
						userId1 = item.getUser_id();
						avatarUrl1 = item.getHeadimg();
						name1 = item.getNick();
						color1 = item.getNickColor();
						// For skill beans, the score depends on skillPeriodIndex and not on the
						// bean: 1 selects getTotal, and anything else selects getFriend_total.
						wr1 = fragment.skillPeriodIndex == 1 ? item.getTotal() : item.getFriend_total();
						break;
					case 1:
						userId2 = item.getUser_id();
						avatarUrl2 = item.getHeadimg();
						name2 = item.getNick();
						color2 = item.getNickColor();
						wr2 = fragment.skillPeriodIndex == 1 ? item.getTotal() : item.getFriend_total();
						break;
					case 2:
						userId3 = item.getUser_id();
						avatarUrl3 = item.getHeadimg();
						name3 = item.getNick();
						color3 = item.getNickColor();
						wr3 = fragment.skillPeriodIndex == 1 ? item.getTotal() : item.getFriend_total();
						break;
				}
			}
		} else if (list != null && !list.isEmpty() && list.get(0) instanceof ExpertMemberBean) {
			for (int i = 0; i < list.size(); i++) {
				ExpertMemberBean item = (ExpertMemberBean) list.get(i);
				switch (i) {
					case 0:
						userId1 = item.getUser_id();
						avatarUrl1 = item.getHeadimg();
						name1 = item.getNick();
						color1 = item.getNickColor();
						// For member beans, memberPeriodIndex 1 shows the level with a "级" suffix,
						// for example "5级". Any other value shows the total with a "天" suffix.
						wr1 = fragment.memberPeriodIndex == 1 ? item.getLevel() + "级" : item.getTotal() + "天";
						break;
					case 1:
						userId2 = item.getUser_id();
						avatarUrl2 = item.getHeadimg();
						name2 = item.getNick();
						color2 = item.getNickColor();
						wr2 = fragment.memberPeriodIndex == 1 ? item.getLevel() + "级" : item.getTotal() + "天";
						break;
					case 2:
						userId3 = item.getUser_id();
						avatarUrl3 = item.getHeadimg();
						name3 = item.getNick();
						color3 = item.getNickColor();
						wr3 = fragment.memberPeriodIndex == 1 ? item.getLevel() + "级" : item.getTotal() + "天";
						break;
				}
			}
		}
		// The ids are stored even when empty, so onClick ignores taps on podium slots that have no
		// expert.
		fragment.firstPlanUserId = userId1;
		fragment.secondPlanUserId = userId2;
		fragment.thirdPlanUserId = userId3;

		// 统一设置UI
		RequestOptions options = ImageOptions.buildOptions(R.drawable.expert_defaultprofile)
			.fallback(R.drawable.expert_defaultprofile)
			.error(R.drawable.expert_defaultprofile);
		// The first-ranked entry goes to tvUserVipLevel, rtvSing and imgHead1. The name colour is
		// parsed from the bean's colour string, which stays empty when no bean filled the slot.
		fragment.mBinding.tvUserVipLevel.setText(name1);
		fragment.mBinding.tvUserVipLevel.setTextColor(CommonUtils.parseColor(color1));
		fragment.mBinding.rtvSing.setText(wr1);
		// Glide skips both the memory cache and the disk cache, so avatars are fetched again on
		// every bind. The default profile drawable is used as fallback and on error.
		Glide.with(fragment.getContext())
			.load(avatarUrl1)
			.skipMemoryCache(true)
			.diskCacheStrategy(DiskCacheStrategy.NONE)
			.apply(options)
			.into(fragment.mBinding.imgHead1);


		// The second-ranked entry goes to imgHead0, not imgHead1, with its name in
		// tvUserVipGrowRank and its score in rtvBuyVip.
		fragment.mBinding.tvUserVipGrowRank.setText(name2);
		fragment.mBinding.tvUserVipGrowRank.setTextColor(CommonUtils.parseColor(color2));
		fragment.mBinding.rtvBuyVip.setText(wr2);
		Glide.with(fragment.getContext())
			.load(avatarUrl2)
			.skipMemoryCache(true)
			.diskCacheStrategy(DiskCacheStrategy.NONE)
			.apply(options)
			.into(fragment.mBinding.imgHead0);

		// The third-ranked entry goes to tvGuessHistoryAll, rtvVipPage and imgHead2.
		fragment.mBinding.tvGuessHistoryAll.setText(name3);
		fragment.mBinding.tvGuessHistoryAll.setTextColor(CommonUtils.parseColor(color3));
		fragment.mBinding.rtvVipPage.setText(wr3);
		Glide.with(fragment.getContext())
			.load(avatarUrl3)
			.skipMemoryCache(true)
			.diskCacheStrategy(DiskCacheStrategy.NONE)
			.apply(options)
			.into(fragment.mBinding.imgHead2);
	}
}
