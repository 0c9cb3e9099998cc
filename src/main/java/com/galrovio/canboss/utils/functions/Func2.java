package com.galrovio.canboss.utils.functions;

/**
 * Represents a function with two arguments.
 *
 * @param <T1> the first argument type
 * @param <T2> the second argument type
 * @param <R>  the return type
 */
public interface Func2<T1, T2, R> {
    /**
     * Maps two arguments, in declared order, to a result of type R.
     */
    R call(T1 t1, T2 t2);

    default void call() {
    }
}
