/*
 * Binds the member prize layout, which includes a single-prize layout whose own binding becomes a
 * child of this one. The constructor maps the views and the include into twelve slots, registers
 * the child, tags the root and invalidates. After that, invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's dirtyFlags and then pass on to the child, so the
 * child is refreshed whenever the parent is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class MemberPrizeBinding extends NumKeyboardBaseBinding2
{

public static final ViewDataBinding.IncludedLayouts includedLayouts;
public static final SparseIntArray viewIdMap;
static
{
// Slot 1 is the LinearLayout holding the include, and the included layout's binding goes to slot
// 2; neither slot appears in viewIdMap.
includedLayouts = new ViewDataBinding.IncludedLayouts(12);
includedLayouts.setIncludes(1
, new String[] {"layout_user_member_single_prizelayout"}
, new int[] {2}
, new int[] {R.layout.layout_user_member_single_prizelayout});
viewIdMap = new SparseIntArray();
viewIdMap.put(R.id.iv_profile, 3);
viewIdMap.put(R.id.rl_open, 4);
viewIdMap.put(R.id.tv_open_renew, 5);
viewIdMap.put(R.id.rl_rule, 6);
viewIdMap.put(R.id.rb_consent, 7);
viewIdMap.put(R.id.tv_rechangelicense, 8);
viewIdMap.put(R.id.ll_bottom, 9);
viewIdMap.put(R.id.tv_pay_gold, 10);
viewIdMap.put(R.id.tv_endtime, 11);
}

public long dirtyFlags = -1L;

public MemberPrizeBinding(DataBindingComponent loggableComponent, View root) {
this(loggableComponent, root, ViewDataBinding.mapBindings(loggableComponent, root, 12, includedLayouts, viewIdMap));
}

// bindings holds the views found by mapBindings; index 2 is the included prize layout's binding
private MemberPrizeBinding(DataBindingComponent loggableComponent, View root, Object[] bindings) {
super(loggableComponent, root, 1, (LayoutUserMemberSinglePrizelayoutBinding) bindings[2]
, (ImageView) bindings[3], (LinearLayout) bindings[9], (CheckBox) bindings[7]
, (LinearLayout) bindings[1], (RelativeLayout) bindings[4], (RelativeLayout) bindings[6]
, (TextView) bindings[11], (TextView) bindings[5]
, (TextView) bindings[10], (TextView) bindings[8]
);
// keyboardView is cast to ViewDataBinding and, when it is not null, registered as the contained
// binding of this one.
ViewDataBinding prizeBinding = (ViewDataBinding) keyboardView;
if (prizeBinding != null) {
setContainedBinding(prizeBinding);
}
((NestedScrollView) bindings[0]).setTag(null);
((LinearLayout) view81).setTag(null);
root.setTag(androidx.databinding.library.R.id.dataBinding, this);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
dirtyFlags = 0x2L;
}
((ViewDataBinding) keyboardView).invalidateAll();
requestRebind();
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
if (dirtyFlags != 0) {
return true;
}
}
// A pending rebind in the child alone is enough to report pending bindings for the parent.
if (((ViewDataBinding) keyboardView).hasPendingBindings()) {
return true;
}
return false;
}

@Override
public void executeBindings() {
synchronized(this) {
dirtyFlags = 0;
}
((ViewDataBinding) keyboardView).executePendingBindings();
}
}
