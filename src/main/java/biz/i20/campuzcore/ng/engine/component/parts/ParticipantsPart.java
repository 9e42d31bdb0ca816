package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.ui.component.ViewComponent;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.object.wrap.user.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The users of one participant group (accepted, invited, declined) as user rows. Clickable rows
 * open what a row opens (the user's screen) unless a click handler is given; non-clickable rows
 * only show the user.
 */
public final class ParticipantsPart extends EntityListPart {
    private final boolean clickable;
    private final List<User> users;
    private final Function1<? super User, Unit> onUserClick;

    public ParticipantsPart(ViewComponent parent, boolean clickable, List<? extends User> users,
                            Function1<? super User, Unit> onUserClick) {
        super(parent, entitiesOf(users));
        this.clickable = clickable;
        this.users = new ArrayList<>(users);
        this.onUserClick = onUserClick;
    }

    /** Kotlin default arguments: bit 8 leaves the click handler out (rows open the user). */
    public ParticipantsPart(ViewComponent parent, boolean clickable, List<? extends User> users,
                            Function1<? super User, Unit> onUserClick, int mask, DefaultConstructorMarker marker) {
        this(parent, clickable, users, (mask & 8) != 0 ? null : onUserClick);
    }

    private static List<EntityObject> entitiesOf(List<? extends User> users) {
        List<EntityObject> entities = new ArrayList<>(users.size());
        for (User user : users) {
            entities.add(user.getEntity());
        }
        return entities;
    }

    @Override
    public List<View> assembleListItems(Context context, ViewGroup viewGroup) {
        List<View> rows = super.assembleListItems(context, viewGroup);
        for (int i = 0; i < rows.size(); i++) {
            View row = rows.get(i);
            final User user = users.get(i);
            if (!clickable) {
                row.setOnClickListener(null);
                row.setClickable(false);
            } else if (onUserClick != null) {
                row.setOnClickListener(v -> onUserClick.invoke(user));
            }
        }
        return rows;
    }
}
