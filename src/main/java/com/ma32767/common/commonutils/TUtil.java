package com.ma32767.common.commonutils;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型实例化工具(用于 presenter/model)
 */
public class TUtil {

    /**
     * 实例化 o 的父类的第 i 个泛型参数,例如 Fragment extends BaseFragment&lt;MyPresenter, MyModel&gt;
     * 时 getT(this, 0) 为 new MyPresenter()
     * <p>
     * Returns null when the superclass is not generic, i is out of range, the argument is not a
     * concrete class, or it has no no-argument constructor (a non-public one is used too).
     */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        try {
            // Only the direct superclass is read. A class that extends a subclass of the generic
            // base gets null.
            Type type = o.getClass().getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                return null;
            }
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            // A type variable, or a parameterized argument such as List<X>, is not a Class and
            // gives null.
            if (i < 0 || i >= args.length || !(args[i] instanceof Class)) {
                return null;
            }
            Constructor<T> constructor = ((Class<T>) args[i]).getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
