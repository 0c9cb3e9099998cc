package com.galrovio.canboss.utils.functions;

/**
 * Represents a function with no arguments.
 *
 * @param <R> the return type
 */
public interface Func0<R> {
    /**
     * Produces a value of type R from no input.
     */
    R call();
}
