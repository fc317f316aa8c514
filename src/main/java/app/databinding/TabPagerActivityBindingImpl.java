/*
 * Concrete binding for a LinearLayout root holding tabs, a NoScrollViewPager, an option bar of two
 * EmailCenterTextViews and a message list. mapBindings fills a seven-slot array from viewIds. The
 * private constructor then casts the slots in the superclass's parameter order, clears the root's
 * marker tag and attaches itself to the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.view.NoScrollViewPager;
import cn.belrotec.score.widget.EmailCenterTextView;

import com.flyco.tablayout.SlidingTabLayout;

import net.ybsm.yqds.R;

public class TabPagerActivityBindingImpl extends ActivityMessageCenterBinding {

    /**
     * tabs goes to slot 1 and ll_option to slot 3; slot 0 is the root, which no id entry names.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static  {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tabs, 1);
        viewIds.put(R.id.viewpage2, 2);
        viewIds.put(R.id.ll_option, 3);
        viewIds.put(R.id.tv_already, 4);
        viewIds.put(R.id.tv_remove, 5);
        viewIds.put(R.id.rv_message_list, 6);
    }

    public TabPagerActivityBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private TabPagerActivityBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[6]
                , (SlidingTabLayout) bindings[1]
                , (EmailCenterTextView) bindings[4]
                , (EmailCenterTextView) bindings[5]
                , (NoScrollViewPager) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Reads under the same lock that invalidateAll and executeBindings use, so a flag set on
        // another thread is seen here.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag is the whole rebind; afterwards
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
