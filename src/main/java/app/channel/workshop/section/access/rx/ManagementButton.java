package app.channel.workshop.section.access.rx;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.util.ViewUtil;

import app.rxtrackable.RxTrackableKt;
import app.databinding.ColorRes;
import app.alert.AlertManager;
import app.workshop.mode.WorkshopMode;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base definition of a workshop action button: subclasses supply the title, tint, enabled rule and
 * the Rx action run on click.
 */
public abstract class ManagementButton {
    private final WorkshopMode parent;
    private Button button;
    
    /**
     * Whether the [button] should be in enabled state or not
     */
    public boolean isReadyEnabled() {
        return true;
    }
    
    /**
     * Compute tintList in [ctx]
     */
    public abstract ColorStateList computeTintList(Context ctx);
    
    /**
     * Defines the action that need to be performed when button is clicked.
     * The Action must be based on [action] type of [io.reactivex.Completable]
     */
    public abstract Completable action();
    
    /**
     * Compute button title based on [ctx]
     */
    public abstract String computeTitle(Context ctx);
    
    /**
     * Compute the title text colors in [ctx]
     */
    public ColorStateList computeTitleTintList(Context ctx) {
        return ContextCompat.getColorStateList(ctx, ColorRes.button_saas_vivid_text);
    }
    
    /**
     * Bind button view with a [btn]
     */
    public final void bindWith(Button btn) {
        // bindWith must run before invalidateReadyBtn, since the latter dereferences the stored
        // button.
        Context ctx = btn.getContext();
        this.button = btn;
        btn.setEnabled(isReadyEnabled());
        ColorStateList tintList = computeTintList(ctx);
        // A null tint list leaves the view's existing background tint untouched; the same holds
        // for the text colour below.
        if (tintList != null) {
            androidx.core.view.ViewCompat.setBackgroundTintList(button, tintList);
        }
        ColorStateList titleTintList = computeTitleTintList(ctx);
        if (titleTintList != null) {
            button.setTextColor(titleTintList);
        }
        btn.setText(computeTitle(ctx));
        // Each bind replaces the click listener, so rebinding does not stack handlers.
        btn.setOnClickListener(view -> onClick());
    }
    
    /**
     * Post an error that occurred while performing an operation [err]
     */
    private final void onActionError(Throwable err) {
        // Errors are logged, shown to the user, and the progress indicator is hidden, because
        // doOnComplete does not run on failure.
        timber.log.Timber.e(err);
        AlertManager.INSTANCE.reportError(err, null);
        ViewUtil.INSTANCE.hideProgressBarAboveWholeScreen();
    }
    
    /**
     * Perform the button actions
     */
    private final void onClick() {
        // Progress is shown before subscribing; it is hidden by ProgressHideAction on completion
        // or by onActionError on failure.
        ViewUtil.INSTANCE.showProgressBarAboveWholeScreen();
        // Switching to the main thread here covers subclasses whose action emits on a background
        // thread, so UI callbacks are safe.
        Completable completable = action().observeOn(AndroidSchedulers.mainThread()).doOnComplete(ProgressHideAction.INSTANCE);
        NoOpAction onComplete = NoOpAction.INSTANCE;
        Function1<Throwable, Unit> onError = err -> {
            onActionError(err);
            return Unit.INSTANCE;
        };
        Disposable disposable = completable.subscribe(onComplete, new OnErrorConsumer(onError));
        // Tracking ties the subscription to the parent component so it can be disposed with it.
        RxTrackableKt.track(disposable, parent.getParent());
    }
    
    /**
     * Recalculate the [isReadyEnabled] method and reset the [button] Status
     */
    public final void invalidateReadyBtn() {
        button.setEnabled(isReadyEnabled());
    }
    
    public final ScreenActivity getActivity() {
        return parent.getParent().getActivity();
    }
    
    public ManagementButton(WorkshopMode parent) {
        this.parent = parent;
    }
}
