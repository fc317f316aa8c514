/*
 * Returns a new TrendGoalView built from TrendGoalView.DEFAULT_VALUE and true on each construct
 * call.
 */
package app.util.construct;

public class ObjectFactorySupplier implements ObjectConstructor<Object> {
    @SuppressWarnings("unchecked")
    @Override
    public Object construct() {
        return new TrendGoalView<>(TrendGoalView.DEFAULT_VALUE, true);
    }
}
