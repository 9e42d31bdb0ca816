/*
 * A list item that binds a contact card: its Data pairs a user entity with an optional
 * speaker-info entity, and bind wraps the user entity in User to fill the title, subtitle,
 * caption, detail and avatar. getLayoutRes names the layout the item uses.
 */
package contacts;

import java.util.List;

import app.databinding.LayoutIds;
import app.profile.education.BindingItem;
import app.question.UserNameFormatter;
import app.ui.binding.CardDetailBinding;
import app.ui.util.ViewUtilsKt;
import app.databinding.DrawableIds;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.object.wrap.user.User;

/**
 * A contact card: the person's portrait, full name, profession and company, and the extra
 * details of the related speaker info when there is one.
 */
public final class ListAdapterHelper extends BindingItem<CardDetailBinding> {
    private final Data data;

    public ListAdapterHelper(Data data) {
        this.data = data;
    }

    public final Data getData() {
        return data;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.item_contact;
    }

    @Override
    public void bindBinding(CardDetailBinding binding, List<?> payloads) {
        // The raw List cast satisfies the superclass signature; the superclass runs first, then
        // this item fills the views.
        super.bindBinding(binding, (List) payloads);
        bind(binding, payloads);
    }

    /** Fills the card's views from the contact. */
    public final void bind(CardDetailBinding binding, List<?> payloads) {
        // A new User wrapper is made on every bind, so the card reads the entity's current values
        // each time.
        User user = new User(data.getEntity());
        binding.title.setText(user.getFullName());
        ViewUtilsKt.setTextOrGone(binding.subtitle, user.getProfession());
        ViewUtilsKt.setTextOrGone(binding.caption, user.getCompany());
        EntityObject speakerInfo = data.getSpeakerInfo();
        // Without speaker info the detail receives null; with it, that entity's "info" string.
        ViewUtilsKt.setTextOrGone(binding.detail, speakerInfo != null ? speakerInfo.getStringOrEmpty("info") : null);
        UserNameFormatter.INSTANCE.bindPortrait(user, binding.avatar, DrawableIds.ic_my_profile_ava_placeholder);
    }

    /** The contact (a user entity) and its related speaker info, if any. */
    public static final class Data {
        /**
         * Single shared instance; create only calls the constructor.
         */
        public static final Companion Companion = new Companion();

        private final EntityObject entity;
        /**
         * Null when the contact has no speaker info.
         */
        private final EntityObject speakerInfo;

        public Data(EntityObject entity, EntityObject speakerInfo) {
            this.entity = entity;
            this.speakerInfo = speakerInfo;
        }

        public final EntityObject getEntity() {
            return entity;
        }

        public final EntityObject getSpeakerInfo() {
            return speakerInfo;
        }

        public static final class Companion {
            private Companion() {
            }

            public final Data create(EntityObject entity, EntityObject speakerInfo) {
                return new Data(entity, speakerInfo);
            }
        }
    }
}
