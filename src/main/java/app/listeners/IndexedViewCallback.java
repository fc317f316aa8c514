/*
 * Adapts the picker's OnOptionsSelectListener: the default onOptionsSelect passes the three
 * selected option indices and the view, in order, to onIndexedViewAction.
 */
package app.listeners;

import android.view.View;

public interface IndexedViewCallback extends com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    void onIndexedViewAction(int index, int i, int subIndex, View view);

    @Override
    default void onOptionsSelect(int options1, int options2, int options3, View v) {
        onIndexedViewAction(options1, options2, options3, v);
    }
}
