package com.galrovio.canboss.utils.functions;

import android.view.View;

/**
 * Represents a function with one argument.
 *
 * @param <T1> the first argument type
 * @param <R>  the return type
 */
public interface Func1<T1, R> {
    /**
     * Maps one T1 argument to a result of type R.
     */
    R call(T1 t1);

    View call();
}
