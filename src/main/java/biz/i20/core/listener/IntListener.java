/*
 * A callback interface with one method that receives an int.
 */
package biz.i20.core.listener;

/**
 * A listener told one int value.
 */
public interface IntListener {
    void onValue(int value);
}
