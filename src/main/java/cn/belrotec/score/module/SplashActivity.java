package cn.belrotec.score.module;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.databinding.SplashActivityBinding;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.prefs.SharedPrefs;
import app.util.DeviceUtils;
import app.util.GuideConfig;
import app.util.JsonParser;
import app.util.ScreenshotUtils;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.mine.model.login.LoginPrivacylActivity;
import cn.belrotec.score.module.mine.model.login.LoginProtocolActivity;
import net.ybsm.yqds.R;

/**
 * The launcher. On the first run (guide flag of guide.json) it asks for the agreement and then
 * shows the guide pages; every run checks the sign through Init/check, so that the review flag
 * is known before MainActivity builds its tabs, and then hands over to MainActivity with any
 * push payload ("tag"/"bean" extras).
 */
public class SplashActivity extends RBaseActivity<SplashActivityBinding> implements View.OnClickListener {

    public static final int[] GUIDE_LAYOUTS = {R.layout.layout_guide_one, R.layout.layout_guide_two,
            R.layout.layout_guide_three, R.layout.layout_guide_four};

    /** The sign check has answered (or failed). */
    public boolean signChecked = false;
    /** The first-run guide is done or not needed. */
    public boolean guideDone = false;

    @Override
    public int getLayoutID() {
        return R.layout.activity_splash;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initEventAndData(@Nullable Bundle savedInstanceState) {
        // the app's starts, which MainActivity compares with the server's times before an unforced update prompt
        SharedPrefs.put("IS_STARTAPPCOUNT", (int) SharedPrefs.get("IS_STARTAPPCOUNT", 0) + 1);
        mBinding.secondButton.setOnClickListener(this);
        mBinding.button.setOnClickListener(this);
        mBinding.cardView.setOnClickListener(this);
        if (GuideConfig.getInstance().guideInfo.isIsfirstsplash()) {
            // First run: nothing is sent before the user agrees to the terms, read as the terms page reads them.
            mBinding.title.setText(HtmlCompat.fromHtml(ScreenshotUtils.readAsset("用户服务条款.txt"), HtmlCompat.FROM_HTML_MODE_LEGACY));
            findViewById(R.id.tv_user_protocol).setOnClickListener(v -> toNextActivity(this, LoginProtocolActivity.class, this));
            findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> toNextActivity(this, LoginPrivacylActivity.class, this));
            mBinding.frameLayoutSecond.setVisibility(View.VISIBLE);
            mBinding.frameLayout.setVisibility(View.GONE);
        } else {
            mBinding.frameLayoutSecond.setVisibility(View.GONE);
            mBinding.frameLayout.setVisibility(View.GONE);
            guideDone = true;
            checkSign();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.secondButton) {
            // Agreed: show the guide pages while the sign is checked.
            mBinding.frameLayoutSecond.setVisibility(View.GONE);
            showGuide();
            checkSign();
        } else if (v == mBinding.button) {
            // Declined: leave without starting anything.
            finish();
        } else if (v == mBinding.cardView) {
            guideDone = true;
            goMainIfReady();
        }
    }

    public void showGuide() {
        List<View> pages = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int layout : GUIDE_LAYOUTS) {
            View page = inflater.inflate(layout, mBinding.banner, false);
            final int next = pages.size() + 1;
            // 下一步 turns to the next page; the last page's 我知道了 enters the app, as the skip button does.
            page.findViewById(R.id.btn_guide_enter).setOnClickListener(v -> {
                if (next < GUIDE_LAYOUTS.length) {
                    mBinding.banner.setCurrentItem(next);
                } else {
                    guideDone = true;
                    goMainIfReady();
                }
            });
            pages.add(page);
        }
        mBinding.banner.setData(pages);
        mBinding.frameLayout.setVisibility(View.VISIBLE);
        mBinding.cardView.setVisibility(View.VISIBLE);
    }

    /** Init/check: stores the sign and applies the review flag as MainActivity does. */
    public void checkSign() {
        String userSign = (String) SharedPrefs.get("LAST_SGIN", " ");
        String deviceId = DeviceUtils.getStoredDeviceId();
        String version = DeviceUtils.getVersionName(this);
        ApiClient.getInstance().checkSign(userSign, deviceId, version, 1, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String data) throws JSONException {
                LoginSignBean loginSignBean = JsonParser.fromJsonClass(data, LoginSignBean.class);
                if (!TextUtils.isEmpty(loginSignBean.getSign())) {
                    SharedPrefs.put("LAST_SGIN", loginSignBean.getSign());
                }
                if (BaseApplication.samsungEnabled) {
                    BaseApplication.appTypeFlag = (0 == loginSignBean.getSamsung_show());
                }
            }

            @Override
            public boolean onFault(String t) {
                return false;
            }

            @Override
            public void onEnd() {
                signChecked = true;
                goMainIfReady();
            }
        }, this, false));
    }

    public void goMainIfReady() {
        if (signChecked && guideDone && !isFinishing()) {
            // protectApp passes a push payload on and finishes this screen.
            protectApp();
        }
    }
}
