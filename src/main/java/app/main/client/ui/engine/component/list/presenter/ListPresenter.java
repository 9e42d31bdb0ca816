package app.main.client.ui.engine.component.list.presenter;

/**
 * The variable type of ListBinding2; the binding reads no member of it.
 */
public class ListPresenter {
}
