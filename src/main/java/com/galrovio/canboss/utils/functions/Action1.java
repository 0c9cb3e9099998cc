package com.galrovio.canboss.utils.functions;

/**
 * A one-argument action.
 *
 * @param <T1> the first argument type
 */
public interface Action1<T1> {
    /**
     * Runs a side effect on one value and returns nothing.
     */
    void call(T1 t1);
}
