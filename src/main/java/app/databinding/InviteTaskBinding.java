/*
 * Binds the invite task layout, which holds five entries (invite, first login, sign-in, recharge,
 * buy plan), each with a LinearLayout, an EmailCenterTextView and a TextView. The views are mapped
 * by id into sixteen slots and passed to the superclass. No variables are bound, so rebinding only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.EmailCenterTextView;

import net.ybsm.yqds.R;

public class InviteTaskBinding extends CenterTextBindingBase
{

/**
 * Ids are numbered entry by entry, so the layout, custom text view and text view of each entry
 * take three consecutive slots, such as 1, 2 and 3 for invite.
 */
public static final SparseIntArray viewIdMap;
static
{
viewIdMap = new SparseIntArray();
viewIdMap.put(R.id.ll_invite, 1);
viewIdMap.put(R.id.etv_invite, 2);
viewIdMap.put(R.id.tv_invite, 3);
viewIdMap.put(R.id.ll_firstlogin, 4);
viewIdMap.put(R.id.etv_firstlogin, 5);
viewIdMap.put(R.id.tv_firstlogin, 6);
viewIdMap.put(R.id.ll_signin, 7);
viewIdMap.put(R.id.etv_signin, 8);
viewIdMap.put(R.id.tv_signin, 9);
viewIdMap.put(R.id.ll_recharge, 10);
viewIdMap.put(R.id.etv_recharge, 11);
viewIdMap.put(R.id.tv_recharge, 12);
viewIdMap.put(R.id.ll_buyplan, 13);
viewIdMap.put(R.id.etv_buyplan, 14);
viewIdMap.put(R.id.tv_buyplan, 15);
}

public long dirtyFlags = -1L;
public InviteTaskBinding(DataBindingComponent loggableComponent, View root) {
this(loggableComponent, root, ViewDataBinding.mapBindings(loggableComponent, root, 16, null, viewIdMap));
}

// bindings holds the views found by mapBindings, at the indexes given in viewIdMap
private InviteTaskBinding(DataBindingComponent loggableComponent, View root, Object[] bindings) {
// Arguments are grouped by view type and, within each group, ordered buyplan, firstlogin, invite,
// recharge, signin, which is why the custom text views come from slots 14, 5, 2, 11 and 8.
super(loggableComponent, root, 0, (EmailCenterTextView) bindings[14]
, (EmailCenterTextView) bindings[5], (EmailCenterTextView) bindings[2], (EmailCenterTextView) bindings[11], (EmailCenterTextView) bindings[8]
, (LinearLayout) bindings[13], (LinearLayout) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[10]
, (LinearLayout) bindings[7], (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[3]
, (TextView) bindings[12], (TextView) bindings[9]
);
((FrameLayout) bindings[0]).setTag(null);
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
