/*
 * View component for the channel workshop screen. createView inflates the workshop layout through
 * data binding, sets this component on the binding, passes the binding to a WorkshopMode and
 * returns the root view. onViewCreated then forwards the created view to the same mode after the
 * base class handles it. The mode therefore receives the binding in createView and the view in
 * onViewCreated.
 */
package app.channel.modify;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.ui.binding.WorkshopBinding;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import app.workshop.mode.WorkshopMode;
import app.paging.BindingContextKt;

import biz.i20.data.database.entity.ComponentObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelWorkshopComponent extends ViewComponent {
    /**
     * Holds the binding from the last inflation; it is null until createView has run.
     */
    private WorkshopBinding binding;
    /**
     * Created during field initialization, before the constructor body runs, with this component
     * passed in as the owner.
     */
    private final WorkshopMode mode = WorkshopMode.Companion.create(this);

    static {
        // The companion has no members; creating it here has no effect beyond allocation.
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ChannelWorkshopComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
    }

    @Override
    public View createView(Context context, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        // attachToParent is false, so the parent supplies layout parameters only. The returned
        // root is attached by whoever calls createView.
        ViewDataBinding inflate = DataBindingUtil.inflate(BindingContextKt.toInflater(context), LayoutIds.component_channel_workshop, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "DataBindingUtil.inflate(…_workshop, parent, false)");
        WorkshopBinding workshopBinding = (WorkshopBinding) inflate;
        this.binding = workshopBinding;
        // Each null check below ends in an uninitialized-property exception naming "binding". This
        // happens only if the inflated binding is null.
        if (workshopBinding != null) {
            workshopBinding.setComponent(this);
            WorkshopMode workshopMode = this.mode;
            WorkshopBinding workshopBinding2 = this.binding;
            if (workshopBinding2 != null) {
                workshopMode.bind(workshopBinding2);
                WorkshopBinding workshopBinding3 = this.binding;
                if (workshopBinding3 != null) {
                    View root = workshopBinding3.getRoot();
                    Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
                    return root;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        // The base class handles the view first, and the mode sees it afterwards.
        super.onViewCreated(view);
        this.mode.onViewCreated(view);
    }
}
