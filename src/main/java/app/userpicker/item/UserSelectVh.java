package app.userpicker.item;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.ui.util.ViewUtilsKt;
import app.binding.recycler.BindingViewHolder;
import app.ui.binding.BaseUserProfessionBinding;
import user.picker.UserPickerInteractor;
import biz.i20.campuzcore.util.AvatarUtils;
import biz.i20.data.database.object.wrap.user.User;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * The view holder of the [UserSelectItem].
 */
@Metadata(
    d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0015\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u0010\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\u0002H\u0017R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\t\u00a8\u0006\r",
    d2 = {"Lbiz/i20/campuzcore/feature/picker/userpicker/item/UserSelectVh;", "Lbiz/i20/campuzcore/base/listcomponent/BaseViewHolder;", "Lbiz/i20/campuzcore/feature/picker/userpicker/item/UserSelectionItemVm;", "Lbiz/i20/campuzcore/databinding/ViewUserPickerItemBinding;", "binding", "interactor", "Lbiz/i20/campuzcore/feature/picker/userpicker/UserPickerInteractor;", "(Lbiz/i20/campuzcore/databinding/ViewUserPickerItemBinding;Lbiz/i20/campuzcore/feature/picker/userpicker/UserPickerInteractor;)V", "getInteractor", "()Lbiz/i20/campuzcore/feature/picker/userpicker/UserPickerInteractor;", "bind", "", "model", "campuzcore_release"},
    mv = {1, 1, 16}
)
public final class UserSelectVh extends BindingViewHolder<UserSelectionItemVm, BaseUserProfessionBinding> {

    private final UserPickerInteractor interactor;

    public final UserPickerInteractor getInteractor() {
        return this.interactor;
    }

    public UserSelectVh(BaseUserProfessionBinding binding, UserPickerInteractor interactor) {
        super(binding);
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(interactor, "interactor");
        this.interactor = interactor;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void bind(final UserSelectionItemVm model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        super.bind(model);
        getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View it) {
                getBinding().checkbox.performClick();
            }
        });
        final User user = model.getUser();
        AvatarUtils.INSTANCE.loadAvatarUrl(getContext(), user.getImageUrl()).into(getBinding().avatar);
        TextView textView = getBinding().name;
        Intrinsics.checkExpressionValueIsNotNull((Object)textView, "binding.name");
        textView.setText(user.getFullName());
        TextView textView2 = getBinding().profession;
        Intrinsics.checkExpressionValueIsNotNull((Object)textView2, "binding.profession");
        ViewUtilsKt.setTextOrGone(textView2, user.getProfession());
        getBinding().checkbox.setOnCheckedChangeListener(null);
        CheckBox checkBox = getBinding().checkbox;
        Intrinsics.checkExpressionValueIsNotNull((Object)checkBox, "binding.checkbox");
        checkBox.setChecked(model.isChecked());
        getBinding().checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                model.setChecked(isChecked);
                getInteractor().setSelected(model.getUser().getId(), isChecked);
            }
        });
        View root = getBinding().getRoot();
        Intrinsics.checkExpressionValueIsNotNull((Object)root, "binding.root");
        root.setClickable(model.isMutable());
        CheckBox checkbox = getBinding().checkbox;
        Intrinsics.checkExpressionValueIsNotNull((Object)checkbox, "binding.checkbox");
        ViewUtilsKt.setVisibleOrGone(checkbox, model.isMutable());
    }
}
