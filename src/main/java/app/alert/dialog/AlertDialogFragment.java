/*
 * Shows an alert dialog whose content and dismiss handling come from an AlertWindowBuilder. The
 * fragment receives the builder through setBuilder, then on init it sets itself on the binding and
 * lets the builder bind into that binding. When the dialog is dismissed, the event is forwarded to
 * the builder's listener after the base class has handled it.
 */
package app.alert.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import app.databinding.LayoutIds;

import alertwindow.builders.AlertWindowBuilder;

import app.lib.core.databinding.AlertDialogBinding;

import biz.i20.ellero.base.component.BaseDialogFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AlertDialogFragment extends BaseDialogFragment<AlertDialogBinding> {
    public AlertWindowBuilder builder;
    private HashMap viewCache;
    private final int layoutId = LayoutIds.zalvero_alert_dialog;

    @Override // biz.i20.ellero.base.component.BaseDialogFragment
    public void clearViews() {
        // The cache may be null, in which case clearing does nothing.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // biz.i20.ellero.base.component.BaseDialogFragment
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override // biz.i20.ellero.base.component.BaseDialogFragment
    protected void init(Bundle bundle) {
        // This fragment is set on the binding first, and then the builder fills in the same
        // binding.
        getBinding().setCardDetail(this);
        // The builder has no default, so setBuilder must run before init or this throws
        // UninitializedPropertyAccessException.
        AlertWindowBuilder alertWindowBuilder = this.builder;
        if (alertWindowBuilder != null) {
            alertWindowBuilder.bind(this, getBinding());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("builder");
            throw null;
        }
    }

    /**
     * Must be called before the dialog builds its views, because init and onDismiss both need
     * it.
     */
    public final void setBuilder(AlertWindowBuilder alertWindowBuilder) {
        Intrinsics.checkParameterIsNotNull(alertWindowBuilder, "<set-?>");
        this.builder = alertWindowBuilder;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Keeps the dialog built by the base class and changes only its window styling.
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            // transparent window background
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        return onCreateDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown, so cached views are dropped once the view hierarchy is
        // gone.
        clearViews();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkParameterIsNotNull(dialogInterface, "dialog");
        // The base dismissal runs first. The builder's listener, if one is set, then gets the same
        // dialog interface. A null listener means nothing more happens.
        super.onDismiss(dialogInterface);
        AlertWindowBuilder alertWindowBuilder = this.builder;
        if (alertWindowBuilder != null) {
            DialogInterface.OnDismissListener dismissListener = alertWindowBuilder.getDismissListener();
            if (dismissListener != null) {
                dismissListener.onDismiss(dialogInterface);
                return;
            }
            return;
        }
        // Reached when the dialog is dismissed before setBuilder has been called.
        Intrinsics.throwUninitializedPropertyAccessException("builder");
        throw null;
    }
}
