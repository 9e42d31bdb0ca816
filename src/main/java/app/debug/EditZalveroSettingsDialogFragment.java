/*
 * Builds a bottom sheet listing the preference delegates from SettingsProvider so they can be
 * edited at runtime. The settings list and the item adapter are each created lazily on first use
 * and then reused. getView turns each delegate into a debug item chosen by its preference type,
 * wires getter and setter callbacks to that delegate, and assembles a scroll view with a reset
 * button above a RecyclerView. The built tree is cached in contentView until onDestroyView clears
 * it, so repeated getView calls return the same views.
 */
package app.debug;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.prefs.BoolPref;
import app.prefs.FloatPref;
import app.prefs.IntListPref;
import app.prefs.IntPref;
import app.prefs.PropertyDelegate;
import app.prefs.StringPref;
import app.profile.education.SimpleItem;

import com.mikepenz.fastadapter.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class EditZalveroSettingsDialogFragment extends BottomSheetDialogFragment {

    private HashMap viewCache;
    /**
     * Root built by getView; a non-null value means the tree already exists and is returned
     * unchanged.
     */
    private View contentView;
    /**
     * Created on first access through ItemsAdapterFactory, so the same ItemAdapter is filled by
     * getView and wrapped by the RecyclerView's FastAdapter.
     */
    private final Lazy itemsAdapter = LazyKt.lazy(ItemsAdapterFactory.INSTANCE);
    /**
     * Resolved once through SettingsProvider; the items, resetAll and the edit dialogs all act on
     * these same delegate objects.
     */
    private final Lazy settings = LazyKt.lazy(SettingsProvider.INSTANCE);

    /**
     * Only clears the cache map; the built view is kept until the fragment's view is destroyed.
     */
    public void clearViews() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public final com.mikepenz.fastadapter.adapters.ItemAdapter<IItem<?>> getItemsAdapter() {
        return (com.mikepenz.fastadapter.adapters.ItemAdapter) itemsAdapter.getValue();
    }

    public final List<PropertyDelegate<?>> getSettings() {
        return (List) settings.getValue();
    }

    /**
     * Passing null as each override is what the reset button relies on; the items already on
     * screen are not rebuilt by this method.
     */
    public final void resetAll() {
        for (PropertyDelegate setting : getSettings()) {
            setting.setOverride(null);
        }
    }

    /**
     * isNumeric is passed through as given: true for int and float settings, false for string
     * settings.
     */
    public final InputFieldDebugItem getInputField(String name,
                                                   boolean isNumeric,
                                                   kotlin.jvm.functions.Function0<String> valueGetter,
                                                   kotlin.jvm.functions.Function1<? super String, Unit> valueSetter) {

        return new InputFieldDebugItem(name, isNumeric, valueGetter, valueSetter);
    }

    @Override
    public View getView() {
        // Returns the cached tree, or null while no activity is attached, so items and views are
        // built at most once per view lifetime.
        if (contentView != null || getActivity() == null) {
            return contentView;
        }

        // one debug item per setting, chosen by the preference type; unknown types are skipped
        ArrayList allItems = new ArrayList<>();
        for (PropertyDelegate setting : getSettings()) {
            String name = setting.getKey();
            SimpleItem item = null;
            // The instanceof chain picks the widget: an IntPref gets a numeric text field whose
            // setter parses the typed text, while a BoolPref gets a switch.
            if (setting instanceof IntPref) {
                item = getInputField(name, true, new IntValueGetter(setting), new IntInputSetter(setting));
            } else if (setting instanceof StringPref) {
                item = getInputField(name, false, new TextValueGetter(setting), new TextInputSetter(setting));
            } else if (setting instanceof FloatPref) {
                item = getInputField(name, true, new FloatValueGetter(setting), new FloatInputSetter(setting));
            } else if (setting instanceof BoolPref) {
                item = new SwitchDebugItem(name, new BoolValueGetter(setting), new BoolInputSetter(setting));
            } else if (setting instanceof IntListPref) {
                // Int lists get a row that opens a separate text dialog rather than an inline
                // field.
                item = new ListInputDebugItem(name, new ShowEditDialogAction(name, setting, this));
            }
            if (item != null) {
                allItems.add(item);
            }
        }

        // Replaces the adapter's items with the freshly built list whenever the view is built.
        getItemsAdapter().set(allItems);

        FragmentActivity activity = getActivity();
        // The early return above already handled a missing activity, so this guard only throws if
        // the activity went away in between.
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }

        NestedScrollView sView = new NestedScrollView(activity);
        LinearLayout dView = new LinearLayout(activity);
        dView.setOrientation(LinearLayout.VERTICAL);

        Button b = new Button(activity);
        b.setText("Reset all to defaults");
        b.setOnClickListener(view -> resetAll());
        dView.addView(b);

        RecyclerView v = new RecyclerView(activity);
        v.setAdapter(com.mikepenz.fastadapter.FastAdapter.Companion.with(getItemsAdapter()));
        v.setLayoutManager(new LinearLayoutManager(v.getContext()));
        // Nested scrolling is turned off so the list scrolls with the outer NestedScrollView and
        // the reset button rather than on its own.
        v.setNestedScrollingEnabled(false);
        dView.addView(v);

        sView.addView(dView);

        // Caching here makes later getView calls return this same tree until onDestroyView.
        contentView = sView;
        return sView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached tree makes the next getView rebuild the items and views.
        contentView = null;
        clearViews();
    }

}
