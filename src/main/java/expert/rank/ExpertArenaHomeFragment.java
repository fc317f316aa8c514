/*
 * Shows the arena home list. initView sets up a vertical list backed by one adapter and requests
 * the arena plays; the parsed response fills the adapter, and the refresh spinner stops when the
 * call ends. A tapped item branches on its type_open value. Two of its values open the arena main
 * screen and one opens the help page. Any other value first checks the cached user info for a
 * phone number: without one it opens login, and with one it shows a centred pay selection dialog.
 */
package expert.rank;

import app.databinding.FragmentExpertArenaHomeBinding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiClient;
import app.api2.ArenaApi;
import ui.page.BaseFragment;
import app.cache.basket.UserInfoCache;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.util.JsonParser;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;
import app.prefs.PrefsHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaHomeAdapter;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaHomeBean;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaMainActivity;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaPaySelectDialog;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import java.text.ParseException;

import net.ybsm.yqds.R;

import org.json.JSONException;

public class ExpertArenaHomeFragment extends BaseFragment<FragmentExpertArenaHomeBinding> implements OnItemClickListener {
    public static final int DEFAULT_POSITION = 0x00;

    /**
     * Created only once, in initView. Both the response callback and the item click handler read
     * from it, so it must exist before either runs.
     */
    public ExpertArenaHomeAdapter arenaAdapter;

    /**
     * Called from initView. On success, the parsed plays replace the adapter's whole list rather
     * than being appended to it.
     */
    public final void doArenaHomeRequest() {
        ApiClient apiClient = ApiClient.getInstance();
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }

            @Override
            public void onEnd() {
                // The refresh spinner is stopped in onEnd, not in onSuccess, so the fault path
                // does not carry this step separately.
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String respString) throws JSONException, ParseException {
                ExpertArenaHomeBean arenaHomeBean = JsonParser.fromJsonClass(respString, ExpertArenaHomeBean.class);

                // setList swaps in the play list of the parsed bean in one step.
                arenaAdapter.setList(arenaHomeBean.getPlay());
            }
        }, requireContext());

        // The request is tagged with the sign stored under the key LAST_SGIN. When nothing is
        // stored, it falls back to a single space string.
        String lastSign = (String) PrefsHelper.get("LAST_SGIN", " ");

        RetrofitManager retrofitManager = RetrofitManager.Holder.INSTANCE;
        retrofitManager.subscribe(retrofitManager.create(ArenaApi.class).getPlays(lastSign), onSuccessAndFaultSub);
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_expert_arena_home;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sets the refresh layout's listener field directly, passing a listener that wraps this
        // fragment.
        mBinding.refreshLayout.mRefreshListener = new RefreshListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // When the view is rebuilt, the null check keeps the existing adapter and its click hook,
        // and rows from earlier are kept until the new request fills the list.
        if (null == arenaAdapter) {
            arenaAdapter = new ExpertArenaHomeAdapter();
            arenaAdapter.setOnItemClickListener(this);
        }
        mBinding.recyclerView.setAdapter(arenaAdapter);

        doArenaHomeRequest();
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ExpertArenaHomeBean.PlayBean systemIssueBean = arenaAdapter.getItem(position);
        // king and unlimitedWin take the same route, passing the item's play and type_open along
        // with the fixed strings "1" and "0".
        if ("king".equals(systemIssueBean.getType_open())||"unlimitedWin".equals(systemIssueBean.getType_open())) {
            ExpertArenaMainActivity.start(requireContext(), requireActivity(), systemIssueBean.getPlay(), "1", "0", systemIssueBean.getType_open());
        } else if ("rule".equals(systemIssueBean.getType_open())) {
            RBaseActivity.toNextActivity(requireContext(), HomePublishHelpActivity.class, requireActivity());
        } else {
            //check 登录
            UserInfoDataBean dataBean = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
            // The user counts as logged in only when cached user info exists with a non-empty
            // phone. Otherwise the login screen opens, and the return below skips the dialog.
            boolean isLogin = false;
            if (dataBean != null && !TextUtils.isEmpty(dataBean.getPhone())) {
                isLogin = true;
            } else {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            }

            if (!isLogin) {
                return;
            }

            //弹出
            ExpertArenaPaySelectDialog paySelectDialog = new ExpertArenaPaySelectDialog(systemIssueBean.getType(), "");
            // The dialog is built from the item's type and an empty second argument. It is shown
            // on the child fragment manager, with its class name as the tag.
            paySelectDialog.setGravity(Gravity.CENTER);
            paySelectDialog.show(getChildFragmentManager(), "ExpertArenaPaySelectDialog");
        }


    }
}
