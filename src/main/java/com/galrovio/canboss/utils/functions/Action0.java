package com.galrovio.canboss.utils.functions;

/**
 * A zero-argument action.
 */
public interface Action0 {
    /**
     * Runs a side effect that takes no input and returns nothing.
     */
    void call();
}
