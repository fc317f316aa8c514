/*
 * Shows one week of sign-in rewards and lets the user sign in. initEventAndData wires the toolbar
 * and the click targets and attaches a horizontal list adapter, then calls loadSignTaskData. That
 * request's response is parsed into signTask, and each day is marked selected when its index is
 * below the week's sign-in count. The days' amounts are summed into a weekly maximum, and the
 * first seven list entries fill seven fixed view slots. onClick hides the container, sends the
 * sign-in request through SignTaskCallback, or opens the detail screen; showSignResult makes the
 * next successful load pop a reward dialog once.
 */
package cn.belrotec.score.module.mine.model;

import app.comment.dialog.SignGiftTextUtils;
import app.comment.dialog.SignTaskClickListener;
import app.comment.dialog.SignTextHelper;
import app.comment.dialog.UserSignTaskCloseListener;

import app.databinding.MatchSettingsBinding;

import app.adapter3.MultiItemAdapter3;
import app.api.ApiClient;
import app.api2.ApiService;
import app.dialog.SignInDialog;
import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.prefs.PrefsHelper;
import app.util.JsonParser;
import androidx.core.text.HtmlCompat;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.bean.UserSignListBean;
import cn.belrotec.score.module.mine.model.bean.UserSignTaskBean;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Objects;

import net.ybsm.yqds.R;

import org.json.JSONException;

/**
 * 签到
 */
public class UserSignTaskActivity extends RBaseActivity<MatchSettingsBinding> implements View.OnClickListener {
    /**
     * Created with argument 10 only when still null, so re-running initEventAndData reuses the
     * same adapter instead of replacing it.
     */
    public MultiItemAdapter3 signAdapter;
    /**
     * Latest parsed task response; stays null until a successful load that parses to a non-null
     * bean.
     */
    public UserSignTaskBean signTask;
    /**
     * One-shot flag read and cleared in the load success handler; while true, the next successful
     * load shows today's reward dialog.
     */
    public boolean showSignResult = false;

    @Override
    public int getLayoutID() {
        return R.layout.activity_user_sign_task;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new UserSignTaskCloseListener(this));
        getToolBar().titleView.setText("签到");
        // The detail entry gets its text and listener here but is hidden with GONE just below, so
        // it cannot be tapped on this screen.
        getToolBar().rightView.setText("明细");
        getToolBar().rightView.setOnClickListener(new SignTaskClickListener(this));
        getToolBar().rightView.setVisibility(View.GONE);
        mBinding.imageOne.setOnClickListener(this);
        mBinding.confirmButton.setOnClickListener(this);
        mBinding.roundButton1.setOnClickListener(this);
        mBinding.textLabel16.setOnClickListener(this);
        new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.itemList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The null check preserves an existing adapter instance, such as one already holding
        // items.
        if (signAdapter == null) {
            signAdapter = new MultiItemAdapter3(10);
        }
        mBinding.itemList.setAdapter(signAdapter);
        // Runs after every view and listener is set up, because the success handler writes
        // straight into the bound views.
        loadSignTaskData();
    }

    public final void loadSignTaskData() {
        ApiClient apiClient = ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String data) throws JSONException {
                signTask = JsonParser.fromJsonClass(data, UserSignTaskBean.class);
                if (signTask != null) {
                    mBinding.textLabel18.setText(signTask.getSilkbag());
                    mBinding.textLabel1.setText(String.format("本周累计签到%s天", signTask.getSignin_times()));
                    // The count must be a plain integer string or parseInt throws. With "3",
                    // indices 0, 1 and 2 become selected and indices 3 to 6 do not.
                    int number = Integer.parseInt(signTask.getSignin_times());
                    // Sums silkbag plus gift over every day. Six days of "1" with gift "0" plus a
                    // seventh of "1" with gift "2.5" give 9.5, shown as "9.5"; the pattern "#.#"
                    // drops a zero fraction, so 10.0 shows as "10".
                    Double dayWeekMaxSilkbag = 0.0;
                    for (int i = 0; i < signTask.getSignin_list().size(); i++) {
                        UserSignListBean signData = signTask.getSignin_list().get(i);
                        signData.setSelect(number > i);
                        dayWeekMaxSilkbag = dayWeekMaxSilkbag + Double.parseDouble(signData.getSilkbag()) + Double.parseDouble(signData.getGift());
                    }
                    mBinding.textLabel17.setText(String.format("连续签到满7天(%s至%s)，最多可领取%s个锦囊", signTask.getWeek_start(), signTask.getWeek_end(), new DecimalFormat("#.#").format(dayWeekMaxSilkbag)));
                    // The seven slots read fixed indices 0 to 6, so the list needs at least seven
                    // entries or get throws IndexOutOfBoundsException. List index i maps to the
                    // (i+1)-th image after imageOne, textLabel(i+2), roundButton(i+2) and
                    // textLabel(i+9).
                    UserSignListBean signData = signTask.getSignin_list().get(0);
                    // A selected day shows its check image and a darker label colour. Its reward
                    // button turns INVISIBLE rather than GONE, so it still takes up its space in
                    // the layout.
                    mBinding.imageTwo.setVisibility(signData.isSelect() ? View.VISIBLE : View.GONE);
                    SignTextHelper.setSignText(signData,new StringBuilder(),"天",mBinding.textLabel2);
                    mBinding.textLabel2.setTextColor(signData.isSelect() ? Color.parseColor("#FF804C") : Color.parseColor("#FFB18C"));
                    mBinding.roundButton2.setText(signData.getSilkbag());
                    mBinding.roundButton2.setVisibility(signData.isSelect() ? View.INVISIBLE : View.VISIBLE);
                    // The gift label appears only for a day that is not yet selected and whose
                    // gift parses above zero; otherwise it is INVISIBLE.
                    mBinding.textLabel9.setVisibility((!signData.isSelect() && Double.parseDouble(signData.getGift())>0) ? View.VISIBLE : View.INVISIBLE);
                    SignGiftTextUtils.appendGiftToView(signData,new StringBuilder("+"),mBinding.textLabel9);

                    // Same pattern as the first slot, applied to the second day's views.
                    signData = signTask.getSignin_list().get(1);
                    mBinding.imageThree.setVisibility(signData.isSelect() ? View.VISIBLE : View.GONE);
                    SignTextHelper.setSignText(signData,new StringBuilder(),"天",mBinding.textLabel3);
                    mBinding.textLabel3.setTextColor(signData.isSelect() ? Color.parseColor("#FF804C") : Color.parseColor("#FFB18C"));
                    mBinding.roundButton3.setText(signData.getSilkbag());
                    mBinding.roundButton3.setVisibility(signData.isSelect() ? View.INVISIBLE : View.VISIBLE);
                    mBinding.textLabel10.setVisibility((!signData.isSelect() && Double.parseDouble(signData.getGift())>0) ? View.VISIBLE : View.INVISIBLE);
                    SignGiftTextUtils.appendGiftToView(signData,new StringBuilder("+"),mBinding.textLabel10);
                    signData = signTask.getSignin_list().get(2);
                    mBinding.imageFour.setVisibility(signData.isSelect() ? View.VISIBLE : View.GONE);
                    SignTextHelper.setSignText(signData,new StringBuilder(),"天",mBinding.textLabel4);
                    mBinding.textLabel4.setTextColor(signData.isSelect() ? Color.parseColor("#FF804C") : Color.parseColor("#FFB18C"));
                    mBinding.roundButton4.setText(signData.getSilkbag());
                    mBinding.roundButton4.setVisibility(signData.isSelect() ? View.INVISIBLE : View.VISIBLE);
                    mBinding.textLabel11.setVisibility((!signData.isSelect() && Double.parseDouble(signData.getGift())>0) ? View.VISIBLE : View.INVISIBLE);
                    SignGiftTextUtils.appendGiftToView(signData,new StringBuilder("+"),mBinding.textLabel11);
                    signData = signTask.getSignin_list().get(3);
                    mBinding.imageFive.setVisibility(signData.isSelect() ? View.VISIBLE : View.GONE);
                    SignTextHelper.setSignText(signData,new StringBuilder(),"天",mBinding.textLabel5);
                    mBinding.textLabel5.setTextColor(signData.isSelect() ? Color.parseColor("#FF804C") : Color.parseColor("#FFB18C"));
                    mBinding.roundButton5.setText(signData.getSilkbag());
                    mBinding.roundButton5.setVisibility(signData.isSelect() ? View.INVISIBLE : View.VISIBLE);
                    mBinding.textLabel12.setVisibility((!signData.isSelect() && Double.parseDouble(signData.getGift())>0) ? View.VISIBLE : View.INVISIBLE);
                    SignGiftTextUtils.appendGiftToView(signData,new StringBuilder("+"),mBinding.textLabel12);

                    signData = signTask.getSignin_list().get(4);
                    mBinding.imageSix.setVisibility(signData.isSelect() ? View.VISIBLE : View.GONE);
                    SignTextHelper.setSignText(signData,new StringBuilder(),"天",mBinding.textLabel6);
                    mBinding.textLabel6.setTextColor(signData.isSelect() ? Color.parseColor("#FF804C") : Color.parseColor("#FFB18C"));
                    mBinding.roundButton6.setText(signData.getSilkbag());
                    mBinding.roundButton6.setVisibility(signData.isSelect() ? View.INVISIBLE : View.VISIBLE);
                    mBinding.textLabel13.setVisibility((!signData.isSelect() && Double.parseDouble(signData.getGift())>0) ? View.VISIBLE : View.INVISIBLE);
                    SignGiftTextUtils.appendGiftToView(signData,new StringBuilder("+"),mBinding.textLabel13);

                    signData = signTask.getSignin_list().get(5);
                    mBinding.imageSeven.setVisibility(signData.isSelect() ? View.VISIBLE : View.GONE);
                    SignTextHelper.setSignText(signData,new StringBuilder(),"天",mBinding.textLabel7);
                    mBinding.textLabel7.setTextColor(signData.isSelect() ? Color.parseColor("#FF804C") : Color.parseColor("#FFB18C"));
                    mBinding.roundButton7.setText(signData.getSilkbag());
                    mBinding.roundButton7.setVisibility(signData.isSelect() ? View.INVISIBLE : View.VISIBLE);
                    mBinding.textLabel14.setVisibility((!signData.isSelect() && Double.parseDouble(signData.getGift())>0) ? View.VISIBLE : View.INVISIBLE);
                    SignGiftTextUtils.appendGiftToView(signData,new StringBuilder("+"),mBinding.textLabel14);

                    signData = signTask.getSignin_list().get(6);
                    mBinding.imageEight.setVisibility(signData.isSelect() ? View.VISIBLE : View.GONE);
                    SignTextHelper.setSignText(signData,new StringBuilder(),"天",mBinding.textLabel8);
                    mBinding.textLabel8.setTextColor(signData.isSelect() ? Color.parseColor("#FF804C") : Color.parseColor("#FFB18C"));
                    mBinding.roundButton8.setText(signData.getSilkbag());
                    mBinding.roundButton8.setVisibility(signData.isSelect() ? View.INVISIBLE : View.VISIBLE);
                    mBinding.textLabel15.setVisibility((!signData.isSelect() && Double.parseDouble(signData.getGift())>0) ? View.VISIBLE : View.INVISIBLE);
                    SignGiftTextUtils.appendGiftToView(signData,new StringBuilder("+"),mBinding.textLabel15);
                    // The flag is cleared before the dialog is built, so a later reload does not
                    // show the dialog again.
                    if (showSignResult) {
                        showSignResult =false;
                        // Today's entry is the last selected index, signin_times minus 1. A count
                        // of "3" picks index 2; a count of "0" would give index -1 and make get
                        // throw.
                        UserSignListBean signToday = signTask.getSignin_list().get(Integer.parseInt(signTask.getSignin_times())-1);
                        Spanned tip = new SpannableString("");
                        if (signToday!=null){
                            // A positive gift selects the bonus message with the week count and
                            // the gift amount. Otherwise the message shows the day's silkbag
                            // amount. Both highlight the number in colour through legacy HTML
                            // parsing.
                            if (Double.valueOf(Double.parseDouble(signToday.getGift())) > 0.0){
                                tip = HtmlCompat.fromHtml(String.format("本周您已签满%s天，额外赠送您<font color=\"#FF844B\">%s</font>个锦囊",signTask.getSignin_times(),signToday.getGift()), HtmlCompat.FROM_HTML_MODE_LEGACY);
                            }else{
                                tip = HtmlCompat.fromHtml(String.format("恭喜您获得<font color=\"#FF844B\">%s</font>个锦囊",signToday.getSilkbag()), HtmlCompat.FROM_HTML_MODE_LEGACY);
                            }
                        }
                        // If signToday is null, the dialog still opens with the empty spannable as
                        // its text.
                        new SignInDialog(UserSignTaskActivity.this, tip).dialog.show();
                    }
                }
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }
        }, this);
        Objects.requireNonNull(apiClient);
        // Reads the stored "LAST_SGIN" value, defaulting to a single space, and passes it with the
        // task query. The sign-in request in onClick reads the same key.
        String lastSign = (String) PrefsHelper.get("LAST_SGIN", " ");
        HashMap<Class, Object> serviceCache = RetrofitManager.serviceCache;
        RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
        // Builds the task query from the shared RetrofitManager instance and subscribes it, so the
        // response reaches the callback above.
        httpManager.subscribe(httpManager.create(ApiService.class).getTaskSilkbag(lastSign), subscriber);
    }

    @Override
    public void onClick(View v) {
        // Either the image or the confirm button hides the whole container.
        if (v == mBinding.imageOne || v == mBinding.confirmButton) {
            mBinding.container.setVisibility(View.GONE);
        }
        // The sign-in request sends the same stored value as the load. SignTaskCallback, bound to
        // this activity, receives the result.
        if (v == mBinding.roundButton1) {
            ApiClient apiClient = ApiClient.getInstance();
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new SignTaskCallback(this), this);
            Objects.requireNonNull(apiClient);
            String lastSign = (String) PrefsHelper.get("LAST_SGIN", " ");
            HashMap<Class, Object> serviceCache = RetrofitManager.serviceCache;
            RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
            httpManager.subscribe(httpManager.create(ApiService.class).signIn(lastSign), subscriber);
        }
        // This label opens the detail activity, so it does the job of the hidden toolbar entry.
        if(v==mBinding.textLabel16){
            toNextActivity(this,UserSkilBagDetailActivity.class,this);
        }
    }
}
