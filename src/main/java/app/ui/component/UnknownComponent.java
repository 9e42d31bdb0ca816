/*
 * Placeholder for an unrecognized component: it inflates a stub layout, sizes it zero by zero so
 * it takes no space, and logs the component object's id and type as an error. The companion builds
 * one from an empty object with no parent.
 */
package app.ui.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import biz.i20.campuzcore.R;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class UnknownComponent extends ViewComponent {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a component object with no data, for create to use.
         */
        public final ViewComponentObject createEmptyObject() {
            return new ViewComponentObject(null, 1, null);
        }

        public final UnknownComponent create() {
            return new UnknownComponent(createEmptyObject(), null);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public UnknownComponent(ComponentObject<?, ?> componentObject, DCComponent parentComponent) {
        super(componentObject, parentComponent);
        Intrinsics.checkParameterIsNotNull(componentObject, "obj");
    }

    @Override
    public View createView(Context context, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        View view = LayoutInflater.from(context).inflate(R.layout.component_unknown, viewGroup, false);
        long id = getObj().getId();
        String type = getObj().getType();
        // Logging a new exception records a stack trace of where the unknown component was built;
        // the formatted line below logs the same id and type as a plain message.
        Timber.e(new RuntimeException("Unknown component: id = " + id + ", type = " + type));
        Intrinsics.checkExpressionValueIsNotNull((Object) view, "view");
        // Zero width and height keep the stub from taking space in its parent.
        view.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        Timber.e("Unknown component: id = %d, type = %s", Long.valueOf(id), type);
        return view;
    }
}
