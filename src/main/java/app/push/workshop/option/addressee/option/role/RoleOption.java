/*
 * Role-based addressee option: it keeps the ids of the chosen roles and lets the user edit them in
 * a multi-choice dialog over AppConfig's roles. It copies the ids to and from a push's role ids,
 * and its row text lists the chosen roles in config order.
 */
package app.push.workshop.option.addressee.option.role;

import androidx.appcompat.app.AlertDialog;

import app.databinding.StringIds;
import app.push.confirm.PushTextFormatter;
import app.push.request.EventData;
import app.push.workshop.option.addressee.AddresseeFragment;
import app.push.workshop.option.addressee.option.AddresseeOption;
import app.settings.AppConfig;
import app.user.SettingsRole;

import java.util.ArrayList;
import java.util.List;

/**
 * Addressees by role: the push goes to the users of the chosen roles of the instance settings.
 */
public final class RoleOption extends AddresseeOption {
    /**
     * Only ever reassigned and never mutated, so a list already handed to a push through writeTo()
     * stays as it was.
     */
    private List<Integer> selectedRoleIds = new ArrayList<>();

    public RoleOption(AddresseeFragment parent) {
        super(parent);
    }

    private List<SettingsRole> roles() {
        return AppConfig.Companion.getInstance().getSettingsRoles();
    }

    @Override
    public int getTitle() {
        return StringIds.roles;
    }

    @Override
    public void goPickValue() {
        List<SettingsRole> roles = roles();
        CharSequence[] names = new CharSequence[roles.size()];
        // Starts from the current selection: with roles 3, 5 and 7 and selectedRoleIds [5],
        // checked is [false, true, false].
        boolean[] checked = new boolean[roles.size()];
        for (int i = 0; i < roles.size(); i++) {
            names[i] = roles.get(i).toString();
            checked[i] = selectedRoleIds.contains(roles.get(i).getId());
        }
        new AlertDialog.Builder(getParent().requireActivity())
                .setTitle(getTitle())
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // OK rebuilds the ids in roles order from checked, so ids of roles no longer
                    // in the config drop out; checking 7 in that example gives [5, 7].
                    List<Integer> ids = new ArrayList<>();
                    for (int i = 0; i < roles.size(); i++) {
                        if (checked[i]) {
                            ids.add(roles.get(i).getId());
                        }
                    }
                    selectedRoleIds = ids;
                    getParent().onOptionSelectedByUser(this);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> getParent().invalidate())
                .show();
    }

    @Override
    public boolean somethingSelected() {
        return !selectedRoleIds.isEmpty();
    }

    @Override
    public void clear() {
        selectedRoleIds = new ArrayList<>();
    }

    @Override
    public void writeTo(EventData push) {
        push.setRoleIds(selectedRoleIds);
    }

    @Override
    public void readFrom(EventData push) {
        // Copies the push's ids so that the option and the push do not share one list.
        selectedRoleIds = new ArrayList<>(push.getRoleIds());
        setSelected(!selectedRoleIds.isEmpty());
    }

    @Override
    public CharSequence getDisplayValue() {
        // Ids with no matching role in the config are left out of the text.
        List<SettingsRole> chosen = new ArrayList<>();
        for (SettingsRole role : roles()) {
            if (selectedRoleIds.contains(role.getId())) {
                chosen.add(role);
            }
        }
        CharSequence text = PushTextFormatter.instance.joinRoles(chosen);
        // A null from joinRoles shows getDefaultDisplayValue() instead.
        return text == null ? getDefaultDisplayValue() : text;
    }
}
