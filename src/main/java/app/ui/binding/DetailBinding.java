/*
 * Abstract base for a user contact row binding that holds six views and a bindable
 * UserContactsListItem for subclasses to bind. The constructor stores each view argument in the
 * field of the same name, so a subclass must pass them in the declared order: smile image, email,
 * username, phone, comment tail image, note.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.contacts.UserContactsListItem;

/**
 * Base for a user contact row: componentUserContactsListItemSmile or componentUserContactsListItemEmail, componentUserContactsListItemUsername, componentUserContactsListItemPhone, status componentUserContactsListItemSmile and componentUserContactsListItemNote.
 */
public abstract class DetailBinding extends ViewDataBinding {
  //variables
  @Bindable protected UserContactsListItem mViewModel;
  protected DetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView componentUserContactsListItemSmile
      , TextView componentUserContactsListItemEmail
      , TextView componentUserContactsListItemUsername
      , TextView componentUserContactsListItemPhone
      , ImageView commentTail
      , TextView componentUserContactsListItemNote) {
    super(bindingComponent, root, localFieldCount);
    this.componentUserContactsListItemSmile = componentUserContactsListItemSmile;
    this.componentUserContactsListItemEmail = componentUserContactsListItemEmail;
    this.componentUserContactsListItemUsername = componentUserContactsListItemUsername;
    this.componentUserContactsListItemPhone = componentUserContactsListItemPhone;
    this.commentTail = commentTail;
    this.componentUserContactsListItemNote = componentUserContactsListItemNote;
  }
  //setters
  public abstract void setViewModel(@Nullable UserContactsListItem viewModel);
  @NonNull
  public final ImageView componentUserContactsListItemSmile;
  @NonNull
  public final TextView componentUserContactsListItemEmail;
  @NonNull
  public final TextView componentUserContactsListItemUsername;
  @NonNull
  public final TextView componentUserContactsListItemPhone;
  @NonNull
  public final ImageView commentTail;
  @NonNull
  public final TextView componentUserContactsListItemNote;
}
