/*
 * Runs inside entityToUpdate.edit from UserUpdater.onUserUpdated, receiving the Realm and the
 * entity's model. It writes five string fields one by one, then merges roles and group ids with
 * what the entity already holds.
 */
package app.group.avatar;

import biz.i20.campuzcore.ng.engine.component.access.AccessUser;
import app.user.UserGroup;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/** Переносит непустые поля пользователя в модель сущности */
final class UserFieldsWriter extends Lambda implements Function2 {
    final AccessUser user;
    /**
     * Source of the existing roles and user education ids that are merged in.
     */
    final EntityObject entityToUpdate;

    UserFieldsWriter(AccessUser user, EntityObject entityToUpdate) {
        super(2);
        this.user = user;
        this.entityToUpdate = entityToUpdate;
    }

    @Override
    public Object invoke(Object realm, Object model) {
        write((Realm) realm, (DCEntityModel) model);
        return Unit.INSTANCE;
    }

    public final void write(Realm r, DCEntityModel m) {
        Intrinsics.checkParameterIsNotNull(r, "r");
        Intrinsics.checkParameterIsNotNull(m, "m");
        String value = this.user.getName();
        String phone = null;
        String notBlank;
        // A blank or whitespace-only value is skipped, so the model keeps its previous name rather
        // than being cleared; the same rule applies to each field below.
        String name = !StringsKt.isBlank((CharSequence)value) ? value : null;
        if(name != null) {
            m.setParam(r, "name", name);
        }

        value = this.user.getSurName();
        notBlank = !StringsKt.isBlank((CharSequence)value) ? value : null;
        if(notBlank != null) {
            m.setParam(r, "surName", notBlank);
        }

        value = this.user.getEmail();
        notBlank = !StringsKt.isBlank((CharSequence)value) ? value : null;
        if(notBlank != null) {
            m.setParam(r, "email", notBlank);
        }

        value = this.user.getImageUrl();
        notBlank = !StringsKt.isBlank((CharSequence)value) ? value : null;
        if(notBlank != null) {
            m.setParam(r, "imageUrl", notBlank);
        }

        value = this.user.getPhone();
        if(!StringsKt.isBlank((CharSequence)value)) {
            phone = value;
        }

        // Phone follows the same rule, through a variable that stays null unless a non-blank value
        // is found.
        if(phone != null) {
            m.setParam(r, "phone", phone);
        }

        // Roles from the server come first, followed by the entity's current roles. The combined
        // list goes through CollectionsKt.distinct before it is stored.
        m.setRoles(CollectionsKt.distinct((Iterable)CollectionsKt.plus((Collection)this.user.getRoles(), (Iterable)this.entityToUpdate.getRoles())));
        Iterable groups = (Iterable)this.user.getGroups();
        // Presizes the list to the group count, or to 10 when the size is unknown.
        Collection groupIds = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10)));
        Iterator iterator = groups.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            UserGroup group = (UserGroup)item;
            groupIds.add(group.getId());
        }

        // Server group ids come first, then the entity's user education ids, with duplicates
        // dropped; for example groups [3, 5] and education [5, 7] give [3, 5, 7].
        m.setGroups(CollectionsKt.distinct((Iterable)CollectionsKt.plus(groupIds, (Iterable)this.entityToUpdate.getUserEducation())));
    }
}
