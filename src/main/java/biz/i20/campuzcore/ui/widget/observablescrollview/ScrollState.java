package biz.i20.campuzcore.ui.widget.observablescrollview;

/**
 * An enum to indicate scroll direction.
 */
public enum ScrollState {

    /**
     * STOP means no direction was detected for the finished gesture.
     */
    STOP, UP, DOWN

}
