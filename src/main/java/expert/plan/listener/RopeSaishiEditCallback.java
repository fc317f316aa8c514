package expert.plan.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.bean.OddsDetail;
import cn.belrotec.score.module.expert.model.plan.RopeSaishiChooseActivity;

import net.ybsm.yqds.R;

/**
 * Answer to the re-optimise prompt before editing the matches (action 0: choose more matches, 2:
 * edit one match's picks) or the rope type (action 1). Confirming drops the optimised bonus and
 * repeats the click, which then goes through; cancelling keeps everything.
 */
public class RopeSaishiEditCallback implements RopeSaishiChooseActivity.ConfirmCallback {
    public final RopeSaishiChooseActivity activity;
    public final int action;
    public BaseQuickAdapter adapter;
    public OddsDetail match;

    public RopeSaishiEditCallback(RopeSaishiChooseActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    public RopeSaishiEditCallback(RopeSaishiChooseActivity activity, BaseQuickAdapter adapter, OddsDetail match) {
        this(activity, 2);
        this.adapter = adapter;
        this.match = match;
    }

    @Override
    public void callback(boolean confirm) {
        if (!confirm) {
            return;
        }
        activity.optimizedList = "";
        activity.refreshOptimizeState();
        if (action == 2) {
            int position = adapter.getItemPosition(match);
            activity.onItemChildClick(adapter, adapter.getViewByPosition(position, R.id.tv_edit), position);
            return;
        }
        View v = action == 0 ? activity.mBinding.hintText : activity.mBinding.phoneText;
        activity.onClick(v);
    }
}
