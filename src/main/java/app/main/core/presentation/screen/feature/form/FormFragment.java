package app.main.core.presentation.screen.feature.form;

/**
 * The variable type of BaseFormBinding; the binding reads no member of it.
 */
public class FormFragment {
}
