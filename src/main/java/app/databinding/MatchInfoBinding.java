/*
 * Binds an information card with no variables: the static table sends 33 view ids to slots 1
 * through 33, mapBindings collects those views plus slot 0 into a 34-entry array, and the
 * constructor casts each entry into the matching superclass field. Registration on the root view
 * and an initial invalidation finish setup. After that, the dirty flag only records whether a
 * rebind has been requested, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.belrotec.score.widget.CheckableTextView;
import cn.belrotec.score.widget.CircleImageView;
import cn.belrotec.score.widget.SlantedTextView;

import com.kproduce.roundcorners.RoundLinearLayout;

import net.ybsm.yqds.R;

@SuppressWarnings("unchecked")
public class MatchInfoBinding extends UserInfoBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts as -1, with all bits set, so a rebind is pending until the first executeBindings clears
   * it.
   */
  public long mDirtyFlags = -1L;

  static {
    viewIds.put(R.id.ll_match_info, 1);
    viewIds.put(R.id.tv_type_saishi, 2);
    viewIds.put(R.id.tv_time, 3);
    viewIds.put(R.id.tv_label, 4);
    viewIds.put(R.id.ll_public_tag, 5);
    viewIds.put(R.id.tv_public_key, 6);
    viewIds.put(R.id.tv_public_value, 7);
    viewIds.put(R.id.ll_left_tag, 8);
    viewIds.put(R.id.tv_left_key, 9);
    viewIds.put(R.id.tv_left_value, 10);
    viewIds.put(R.id.ll_competition, 11);
    viewIds.put(R.id.sll_football_zhu_ke, 12);
    viewIds.put(R.id.tv_issue_num, 13);
    viewIds.put(R.id.tv_A_dui, 14);
    viewIds.put(R.id.iv_A_dui, 15);
    viewIds.put(R.id.tv_score, 16);
    viewIds.put(R.id.tv_half_score, 17);
    viewIds.put(R.id.iv_B_dui, 18);
    viewIds.put(R.id.tv_B_dui, 19);
    viewIds.put(R.id.iv_results, 20);
    viewIds.put(R.id.ll_match_rate, 21);
    viewIds.put(R.id.tv_buyvip, 22);
    viewIds.put(R.id.tv_rate, 23);
    viewIds.put(R.id.ll_buyvip, 24);
    viewIds.put(R.id.tv_tips, 25);
    viewIds.put(R.id.tv_match_rate, 26);
    viewIds.put(R.id.ll_ai_result, 27);
    viewIds.put(R.id.spt_rqspf_win_cll, 28);
    viewIds.put(R.id.iv_result_4, 29);
    viewIds.put(R.id.spt_rqspf_draw_cll, 30);
    viewIds.put(R.id.iv_result_5, 31);
    viewIds.put(R.id.spt_rqspf_lose_cll, 32);
    viewIds.put(R.id.iv_result_6, 33);
  }

  public MatchInfoBinding(DataBindingComponent bindingComponent, View root) {
    // 34 is one more than the highest slot, 33; adding an id at slot 34 would mean raising this
    // size too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, viewIds));
  }

  // Views are mapped once and handed in here, since nothing may run before super().
  private MatchInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: bindings[15] and
    // bindings[18] come first as the two circular images, and slots 29, 31 and 33 become the three
    // slanted labels.
    super(bindingComponent, root, 0, (CircleImageView) bindings[15]
, (CircleImageView) bindings[18]
, (SlantedTextView) bindings[29]
, (SlantedTextView) bindings[31]
, (SlantedTextView) bindings[33]
, (ImageView) bindings[20]
, (LinearLayout) bindings[27]
, (RoundLinearLayout) bindings[24]
, (RelativeLayout) bindings[11]
, (LinearLayout) bindings[8]
, (RoundLinearLayout) bindings[0]
, (LinearLayout) bindings[1]
, (LinearLayout) bindings[21]
, (LinearLayout) bindings[5]
, (RelativeLayout) bindings[12]
, (CheckableTextView) bindings[30]
, (CheckableTextView) bindings[32]
, (CheckableTextView) bindings[28]
, (TextView) bindings[14]
, (TextView) bindings[19]
, (TextView) bindings[22]
, (TextView) bindings[17]
, (TextView) bindings[13]
, (TextView) bindings[4]
, (TextView) bindings[9]
, (TextView) bindings[10]
, (TextView) bindings[26]
, (TextView) bindings[6]
, (TextView) bindings[7]
, (TextView) bindings[23]
, (TextView) bindings[16]
, (TextView) bindings[3]
, (TextView) bindings[25]
, (TextView) bindings[2]
);
    this.contentLayout.setTag(null);
    // Stores this binding under the library's dataBinding tag id so it can be retrieved from the
    // root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The lock keeps this flag write from interleaving with invalidateAll or hasPendingBindings on
    // another thread.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
