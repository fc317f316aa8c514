/*
 * Presents a share sheet anchored to the bottom of the screen, with its title, text, link, image
 * and thumbnail passed in as fragment arguments. The static show methods pack these values into a
 * Bundle and show the fragment on the current activity. onCreate copies them into the public
 * fields, and onViewCreated shows or hides three option rows according to showGroup. onClick hands
 * the fields to ShareUtil for a WeChat chat or timeline share, or asks the static listener to
 * handle a screen share. Each handled click closes the sheet, except a screen share that the
 * listener declines.
 */
package cn.belrotec.score.view;

import util.ShareUtil;

import app.util.ToastUtil;
import app.util2.CommonUtils;

import app.databinding.LinearContainerBinding;

import filter.store.ActivityStack;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import net.ybsm.yqds.R;

public class ShareCommentWindow extends DialogFragment implements View.OnClickListener {

    /**
     * Created in onCreate when arguments exist, otherwise on the first WeChat click, which also
     * registers the app id; later clicks reuse the same instance.
     */
    public IWXAPI wxApi;

    /**
     * Defaults apply only when the fragment has no arguments; onCreate then overwrites each field,
     * with null for a missing key except thumbRes.
     */
    public String title = "我在测试";
    public String content = "测试内容,测试内容,测试内容";
    public String linkUrl = "http://www.baidu.com/";
    public String imageUrl = "http://imgcache.qq.com/qzone/space_item/pre/0/66768.gif";

    public String thumbRes = "";

    /**
     * Static, so every instance shares it and it stays set until reassigned; with a null listener
     * the screen option just closes the sheet.
     */
    public static ScreenShareListener screenShareListener;

    public LinearContainerBinding binding;
    /**
     * Visibility flags by index: 0 is the center row, 1 the top row and 2 the bottom row, so the
     * default shows the first two rows and hides the third.
     */
    public boolean[] showGroup = new boolean[]{true, true, false};

    /**
     * Returning true closes the sheet after the screen share; returning false leaves it open.
     */
    public interface ScreenShareListener {
        boolean onScreenShare();
    }

    public static void showWithThumb(String title, String content, String linkUrl, String shareImgUrl, String thumbRes) {
        show(title, content, linkUrl, null, thumbRes, null);
    }

    public static void showShare(String title, String content, String linkUrl, String shareImgUrl) {
        show(title, content, linkUrl, shareImgUrl, null, null);
    }

    /**
     * Requires a current activity from ActivityStack. The key strings must match the ones onCreate
     * reads, and a null showgroup makes onCreate use the default flags.
     */
    public static void show(String title, String content, String linkUrl, String shareImgUrl, String thumbRes, boolean[] showgroup) {
        DialogFragment dialogFragment = new ShareCommentWindow();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("linkUrl", linkUrl);
        bundle.putString("imageUrl", shareImgUrl);
        bundle.putString("thumbRes", thumbRes);
        bundle.putBooleanArray("showgroup", showgroup);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(ActivityStack.currentActivity().getFragmentManager(), "share");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_share_friends:
                if (wxApi == null) {
                    wxApi = WXAPIFactory.createWXAPI(getActivity(), CommonUtils.getWxAppId());
                    // 将应用的appId注册到微信
                    wxApi.registerApp(CommonUtils.getWxAppId());
                }
                // Shares only when WeChat is installed and otherwise shows a toast; in both cases
                // the sheet is dismissed afterwards.
                if (wxApi.isWXAppInstalled()) {
                    ShareUtil.shareWebPage(getActivity(), wxApi, title, content, linkUrl, imageUrl, thumbRes);
                    ToastUtil.showShort("即将进入分享界面");
                } else {
                    ToastUtil.showShort("您尚未安装微信");
                }
                dismiss();
                break;
            case R.id.ll_share_wx_friends:
                if (wxApi == null) {
                    wxApi = WXAPIFactory.createWXAPI(getActivity(), CommonUtils.getWxAppId());
                    // 将应用的appId注册到微信
                    wxApi.registerApp(CommonUtils.getWxAppId());
                }
                if (wxApi.isWXAppInstalled()) {
                    // Without a link, the timeline share falls back to a text message that carries
                    // only content.
                    if (!TextUtils.isEmpty(linkUrl)) {
                        ShareUtil.shareWebPageToTimeline(getActivity(), wxApi, title, content, linkUrl, imageUrl, thumbRes);
                    } else {
                        ShareUtil.shareTextMessage(wxApi, content);
                    }
                    ToastUtil.showShort("即将进入分享界面");
                } else {
                    ToastUtil.showShort("您尚未安装微信");
                }
                dismiss();
                break;
            case R.id.ll_share_screen:
                if (screenShareListener == null) {
                    dismiss();
                    break;
                }
                if (screenShareListener.onScreenShare()) {
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            content = bundle.getString("content");
            linkUrl = bundle.getString("linkUrl");
            imageUrl = bundle.getString("imageUrl");
            // The default also covers an explicit null, so the null thumbRes from showShare
            // becomes an empty string here.
            thumbRes = bundle.getString("thumbRes", "");
            boolean[] showgroup = bundle.getBooleanArray("showgroup");
            if (showgroup != null) {
                showGroup = showgroup;
            } else {
                showGroup = new boolean[]{true, true, false};
            }
            wxApi = WXAPIFactory.createWXAPI(getActivity(), CommonUtils.getWxAppId());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.popup_share_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set here, after the dialog has been created, and the window is
        // pinned to the bottom edge.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // The sheet spans the screen width.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.dialogWindowAnim;//设置Dialog进出的动画
        window.setAttributes(params);
        // Colour 0 is fully transparent, so only the inflated layout's own background is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An array shorter than three leaves the remaining rows as inflated, and entries past
        // index 2 are ignored.
        for (int i = 0; i < showGroup.length; i++) {
            boolean flag = showGroup[i];
            if (i == 0) {
                binding.centerLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
            } else if (i == 1) {
                binding.topLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
            } else if (i == 2) {
                binding.bottomLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
            }
        }
        // All four views route to onClick, which dispatches on the clicked view's id.
        binding.topLayout.setOnClickListener(this);
        binding.centerLayout.setOnClickListener(this);
        binding.bottomLayout.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }
}
