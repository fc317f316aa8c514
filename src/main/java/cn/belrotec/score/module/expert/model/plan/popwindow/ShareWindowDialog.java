/*
 * Builds a full-width popup for sharing to WeChat, either to the timeline or to a chat.
 * showShareDialog packs the title, content, image path and thumbnail into arguments. onCreate
 * copies them into the share fields and creates the WeChat API handle. onCreateView and
 * onViewCreated inflate the layout, wire clicks and show a header view for one second before
 * swapping in the form. onClick routes a click by view id to one of two share methods; each checks
 * that WeChat is installed, hands off to ShareUtil, shows a toast and dismisses the dialog.
 */
package cn.belrotec.score.module.expert.model.plan.popwindow;

import filter.store.ActivityStack;

import util.ShareUtil;
import app.util.ToastUtil;
import app.util2.CommonUtils;

import app.databinding.ScrollFormBinding;

import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import net.ybsm.yqds.R;

public class ShareWindowDialog extends DialogFragment implements View.OnClickListener {
    /**
     * These initial values hold only until onCreate finds an arguments bundle. The bundle then
     * replaces the title, content and image path, each becoming null if its key is missing, and
     * the thumbnail.
     */
    public String shareTitle = "我在测试";
    public String shareContent = "测试内容,测试内容,测试内容";
    /**
     * shareUrl is never read from the arguments, so this initial value is the link both share
     * paths receive unless a caller assigns the public field before a click.
     */
    public String shareUrl = "http://www.baidu.com";
    public String shareImageUrl = "http://imgcache.qq.com/qzone/space_item/pre/0/66768.gif";
    public String shareThumbRes = "";
    /**
     * Set in onCreateView and read by onViewCreated and the delayed swap, so it must not be used
     * before the view is inflated.
     */
    public ScrollFormBinding binding;

    /**
     * Opens the share dialog on whatever activity is on top of the stack. The thumbRes argument is
     * stored in the bundle under "thumbRes".
     */
    public static void showShareDialog(String title, String content, String currentHeadUrl, String thumbRes) {
        ShareWindowDialog dialog = new ShareWindowDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("imageUrl", currentHeadUrl);
        // If thumbRes is null, onCreate's default of "" is not applied and
        // shareThumbRes ends up null.
        bundle.putString("thumbRes", thumbRes);
        dialog.setArguments(bundle);
        // Uses the framework getFragmentManager() rather than the support one because this class
        // extends android.app.DialogFragment.
        dialog.show(ActivityStack.currentActivity().getFragmentManager(), "share");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the field defaults stay and wxApi stays null, so the share methods
        // create the handle on the first click.
        if (bundle != null) {
            shareTitle = bundle.getString("title");
            shareContent = bundle.getString("content");
            shareImageUrl = bundle.getString("imageUrl");
            shareThumbRes = bundle.getString("thumbRes", "");
            // The handle made here is not passed to registerApp; registration happens only where
            // shareWX1 or shareWX2 create the handle themselves.
            wxApi = WXAPIFactory.createWXAPI(getActivity(), CommonUtils.getWxAppId());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_share_screenshot, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog's window exists by then. The width is stretched to
        // match the parent and the window background is replaced with a transparent one.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three views route to onClick, which acts only on the ids in its cases; any other id
        // falls to the empty default.
        binding.footerLayout.setOnClickListener(this);
        binding.middleLayout.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);

        // Posted on the current thread's looper. One second after the view is created, the header
        // is hidden and the form shown, reversing the state set a few lines below.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.headerLayout.setVisibility(View.GONE);
                binding.formContainer.setVisibility(View.VISIBLE);
            }
        },1000);
        // 设置logo
        Bitmap bitmap = BitmapFactory.decodeFile(shareImageUrl);
        binding.logoImage.setImageBitmap(bitmap);
        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.formContainer.setVisibility(View.GONE);
    }

    /**
     * Shared by both share methods; it is null until onCreate sees arguments or a share method
     * creates it lazily.
     */
    public IWXAPI wxApi;

    @Override
    public void onClick(View view) {
        // Picks the share target by the clicked view's id; the cancel id only dismisses.
        switch (view.getId()) {
            case R.id.ll_share_friends:
                shareWX1(shareTitle, shareContent, shareUrl, shareImageUrl, shareThumbRes);
                break;
            case R.id.ll_share_wx_friends:
                shareWX2(shareTitle, shareContent, shareUrl, shareImageUrl, shareThumbRes);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
        }
    }

    //分享给微信好友
    private void shareWX1(String title, String content, String url, String imagUrl, String thumbRes) {
        // Lazy creation path for when onCreate had no arguments; here the handle is registered
        // with the app id before use.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(getActivity(), CommonUtils.getWxAppId());
            wxApi.registerApp(CommonUtils.getWxAppId());
        }
        // If WeChat is missing, only a toast is shown; the dialog is dismissed in both cases.
        if (wxApi.isWXAppInstalled()) {
            ShareUtil.shareWebPageToTimeline(getActivity(), wxApi, title, content, url, imagUrl, thumbRes);
            ToastUtil.showShort("即将进入分享界面");
        } else {
            ToastUtil.showShort("您尚未安装微信");
        }
        dismiss();
    }

    //分享给微信朋友
    private void shareWX2(String title, String content, String url, String imagUrl, String thumbRes) {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(getActivity(), CommonUtils.getWxAppId());
            wxApi.registerApp(CommonUtils.getWxAppId());
        }
        if (wxApi.isWXAppInstalled()) {
            // With an empty link, only the content is sent, as text; the title, image and
            // thumbnail are not used on that path.
            if (TextUtils.isEmpty(url)) {
                ShareUtil.shareText(wxApi, content);
            } else {
                ShareUtil.shareWebPage(getActivity(), wxApi, title, content, url, imagUrl, thumbRes);
            }
            ToastUtil.showShort("即将进入分享界面");
        } else {
            ToastUtil.showShort("您尚未安装微信");
        }
        dismiss();
    }

}
