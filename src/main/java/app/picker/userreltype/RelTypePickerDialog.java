package app.picker.userreltype;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.databinding.LayoutIds;
import app.databinding.StyleRes;
import app.dialog.choice.SingleChoiceVm;
import app.picker.userpicker.view.UserRelTypePickerVm;
import app.ui.binding.ViewUserRelTypePickerWrapBinding;
import app.ui.util.ViewUtilsKt;
import app.user.SettingsRole;
import biz.i20.ellero.base.component.BaseDialogFragment;
import biz.i20.campuzcore.feature.picker.userpicker.model.UserRelGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\u0018\0 /2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001/B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010 \u001a\u00020\u001bH\u0016J\b\u0010!\u001a\u00020\u0016H\u0016J\u0012\u0010\"\u001a\u00020\u001b2\b\u0010#\u001a\u0004\u0018\u00010$H\u0014J\u0006\u0010%\u001a\u00020\u001bJ\u0006\u0010&\u001a\u00020\u001bJ\u0012\u0010'\u001a\u00020(2\b\u0010#\u001a\u0004\u0018\u00010$H\u0016J\u0010\u0010)\u001a\u00020\u001b2\u0006\u0010*\u001a\u00020\fH\u0002J\u0010\u0010+\u001a\u00020\u001b2\u0006\u0010,\u001a\u00020\u0006H\u0002J\u0012\u0010-\u001a\u00020\u001b2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0002J\u0010\u0010.\u001a\u00020\u001b2\u0006\u0010,\u001a\u00020\u0006H\u0002R!\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u0007\u0010\bR\u001d\u0010\u000b\u001a\u0004\u0018\u00010\f8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\n\u001a\u0004\b\r\u0010\u000eR\u001b\u0010\u0010\u001a\u00020\u00118BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0013\u0010\n\u001a\u0004\b\u0010\u0010\u0012R\u000e\u0010\u0014\u001a\u00020\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0015\u001a\u00020\u0016X\u0094\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\u0018R\u001a\u0010\u0019\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u001b0\u001aX\u0082\u000e\u00a2\u0006\u0002\n\0R!\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\f0\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001e\u0010\n\u001a\u0004\b\u001d\u0010\bR\u0010\u0010\u001f\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u00060", d2 = {"Lbiz/i20/campuzcore/feature/picker/userpicker/dialogs/UserRelTypePickerDialog;", "Lbiz/i20/ellero/base/component/BaseMvpDialogFragment;", "Lbiz/i20/campuzcore/databinding/ViewUserRelTypePickerWrapBinding;", "()V", "groups", "", "Lbiz/i20/campuzcore/feature/picker/userpicker/model/UserRelGroup;", "getGroups", "()Ljava/util/List;", "groups$delegate", "Lkotlin/Lazy;", "initialRelType", "Lbiz/i20/data/ng/model/server/SettingsRole;", "getInitialRelType", "()Lbiz/i20/data/ng/model/server/SettingsRole;", "initialRelType$delegate", "isMutable", "", "()Z", "isMutable$delegate", "isSelectingUser", "layoutId", "", "getLayoutId", "()I", "onSelectListener", "Lkotlin/Function1;", "", "roles", "getRoles", "roles$delegate", "selectedRelType", "dismiss", "getTheme", "init", "savedInstanceState", "Landroid/os/Bundle;", "onBackClick", "onCloseClick", "onCreateDialog", "Landroid/app/Dialog;", "onRelTypeSelected", "relType", "onUsersSelected", "group", "showRelTypeChooser", "showUserPicker", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class RelTypePickerDialog extends BaseDialogFragment<ViewUserRelTypePickerWrapBinding> {
    private static final String EXTRA_IS_MUTABLE = "EXTRA_IS_MUTABLE";
    private static final String EXTRA_ROLES = "EXTRA_ROLES";
    private static final String EXTRA_REL_TYPE = "EXTRA_REL_TYPE";
    private static final String EXTRA_SELECTED_IDS = "EXTRA_SELECTED_IDS";
    public static final Companion Companion = new Companion();

    private boolean showingUsers;
    private SettingsRole selectedRelType;
    private HashMap _$_findViewCache;
    private Function1<? super UserRelGroup, Unit> onSelectListener = NoOpGroupListener.INSTANCE;
    private final int layoutId = LayoutIds.view_user_rel_type_picker_wrap;

    private final Lazy<Boolean> isMutable$delegate = LazyKt.lazy(() -> {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getBoolean(EXTRA_IS_MUTABLE) : true;
    });

    private final Lazy<List<SettingsRole>> roles$delegate = LazyKt.lazy(() -> {
        Bundle arguments = getArguments();
        if (arguments != null) {
            List<SettingsRole> roles = arguments.getParcelableArrayList(EXTRA_ROLES);
            if (roles != null) {
                return roles;
            }
        }
        return CollectionsKt.emptyList();
    });

    private final Lazy<SettingsRole> initialRelType$delegate = LazyKt.lazy(() -> {
        Bundle arguments = getArguments();
        return arguments != null ? (SettingsRole) arguments.getParcelable(EXTRA_REL_TYPE) : null;
    });

    private final Lazy<List<UserRelGroup>> groups$delegate = LazyKt.lazy(() -> {
        Bundle arguments = getArguments();
        if (arguments != null) {
            List<UserRelGroup> groups = arguments.getParcelableArrayList(EXTRA_SELECTED_IDS);
            if (groups != null) {
                return groups;
            }
        }
        return CollectionsKt.emptyList();
    });

    private final List<UserRelGroup> getGroups() {
        return groups$delegate.getValue();
    }

    private final SettingsRole getInitialRelType() {
        return initialRelType$delegate.getValue();
    }

    private final List<SettingsRole> getRoles() {
        return roles$delegate.getValue();
    }

    private final boolean isMutable() {
        return isMutable$delegate.getValue();
    }

    private final void onUsersSelected(UserRelGroup group) {
        onSelectListener.invoke(group);
        showingUsers = false;
        dismiss();
    }

    private final void onRelTypeSelected(SettingsRole relType) {
        UserRelGroup group = null;
        for (UserRelGroup candidate : getGroups()) {
            if (Intrinsics.areEqual(candidate.getRole(), relType)) {
                group = candidate;
                break;
            }
        }
        if (group == null) {
            // No preselected users for this role yet: start with an empty selection.
            LinkedHashSet<Integer> ids = new LinkedHashSet<>();
            group = new UserRelGroup(relType, ids);
        }
        showUserPicker(group);
    }

    private final void showUserPicker(UserRelGroup group) {
        showingUsers = true;
        selectedRelType = group.getRole();
        getBinding().container.removeAllViews();
        Function1<UserRelGroup, Unit> onSelected = selected -> {
            onUsersSelected(selected);
            return Unit.INSTANCE;
        };
        UserRelTypePickerVm picker = new UserRelTypePickerVm(this, group, onSelected, isMutable());
        FrameLayout container = getBinding().container;
        LayoutInflater layoutInflater = getLayoutInflater();
        container.addView(picker.onCreateView(layoutInflater, getBinding().container));
        ImageView back = getBinding().back;
        // Going back to the role chooser only makes sense when there are roles to choose from.
        ViewUtilsKt.setVisible(back, !getRoles().isEmpty());
    }

    private final void showRelTypeChooser(SettingsRole relType) {
        showingUsers = false;
        Function1<SettingsRole, Unit> onSelected = selected -> {
            onRelTypeSelected(selected);
            return Unit.INSTANCE;
        };
        SingleChoiceVm chooser = new SingleChoiceVm<>(onSelected, getRoles(), relType, RelTypeLabelMapper.INSTANCE);
        getBinding().container.removeAllViews();
        FrameLayout container = getBinding().container;
        LayoutInflater layoutInflater = getLayoutInflater();
        container.addView(chooser.createView(layoutInflater, getBinding().container));
        ImageView back = getBinding().back;
        back.setVisibility(View.GONE);
    }

    @Override
    public void clearViews() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    public final void goBack() {
        SettingsRole relType = this.selectedRelType;
        showRelTypeChooser(relType == null ? getInitialRelType() : relType);
    }

    public final void cancelUserPicker() {
        showingUsers = false;
        dismiss();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        getBinding().setDialog(this);
        SettingsRole relType = getInitialRelType();
        if (relType != null) {
            UserRelGroup found = null;
            for (UserRelGroup group : getGroups()) {
                if (group.getRole().getId() == relType.getId()) {
                    found = group;
                    break;
                }
            }
            if (found != null) {
                showUserPicker(found);
                return;
            }
        }
        showRelTypeChooser(null);
    }

    @Override
    public void dismiss() {
        // While users are shown, dismissing returns to the role chooser instead.
        if (showingUsers) {
            goBack();
        } else {
            super.dismiss();
        }
    }

    @Override
    public int getTheme() {
        return StyleRes.MaterialAlertDialogStyle;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, android.R.style.Theme);
        FragmentActivity activity = getActivity();
        FrameLayout layout = new FrameLayout(activity);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && showingUsers) {
                    goBack();
                    return true;
                }
                return false;
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    public static final class Companion {

        private Companion() {
        }

        public final RelTypePickerDialog create(SettingsRole selectedRelType, List<SettingsRole> roles,
                List<UserRelGroup> groups, boolean isMutable,
                Function1<? super UserRelGroup, Unit> onSelectListener) {
            RelTypePickerDialog dialog = new RelTypePickerDialog();
            Bundle bundle = new Bundle();
            bundle.putBoolean(EXTRA_IS_MUTABLE, isMutable);
            bundle.putParcelableArrayList(EXTRA_SELECTED_IDS, new ArrayList<>(groups));
            bundle.putParcelableArrayList(EXTRA_ROLES, new ArrayList<>(roles));
            if (selectedRelType != null) {
                bundle.putParcelable(EXTRA_REL_TYPE, selectedRelType);
            }
            dialog.setArguments(bundle);
            dialog.onSelectListener = onSelectListener;
            return dialog;
        }
    }
}
