/*
 * Shows one contact row in a list. The constructor wraps the item's entity in a User and builds a
 * view model from it. generateView inflates the row layout, and bindData fills it from that view
 * model. sendEmail and dialPhone turn the contact's email or phone into an action and run it
 * through FavoriteUtils.execute.
 */
package ui.contacts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.object.wrap.user.User;
import app.databinding.LayoutIds;
import app.paging.BindingContextKt;
import app.ui.binding.DetailBinding;
import app.ui.component.DCComponent;
import app.home.cards.ListEntityComponent;
import app.list.holder.ListEntityViewHolder;
import app.entity.factory.ActionBuilder;
import app.synopsis.FavoriteUtils;
import app.ui.util.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UserContactsListItem extends ListEntityComponent {
  /**
   * Created once in the constructor and read by bindData and by both actions.
   */
  private final UserContactsViewModel vm;

  public UserContactsListItem(ComponentObject<?, ?> obj, DCComponent parent) {
    super(obj, parent);
    Intrinsics.checkParameterIsNotNull(obj, "obj");
    vm = UserContactsViewModel.Companion
        .create(new User(obj.getEntity()));
  }

  public final void sendEmail() {
    String str = vm.getEmail();
    // A missing email becomes the empty string, so an action is still built and executed; for
    // example, a null email gives emailAction("").
    DCActionObject action = ActionBuilder.emailAction(str != null ? str : "");
    Intrinsics.checkExpressionValueIsNotNull(action, "DCActionFactory.createAc…SendEmail(vm.email ?: \"\")");
    FavoriteUtils.execute(action);
  }

  public final void dialPhone() {
    // The number gets the prefix "tel:+"; for example, phone "491234" gives the URI "tel:+491234".
    DCActionObject action = ActionBuilder.viewUri("tel:+" + vm.getPhone());
    Intrinsics.checkExpressionValueIsNotNull(action, "DCActionFactory.createAc…nView(\"tel:+${vm.phone}\")");
    FavoriteUtils.execute(action);
  }

  @Override public void bindData(Context ctx, ListEntityViewHolder parentHolder, boolean needsRedraw) {
    Intrinsics.checkParameterIsNotNull(ctx, "ctx");
    Intrinsics.checkParameterIsNotNull(parentHolder, "parentHolder");
    super.bindData(ctx, parentHolder, needsRedraw);

    // The holder's tagged object is cast to DetailBinding; a holder tagged with any other type
    // fails here with ClassCastException.
    DetailBinding binding = (DetailBinding) parentHolder.getTaggedDisposables();

    // The item itself, not vm, is handed to the binding as its view model.
    binding.setViewModel(this);

    TextView username = binding.componentUserContactsListItemUsername;
    Intrinsics.checkExpressionValueIsNotNull(username, "binding.componentUserContactsListItemUsername");
    ViewUtilsKt.setTextOrGone(username, vm.getUsername());

    TextView phone = binding.componentUserContactsListItemPhone;
    Intrinsics.checkExpressionValueIsNotNull(phone, "binding.componentUserContactsListItemPhone");
    ViewUtilsKt.setTextOrGone(phone, vm.getPhone());

    TextView email = binding.componentUserContactsListItemEmail;
    Intrinsics.checkExpressionValueIsNotNull(email, "binding.componentUserContactsListItemEmail");
    ViewUtilsKt.setTextOrGone(email, vm.getEmail());

    TextView note = binding.componentUserContactsListItemNote;
    Intrinsics.checkExpressionValueIsNotNull(note, "binding.componentUserContactsListItemNote");
    ViewUtilsKt.setTextOrGone(note, vm.getNote());

    ImageView tail = binding.commentTail;
    Intrinsics.checkExpressionValueIsNotNull(tail, "binding.commentTail");
    String vmNote = vm.getNote();
    // The tail image follows the note: it is shown only when the note is non-null and not blank,
    // so a note of "  " hides it.
    ViewUtilsKt.setVisibleOrGone(
        tail,
        !(vmNote == null || StringsKt.isBlank(vmNote)));

    UserContactsViewModel.Smile profSmile = vm.getSmile();
    // A null smile or a null resource id both count as no smile.
    Integer smileResId = profSmile != null ? profSmile.getResourceId() : null;
    // When there is no id, a reused row keeps its previous image, but the view is hidden below, so
    // that image is not seen.
    if (smileResId != null) {
      binding.componentUserContactsListItemSmile.setImageResource(smileResId);
    }
    ImageView smile = binding.componentUserContactsListItemSmile;
    Intrinsics.checkExpressionValueIsNotNull(smile, "binding.componentUserContactsListItemSmile");
    ViewUtilsKt.setVisibleOrGone(smile, smileResId != null);
  }

  @Override public View generateView(Context ctx, ViewGroup parent) {
    Intrinsics.checkParameterIsNotNull(ctx, "context");
    // With false as the last argument, the row is returned without being attached to parent.
    View view = BindingContextKt.getInflater(ctx).inflate(LayoutIds.component_user_contacts_list_item, parent, false);
    Intrinsics.checkExpressionValueIsNotNull(view, "context.inflater.inflate…list_item, parent, false)");
    return view;
  }
}
