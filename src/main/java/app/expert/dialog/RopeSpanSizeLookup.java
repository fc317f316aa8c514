/*
 * Supplies per-position span widths to a GridLayoutManager, picking one of two fixed layouts from
 * the owner dialog's selected tab.
 */
package app.expert.dialog;

import androidx.recyclerview.widget.GridLayoutManager;

public class RopeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

  // MorePlaySelectDialog的实例
  public final MorePlaySelectDialog owner;

  public RopeSpanSizeLookup(MorePlaySelectDialog owner) {
    this.owner = owner;
  }

  // position 列表中的位置
  @Override
  public int getSpanSize(int position) {
    // Tab 1 example: positions 9 and 24 take 5 spans and 14 takes 3. Any other tab gives 12 and 30
    // two spans and 17 three.
    if (owner.selectionData.selectedTabPosition == 1) {
      if (position == 9 || position == 24) {
        return 5;
      }
      if (position == 14) {
        return 3;
      }
    } else {
      if (position == 12 || position == 30) {
        return 2;
      }
      if (position == 17) {
        return 3;
      }
    }
    return 1;
  }

}
