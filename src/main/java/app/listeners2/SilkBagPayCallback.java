/*
 * Serves the silk bag detail activity both as its refresh listener and as the order listener for
 * payment results. A refresh reloads the detail. A payment result string is parsed into a
 * PayResult, and status 6004, 8000 or 9000 with a non-empty result starts a fetchByName request
 * that is answered through HomeSilkBagDetailCallback. Status 9000 with an empty result asks the
 * user to contact support, and every other case shows a short failure toast.
 */
package app.listeners2;

import app.util.ToastUtil;
import android.text.TextUtils;
import android.util.Log;

import cn.belrotec.score.module.home.model.HomeSilkBagDetailActivity;
import cn.belrotec.score.module.home.model.HomeSilkBagDetailCallback;
import cn.belrotec.score.utils.AliPay.PayResult;
import cn.belrotec.score.utils.AliPay.PayUtils;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class SilkBagPayCallback implements com.scwang.smartrefresh.layout.listener.OnRefreshListener, PayUtils.OrderListener {
  public final HomeSilkBagDetailActivity activity;

  /**
   * The int parameter is not used.
   */
  public SilkBagPayCallback( HomeSilkBagDetailActivity activity, int dummy ) {
    this.activity = activity;
  }

  @Override
  public void onRefresh( RefreshLayout refreshLayout ) {
    HomeSilkBagDetailActivity this$0 = activity;
    this$0.loadDetail();
  }

  @Override
  public void onPayResult( String s ) {
    HomeSilkBagDetailActivity this$0 = activity;
    Log.e( this$0.TAG, "onPayResult" + s );
    PayResult payResult = new PayResult( s );
    String resultStatus = payResult.getResultStatus();
    String result = payResult.getResult();
    if ( resultStatus == null ) {
      ToastUtil.showShort( "支付失败" );
    } else {
      // The switch keys on hashCode() only as a pre-check, and each case still compares the full
      // string with equals(). For example, "6004" hashes to 54·29791 + 48·961 + 48·31 + 52 =
      // 1656382. Arrow cases do not fall through.
      switch ( resultStatus.hashCode() ) {
        case 1656382 -> {
          if ( !resultStatus.equals( "6004" ) ) {
            ToastUtil.showShort( "支付失败" );
          } else if ( !TextUtils.isEmpty( result ) ) {
            // The raw result string is the fetchByName argument, and the response is handled for
            // this activity.
            ApiClient.getInstance().fetchByName( result, new OnSuccessAndFaultSub( new HomeSilkBagDetailCallback( this$0 ), this$0, false ) );
          } else {
            ToastUtil.showShort( "支付失败" );
          }
        }
        case 1715960 -> {
          if ( !resultStatus.equals( "8000" ) ) {
            ToastUtil.showShort( "支付失败" );
          } else if ( !TextUtils.isEmpty( result ) ) {
            ApiClient.getInstance().fetchByName( result, new OnSuccessAndFaultSub( new HomeSilkBagDetailCallback( this$0 ), this$0, false ) );
          } else {
            ToastUtil.showShort( "支付失败" );
          }
        }
        case 1745751 -> {
          if ( !resultStatus.equals( "9000" ) ) {
            ToastUtil.showShort( "支付失败" );
          } else if ( !TextUtils.isEmpty( result ) ) {
            ApiClient.getInstance().fetchByName( result, new OnSuccessAndFaultSub( new HomeSilkBagDetailCallback( this$0 ), this$0, false ) );
          } else {
            // Only status 9000 has its own message for an empty result; 6004 and 8000 show the
            // generic failure toast instead.
            ToastUtil.showLong( "支付结果为空，请联系客服" );
          }
        }
        default -> ToastUtil.showShort( "支付失败" );
      }
    }
  }
}
