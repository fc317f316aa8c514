package app.listeners2;

import app.api.ApiClient;
import app.comment.dialog.CommentBottomSheetDialog;
import app.comment.ui2.CommentFragment;
import app.databinding.RefreshContentBinding;
import app.databinding.RegisterFormBindingBase;
import app.net.OnSuccessAndFaultSub;
import app.page.ListPage;
import app.refresh.RefreshPanel;
import app.util.ImagePickCallback;

import android.util.Pair;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.home.model.WorldCupActivity;
import cn.belrotec.score.module.main.model.datail.comment.report.CommentReportDetailActivity;
import cn.belrotec.score.module.mall.MallAddOrModifyAddressActivity;
import cn.belrotec.score.module.mine.model.member.UserMemberLevelActivity;
import cn.belrotec.score.module.mine.model.signin.UserValriToSignInActivity;
import cn.belrotec.score.module.mine.model.skilbag.SilkBagListCallback;
import cn.belrotec.score.module.mine.model.skilbag.UserGetSilkBagActivity;

import com.qiyukf.nimlib.d.b.h.c;
import com.qiyukf.nimlib.d.b.h.k;
import com.qiyukf.nimlib.d.c.g.a;
import com.qiyukf.nimlib.l.b;
import com.qiyukf.nimlib.l.j;
import com.qiyukf.nimlib.r.d;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.qiyukf.nimlib.sdk.msg.model.SessionAckInfo;
import com.qiyukf.nimlib.session.l;
import com.renmelin.addressselector.api.OnSelectorListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过标签复用实现多回调的统一类。
 */
public final class TaggedCallback implements
    RefreshCallbacks.OnRefreshListener,
    ListEvents.LoadMoreListener,
    ImagePickCallback.Listener,
    OnSelectorListener,
    d.a,
    Transformers.Mapper.Transformer {

  public final int tag;
  public final Object args;

  /**
   * Private so the tag always matches the runtime type of args; the public overloads below fix
   * that pairing.
   */
  private TaggedCallback( int tag, Object args ) {
    this.tag = tag;
    this.args = args;
  }

  /**
   * Each SLOT value picks one behaviour; a callback method must only be called on an instance
   * whose slot it handles, or the cast of args fails with ClassCastException.
   */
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

  public TaggedCallback( ListPage arg ) {
    this( SLOT_LIST_PAGE_REFRESH, arg );
  }

  public TaggedCallback( c arg ) {
    this( SLOT_TEAM_HANDLE, arg );
  }

  /**
   * Overload resolution picks by static type, so an ArrayList argument lands here, not in the List
   * constructor; pass a List-typed ArrayList to get SLOT_MUTE_USERS.
   */
  public TaggedCallback( ArrayList arg ) {
    this( SLOT_PACKED_TRANSFORM, arg );
  }

  public TaggedCallback( a arg ) {
    this( SLOT_SYSTEM_NOTIFY, arg );
  }

  public TaggedCallback( b arg ) {
    this( SLOT_TASK_STATE, arg );
  }

  public TaggedCallback( List arg ) {
    this( SLOT_MUTE_USERS, arg );
  }

  public TaggedCallback( Pair arg ) {
    this( SLOT_FLAG_ONLY, arg );
  }

  /**
   * A null literal is ambiguous across these overloads and needs a cast to choose the slot.
   */
  public TaggedCallback( String arg ) {
    this( SLOT_MSG_TRANSFORM, arg );
  }

  public TaggedCallback( Transformers.Mapper arg ) {
    this( SLOT_BUILD_MAPPER, arg );
  }

  @Override
  public void onRefresh( RefreshPanel refreshLayout ) {
    // The default branch covers SLOT_LIST_PAGE_REFRESH; any other unlisted tag reaching here fails
    // on the ListPage cast.
    switch ( tag ) {
      case SLOT_WORLD_CUP_REFRESH -> {
        WorldCupActivity activity = (WorldCupActivity) args;
        // Data is reloaded only once a first load set matchData; the refresh indicator is closed
        // after 500 ms either way.
        if ( activity.matchData != null ) {
          activity.refreshData();
        }
        ( (RefreshContentBinding) activity.mBinding ).refreshLayout.finishRefresh( 500 );
      }
      case SLOT_MEMBER_REFRESH -> UserMemberLevelActivity.handleRefresh( (UserMemberLevelActivity) args, refreshLayout );
      case SLOT_SIGN_IN_REFRESH -> UserValriToSignInActivity.onRefreshRequest( (UserValriToSignInActivity) args, refreshLayout );
      default -> {
        ListPage page = (ListPage) args;
        if ( page.pageData != null ) {
          page.reloadPage();
        }
        ( (RefreshContentBinding) page.mBinding ).refreshLayout.finishRefresh( 500 );
      }
    }
  }

  @Override
  public void onLoadMore() {
    // The default branch serves SLOT_SILK_BAG_LOAD_MORE; the request reuses the activity's current
    // page value.
    switch ( tag ) {
      case SLOT_COMMENT_FRAGMENT_LOAD_MORE -> ( (CommentFragment) args ).handleLoadMore();
      case SLOT_COMMENT_BOTTOM_SHEET_LOAD -> ( (CommentBottomSheetDialog) args ).loadCommentList();
      default -> {
        UserGetSilkBagActivity activity = (UserGetSilkBagActivity) args;
        ApiClient.getInstance().getSilkBagList( 1, "", "", activity.page,
            new OnSuccessAndFaultSub( new SilkBagListCallback( activity ), activity, false ) );
      }
    }
  }

  @Override
  public void onPicked( List<String> list ) {
    // Only valid for SLOT_COMMENT_REPORT_DETAIL_PICK; paths are appended in list order, and an
    // empty list adds nothing.
    CommentReportDetailActivity activity = (CommentReportDetailActivity) args;
    int size = list.size();
    for ( int i = 0; i < size; i++ ) {
      String path = list.get( i );
      activity.getImageAdapter().addData( path );
    }
  }

  @Override
  public void onSelector( String province, String city, String county ) {
    // Fields are joined with single spaces, e.g. "A B C"; a null part appears as the text "null".
    RBaseActivity activity = (MallAddOrModifyAddressActivity) args;
    ( (RegisterFormBindingBase) activity.mBinding ).tvArea.setText( province + " " + city + " " + county );
  }

  @Override
  public Object transform( Object value ) {
    // Each slot pairs args with a value of the type its handler expects; the default branch serves
    // SLOT_MSG_TRANSFORM.
    return switch ( tag ) {
      case SLOT_TEAM_HANDLE -> c.O0ooOOOoOO( (c) args, (MsgDeleteSelfOption) value );
      case SLOT_PACKED_TRANSFORM -> k.O000o0oO00O0( (ArrayList) args, (com.qiyukf.nimlib.push.packet.b.c) value );
      case SLOT_SYSTEM_NOTIFY -> a.O0ooOOOoOO( (a) args, (Pair) value );
      case SLOT_TASK_STATE -> b.O0ooOOOoOO( (b) args, (SessionAckInfo) value );
      case SLOT_MUTE_USERS -> j.O0ooOOOoOO( (List) args, (IMMessage) value );
      case SLOT_FLAG_ONLY -> l.Oo0OO0oO( (Pair) args, (IMMessage) value );
      default -> l.O000o0oO00O0( (String) args, (IMMessage) value );
    };
  }
}
