/*
 * Offers five ways to obtain a silk bag, each shown as a tappable row with underlined text. On
 * start it sets up the toolbar, with back handled by SilkBagCloseClick, registers this activity as
 * the click listener for all five rows and sends a getSilkbagWay request. onClick() sends each row
 * to its own screen. Row B only shows a toast.
 */
package cn.belrotec.score.module.expert;

import app.util.ToastUtil;

import app.databinding.CenterTextBindingBase;

import app.expert2.SilkBagCloseClick;

import app.api.ApiClient;

import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;

import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.extend.HotExpertPlanActivity;
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity;
import cn.belrotec.score.module.mine.model.UserSignTaskActivity;
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity;

import net.ybsm.yqds.R;

import org.json.JSONException;

public class ExpertGetSilkBagActivity extends RBaseActivity<CenterTextBindingBase> implements View.OnClickListener {
    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    public static final int DEFAULT_CODE = 0;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new SilkBagCloseClick(this));
        getToolBar().titleView.setText("获取锦囊方式");
        getToolBar().rightView.setVisibility(View.GONE);
        mBinding.layoutA.setOnClickListener(this);
        mBinding.layoutB.setOnClickListener(this);
        mBinding.layoutC.setOnClickListener(this);
        mBinding.layoutD.setOnClickListener(this);
        mBinding.layoutE.setOnClickListener(this);

        // Underlining goes through each TextView's Paint flag rather than through styled text.
        mBinding.emailTextC.getPaint().setUnderlineText(true);
        mBinding.emailTextE.getPaint().setUnderlineText(true);
        mBinding.emailTextB.getPaint().setUnderlineText(true);
        mBinding.emailTextD.getPaint().setUnderlineText(true);
        mBinding.emailTextA.getPaint().setUnderlineText(true);

        // The response is ignored: onSuccess does nothing, and onFault returns false, which hands
        // errors back to OnSuccessAndFaultSub.
        ApiClient.getInstance().getSilkbagWay(new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String response) throws JSONException {

            }

            @Override
            public boolean onFault(String response) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_expert_get_skil_bag;
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the bound rows. Each view equals at most one row,
        // so at most one branch runs for a click.
        if(view == mBinding.layoutC){
            // Row C opens the guessing page with an empty URL.
            UserGuessMainActivity.startWithUrl(this,this,"");
        }
        if(view == mBinding.layoutB) {
            // Row B opens nothing and only shows a confirmation toast.
            ToastUtil.showShort("首次登录锦囊已发放");
        }
        if(view == mBinding.layoutE){
            toNextActivity(ExpertGetSilkBagActivity.this,UserSignTaskActivity.class,this);
        }
        if(view == mBinding.layoutD){
            toNextActivity(ExpertGetSilkBagActivity.this,UserReChargeMainActivity.class,this);
        }
        if(view == mBinding.layoutA){
            toNextActivity(ExpertGetSilkBagActivity.this, HotExpertPlanActivity.class,this);
        }
    }
}
