/*
 * Creates instances by reflectively invoking a stored method on a stored receiver, passing the
 * requested class as the only argument after handing it to CouponService.checkType; reflection
 * exceptions propagate from create.
 */
package app.util.construct;

import java.lang.reflect.Method;

public class InstanceMethodCreator extends CouponService {
    public final Method method;
    public final Object receiver;

    public InstanceMethodCreator(Method method, Object receiver) {
        this.method = method;
        this.receiver = receiver;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T create(Class<T> toStringFuncs) throws Exception {
        CouponService.checkType(toStringFuncs);
        return (T) method.invoke(receiver, toStringFuncs);
    }
}
