/*
 * Adapts the picker's OnOptionsSelectChangeListener so implementers write only onValuesChanged,
 * which receives the three option indices unchanged.
 */
package app.listeners;

public interface IntTripleCallback extends com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener {
    void onValuesChanged(int options1, int options2, int options3);

    @Override
    default void onOptionsSelectChanged(int options1, int options2, int options3) {
        onValuesChanged(options1, options2, options3);
    }
}
