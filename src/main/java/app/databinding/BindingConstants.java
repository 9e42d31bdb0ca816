/*
 * Defines every binding id as a compile-time int, plus aliases that reuse those numbers. Java
 * inlines such constants, so classes that read them, BR included, hold the numbers themselves, and
 * a renumbering takes effect only where those classes are recompiled.
 */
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
    /**
     * No named variable uses 0; only _all and its aliases do.
     */
    public static final int _all = 0;
    /**
     * Ids run without gaps from 1 to 92, sorted ignoring case, as maximum (47) coming before
     * maxProgress (48) shows; inserting a name in the middle shifts every later number.
     */
    public static final int activity = 1;
    public static final int adapter = 2;
    public static final int background = 3;
    public static final int bottomSheetModel = 4;
    public static final int card = 5;
    public static final int cardModel = 6;
    public static final int category = 7;
    public static final int checked = 8;
    public static final int clickHandler = 9;
    public static final int clickListener = 10;
    public static final int color = 11;
    public static final int colorValue = 12;
    public static final int component = 13;
    public static final int count = 14;
    /**
     * dataVariable, modelVariable and variable are separate ids (15, 53 and 88), not aliases of
     * one another.
     */
    public static final int dataVariable = 15;
    public static final int defaultItem = 16;
    public static final int description = 17;
    public static final int detail = 18;
    public static final int dialog = 19;
    public static final int disabled = 20;
    public static final int enabled = 21;
    public static final int entry = 22;
    public static final int expanded = 23;
    public static final int firstText = 24;
    public static final int firstValue = 25;
    public static final int flag = 26;
    public static final int focusChangeListener = 27;
    public static final int form = 28;
    public static final int formModel = 29;
    public static final int fragment = 30;
    public static final int frameModel = 31;
    public static final int headerCount = 32;
    public static final int highlighted = 33;
    public static final int holder = 34;
    public static final int image = 35;
    public static final int index = 36;
    /**
     * item (37) and items (38) are different ids; ITEM below aliases only item.
     */
    public static final int item = 37;
    public static final int items = 38;
    public static final int label = 39;
    public static final int listItem = 40;
    public static final int listItems = 41;
    public static final int listModel = 42;
    public static final int loading = 43;
    public static final int loginEnabled = 44;
    public static final int lowerValue = 45;
    public static final int mapModel = 46;
    public static final int maximum = 47;
    public static final int maxProgress = 48;
    public static final int media = 49;
    public static final int minimum = 50;
    public static final int mode = 51;
    public static final int model = 52;
    public static final int modelVariable = 53;
    public static final int name = 54;
    public static final int oldItem = 55;
    public static final int onClick = 56;
    public static final int onClickListener = 57;
    public static final int option = 58;
    public static final int options = 59;
    public static final int pagerState = 60;
    public static final int part = 61;
    public static final int pollView = 62;
    public static final int presenter = 63;
    public static final int profile = 64;
    public static final int progress = 65;
    public static final int progressItem = 66;
    public static final int progressMax = 67;
    public static final int question = 68;
    public static final int rangeValue = 69;
    public static final int rating = 70;
    public static final int searchState = 71;
    public static final int secondText = 72;
    public static final int secondValue = 73;
    public static final int section = 74;
    public static final int selected = 75;
    public static final int selectedItem = 76;
    public static final int settings = 77;
    public static final int snippet = 78;
    public static final int starsModel = 79;
    public static final int step = 80;
    public static final int subtitle = 81;
    public static final int tabModel = 82;
    public static final int text = 83;
    public static final int textModel = 84;
    public static final int title = 85;
    public static final int upperValue = 86;
    /**
     * value is 87 while VALUE below is 0, so the case of the name decides which id is meant.
     */
    public static final int value = 87;
    public static final int variable = 88;
    public static final int verified = 89;
    public static final int viewModel = 90;
    public static final int visible = 91;
    /**
     * vm (92) is the last and highest id, so an array indexed by id needs 93 slots.
     */
    public static final int vm = 92;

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
