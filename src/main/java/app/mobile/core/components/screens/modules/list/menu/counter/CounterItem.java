package app.mobile.core.components.screens.modules.list.menu.counter;

/**
 * The variable type of ComponentMenuListItemBindingImpl, ItemHeaderBinding; the binding reads no member of it.
 */
public class CounterItem {
}
