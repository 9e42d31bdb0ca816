package app.event.workshop.button;

import android.widget.Button;

import app.event.admin.EventPermissions;
import component.eventworkshop.EventWorkshopComponent;
import app.ui.util.ViewUtilsKt;

import biz.i20.data.database.wrap.Event;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = { "\u0000\"\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u0000 \u00122\u00020\u0001:\u0001\u0012B\u001d\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0005J\u001a\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\u00032\u0006\u0010\f\u001a\u00020\rH\u0002J\u0016\u0010\u000e\u001a\u00020\n2\u0006\u0010\u000f\u001a\u00020\r2\u0006\u0010\u0010\u001a\u00020\rJ\u0006\u0010\u0011\u001a\u00020\nR\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0006\u0010\u0007R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\b\u0010\u0007\u00a8\u0006\u0013" }, d2 = { "Lbiz/i20/campuzcore/ng/engine/component/entity/event/workshop/btnvm/EventManagementButtons;", "", "negativeButton", "Lbiz/i20/campuzcore/ng/engine/component/entity/event/workshop/btnvm/EventManagementButton;", "positiveButton", "(Lbiz/i20/campuzcore/ng/engine/component/entity/event/workshop/btnvm/EventManagementButton;Lbiz/i20/campuzcore/ng/engine/component/entity/event/workshop/btnvm/EventManagementButton;)V", "getNegativeButton", "()Lbiz/i20/campuzcore/ng/engine/component/entity/event/workshop/btnvm/EventManagementButton;", "getPositiveButton", "bind", "", "button", "buttonView", "Landroid/widget/Button;", "bindWith", "negativeButtonView", "positiveButtonView", "invalidate", "Companion", "campuzcore_release" }, k = 1, mv = { 1, 1, 16 })
public final class EventManagementButtons
{
    @NotNull
    public static final Companion Companion;
    @Nullable
    private final EventManagementButton negativeButton;
    @Nullable
    private final EventManagementButton positiveButton;
    
    static {
        Companion = new Companion(null);
    }
    
    public EventManagementButtons(@Nullable final EventManagementButton negativeButton, @Nullable final EventManagementButton positiveButton) {
        super();
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }
    
    private final void bind(final EventManagementButton eventManagementButton, final Button button) {
        final boolean b = eventManagementButton != null;
        button.setEnabled(b);
        button.setClickable(b);
        ViewUtilsKt.setVisibleOrInvisible(button, b);
        if (eventManagementButton != null) {
            eventManagementButton.bindWith(button);
        }
    }
    
    public final void bindWith(@NotNull final Button negativeButtonView, @NotNull final Button positiveButtonView) {
        Intrinsics.checkParameterIsNotNull(negativeButtonView, "negativeButtonView");
        Intrinsics.checkParameterIsNotNull(positiveButtonView, "positiveButtonView");
        this.bind(this.negativeButton, negativeButtonView);
        this.bind(this.positiveButton, positiveButtonView);
    }
    
    public final void invalidate() {
        final EventManagementButton negativeButton = this.negativeButton;
        if (negativeButton != null) {
            negativeButton.invalidateReadyBtn();
        }
        final EventManagementButton positiveButton = this.positiveButton;
        if (positiveButton != null) {
            positiveButton.invalidateReadyBtn();
        }
    }
    
    public static final class Companion
    {
        private Companion() {
            super();
        }
        
        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        
        @NotNull
        public final EventManagementButtons bind(@NotNull final EventWorkshopComponent eventWorkshopComponent, @Nullable final Event componentObjectProvider) {
            Intrinsics.checkParameterIsNotNull(eventWorkshopComponent, "workshop");
            // first is the positive button, second the negative one
            Pair pair;
            if (EventPermissions.INSTANCE.isPositiveId(componentObjectProvider != null ? Integer.valueOf(componentObjectProvider.getId()) : null)) {
                final EventManagementUpdateButton updateButton = new EventManagementUpdateButton(eventWorkshopComponent);
                if (componentObjectProvider == null) {
                    Intrinsics.throwNpe();
                }
                pair = TuplesKt.to(updateButton, new EventManagementDeleteButton(eventWorkshopComponent, componentObjectProvider));
            }
            else {
                pair = TuplesKt.to(new EventManagementPublishButton(eventWorkshopComponent), new CancelEventManagementButton(eventWorkshopComponent));
            }
            return new EventManagementButtons((EventManagementButton)pair.getSecond(), (EventManagementButton)pair.getFirst());
        }
    }
}
