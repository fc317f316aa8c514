/*
 * Shows customer service contacts in a list loaded from the API when the screen is set up, and
 * copies a contact's value to the clipboard when its copy button is tapped. initEventAndData
 * prepares the toolbar and adapter and then sends the request, whose response goes to
 * CustomerListCallback. onItemChildClick handles taps on bt_copy.
 */
package cn.belrotec.score.module.mine.model;

import app.api2.ApiService;
import app.adapter3.MultiItemAdapter;
import app.databinding.BaseRefreshListBinding;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.comment.dialog.CustomerFinishListener;
import app.prefs.PrefsHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.DeviceUtils;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.bean.UserCustomerBean;

import net.ybsm.yqds.R;

public class UserCustomerActivity extends RBaseActivity<BaseRefreshListBinding> implements OnItemChildClickListener {

    public MultiItemAdapter contactAdapter;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mBinding.refreshLayout.setBackgroundResource(R.color.fragment_user_setting_common_bg_color);
        CustomerFinishListener finishListener = new CustomerFinishListener(this);
        getToolBar().backView.setOnClickListener(finishListener);
        getToolBar().titleView.setText("联系客服");
        getToolBar().rightView.setVisibility(View.GONE);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built once with argument 11 and sends bt_copy taps back to this activity.
        if (contactAdapter == null) {
            contactAdapter = new MultiItemAdapter(11);
            contactAdapter.addChildClickViewIds(R.id.bt_copy);
            contactAdapter.setOnItemChildClickListener(this);
        }
        mBinding.recyclerView.setAdapter(contactAdapter);
        //加载联系客服信息
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new CustomerListCallback(this), this, false);
        // The list is requested only here, with no paging and no refresh listener. The sign comes
        // from preferences under LAST_SGIN, as on the coupon screen.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager retrofitManager = RetrofitManager.Holder.INSTANCE;
        retrofitManager.subscribe(retrofitManager.create(ApiService.class).getCustomerService(sign), subscriber);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.bt_copy) {
            // The tapped row's getContant value is what gets copied to the clipboard.
            UserCustomerBean customerBean = (UserCustomerBean) adapter.getItem(position);
            DeviceUtils.copyToClipboard(this, customerBean.getContant());
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.common_recycle_status_view;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }
}
