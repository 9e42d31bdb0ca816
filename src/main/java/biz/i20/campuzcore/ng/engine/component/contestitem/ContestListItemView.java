package biz.i20.campuzcore.ng.engine.component.contestitem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.databinding.LayoutIds;
import app.ui.binding.ComponentContestListItemBinding;
import app.paging.BindingContextKt;
import app.ui.component.DCComponent;
import app.home.cards.ListEntityComponent;
import app.list.holder.ListEntityViewHolder;
import app.ui.util.ViewUtilsKt;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.wrap.Contest;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * A list row for one contest. The constructor wraps the row's entity in a Contest and builds its
 * view model. generateView inflates the row layout. bindData fills the texts, dims inactive
 * contests and then calls bindIndicator to show or hide the registration badge. Two rows are equal
 * when their view models are equal.
 */
public final class ContestListItemView extends ListEntityComponent {
  private final ContestItemViewModel item;

  public ContestListItemView(ComponentObject<?, ?> componentObject,
      DCComponent dCComponent) {
    super(componentObject, dCComponent);

    ContestItemViewModel.Companion companion = ContestItemViewModel.Companion;
    // The view model is built once here and reused by every bindData call.
    Contest contest = new Contest(getEntityObject());
    item = companion.create(contest, this);
  }

  private final void bindIndicator(Context context, ListEntityViewHolder listEntityViewHolder) {
    RegistrationIndicator registrationIndicator = item.getRegistrationIndicator();

    // The holder's tagged object must be this layout's binding, or the cast throws.
    ComponentContestListItemBinding cardDetailBinding = (ComponentContestListItemBinding) listEntityViewHolder.getTaggedDisposables();
    // With no indicator the badge is set to GONE, so it takes no layout space.
    if (registrationIndicator == null) {
      TextView textView = cardDetailBinding.registrationIndicator;
      textView.setVisibility(View.GONE);
      return;
    }
    TextView textView2 = cardDetailBinding.registrationIndicator;
    // Visibility is set explicitly because this method can also set the same view to GONE.
    textView2.setVisibility(View.VISIBLE);
    TextView textView3 = cardDetailBinding.registrationIndicator;
    ViewUtilsKt.applyText(textView3, registrationIndicator.getText());
    // The tint and text colour come from colour resource ids on the indicator, resolved against
    // the given context.
    ViewCompat.setBackgroundTintList(cardDetailBinding.registrationIndicator, ContextCompat.getColorStateList(context, registrationIndicator.getBackgroundRes()));
    cardDetailBinding.registrationIndicator.setTextColor(ContextCompat.getColorStateList(context, registrationIndicator.getTextColorRes()));
  }

  public final ContestItemViewModel getItem() {
    return item;
  }

  @Override
  public void bindData(Context context, ListEntityViewHolder listEntityViewHolder, boolean z) {
    // The base binding runs first, then the row-specific fields.
    super.bindData(context, listEntityViewHolder, z);

    ComponentContestListItemBinding cardDetailBinding = (ComponentContestListItemBinding) listEntityViewHolder.getTaggedDisposables();
    cardDetailBinding.setDetailModel(this);

    TextView textView = cardDetailBinding.thirdText;
    // The title goes into thirdText, the place into titleText and the time into secondText.
    ViewUtilsKt.applyText(textView, item.getTitle());

    TextView textView2 = cardDetailBinding.titleText;
    ViewUtilsKt.applyText(textView2, item.getPlace());
    TextView textView3 = cardDetailBinding.secondText;
    ViewUtilsKt.applyText(textView3, item.getTime());

    LinearLayout linearLayout = cardDetailBinding.detailLayout;
    // Active contests show at full opacity and inactive ones at 0.5, applied only to the detail
    // layout.
    float f = 1.0f;
    if (!item.isActive()) {
      f = 0.5f;
    }
    linearLayout.setAlpha(f);
    bindIndicator(context, listEntityViewHolder);
  }

  @Override
  public View generateView(Context context, ViewGroup viewGroup) {
    // The layout is inflated without attaching to the parent; the parent only supplies layout
    // parameters.
    View inflate = BindingContextKt.toInflater(context).inflate(LayoutIds.component_contest_list_item, viewGroup, false);
    return inflate;
  }

  @Override
  public boolean equals(Object obj) {
    // This also rejects null, since instanceof is false for null.
    if (!(obj instanceof ContestListItemView)) {
      return false;
    }
    // areEqual compares the two view models with equals and treats two nulls as equal.
    return Intrinsics.areEqual(((ContestListItemView) obj).item, this.item);
  }
}
