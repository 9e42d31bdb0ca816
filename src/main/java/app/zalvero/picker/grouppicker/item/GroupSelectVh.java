/*
 * Binds one selectable group row. It shows the group's data in the inner view and mirrors the
 * model's checked flag on a checkbox. Each toggle of that checkbox is written into the model and
 * reported to the shared picker interactor under the group's id. Rows whose model is not mutable
 * hide the checkbox and make the row unclickable.
 */
package app.zalvero.picker.grouppicker.item;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.ui.util.ViewUtilsKt;
import app.paging.BindingContextKt;
import app.client.core.base.listcomponent.BaseViewHolder;
import app.core.databinding.ViewGroupPickerItemBinding;
import app.grouppicker.GroupPickerInteractor;
import app.group.list.item.GroupDataSource;

public final class GroupSelectVh extends BaseViewHolder<GroupSelectionItemVm, ViewGroupPickerItemBinding> {
    private final GroupPickerInteractor interactor;

    public GroupSelectVh(ViewGroupPickerItemBinding binding, GroupPickerInteractor interactor) {
        super(binding);
        this.interactor = interactor;
    }

    public final GroupPickerInteractor getInteractor() {
        return this.interactor;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void bind(final GroupSelectionItemVm model) {
        super.bind(model);

        // The data source is built from the root context of the binding and the model's group,
        // then bound to the inner view a few lines below.
        GroupDataSource imageDataSource = GroupDataSource.Companion.from(BindingContextKt.getRootContext(getBinding()), model.getGroup());

        // Tapping anywhere on the row toggles the checkbox
        getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                getBinding().checkbox.performClick();
            }
        });
        imageDataSource.bindTo(getBinding().inner);

        // The listener is cleared before setChecked because a recycled holder still carries the
        // previous row's listener. Otherwise, restoring this model's state would write it into the
        // old model and report it to the interactor as a selection.
        getBinding().checkbox.setOnCheckedChangeListener(null);
        CheckBox checkBox = getBinding().checkbox;
        checkBox.setChecked(model.isChecked());
        getBinding().checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                model.setChecked(isChecked);

                getInteractor().setSelected(model.getGroup().getId(), isChecked);
            }
        });

        View root = getBinding().getRoot();
        // The root click listener set above forwards taps to the checkbox, so making the root
        // unclickable keeps immutable rows from being toggled by tapping the row.
        root.setClickable(model.isMutable());

        CheckBox checkBoxView = getBinding().checkbox;
        ViewUtilsKt.setVisibleOrGone(checkBoxView, model.isMutable());
    }
}
