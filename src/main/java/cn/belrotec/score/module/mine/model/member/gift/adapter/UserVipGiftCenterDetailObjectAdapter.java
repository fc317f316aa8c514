/*
 * Multi-type list adapter for the gift center detail screen. Rows of type 1 carry a
 * RightObjectBean and show its icon, content text and content colour. All other rows carry a plain
 * string shown as coupon text.
 */
package cn.belrotec.score.module.mine.model.member.gift.adapter;

import android.widget.ImageView;

import app.util2.CommonUtils;

import cn.belrotec.score.module.mine.model.member.gift.bean.RightObjectBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import entity.ListItem;
import net.ybsm.yqds.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

public class UserVipGiftCenterDetailObjectAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {

    public UserVipGiftCenterDetailObjectAdapter() {
        addItemType(1, R.layout.item_vip_gift_detail_object_item);
        addItemType(2, R.layout.item_vip_gift_detail_object_sub_item);
    }


    @Override
    public void convert(BaseViewHolder helper, ListItem item) {
        // Type 1 is checked first; every other type, including 2, falls through and casts
        // item.data to String. A row whose data does not match its type throws ClassCastException.
        if (item.getItemType() == 1) {
            RightObjectBean rightObjectBean = (RightObjectBean) item.data;
            ImageView ivIcon = helper.getView(R.id.iv_vip_icon);
            Glide.with(getContext()).load(rightObjectBean.getVip_icon()).into(ivIcon);
            helper.setText(R.id.tv_content, rightObjectBean.getContent());
            helper.setTextColor(R.id.tv_content, CommonUtils.parseColor(rightObjectBean.getColor()));
            return;
        }
        String data = (String) item.data;
        helper.setText(R.id.tv_coupon, data);
    }

}
