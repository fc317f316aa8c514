/*
 * One class stands in for several listener interfaces. Each public constructor records a slot tag
 * together with its owner object, and each callback switches on the tag, casts args back to the
 * owner type and forwards the event. Compression results and address selections ignore the tag and
 * always cast to one fixed owner type. A callback made on an instance whose args has another type
 * fails with ClassCastException.
 */
package app.listeners2;

import app.api.ApiClient;
import app.comment.dialog.CommentBottomSheetDialog;
import app.comment.ui2.CommentFragment;
import app.databinding.RefreshContentBinding;
import app.databinding.RegisterFormBindingBase;
import app.net.OnSuccessAndFaultSub;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import util.PictureCompressor;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.home.model.WorldCupActivity;
import cn.belrotec.score.module.main.model.datail.comment.report.CommentReportDetailActivity;
import cn.belrotec.score.module.mall.MallAddOrModifyAddressActivity;
import cn.belrotec.score.module.mine.model.member.UserMemberLevelActivity;
import cn.belrotec.score.module.mine.model.signin.UserValriToSignInActivity;
import cn.belrotec.score.module.mine.model.skilbag.UserGetSilkBagActivity;

import com.renmelin.addressselector.api.OnSelectorListener;

import java.util.List;

/**
 * 通过标签复用实现多回调的统一类。
 */
public final class TaggedCallback implements
    com.scwang.smartrefresh.layout.listener.OnRefreshListener,
    com.chad.library.adapter.base.listener.OnLoadMoreListener,
    PictureCompressor.CompressCallback,
    OnSelectorListener {

  /**
   * Chooses the branch each callback takes; it is fixed by whichever constructor overload matches
   * the owner's type.
   */
  public final int tag;
  /**
   * The owner object the callbacks act on; its runtime type must match the tag.
   */
  public final Object args;

  /**
   * Private, so a tag can only be paired with args through the typed constructors, which keeps the
   * tag and the argument type consistent.
   */
  private TaggedCallback( int tag, Object args ) {
    this.tag = tag;
    this.args = args;
  }

  private static final int SLOT_WORLD_CUP_REFRESH = 0;
  private static final int SLOT_COMMENT_FRAGMENT_LOAD_MORE = 1;
  private static final int SLOT_COMMENT_REPORT_DETAIL_PICK = 2;
  private static final int SLOT_MALL_ADDRESS_SELECT = 3;
  private static final int SLOT_COMMENT_BOTTOM_SHEET_LOAD = 4;
  private static final int SLOT_MEMBER_REFRESH = 5;
  private static final int SLOT_SIGN_IN_REFRESH = 6;
  private static final int SLOT_SILK_BAG_LOAD_MORE = 7;
  private static final int SLOT_LIST_PAGE_REFRESH = 8;
  private static final int SLOT_TEAM_HANDLE = 9;
  private static final int SLOT_PACKED_TRANSFORM = 10;
  private static final int SLOT_SYSTEM_NOTIFY = 11;
  private static final int SLOT_TASK_STATE = 12;
  private static final int SLOT_MUTE_USERS = 13;
  private static final int SLOT_FLAG_ONLY = 14;
  private static final int SLOT_MSG_TRANSFORM = 15;
  private static final int SLOT_BUILD_MAPPER = 16;

  public TaggedCallback( WorldCupActivity arg ) {
    this( SLOT_WORLD_CUP_REFRESH, arg );
  }

  public TaggedCallback( CommentFragment arg ) {
    this( SLOT_COMMENT_FRAGMENT_LOAD_MORE, arg );
  }

  public TaggedCallback( CommentReportDetailActivity arg ) {
    this( SLOT_COMMENT_REPORT_DETAIL_PICK, arg );
  }

  public TaggedCallback( MallAddOrModifyAddressActivity arg ) {
    this( SLOT_MALL_ADDRESS_SELECT, arg );
  }

  public TaggedCallback( CommentBottomSheetDialog arg ) {
    this( SLOT_COMMENT_BOTTOM_SHEET_LOAD, arg );
  }

  public TaggedCallback( UserMemberLevelActivity arg ) {
    this( SLOT_MEMBER_REFRESH, arg );
  }

  public TaggedCallback( UserValriToSignInActivity arg ) {
    this( SLOT_SIGN_IN_REFRESH, arg );
  }

  public TaggedCallback( UserGetSilkBagActivity arg ) {
    this( SLOT_SILK_BAG_LOAD_MORE, arg );
  }

  public TaggedCallback( app.worldcup.WorldCupFragment arg ) {
    this( SLOT_LIST_PAGE_REFRESH, arg );
  }

  @Override
  public void onRefresh( RefreshLayout refreshLayout ) {
    // The default branch covers SLOT_LIST_PAGE_REFRESH; any other unlisted tag reaching here fails
    // on the WorldCupFragment cast.
    switch ( tag ) {
      case SLOT_WORLD_CUP_REFRESH -> {
        WorldCupActivity activity = (WorldCupActivity) args;
        // The page is reloaded only once the web view exists; the refresh indicator is closed
        // after 500 ms either way.
        if ( activity.getAgentWeb() != null ) {
          activity.refreshWebPage();
        }
        activity.mBinding.refreshLayout.finishRefresh( 500 );
      }
      // These two slots pass the refresh layout to static helpers on the activity class, together
      // with the activity instance.
      case SLOT_MEMBER_REFRESH -> UserMemberLevelActivity.handleRefresh( (UserMemberLevelActivity) args, refreshLayout );
      case SLOT_SIGN_IN_REFRESH -> UserValriToSignInActivity.onRefreshRequest( (UserValriToSignInActivity) args, refreshLayout );
      default -> {
        app.worldcup.WorldCupFragment page = (app.worldcup.WorldCupFragment) args;
        if ( page.getAgentWeb() != null ) {
          page.reloadPage();
        }
        // Like the activity branch, this finishes the refresh after 500 ms whether or not the page
        // was reloaded.
        page.mBinding.refreshLayout.finishRefresh( 500 );
      }
    }
  }

  @Override
  public void onLoadMore() {
    // Only the two comment slots are listed; every other tag falls to default and is treated as
    // the silk bag list, so its args must be a UserGetSilkBagActivity.
    switch ( tag ) {
      case SLOT_COMMENT_FRAGMENT_LOAD_MORE -> ( (CommentFragment) args ).loadComments();
      case SLOT_COMMENT_BOTTOM_SHEET_LOAD -> ( (CommentBottomSheetDialog) args ).loadComments();
      default -> {
        UserGetSilkBagActivity activity = (UserGetSilkBagActivity) args;
        // The page number is read from the activity's page field and is not advanced here;
        // UserCoinDetailCallback receives the response for that activity.
        ApiClient.getInstance().getSilkBagList( 1, "", "", activity.page,
            new OnSuccessAndFaultSub( new cn.belrotec.score.module.mine.model.skilbag.UserCoinDetailCallback( activity ), activity, false ) );
      }
    }
  }

  @Override
  public void onSuccess( List<String> list ) {
    // Used as the picture compression callback; args must be a CommentReportDetailActivity
    // whatever the tag is.
    CommentReportDetailActivity activity = (CommentReportDetailActivity) args;
    int size = list.size();
    // Appends each compressed path to the node adapter in list order, one addData call per path;
    // an empty list adds nothing.
    for ( int i = 0; i < size; i++ ) {
      String path = list.get( i );
      activity.getNodeAdapter().addData( path );
    }
  }

  @Override
  public void onSelector( String province, String city, String county ) {
    // Joins the three parts with single spaces, so "A", "B" and "C" become "A B C", and writes the
    // result into agreementText of the activity's binding cast to RegisterFormBindingBase.
    RBaseActivity activity = (MallAddOrModifyAddressActivity) args;
    ( (RegisterFormBindingBase) activity.mBinding ).agreementText.setText( province + " " + city + " " + county );
  }
}
