/*
 * Holds the seven views of the user point search layout and its UserPointSearchComponent model.
 * The views are plain fields with no included bindings, so the constructor registers nothing as
 * contained. The model is set through the abstract setModel, which the concrete subclass
 * implements, and read back through getModel. Instances come from the static inflate and bind
 * methods.
 */
package biz.i20.campuzcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_user_point_search, the search of a user by number for points: the
 * number field with its search button, the QR of the user's own number, the user's number and
 * points, the scan button, and the container the progress shows over.
 */
public abstract class ComponentUserPointSearchBinding extends ViewDataBinding {
    /**
     * The container that the progress is shown over.
     */
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.EditText input;
    /**
     * The two long-named TextViews and the scan button keep their full layout-derived names, while
     * the other views have short ids.
     */
    @NonNull
    public final android.widget.TextView componentUserPointSearchYourNumberValue;
    @NonNull
    public final android.widget.TextView componentUserPointSearchYourNetworkingPointsValue;
    @NonNull
    public final android.widget.Button searchButton;
    @NonNull
    public final android.widget.Button componentUserPointSearchScanQr;

    /**
     * Null until assigned; getModel returns it unchanged.
     */
    @Bindable
    protected app.userpoint.search.UserPointSearchComponent mModel;

    /**
     * searchButton and componentUserPointSearchScanQr are both Buttons, and the two value fields
     * are both TextViews, so swapping arguments of the same type here would compile and silently
     * mislabel the views.
     */
    protected ComponentUserPointSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout container
            , android.widget.ImageView icon
            , android.widget.EditText input
            , android.widget.TextView componentUserPointSearchYourNumberValue
            , android.widget.TextView componentUserPointSearchYourNetworkingPointsValue
            , android.widget.Button searchButton
            , android.widget.Button componentUserPointSearchScanQr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.input = input;
        this.componentUserPointSearchYourNumberValue = componentUserPointSearchYourNumberValue;
        this.componentUserPointSearchYourNetworkingPointsValue = componentUserPointSearchYourNetworkingPointsValue;
        this.searchButton = searchButton;
        this.componentUserPointSearchScanQr = componentUserPointSearchScanQr;
    }

    /**
     * The concrete subclass implements this; the annotation lets callers pass null.
     */
    public abstract void setModel(@Nullable app.userpoint.search.UserPointSearchComponent model);

    @Nullable
    public app.userpoint.search.UserPointSearchComponent getModel() {
        // Returns the field as stored rather than anything read from the views.
        return mModel;
    }

    @NonNull
    public static ComponentUserPointSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated layout joins root only when attachToRoot is true; otherwise root only lends
        // layout parameters.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_user_point_search, root, attachToRoot);
    }

    @NonNull
    public static ComponentUserPointSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters come from wherever the caller later adds
        // the view.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_user_point_search, null, false);
    }

    public static ComponentUserPointSearchBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from component_user_point_search.
        return DataBindingUtil.bind(view);
    }
}
