/*
 * Binds the roles row of the access picker to the role ids held in the model. bind sets the title,
 * fills the subtitle and makes a click open the role picker dialog. A picked list is written back
 * through parent.modify, and then the subtitle is refreshed. Role objects are always resolved from
 * the app config's roles rather than stored here.
 */
package app.garterix;

import android.view.View;

import app.databinding.StringIds;
import app.fensatec.dialog.FensaTecDialog;
import app.settings.AppConfig;
import app.ui.binding.TwoLineTextBinding;
import app.user.SettingsRole;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The "by role" row of the access picker: shows the roles picked in the model and lets the user
 * change them in the role dialog.
 */
public final class GarteRixComponentRole {
    private final GarteRixComponent parent;
    private final FensaTecAccessModel model;
    /**
     * Null until bind is called; updateSelectionSummary returns early while it is null.
     */
    private TwoLineTextBinding binding;

    public GarteRixComponentRole(GarteRixComponent parent, FensaTecAccessModel model) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(model, "model");
        this.parent = parent;
        this.model = model;
    }

    public final void bind(TwoLineTextBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        this.binding = binding;
        binding.title.setText(parent.getActivity().getString(StringIds.roles));
        updateSelectionSummary();
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                showRolePicker();
            }
        });
    }

    /** The configured roles whose ids the model holds, in the configured order. */
    private List<SettingsRole> selectedRoles() {
        // Ids in the model with no configured role are dropped, and the result follows the
        // configuration's order, not the model's. For example, ids [5, 2] over configured roles 2
        // and 5 give role 2 and then role 5.
        List<Integer> ids = model.getRoles().getRoles();
        List<SettingsRole> selected = new ArrayList<>();
        for (SettingsRole role : AppConfig.Companion.getInstance().getSettingsRoles()) {
            if (ids.contains(role.getId())) {
                selected.add(role);
            }
        }
        return selected;
    }

    private void showRolePicker() {
        String title = parent.getActivity().getString(StringIds.role_picker_title);
        // The subscription is handed to parent.track. Picker errors are only logged and leave the
        // model unchanged.
        parent.track(FensaTecDialog.INSTANCE.pick(parent.getActivity(), title, selectedRoles())
                .subscribe(this::applySelectedRoles, timber.log.Timber::e));
    }

    private void applySelectedRoles(List<SettingsRole> roles) {
        final List<Integer> ids = new ArrayList<>(roles.size());
        for (SettingsRole role : roles) {
            ids.add(role.getId());
        }
        parent.modify(it -> {
            it.setRoles(new FensaTecAccessModelRoles(ids, false));
            return Unit.INSTANCE;
        });
        updateSelectionSummary();
    }

    /** The names of the picked roles, or "not selected". */
    private void updateSelectionSummary() {
        if (binding == null) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (SettingsRole role : selectedRoles()) {
            names.add(role.getName());
        }
        // A limit of -1 means no truncation, so every picked name is joined with commas. An empty
        // selection gives an empty string, which is shown as the not-selected text.
        String summary = CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
        binding.subtitle.setText(summary.isEmpty() ? parent.getActivity().getString(StringIds.not_selected) : summary);
    }
}
