/*
 * Gives typed access to the four views of a user picker row: the avatar image, the name and
 * profession texts, and the selection check box. Each field is set once by the constructor and is
 * marked non-null. The class declares no variables, so subclasses decide what, if anything, is
 * bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of view_user_picker_item: avatar, name, profession and the check box of a user.
 */
public abstract class BaseUserProfessionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView profession;
    @NonNull
    public final CheckBox checkbox;

    protected BaseUserProfessionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, TextView name, TextView profession, CheckBox checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.name = name;
        this.profession = profession;
        this.checkbox = checkbox;
    }
}
