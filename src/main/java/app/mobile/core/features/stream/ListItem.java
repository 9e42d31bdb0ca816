package app.mobile.core.features.stream;

/**
 * The variable type of ListFooterBinding; the binding reads no member of it.
 */
public class ListItem {
}
