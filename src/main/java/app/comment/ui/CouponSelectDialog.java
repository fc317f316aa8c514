/*
 * Shows a coupon picker anchored to the bottom of the screen. It uses its own Dialog rather than
 * the fragment's dialog. The constructor inflates the layout, sizes the window and fills the list
 * adapter with the coupons passed in. Tapping a row or its radio button marks one usable coupon as
 * selected by flipping the select flag on the shared coupon beans. The confirm button reads those
 * flags back, reports the choice through the static listener and then closes the dialog.
 */
package app.comment.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.adapter3.UserCenterListAdapter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.expert.bean.ExpertCouponBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import net.ybsm.yqds.R;

public class CouponSelectDialog extends DialogFragment implements OnItemClickListener, OnItemChildClickListener {
    public Context context;
    public List<ExpertCouponBean> coupons;
    public Dialog dialog;
    public View rootView;
    public RecyclerView recyclerView;
    /**
     * Static, so every instance shares it; it must be assigned before confirm is tapped, because
     * confirm calls it directly.
     */
    public static CouponSelectListener listener;

    @Override
    public void dismiss() {
        // Closes the inner Dialog built in the constructor, not a dialog owned by the fragment
        // itself.
        this.dialog.dismiss();
    }


    public interface CouponSelectListener {
        void onCouponSelected(int couponId, String reduce);
    }

    public CouponSelectDialog(Context context, List<ExpertCouponBean> coupons, String couponStr) {
        this.context = context;
        this.coupons = coupons;
        this.rootView = LayoutInflater.from(context).inflate( R.layout.dialog_expert_coupon_select, null);
        this.dialog = new Dialog(context, R.style.UserHelpHotdialog);
        this.dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width and wrap-content height, together with bottom gravity, make the sheet
        // span the bottom edge.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);

        this.recyclerView = rootView.findViewById(R.id.rv_list);
        Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These defaults are sent when no coupon is selected, so the listener then
                // receives id 0 and reduce "0".
                String couponId = "0";
                String couponReduce = "0";
                // The loop keeps the last selected item, and the click handlers leave at most one
                // selected. For example, a selected coupon with id "12" and reduce "5" makes the
                // listener receive (12, "5").
                for(ExpertCouponBean item: CouponSelectDialog.this.coupons){
                    if(item.isSelect()){
                        couponId = item.getId();
                        couponReduce = item.getC_reduce();
                    }
                }
                // parseInt throws NumberFormatException if the selected id is not a decimal
                // integer, and the dismiss below is then skipped.
                listener.onCouponSelected(Integer.parseInt(couponId), couponReduce);
                dialog.dismiss();
            }
        });

        // 蒙版的点击事件
        this.rootView.findViewById(R.id.vw_space).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        BaseQuickAdapter<Object, BaseViewHolder> qAdapter = new UserCenterListAdapter(0);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(qAdapter);
        qAdapter.setOnItemClickListener(this);
        qAdapter.setOnItemChildClickListener(this);
        // Registering the radio button id sends its taps to onItemChildClick instead of
        // onItemClick.
        qAdapter.addChildClickViewIds(R.id.rb_select);
        qAdapter.setList(coupons);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
        // The radio button checks getCan_use, just like a tap on the row itself.
        if (view.getId() == R.id.rb_select) {
            // A refused tap still refreshes the list, so the rows are redrawn from the unchanged
            // selection flags.
            if(this.coupons.get(i).getCan_use()==0){
                adapter.notifyDataSetChanged();
                return;
            }
            for(int j=0; j < this.coupons.size(); j++){
                // Writing every flag, not just the tapped one, clears the previous choice so that
                // only row i stays selected.
                this.coupons.get(j).setSelect(j == i);
            }
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        // 不可用的优惠券不能选中
        if(this.coupons.get(i).getCan_use()==0){
            return;
        }
        for(int j=0; j < this.coupons.size(); j++){
            this.coupons.get(j).setSelect(j == i);
        }
        adapter.notifyDataSetChanged();
    }
}
