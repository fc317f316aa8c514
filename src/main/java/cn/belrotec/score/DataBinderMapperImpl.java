/*
 * Maps layout resource ids to generated binding classes for the data binding runtime, and maps
 * root-view tags back to layout ids. A static table gives each of 254 layout ids a dense index
 * from 1 to 254, in ascending order of layout name. getDataBinder looks up that index and checks
 * that the root view carries the exact tag "layout/<name>_0" expected for it. It then constructs
 * the binding class chosen for that index, splitting the work by blocks of indexes between its own
 * inline switches and three helper methods. getLayoutId runs the other way, from a tag string to a
 * layout id through reflection on R.layout, and accepts only ids that are in the same table. That
 * table is the one piece of shared state; every lookup reads it, and it is filled once in the
 * static initializer before any method can run.
 */
package cn.belrotec.score;

import app.databinding.CheckGroupBinding;
import app.databinding.SearchTabBinding;
import app.databinding.TabViewPagerBinding;
import app.databinding.MainFrameBinding;
import app.databinding.IdentityAuthBinding;
import app.databinding.AiPayHomeBinding;
import app.databinding.FilterDialogBinding;
import app.databinding.FeedbackBinding;
import app.databinding.BasketballLiveDataBinding;
import app.databinding.TabPagerBinding;
import app.databinding.AboutUsBinding;
import app.databinding.BillBinding;
import app.databinding.GoodsFilterBinding;
import app.databinding.SegmentPagerBinding;
import app.databinding.ShareDialogBinding;
import app.databinding.UserCenterBinding;
import app.databinding.MoneyLogBinding;
import app.databinding.RechargeBinding;
import app.databinding.PlanPublishBinding;
import app.databinding.BankCardBinding;
import app.databinding.CommentSheetBinding;
import app.databinding.LayoutMemerDecisionBinding;
import app.databinding.ExpertPlanDetailBinding;
import app.databinding.RecyclerPageBinding;
import app.databinding.RopeSelectBinding;
import app.databinding.FragmentMatchRaceBinding;
import app.databinding.BetSeekBarBinding;
import app.databinding.LayoutExpertDrstributeBindingImpl;
import app.databinding.FrameRefreshBinding;
import app.databinding.BetConfirmBinding;
import app.databinding.FootballMatchBinding;
import app.databinding.SplashBinding;
import app.databinding.FragmentDataBinding;
import app.databinding.ListWithEmptyBinding;
import app.databinding.SettingsBinding;
import app.databinding.ExchangeDetailBinding;
import app.databinding.WebViewBinding;
import app.databinding.BindCardBinding;
import app.databinding.EmptyViewBinding;
import app.databinding.FollowSettingsBinding;
import app.databinding.TeamDetailBinding;
import app.databinding.CouponActivityBindingImpl;
import app.databinding.LiveListFragmentBindingImpl;
import app.databinding.TabPagerActivityBindingImpl;
import app.databinding.ExchangeDetailBindingImpl;
import app.databinding.DialogButtonsBindingImpl;
import app.databinding.SettingsListBindingImpl;
import app.databinding.SingleListBindingImpl;
import app.databinding.PhoneLoginBinding;
import app.databinding.CoinDetailBinding;
import app.databinding.VipPriceBinding;
import app.databinding.RefreshEmptyBinding;
import app.databinding.BottomSheetBinding;
import app.databinding.ViewPagerTabBinding;
import app.databinding.MemberPrizeBinding;
import app.databinding.ChatInputBinding;
import app.databinding.AddressItemBinding;
import app.databinding.InviteTaskBinding;
import app.databinding.MainRecyclerBinding;
import app.databinding.FeedbackFormBinding;
import app.databinding.PublishPageBinding;
import app.databinding.PriceCardBinding;
import app.databinding.TabRadioBinding;
import app.databinding.EmptyRefreshBinding;
import app.databinding.PointsDialogBinding;
import app.databinding.VipDetailBinding;
import app.databinding.ExpertRankBindingImpl;
import app.databinding.TabsPagerBindingImpl;
import app.databinding.StatusLayoutBindingImpl;
import app.databinding.OpinionBindingImpl;
import app.databinding.SimpleLayoutBindingImpl;
import app.databinding.ItemMemberBinding;
import app.databinding.FootballOddsBinding;
import app.databinding.FootballRopeBindingImpl;
import app.databinding.PhoneLoginBindingImpl;
import app.databinding.SimpleListBindingImpl;
import app.databinding.SptSpfMixBindingImpl;
import app.databinding.DateRangeBindingImpl;
import app.databinding.OpenLockBinding;
import app.databinding.SearchBinding;
import app.databinding.PasswordKeyboardBinding;
import app.databinding.ToolbarTabsBinding;
import app.databinding.MatchEventBinding;
import app.databinding.ActivityUserDetailUniversityBinding;
import app.databinding.MemberOpenBinding;
import app.databinding.TicketBuyBinding;
import app.databinding.RecommendReleaseBinding;
import app.databinding.LayoutShareScreenshotBinding;
import app.databinding.TabListBinding;
import app.databinding.BankInfoBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.FootballMatchItemBinding;
import app.databinding.ActivityUserGuessMainBinding;
import app.databinding.ActivityCommentReportBindingImpl;
import app.databinding.ApplyStateBinding;
import app.databinding.MessageTextBinding;
import app.databinding.LiveRoomBinding;
import app.databinding.PlayerProvalBinding;
import app.databinding.MatchInfoBinding;
import app.databinding.ActivityUserVideoCommentBinding;
import app.databinding.SignListBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.MainTabBinding;
import app.databinding.ActivityDiamoRechangeBindingImpl;
import app.databinding.ExchangeBinding;
import app.databinding.SwipeRefreshBinding;
import app.databinding.CustomEmptyViewBinding;
import app.databinding.IndexBinding;
import app.databinding.ActivityWelfareCenterSigninBinding;
import app.databinding.SuperMemberBinding;
import app.databinding.ActivityExpertPlanDetailBinding;
import app.databinding.RankListBinding;
import app.databinding.LeagueRankBinding;
import app.databinding.HomeTabBinding;
import app.databinding.ActivityDiamoAddBankCardBinding;
import app.databinding.MatchIndexDetailBinding;
import app.databinding.MainPageBinding;
import app.databinding.LeagueFilterBinding;
import app.databinding.ZhiboListBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.PointsRecordBinding;
import app.databinding.MemberHitBinding;
import app.databinding.FragmentAiCenterBinding;
import app.databinding.ExpertProfileBinding;
import app.databinding.FilterListBinding;
import app.databinding.ActivityUserDiamoFindPasswordBinding;
import app.databinding.DialogBasketballSuspendFilterBinding;
import app.databinding.LayoutUserDecisionProfileBinding;
import app.databinding.ToolbarBinding;
import app.databinding.LeagueCompareBinding;
import app.databinding.SubmenuBinding;
import app.databinding.ActivityBasketballDetailBinding;
import app.databinding.ShareListBinding;
import app.databinding.AverageStatsBinding;
import app.databinding.MemberProfileBinding;
import app.databinding.RecycleListBinding;
import app.databinding.LiveListBinding;
import app.databinding.FragmentWorldCupBinding;
import app.databinding.PhotoDialogBinding;
import app.databinding.ActivityUserDeleteAccountBinding;
import app.databinding.LayoutExpertPlanDetailTopBindingImpl;
import app.databinding.ApprovalRateBinding;
import app.databinding.ToolbarRuleBinding;
import app.databinding.TabsViewPagerBinding;
import app.databinding.WinResultBinding;
import app.databinding.SignRewardBinding;
import app.databinding.LiveZqHyJctjBottomBinding;
import app.databinding.LayoutUserAttenEmptyViewBinding;
import app.databinding.LayoutUserMemberBindingImpl;
import app.databinding.ActivityExpertRopeDetailBinding;
import app.databinding.ActivityMyBankCardBinding;
import app.databinding.FragmentExpertArenaHomeBindingImpl;
import app.databinding.ActivityPlanCalculatorBindingImpl;
import app.databinding.ActivityUserDecisionProfileBinding;
import app.databinding.PopupUserDiamoRechangePasswordBinding;
import app.databinding.MemberTabsBinding;
import app.databinding.RechargePointBinding;
import app.databinding.WalletBinding;
import app.databinding.PhoneChangeBinding;
import app.databinding.RuleTextBinding;
import app.databinding.ActivityDiscreteChgBinding;
import app.databinding.FragmentExpertMarketCommonBindingImpl;
import app.databinding.KeyValueRowBinding;
import app.databinding.LevelProgressBinding;
import app.databinding.AddressListBinding;
import app.databinding.WebExampleBinding;
import app.databinding.TabContainerBinding;
import app.databinding.SplashActivityBinding;
import app.databinding.ItemMallOderAddressItemBinding;
import app.databinding.DialogWelfareSigninBinding;
import app.databinding.LoginActivityBinding;
import app.databinding.LayoutAiPayEmptyViewBinding;
import app.databinding.PointCenterBinding;
import app.databinding.ActivityCommentReportDetailBinding;
import app.databinding.DialogMarketMatchSelectBinding;
import app.databinding.ZoneSelectBinding;
import app.databinding.DialogExpertArenaPaySelectBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.CommonRecycleTabBinding;
import app.databinding.PlanListBinding;
import app.databinding.CompareTabBinding;
import app.databinding.BasketballScoreBinding;
import app.databinding.PersonalIntroBinding;
import app.databinding.FenxiZqZbBaseviewTopSpaceBinding;
import app.databinding.IndexRecyclerBinding;
import app.databinding.PopupGoodsBinding;
import app.databinding.ActivityUserMemberBinding;
import app.databinding.ActivityUserDiamoChangePasswordBinding;
import app.databinding.LayoutMemberEmptyViewBinding;
import app.databinding.VipExplainBinding;
import app.databinding.MatchHeaderBinding;
import app.databinding.ShootStatsBinding;
import app.databinding.FragmentMatchBinding;
import app.databinding.ExpertHomeBinding;
import app.databinding.ItemUserHitProfitItemBinding;
import app.databinding.ListEmptyBinding;
import app.databinding.SportTabsBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.HomeActivityBinding;
import app.databinding.LiveZqHyQdsjBinding;
import app.databinding.CurrentMatchBinding;
import app.databinding.ConfirmListBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.MessageDetailBinding;
import app.databinding.TeamInfoBinding;
import app.databinding.ScoreListBinding;
import app.databinding.ListViewBinding;
import app.databinding.ExpertPersonDetailBinding;
import app.databinding.ActivityMatchScheduleAndResultBinding;
import app.databinding.FragmentMemberFalseBinding;
import app.databinding.TabStatusBinding;
import app.databinding.MatchLiveItemBinding;
import app.databinding.ActivityMemberExamplesBindingImpl;
import app.databinding.ActivityUserMemoPointBinding;
import app.databinding.MatchGoalBinding;
import app.databinding.FootballPlanBinding;
import app.databinding.BaseRefreshBinding;
import app.databinding.MatchLiveBinding;
import app.databinding.AddressEditBinding;
import app.databinding.LiveZqBinding;
import app.databinding.LiveLqZbSjtjBinding;
import app.databinding.PhoneNumberChangeBinding;
import app.databinding.PointDetailBinding;
import app.databinding.LayoutExpertPublishBinding;
import app.databinding.MemberListBinding;
import app.databinding.FragmentPlanCalculatouCommonBinding;
import app.databinding.FragmentExpertHomeBindingImpl;
import app.databinding.PasswordVerifyBinding;
import app.databinding.UserMemberBinding;
import app.databinding.SeasonFilterBinding;
import app.databinding.FragmentHomePageRecommendBinding;
import app.databinding.ActivityComplaintsReportBinding;
import app.databinding.OrderDetailBinding;
import app.databinding.FenxiZqZbBaseviewBothSpaceBinding;
import app.databinding.HomeMainBinding;
import app.databinding.BillRecordBinding;
import app.databinding.FragmentMdZbBindingImpl;
import app.databinding.PasswordSettingsBinding;
import app.databinding.MatchVideoBinding;
import app.databinding.DialogUserSignInBinding;
import app.databinding.FilterPanelBinding;
import app.databinding.ActivityHomePublishHelpBinding;
import app.databinding.ResultPageBinding;
import app.databinding.CashWithdrawBinding;
import app.databinding.CustomEmptyView1Binding;
import app.databinding.SuspendListBinding;
import app.databinding.CashReturnBinding;
import app.databinding.FilterCheckBinding;
import app.databinding.ExpertCardBinding;
import app.databinding.IncomeRightsBinding;
import app.databinding.ActivityPerviewPlanBinding;
import app.databinding.RankingHeaderBinding;
import app.databinding.PricePopupBinding;


import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

/**
 * Extends the library's DataBinderMapper; each overridden method answers one lookup hook, and the
 * public final helpers serve getDataBinder. The class has no instance fields, so every instance
 * reads the same static table and behaves identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are the indexes 1 to 254 that the switches test.
     * SparseIntArray.get returns 0 for a missing key, so 0 means "not in this table", which is why
     * no layout is given index 0. Each index must agree with the case that builds its binding:
     * renumbering an entry without renumbering its case would run the wrong tag check or build the
     * wrong class.
     */
    public static final SparseIntArray LAYOUT_IDS;

    static {
        // The initial capacity of 254 equals the number of put calls below, so the array does not
        // need to grow while the static block runs. It is only a sizing hint; further entries
        // would still be stored, with a resize.
        SparseIntArray sparseIntArray = new SparseIntArray(254);
        // The field is assigned before any put, and the local variable and LAYOUT_IDS name the
        // same array, so the first put through the local lands in the published table like all
        // later ones.
        LAYOUT_IDS = sparseIntArray;
        // Indexes follow the ascending order of layout names, beginning with the activity_
        // layouts. For example, activity_about_us gets 1, so getDataBinder computes (1 - 1) / 50 =
        // 0 and handles it in block 0, case 1.
        sparseIntArray.put(R.layout.activity_about_us, 1);
        LAYOUT_IDS.put(R.layout.activity_base, 2);
        LAYOUT_IDS.put(R.layout.activity_basket_team_info, 3);
        LAYOUT_IDS.put(R.layout.activity_basketball_detail, 4);
        LAYOUT_IDS.put(R.layout.activity_change_bank_card, 5);
        LAYOUT_IDS.put(R.layout.activity_change_phone, 6);
        // activity_change_phone1 is a separate resource from activity_change_phone and gets its
        // own index, 7. It sorts right after the shorter name because a name comes before any
        // longer name that starts with it. The two cases expect different tags and build different
        // binding classes.
        LAYOUT_IDS.put(R.layout.activity_change_phone1, 7);
        LAYOUT_IDS.put(R.layout.activity_coin_detail, 8);
        LAYOUT_IDS.put(R.layout.activity_comment_report, 9);
        LAYOUT_IDS.put(R.layout.activity_comment_report_detail, 10);
        LAYOUT_IDS.put(R.layout.activity_complaints_report, 11);
        LAYOUT_IDS.put(R.layout.activity_create_plan, 12);
        LAYOUT_IDS.put(R.layout.activity_create_plan_new, 13);
        LAYOUT_IDS.put(R.layout.activity_dark_set, 14);
        LAYOUT_IDS.put(R.layout.activity_data_league_home, 15);
        LAYOUT_IDS.put(R.layout.activity_data_search, 16);
        LAYOUT_IDS.put(R.layout.activity_deimo_detail, 17);
        LAYOUT_IDS.put(R.layout.activity_detail, 18);
        LAYOUT_IDS.put(R.layout.activity_diamo_add_bank_card, 19);
        LAYOUT_IDS.put(R.layout.activity_diamo_cash, 20);
        LAYOUT_IDS.put(R.layout.activity_diamo_cash_detail, 21);
        LAYOUT_IDS.put(R.layout.activity_diamo_cash_info, 22);
        LAYOUT_IDS.put(R.layout.activity_diamo_cash_setting, 23);
        LAYOUT_IDS.put(R.layout.activity_diamo_cash_success, 24);
        LAYOUT_IDS.put(R.layout.activity_diamo_main, 25);
        LAYOUT_IDS.put(R.layout.activity_diamo_rechange, 26);
        LAYOUT_IDS.put(R.layout.activity_diamo_set_password, 27);
        LAYOUT_IDS.put(R.layout.activity_discrete_chg, 28);
        LAYOUT_IDS.put(R.layout.activity_expert_arena_main, 29);
        LAYOUT_IDS.put(R.layout.activity_expert_get_skil_bag, 30);
        LAYOUT_IDS.put(R.layout.activity_expert_help, 31);
        LAYOUT_IDS.put(R.layout.activity_expert_league_distribution, 32);
        LAYOUT_IDS.put(R.layout.activity_expert_person_detail, 33);
        LAYOUT_IDS.put(R.layout.activity_expert_plan_detail, 34);
        LAYOUT_IDS.put(R.layout.activity_expert_rope_detail, 35);
        LAYOUT_IDS.put(R.layout.activity_fifa, 36);
        LAYOUT_IDS.put(R.layout.activity_filter, 37);
        LAYOUT_IDS.put(R.layout.activity_forget_password, 38);
        LAYOUT_IDS.put(R.layout.activity_histroy_focuse, 39);
        LAYOUT_IDS.put(R.layout.activity_home_hot_match, 40);
        LAYOUT_IDS.put(R.layout.activity_home_publish_help, 41);
        LAYOUT_IDS.put(R.layout.activity_home_publish_rule, 42);
        LAYOUT_IDS.put(R.layout.activity_home_silkbag_detail, 43);
        LAYOUT_IDS.put(R.layout.activity_hot_exptert_plan, 44);
        LAYOUT_IDS.put(R.layout.activity_idcard_confirm, 45);
        LAYOUT_IDS.put(R.layout.activity_idcard_recognition, 46);
        LAYOUT_IDS.put(R.layout.activity_info, 47);
        // Worked example: a call for R.layout.activity_login reads 48 here, and (48 - 1) / 50 = 0
        // selects the first inline block. Case 48 there requires the tag "layout/activity_login_0"
        // and returns a new LoginActivityBinding.
        LAYOUT_IDS.put(R.layout.activity_login, 48);
        LAYOUT_IDS.put(R.layout.activity_main, 49);
        // Index 50 is the last one in block 0, since (50 - 1) / 50 = 0. Without the minus one, 50
        // / 50 = 1 would send it to block 1, whose inner switch starts at 51 and has no case for
        // it.
        LAYOUT_IDS.put(R.layout.activity_mall_add_or_modify_address, 50);
        // Index 51 opens the second inline block of getDataBinder, since (51 - 1) / 50 = 1.
        LAYOUT_IDS.put(R.layout.activity_match_index_detail, 51);
        LAYOUT_IDS.put(R.layout.activity_match_schedule_and_result, 52);
        LAYOUT_IDS.put(R.layout.activity_match_search, 53);
        LAYOUT_IDS.put(R.layout.activity_member_examples, 54);
        LAYOUT_IDS.put(R.layout.activity_member_level_detail, 55);
        LAYOUT_IDS.put(R.layout.activity_message_center, 56);
        LAYOUT_IDS.put(R.layout.activity_message_user_notice_content, 57);
        LAYOUT_IDS.put(R.layout.activity_my_bank_card, 58);
        LAYOUT_IDS.put(R.layout.activity_opinion_feedback, 59);
        LAYOUT_IDS.put(R.layout.activity_perview_plan, 60);
        LAYOUT_IDS.put(R.layout.activity_plan_calculator, 61);
        LAYOUT_IDS.put(R.layout.activity_point_detail, 62);
        LAYOUT_IDS.put(R.layout.activity_point_main, 63);
        LAYOUT_IDS.put(R.layout.activity_point_mall_order_detail, 64);
        LAYOUT_IDS.put(R.layout.activity_point_mall_order_payment, 65);
        LAYOUT_IDS.put(R.layout.activity_points_mall, 66);
        LAYOUT_IDS.put(R.layout.activity_points_mall_detail, 67);
        LAYOUT_IDS.put(R.layout.activity_rechange_point, 68);
        LAYOUT_IDS.put(R.layout.activity_rechange_skilbag, 69);
        LAYOUT_IDS.put(R.layout.activity_recharge_main, 70);
        LAYOUT_IDS.put(R.layout.activity_release_plan_saishi_filter, 71);
        LAYOUT_IDS.put(R.layout.activity_rope_create_plan, 72);
        LAYOUT_IDS.put(R.layout.activity_rope_create_plan1, 73);
        LAYOUT_IDS.put(R.layout.activity_rope_perview_plan, 74);
        LAYOUT_IDS.put(R.layout.activity_same_chg, 75);
        LAYOUT_IDS.put(R.layout.activity_set_password, 76);
        LAYOUT_IDS.put(R.layout.activity_setting, 77);
        LAYOUT_IDS.put(R.layout.activity_splash, 78);
        LAYOUT_IDS.put(R.layout.activity_team_info, 79);
        LAYOUT_IDS.put(R.layout.activity_third_password, 80);
        LAYOUT_IDS.put(R.layout.activity_ticket_main, 81);
        LAYOUT_IDS.put(R.layout.activity_update_password, 82);
        LAYOUT_IDS.put(R.layout.activity_update_personal_introduction, 83);
        LAYOUT_IDS.put(R.layout.activity_update_username, 84);
        LAYOUT_IDS.put(R.layout.activity_user_coupon, 85);
        LAYOUT_IDS.put(R.layout.activity_user_decision_profile, 86);
        LAYOUT_IDS.put(R.layout.activity_user_delete_account, 87);
        LAYOUT_IDS.put(R.layout.activity_user_detail_university, 88);
        LAYOUT_IDS.put(R.layout.activity_user_diamo_change_password, 89);
        LAYOUT_IDS.put(R.layout.activity_user_diamo_find_password, 90);
        LAYOUT_IDS.put(R.layout.activity_user_get_skil_bag, 91);
        LAYOUT_IDS.put(R.layout.activity_user_guess_main, 92);
        LAYOUT_IDS.put(R.layout.activity_user_help_center, 93);
        LAYOUT_IDS.put(R.layout.activity_user_info_edit, 94);
        LAYOUT_IDS.put(R.layout.activity_user_member, 95);
        LAYOUT_IDS.put(R.layout.activity_user_member_hit_rate, 96);
        LAYOUT_IDS.put(R.layout.activity_user_member_level, 97);
        LAYOUT_IDS.put(R.layout.activity_user_memo_point, 98);
        LAYOUT_IDS.put(R.layout.activity_user_order, 99);
        // Index 100 closes block 1, the last block handled inline before the helper methods take
        // over: (100 - 1) / 50 = 1.
        LAYOUT_IDS.put(R.layout.activity_user_point, 100);
        // Indexes 101 to 150 are built by getBinderFor101To150, reached through block 2: (101 - 1)
        // / 50 = 2 and (150 - 1) / 50 = 2. Up to 150 the table carries the activity_ names up to
        // 110, then the basketball_, common_, custom_, data_, demo_ and dialog_ names, then the
        // start of fenxi_ and fragment_.
        LAYOUT_IDS.put(R.layout.activity_user_settings, 101);
        LAYOUT_IDS.put(R.layout.activity_user_sign_task, 102);
        LAYOUT_IDS.put(R.layout.activity_user_stick_record, 103);
        LAYOUT_IDS.put(R.layout.activity_user_university, 104);
        LAYOUT_IDS.put(R.layout.activity_user_video_comment, 105);
        LAYOUT_IDS.put(R.layout.activity_user_vip_gift_center_detail, 106);
        LAYOUT_IDS.put(R.layout.activity_video_collection, 107);
        LAYOUT_IDS.put(R.layout.activity_webview, 108);
        LAYOUT_IDS.put(R.layout.activity_welfare_center_main, 109);
        LAYOUT_IDS.put(R.layout.activity_welfare_center_signin, 110);
        // The two basketball_live_data_ layouts take 111 and 112, right after the last activity_
        // entry, because "activity" sorts before "basketball".
        LAYOUT_IDS.put(R.layout.basketball_live_data_player_count_bottom, 111);
        LAYOUT_IDS.put(R.layout.basketball_live_data_team_title, 112);
        // The three common_ layouts take 113 to 115. The two common_recycle_ names come before
        // common_toolbar because "r" sorts before "t".
        LAYOUT_IDS.put(R.layout.common_recycle_no_refresh_view, 113);
        LAYOUT_IDS.put(R.layout.common_recycle_status_view, 114);
        LAYOUT_IDS.put(R.layout.common_toolbar, 115);
        // custom_empty_view takes 116 and custom_empty_view1 takes 117, followed by
        // custom_mask_dialog_view at 118. The pattern is the same as for activity_change_phone and
        // activity_change_phone1: the shorter name comes first.
        LAYOUT_IDS.put(R.layout.custom_empty_view, 116);
        LAYOUT_IDS.put(R.layout.custom_empty_view1, 117);
        LAYOUT_IDS.put(R.layout.custom_mask_dialog_view, 118);
        LAYOUT_IDS.put(R.layout.data_recycle_view, 119);
        LAYOUT_IDS.put(R.layout.demo_layout, 120);
        // The dialog_ layouts run from 121 to 137 without a gap, all inside the range that
        // getBinderFor101To150 serves.
        LAYOUT_IDS.put(R.layout.dialog_basketball_suspend_filter, 121);
        LAYOUT_IDS.put(R.layout.dialog_bottom_points_choose_address, 122);
        LAYOUT_IDS.put(R.layout.dialog_bottom_points_mall, 123);
        LAYOUT_IDS.put(R.layout.dialog_comment_bottomsheet, 124);
        LAYOUT_IDS.put(R.layout.dialog_exclusive_league_select, 125);
        LAYOUT_IDS.put(R.layout.dialog_expert_arena_pay_select, 126);
        LAYOUT_IDS.put(R.layout.dialog_expert_coupon_select, 127);
        LAYOUT_IDS.put(R.layout.dialog_expond_company_select, 128);
        LAYOUT_IDS.put(R.layout.dialog_market_match_select, 129);
        LAYOUT_IDS.put(R.layout.dialog_market_prize_select, 130);
        LAYOUT_IDS.put(R.layout.dialog_pay_singlevip_bottom, 131);
        LAYOUT_IDS.put(R.layout.dialog_prize, 132);
        LAYOUT_IDS.put(R.layout.dialog_rope_more_play_select_type, 133);
        LAYOUT_IDS.put(R.layout.dialog_rope_select_type, 134);
        LAYOUT_IDS.put(R.layout.dialog_user_help_hot, 135);
        LAYOUT_IDS.put(R.layout.dialog_user_sign_in, 136);
        LAYOUT_IDS.put(R.layout.dialog_welfare_signin, 137);
        // fenxi_ layouts take 138 to 142. Each of the three longer names that begin with
        // fenxi_zq_zb_baseview has its own index, tag and binding class, so in this table they are
        // independent layouts, not variants of one.
        LAYOUT_IDS.put(R.layout.fenxi_lq_cjdb, 138);
        LAYOUT_IDS.put(R.layout.fenxi_zq_zb_baseview, 139);
        LAYOUT_IDS.put(R.layout.fenxi_zq_zb_baseview_both_space, 140);
        LAYOUT_IDS.put(R.layout.fenxi_zq_zb_baseview_space, 141);
        LAYOUT_IDS.put(R.layout.fenxi_zq_zb_baseview_top_space, 142);
        // The fragment_ layouts run from 143 to 191 and cross a block boundary. 143 to 150 are
        // served by getBinderFor101To150, and 151 to 191 by getBinderFor151To200.
        LAYOUT_IDS.put(R.layout.fragment_ai_center, 143);
        LAYOUT_IDS.put(R.layout.fragment_ai_prediction_common, 144);
        LAYOUT_IDS.put(R.layout.fragment_arena_spf_main, 145);
        LAYOUT_IDS.put(R.layout.fragment_basket_team_recent_info, 146);
        LAYOUT_IDS.put(R.layout.fragment_comment_msg, 147);
        LAYOUT_IDS.put(R.layout.fragment_data, 148);
        LAYOUT_IDS.put(R.layout.fragment_data_league_score, 149);
        // Index 150 is the last one served by getBinderFor101To150, since (150 - 1) / 50 = 2.
        LAYOUT_IDS.put(R.layout.fragment_data_match_schedule, 150);
        // Index 151 is the first one served by getBinderFor151To200, since (151 - 1) / 50 = 3.
        LAYOUT_IDS.put(R.layout.fragment_exclusive_road, 151);
        LAYOUT_IDS.put(R.layout.fragment_exclusive_road_app, 152);
        LAYOUT_IDS.put(R.layout.fragment_expert_arena_home, 153);
        LAYOUT_IDS.put(R.layout.fragment_expert_home, 154);
        LAYOUT_IDS.put(R.layout.fragment_expert_league_list_rank, 155);
        LAYOUT_IDS.put(R.layout.fragment_expert_market, 156);
        LAYOUT_IDS.put(R.layout.fragment_expert_market_common, 157);
        LAYOUT_IDS.put(R.layout.fragment_expert_point_rank, 158);
        LAYOUT_IDS.put(R.layout.fragment_expert_prix_rank, 159);
        LAYOUT_IDS.put(R.layout.fragment_expert_rank, 160);
        LAYOUT_IDS.put(R.layout.fragment_expert_rank_common, 161);
        LAYOUT_IDS.put(R.layout.fragment_home_page_recommend, 162);
        LAYOUT_IDS.put(R.layout.fragment_lq_live_exponent, 163);
        LAYOUT_IDS.put(R.layout.fragment_lq_md_zb, 164);
        // Worked example: fragment_match gets 165, and (165 - 1) / 50 = 3, so getDataBinder passes
        // 165 and the tag to getBinderFor151To200. Its case 165 accepts only
        // "layout/fragment_match_0" and builds FragmentMatchBinding.
        LAYOUT_IDS.put(R.layout.fragment_match, 165);
        LAYOUT_IDS.put(R.layout.fragment_match_center, 166);
        LAYOUT_IDS.put(R.layout.fragment_match_focuse, 167);
        LAYOUT_IDS.put(R.layout.fragment_match_index_detail_child, 168);
        LAYOUT_IDS.put(R.layout.fragment_match_live, 169);
        LAYOUT_IDS.put(R.layout.fragment_match_race, 170);
        LAYOUT_IDS.put(R.layout.fragment_match_schedule, 171);
        LAYOUT_IDS.put(R.layout.fragment_md_fx, 172);
        LAYOUT_IDS.put(R.layout.fragment_md_zb, 173);
        LAYOUT_IDS.put(R.layout.fragment_member_false, 174);
        LAYOUT_IDS.put(R.layout.fragment_member_jctj, 175);
        LAYOUT_IDS.put(R.layout.fragment_member_jxtz, 176);
        LAYOUT_IDS.put(R.layout.fragment_member_zb, 177);
        LAYOUT_IDS.put(R.layout.fragment_multiple_choose_plan, 178);
        LAYOUT_IDS.put(R.layout.fragment_plan_calculatou_common, 179);
        LAYOUT_IDS.put(R.layout.fragment_race_chart, 180);
        LAYOUT_IDS.put(R.layout.fragment_single_choose_plan, 181);
        LAYOUT_IDS.put(R.layout.fragment_team_base_info, 182);
        LAYOUT_IDS.put(R.layout.fragment_team_recent_info, 183);
        LAYOUT_IDS.put(R.layout.fragment_user_center, 184);
        LAYOUT_IDS.put(R.layout.fragment_user_university, 185);
        LAYOUT_IDS.put(R.layout.fragment_welfare_center_single, 186);
        LAYOUT_IDS.put(R.layout.fragment_welfare_center_two, 187);
        LAYOUT_IDS.put(R.layout.fragment_world_cup, 188);
        LAYOUT_IDS.put(R.layout.fragment_zq_hy_jcty, 189);
        LAYOUT_IDS.put(R.layout.fragment_zq_live_exponent, 190);
        LAYOUT_IDS.put(R.layout.fragment_zq_live_member, 191);
        // The item_ layouts take 192 to 196, all within getBinderFor151To200.
        LAYOUT_IDS.put(R.layout.item_ai_match_data, 192);
        LAYOUT_IDS.put(R.layout.item_mall_oder_address_item, 193);
        LAYOUT_IDS.put(R.layout.item_mall_prop_info_item, 194);
        LAYOUT_IDS.put(R.layout.item_user_hit_profit_item, 195);
        LAYOUT_IDS.put(R.layout.item_value_item, 196);
        // The layout_ layouts run from 197 to 229 and cross the 200/201 boundary. 197 to 200
        // belong to getBinderFor151To200, and 201 to 229 to getBinderFor201To250.
        LAYOUT_IDS.put(R.layout.layout_ai_empty_view, 197);
        LAYOUT_IDS.put(R.layout.layout_ai_pay_empty_view, 198);
        LAYOUT_IDS.put(R.layout.layout_drstribute_top, 199);
        // Index 200 is the last value served by getBinderFor151To200, since (200 - 1) / 50 = 3.
        LAYOUT_IDS.put(R.layout.layout_expert_baseview, 200);
        // Index 201 opens getBinderFor201To250, since (201 - 1) / 50 = 4.
        LAYOUT_IDS.put(R.layout.layout_expert_detail_top, 201);
        LAYOUT_IDS.put(R.layout.layout_expert_drstribute, 202);
        LAYOUT_IDS.put(R.layout.layout_expert_person_detail_content, 203);
        LAYOUT_IDS.put(R.layout.layout_expert_person_detail_top, 204);
        LAYOUT_IDS.put(R.layout.layout_expert_plan_detail_content, 205);
        LAYOUT_IDS.put(R.layout.layout_expert_plan_detail_options, 206);
        LAYOUT_IDS.put(R.layout.layout_expert_plan_detail_reasons, 207);
        LAYOUT_IDS.put(R.layout.layout_expert_plan_detail_top, 208);
        LAYOUT_IDS.put(R.layout.layout_expert_publish, 209);
        LAYOUT_IDS.put(R.layout.layout_fenxi_zq_zb_bfzs_mmdhz, 210);
        LAYOUT_IDS.put(R.layout.layout_livescore_item, 211);
        LAYOUT_IDS.put(R.layout.layout_livescore_window, 212);
        LAYOUT_IDS.put(R.layout.layout_member_empty_view, 213);
        LAYOUT_IDS.put(R.layout.layout_memer_decision, 214);
        LAYOUT_IDS.put(R.layout.layout_share_screenshot, 215);
        LAYOUT_IDS.put(R.layout.layout_super_member_view, 216);
        LAYOUT_IDS.put(R.layout.layout_user_atten_empty_view, 217);
        LAYOUT_IDS.put(R.layout.layout_user_buy_member, 218);
        LAYOUT_IDS.put(R.layout.layout_user_decision_profile, 219);
        LAYOUT_IDS.put(R.layout.layout_user_member, 220);
        LAYOUT_IDS.put(R.layout.layout_user_member_price, 221);
        LAYOUT_IDS.put(R.layout.layout_user_member_prizelayout, 222);
        LAYOUT_IDS.put(R.layout.layout_user_member_profile, 223);
        LAYOUT_IDS.put(R.layout.layout_user_member_single_prizelayout, 224);
        LAYOUT_IDS.put(R.layout.layout_user_shield_empty_view, 225);
        LAYOUT_IDS.put(R.layout.layout_user_vip_gift_normal, 226);
        LAYOUT_IDS.put(R.layout.layout_video_player_controller_view, 227);
        LAYOUT_IDS.put(R.layout.layout_view_suspend, 228);
        LAYOUT_IDS.put(R.layout.layout_welfare_signin, 229);
        // The live_ layouts take 230 to 241, all served by getBinderFor201To250.
        LAYOUT_IDS.put(R.layout.live_lq_zb_grzg, 230);
        LAYOUT_IDS.put(R.layout.live_lq_zb_sjtj, 231);
        LAYOUT_IDS.put(R.layout.live_lq_zb_ssbf, 232);
        LAYOUT_IDS.put(R.layout.live_zq_hy_commen_qdsj, 233);
        LAYOUT_IDS.put(R.layout.live_zq_hy_jcrd, 234);
        LAYOUT_IDS.put(R.layout.live_zq_hy_jctj, 235);
        LAYOUT_IDS.put(R.layout.live_zq_hy_jctj_bottom, 236);
        // The trailing "_1" and "_2" in these two names are part of the layout names. getLayoutId
        // cuts a tag only at its last underscore, so "layout/live_zq_hy_jxtz_item_1_0" still
        // resolves to this entry.
        LAYOUT_IDS.put(R.layout.live_zq_hy_jxtz_item_1, 237);
        LAYOUT_IDS.put(R.layout.live_zq_hy_jxtz_item_2, 238);
        LAYOUT_IDS.put(R.layout.live_zq_hy_lsfx, 239);
        LAYOUT_IDS.put(R.layout.live_zq_hy_qdsj, 240);
        LAYOUT_IDS.put(R.layout.live_zq_zj_title, 241);
        // message_recycle_view sits alone at 242, between the live_ and popup_ groups.
        LAYOUT_IDS.put(R.layout.message_recycle_view, 242);
        // The popup_ layouts take 243 to 250, which completes the range of getBinderFor201To250.
        LAYOUT_IDS.put(R.layout.popup_change_head_icon, 243);
        LAYOUT_IDS.put(R.layout.popup_goods_details, 244);
        LAYOUT_IDS.put(R.layout.popup_message_center_edit, 245);
        LAYOUT_IDS.put(R.layout.popup_point_price, 246);
        LAYOUT_IDS.put(R.layout.popup_share_layout, 247);
        LAYOUT_IDS.put(R.layout.popup_user_diamo_cash, 248);
        LAYOUT_IDS.put(R.layout.popup_user_diamo_rechange, 249);
        // Index 250 is the last value served by getBinderFor201To250, since (250 - 1) / 50 = 4.
        // Index 251, next, moves to block 5.
        LAYOUT_IDS.put(R.layout.popup_user_diamo_rechange_password, 250);
        // transient_notification at 251 opens block 5, which getDataBinder handles inline again,
        // since (251 - 1) / 50 = 5.
        LAYOUT_IDS.put(R.layout.transient_notification, 251);
        LAYOUT_IDS.put(R.layout.view_index_detail_header, 252);
        LAYOUT_IDS.put(R.layout.view_rope_spt_bottom, 253);
        // The highest index, 254, equals both the capacity given above and the number of puts. The
        // values are dense: each number from 1 to 254 is used exactly once. A new layout inserted
        // in name order would shift every later index and every matching case label.
        LAYOUT_IDS.put(R.layout.view_rope_spt_football_check_model, 254);
    }

    /**
     * Builds the binding for a layout with a single root view. The int argument is a layout
     * resource id; LAYOUT_IDS turns it into an index, the index selects a block of 50, and the
     * block selects the case that compares the root tag with the one string expected there. It
     * returns null for an id missing from the table, throws RuntimeException for an untagged view
     * and IllegalArgumentException for a tag that does not match. Otherwise it returns a new
     * binding object on every call; nothing is cached.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        // A layout id that is not in the table gives 0, because SparseIntArray.get falls back to 0
        // for missing keys.
        int i2 = LAYOUT_IDS.get(i);

        // An unknown id returns null instead of throwing, so a caller can tell "not a layout of
        // this table" apart from "known layout, bad view". The check runs before the tag is read,
        // so a view of an unknown layout is never required to carry a tag.
        if (i2 <= 0) {
            return null;
        }
        // Only the root view passed in is inspected, never its children. The expected value is the
        // string that data binding layout processing writes on the root of each layout it handles.
        Object tag = view.getTag();

        if (tag == null) {
            // A known layout whose root has no tag fails here with RuntimeException, before any
            // block is chosen. A tag that is present but different fails later with
            // IllegalArgumentException, so the exception type shows which of the two problems
            // occurred.
            throw new RuntimeException("view must have a tag");
        }

        // Layout indexes are handled in blocks of 50.
        switch ((i2 - 1) / 50) {
            // Block 0 covers indexes 1 to 50. Every index in that range has a case below that
            // either returns or throws, so for values the table holds, control never leaves the
            // inner switch into the next outer case.
            case 0:
                // The inner switch tests the index itself, not its position within the block, so
                // each case label is the table value unchanged.
                switch (i2) {
                    case 1:
                        // The literal sits on the left of equals, so a tag of any type can be
                        // compared. A tag that is not a String, or a String with another folder or
                        // suffix, compares false and reaches the throw below. For example,
                        // "layout/activity_about_us_1" fails, and the message names
                        // activity_about_us and the received tag through its toString.
                        if ("layout/activity_about_us_0".equals(tag)) {
                            return new AboutUsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                    case 2:
                        if ("layout/activity_base_0".equals(tag)) {
                            // This binding class is written with its full package name instead of
                            // an import; it sits in the same app.databinding package as the
                            // imported classes.
                            return new app.databinding.BaseActivityBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
                    case 3:
                        if ("layout/activity_basket_team_info_0".equals(tag)) {
                            // The binding class for each index is chosen per case, and its name
                            // need not match the layout name. Here activity_basket_team_info
                            // builds TeamInfoBinding, while activity_team_info at index 79 builds
                            // TeamDetailBinding.
                            return new TeamInfoBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_basket_team_info is invalid. Received: " + tag);
                    case 4:
                        if ("layout/activity_basketball_detail_0".equals(tag)) {
                            return new ActivityBasketballDetailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_basketball_detail is invalid. Received: " + tag);
                    case 5:
                        if ("layout/activity_change_bank_card_0".equals(tag)) {
                            return new BankCardBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_change_bank_card is invalid. Received: " + tag);
                    case 6:
                        if ("layout/activity_change_phone_0".equals(tag)) {
                            return new PhoneChangeBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
                    case 7:
                        if ("layout/activity_change_phone1_0".equals(tag)) {
                            return new PhoneNumberChangeBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_change_phone1 is invalid. Received: " + tag);
                    case 8:
                        if ("layout/activity_coin_detail_0".equals(tag)) {
                            return new MoneyLogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_coin_detail is invalid. Received: " + tag);
                    case 9:
                        if ("layout/activity_comment_report_0".equals(tag)) {
                            // Some cases construct classes whose names end in Impl and others
                            // classes without that suffix. The choice is fixed per layout here,
                            // and callers receive every result only as a ViewDataBinding.
                            return new ActivityCommentReportBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_comment_report is invalid. Received: " + tag);
                    case 10:
                        if ("layout/activity_comment_report_detail_0".equals(tag)) {
                            return new ActivityCommentReportDetailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_comment_report_detail is invalid. Received: " + tag);
                    case 11:
                        if ("layout/activity_complaints_report_0".equals(tag)) {
                            return new ActivityComplaintsReportBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_complaints_report is invalid. Received: " + tag);
                    case 12:
                        if ("layout/activity_create_plan_0".equals(tag)) {
                            // activity_create_plan and activity_create_plan_new, at 12 and 13,
                            // build two different classes, FootballMatchBinding and
                            // FootballPlanBinding. Editing one case leaves the other layout's
                            // binding unchanged.
                            return new FootballMatchBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_create_plan is invalid. Received: " + tag);
                    case 13:
                        if ("layout/activity_create_plan_new_0".equals(tag)) {
                            return new FootballPlanBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_create_plan_new is invalid. Received: " + tag);
                    case 14:
                        if ("layout/activity_dark_set_0".equals(tag)) {
                            return new FollowSettingsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_dark_set is invalid. Received: " + tag);
                    case 15:
                        if ("layout/activity_data_league_home_0".equals(tag)) {
                            return new ToolbarTabsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_data_league_home is invalid. Received: " + tag);
                    case 16:
                        if ("layout/activity_data_search_0".equals(tag)) {
                            return new SearchTabBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_data_search is invalid. Received: " + tag);
                    case 17:
                        if ("layout/activity_deimo_detail_0".equals(tag)) {
                            return new BillBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_deimo_detail is invalid. Received: " + tag);
                    case 18:
                        if ("layout/activity_detail_0".equals(tag)) {
                            return new MatchVideoBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
                    case 19:
                        if ("layout/activity_diamo_add_bank_card_0".equals(tag)) {
                            return new ActivityDiamoAddBankCardBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_diamo_add_bank_card is invalid. Received: " + tag);
                    case 20:
                        if ("layout/activity_diamo_cash_0".equals(tag)) {
                            return new CashWithdrawBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_diamo_cash is invalid. Received: " + tag);
                    case 21:
                        if ("layout/activity_diamo_cash_detail_0".equals(tag)) {
                            // The class built for a layout can be shared by name pattern with
                            // others but not by instance: each accepted tag yields a fresh object
                            // from its constructor, here StatusLayoutBindingImpl for
                            // activity_diamo_cash_detail.
                            return new StatusLayoutBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_diamo_cash_detail is invalid. Received: " + tag);
                    case 22:
                        if ("layout/activity_diamo_cash_info_0".equals(tag)) {
                            return new ApplyStateBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_diamo_cash_info is invalid. Received: " + tag);
                    case 23:
                        if ("layout/activity_diamo_cash_setting_0".equals(tag)) {
                            return new PasswordSettingsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_diamo_cash_setting is invalid. Received: " + tag);
                    case 24:
                        if ("layout/activity_diamo_cash_success_0".equals(tag)) {
                            return new CashReturnBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_diamo_cash_success is invalid. Received: " + tag);
                    case 25:
                        if ("layout/activity_diamo_main_0".equals(tag)) {
                            return new WalletBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_diamo_main is invalid. Received: " + tag);
                    case 26:
                        if ("layout/activity_diamo_rechange_0".equals(tag)) {
                            return new ActivityDiamoRechangeBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_diamo_rechange is invalid. Received: " + tag);
                    case 27:
                        if ("layout/activity_diamo_set_password_0".equals(tag)) {
                            return new PasswordKeyboardBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_diamo_set_password is invalid. Received: " + tag);
                    case 28:
                        if ("layout/activity_discrete_chg_0".equals(tag)) {
                            return new ActivityDiscreteChgBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_discrete_chg is invalid. Received: " + tag);
                    case 29:
                        if ("layout/activity_expert_arena_main_0".equals(tag)) {
                            return new ViewPagerTabBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_expert_arena_main is invalid. Received: " + tag);
                    case 30:
                        if ("layout/activity_expert_get_skil_bag_0".equals(tag)) {
                            return new InviteTaskBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_expert_get_skil_bag is invalid. Received: " + tag);
                    case 31:
                        if ("layout/activity_expert_help_0".equals(tag)) {
                            return new RuleTextBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_expert_help is invalid. Received: " + tag);
                    case 32:
                        if ("layout/activity_expert_league_distribution_0".equals(tag)) {
                            return new CheckGroupBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_expert_league_distribution is invalid. Received: " + tag);
                    case 33:
                        if ("layout/activity_expert_person_detail_0".equals(tag)) {
                            return new PlanListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_expert_person_detail is invalid. Received: " + tag);
                    case 34:
                        if ("layout/activity_expert_plan_detail_0".equals(tag)) {
                            return new ActivityExpertPlanDetailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_expert_plan_detail is invalid. Received: " + tag);
                    case 35:
                        if ("layout/activity_expert_rope_detail_0".equals(tag)) {
                            return new ActivityExpertRopeDetailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_expert_rope_detail is invalid. Received: " + tag);
                    case 36:
                        if ("layout/activity_fifa_0".equals(tag)) {
                            return new RankingHeaderBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_fifa is invalid. Received: " + tag);
                    case 37:
                        if ("layout/activity_filter_0".equals(tag)) {
                            return new FilterListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
                    case 38:
                        if ("layout/activity_forget_password_0".equals(tag)) {
                            // PhoneLoginBindingImpl, built here for activity_forget_password, is a
                            // different class from PhoneLoginBinding, which case 80 builds for
                            // activity_third_password. Each is tied to its own layout, index and
                            // tag.
                            return new PhoneLoginBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
                    case 39:
                        if ("layout/activity_histroy_focuse_0".equals(tag)) {
                            return new DateRangeBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_histroy_focuse is invalid. Received: " + tag);
                    case 40:
                        if ("layout/activity_home_hot_match_0".equals(tag)) {
                            return new CurrentMatchBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_home_hot_match is invalid. Received: " + tag);
                    case 41:
                        if ("layout/activity_home_publish_help_0".equals(tag)) {
                            return new ActivityHomePublishHelpBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_home_publish_help is invalid. Received: " + tag);
                    case 42:
                        if ("layout/activity_home_publish_rule_0".equals(tag)) {
                            return new ToolbarRuleBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_home_publish_rule is invalid. Received: " + tag);
                    case 43:
                        if ("layout/activity_home_silkbag_detail_0".equals(tag)) {
                            // ExchangeDetailBindingImpl serves activity_home_silkbag_detail at
                            // index 43, while ExchangeDetailBinding serves
                            // activity_points_mall_detail at index 67. Keep the two apart when
                            // editing either case.
                            return new ExchangeDetailBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_home_silkbag_detail is invalid. Received: " + tag);
                    case 44:
                        if ("layout/activity_hot_exptert_plan_0".equals(tag)) {
                            return new FragmentContainerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_hot_exptert_plan is invalid. Received: " + tag);
                    case 45:
                        if ("layout/activity_idcard_confirm_0".equals(tag)) {
                            return new BankInfoBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_idcard_confirm is invalid. Received: " + tag);
                    case 46:
                        if ("layout/activity_idcard_recognition_0".equals(tag)) {
                            return new IdentityAuthBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_idcard_recognition is invalid. Received: " + tag);
                    case 47:
                        if ("layout/activity_info_0".equals(tag)) {
                            return new MainFrameBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
                    case 48:
                        if ("layout/activity_login_0".equals(tag)) {
                            return new LoginActivityBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                    case 49:
                        if ("layout/activity_main_0".equals(tag)) {
                            return new HomeActivityBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    case 50:
                        if ("layout/activity_mall_add_or_modify_address_0".equals(tag)) {
                            // Index 50 is the last case of block 0. With the table as filled, no
                            // larger index reaches this inner switch.
                            return new AddressEditBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_mall_add_or_modify_address is invalid. Received: " + tag);
                }
            // Block 1 covers 51 to 100 and, like block 0, has a case for every index in its range,
            // each ending in a return or a throw.
            case 1:
                switch (i2) {
                    case 51:
                        if ("layout/activity_match_index_detail_0".equals(tag)) {
                            // Worked example: (51 - 1) / 50 = 1 brings activity_match_index_detail
                            // here. The tag must equal "layout/activity_match_index_detail_0" for
                            // MatchIndexDetailBinding to be built.
                            return new MatchIndexDetailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_match_index_detail is invalid. Received: " + tag);
                    case 52:
                        if ("layout/activity_match_schedule_and_result_0".equals(tag)) {
                            return new ActivityMatchScheduleAndResultBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_match_schedule_and_result is invalid. Received: " + tag);
                    case 53:
                        if ("layout/activity_match_search_0".equals(tag)) {
                            return new SearchBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_match_search is invalid. Received: " + tag);
                    case 54:
                        if ("layout/activity_member_examples_0".equals(tag)) {
                            return new ActivityMemberExamplesBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_member_examples is invalid. Received: " + tag);
                    case 55:
                        if ("layout/activity_member_level_detail_0".equals(tag)) {
                            return new CouponActivityBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_member_level_detail is invalid. Received: " + tag);
                    case 56:
                        if ("layout/activity_message_center_0".equals(tag)) {
                            return new TabPagerActivityBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
                    case 57:
                        if ("layout/activity_message_user_notice_content_0".equals(tag)) {
                            return new MessageDetailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_message_user_notice_content is invalid. Received: " + tag);
                    case 58:
                        if ("layout/activity_my_bank_card_0".equals(tag)) {
                            return new ActivityMyBankCardBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_bank_card is invalid. Received: " + tag);
                    case 59:
                        if ("layout/activity_opinion_feedback_0".equals(tag)) {
                            return new FeedbackFormBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_opinion_feedback is invalid. Received: " + tag);
                    case 60:
                        if ("layout/activity_perview_plan_0".equals(tag)) {
                            return new ActivityPerviewPlanBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_perview_plan is invalid. Received: " + tag);
                    case 61:
                        if ("layout/activity_plan_calculator_0".equals(tag)) {
                            return new ActivityPlanCalculatorBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_plan_calculator is invalid. Received: " + tag);
                    case 62:
                        if ("layout/activity_point_detail_0".equals(tag)) {
                            return new BillRecordBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_point_detail is invalid. Received: " + tag);
                    case 63:
                        if ("layout/activity_point_main_0".equals(tag)) {
                            return new PointCenterBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_point_main is invalid. Received: " + tag);
                    case 64:
                        if ("layout/activity_point_mall_order_detail_0".equals(tag)) {
                            return new OrderDetailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_point_mall_order_detail is invalid. Received: " + tag);
                    case 65:
                        if ("layout/activity_point_mall_order_payment_0".equals(tag)) {
                            return new AddressItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_point_mall_order_payment is invalid. Received: " + tag);
                    case 66:
                        if ("layout/activity_points_mall_0".equals(tag)) {
                            return new MainPageBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_points_mall is invalid. Received: " + tag);
                    case 67:
                        if ("layout/activity_points_mall_detail_0".equals(tag)) {
                            return new ExchangeDetailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_points_mall_detail is invalid. Received: " + tag);
                    case 68:
                        if ("layout/activity_rechange_point_0".equals(tag)) {
                            return new RechargeBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_rechange_point is invalid. Received: " + tag);
                    case 69:
                        if ("layout/activity_rechange_skilbag_0".equals(tag)) {
                            return new RechargePointBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_rechange_skilbag is invalid. Received: " + tag);
                    case 70:
                        if ("layout/activity_recharge_main_0".equals(tag)) {
                            return new IncomeRightsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_recharge_main is invalid. Received: " + tag);
                    case 71:
                        if ("layout/activity_release_plan_saishi_filter_0".equals(tag)) {
                            return new RecommendReleaseBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_release_plan_saishi_filter is invalid. Received: " + tag);
                    case 72:
                        if ("layout/activity_rope_create_plan_0".equals(tag)) {
                            return new PlanPublishBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_rope_create_plan is invalid. Received: " + tag);
                    case 73:
                        if ("layout/activity_rope_create_plan1_0".equals(tag)) {
                            return new PublishPageBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_rope_create_plan1 is invalid. Received: " + tag);
                    case 74:
                        if ("layout/activity_rope_perview_plan_0".equals(tag)) {
                            return new ExpertPlanDetailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_rope_perview_plan is invalid. Received: " + tag);
                    case 75:
                        if ("layout/activity_same_chg_0".equals(tag)) {
                            return new IndexRecyclerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_same_chg is invalid. Received: " + tag);
                    case 76:
                        if ("layout/activity_set_password_0".equals(tag)) {
                            return new PasswordVerifyBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
                    case 77:
                        if ("layout/activity_setting_0".equals(tag)) {
                            return new SettingsListBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                    case 78:
                        if ("layout/activity_splash_0".equals(tag)) {
                            return new SplashActivityBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                    case 79:
                        if ("layout/activity_team_info_0".equals(tag)) {
                            return new TeamDetailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_team_info is invalid. Received: " + tag);
                    case 80:
                        if ("layout/activity_third_password_0".equals(tag)) {
                            return new PhoneLoginBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_third_password is invalid. Received: " + tag);
                    case 81:
                        if ("layout/activity_ticket_main_0".equals(tag)) {
                            return new TicketBuyBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_ticket_main is invalid. Received: " + tag);
                    case 82:
                        if ("layout/activity_update_password_0".equals(tag)) {
                            return new ChangePasswordBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
                    case 83:
                        if ("layout/activity_update_personal_introduction_0".equals(tag)) {
                            return new PersonalIntroBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_update_personal_introduction is invalid. Received: " + tag);
                    case 84:
                        if ("layout/activity_update_username_0".equals(tag)) {
                            return new BindCardBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_update_username is invalid. Received: " + tag);
                    case 85:
                        if ("layout/activity_user_coupon_0".equals(tag)) {
                            return new TabStatusBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_coupon is invalid. Received: " + tag);
                    case 86:
                        if ("layout/activity_user_decision_profile_0".equals(tag)) {
                            return new ActivityUserDecisionProfileBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_decision_profile is invalid. Received: " + tag);
                    case 87:
                        if ("layout/activity_user_delete_account_0".equals(tag)) {
                            return new ActivityUserDeleteAccountBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_delete_account is invalid. Received: " + tag);
                    case 88:
                        if ("layout/activity_user_detail_university_0".equals(tag)) {
                            return new ActivityUserDetailUniversityBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_detail_university is invalid. Received: " + tag);
                    case 89:
                        if ("layout/activity_user_diamo_change_password_0".equals(tag)) {
                            return new ActivityUserDiamoChangePasswordBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_diamo_change_password is invalid. Received: " + tag);
                    case 90:
                        if ("layout/activity_user_diamo_find_password_0".equals(tag)) {
                            return new ActivityUserDiamoFindPasswordBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_diamo_find_password is invalid. Received: " + tag);
                    case 91:
                        if ("layout/activity_user_get_skil_bag_0".equals(tag)) {
                            return new PointDetailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_get_skil_bag is invalid. Received: " + tag);
                    case 92:
                        if ("layout/activity_user_guess_main_0".equals(tag)) {
                            return new ActivityUserGuessMainBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_guess_main is invalid. Received: " + tag);
                    case 93:
                        if ("layout/activity_user_help_center_0".equals(tag)) {
                            return new FeedbackBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_help_center is invalid. Received: " + tag);
                    case 94:
                        if ("layout/activity_user_info_edit_0".equals(tag)) {
                            return new ProfileEditBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_info_edit is invalid. Received: " + tag);
                    case 95:
                        if ("layout/activity_user_member_0".equals(tag)) {
                            return new ActivityUserMemberBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_member is invalid. Received: " + tag);
                    case 96:
                        if ("layout/activity_user_member_hit_rate_0".equals(tag)) {
                            return new MemberHitBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_member_hit_rate is invalid. Received: " + tag);
                    case 97:
                        if ("layout/activity_user_member_level_0".equals(tag)) {
                            return new LevelProgressBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_member_level is invalid. Received: " + tag);
                    case 98:
                        if ("layout/activity_user_memo_point_0".equals(tag)) {
                            return new ActivityUserMemoPointBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_memo_point is invalid. Received: " + tag);
                    case 99:
                        if ("layout/activity_user_order_0".equals(tag)) {
                            return new CoinDetailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_order is invalid. Received: " + tag);
                    case 100:
                        if ("layout/activity_user_point_0".equals(tag)) {
                            // Index 100, activity_user_point, is the last index built inline
                            // before the helpers take over.
                            return new PointsRecordBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_point is invalid. Received: " + tag);
                }
            case 2:
                // Blocks 2 to 4 pass the index and the already-read tag to helper methods. The
                // null-tag check above therefore already covers them, and the helpers only compare
                // strings.
                return getBinderFor101To150(bindingComponent, view, i2, tag);
            case 3:
                // Example: index 170 gives (170 - 1) / 50 = 3, so getBinderFor151To200 receives
                // 170. It builds FragmentMatchRaceBinding when the tag is
                // "layout/fragment_match_race_0".
                return getBinderFor151To200(bindingComponent, view, i2, tag);
            case 4:
                // Example: index 230 gives (230 - 1) / 50 = 4, so getBinderFor201To250 receives
                // 230. It builds BasketballLiveDataBinding when the tag is
                // "layout/live_lq_zb_grzg_0".
                return getBinderFor201To250(bindingComponent, view, i2, tag);
            case 5:
                // Block 5 holds only indexes 251 to 254, the last four in the table, so they are
                // handled inline rather than by a fourth helper.
                switch (i2) {
                    case 251:
                        if ("layout/transient_notification_0".equals(tag)) {
                            return new MessageTextBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for transient_notification is invalid. Received: " + tag);
                    case 252:
                        if ("layout/view_index_detail_header_0".equals(tag)) {
                            return new MatchGoalBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_index_detail_header is invalid. Received: " + tag);
                    case 253:
                        if ("layout/view_rope_spt_bottom_0".equals(tag)) {
                            return new RopeSelectBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_rope_spt_bottom is invalid. Received: " + tag);
                    case 254:
                        if ("layout/view_rope_spt_football_check_model_0".equals(tag)) {
                            // Index 254 is the highest value in the table, and (254 - 1) / 50 = 5
                            // puts it in this block. view_rope_spt_football_check_model builds
                            // SptSpfMixBindingImpl.
                            return new SptSpfMixBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_rope_spt_football_check_model is invalid. Received: " + tag);
                }
        }

        // With the table as filled in the static block, every index from 1 to 254 returns or
        // throws above. This line runs only for an index above 254, which the static block never
        // puts.
        return null;
    }

    /**
     * Builds the binding for indexes 151 to 200. getDataBinder calls it from block 3 with the
     * index as i and a tag already known to be non-null as obj. Because the method is public it
     * can also be called directly: any other index returns null, and a known index with a wrong
     * tag throws, just as getDataBinder would.
     */
    public final ViewDataBinding getBinderFor151To200(DataBindingComponent bindingComponent, View view, int i, Object obj) {
        switch (i) {
            case 151:
                // Index 151, fragment_exclusive_road, is the first case here. Its tag check and
                // the throw below follow the same pattern as the inline cases: an exact string
                // match, or IllegalArgumentException.
                if ("layout/fragment_exclusive_road_0".equals(obj)) {
                    return new WebExampleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exclusive_road is invalid. Received: " + obj);
            case 152:
                if ("layout/fragment_exclusive_road_app_0".equals(obj)) {
                    return new LeagueFilterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exclusive_road_app is invalid. Received: " + obj);
            case 153:
                if ("layout/fragment_expert_arena_home_0".equals(obj)) {
                    return new FragmentExpertArenaHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_expert_arena_home is invalid. Received: " + obj);
            case 154:
                if ("layout/fragment_expert_home_0".equals(obj)) {
                    return new FragmentExpertHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_expert_home is invalid. Received: " + obj);
            case 155:
                if ("layout/fragment_expert_league_list_rank_0".equals(obj)) {
                    return new ExpertRankBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_expert_league_list_rank is invalid. Received: " + obj);
            case 156:
                if ("layout/fragment_expert_market_0".equals(obj)) {
                    return new TabViewPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_expert_market is invalid. Received: " + obj);
            case 157:
                if ("layout/fragment_expert_market_common_0".equals(obj)) {
                    return new FragmentExpertMarketCommonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_expert_market_common is invalid. Received: " + obj);
            case 158:
                if ("layout/fragment_expert_point_rank_0".equals(obj)) {
                    return new LeagueRankBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_expert_point_rank is invalid. Received: " + obj);
            case 159:
                if ("layout/fragment_expert_prix_rank_0".equals(obj)) {
                    return new RankListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_expert_prix_rank is invalid. Received: " + obj);
            case 160:
                if ("layout/fragment_expert_rank_0".equals(obj)) {
                    return new TabPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_expert_rank is invalid. Received: " + obj);
            case 161:
                if ("layout/fragment_expert_rank_common_0".equals(obj)) {
                    return new ExpertHomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_expert_rank_common is invalid. Received: " + obj);
            case 162:
                if ("layout/fragment_home_page_recommend_0".equals(obj)) {
                    return new FragmentHomePageRecommendBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_page_recommend is invalid. Received: " + obj);
            case 163:
                if ("layout/fragment_lq_live_exponent_0".equals(obj)) {
                    return new TabRadioBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_lq_live_exponent is invalid. Received: " + obj);
            case 164:
                if ("layout/fragment_lq_md_zb_0".equals(obj)) {
                    return new LiveRoomBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_lq_md_zb is invalid. Received: " + obj);
            case 165:
                if ("layout/fragment_match_0".equals(obj)) {
                    // fragment_match at 165 is the case reached in the worked example traced in
                    // the table, and it builds FragmentMatchBinding.
                    return new FragmentMatchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + obj);
            case 166:
                if ("layout/fragment_match_center_0".equals(obj)) {
                    return new SportTabsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_center is invalid. Received: " + obj);
            case 167:
                if ("layout/fragment_match_focuse_0".equals(obj)) {
                    return new EmptyRefreshBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_focuse is invalid. Received: " + obj);
            case 168:
                if ("layout/fragment_match_index_detail_child_0".equals(obj)) {
                    return new IndexBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_index_detail_child is invalid. Received: " + obj);
            case 169:
                if ("layout/fragment_match_live_0".equals(obj)) {
                    return new MatchLiveBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_live is invalid. Received: " + obj);
            case 170:
                if ("layout/fragment_match_race_0".equals(obj)) {
                    return new FragmentMatchRaceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_race is invalid. Received: " + obj);
            case 171:
                if ("layout/fragment_match_schedule_0".equals(obj)) {
                    return new MatchEventBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_schedule is invalid. Received: " + obj);
            case 172:
                if ("layout/fragment_md_fx_0".equals(obj)) {
                    return new LiveListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_md_fx is invalid. Received: " + obj);
            case 173:
                if ("layout/fragment_md_zb_0".equals(obj)) {
                    return new FragmentMdZbBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_md_zb is invalid. Received: " + obj);
            case 174:
                if ("layout/fragment_member_false_0".equals(obj)) {
                    return new FragmentMemberFalseBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member_false is invalid. Received: " + obj);
            case 175:
                if ("layout/fragment_member_jctj_0".equals(obj)) {
                    return new ZhiboListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member_jctj is invalid. Received: " + obj);
            case 176:
                if ("layout/fragment_member_jxtz_0".equals(obj)) {
                    return new LiveZqBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member_jxtz is invalid. Received: " + obj);
            case 177:
                if ("layout/fragment_member_zb_0".equals(obj)) {
                    return new LiveListFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member_zb is invalid. Received: " + obj);
            case 178:
                if ("layout/fragment_multiple_choose_plan_0".equals(obj)) {
                    return new TabContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_multiple_choose_plan is invalid. Received: " + obj);
            case 179:
                if ("layout/fragment_plan_calculatou_common_0".equals(obj)) {
                    return new FragmentPlanCalculatouCommonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_plan_calculatou_common is invalid. Received: " + obj);
            case 180:
                if ("layout/fragment_race_chart_0".equals(obj)) {
                    // fragment_race_chart builds ScoreListBinding. A wrong tag names
                    // fragment_race_chart in the exception, so the message identifies the layout,
                    // not the binding class.
                    return new ScoreListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_race_chart is invalid. Received: " + obj);
            case 181:
                if ("layout/fragment_single_choose_plan_0".equals(obj)) {
                    return new CommonRecycleTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_single_choose_plan is invalid. Received: " + obj);
            case 182:
                if ("layout/fragment_team_base_info_0".equals(obj)) {
                    return new ListViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_team_base_info is invalid. Received: " + obj);
            case 183:
                if ("layout/fragment_team_recent_info_0".equals(obj)) {
                    return new SeasonFilterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_team_recent_info is invalid. Received: " + obj);
            case 184:
                if ("layout/fragment_user_center_0".equals(obj)) {
                    return new UserCenterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + obj);
            case 185:
                if ("layout/fragment_user_university_0".equals(obj)) {
                    return new HomeMainBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_university is invalid. Received: " + obj);
            case 186:
                if ("layout/fragment_welfare_center_single_0".equals(obj)) {
                    return new SingleListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_welfare_center_single is invalid. Received: " + obj);
            case 187:
                if ("layout/fragment_welfare_center_two_0".equals(obj)) {
                    return new ShareListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_welfare_center_two is invalid. Received: " + obj);
            case 188:
                if ("layout/fragment_world_cup_0".equals(obj)) {
                    return new FragmentWorldCupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_world_cup is invalid. Received: " + obj);
            case 189:
                if ("layout/fragment_zq_hy_jcty_0".equals(obj)) {
                    return new MemberListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_zq_hy_jcty is invalid. Received: " + obj);
            case 190:
                if ("layout/fragment_zq_live_exponent_0".equals(obj)) {
                    return new CompareTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_zq_live_exponent is invalid. Received: " + obj);
            case 191:
                if ("layout/fragment_zq_live_member_0".equals(obj)) {
                    return new MainTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_zq_live_member is invalid. Received: " + obj);
            case 192:
                if ("layout/item_ai_match_data_0".equals(obj)) {
                    return new MatchInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_match_data is invalid. Received: " + obj);
            case 193:
                if ("layout/item_mall_oder_address_item_0".equals(obj)) {
                    // item_mall_oder_address_item at 193 is one of the few cases whose class name
                    // follows the layout name, ItemMallOderAddressItemBinding. Names of both kinds
                    // are used across the table.
                    return new ItemMallOderAddressItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mall_oder_address_item is invalid. Received: " + obj);
            case 194:
                if ("layout/item_mall_prop_info_item_0".equals(obj)) {
                    return new KeyValueRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mall_prop_info_item is invalid. Received: " + obj);
            case 195:
                if ("layout/item_user_hit_profit_item_0".equals(obj)) {
                    return new ItemUserHitProfitItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_user_hit_profit_item is invalid. Received: " + obj);
            case 196:
                if ("layout/item_value_item_0".equals(obj)) {
                    return new ResultPageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_value_item is invalid. Received: " + obj);
            case 197:
                if ("layout/layout_ai_empty_view_0".equals(obj)) {
                    return new EmptyViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_ai_empty_view is invalid. Received: " + obj);
            case 198:
                if ("layout/layout_ai_pay_empty_view_0".equals(obj)) {
                    return new LayoutAiPayEmptyViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_ai_pay_empty_view is invalid. Received: " + obj);
            case 199:
                if ("layout/layout_drstribute_top_0".equals(obj)) {
                    return new SimpleListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_drstribute_top is invalid. Received: " + obj);
            case 200:
                if ("layout/layout_expert_baseview_0".equals(obj)) {
                    // Index 200 is the last case here. layout_expert_baseview builds
                    // BaseRefreshBinding, and the index right after it belongs to
                    // getBinderFor201To250.
                    return new BaseRefreshBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_expert_baseview is invalid. Received: " + obj);
        }

        // Reached only for an index outside 151 to 200, since every index inside the range has a
        // case that returns or throws. This helper has no default label, unlike the other two, so
        // its null comes after the switch.
        return null;
    }

    /**
     * Returns the other mappers this one lists alongside itself. getDataBinder and getLayoutId
     * return null or 0 for layouts outside LAYOUT_IDS, so those layouts have to be resolved
     * through mappers such as these.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A raw ArrayList with capacity 2, which equals the number of mappers added below.
        ArrayList arrayList = new ArrayList(2);
        // The mapper from the androidx.databinding.library.baseAdapters package comes first in the
        // list.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The mapper from the com.chad.library package is second; it is written with its full name
        // because its simple name is the same as this class's.
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        // Each call builds a new list and new mapper instances; nothing is kept between calls.
        return arrayList;
    }

    /**
     * Returns the layout id for a root tag "layout/<name>_0" of a layout listed in LAYOUT_IDS, found
     * by its name in R.layout, or 0 for any other tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // Three cases return 0 before any reflection: a null tag, a tag not starting with
        // "layout", and a tag whose last underscore does not come after its first slash. Example:
        // "layout/main" has no underscore, so -1 <= 6 and 0 is returned. The prefix test also lets
        // in qualified folders: "layout-land/activity_login_0" passes, and its name part is still
        // "activity_login".
        if (tag == null || !tag.startsWith("layout") || tag.lastIndexOf('_') <= tag.indexOf('/')) {
            return 0;
        }
        try {
            // Example: for "layout/live_zq_hy_jxtz_item_1_0", indexOf('/') is 6 and
            // lastIndexOf('_') is the underscore before the final 0, so the name is
            // "live_zq_hy_jxtz_item_1". Cutting only at the last underscore keeps names that
            // contain underscores and digits intact. getField then reads that public static int
            // from R.layout; getInt(null) works because the field is static.
            int layoutId = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'))).getInt(null);
            // Finding the field is not enough, because R.layout may hold layouts with no entry in
            // this table. The id is returned only when LAYOUT_IDS gives it an index above 0. For
            // example, activity_about_us has index 1, so its id is returned; a layout without an
            // entry gives 0.
            return LAYOUT_IDS.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // A name part that matches no R.layout field raises NoSuchFieldException, a
            // ReflectiveOperationException, and so yields 0 too. IllegalAccessException from
            // getInt is handled the same way.
            return 0;
        }
    }

    /** No layout here declares a variable, so BR holds only _all (0). */
    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 has a name here; any other id, negative ones included, gives null.
        return id == 0 ? "_all" : null;
    }

    /**
     * Handles layouts with several root views. It never builds a binding: it either throws or
     * returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] viewArr, int i) {
        // Throws only when all four hold: the array is non-null, it is not empty, the layout is in
        // LAYOUT_IDS, and the first view has no tag. Only element 0 is checked, so untagged later
        // views pass. Example: a known layout with a tagged first view skips the throw and gets
        // null.
        if (viewArr != null && viewArr.length != 0 && LAYOUT_IDS.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        // Every path that does not throw ends here, so a layout with several roots gets null even
        // when its id is in the table.
        return null;
    }

    /**
     * Builds the binding for indexes 101 to 150, called from getDataBinder's block 2 with a
     * non-null tag as obj. The default label returns null for any other index, so a direct call
     * with an index outside the range gets null instead of an exception.
     */
    public final ViewDataBinding getBinderFor101To150(DataBindingComponent bindingComponent, View view, int i, Object obj) {
        switch (i) {
            case 101:
                if ("layout/activity_user_settings_0".equals(obj)) {
                    // Index 101, activity_user_settings, is the first case here, since (101 - 1) /
                    // 50 = 2. It builds SettingsBinding only for the exact tag
                    // "layout/activity_user_settings_0".
                    return new SettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_settings is invalid. Received: " + obj);
            case 102:
                if ("layout/activity_user_sign_task_0".equals(obj)) {
                    return new SignRewardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_sign_task is invalid. Received: " + obj);
            case 103:
                if ("layout/activity_user_stick_record_0".equals(obj)) {
                    return new TabListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_stick_record is invalid. Received: " + obj);
            case 104:
                if ("layout/activity_user_university_0".equals(obj)) {
                    return new SubmenuBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_university is invalid. Received: " + obj);
            case 105:
                if ("layout/activity_user_video_comment_0".equals(obj)) {
                    return new ActivityUserVideoCommentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_video_comment is invalid. Received: " + obj);
            case 106:
                if ("layout/activity_user_vip_gift_center_detail_0".equals(obj)) {
                    return new VipDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_vip_gift_center_detail is invalid. Received: " + obj);
            case 107:
                if ("layout/activity_video_collection_0".equals(obj)) {
                    return new TabsPagerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_collection is invalid. Received: " + obj);
            case 108:
                if ("layout/activity_webview_0".equals(obj)) {
                    return new FrameRefreshBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + obj);
            case 109:
                if ("layout/activity_welfare_center_main_0".equals(obj)) {
                    return new TabsViewPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_welfare_center_main is invalid. Received: " + obj);
            case 110:
                if ("layout/activity_welfare_center_signin_0".equals(obj)) {
                    return new ActivityWelfareCenterSigninBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_welfare_center_signin is invalid. Received: " + obj);
            case 111:
                if ("layout/basketball_live_data_player_count_bottom_0".equals(obj)) {
                    return new PlayerProvalBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for basketball_live_data_player_count_bottom is invalid. Received: " + obj);
            case 112:
                if ("layout/basketball_live_data_team_title_0".equals(obj)) {
                    return new MatchHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for basketball_live_data_team_title is invalid. Received: " + obj);
            case 113:
                if ("layout/common_recycle_no_refresh_view_0".equals(obj)) {
                    return new RecycleListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for common_recycle_no_refresh_view is invalid. Received: " + obj);
            case 114:
                if ("layout/common_recycle_status_view_0".equals(obj)) {
                    return new SwipeRefreshBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for common_recycle_status_view is invalid. Received: " + obj);
            case 115:
                if ("layout/common_toolbar_0".equals(obj)) {
                    return new ToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + obj);
            case 116:
                if ("layout/custom_empty_view_0".equals(obj)) {
                    return new CustomEmptyViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_empty_view is invalid. Received: " + obj);
            case 117:
                if ("layout/custom_empty_view1_0".equals(obj)) {
                    return new CustomEmptyView1Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_empty_view1 is invalid. Received: " + obj);
            case 118:
                if ("layout/custom_mask_dialog_view_0".equals(obj)) {
                    // custom_mask_dialog_view at 118 builds SplashBinding. Going by the layout
                    // names alone, it is not obvious that this class belongs to the case for 118.
                    return new SplashBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_mask_dialog_view is invalid. Received: " + obj);
            case 119:
                if ("layout/data_recycle_view_0".equals(obj)) {
                    return new RefreshEmptyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for data_recycle_view is invalid. Received: " + obj);
            case 120:
                if ("layout/demo_layout_0".equals(obj)) {
                    return new MemberPrizeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for demo_layout is invalid. Received: " + obj);
            case 121:
                if ("layout/dialog_basketball_suspend_filter_0".equals(obj)) {
                    return new DialogBasketballSuspendFilterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_basketball_suspend_filter is invalid. Received: " + obj);
            case 122:
                if ("layout/dialog_bottom_points_choose_address_0".equals(obj)) {
                    return new AddressListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_points_choose_address is invalid. Received: " + obj);
            case 123:
                if ("layout/dialog_bottom_points_mall_0".equals(obj)) {
                    return new PointsDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_points_mall is invalid. Received: " + obj);
            case 124:
                if ("layout/dialog_comment_bottomsheet_0".equals(obj)) {
                    return new CommentSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_comment_bottomsheet is invalid. Received: " + obj);
            case 125:
                if ("layout/dialog_exclusive_league_select_0".equals(obj)) {
                    return new BetConfirmBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_exclusive_league_select is invalid. Received: " + obj);
            case 126:
                if ("layout/dialog_expert_arena_pay_select_0".equals(obj)) {
                    return new DialogExpertArenaPaySelectBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_expert_arena_pay_select is invalid. Received: " + obj);
            case 127:
                if ("layout/dialog_expert_coupon_select_0".equals(obj)) {
                    return new ConfirmListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_expert_coupon_select is invalid. Received: " + obj);
            case 128:
                if ("layout/dialog_expond_company_select_0".equals(obj)) {
                    return new FilterDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_expond_company_select is invalid. Received: " + obj);
            case 129:
                if ("layout/dialog_market_match_select_0".equals(obj)) {
                    return new DialogMarketMatchSelectBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_market_match_select is invalid. Received: " + obj);
            case 130:
                if ("layout/dialog_market_prize_select_0".equals(obj)) {
                    return new BetSeekBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_market_prize_select is invalid. Received: " + obj);
            case 131:
                if ("layout/dialog_pay_singlevip_bottom_0".equals(obj)) {
                    return new UserMemberBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pay_singlevip_bottom is invalid. Received: " + obj);
            case 132:
                if ("layout/dialog_prize_0".equals(obj)) {
                    // dialog_prize at 132 builds WebViewBinding; as elsewhere, the class is fixed
                    // by this case, not derived from the layout name.
                    return new WebViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_prize is invalid. Received: " + obj);
            case 133:
                if ("layout/dialog_rope_more_play_select_type_0".equals(obj)) {
                    return new FootballRopeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_rope_more_play_select_type is invalid. Received: " + obj);
            case 134:
                if ("layout/dialog_rope_select_type_0".equals(obj)) {
                    return new BottomSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_rope_select_type is invalid. Received: " + obj);
            case 135:
                if ("layout/dialog_user_help_hot_0".equals(obj)) {
                    return new ConfirmDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_user_help_hot is invalid. Received: " + obj);
            case 136:
                if ("layout/dialog_user_sign_in_0".equals(obj)) {
                    return new DialogUserSignInBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_user_sign_in is invalid. Received: " + obj);
            case 137:
                if ("layout/dialog_welfare_signin_0".equals(obj)) {
                    return new DialogWelfareSigninBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_welfare_signin is invalid. Received: " + obj);
            case 138:
                if ("layout/fenxi_lq_cjdb_0".equals(obj)) {
                    return new AverageStatsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fenxi_lq_cjdb is invalid. Received: " + obj);
            case 139:
                if ("layout/fenxi_zq_zb_baseview_0".equals(obj)) {
                    return new RecyclerPageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fenxi_zq_zb_baseview is invalid. Received: " + obj);
            case 140:
                if ("layout/fenxi_zq_zb_baseview_both_space_0".equals(obj)) {
                    return new FenxiZqZbBaseviewBothSpaceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fenxi_zq_zb_baseview_both_space is invalid. Received: " + obj);
            case 141:
                if ("layout/fenxi_zq_zb_baseview_space_0".equals(obj)) {
                    return new MainRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fenxi_zq_zb_baseview_space is invalid. Received: " + obj);
            case 142:
                if ("layout/fenxi_zq_zb_baseview_top_space_0".equals(obj)) {
                    return new FenxiZqZbBaseviewTopSpaceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fenxi_zq_zb_baseview_top_space is invalid. Received: " + obj);
            case 143:
                if ("layout/fragment_ai_center_0".equals(obj)) {
                    return new FragmentAiCenterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ai_center is invalid. Received: " + obj);
            case 144:
                if ("layout/fragment_ai_prediction_common_0".equals(obj)) {
                    return new AiPayHomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ai_prediction_common is invalid. Received: " + obj);
            case 145:
                if ("layout/fragment_arena_spf_main_0".equals(obj)) {
                    return new HomeTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_arena_spf_main is invalid. Received: " + obj);
            case 146:
                if ("layout/fragment_basket_team_recent_info_0".equals(obj)) {
                    return new FilterPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_basket_team_recent_info is invalid. Received: " + obj);
            case 147:
                if ("layout/fragment_comment_msg_0".equals(obj)) {
                    return new ChatInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_comment_msg is invalid. Received: " + obj);
            case 148:
                if ("layout/fragment_data_0".equals(obj)) {
                    return new FragmentDataBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + obj);
            case 149:
                if ("layout/fragment_data_league_score_0".equals(obj)) {
                    return new LeagueCompareBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_data_league_score is invalid. Received: " + obj);
            case 150:
                if ("layout/fragment_data_match_schedule_0".equals(obj)) {
                    // Index 150, fragment_data_match_schedule, is the last case here; 151 belongs
                    // to getBinderFor151To200.
                    return new ZoneSelectBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_data_match_schedule is invalid. Received: " + obj);
            // Any index outside 101 to 150 returns null here. That includes valid indexes of other
            // blocks when this method is called directly instead of through getDataBinder.
            default:
                return null;
        }
    }

    /**
     * Builds the binding for indexes 201 to 250, called from getDataBinder's block 4. It follows
     * the same tag rule as the other helpers: an exact match builds a new binding, and any other
     * tag throws IllegalArgumentException naming the layout.
     */
    public final ViewDataBinding getBinderFor201To250(DataBindingComponent bindingComponent, View view, int i, Object obj) {
        switch (i) {
            case 201:
                if ("layout/layout_expert_detail_top_0".equals(obj)) {
                    // Index 201, layout_expert_detail_top, is the first case here, since (201 - 1)
                    // / 50 = 4. It builds ExpertCardBinding.
                    return new ExpertCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_expert_detail_top is invalid. Received: " + obj);
            case 202:
                if ("layout/layout_expert_drstribute_0".equals(obj)) {
                    return new LayoutExpertDrstributeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_expert_drstribute is invalid. Received: " + obj);
            case 203:
                if ("layout/layout_expert_person_detail_content_0".equals(obj)) {
                    return new ExpertPersonDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_expert_person_detail_content is invalid. Received: " + obj);
            case 204:
                if ("layout/layout_expert_person_detail_top_0".equals(obj)) {
                    return new ExpertProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_expert_person_detail_top is invalid. Received: " + obj);
            case 205:
                if ("layout/layout_expert_plan_detail_content_0".equals(obj)) {
                    return new FootballMatchItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_expert_plan_detail_content is invalid. Received: " + obj);
            case 206:
                if ("layout/layout_expert_plan_detail_options_0".equals(obj)) {
                    return new FootballOddsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_expert_plan_detail_options is invalid. Received: " + obj);
            case 207:
                if ("layout/layout_expert_plan_detail_reasons_0".equals(obj)) {
                    return new OpenLockBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_expert_plan_detail_reasons is invalid. Received: " + obj);
            case 208:
                if ("layout/layout_expert_plan_detail_top_0".equals(obj)) {
                    return new LayoutExpertPlanDetailTopBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_expert_plan_detail_top is invalid. Received: " + obj);
            case 209:
                if ("layout/layout_expert_publish_0".equals(obj)) {
                    return new LayoutExpertPublishBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_expert_publish is invalid. Received: " + obj);
            case 210:
                if ("layout/layout_fenxi_zq_zb_bfzs_mmdhz_0".equals(obj)) {
                    return new SegmentPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_fenxi_zq_zb_bfzs_mmdhz is invalid. Received: " + obj);
            case 211:
                if ("layout/layout_livescore_item_0".equals(obj)) {
                    return new MatchLiveItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_livescore_item is invalid. Received: " + obj);
            case 212:
                if ("layout/layout_livescore_window_0".equals(obj)) {
                    return new SimpleLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_livescore_window is invalid. Received: " + obj);
            case 213:
                if ("layout/layout_member_empty_view_0".equals(obj)) {
                    return new LayoutMemberEmptyViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_empty_view is invalid. Received: " + obj);
            case 214:
                if ("layout/layout_memer_decision_0".equals(obj)) {
                    return new LayoutMemerDecisionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_memer_decision is invalid. Received: " + obj);
            case 215:
                if ("layout/layout_share_screenshot_0".equals(obj)) {
                    return new LayoutShareScreenshotBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_share_screenshot is invalid. Received: " + obj);
            case 216:
                if ("layout/layout_super_member_view_0".equals(obj)) {
                    return new SuperMemberBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_super_member_view is invalid. Received: " + obj);
            case 217:
                if ("layout/layout_user_atten_empty_view_0".equals(obj)) {
                    return new LayoutUserAttenEmptyViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_user_atten_empty_view is invalid. Received: " + obj);
            case 218:
                if ("layout/layout_user_buy_member_0".equals(obj)) {
                    return new MemberProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_user_buy_member is invalid. Received: " + obj);
            case 219:
                if ("layout/layout_user_decision_profile_0".equals(obj)) {
                    return new LayoutUserDecisionProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_user_decision_profile is invalid. Received: " + obj);
            case 220:
                if ("layout/layout_user_member_0".equals(obj)) {
                    return new LayoutUserMemberBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_user_member is invalid. Received: " + obj);
            case 221:
                if ("layout/layout_user_member_price_0".equals(obj)) {
                    return new MemberOpenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_user_member_price is invalid. Received: " + obj);
            case 222:
                if ("layout/layout_user_member_prizelayout_0".equals(obj)) {
                    return new VipPriceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_user_member_prizelayout is invalid. Received: " + obj);
            case 223:
                if ("layout/layout_user_member_profile_0".equals(obj)) {
                    return new ItemMemberBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_user_member_profile is invalid. Received: " + obj);
            case 224:
                if ("layout/layout_user_member_single_prizelayout_0".equals(obj)) {
                    return new PriceCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_user_member_single_prizelayout is invalid. Received: " + obj);
            case 225:
                if ("layout/layout_user_shield_empty_view_0".equals(obj)) {
                    return new EmptyStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_user_shield_empty_view is invalid. Received: " + obj);
            case 226:
                if ("layout/layout_user_vip_gift_normal_0".equals(obj)) {
                    return new VipExplainBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_user_vip_gift_normal is invalid. Received: " + obj);
            case 227:
                if ("layout/layout_video_player_controller_view_0".equals(obj)) {
                    return new VideoPlayerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_video_player_controller_view is invalid. Received: " + obj);
            case 228:
                if ("layout/layout_view_suspend_0".equals(obj)) {
                    return new SuspendListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_view_suspend is invalid. Received: " + obj);
            case 229:
                if ("layout/layout_welfare_signin_0".equals(obj)) {
                    return new SignListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_welfare_signin is invalid. Received: " + obj);
            case 230:
                if ("layout/live_lq_zb_grzg_0".equals(obj)) {
                    return new BasketballLiveDataBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for live_lq_zb_grzg is invalid. Received: " + obj);
            case 231:
                if ("layout/live_lq_zb_sjtj_0".equals(obj)) {
                    return new LiveLqZbSjtjBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for live_lq_zb_sjtj is invalid. Received: " + obj);
            case 232:
                if ("layout/live_lq_zb_ssbf_0".equals(obj)) {
                    return new BasketballScoreBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for live_lq_zb_ssbf is invalid. Received: " + obj);
            case 233:
                if ("layout/live_zq_hy_commen_qdsj_0".equals(obj)) {
                    return new ListEmptyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for live_zq_hy_commen_qdsj is invalid. Received: " + obj);
            case 234:
                if ("layout/live_zq_hy_jcrd_0".equals(obj)) {
                    return new MemberTabsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for live_zq_hy_jcrd is invalid. Received: " + obj);
            case 235:
                if ("layout/live_zq_hy_jctj_0".equals(obj)) {
                    return new OpinionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for live_zq_hy_jctj is invalid. Received: " + obj);
            case 236:
                if ("layout/live_zq_hy_jctj_bottom_0".equals(obj)) {
                    return new LiveZqHyJctjBottomBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for live_zq_hy_jctj_bottom is invalid. Received: " + obj);
            case 237:
                if ("layout/live_zq_hy_jxtz_item_1_0".equals(obj)) {
                    // The expected tag is "layout/live_zq_hy_jxtz_item_1_0"; the "_1" belongs to
                    // the layout name and the final "_0" is the suffix that every tag in this
                    // class ends with.
                    return new ShootStatsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for live_zq_hy_jxtz_item_1 is invalid. Received: " + obj);
            case 238:
                if ("layout/live_zq_hy_jxtz_item_2_0".equals(obj)) {
                    return new ApprovalRateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for live_zq_hy_jxtz_item_2 is invalid. Received: " + obj);
            case 239:
                if ("layout/live_zq_hy_lsfx_0".equals(obj)) {
                    return new WinResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for live_zq_hy_lsfx is invalid. Received: " + obj);
            case 240:
                if ("layout/live_zq_hy_qdsj_0".equals(obj)) {
                    return new LiveZqHyQdsjBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for live_zq_hy_qdsj is invalid. Received: " + obj);
            case 241:
                if ("layout/live_zq_zj_title_0".equals(obj)) {
                    return new FilterCheckBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for live_zq_zj_title is invalid. Received: " + obj);
            case 242:
                if ("layout/message_recycle_view_0".equals(obj)) {
                    return new ListWithEmptyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for message_recycle_view is invalid. Received: " + obj);
            case 243:
                if ("layout/popup_change_head_icon_0".equals(obj)) {
                    return new PhotoDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for popup_change_head_icon is invalid. Received: " + obj);
            case 244:
                if ("layout/popup_goods_details_0".equals(obj)) {
                    return new GoodsFilterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for popup_goods_details is invalid. Received: " + obj);
            case 245:
                if ("layout/popup_message_center_edit_0".equals(obj)) {
                    return new DialogButtonsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for popup_message_center_edit is invalid. Received: " + obj);
            case 246:
                if ("layout/popup_point_price_0".equals(obj)) {
                    return new PricePopupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for popup_point_price is invalid. Received: " + obj);
            case 247:
                if ("layout/popup_share_layout_0".equals(obj)) {
                    return new ShareDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for popup_share_layout is invalid. Received: " + obj);
            case 248:
                if ("layout/popup_user_diamo_cash_0".equals(obj)) {
                    return new PopupGoodsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for popup_user_diamo_cash is invalid. Received: " + obj);
            case 249:
                if ("layout/popup_user_diamo_rechange_0".equals(obj)) {
                    return new ExchangeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for popup_user_diamo_rechange is invalid. Received: " + obj);
            case 250:
                if ("layout/popup_user_diamo_rechange_password_0".equals(obj)) {
                    // Index 250, popup_user_diamo_rechange_password, is the last case here; 251 to
                    // 254 are handled in getDataBinder's block 5.
                    return new PopupUserDiamoRechangePasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for popup_user_diamo_rechange_password is invalid. Received: " + obj);
            // Any index outside 201 to 250 returns null, whether it is missing from the table or
            // belongs to another block.
            default:
                return null;
        }
    }
}
