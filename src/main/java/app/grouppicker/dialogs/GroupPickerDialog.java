/*
 * A full-screen dialog fragment that hosts a group picker view model and reports the chosen group
 * ids through a listener. Companion.newInstance puts the initial ids in the arguments bundle and
 * sets the listener. The view model is built lazily, from those arguments and the host activity,
 * and init adds its view to the layout's frame. When the view model reports a selection, the
 * listener receives it and the dialog dismisses itself.
 */
package app.grouppicker.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.zalvero.picker.grouppicker.vm.GroupPickerVm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class GroupPickerDialog extends biz.i20.ellero.base.component.BaseDialogFragment<biz.i20.campuzcore.databinding.SaasDialogWrapMatchBinding> {
    /**
     * Starts as the no-op listener and is replaced only by newInstance. It is held in a field, not
     * in the arguments bundle.
     */
    private kotlin.jvm.functions.Function1<? super java.util.Set<java.lang.Integer>, kotlin.Unit> onSelectListener = NoopSelectListener.INSTANCE;
    private final kotlin.Lazy vm$delegate;
    private final int layoutId = app.zalvero_core.R.layout.saas_dialog_wrap_match;
    @org.jetbrains.annotations.NotNull()
    public static final app.grouppicker.dialogs.GroupPickerDialog.Companion Companion = new Companion();
    private java.util.HashMap _$_findViewCache;
    
    public GroupPickerDialog() {
        super();
        // Deferred because getActivity returns null before the fragment is attached. The first
        // getVm call builds the model, and later calls reuse it.
        vm$delegate = LazyKt.lazy(() -> computeVm());
    }
    
    private final app.zalvero.picker.grouppicker.vm.GroupPickerVm getVm() {
        return (GroupPickerVm) vm$delegate.getValue();
    }
    
    @java.lang.Override()
    protected int getLayoutId() {
        return layoutId;
    }
    
    private final app.zalvero.picker.grouppicker.vm.GroupPickerVm computeVm() {
        Bundle arguments = getArguments();
        ArrayList<Integer> integerArrayList;
        // Missing arguments and a missing id list both fall back to an empty selection, so a
        // dialog made with the plain constructor starts with nothing selected.
        if (arguments == null || (integerArrayList = arguments.getIntegerArrayList("EXTRA_SELECTED_IDS")) == null) {
            integerArrayList = new ArrayList<>();
        }
        // A separate mutable set, so changes to the selection do not touch the list held in the
        // arguments.
        Set<Integer> set = CollectionsKt.toMutableSet(integerArrayList);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            // Building the view model needs a host activity, so calling getVm while detached fails
            // here.
            throw new NullPointerException();
        }
        Function1<Set<Integer>, Unit> onSelected = selectedIds -> {
            submitSelection(selectedIds);
            return Unit.INSTANCE;
        };
        return new GroupPickerVm(activity, this, set, onSelected);
    }
    
    /**
     * Notifies the listener first and then closes the dialog, so every reported selection also
     * ends the dialog.
     */
    private final void submitSelection(java.util.Set<java.lang.Integer> selectedIds) {
        onSelectListener.invoke(selectedIds);
        dismiss();
    }
    
    @java.lang.Override()
    public void clearViews() {
        HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    @java.lang.Override()
    protected void init(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        TextView title = getBinding().title;
        title.setText(getString(app.zalvero_core.R.string.select_from_list));
        android.view.ViewGroup container = getBinding().frame;
        GroupPickerVm vm = getVm();
        LayoutInflater layoutInflater = getLayoutInflater();
        // This is the only call to getVm in this class, so computeVm runs here. The view model's
        // view is created with the frame as its parent and is then added to it.
        container.addView(vm.onCreateView(layoutInflater, getBinding().frame));
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public android.app.Dialog onCreateDialog(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        // Full-screen dialog without a title bar
        setStyle(0, android.R.style.Theme);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new NullPointerException();
        }
        FrameLayout layout = new FrameLayout(activity);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(activity);
        // No title bar, and match-parent sizes so the dialog fills the screen.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return dialog;
    }
    
    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached view lookups after the base teardown, so those views are not held once the
        // view is destroyed.
        clearViews();
    }
    
    public static final class Companion {
        
        @org.jetbrains.annotations.NotNull()
        public final app.grouppicker.dialogs.GroupPickerDialog newInstance(@org.jetbrains.annotations.NotNull()
        java.util.ArrayList<java.lang.Integer> selectedIds, @org.jetbrains.annotations.NotNull()
        kotlin.jvm.functions.Function1<? super java.util.Set<java.lang.Integer>, kotlin.Unit> onSelectListener) {
            GroupPickerDialog dialog = new GroupPickerDialog();
            Bundle bundle = new Bundle();
            // The key must match the one computeVm reads. Only the ids go into the bundle, and the
            // listener is set directly on the instance.
            bundle.putIntegerArrayList("EXTRA_SELECTED_IDS", selectedIds);
            dialog.setArguments(bundle);
            dialog.onSelectListener = onSelectListener;
            return dialog;
        }
        
        private Companion() {
            super();
        }
    }
}
