package app.main.ui.common.view.holders;

/**
 * The variable type of LoadingFrameBinding; the binding reads no member of it.
 */
public class LoadingHolder {
}
