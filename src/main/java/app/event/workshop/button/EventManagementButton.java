package app.event.workshop.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.util.ViewUtil;

import app.alert.AlertManager;
import app.databinding.ColorRes;
import component.eventworkshop.EventWorkshopComponent;
import app.rxtrackable.RxTrackableKt;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

@Metadata(d1 = { "\u0000T\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0003\n\u0002\b\u0002\b&\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\r\u001a\u00020\u000eH&J\u000e\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\nJ\u0010\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0015H&J\u0010\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0014\u001a\u00020\u0015H&J\u0010\u0010\u0018\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0015H\u0016J\u0006\u0010\u0019\u001a\u00020\u0010J\b\u0010\u001a\u001a\u00020\u001bH\u0016J\u0010\u0010\u001c\u001a\u00020\u00102\u0006\u0010\u001d\u001a\u00020\u001eH\u0002J\b\u0010\u001f\u001a\u00020\u0010H\u0002R\u0011\u0010\u0005\u001a\u00020\u00068F\u00a2\u0006\u0006\u001a\u0004\b\u0007\u0010\bR\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000b\u0010\f\u00a8\u0006 " }, d2 = { "Lbiz/i20/campuzcore/ng/engine/component/entity/event/workshop/btnvm/EventManagementButton;", "", "workshop", "Lbiz/i20/campuzcore/ng/engine/component/entity/event/workshop/EventWorkshopComponent;", "(Lbiz/i20/campuzcore/ng/engine/component/entity/event/workshop/EventWorkshopComponent;)V", "activity", "Lbiz/i20/campuzcore/ui/activity/screen/ScreenActivity;", "getActivity", "()Lbiz/i20/campuzcore/ui/activity/screen/ScreenActivity;", "button", "Landroid/widget/Button;", "getWorkshop", "()Lbiz/i20/campuzcore/ng/engine/component/entity/event/workshop/EventWorkshopComponent;", "action", "Lio/reactivex/Completable;", "bindWith", "", "btn", "computeTintList", "Landroid/content/res/ColorStateList;", "ctx", "Landroid/content/Context;", "computeTitle", "", "computeTitleTintList", "invalidateReadyBtn", "isReadyEnabled", "", "onActionError", "err", "", "onClick", "campuzcore_release" }, k = 1, mv = { 1, 1, 16 })
public abstract class EventManagementButton
{
    private Button button;
    @NotNull
    private final EventWorkshopComponent workshop;
    
    public EventManagementButton(@NotNull final EventWorkshopComponent workshop) {
        super();
        Intrinsics.checkParameterIsNotNull(workshop, "workshop");
        this.workshop = workshop;
    }
    
    private final void onActionError(final Throwable t) {
        Timber.e(t);
        AlertManager.reportError$default(AlertManager.INSTANCE, t, null, 2, null);
        ViewUtil.INSTANCE.hideProgressBarAboveWholeScreen();
    }
    
    private final void onClick() {
        ViewUtil.INSTANCE.showProgressBarAboveWholeScreen();
        // Kotlin reference to onActionError, used as the error callback
        final class OnActionErrorReference extends FunctionReference implements Function1
        {
            OnActionErrorReference(final EventManagementButton eventManagementButton) {
                super(1, eventManagementButton);
            }
            
            @Override
            public final String getName() {
                return "onActionError";
            }
            
            public final void invoke(final Throwable p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((EventManagementButton) this.receiver).onActionError(p1);
            }
            
            @Override
            public Object invoke(final Object o) {
                this.invoke((Throwable) o);
                return Unit.INSTANCE;
            }
            
            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(EventManagementButton.class);
            }
            
            @Override
            public final String getSignature() {
                return "onActionError(Ljava/lang/Throwable;)V";
            }
        }
        final Disposable subscribe = this.action().observeOn(AndroidSchedulers.mainThread()).doOnTerminate(ClearLoadingAction.INSTANCE).subscribe(NoOpAction.INSTANCE, new ActionErrorConsumer(new OnActionErrorReference(this)));
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "action()\n        .observ\u2026ribe({}, ::onActionError)");
        RxTrackableKt.track(subscribe, this.workshop);
    }
    
    @NotNull
    public abstract Completable action();
    
    public final void bindWith(@NotNull final Button btn) {
        Intrinsics.checkParameterIsNotNull(btn, "btn");
        final Context context = btn.getContext();
        this.button = btn;
        btn.setEnabled(this.isReadyEnabled());
        Intrinsics.checkExpressionValueIsNotNull(context, "ctx");
        ViewCompat.setBackgroundTintList((View)btn, this.computeTintList(context));
        final Button button = this.button;
        if (button != null) {
            button.setTextColor(this.computeTitleTintList(context));
        }
        btn.setText((CharSequence)this.computeTitle(context));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                EventManagementButton.this.onClick();
            }
        });
    }
    
    @NotNull
    public abstract ColorStateList computeTintList(@NotNull final Context p0);
    
    @NotNull
    public abstract String computeTitle(@NotNull final Context p0);
    
    @NotNull
    public ColorStateList computeTitleTintList(@NotNull final Context context) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        final ColorStateList colorStateList = ContextCompat.getColorStateList(context, ColorRes.button_saas_vivid_text);
        if (colorStateList == null) {
            Intrinsics.throwNpe();
        }
        return colorStateList;
    }
    
    @NotNull
    public final ScreenActivity getActivity() {
        return this.workshop.getCurrentActivity();
    }
    
    @NotNull
    public final EventWorkshopComponent getWorkshop() {
        return this.workshop;
    }
    
    public final void invalidateReadyBtn() {
        final Button button = this.button;
        if (button != null) {
            button.setEnabled(this.isReadyEnabled());
        }
    }
    
    public boolean isReadyEnabled() {
        return true;
    }
}
