/*
 * A single-method callback, usable as a lambda, that receives one int.
 */
package app.core.common.callback;

/**
 * A callback taking one int value.
 */
public interface IntCallback {
    void call(int value);
}
