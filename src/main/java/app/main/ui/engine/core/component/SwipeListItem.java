package app.main.ui.engine.core.component;

/**
 * The variable type of SwipeListBinding; the binding reads no member of it.
 */
public class SwipeListItem {
}
