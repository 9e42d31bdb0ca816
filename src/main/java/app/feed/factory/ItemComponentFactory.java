/*
 * Picks the list item component for a view component object. Section headers are checked first,
 * then keyed components chosen by the entity's note target type, and otherwise a default card
 * whose class depends on app configuration.
 */
package app.feed.factory;

import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;
import biz.i20.data.database.entity.ViewComponentObject;

import app.settings.AppConfig;
import app.ui.component.DCComponent;
import app.home.cards.DefaultCard;
import app.home.cards.KeyedGroupListEntityComponent;
import app.home.cards.KeyedListEntityComponent;
import app.home.cards.ListEntityComponent;
import app.home.cards.NoteListItem;
import ui.sectionheader.SectionHeaderComponent;

public final class ItemComponentFactory {
    public static final ItemComponentFactory instance = new ItemComponentFactory();

    private ItemComponentFactory() {
    }

    private final ListEntityComponent createDefault(ComponentObject<?, ?> obj, DCComponent parent) {
        // Re-read from the AppConfig singleton on every call, so a config change affects only
        // items created afterwards.
        return AppConfig.Companion.getInstance().useNoteListItems() ? new NoteListItem(obj, parent) : new DefaultCard(obj, parent);
    }

    public final ListEntityComponent create(ViewComponentObject obj, DCComponent parentComponent) {
        EntityObject entity = obj.getEntity();
        // Tested before the note target, so a section-header entity never becomes a keyed item.
        if (entity.isNamed("SECTION_HEADER")) {
            return new SectionHeaderComponent(obj, parentComponent);
        }
        SettingsBase noteTarget = entity.getNoteTarget();
        if (noteTarget != null) {
            String type = noteTarget.getType();
            // Switches on the String hashCode and then confirms with equals, since different
            // strings can share a hash. "event" gives the keyed list item and "user" the keyed
            // group item; any other type, or a null target, falls to createDefault.
            int hashCode = type.hashCode();
            if (hashCode != 3599307) {
                if (hashCode == 96891546 && type.equals("event")) {
                    return new KeyedListEntityComponent(obj, parentComponent);
                }
            } else if (type.equals("user")) {
                return new KeyedGroupListEntityComponent(obj, parentComponent);
            }
        }
        return createDefault(obj, parentComponent);
    }
}
