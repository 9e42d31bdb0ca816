/*
 * Builds DCActionObject navigation actions for the app's screens. Most methods make a
 * ViewComponentObject (a list, picker, map, poll list, or one from another class's factory) and
 * pass it to the three-argument resolve, which wraps it in a screen. The others delegate to
 * ActionBuilder for entity screens, named screens, date lists, chats and URIs. The class holds no
 * state and is reached through INSTANCE.
 */
package app.entity.factory;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.component.place.cluster.GeoMapComponent;
import app.contest.participants.ParticipantsListComponent;
import app.pdf.docfetch.PdfComponent;
import app.push.confirm.FenriRioView;
import app.push.request.EventData;
import app.ui.component.DCComponent;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.entity.wrap.assets.AssetDocument;
import guide.ui.GuideType;

/**
 * Turns a view component, an entity or a guide into the action that shows it: the view component
 * goes into the "content" region of a "content" screen (its "name" is the title) and is opened
 * with "next" unless another navigation type is given.
 */
public final class ActionResolver {

    /**
     * The private constructor keeps this the only instance.
     */
    public static final ActionResolver INSTANCE = new ActionResolver();

    private ActionResolver() {
    }

    public DCActionObject resolve(ViewComponentObject component) {
        return resolve(component, null, "next");
    }

    public DCActionObject resolve(ViewComponentObject component, String title) {
        return resolve(component, title, "next");
    }

    /**
     * A null title leaves the screen's "name" unset rather than storing null. The navigation type
     * becomes the action's name, so resolve(c) and resolve(c, t) both give a "next" action.
     */
    public DCActionObject resolve(ViewComponentObject component, String title, String navigationType) {
        DCScreenComponentObject screen = new DCScreenComponentObject("content");
        if (title != null) {
            screen.setValue("name", title);
        }
        screen.addToRegion("content", component);
        DCActionObject action = new DCActionObject();
        action.setName(navigationType);
        action.setComponent(screen);
        return action;
    }

    /** A view component of the given type holding the entities. */
    public DCActionObject resolve(String componentType, String title, List<EntityObject> entities) {
        ViewComponentObject component = new ViewComponentObject();
        component.setName(componentType);
        // Hands over a new ArrayList, not the caller's list, so later changes to the caller's list
        // don't reach the component through it.
        component.setEntities(new ArrayList<>(entities));
        return resolve(component, title);
    }

    /** The entity's own screen (users: their private office). */
    public DCActionObject fromEntity(EntityObject entity) {
        return ActionBuilder.defaultAction(entity);
    }

    /** The guide of the given kind, shown as a modal; its slide prefix is the component type. */
    public DCActionObject forGuide(GuideType guideType) {
        return ActionBuilder.byScreenName(guideType.getSlidePrefix());
    }

    /** The channel screen of a chat with the user. */
    public DCActionObject toChat(int userId, String name) {
        // Builds a bare user entity here with only its type, id and name, instead of looking one
        // up.
        EntityObject user = new EntityObject();
        user.setName("user");
        user.setId(userId);
        user.setValue("name", name);
        return ActionBuilder.channelAction(user);
    }

    /** The full list of the entities under the title. */
    public DCActionObject watchAllAction(String title, List<EntityObject> entities) {
        return resolve("list", title, entities);
    }

    /** The events and contests of a section. */
    public DCActionObject sectionEventsAction(EntityObject section, String title) {
        // Events come first, then contests, each in the order the section returns them. Copying
        // into a new list keeps addAll from touching the section's own list.
        List<EntityObject> entities = new ArrayList<>(section.getRelationshipsOfType("event"));
        entities.addAll(section.getRelationshipsOfType("contest"));
        return watchAllAction(title, entities);
    }

    /** The user's own events with a date changer. */
    public DCActionObject myEventsAction(String title) {
        return ActionBuilder.contentDateAction("list", title, "event");
    }

    /** The polls and quizzes of a section (an entity given by id and type). */
    public DCActionObject pollsAction(int sectionId, String sectionType) {
        ViewComponentObject component = new ViewComponentObject();
        component.setName("list_poll");
        // The section travels as two parameters on the component, not as an entity, so no section
        // entity has to exist here.
        component.put("PARAM_SECTION_ID", Integer.valueOf(sectionId));
        component.put("PARAM_SECTION_TYPE", sectionType);
        return resolve(component);
    }

    public DCActionObject createSeeParticipantsAction(EntityObject entity) {
        return resolve(ParticipantsListComponent.Companion.createListObject(entity));
    }

    /** The push workshop: a new push when push is null, else editing it. */
    public DCActionObject pushWorkshop(EventData push) {
        // The push is passed on whether or not it is null; only the second argument changes with
        // it.
        return resolve(FenriRioView.Companion.createArguments(push, push == null ? 1 : 3));
    }

    public DCActionObject forDocument(AssetDocument document) {
        return resolve(PdfComponent.Companion.createPdfView(document.getEntity()));
    }

    /** A single pick among the possible addressees, shown as a modal. */
    public DCActionObject createAddresseePickAction(DCComponent parent, List<EntityObject> possibleTargets) {
        ViewComponentObject picker = new ViewComponentObject();
        picker.setName("list_picker");
        picker.setEntities(new ArrayList<>(possibleTargets));
        // The title is the parent's "buttonName", which may be null, and then the screen has no
        // name. "modal" replaces the default "next".
        return resolve(picker, parent.getComponentObject().getStringOrNull("buttonName"), "modal");
    }

    /** The geo map centred on the place. */
    public DCActionObject mapAction(EntityObject place) {
        // The one place goes in an immutable single-element list, so it is both the start and the
        // only place.
        return mapAction(place, Collections.singletonList(place));
    }

    /** The geo map of the places, starting at the given one. */
    public DCActionObject mapAction(EntityObject initialPlace, List<EntityObject> places) {
        // The title is the starting place's name, or empty when it has none.
        return resolve(GeoMapComponent.Companion.create(initialPlace, places, new ArrayList<>(), false, false),
                initialPlace.getStringOrEmpty("name"));
    }

    /** The geo map of the places with its search open. */
    public DCActionObject mapSearchAction(List<EntityObject> places) {
        // There is no starting place and no title, so the screen gets no name.
        return resolve(GeoMapComponent.Companion.create(null, places, new ArrayList<>(), true, true));
    }

    /** Hands the location to a map app. */
    public DCActionObject resolveShowOnMap(LatLng location) {
        String point = location.latitude + "," + location.longitude;
        // A location at 48.1, 11.5 gives "geo:48.1,11.5?q=48.1,11.5", so the point serves as both
        // centre and query.
        return ActionBuilder.viewUri("geo:" + point + "?q=" + point);
    }

    public DCActionObject settingsAction() {
        return ActionBuilder.showNamed("settings");
    }

    /** The user's profile, titled with the name. */
    public DCActionObject profileAction(String name) {
        DCActionObject action = ActionBuilder.showNamed("userProfile");
        // Sets the name on the component the named action carries, so the screen shows it as its
        // title.
        action.getComponent().setValue("name", name);
        return action;
    }

    public DCActionObject favoriteFragmentsAction() {
        return ActionBuilder.showNamed("favorite");
    }

    public DCActionObject accessesAction() {
        return ActionBuilder.showNamed("accessList");
    }
}
