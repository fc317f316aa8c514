/*
 * Handles checkbox taps in a grouped filter list. An enabled leaf gets single choice within its
 * group: the group header is found by scanning upward, and every leaf under it is rewritten so
 * that at most the tapped one stays checked. Any other leaf just flips its own checked flag and
 * has its row refreshed.
 */
package app.dialog;

import android.util.Log;
import android.view.View;

import cn.belrotec.score.view.FilterPopupWindow;

import net.ybsm.yqds.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.entity.node.BaseNode;
import app.comment.tree.GroupNode;

public class FilterOptionCheckListener implements OnItemChildClickListener {
    
    public final FilterPopupWindow window;

    public FilterOptionCheckListener(FilterPopupWindow filterPopupWindow) {
        window=filterPopupWindow;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        Log.d("aaa",i+"");
        // Acts only on rows of view type 3, and only when the tapped view is the checkbox.
        if (window.adapter.getItemViewType(i) == 3) {
            if (view.getId() == R.id.checkbox) {
                if (((GroupNode.LeafNode) window.adapter.getItem(i)).enabled) {
                    // 组内单选
                    GroupNode currentGroup = null;
                    int groupPosition = 0;
                    // The nearest GroupNode at or above position i is taken as the leaf's owner;
                    // if there is none, the tap is dropped.
                    for (int j = i; j >= 0; j--) {
                        BaseNode baseNode = (BaseNode) adapter.getItem(j);
                        if (baseNode instanceof GroupNode) {
                            currentGroup = (GroupNode) baseNode;
                            groupPosition = j;
                            break;
                        }
                    }
                    if (currentGroup == null) return;

                    // The group's children are assumed to follow its header directly. Example: a
                    // header at 4 with 3 children scans positions 5 to 7. Tapping an unchecked 6
                    // checks it and unchecks 5 and 7, while tapping a checked 6 leaves all three
                    // unchecked.
                    for (int j = groupPosition + 1; j < currentGroup.childNodes.size() + groupPosition + 1 ; j++) {
                        BaseNode baseNode = (BaseNode) adapter.getItem(j);
                        if (!(baseNode instanceof GroupNode.TextNode)) {
                            GroupNode.LeafNode leafNode = (GroupNode.LeafNode) baseNode;
                            boolean isVisible = j == i && !leafNode.checked;
                            // Only leaves whose flag actually changes are written back with
                            // setData.
                            if (isVisible != leafNode.checked) {
                                leafNode.checked = isVisible;
                                adapter.setData(j, leafNode);
                            }
                        }
                    }
                } else {
                    // 切换当前项的选中状态
                    ((GroupNode.LeafNode) window.adapter.getItem(i)).checked = ! ((GroupNode.LeafNode) window.adapter.getItem(i)).checked;
                    window.adapter.notifyItemChanged(i);
                }
            }
        }
    }
}
