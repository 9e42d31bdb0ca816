/*
 * Debug list row that shows a setting's name in a read-only text field. Tapping the field runs a
 * callback given by the caller instead of editing in place. The item builds its view from
 * partial_debug_text_input and binds the name and click handler each time the list binds it.
 */
package app.debug;

import android.view.View;
import android.widget.EditText;

import app.R;
import app.profile.education.SimpleItem;
import app.ui.binding.PartialDebugTextInputBinding;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Debug row of a list setting: shows the setting's name; tapping the field opens the editor that
 * the action shows (the list is edited there, not in the row).
 */
public final class ListInputDebugItem extends SimpleItem<PartialDebugTextInputBinding> {
    private final String itemName;
    private final Function0<?> onClick;
    private final int layoutRes;

    public ListInputDebugItem(String name, Function0<?> onClick) {
        super();
        itemName = name;
        this.onClick = onClick;
        // Fixed for every instance. The list uses it to inflate the row and to create the binding
        // type the item expects.
        layoutRes = R.layout.partial_debug_text_input;
    }

    @Override
    public void bindView(PartialDebugTextInputBinding binding, List<Object> payloads) {
        binding.setName(itemName);
        EditText input = binding.input;
        // With focus off, a tap does not open the keyboard or a text cursor, so it reaches the
        // click listener below.
        input.setFocusable(false);
        input.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The callback's return value is ignored, so any Function0 can be passed.
                onClick.invoke();
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }
}
