/*
 * Orders entities by a display name. Entities named "user" use the full name from a User wrapper,
 * and others use the "name" value, then "title", then an empty string.
 */
package biz.i20.data.database.sort;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.object.wrap.user.User;

public final class NameSorter implements ConfigurableSorter {
    private DCSortObject internalSort;

    private final String displayName(EntityObject e) {
        String name = e.getName();
        if (name.hashCode() == 3599307 && name.equals("user")) {
            return new User(e).getFullName();
        } else {
            return nameOrTitle(e);
        }
    }

    private final String nameOrTitle(EntityObject entity) {
        String it = entity.getStringOrNull("name");
        if (it != null) {
            return it;
        } else {
            String it2 = entity.getStringOrNull("title");
            if (it2 != null) {
                return it2;
            } else {
                return "";
            }
        }
    }

    @Override
    public int compare(EntityObject o1, EntityObject o2) {
        // Case-sensitive String comparison, so "b" sorts after "Z". Entities with neither name nor
        // title compare equal to each other and sort before any named entity.
        return displayName(o1).compareTo(displayName(o2));
    }

    @Override
    public void setInternalSort(DCSortObject internalSort) {
        this.internalSort = internalSort;
    }

    @Override
    public DCSortObject getInternalSort() {
        return this.internalSort;
    }
}
