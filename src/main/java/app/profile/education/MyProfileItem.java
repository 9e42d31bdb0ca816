/*
 * Base list item for a profile row with a circular avatar, a title and edit controls. Subclasses
 * tie it to a layout by naming the avatar ImageView. The constructor turns its arguments into
 * observable fields for the layout. On bind, a callback on the avatar string loads the image with
 * Glide and is fired once straight away, and unbind removes that callback again. Validation passes
 * only while the avatar string is not blank.
 */
package app.profile.education;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import biz.i20.campuzcore.base.databinding.model.ObservableBool;
import biz.i20.campuzcore.base.databinding.model.ObservableString;
import app.databinding.DrawableIds;
import app.paging.BindingContextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public abstract class MyProfileItem<Binding extends ViewDataBinding> extends SimpleItem<Binding> implements EditableItem, ValidatableItem {

    /**
     * Callback registered on avatar by bindView, kept so that unbindView can remove that same
     * instance. It is null while no view is bound.
     */
    private Observable.OnPropertyChangedCallback currentCallback;
    private final String avatarUrl;
    private final boolean photoStatusVisible;
    private final Function0<Unit> onAvatarClicked;
    private final Function0<Unit> onEditClicked;
    private final ObservableString avatar;
    private final ObservableBool hasAvatar;
    private final ObservableBoolProperty oWrong;
    private final ObservableStringProperty oItemTitle;
    private final ObservableBoolProperty oEditable;
    private final ObservableBoolProperty oEditVisible;
    private final ObservableBoolProperty oPhotoStatusVisible;
    private final String itemTitle;
    private boolean required;

    // is wrong
    private final ObservableBoolProperty wrongDelegate;
    // is editable
    private final ObservableBoolProperty editableDelegate;
    // property references for the "wrong" and "editable" delegates
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MyProfileItem.class), "wrong", "getWrong()Z")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MyProfileItem.class), "editable", "getEditable()Z"))};

    /**
     * Subclasses return the view in their binding that each avatar load targets.
     */
    public abstract ImageView getAvatarImageView(Binding binding);

    public MyProfileItem(String avatarUrl, String itemTitle, boolean editVisible, boolean photoStatusVisible, Function0<Unit> onAvatarClicked, Function0<Unit> onEditClicked) {

        this.avatarUrl = avatarUrl;
        this.itemTitle = itemTitle;
        this.photoStatusVisible = photoStatusVisible;
        this.onAvatarClicked = onAvatarClicked;
        this.onEditClicked = onEditClicked;

        // avatar
        this.avatar = new ObservableString(this.avatarUrl);
        // hasAvatar is set only here, from the constructor URL. setAvatarUri changes avatar alone,
        // so hasAvatar keeps this starting value.
        boolean notBlank = !StringsKt.isBlank(this.avatarUrl);
        this.hasAvatar = new ObservableBool(notBlank);

        // Wrong and editable both start false. The delegate fields point at these same objects, so
        // writes through setWrong and setEditable show up through getOWrong and getOEditable.
        this.oWrong = new ObservableBoolProperty(false, 1, null);
        this.wrongDelegate = this.oWrong;
        this.oItemTitle = new ObservableStringProperty(null, 1, null);
        this.oItemTitle.setValue(this.itemTitle);
        this.oEditVisible = new ObservableBoolProperty(editVisible);
        this.oPhotoStatusVisible = new ObservableBoolProperty(false, 1, null);
        // Photo status visibility starts false and is then set from the constructor flag.
        this.oPhotoStatusVisible.setRawValue(this.photoStatusVisible);
        this.oEditable = new ObservableBoolProperty(false, 1, null);
        this.editableDelegate = this.oEditable;
    }

    @Override
    public SimpleVh<Binding> getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        SimpleVh<Binding> holder = super.getViewHolder(v);
        // While marked this way, RecyclerView will not reuse this holder for other positions.
        holder.setIsRecyclable(false);
        return holder;
    }

    public final void setAvatarUri(Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        // The avatar load reads getAvatar().get(), so the next load, whether from a change
        // notification or the next bindView, uses this URI string.
        this.avatar.setValue(uri.toString());
    }

    @Override
    public void unbindView(SimpleVh<Binding> holder) {
        SimpleVh<Binding> bindingViewHolder = holder;
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        super.unbindView(bindingViewHolder);
        Observable.OnPropertyChangedCallback onPropertyChangedCallback = this.currentCallback;
        // Only a callback added by bindView is removed. Clearing the field makes a second unbind
        // do nothing.
        if (onPropertyChangedCallback != null) {
            this.avatar.removeOnPropertyChangedCallback(onPropertyChangedCallback);
            this.currentCallback = null;
        }
    }

    @Override
    public void bindView(SimpleVh<Binding> holder, List<?> payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        super.bindView(holder, payloads);
        // The callback ignores which property changed and always reloads from the current avatar
        // value. It shows the placeholder drawable until the load finishes and applies a center
        // crop followed by a circle crop.
        this.currentCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                com.bumptech.glide.Glide.with(BindingContextKt.getRootContext(holder.getBinding())).load(MyProfileItem.this.getAvatar().get()).apply(new com.bumptech.glide.request.RequestOptions().placeholder(DrawableIds.ic_my_profile_ava_placeholder).transform(new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.CircleCrop()})).into(MyProfileItem.this.getAvatarImageView(holder.getBinding()));
            }
        };
        this.avatar.addOnPropertyChangedCallback(this.currentCallback);
        // Notifies observers at once, which runs the new callback, so the avatar is loaded on
        // every bind and not only after the next change.
        this.avatar.notifyChange();
    }

    @Override
    public void setRequired(boolean value) {
        this.required = value;
    }

    @Override
    public void setEditable(boolean value) {
        // Index 1 of delegatedProperties is the editable reference; index 0 is wrong.
        this.editableDelegate.setDelegateValue((Object) this, delegatedProperties[1], Boolean.valueOf(value));
    }

    @Override
    public void setWrong(boolean value) {
        this.wrongDelegate.setDelegateValue((Object) this, delegatedProperties[0], Boolean.valueOf(value));
    }

    @Override
    public boolean getRequired() {
        return required;
    }

    @Override
    public boolean validate() {
        String string = this.avatar.get();
        Intrinsics.checkExpressionValueIsNotNull(string, "avatar.get()");
        // Example: an avatar of "" or "   " gives false, while any string with a visible
        // character, such as a URL, gives true.
        return !StringsKt.isBlank(string);
    }

    // properties

    public final Function0<Unit> getOnAvatarClicked() {
        return onAvatarClicked;
    }

    public final Function0<Unit> getOnEditClicked() {
        return onEditClicked;
    }

    public final ObservableString getAvatar() {
        return avatar;
    }

    public final ObservableBool getHasAvatar() {
        return hasAvatar;
    }

    public final ObservableBoolProperty getOEditable() {
        return oEditable;
    }

    public final ObservableBoolProperty getOPhotoStatusVisible() {
        return oPhotoStatusVisible;
    }

    public final ObservableStringProperty getOItemTitle() {
        return oItemTitle;
    }

    public final ObservableBoolProperty getOEditVisible() {
        return oEditVisible;
    }

    public final ObservableBoolProperty getOWrong() {
        return oWrong;
    }

    public final void onAvatarClicked()
    {
        // Runs the callback that was passed to the constructor.
        onAvatarClicked.invoke();
    }

    public final void onEditClicked()
    {
        onEditClicked.invoke();
    }
}
