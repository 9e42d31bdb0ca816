/*
 * Builds the note screen: it chooses the note content from the screen object, then replaces the
 * content region with an editing or a viewing component and adds a top bar. Mode 1 opens the
 * editor; any other mode opens the viewer, which falls back to the editor when there is no saved
 * note. The noteParentId entry of the screen object flows into the component so the note stays
 * tied to its parent, unless noteIsOther is set.
 */
package app.note.screen;

import android.content.Context;

import app.access.filter.ContentManager;
import app.databinding.StringIds;
import app.entity.factory.ActionBuilder;
import app.entity.factory.ScreenFactory;
import app.screen.component.GenerateScreenComponent;
import biz.i20.campuzcore.ng.engine.component.topbar.MenuIconFactory;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.ViewComponentObject;

import java.util.Collection;

public class NoteScreen extends GenerateScreenComponent {
    /**
     * Generated id of the entity the note belongs to; it stays 0 when the screen object has no
     * noteParentId entry.
     */
    private int parentId;

    public NoteScreen(DCScreenComponentObject screenObject, ScreenActivity activity) {
        super(screenObject, activity);

        if (screenObject.hasEntry("noteParentId")){
            parentId = screenObject.getIntOrZero("noteParentId");
        }

        EntityObject note = getContent();

        if (note == null) {
            // Without content, the parent entity becomes the content, or an empty object when
            // there is no parent, so showEditor later creates a new note attached to its model id.
            note = parentId != 0 ? new EntityObject(ContentManager.Companion.getTransactor().getModelByGeneratedId(parentId)) : new EntityObject();
            setContent(note);
        } else if (!note.isNamed("note") && note.hasRelatedOfTypes(new String[]{"note"})) {
            // Content that is not itself a note but has a related note is replaced by that note.
            setContent(note.getNote());
        }

        int mode = screenObject.getIntOrZero("mode");
        boolean other = screenObject.getBoolean("noteIsOther");

        if (mode == 1) {
            showEditor(other);
        } else {
            showViewer(other);
        }
    }

    private void addTopBar(Collection<RegionObject> regions, boolean editor) {
        RegionObject region = new RegionObject("topbar");
        ViewComponentObject compo = ScreenFactory.toTopbar(getScreenObject());
        Context ctx = getCurrentActivity();

        // Only the editor top bar gets a text-only ready button, with the image cleared and the
        // action set to save.
        if (editor) {
            EntityObject ready = MenuIconFactory.createNoteIconParams();
            ready.setValue("imageName", null);
            ready.setValue("text", ctx.getString(StringIds.ready_text));
            ready.setAction(ActionBuilder.save());
            compo.addEntity(ready);
        }
        compo.setValue("name", ctx.getString(StringIds.note));
        region.addComponent(compo);
        regions.add(region);
    }

    private void showEditor(boolean other) {
        EntityObject current = getContent();
        // A new note is needed when the content is not a note or has no model id yet (0).
        boolean create = !current.isNamed("note") || current.getModelId() == 0;

        EntityObject note = current;
        if (create) {
            note = new EntityObject();
            note.setName("note");
        }

        DCScreenComponentObject screenObject = getComponentObject();
        ViewComponentObject compo = new ViewComponentObject(note);
        RegionObject region = new RegionObject("content");

        if (!other){
            // A new note is attached to the current content; an existing one keeps the given parent
            compo.setValue("noteParentId", create
                    ? current.getModelId()
                    : this.parentId);
        }

        compo.setName("noteEdit");
        // Tells the edit component whether saving must create a note or update the existing one.
        compo.setValue("createNewNote", create);
        region.addComponent(compo);
        // replaceRegion installs the content region first, and the top bar region is then appended
        // to the region list.
        screenObject.replaceRegion(region);
        addTopBar(screenObject.getRegions(), true);
    }

    private void showViewer(boolean other) {
        EntityObject note = getContent();

        // Non-note or unsaved content cannot be viewed, so the editor is shown instead.
        if (!note.isNamed("note") || note.getModelId() == 0) {
            showEditor(other);
        } else {
            DCScreenComponentObject screenObject = getComponentObject();
            ViewComponentObject compo = new ViewComponentObject(note);
            RegionObject region = new RegionObject("content");

            if (!other){
                // The viewer always passes the parent id from the screen object, which is 0 when
                // no noteParentId entry was given.
                compo.setValue("noteParentId", this.parentId);
            }

            compo.setName("noteView");
            compo.setValue("name", getCurrentActivity().getString(StringIds.note));
            region.addComponent(compo);
            screenObject.replaceRegion(region);
            addTopBar(screenObject.getRegions(), false);
        }
    }
}
