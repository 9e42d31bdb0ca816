/*
 * Shows a full-window dialog that hosts a user picker view model and reports the chosen integer
 * ids to a caller-supplied callback. Callers build it through Companion.newInstance, which puts
 * the preselected ids in the arguments bundle and sets the listener. The view model is built
 * lazily from those ids and the host activity, and it receives a function reference that routes a
 * finished selection to finishWithSelection, which calls the listener and then dismisses the
 * dialog.
 */
package app.picker.userreltype;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.databinding.LayoutIds;
import app.databinding.StringIds;
import biz.i20.campuzcore.databinding.SaasDialogWrapMatchBinding;
import app.picker.userpicker.view.UserPickerVm;
import biz.i20.ellero.base.component.BaseDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

public final class UserPickerDialog extends BaseDialogFragment<SaasDialogWrapMatchBinding> {
    private HashMap viewCache;
    /**
     * Starts as the shared no-op, so a selection made before a real listener is set is dropped. A
     * fragment the system recreates through the no-argument constructor keeps this default,
     * because only the arguments bundle is restored.
     */
    private Function1<? super Set<Integer>, Unit> onSelectListener = EmptySelectListener.INSTANCE;
    /**
     * Built once, on the first getVm call, through computeVm; later calls return the same view
     * model.
     */
    private final Lazy vm$delegate = LazyKt.lazy(new ComputeVmReference(this));

    /**
     * Falls back to an empty list when there are no arguments or no id list, so the picker then
     * starts with nothing selected. For ids [3, 7, 3] the view model gets the mutable set {3, 7},
     * with duplicates collapsed.
     */
    private final UserPickerVm computeVm() {
        Bundle arguments = getArguments();
        ArrayList<Integer> integerArrayList;
        if (arguments == null ||
                (integerArrayList = arguments.getIntegerArrayList("EXTRA_SELECTED_IDS")) == null) {
            integerArrayList = new ArrayList();
        }
        Intrinsics.checkExpressionValueIsNotNull((Object) integerArrayList, "(arguments?.getIntegerAr\u2026ED_IDS) ?: arrayListOf())");
        FragmentActivity activity = getActivity();
        // With no attached activity this throws a NullPointerException, so the view model must
        // first be read while the fragment is attached.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull((Object) activity, "activity!!");
        return new UserPickerVm(activity, this, CollectionsKt.toMutableSet(integerArrayList), new OnSelectedReference(this));
    }

    private final UserPickerVm getVm() {
        Lazy lazy = this.vm$delegate;
        KProperty property = $$delegatedProperties[0];
        return (UserPickerVm) lazy.getValue();
    }

    /**
     * The listener runs before dismiss, so the caller receives the set while the dialog is still
     * showing.
     */
    private final void finishWithSelection(Set<Integer> set) {
        this.onSelectListener.invoke(set);
        dismiss();
    }

    @Override
    public void clearViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.saas_dialog_wrap_match;
    }

    @Override
    protected void init(Bundle bundle) {
        TextView textView = getBinding().title;
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "binding.title");
        textView.setText(getString(StringIds.select_from_list));
        FrameLayout frameLayout = getBinding().frame;
        UserPickerVm vm = getVm();
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkExpressionValueIsNotNull((Object) layoutInflater, "layoutInflater");
        // The frame is passed as the parent for inflation, and the returned view is then added to
        // it.
        frameLayout.addView(vm.onCreateView(layoutInflater, getBinding().frame));
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Style 0 is DialogFragment's normal style, applied with the platform's full theme.
        setStyle(0, android.R.style.Theme);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        FrameLayout frameLayout = new FrameLayout(activity);
        // Match parent on both axes, so the placeholder content fills the window.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(activity);
        // The window title goes; FEATURE_NO_TITLE must be requested before setContentView or the
        // window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(frameLayout);
        // getWindow can return null, so the full-size layout is applied only when a window exists.
        // It stretches the dialog from its default wrap size to the whole screen.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache after the base class has torn down the view; clearViews tolerates
        // a cache that was never created.
        clearViews();
    }

    /**
     * These static bridges let the nested reference classes and the companion reach the private
     * computeVm, finishWithSelection and listener field.
     */
    public static final UserPickerVm computeVmOf(UserPickerDialog userPickerDialog) {
        return userPickerDialog.computeVm();
    }

    public static final void handleSelected(UserPickerDialog userPickerDialog, Set set) {
        userPickerDialog.finishWithSelection(set);
    }

    public static final void setOnSelectListener(UserPickerDialog userPickerDialog, Function1 listener) {
        userPickerDialog.onSelectListener = listener;
    }

    /**
     * Holds the descriptor of the lazily delegated vm property; getVm reads entry 0.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPickerDialog.class), "vm", "getVm()Lbiz/i20/campuzcore/feature/picker/userpicker/vm/UserPickerVm;"))};
    public static final Companion Companion = new Companion(null);

    /** Reference to {@link #computeVm()}, used as the lazy initializer of the view model. */
    private static final class ComputeVmReference extends FunctionReference implements Function0 {
        /**
         * Arity 0, with the dialog stored as the receiver, which invoke casts back to reach
         * computeVm.
         */
        ComputeVmReference(UserPickerDialog dialog) {
            super(0, dialog);
        }

        @Override
        public final String getName() {
            return "computeVm";
        }

        @Override
        public final UserPickerVm invoke() {
            return UserPickerDialog.computeVmOf((UserPickerDialog) receiver);
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(UserPickerDialog.class);
        }

        @Override
        public final String getSignature() {
            return "computeVm()Lbiz/i20/campuzcore/feature/picker/userpicker/vm/UserPickerVm;";
        }
    }

    /** Reference to the selection handler, passed to the view model as its callback. */
    private static final class OnSelectedReference extends FunctionReference implements Function1 {
        /**
         * Arity 1, bound to this dialog, so the view model can call it as a plain one-argument
         * function.
         */
        OnSelectedReference(UserPickerDialog dialog) {
            super(1, dialog);
        }

        @Override
        public final String getName() {
            return "onSelected";
        }

        public final void invoke(Set<Integer> p1) {
            // A null set fails here, before it can reach the listener or dismiss.
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            UserPickerDialog.handleSelected((UserPickerDialog) receiver, p1);
        }

        @Override
        public Object invoke(Object o) {
            // The untyped entry point casts its argument to a set and returns Unit to satisfy the
            // generic function contract.
            invoke((Set) o);
            return Unit.INSTANCE;
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(UserPickerDialog.class);
        }

        @Override
        public final String getSignature() {
            return "onSelected(Ljava/util/Set;)V";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Both arguments must be non-null. The ids travel in the bundle and so survive recreation,
         * while the listener is kept only in the instance field.
         */
        public final UserPickerDialog newInstance(ArrayList<Integer> selectedIds, Function1<? super Set<Integer>, Unit> onSelectListener) {
            Intrinsics.checkParameterIsNotNull(selectedIds, "selectedIds");
            Intrinsics.checkParameterIsNotNull(onSelectListener, "onSelectListener");
            UserPickerDialog userPickerDialog = new UserPickerDialog();
            Bundle bundle = new Bundle();
            bundle.putIntegerArrayList("EXTRA_SELECTED_IDS", selectedIds);
            userPickerDialog.setArguments(bundle);
            UserPickerDialog.setOnSelectListener(userPickerDialog, onSelectListener);
            return userPickerDialog;
        }
    }
}
