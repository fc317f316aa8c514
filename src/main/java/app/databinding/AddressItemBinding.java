/*
 * Binds the address item layout without any variables: the constructor maps the views by id into
 * an array, hands them to the superclass, tags the root view with this binding and marks it dirty.
 * dirtyFlags, guarded by synchronized(this), is the only state. invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings only clears it because
 * nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.EmailCenterTextView;

import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundTextView;

import net.ybsm.yqds.R;

public class AddressItemBinding extends ActivityPointMallOrderPaymentBinding
{

/**
 * Gives each view id its slot in the bindings array; slot 0 is left for the outer RelativeLayout,
 * so 14 ids need the 15 slots passed to mapBindings.
 */
public static final SparseIntArray viewIdMap;
static
{
viewIdMap = new SparseIntArray();
viewIdMap.put(R.id.tv_add_address, 1);
viewIdMap.put(R.id.inAddress, 2);
viewIdMap.put(R.id.tv_receiver, 3);
viewIdMap.put(R.id.tv_phone, 4);
viewIdMap.put(R.id.tv_address, 5);
viewIdMap.put(R.id.tv_default, 6);
viewIdMap.put(R.id.tv_1, 7);
viewIdMap.put(R.id.iv_icon, 8);
viewIdMap.put(R.id.ll_right, 9);
viewIdMap.put(R.id.tv_title, 10);
viewIdMap.put(R.id.tv_prop, 11);
viewIdMap.put(R.id.tv_point, 12);
viewIdMap.put(R.id.tv_sum_point, 13);
viewIdMap.put(R.id.tv_payment, 14);
}

/**
 * Field initializers run after super() returns, so -1L holds only until the constructor's
 * invalidateAll call lowers it to 0x1.
 */
public long dirtyFlags = -1L;
public AddressItemBinding(DataBindingComponent loggableComponent, View root) {
this(loggableComponent, root, ViewDataBinding.mapBindings(loggableComponent, root, 15, null, viewIdMap));
}

// bindings holds the views found by mapBindings, at the indexes given in viewIdMap
private AddressItemBinding(DataBindingComponent loggableComponent, View root, Object[] bindings) {
super(loggableComponent, root, 0, (RoundConstraintLayout) bindings[2]
, (ImageView) bindings[8], (LinearLayout) bindings[9], (ImageView) bindings[7]
, (EmailCenterTextView) bindings[1], (TextView) bindings[5], (RoundTextView) bindings[6], (TextView) bindings[14]
, (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[3]
, (TextView) bindings[13], (TextView) bindings[10]
);
((RelativeLayout) bindings[0]).setTag(null);
root.setTag(androidx.databinding.library.R.id.dataBinding, this);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
dirtyFlags = 0x1L;
}
requestRebind();
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
if (dirtyFlags != 0) {
return true;
}
}
return false;
}

@Override
public void executeBindings() {
synchronized(this) {
dirtyFlags = 0;
}
}
}
