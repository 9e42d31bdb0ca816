/*
 * Reads the "info" string from the part's database when it is built, inflates a bound layout whose
 * part variable is this object, and fills the description view with that string as HTML. The root
 * view is hidden when the string is blank, the same test isDisplayable uses. Each toggle flips the
 * expanded flag, then rotates the icon and shows or hides the description. createView must run
 * before toggle or onViewCreated, because binding stays null until then.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.ui.binding.PartBinding;
import app.ui.component.ViewComponent;
import app.ui.util.ViewUtilsKt;
import kotlin.text.StringsKt;

/**
 * Displays the information of an object if available.
 * This part resembles a button that if pressed will show/hide
 * the information of the object.
 */
public final class ExpandableDescriptionPart extends ComponentPart {

    private final String info;
    private boolean expanded;

    private PartBinding binding;

    public final void toggle() {
        this.toggleExpanded();
    }

    private final void setExpanded(boolean expanded) {

        // The icon turns to 180 degrees when expanded and back to 0 when collapsed, so it points
        // the other way in each state.
        binding.expandIcon
                .animate()
                .rotation(expanded? 180f : 0f);

        ViewUtilsKt.setVisibleOrGone(
                binding.description,
                expanded
        );
    }

    private final void toggleExpanded() {
        this.expanded = !this.expanded;
        this.setExpanded(expanded);
    }


    @Override
    public View createView(Context ctx, LayoutInflater inflater,
                           ViewGroup parent) {

        binding = DataBindingUtil.inflate(
                inflater,
                LayoutIds.partial_description_expandable,
                parent,
                false
        );
        binding.setPart(this);
        setRoot((View) binding.root);
        return getRoot();
    }

    @Override
    public boolean isDisplayable() {
        return !StringsKt.isBlank(info);
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);

        ViewUtilsKt.setHtml(binding.description, info);

        // Hiding the root removes the whole button from the layout, not only its text, when there
        // is nothing to show.
        ViewUtilsKt.setVisibleOrGone(
                binding.root,
                !StringsKt.isBlank(info)
        );
    }

    public ExpandableDescriptionPart(ViewComponent parentComponent) {
        super(parentComponent);
        this.info = this.getDatabase().getStringOrEmpty("info");
    }
}
