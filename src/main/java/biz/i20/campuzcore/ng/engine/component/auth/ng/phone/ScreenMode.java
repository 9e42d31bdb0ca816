/*
 * The presenter sends the view a new value only when the step changes.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone;

/**
 * The step the phone authorization screen shows: the phone number input or the code input.
 */
public enum ScreenMode {
    INPUT_PHONE,
    ENTER_CODE
}
