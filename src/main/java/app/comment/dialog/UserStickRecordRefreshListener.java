/*
 * Pull-to-refresh listener that reloads UserStickRecordActivity's records and then ends the
 * refresh animation after a 1000 ms delay.
 */
package app.comment.dialog;

import app.databinding.TabBaseBinding;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import cn.belrotec.score.module.mine.model.UserStickRecordActivity;

import java.util.Objects;

public class UserStickRecordRefreshListener implements OnRefreshListener {
    public final UserStickRecordActivity activity;

    public UserStickRecordRefreshListener(UserStickRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        int initialType = UserStickRecordActivity.INITIAL_TYPE;
        // Fails fast with NullPointerException if the stored activity is null, before loadRecord
        // runs.
        Objects.requireNonNull(activity);
        activity.loadRecord();
        //退出刷新小动画
        activity.mBinding.tabContent.refreshLayout.finishRefresh(1000);
    }
}
