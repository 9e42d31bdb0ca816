/*
 * Re-exports ids from BindingConstants under BR's names; every field is a constant read from
 * there, so both classes compile to the same numbers and one edit in BindingConstants changes
 * both.
 */
package app.comment.binding;

import app.databinding.BindingConstants;

/**
 * The binding variable and property ids under the name data binding gives them (BR). The numbers are
 * BindingConstants' (the one table of them), so a binding that compares with BR and a caller that
 * passes a BindingConstants id agree. any, all, state and value are _all: the bindings compare a
 * change of a whole observable (ObservableField, BindableBoolean) with them.
 */
public final class BR {
    /**
     * These are compile-time constants, so code that uses BR holds the numbers themselves and must
     * be recompiled when BindingConstants changes.
     */
    public static final int _all = BindingConstants._all;
    /**
     * all, any, state and value are all 0 here. BindingConstants.value is 87, so BR.value and
     * BindingConstants.value are different ids.
     */
    public static final int all = BindingConstants._all;
    public static final int any = BindingConstants._all;
    /**
     * Every other field keeps its BindingConstants number; for example, checked is 8 and vm is 92.
     */
    public static final int checked = BindingConstants.checked;
    public static final int clickHandler = BindingConstants.clickHandler;
    public static final int colorValue = BindingConstants.colorValue;
    public static final int count = BindingConstants.count;
    public static final int disabled = BindingConstants.disabled;
    public static final int flag = BindingConstants.flag;
    public static final int headerCount = BindingConstants.headerCount;
    public static final int highlighted = BindingConstants.highlighted;
    public static final int holder = BindingConstants.holder;
    public static final int image = BindingConstants.image;
    public static final int item = BindingConstants.item;
    public static final int loading = BindingConstants.loading;
    public static final int loginEnabled = BindingConstants.loginEnabled;
    public static final int lowerValue = BindingConstants.lowerValue;
    public static final int maximum = BindingConstants.maximum;
    public static final int minimum = BindingConstants.minimum;
    public static final int model = BindingConstants.model;
    public static final int onClick = BindingConstants.onClick;
    public static final int rangeValue = BindingConstants.rangeValue;
    public static final int selected = BindingConstants.selected;
    /**
     * state has no same-named counterpart in BindingConstants; here it is only another name for
     * _all.
     */
    public static final int state = BindingConstants._all;
    public static final int step = BindingConstants.step;
    public static final int text = BindingConstants.text;
    public static final int title = BindingConstants.title;
    public static final int upperValue = BindingConstants.upperValue;
    public static final int value = BindingConstants._all;
    public static final int variable = BindingConstants.variable;
    public static final int viewModel = BindingConstants.viewModel;
    public static final int visible = BindingConstants.visible;
    public static final int vm = BindingConstants.vm;
}
