/*
 * Shows one membership type's feature page with up to four purchasable packages, and runs the
 * purchase flow for the chosen package. initEventAndData reads the membership type and fetches the
 * package list; the response drives updateUserVipLimit, then updatePriceLayout, then defaultChoose
 * and updateChoose, which paint the cards and the expiry line. doPay sends an order either
 * directly (free packages) or through RechargeTypeDialog. Each successful order or payment updates
 * the cached user record, broadcasts a member-refresh signal and fetches the package list again.
 * WeChat results come back through a broadcast receiver that onDestroy unregisters.
 */
package cn.belrotec.score.module.mine.model.member.disicion;

import message.MessageEvent;

import message.MessageCenter;

import app.api.ApiClient;
import app.api2.PropApi;
import app.util.DateUtils;
import app.util.JsonParser;
import app.util.ToastUtil;
import broadcast.BroadcastManager;
import app.cache.basket.UserInfoCache;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;
import app.databinding.ContentPanelBinding;
import app.dialog.CommonAlertBuilder;

import filter.store.FilterLiveDataRegistry;
import app.prefs.SharedPrefs;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.home.bean.UserPayVipSingleBean;
import cn.belrotec.score.module.mine.model.UserMemberHelpActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserPayVipBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;
import cn.belrotec.score.module.mine.model.member.UserMemberConString;
import cn.belrotec.score.utils.AliPay.PayResult;
import cn.belrotec.score.utils.AliPay.PayUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONException;

public class UserDecisionProfileActivity extends RBaseActivity<ContentPanelBinding> implements View.OnClickListener {

    /**
     * Created on the first paid purchase and reused afterwards, so its listener is attached only
     * once.
     */
    private RechargeTypeDialog rechargeTypeDialog;
    /**
     * Membership type code passed in by start(); it keys the title lookup, the examples tab lookup
     * and the package request.
     */
    private String mVipType = "";
    /**
     * Never reassigned in this class, so every order sends 0 as coupon_id.
     */
    private int coupon60Id = 0;
    /**
     * Current membership limit as epoch seconds in string form, set by updateUserVipLimit and read
     * by updateChoose as the base date for the expiry preview.
     */
    private String vipLimitStr;
    /**
     * Layout of the selected package card; onClick compares against it so tapping the current card
     * does not redraw anything.
     */
    private View selectView;
    /**
     * One-based position of the selected package in arrayList, so position 1 is arrayList.get(0).
     */
    private int selectIndex;
    private String selectPrice;

    /**
     * Package list from the latest response; doPay returns early while it is null, but
     * updateChoose assumes it is loaded.
     */
    private List<UserPayVipBean.ShopBean> arrayList;
    /**
     * Maps membership type codes to the tab value handed to MemberExamplesActivity; a type missing
     * from the map hides the toolbar's examples button.
     */
    private HashMap<String, String> mTabHashMap = new HashMap<String,String>(){{
       put("30","0");
       put("31","1");
       put("20","7");
       put("21","4");
       put("22","5");
       put("23","3");
       put("25","9");
       put("26","2");
       put("27","6");
       put("28","8");
    }};
    /**
     * Receiver for WeChat payment results; created at most once by initWX and released in
     * onDestroy.
     */
    private BroadcastReceiver wechatPayReceiver;

    /**
     * Every branch selects the first package, so each layout refresh resets the selection to card
     * 1 whatever the user's free-trial state.
     */
    private void defaultChoose(){
        UserInfoDataBean userInfoDataBean = getBaseData("user_infoData", UserInfoCache.class).userInfo;
        if(userInfoDataBean == null){
            updateChoose(1);
        }else{
            if(userInfoDataBean.getIs_use_free()==1){
                updateChoose(1);
            }else{
                updateChoose(1);
            }
        }
    }

    /**
     * Fetches the package list for mVipType and rebuilds the page; called on start, on
     * pull-to-refresh and after each successful purchase.
     */
    private void doFootballPropCoinsRequest(){
        OnSuccessAndFaultSub callback = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onEnd() {
                // Runs at the end of the request, so the pull-to-refresh spinner stops on success
                // and failure alike.
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String result) throws JSONException {
                UserPayVipSingleBean payVipBean = JsonParser.fromJsonClass(result,UserPayVipSingleBean.class);

                // Must run before updatePriceLayout, because that call ends in updateChoose, which
                // reads vipLimitStr to compute the expiry preview.
                updateUserVipLimit(payVipBean.getVip_limit());

                arrayList = payVipBean.getShop();
                updatePriceLayout(arrayList);

                // The fallback image covers a null icon URL and the error image covers a failed
                // load.
                RequestOptions options = new RequestOptions()
                        .fallback(R.drawable.vip_error)
                        .error(R.drawable.vip_error);
                //高宽设置为Target.SIZE_ORIGINAL就是原图大小
                RequestBuilder<Drawable> builder = Glide.with(UserDecisionProfileActivity.this)
                        .load(payVipBean.getVinfo().getDesc_icon())
                        .apply(options)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                // SIZE_ORIGINAL on both axes makes Glide decode the icon at its source size
                // instead of scaling it to the view.
                builder.into(mBinding.avatarImage);

            }

            @Override
            public boolean onFault(String errorKeyMsg) {
                return false;
            }
        }, this);
        // The stored sign defaults to a single space when nothing was saved under this key, so the
        // request never carries a null sign.
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager retrofitManager = RetrofitManager.Holder.INSTANCE;
        retrofitManager.toSubscribe(retrofitManager.create(PropApi.class).getVipSingle(sign, mVipType), callback);
    }

    /**
     * Starts a purchase of the selected package; nothing happens unless the agreement box is
     * ticked and the package list has loaded.
     */
    private void doPay(){
        if (!getCheckConsent() || arrayList == null) {
            return;
        }
        // selectIndex is one-based, so card 1 maps to index 0.
        UserPayVipBean.ShopBean shopBean = arrayList.get(selectIndex-1);
        String price =shopBean.getPrice();
        // Normalises whole-number prices for the free check: "0" becomes "0.00" and "68" becomes
        // "68.00", while "0.5" is left as it is.
        if (price.indexOf(".") == -1){
            price = price + ".00";
        }
        if(price.equals("0.00")){
            // A zero price skips the payment dialog and posts the order directly with pay_type 2;
            // the response handler then treats a 10-character result as the new limit.
            doPayOrdersRequest(2,Integer.parseInt(shopBean.getId()),4, coupon60Id);
            return;
        }

        if(null == rechargeTypeDialog){
            rechargeTypeDialog = new RechargeTypeDialog();
            rechargeTypeDialog.setBottomSheetListener(new RechargeTypeDialog.OnBottomSheetListener() {
                @Override
                public void setOnBottomSheetPay(int bttomSheetIndex, int shopId, int dialogPosition) {
                    // Maps the sheet's row index to the pay_type sent with the order: 0 to 2, 1 to
                    // 1, 2 to 11 and 3 to 10; any other index sends nothing.
                    switch (bttomSheetIndex){
                        case 0:
                            doPayOrdersRequest(2,shopId,4, coupon60Id);
                            break;
                        case 1:
                            doPayOrdersRequest(1,shopId,4, coupon60Id);
                            break;
                        case 2:
                            doPayOrdersRequest(11,shopId,4, coupon60Id);
                            break;
                        case 3:
                            doPayOrdersRequest(10,shopId,4, coupon60Id);
                            break;
                    }
                }
            });
        }
        // showNow adds the fragment synchronously, and only then does showPayNum pass the raw
        // price string, shop id and type 4 to the dialog.
        rechargeTypeDialog.showNow(getSupportFragmentManager(),"rechargeTypeDialog");
        rechargeTypeDialog.showPayNum(shopBean.getPrice(),Integer.parseInt(shopBean.getId()), 4);
    }

    /**
     * Sends the trade reference from the Alipay result to the server; the success body is stored
     * as the user's new membership limit.
     */
    private void doPayDoAlipayRequest(String trade_no){
        ApiClient.getInstance().fetchByName(trade_no, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onEnd(){

            }

            @Override
            public void onSuccess(String result) throws JSONException {
                // The user record is updated in place in the cached object, so other readers of
                // the same cache see the new limit without a reload.
                UserInfoCache userInfoCache = getBaseData("user_infoData", UserInfoCache.class);
                UserInfoDataBean userInfoDataBean = userInfoCache.userInfo;
                if(userInfoDataBean!=null){
                    userInfoDataBean.setVip_limit(result);
                    userInfoDataBean.setIs_vip(1);
                    // Redraws the current selection so the expiry line and button label reflect
                    // the new VIP state.
                    updateChoose(selectIndex);

                    CommonAlertBuilder alertBuilder = new CommonAlertBuilder(UserDecisionProfileActivity.this);
                    alertBuilder.create();
                    alertBuilder.setTitle("系统提示");
                    alertBuilder.setMessage("会员充值成功");
                    alertBuilder.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    alertBuilder.show();

                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.action = "RequestMemberInfo";
                    // Posts a member-info request to the "matchmain" channel so that screen
                    // refetches the user's membership data.
                    MessageCenter.getInstance().post("matchmain", messageEvent);

                    //刷新会员
                    FilterLiveDataRegistry.INSTANCE.getLiveData("REFREPAYMEMBER", Boolean.class).setValue(true);
                }
                // Runs even when no user is cached, so the package list is always refetched after
                // the server confirms the payment.
                doFootballPropCoinsRequest();
            }

            @Override
            public boolean onFault(String errorKeyMsg) throws JSONException {
                return false;
            }
        }, this,false));
    }

    /**
     * Places an order and branches on the response by pay_type: 2 is either a free grant or an
     * Alipay order, 4 and 1 start the two WeChat flows, and any other type settles directly.
     */
    private void doPayOrdersRequest(int pay_type,int shopId,int type, int coupon_id) {
        ApiClient.getInstance().getReport(pay_type, shopId, type, coupon_id, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onEnd() {
            }

            @Override
            public void onSuccess(String result) throws JSONException {
                if (pay_type == 2) {
                    // For pay_type 2, a 10-character body is handled as the new limit in epoch
                    // seconds (a free grant); any other body is treated as an Alipay order string.
                    // If the body has 10 characters but no user is cached, nothing further
                    // happens.
                    if(result.length()==10){
                        UserInfoCache userInfoCache = getBaseData("user_infoData", UserInfoCache.class);
                        UserInfoDataBean userInfoDataBean = userInfoCache.userInfo;
                        if(userInfoDataBean!=null){
                            userInfoDataBean.setVip_limit(result);
                            userInfoDataBean.setIs_vip(1);
                            // Marks the free trial as used, which changes the button label
                            // updateChoose picks from then on.
                            userInfoDataBean.setIs_use_free(1);

                            // Marks only the first package priced exactly "0" as used, then stops;
                            // the list is changed locally and not refetched.
                            for(int i=0;i<arrayList.size();i++){
                                UserPayVipBean.ShopBean shopBean = arrayList.get(i);
                                if(shopBean.getPrice().equals("0")){
                                    shopBean.setIs_use(0);
                                    break;
                                }
                            }

                            updateUserVipLimit(result);
                            // Re-renders the cards from the edited list; through defaultChoose
                            // this also moves the selection back to card 1.
                            updatePriceLayout(arrayList);
                            CommonAlertBuilder alertBuilder = new CommonAlertBuilder(UserDecisionProfileActivity.this);
                            alertBuilder.create();
                            alertBuilder.setTitle("系统提示");
                            alertBuilder.setMessage("会员免费试用福利领取成功");
                            alertBuilder.setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                            alertBuilder.show();
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.action = "RequestMemberInfo";
                            MessageCenter.getInstance().post("matchmain", messageEvent);

                            // Returns so a free grant skips the Alipay launch below.
                            return;
                        }
                    }else{
                        onStartAlipay(result);
                    }
                } else if(pay_type==4){
                    onStartWeiChatCLpay(result);
                }else if(pay_type==1){
                    onStartWeiChatpay(result);
                } else {
                    // Pay types that settle on the server also return the new limit as a
                    // 10-character body; the member refresh and refetch below run whatever the
                    // body is.
                    if(result.length()==10){
                        UserInfoCache userInfoCache = getBaseData("user_infoData", UserInfoCache.class);
                        UserInfoDataBean userInfoDataBean = userInfoCache.userInfo;
                        if(userInfoDataBean!=null){
                            userInfoDataBean.setVip_limit(result);
                            userInfoDataBean.setIs_vip(1);
                            updatePriceLayout(arrayList);
                        }
                    }

                    //刷新会员
                    FilterLiveDataRegistry.INSTANCE.getLiveData("REFREPAYMEMBER", Boolean.class).setValue(true);
                    // Refetches the package list so server-side changes replace the local edits.
                    doFootballPropCoinsRequest();
                }
            }

            @Override
            public boolean onFault(String errorKeyMsg) throws JSONException {
                return false;
            }
        }, this));
    }

    /**
     * Gates every purchase on the agreement checkbox and shows a toast when it is not ticked.
     */
    private boolean getCheckConsent() {
        if(!mBinding.selectBox.isChecked()){
            ToastUtil.showShort("请先勾选同意充值协议");
            return false;
        }
        return true;
    }

    /**
     * One handler, onClick, serves the help link, the buy button and the four package cards.
     */
    private void initListen(){
        mBinding.footerText.setOnClickListener(this);
        mBinding.subtitleText.setOnClickListener(this);
        mBinding.headerLayout.layoutFirst.setOnClickListener(this);
        mBinding.headerLayout.layoutSecond.setOnClickListener(this);
        mBinding.headerLayout.layoutThird.setOnClickListener(this);
        mBinding.headerLayout.layoutFourth.setOnClickListener(this);
    }

    /**
     * Sets up the toolbar from mVipType, so it must run after initEventAndData has read the type.
     */
    private void initToolBar() {
        // A fully transparent background lets the page header show through behind the back button.
        getToolBar().backView.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().backView.setVisibility(View.VISIBLE);
        getToolBar().backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getToolBar().titleView.setText(UserMemberConString.mVipHashMap.get(mVipType) + "-特色介绍");

        String type = mTabHashMap.get(mVipType);
        // Hides the examples button when the type has no tab mapping, so the click handler below
        // only runs for mapped types.
        getToolBar().rightView.setVisibility(TextUtils.isEmpty(type) ? View.GONE : View.VISIBLE);
        getToolBar().rightView.setText("会员示例");
        getToolBar().rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the mapping again at click time instead of capturing the value from setup.
                String type = mTabHashMap.get(mVipType);
                MemberExamplesActivity.start(UserDecisionProfileActivity.this, UserDecisionProfileActivity.this, type);
            }
        });
    }

    /**
     * Registers the WeChat result receiver once; later calls find it non-null and do nothing, so
     * repeated payments do not stack receivers.
     */
    private void initWX(){
        if(wechatPayReceiver == null){
            wechatPayReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Only the code value "0" is treated as success; any other code, or a missing
                    // one, is ignored without a message.
                    String errCode = intent.getStringExtra("code");
                    if(!TextUtils.isEmpty(errCode)){
                        //支付成功
                        if("0".equals(errCode)){
                            CommonAlertBuilder alertBuilder = new CommonAlertBuilder(UserDecisionProfileActivity.this);
                            alertBuilder.create();
                            alertBuilder.setTitle("系统提示");
                            alertBuilder.setMessage("会员充值成功");
                            alertBuilder.setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // After the user confirms, the page scrolls to the top, shows
                                    // the refresh animation and refetches packages, since the new
                                    // membership state comes from the server.
                                    mBinding.headerLayout.scrollContent.scrollTo(0,0);
                                    mBinding.refreshLayout.autoRefresh(400);
                                    doFootballPropCoinsRequest();

                                    //刷新会员
                                    FilterLiveDataRegistry.INSTANCE.getLiveData("REFREPAYMEMBER", Boolean.class).setValue(true);
                                }
                            });
                            alertBuilder.show();
                        }
                    }
                }
            };

            IntentFilter intentFilter = new IntentFilter("cn.yqsport.score.weixinpay.RECEIVER_ACTION");
            // The receiver is registered through the application-level BroadcastManager, so
            // onDestroy must unregister it or it would keep a reference to this finished activity.
            BroadcastManager.getInstance(BaseApplication.instance).register(wechatPayReceiver,intentFilter);
        }
    }

    /**
     * Launches Alipay with the server's order string and handles the result status in the
     * callback.
     */
    private void onStartAlipay(String trade_no){
        PayUtils.aliPay(this, trade_no, new PayUtils.OrderListener() {
            @Override
            public void onPayResult(String payresult) {
                PayResult payResult = new PayResult(payresult);
                String resultStatus = payResult.getResultStatus();
                final String resultData = payResult.getResult();
                // Status 9000, and also 8000 and 6004 when result data is present, forward that
                // data to the server for confirmation; empty data or any other status shows a
                // failure toast.
                switch (resultStatus){
                    case "9000":
                        if(!TextUtils.isEmpty(resultData)){
                            doPayDoAlipayRequest(resultData);
                        }else{
                            ToastUtil.showLong("支付结果为空，请联系客服");
                        }
                        break;
                    case "8000":
                    case "6004":
                        if(!TextUtils.isEmpty(resultData)){
                            doPayDoAlipayRequest(resultData);
                        }else{
                            ToastUtil.showShort("支付失败");
                        }

                        break;
                    default:
                        ToastUtil.showShort("支付失败");
                        break;
                }

            }
        });
    }

    /**
     * The receiver must be registered before the WeChat request goes out, so the result broadcast
     * has a listener.
     */
    private void onStartWeiChatCLpay(String sign){
        initWX();
        PayUtils.wxClpay(this,sign);
    }

    private void onStartWeiChatpay(String sign){
        initWX();
        PayUtils.wxpay(this,sign);
    }

    /**
     * Stores the membership type for the next page and then launches this activity;
     * initEventAndData reads it back under the same key.
     */
    public static void start(Context from, Activity activity, String type){
        putParmToNextPage("VIPTYPE_TYPE",type);
        toNextActivity(from, UserDecisionProfileActivity.class, activity);
    }

    /**
     * Selects package card index, which must be from 1 to arrayList.size(). It paints the
     * highlight, shows the price, and computes the expiry preview and the buy button's label.
     */
    private void updateChoose(int index){
        UserPayVipBean.ShopBean field = arrayList.get(index - 1);

        String price;
        String days;
        int popselect = field.getIs_use();

        this.selectIndex = index;
        this.selectPrice = price = field.getPrice();
        days = field.getNum();

        // Indexes outside 1 to 4 leave selectView unchanged, so the previous card would still
        // count as selected for the re-click check.
        if(index==1){
            selectView =mBinding.headerLayout.layoutFirst;
        }else if(index==2){
            selectView =mBinding.headerLayout.layoutSecond;
        }else if(index==3){
            selectView =mBinding.headerLayout.layoutThird;
        }else if(index==4){
            selectView =mBinding.headerLayout.layoutFourth;
        }

        // Each card toggles between the selector drawable and the plain one, and its price text
        // toggles between highlight and neutral colours. Cards 1 and 4 also restyle the free-trial
        // label that replaces the day count when that package is free.
        mBinding.headerLayout.linearFirst.setBackgroundResource(index==1 ? R.drawable.shape_user_center_bg9_selector:R.drawable.shape_user_center_bg9);
        mBinding.headerLayout.textFirst.setBackgroundResource(index==1 ? R.drawable.shape_user_center_bg10_selector:R.drawable.shape_user_center_bg10);
        mBinding.headerLayout.textTwentyFirst.setBackgroundResource(index==1 ? R.drawable.shape_user_center_bg10_selector:R.drawable.shape_user_center_bg10);

        mBinding.headerLayout.textNinth.setTextColor(index==1? Color.parseColor("#FDAC3F"):Color.parseColor("#333333") );

        mBinding.headerLayout.linearSecond.setBackgroundResource(index==2 ? R.drawable.shape_user_center_bg9_selector:R.drawable.shape_user_center_bg9);
        mBinding.headerLayout.textSecond.setBackgroundResource(index==2 ? R.drawable.shape_user_center_bg10_selector:R.drawable.shape_user_center_bg10);

        mBinding.headerLayout.textTenth.setTextColor(index==2? Color.parseColor("#FDAC3F"):Color.parseColor("#333333") );

        mBinding.headerLayout.linearThird.setBackgroundResource(index==3 ? R.drawable.shape_user_center_bg9_selector:R.drawable.shape_user_center_bg9);
        mBinding.headerLayout.textThird.setBackgroundResource(index==3 ? R.drawable.shape_user_center_bg10_selector:R.drawable.shape_user_center_bg10);

        mBinding.headerLayout.textEleventh.setTextColor(index==3? Color.parseColor("#FDAC3F"):Color.parseColor("#333333") );


        mBinding.headerLayout.linearFourth.setBackgroundResource(index==4 ? R.drawable.shape_user_center_bg9_selector:R.drawable.shape_user_center_bg9);
        mBinding.headerLayout.textFourth.setBackgroundResource(index==4 ? R.drawable.shape_user_center_bg10_selector:R.drawable.shape_user_center_bg10);
        mBinding.headerLayout.textTwelfth.setTextColor(index==4? Color.parseColor("#FDAC3F"):Color.parseColor("#333333") );
        mBinding.headerLayout.textTwentySecond.setBackgroundResource(index==4 ? R.drawable.shape_user_center_bg10_selector:R.drawable.shape_user_center_bg10);

        mBinding.headerLayout.imageFirst.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        mBinding.headerLayout.imageSecond.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);
        mBinding.headerLayout.imageThird.setVisibility(index == 3 ? View.VISIBLE : View.INVISIBLE);
        mBinding.headerLayout.imageFourth.setVisibility(index == 4 ? View.VISIBLE : View.INVISIBLE);

        // The total shows the raw price string, so a price of "0" is shown as "0 元".
        mBinding.countText.setText(price + " 元");

        UserInfoCache userInfoCache = getBaseData("user_infoData", UserInfoCache.class);
        UserInfoDataBean userInfoDataBean = userInfoCache.userInfo;

        if(userInfoDataBean!=null){
            String vipLimit = vipLimitStr;
            try {
                // Reformats the stored limit seconds as a date and adds the package's day count to
                // it. For example, a limit falling on some day D and a 30-day package show D plus
                // 30 days, written with dots between the date parts.
                String expire = DateUtils.addDays(DateUtils.formatTimestamp(vipLimit, "yyyy-MM-dd"), days, "yyyy.MM.dd");
                mBinding.titleText.setText(String.format("(%s到期)", expire));
                mBinding.titleText.setVisibility(View.VISIBLE);

                // Picks the button label: users whose free trial is already used always see renew
                // or open, depending on VIP state. Users who have not used it see the trial label
                // when the selected price is exactly "0".
                if(userInfoDataBean.getIs_vip()==1){
                    if(userInfoDataBean.getIs_use_free()==1){
                        mBinding.subtitleText.setText("立即续费");
                    }else{
                        mBinding.subtitleText.setText(!selectPrice.equals("0") ? "立即续费" :"立即试用");
                    }
                }else{
                    if(userInfoDataBean.getIs_use_free()==1){
                        mBinding.subtitleText.setText("立即开通");
                    }else{
                        mBinding.subtitleText.setText(selectPrice.equals("0") ? "立即试用" :"立即开通");
                    }
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else{
            // With no cached user, no expiry is shown and the button always offers to open a
            // membership.
            mBinding.subtitleText.setText( "立即开通");
            mBinding.titleText.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Fills the package cards from list. A null list hides the content; otherwise at least three
     * entries are read, and a fourth card is shown only when the list holds more than three. It
     * ends by reselecting card 1.
     */
    private void updatePriceLayout(List<UserPayVipBean.ShopBean> list){
        if(list==null){
            mBinding.contentLayout.setVisibility(View.GONE);
            return;
        }
        mBinding.contentLayout.setVisibility(View.VISIBLE);
        mBinding.headerLayout.constraintRoot.setVisibility(View.VISIBLE);

        String price1_original = list.get(0).getPrice_original();
        String price1 = list.get(0).getPrice();
        // The original price is shown only when it differs from the selling price; for example, an
        // original of "98" with a price of "68" shows "原价 ¥ 98" with a strike-through.
        if(price1_original.equals(price1)){
            mBinding.headerLayout.textFifth.setText("");
        }else{
            mBinding.headerLayout.textFifth.setText(String.format("原价 ¥ %s", price1_original));
            // setFlags replaces every paint flag, so anti-aliasing is switched back on right after
            // the strike-through is set.
            mBinding.headerLayout.textFifth.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.headerLayout.textFifth.getPaint().setAntiAlias(true);
        }
        mBinding.headerLayout.textNinth.setText(String.format("¥%s", list.get(0).getPrice()));

        String days = String.format("%s 天",list.get(0).getNum());
        mBinding.headerLayout.textFirst.setText(days);
        // A free first package shows the day count with a once-per-person note in a separate label
        // and hides the normal day label while keeping its space.
        mBinding.headerLayout.textTwentyFirst.setVisibility(price1.equals("0") ? View.VISIBLE : View.GONE);
        mBinding.headerLayout.textTwentyFirst.setText(days + "\n每人仅限一次");
        mBinding.headerLayout.textFirst.setVisibility(price1.equals("0") ? View.INVISIBLE : View.VISIBLE);
        // The original-price label collapses when the branch above left it empty.
        mBinding.headerLayout.textFifth.setVisibility(TextUtils.isEmpty(mBinding.headerLayout.textFifth.getText()) ? View.GONE : View.VISIBLE);

        mBinding.headerLayout.emailFirst.setText(String.format("+%s积分", list.get(0).getGift_points()));
        // A gift of "0" points hides the label but keeps its space, unlike the ticket label below,
        // which collapses for "0" or empty.
        mBinding.headerLayout.emailFirst.setVisibility("0".equals(list.get(0).getGift_points()) ? View.INVISIBLE : View.VISIBLE);

        mBinding.headerLayout.roundFirst.setText(String.format("限时优惠%s折", list.get(0).getDiscount()));
        // The discount badge appears for any is_discount value other than 0.
        mBinding.headerLayout.roundFirst.setVisibility(list.get(0).getIs_discount() == 0 ? View.GONE : View.VISIBLE);

        mBinding.headerLayout.textSeventeenth.setText(String.format("送%s张门票", list.get(0).getGift_ticket()));
        mBinding.headerLayout.textSeventeenth.setVisibility("0".equals(list.get(0).getGift_ticket()) || TextUtils.isEmpty(list.get(0).getGift_ticket()) ? View.GONE : View.VISIBLE);

        String price2_original = list.get(1).getPrice_original();
        String price2 = list.get(1).getPrice();
        if(price2_original.equals(price2)){
            mBinding.headerLayout.textSixth.setText("");
        }else{
            mBinding.headerLayout.textSixth.setText(String.format("原价 ¥ %s", price2_original));
            mBinding.headerLayout.textSixth.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.headerLayout.textSixth.getPaint().setAntiAlias(true);
        }
        mBinding.headerLayout.textTenth.setText(String.format("¥%s", list.get(1).getPrice()));

        String days2 = String.format("%s 天",list.get(1).getNum());
        mBinding.headerLayout.textSecond.setText(days2);
        mBinding.headerLayout.textSixth.setVisibility(TextUtils.isEmpty(mBinding.headerLayout.textSixth.getText()) ? View.GONE : View.VISIBLE);

        mBinding.headerLayout.emailSecond.setText(String.format("+%s积分", list.get(1).getGift_points()));
        mBinding.headerLayout.emailSecond.setVisibility("0".equals(list.get(1).getGift_points()) ? View.INVISIBLE : View.VISIBLE);

        mBinding.headerLayout.roundSecond.setText(String.format("限时优惠%s折", list.get(1).getDiscount()));
        mBinding.headerLayout.roundSecond.setVisibility(list.get(1).getIs_discount() == 0 ? View.GONE : View.VISIBLE);

        mBinding.headerLayout.textEighteenth.setText(String.format("送%s张门票", list.get(1).getGift_ticket()));
        mBinding.headerLayout.textEighteenth.setVisibility("0".equals(list.get(1).getGift_ticket()) || TextUtils.isEmpty(list.get(1).getGift_ticket()) ? View.GONE : View.VISIBLE);

        String price3_original = list.get(2).getPrice_original();
        String price3 = list.get(2).getPrice();
        if(price3_original.equals(price3)){
            mBinding.headerLayout.textSeventh.setText("");
        }else{
            mBinding.headerLayout.textSeventh.setText(String.format("原价 ¥ %s", price3_original));
            mBinding.headerLayout.textSeventh.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.headerLayout.textSeventh.getPaint().setAntiAlias(true);
        }
        mBinding.headerLayout.textEleventh.setText(String.format("¥%s", list.get(2).getPrice()));

        String days3 = String.format("%s 天",list.get(2).getNum());
        mBinding.headerLayout.textThird.setText(days3);
        mBinding.headerLayout.textSeventh.setVisibility(TextUtils.isEmpty(mBinding.headerLayout.textSeventh.getText()) ? View.GONE : View.VISIBLE);

        mBinding.headerLayout.emailThird.setText(String.format("+%s积分", list.get(2).getGift_points()));
        mBinding.headerLayout.emailThird.setVisibility("0".equals(list.get(2).getGift_points()) ? View.INVISIBLE : View.VISIBLE);

        mBinding.headerLayout.roundThird.setText(String.format("限时优惠%s折", list.get(2).getDiscount()));
        mBinding.headerLayout.roundThird.setVisibility(list.get(2).getIs_discount() == 0 ? View.GONE : View.VISIBLE);

        mBinding.headerLayout.textNineteenth.setText(String.format("送%s张门票", list.get(2).getGift_ticket()));
        mBinding.headerLayout.textNineteenth.setVisibility("0".equals(list.get(2).getGift_ticket()) || TextUtils.isEmpty(list.get(2).getGift_ticket()) ? View.GONE : View.VISIBLE);

        //第四个按钮
        mBinding.headerLayout.layoutFourth.setVisibility(list.size()>3?View.VISIBLE:View.GONE);
        if(list.size()>3){
            String original = list.get(3).getPrice_original();
            String pay_price = list.get(3).getPrice();
            if(original.equals(pay_price)){
                mBinding.headerLayout.textEighth.setText("");
            }else{
                mBinding.headerLayout.textEighth.setText(String.format("原价 ¥ %s", original));
                mBinding.headerLayout.textEighth.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mBinding.headerLayout.textEighth.getPaint().setAntiAlias(true);
            }
            mBinding.headerLayout.textTwelfth.setText(String.format("¥%s", list.get(3).getPrice()));

            String days4 = String.format("%s 天",list.get(3).getNum());
            mBinding.headerLayout.textFourth.setText(days4);
            mBinding.headerLayout.textTwentySecond.setVisibility(pay_price.equals("0") ? View.VISIBLE : View.GONE);
            mBinding.headerLayout.textTwentySecond.setText(days4 + "\n每人仅限一次");
            mBinding.headerLayout.textFourth.setVisibility(pay_price.equals("0") ? View.INVISIBLE : View.VISIBLE);
            // Unlike the first card, the fourth hides its original price whenever the package is
            // free, even if an original price was set above.
            mBinding.headerLayout.textEighth.setVisibility(pay_price.equals("0") ? View.GONE : View.VISIBLE);

            mBinding.headerLayout.emailFourth.setText(String.format("+%s积分", list.get(3).getGift_points()));
            mBinding.headerLayout.emailFourth.setVisibility("0".equals(list.get(3).getGift_points()) ? View.INVISIBLE : View.VISIBLE);

            mBinding.headerLayout.roundFourth.setText(String.format("限时优惠%s折", list.get(3).getDiscount()));
            mBinding.headerLayout.roundFourth.setVisibility(list.get(3).getIs_discount() == 0 ? View.GONE : View.VISIBLE);

            mBinding.headerLayout.textTwentieth.setText(String.format("送%s张门票", list.get(3).getGift_ticket()));
            mBinding.headerLayout.textTwentieth.setVisibility("0".equals(list.get(3).getGift_ticket()) || TextUtils.isEmpty(list.get(3).getGift_ticket()) ? View.GONE : View.VISIBLE);
        }

        // Every re-render ends by selecting card 1, which discards any earlier selection.
        defaultChoose();
    }

    /**
     * Sets vipLimitStr to the current time in epoch seconds, and replaces it with the server value
     * only when that value is non-empty, not "0", and a user is cached. Without an active limit,
     * the expiry preview therefore counts from today.
     */
    private void updateUserVipLimit(String vipLimit){
        vipLimitStr =   String.valueOf(new Date().getTime() /1000);
        if(!TextUtils.isEmpty(vipLimit) && !"0".equals(vipLimit) && getBaseData("user_infoData", UserInfoCache.class).userInfo!=null){
            // The round trip through Long.parseLong drops any leading zeros and throws if the
            // value is not numeric.
            vipLimitStr =   Long.parseLong(vipLimit) + "";
            try {
                String expire = DateUtils.formatTimestamp(vipLimit, "yyyy.MM.dd");
                String expireMsg = String.format("%s到期", expire);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_user_decision_profile;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The type must be read first, because the toolbar setup and the first request both use
        // mVipType.
        this.mVipType = (String)getValueFromPrePage("VIPTYPE_TYPE");

        initToolBar();
        initListen();
        doFootballPropCoinsRequest();

        // The refresh listener is assigned after the first fetch has started; both refetch through
        // the same method, and each fetch stops the spinner in onEnd.
        mBinding.refreshLayout.mRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doFootballPropCoinsRequest();
            }
        };
    }

    @Override
    public void onClick(View v) {

        if (v==mBinding.footerText){
            toNextActivity(this,UserMemberHelpActivity.class,this);
        }

        if(v==mBinding.headerLayout.layoutFirst){
            if(v==selectView){
                return;
            }
            updateChoose(1);
        }
        if(v==mBinding.headerLayout.layoutSecond){
            if(v==selectView){
                return;
            }
            updateChoose(2);
        }
        if(v==mBinding.headerLayout.layoutThird){
            if(v==selectView){
                return;
            }
            updateChoose(3);
        }
        if(v==mBinding.headerLayout.layoutFourth){
            if(v==selectView){
                return;
            }
            updateChoose(4);
        }
        // Buying requires a cached user with a phone number; otherwise the login screen opens and
        // the purchase does not continue.
        if(v==mBinding.subtitleText){
            UserInfoDataBean userInfoDataBean = getBaseData("user_infoData", UserInfoCache.class).userInfo;
            if(userInfoDataBean!=null && !TextUtils.isEmpty(userInfoDataBean.getPhone())){
                doPay();
            } else {
                ToastUtil.showShort("请先登录");
                LoginActivity.startLogin(this, this, "0", "", "");
            }
        }

    }

    @Override
    public void onDestroy() {
        // The receiver exists only if a WeChat payment was started; clearing the field after
        // unregistering keeps the teardown from running twice.
        if(wechatPayReceiver!=null){

            BroadcastManager.getInstance(BaseApplication.instance).unregister(wechatPayReceiver);

            wechatPayReceiver = null;
        }

        super.onDestroy();
    }
}
