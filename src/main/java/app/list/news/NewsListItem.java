/*
 * Binds one news list card. bindData fills the card from a News view of the component's entity,
 * including date, status, comments, image and like state. The like button's click goes through
 * EntityLiker, which changes the entity at once and sends the request; users who are not
 * authorized get the button's check reverted instead.
 */
package app.list.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ComponentNewsListItemBinding;
import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.home.cards.ListEntityComponent;
import app.likes.EntityLiker;
import app.list.holder.ListEntityViewHolder;
import app.list.holder.NewsViewHolder;
import app.news.admin.NewsStatusHelper;
import app.paging.ViewUtilsKt;
import app.ui.component.DCComponent;

import biz.i20.campuzcore.util.AuthGuard;
import biz.i20.campuzcore.util.ImageLoader;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.news.News;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * List card of one news item: image, title, publish date, status label, comment count and the
 * like button (liking needs an authorized user).
 */
public final class NewsListItem extends ListEntityComponent {
    /**
     * Created with this component as its RxTrackable, so the like requests belong to this item.
     */
    private final EntityLiker liker = new EntityLiker(this);

    public NewsListItem(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    public void bindData(Context ctx, ListEntityViewHolder parentHolder, boolean adjustSelection) {
        // The base binding runs first; the cast below then requires a NewsViewHolder, otherwise it
        // throws ClassCastException.
        super.bindData(ctx, parentHolder, adjustSelection);
        ComponentNewsListItemBinding binding = ((NewsViewHolder) parentHolder).getNewsBinding();
        News news = new News(getEntity());
        binding.title.setText(news.getTitle());
        LocalDateTime published = news.getPublishDateTime();
        // A missing publish date leaves the field empty; the pattern comes from a string resource
        // and is built on every bind.
        binding.date.setText(published == null ? ""
                : DateTimeFormatter.ofPattern(ctx.getString(StringIds.normal_date_format)).format(published));
        NewsStatusHelper.INSTANCE.applyStatusStyle(news, binding.status);
        ViewUtilsKt.bindCommentsWith(news, binding.comments);
        // Hidden when there is no image, so a reused row never keeps an older picture visible.
        binding.image.setVisibility(news.hasImage() ? View.VISIBLE : View.GONE);
        if (news.hasImage()) {
            ImageLoader.INSTANCE.displayImage(binding.image, news.getImage());
        }
        binding.likeButton.setChecked(news.getLiked());
        // Zero likes show no number rather than "0".
        binding.likeButton.setText(news.getLikes() > 0 ? String.valueOf(news.getLikes()) : "");
        // setOnClickListener replaces the previous listener, so a rebound row reacts only for its
        // current entity.
        binding.likeButton.setOnClickListener(v -> {
            if (AuthGuard.checkAuthorized()) {
                // The button's checked state at click time is sent as the wanted like state;
                // getEntity is read at click time, not when binding.
                liker.sendLikeState(getEntity(), binding.likeButton.isChecked());
            } else {
                // Undoes the toggle so the button again matches the unchanged like state.
                binding.likeButton.setChecked(!binding.likeButton.isChecked());
            }
        });
    }

    @Override
    public View generateView(Context ctx, ViewGroup parent) {
        return LayoutInflater.from(ctx).inflate(LayoutIds.component_news_list_item, parent, false);
    }
}
