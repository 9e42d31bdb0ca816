/*
 * List component that renders a section header: the constructor reads the title, text and
 * background colors, boldness and gravity once, falling back to resource colors, false and
 * Gravity.START when values are missing. bindData applies those stored values to the title view of
 * the inflated header and sets vertical margins by list position. generateView inflates the
 * component_section_header layout, whose binding bindData casts to ComponentSectionHeaderBinding.
 */
package ui.sectionheader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.databinding.ComponentSectionHeaderBinding;
import app.home.cards.ListEntityComponent;
import app.list.holder.ListEntityViewHolder;
import app.ui.component.DCComponent;
import biz.i20.campuzcore.util.extensions.ViewExtensionsKt;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DataObjectKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SectionHeaderComponent extends ListEntityComponent {
    private final String title;
    private final boolean bold;
    private final int textColor;
    private final int backgroundColor;
    private final int gravity;

    static {
        new Companion(null);
    }

    public SectionHeaderComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        // The title passes through StringsKt.capitalize before it is stored and is what toString returns.
        title = kotlin.text.StringsKt.capitalize(obj.getEntity().getString("title"));
        Integer customTextColor = obj.getEntity().getIntOrNull("textColor");
        textColor = customTextColor != null ? customTextColor.intValue()
                : ContextCompat.getColor(getContext(), R.color.text_dark_primary);
        bold = obj.getEntity().getBoolean("bold", false);
        Integer customBackgroundColor = obj.getEntity().getIntOrNull("backgroundColor");
        backgroundColor = customBackgroundColor != null ? customBackgroundColor.intValue()
                : ContextCompat.getColor(getContext(), R.color.divider_dark);
        // Gravity is read from getSettings() rather than from the entity the other values come
        // from, with Gravity.START when the key is absent.
        gravity = getSettings().getInt("textGravity", Gravity.START);
    }

    @Override
    public void adjustToSelected(Context ctx, ListEntityViewHolder vh, boolean selected) {
    }

    @Override
    @SuppressLint("RtlHardcoded")
    public void bindData(Context ctx, ListEntityViewHolder parentHolder, boolean isSelected) {
        super.bindData(ctx, parentHolder, isSelected);
        // The cast throws ClassCastException unless the holder's binding is a
        // ComponentSectionHeaderBinding.
        ComponentSectionHeaderBinding binding = (ComponentSectionHeaderBinding) parentHolder.getBinding();
        // Every property, the plain typeface included, is set on each bind, so a view reused for
        // another header keeps nothing from the one it showed before.
        binding.title.setGravity(gravity);
        binding.title.setBackgroundColor(backgroundColor);
        binding.title.setText(title);
        binding.title.setTextColor(textColor);
        binding.title.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        View root = binding.getRoot();
        // the header at the first position gets no top margin
        ViewExtensionsKt.updateLayoutParams(root, params -> {
            // With 8dp as m, adapter position 0 gets margins (0, 0, 0, m) and position 3 gets (0,
            // m, 0, m); the cast assumes the root's layout params are MarginLayoutParams.
            int margin = app.ui.util.ViewUtilsKt.dpToPx(8);
            int topMargin = parentHolder.getAdapterPosition() == 0 ? 0 : margin;
            ((ViewGroup.MarginLayoutParams) params).setMargins(0, topMargin, 0, margin);
            return Unit.INSTANCE;
        });
    }

    @Override
    public View generateView(Context context, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the root comes back
        // unattached.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.component_section_header, parent, false);
        return binding.getRoot();
    }

    @Override
    public String toString() {
        return title;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
