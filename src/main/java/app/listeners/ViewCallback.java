/*
 * Adapts the picker's CustomListener: customLayout hands its view straight to onViewClick.
 */
package app.listeners;

import android.view.View;

public interface ViewCallback extends com.bigkoo.pickerview.listener.CustomListener {
    void onViewClick(View view);

    @Override
    default void customLayout(View v) {
        onViewClick(v);
    }
}
