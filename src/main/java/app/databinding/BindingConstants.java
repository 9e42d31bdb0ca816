package app.databinding;

/**
 * The binding variable and property ids (what data binding generates as BR): the one table of them.
 * app.comment.binding.BR names the same ids for the classes that import BR.
 *
 * _all (0) is the id of a change to a whole observable (ObservableField.set, notifyChange); the other
 * ids name a variable (setVariable, notifyPropertyChanged) or a bindable property, in alphabetical
 * order from 1. Bindings spell some of them in other ways: ALL, all, field and VALUE are _all (the
 * bindings compare a field change with them); ITEM, MODEL, VIEW_MODEL and CLICK_HANDLER are item,
 * model, viewModel and clickHandler. dataVariable, modelVariable and variable stand for the one
 * variable of bindings whose variable name is not known.
 */
public final class BindingConstants {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int checked = 2;
    public static final int clickHandler = 3;
    public static final int clickListener = 4;
    public static final int colorValue = 5;
    public static final int count = 6;
    public static final int dataVariable = 7;
    public static final int disabled = 8;
    public static final int enabled = 9;
    public static final int expanded = 10;
    public static final int firstValue = 11;
    public static final int flag = 12;
    public static final int highlighted = 13;
    public static final int holder = 14;
    public static final int image = 15;
    public static final int index = 16;
    public static final int item = 17;
    public static final int label = 18;
    public static final int loading = 19;
    public static final int lowerValue = 20;
    public static final int maximum = 21;
    public static final int minimum = 22;
    public static final int mode = 23;
    public static final int model = 24;
    public static final int modelVariable = 25;
    public static final int onClick = 26;
    public static final int onClickListener = 27;
    public static final int rangeValue = 28;
    public static final int secondValue = 29;
    public static final int selected = 30;
    public static final int step = 31;
    public static final int subtitle = 32;
    public static final int text = 33;
    public static final int title = 34;
    public static final int upperValue = 35;
    public static final int variable = 36;
    public static final int viewModel = 37;
    public static final int visible = 38;
    public static final int vm = 39;

    // other spellings of _all: a change of the whole observed object
    public static final int ALL = _all;
    public static final int VALUE = _all;
    public static final int all = _all;
    public static final int field = _all;

    // other spellings of variable ids
    public static final int CLICK_HANDLER = clickHandler;
    public static final int ITEM = item;
    public static final int MODEL = model;
    public static final int VIEW_MODEL = viewModel;
}
