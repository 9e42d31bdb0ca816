/*
 * Constant holder that re-exports style and theme ids from R.style under the resource names. Each
 * value is a plain copy of the R field.
 */
package app.databinding;

/**
 * Style and theme resource ids (R.style). A dot in a style name is an underscore here, so
 * Component_AuthNg_TextInput is the style Component.AuthNg.TextInput.
 */
public final class StyleRes {
    public static final int ComponentSectionGapTextAppearance = R.style.ComponentSectionGapTextAppearance;
    /**
     * The underscores follow the R field name, which must match for this to compile.
     */
    public static final int Component_AuthNg_TextInput = R.style.Component_AuthNg_TextInput;
    public static final int CustomDialog = R.style.CustomDialog;
    public static final int EventEntityHeaderTextTag = R.style.EventEntityHeaderTextTag;
    public static final int MaterialAlertDialogStyle = R.style.MaterialAlertDialogStyle;
    public static final int PopupMenuStyle = R.style.PopupMenuStyle;
}
