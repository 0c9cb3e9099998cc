package com.galrovio.canboss.utils.functions;

/**
 * A two-arg action.
 *
 * @param <T1> the first argument type
 * @param <T2> the second argument type
 */
public interface Action2<T1, T2> {
    /**
     * Runs a side effect on two values and returns nothing.
     */
    void call(T1 t1, T2 t2);
}
