/*
 * Full-width list row for a company, with its name, info text, logo, program badge, favorite
 * checkbox and website button. The model is built once from the entity. generateView inflates the
 * row and decides whether the favorite button is shown, and bindData fills the views on each bind.
 * Tapping the row opens the entity's content screen, while the extra click hook sends taps on the
 * website button to the browser helper.
 */
package app.ui.company.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import biz.i20.campuzcore.R;
import app.ui.binding.CompanyListItemBinding;
import app.entity.factory.ActionBuilder;
import app.ui.component.DCComponent;
import app.favorite.BookmarkUtils;
import app.synopsis.FavoriteUtils;
import app.ui.list.items.EventFlow;
import app.ui.list.items.model.ModelAdapter;
import app.home.cards.ListEntityComponent;
import app.list.holder.ListEntityViewHolder;
import app.program.component.ProgramDelegate;
import biz.i20.campuzcore.util.ImageExtensionsKt;
import app.ui.util.ViewUtilsKt;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.object.wrap.CompanyWrapper;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CompanyListItem extends ListEntityComponent {
    /**
     * The field initializer runs right after the superclass constructor, which is why getEntity
     * can be used here.
     */
    private final CompanyListModel company = CompanyListModel.Companion.from(new CompanyWrapper(getEntity()));

    public CompanyListItem(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    public DCActionObject buildActionForGenerateScreen() {
        return ActionBuilder.openContent(getEntity(), null, "content");
    }

    @Override
    public List<ClickEventHook<ModelAdapter>> generateClickHooks(EventFlow flow) {
        // Appends the website hook to the inherited hooks rather than replacing them, so the base
        // click handling still applies.
        return CollectionsKt.plus(super.generateClickHooks(flow), CollectionsKt.listOf(new CompanyClickListener(flow.getActivity())));
    }

    @Override
    public void bindData(Context context, ListEntityViewHolder parentHolder, boolean payloads) {
        super.bindData(context, parentHolder, payloads);

        // Favorite state is read from the entity on every bind, not taken from the model.
        tryToHandleFavoriteCheckbox(parentHolder, FavoriteUtils.isFavorite(getEntity()));
        final CompanyListItemBinding binding = (CompanyListItemBinding) parentHolder.getTaggedDisposables();

        binding.name.setText(company.getName());
        ViewUtilsKt.setTextOrInvisible(binding.info, company.getInfo());
        // Info text is made non-clickable so taps on it reach the row underneath.
        binding.info.setClickable(false);

        // Hides the website button when the website is blank, so the website hook has nothing to
        // fire on.
        ViewUtilsKt.setVisibleOrGone(binding.website, !StringsKt.isBlank(company.getWebsite()));

        ProgramDelegate.INSTANCE.loadBadgeInto(getEntity().getProgramId(), binding.badge);

        ImageExtensionsKt.loadImage(Glide.with(context), company.getLogo()).into(binding.logo);
    }

    @Override
    public View generateView(Context context, ViewGroup parent) {
        View inflated = LayoutInflater.from(context).inflate(R.layout.component_company_list_item, parent, false);
        CheckBox favBtn = inflated.findViewById(R.id.favorite_btn);
        // The favorite button's visibility is decided once at inflation, from the bookmark setting
        // for the "organization" type, and is not changed per bind.
        ViewUtilsKt.setVisibleOrGone(favBtn, BookmarkUtils.instance.isBookmarkAvailableOnList(this, "organization"));

        return inflated;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompanyListItem && Intrinsics.areEqual(((CompanyListItem) other).company, company);
    }
}
