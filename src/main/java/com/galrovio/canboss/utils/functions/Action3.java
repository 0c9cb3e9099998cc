package com.galrovio.canboss.utils.functions;

/**
 * A three-arg action.
 *
 * @param <T1> the first argument type
 * @param <T2> the second argument type
 * @param <T3> the third argument type
 */
public interface Action3<T1, T2, T3> {
    /**
     * Runs a side effect on three values and returns nothing.
     */
    void call(T1 t1, T2 t2, T3 t3);
}
