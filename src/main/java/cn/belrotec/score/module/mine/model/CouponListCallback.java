/*
 * Turns a JSON array response into coupon beans, stamps each with the selectType given at
 * construction, and pages them into the activity's couponAdapter, using activity.pageIndex as the
 * cursor. Page 1 replaces the list and shows R.layout.empty_view when it is empty, while later
 * pages append. Fewer than 10 rows ends load-more, and otherwise pageIndex advances. A malformed
 * array is caught and reported through loadMoreFail. onEnd stops the title bar's refresh spinner.
 */
package cn.belrotec.score.module.mine.model;

import app.databinding.TabContentBinding;
import app.net.ResponseCallback;
import app.util.JsonParser;

import cn.belrotec.score.module.mine.model.bean.UserCouponBean;

import java.util.ArrayList;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

public class CouponListCallback implements ResponseCallback {
    public final UserCouponActivity activity;
    public final int selectType;

    public CouponListCallback(UserCouponActivity activity, int selectType) {
        this.activity = activity;
        this.selectType = selectType;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        ArrayList<UserCouponBean> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(response);
            for (int index = 0; index < array.length(); ++index) {
                UserCouponBean bean = JsonParser
                        .fromJsonClass(array.getJSONObject(index).toString(), UserCouponBean.class);
                // Every bean from this response carries the same selectType that was passed to the
                // constructor.
                bean.setSelect_type(selectType);
                list.add(bean);
            }
            // All adapter calls come after the loop, so a bad element at any index leaves the list
            // untouched and only marks load-more as failed in the catch block.
            activity.couponAdapter.getLoadMoreModule().setEnableLoadMore(true);
            if (activity.pageIndex == 1) {
                activity.couponAdapter.setList(list);
                if (list.size() == 0) {
                    activity.couponAdapter.setEmptyView(R.layout.empty_view);
                }
                activity.pageIndex=1;
            } else {
                activity.couponAdapter.addData(list);
            }
            if (list.size() < 10) {
                activity.couponAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                activity.pageIndex++;
                activity.couponAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.couponAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public boolean onFault(String response) {
        return false;
    }

    @Override
    public void onEnd() {
        activity.mBinding.titleBar.refreshLayout.finishRefresh();
    }
}
