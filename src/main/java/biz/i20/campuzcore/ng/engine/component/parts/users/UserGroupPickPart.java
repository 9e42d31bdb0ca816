/*
 * Editable list of user groups with one row per role, shown inside an event workshop component.
 * Companion.create works out the allowed roles and the event's current groups, createView inflates
 * the layout, and onViewCreated builds the initial rows. Picking in the role-type dialog creates,
 * updates or removes the row for that role; the dialog opens from a row's onClick or from
 * onAddClick. A row's cancel also removes it. After the initial build, every change reports the
 * full current list of groups through onUserGroupsChanged, and groupItems stays in the same order
 * as the child views of binding.groups.
 */
package biz.i20.campuzcore.ng.engine.component.parts.users;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.ui.binding.ItemDetailBinding;
import app.ui.binding.PartialUserGroupPickerBinding;
import biz.i20.campuzcore.feature.picker.userpicker.model.UserRelGroup;
import app.picker.userreltype.RelTypePickerDialog;
import component.eventworkshop.EventWorkshopComponent;
import component.eventworkshop.EventViewModel;
import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import app.settings.AppConfig;
import event.settings.model.EventRoleSettings;
import app.user.SettingsRole;
import app.ui.util.ViewUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Part that shows role groups.
 */
public final class UserGroupPickPart extends ComponentPart {
    public static final Companion Companion = new Companion();

    /**
     * Roles that may be picked; a group whose role id is not among them is shown read-only.
     */
    private final List<SettingsRole> availableRoles;
    private final List<UserRelGroup> initialUsers;
    private final Function1<List<UserRelGroup>, Unit> onUserGroupsChanged;

    /**
     * Set in createView; createGroup and removeGroup dereference it, so rows can only be built
     * once the view exists.
     */
    private PartialUserGroupPickerBinding binding;
    /**
     * Rows in display order. Every addition and removal changes both this list and binding.groups,
     * so the two stay aligned.
     */
    private final ArrayList<UserPartItem> groupItems;

    public UserGroupPickPart(
            EventWorkshopComponent parent,
            List<SettingsRole> availableRoles,
            List<UserRelGroup> initialUsers,
            Function1<? super List<UserRelGroup>, Unit> onUserGroupsChanged

    ) {

        super(parent);
        this.availableRoles = availableRoles;
        this.initialUsers = initialUsers;
        this.onUserGroupsChanged = (Function1<List<UserRelGroup>, Unit>) onUserGroupsChanged;
        this.groupItems = new ArrayList<>();
    }


    private void createGroup(UserRelGroup relGroup) {
        // Each row calls back into this part: a click reopens the picker for that row and a cancel
        // removes it.
        UserPartItem row = new UserPartItem(
                relGroup,
                this.isMutable(relGroup),
                p -> {
                    this.onGroupClick(p);
                    return Unit.INSTANCE;
                },
                p -> {
                    this.removeGroup(p);
                    return Unit.INSTANCE;
                });
        this.groupItems.add(row);
        LayoutInflater groupLayout = this.getParentComponent().getActivity().getLayoutInflater();

        int groupLayoutRes = LayoutIds.component_event_workshop_select_option;
        LinearLayout groupsLayout = this.binding.groups;
        // Inflated without attaching, so the explicit addView below appends it after the existing
        // rows.
        ViewDataBinding groupBinding = DataBindingUtil.inflate(groupLayout, groupLayoutRes, groupsLayout, false);
        ItemDetailBinding optionBinding = (ItemDetailBinding) groupBinding;
        View groupItem = optionBinding.getRoot();
        this.binding.groups.addView(groupItem);
        // bind must come first, because refresh reads the binding to fill in the title and value.
        row.bind(optionBinding);
        row.refresh();
    }

    private void removeGroup(UserPartItem row) {
        // UserPartItem defines no equals, so removal matches by identity and drops exactly this
        // row.
        this.groupItems.remove(row);
        PartialUserGroupPickerBinding groupsBinding = this.binding;
        groupsBinding.groups.removeView(row.getBinding().getRoot());
        // Removal always reports the new list, whether it came from a cancel or from a pick that
        // emptied the group.
        this.commitUsersChanged();
    }

    /** A group is editable only if its role is one of the available roles. */
    private boolean isMutable(UserRelGroup relGroup) {
        Iterable roles = availableRoles;
        // The id list is rebuilt on every call. Matching uses equals on ids, so a different role
        // object with the same id still counts as available.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(roles, 10));
        Iterator iterator = roles.iterator();
        while (iterator.hasNext()) {
            SettingsRole item = (SettingsRole) iterator.next();
            list.add(item.getId());
        }
        return list.contains(relGroup.getRole().getId());
    }


    private void onGroupClick(UserPartItem row) {
        this.showUserPicker(row);
    }

    private void showUserPicker(UserPartItem row) {
        UserRelGroup group;
        boolean availability;
        SettingsRole role = null;
        // A null row means a group is being added: no role is preselected and the dialog is fully
        // editable.
        if (row != null) {
            group = row.getGroup();
        } else {
            group = null;
        }
        if (group != null) {
            availability = this.isMutable(group);
        } else {
            availability = true;
        }
        if (group != null) {
            role = group.getRole();
        }
        RelTypePickerDialog dialog = RelTypePickerDialog.Companion.create(
                role,
                this.availableRoles,
                this.getGroups(),
                availability,
                p -> {
                    onGroupPicked(p);
                    return Unit.INSTANCE;
                });
        dialog.show(this.getParentComponent().getActivity());
    }

    private void onGroupPicked(UserRelGroup relGroup) {
        Iterator<UserPartItem> iterator = this.groupItems.iterator();
        Object o;
        while (true) {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            o = iterator.next();
            UserPartItem it = (UserPartItem) o;
            // Rows are matched by role equality, and only the first matching row is used.
            if (Intrinsics.areEqual(it.getGroup().getRole(), relGroup.getRole())) {
                break;
            }
        }
        UserPartItem row = (UserPartItem) o;
        boolean usersExist = !relGroup.getUserIds().isEmpty();
        // A role with no row and no users changes nothing. A role with users but no row gets a new
        // row, so picking role R with ids {4, 7} when no R row exists appends one and reports it.
        if (row == null) {
            if (!usersExist) {
                return;
            }
            this.createGroup(relGroup);
        } else {
            // An existing role picked with no users loses its row. The early return avoids a
            // second report, since removeGroup has already reported.
            if (!usersExist) {
                this.removeGroup(row);
                return;
            }
            // Only the user ids are taken over; the row keeps its own group object.
            row.setGroup(relGroup);
        }
        this.commitUsersChanged();
    }

    private void commitUsersChanged() {
        this.onUserGroupsChanged.invoke(this.getGroups());
    }

    private List<UserRelGroup> getGroups() {
        Iterable items = this.groupItems;
        // Returns a new list that holds the rows' own group objects. A later setGroup therefore
        // changes the user ids seen through lists already handed out.
        ArrayList<UserRelGroup> list = new ArrayList<UserRelGroup>(CollectionsKt.collectionSizeOrDefault(items,
                        10));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            UserPartItem item = (UserPartItem) iterator.next();
            list.add(item.getGroup());
        }
        return list;
    }

    private void showInitialUserGroups() {
        Iterable users = this.initialUsers;
        // Splits the initial groups by isMutable, and LinkedHashMap keeps each bucket in input
        // order. For example, [A editable, B fixed, C editable] is shown as B, A, C.
        Map map = new LinkedHashMap();
        Iterator iterator = users.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            Boolean key = isMutable((UserRelGroup) element);
            Object value;
            if ((value = map.get(key)) == null) {
                value = new ArrayList();
                map.put(key, value);
            }
            ((List) value).add(element);
        }
        // Groups that cannot be edited are shown first.
        List<UserRelGroup> unavailable = (List) map.get(false);
        List<UserRelGroup> available = (List) map.get(true);
        // A bucket is absent when no group falls into it. Nothing is reported here, so the
        // callback only sees later edits.
        if (unavailable != null) {
            unavailable.forEach(this::createGroup);
        }
        if (available != null) {
            available.forEach(this::createGroup);
        }
    }

    @Override
    public View createView(Context ctx, LayoutInflater inflater, ViewGroup group) {
        ViewDataBinding viewBinding = DataBindingUtil.inflate(inflater, LayoutIds.partial_user_group_picker, group, false);
        PartialUserGroupPickerBinding pickerBinding = (PartialUserGroupPickerBinding) viewBinding;
        this.binding = pickerBinding;

        this.binding.setTextModel(this);
        View view = this.binding.getRoot();
        this.setRoot(view);

        return this.getRoot();
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        // Rows are built here because createView has already set binding.
        showInitialUserGroups();
        TextView add = this.binding.add;
        // The add control is shown only when at least one role is allowed.
        ViewUtilsKt.setVisibleOrGone(add, !availableRoles.isEmpty());
    }

    public final void onAddClick() {
        // Opens the picker in add mode, with no row and no preselected role.
        this.showUserPicker(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public final UserGroupPickPart create(
                EventWorkshopComponent eventWorkshop,
                EventViewModel event,
                Function1<? super List<UserRelGroup>, Unit> onUserGroupsChanged) {

            // Allowed roles are the app's settings roles whose id appears among the event role
            // settings' role ids, kept in settings-role order. For example, settings roles 1, 2, 3
            // with event role ids 3, 1 give roles 1 and 3.
            AppConfig appConfig = AppConfig.Companion.getInstance();
            Iterable iterable = appConfig.getSettingsRoles();
            Iterable roleSettings = appConfig.getEventSettings().getRoleSettings();
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(roleSettings, 10));
            Iterator iterator = roleSettings.iterator();
            while (iterator.hasNext()) {
                EventRoleSettings item = (EventRoleSettings) iterator.next();
                list.add(item.getRoleId());
            }

            ArrayList lst = new ArrayList<>();
            for (Object o : iterable) {
                SettingsRole role = (SettingsRole) o;
                if (list.contains(role.getId())) lst.add(o);
            }

            // The initial rows come from the event's existing user groups.
            List<UserRelGroup> userGroups = event.getUserGroups();
            return new UserGroupPickPart(eventWorkshop, lst, userGroups, onUserGroupsChanged);
        }
    }
}
