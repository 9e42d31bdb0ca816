/*
 * Shows social links as text rows, each with an optional 16dp network icon on the left; tapping a
 * row opens that link's URL through ZalveroUtil with the part's activity. assembleListItems builds
 * one row per link in list order through createListItem, which picks the label, icon and click
 * handler. The part counts as displayable only when the link list is non-empty.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import biz.i20.campuzcore.R;
import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.parts.list.ListPart;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.data.database.wrap.SocialLink;
import app.ui.util.ViewUtilsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Список ссылок на соцсети; нажатие на элемент открывает ссылку.
 */
public final class SocialLinksPart extends ListPart {

    private final List<SocialLink> socialLinks;

    public SocialLinksPart(ViewComponent parentComponent, List<SocialLink> socialLinks) {
        // Kotlin default-argument form: mask bit 2 makes the base use its own default for the
        // second argument, so the null passed there is ignored.
        super(parentComponent, null, 2, null);
        this.socialLinks = socialLinks;
    }

    @Override
    public boolean isDisplayable() {
        return (!socialLinks.isEmpty());
    }

    @Override
    public List<View> assembleListItems(Context ctx, ViewGroup parent) {
        Iterable<SocialLink> source = socialLinks;
        // For a List this returns its size; the 10 applies only to iterables that are not
        // collections.
        ArrayList<View> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
        Iterator<SocialLink> iterator = source.iterator();

        while (iterator.hasNext()) {
            SocialLink item = iterator.next();
            View view = createListItem(ctx, item);
            destination.add(view);
        }
        return destination;
    }

    private final View createListItem(Context ctx, final SocialLink link) {
        TextView view = new TextView(ctx);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setTextColor(ContextCompat.getColorStateList(ctx, R.color.saas_blue_selector));
        view.setTextSize(12.0f);
        // Текст: заголовок, иначе ссылка, иначе имя — первое непустое
        String text = link.getTitle();
        // A blank title is treated as missing so the URL is tried next; a title of spaces with a
        // URL set shows the URL.
        if (((!StringsKt.isBlank((CharSequence) text))) == false) {
            text = null;
        }
        if (text == null) {
            text = link.getUrl();
            if ((((!StringsKt.isBlank((CharSequence) text))) == false)) {
                text = null;
            }
            // If title, URL and name are all blank, the text stays null and the row shows no label
            // but keeps its icon and click.
            if (text == null) {
                text = link.getName();
                if ((((!StringsKt.isBlank((CharSequence) text))) == false)) {
                    text = null;
                }
            }
        }
        view.setText(text);
        // 16dp horizontal and 4dp vertical padding, with 8dp between the icon and the text below.
        view.setPadding(ViewUtilsKt.dpToPx(16), ViewUtilsKt.dpToPx(4), ViewUtilsKt.dpToPx(16), ViewUtilsKt.dpToPx(4));
        view.setCompoundDrawablePadding(ViewUtilsKt.dpToPx(8));
        view.setCompoundDrawablesWithIntrinsicBounds(getIconFor(ctx, link), null, null, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The listener captures this row's link, so each row opens its own URL.
                SocialLinksPart.this.onClick(link);
            }
        });
        return (View) view;
    }

    private final void onClick(SocialLink link) {
        // The URL is used even when the label came from the title or name.
        ZalveroUtil.INSTANCE.goToWebSite(getActivity(), link.getUrl());
    }

    private final Drawable getIconFor(Context ctx, SocialLink link) {
        Integer iconResId;
        SocialLink.SocialNetwork type = link.getType();
        Object result;
        // A null type gives no icon; a type outside the eight listed cases throws
        // NoWhenBranchMatchedException.
        if(type != null) {
            switch (type) {
                case TELEGRAM:
                    result = R.drawable.social_tg_ic;
                    break;
                case WHATSAPP:
                    result = R.drawable.social_whatsapp_ic;
                    break;
                case FACEBOOK:
                    result = R.drawable.social_fb_ic;
                    break;
                case VKONTAKTE:
                    result = R.drawable.social_vk_ic;
                    break;
                case YOUTUBE:
                    result = R.drawable.social_yt_ic;
                    break;
                case INSTAGRAM:
                    result = R.drawable.social_ig_ic;
                    break;
                case ODNOKLASSNIKI:
                    result = R.drawable.social_ok_ic;
                    break;
                case YANDEX_ZEN:
                    result = R.drawable.social_yzn_ic;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            iconResId = (Integer) result;
        } else {
            iconResId = null;
        }

        if (iconResId != null) {
            Drawable resized;
            Drawable icon;
            icon = ContextCompat.getDrawable(ctx, iconResId);
            // If the drawable is not returned, the row has no icon instead of failing.
            if (icon != null) {
                // Scaled to a 16dp square regardless of the drawable's own size, so every icon
                // lines up with the 12sp text.
                resized = ViewUtilsKt.resize(icon, ViewUtilsKt.dpToPx(16), ViewUtilsKt.dpToPx(16));
            } else {
                resized = null;
            }

            result = resized;
        } else {
            result = null;
        }

        return (Drawable) result;
    }
}
