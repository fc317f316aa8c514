/*
 * Picks one shared reflection factory in a static initializer by loading and instantiating the
 * class named kotlin.reflect.jvm.internal.ReflectionFactoryImpl, and also creates an empty KClass
 * array.
 */
package app.kotlin.runtime;

public class ReflectionSupport {
     public static final ReflectionFactory factory;
    public static final kotlin.reflect.KClass[] emptyClassArray;


    static {
        ReflectionFactory reflectionFactory = null;
        try
        {
            Class<?> reflectionFactoryImpl = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            reflectionFactory =  (ReflectionFactory)reflectionFactoryImpl.newInstance();
        }
        catch (ClassCastException e)
        {
            // ignored
        }
        catch (ClassNotFoundException e)
        {
            // ignored
        }
        catch (InstantiationException e)
        {
            // ignored
        }
        catch (IllegalAccessException e)
        {
            // ignored
        }

        // Each of the four caught failures, including a loaded object that is not a
        // ReflectionFactory, leaves reflectionFactory null, so the plain base class is used.
        factory = reflectionFactory != null ? reflectionFactory : new ReflectionFactory();
        emptyClassArray = new kotlin.reflect.KClass[0];
    }
}
