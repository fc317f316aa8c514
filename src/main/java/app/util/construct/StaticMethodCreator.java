/*
 * Creates instances by reflectively invoking a stored static method with a null receiver, passing
 * the requested class and the stored int argument after CouponService.checkType runs.
 */
package app.util.construct;

import java.lang.reflect.Method;

public class StaticMethodCreator extends CouponService {
    public final Method method;
    public final int argument;
    public StaticMethodCreator(Method method, int argument) {
        this.method = method;
        this.argument = argument;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T create(Class<T> toStringFuncs) throws Exception {
        CouponService.checkType(toStringFuncs);
        return (T) method.invoke(null, toStringFuncs, argument);
    }
}
