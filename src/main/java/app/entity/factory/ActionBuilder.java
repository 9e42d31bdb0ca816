/*
 * Static factories that turn entities, screen descriptions and synopsis data into DCActionObject
 * navigation commands. An action's name selects the kind of navigation: "next" pushes, "modal"
 * opens a dialog, and "replace", "REPLACE_ACTION" and "replaceAll" swap screens. Its component is
 * the DCScreenComponentObject to show, while names such as "dial", "sendEmail", "view", "back" and
 * "save" set no screen and carry at most one parameter. Most public methods build or fetch a
 * screen, often through ScreenFactory, LookupFactory or ContentManager, and then pass it to
 * showScreen, wrapInModal or replaceWith, which all reduce to actionOfType plus setComponent.
 * mediaParams flattens a Synopsis into the parameter entity shared by synopsisShow and
 * broadcastLive.
 */
package app.entity.factory;

import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.filter.FilterContent;
import biz.i20.data.database.filter.FilterObject;
import biz.i20.data.database.sort.SortPresets;
import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;
import app.access.filter.ContentManager;
import app.hashtag.dialog.EditSynopsisComponent;
import app.menu.MenuScreenProvider;
import app.menu.saas.image.ContentSynopsisMapper;
import app.navigation.ScreenRegistry;
import app.network.response.UserSearchResponse;
import app.profile.education.MyProfileScreenMode;
import app.search.template.TemplateFilterFactory;
import app.settings.AppConfig;
import app.synopsis.request.Synopsis;
import app.ui.component.LookupFactory;
import app.analytics.events.EventLogger;
import app.question.UserNameFormatter;
import zalvero.component.vote.v2.EntityVoteInterceptionListComponent;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import app.feed.factory.ViewComponentFactory;

public class ActionBuilder {

    /**
     * Users open their private office screen; any other entity opens a "content"-template screen
     * named after it, with the entity attached and its name as title. In both cases VOTING_ENABLED
     * is set on the screen before it is pushed with "next".
     */
    public static DCActionObject votingAction(EntityObject object) {
        DCScreenComponentObject component;
        if (object.isNamed("user")) {
            component = ScreenFactory.privateOfficeScreen(object);
        } else {
            component = new DCScreenComponentObject("content");
            component.setName(object.getName());
            component.addEntity(object);
            component.setValue("title", object.getStringOrEmpty("name"));
        }
        component.setValue("VOTING_ENABLED", Boolean.valueOf(true));
        return showScreen(component);
    }

    /**
     * Creates a screen that carries nothing but its name and opens it modally.
     */
    public static DCActionObject byScreenName(String name) {
        DCScreenComponentObject screen = new DCScreenComponentObject();
        screen.setName(name);
        return ActionBuilder.wrapInModal(screen);
    }

    public static DCActionObject wrapInModal(DCScreenComponentObject screen) {
        DCActionObject action = ActionBuilder.modalAction();
        action.setComponent(screen);
        return action;
    }

    /**
     * Prefers the menu screen from MenuScreenProvider. When that returns null, it falls back to
     * the stored entity whose id is the configured start screen id. The chosen screen replaces the
     * current one, and the action is flagged with from_menu = true.
     */
    public static DCActionObject fromMenu() {
        DCScreenComponentObject list;
        list = MenuScreenProvider.getMenuScreen();
        if (list == null) {
            list = ContentManager.Companion.getEntityById(AppConfig.Companion.getInstance().getStartScreenId());
        }

        DCActionObject replace = replaceWith(list);
        replace.setValue("from_menu", Boolean.valueOf(true));
        return replace;
    }

    public static DCActionObject fireNextEvent() {
        return replaceWith(ScreenFactory.fireNextEventScreen());
    }

    public static DCActionObject pointContactsList() {
        DCScreenComponentObject screen = new DCScreenComponentObject();
        screen.setName("pointUserContactsList");
        return showScreen(screen);
    }

    /**
     * USER_ID is the id from the search result, while USER_NUMBER is the separately passed
     * contactUserId, and USER_NAME holds only the first name. All three ride in one entity
     * attached to the modal pointUserAdd screen.
     */
    public static DCActionObject pointUserAdd(int contactUserId, UserSearchResponse userResponse) {
        UserSearchResponse.UserInfo userInfo = userResponse.getUserInfo();
        EntityObject params = new EntityObject();
        params.putParam("USER_ID", Integer.valueOf(userInfo.getId()));
        params.putParam("USER_NUMBER", Integer.valueOf(contactUserId));
        params.putParam("USER_NAME", (Object) userInfo.getFirstName());

        DCScreenComponentObject screen = new DCScreenComponentObject();
        screen.addEntity(params);
        screen.setName("pointUserAdd");

        return ActionBuilder.wrapInModal(screen);
    }

    public static DCActionObject pointSearchByQr() {
        DCScreenComponentObject screen = new DCScreenComponentObject();
        screen.setName("pointUserSearchByQr");
        return showScreen(screen);
    }

    /**
     * Bare action with only a name; unlike showNamed, it carries no screen.
     */
    public static DCActionObject namedAction(String name) {
        final DCActionObject actionObject = new DCActionObject();
        actionObject.setName(name);
        return actionObject;
    }

    /**
     * dialAction, emailAction and viewUri follow one pattern: the name picks the operation and the
     * single parameter (phone, email or uri) gives its target, with no screen attached.
     */
    public static DCActionObject dialAction(String phone) {
        final DCActionObject actionObject = new DCActionObject();
        actionObject.setName("dial");
        actionObject.putParam("phone", (Object) phone);
        return actionObject;
    }

    public static DCActionObject emailAction(String email) {
        final DCActionObject actionObject = new DCActionObject();
        actionObject.setName("sendEmail");
        actionObject.putParam("email", (Object) email);
        return actionObject;
    }

    public static DCActionObject viewUri(String uri) {
        final DCActionObject actionObject = new DCActionObject();
        actionObject.setName("view");
        actionObject.putParam("uri", (Object) uri);
        return actionObject;
    }

    /**
     * Passes a null value, so non-user items open in content_fullscreen with their "name" value
     * set to null (see openContent).
     */
    public static DCActionObject defaultAction(EntityObject object) {
        return withFullscreenContent(object, null);
    }

    public static DCActionObject sendQuestion() {
        final DCActionObject actionObject = new DCActionObject();
        actionObject.setName("sendQuestion");
        return actionObject;
    }

    /**
     * Shortcut for the profile edit screen in MyProfileScreenMode.EDIT, pushed with "next".
     */
    public static DCActionObject editAction() {
        return privateOfficeEdit(MyProfileScreenMode.EDIT);
    }

    /**
     * Converts the instance info into a screen through ContentSynopsisMapper and pushes it with a
     * "next" action.
     */
    public static DCActionObject nextAction(ZalveroInstanceInfo menuModel) {
        DCActionObject actionObject = new DCActionObject();
        actionObject.setName("next");
        actionObject.setComponent(ContentSynopsisMapper.toDataObject(menuModel));
        return actionObject;
    }

    /**
     * Pushes the given screen with "next".
     */
    public static DCActionObject nextAction(DCScreenComponentObject screen) {
        DCActionObject actionObject = new DCActionObject();
        actionObject.setName("next");
        actionObject.setComponent(screen);
        return actionObject;
    }

    /**
     * Pushes the screen built by EditSynopsisComponent.buildCreateRequest for the given event id,
     * start and end values and source name.
     */
    public static DCActionObject buildTimedAction(int eventId, long start, long end, String fromName) {
        return ActionBuilder.nextAction(
                EditSynopsisComponent.buildCreateRequest(eventId, start, end, fromName)
        );
    }

    /**
     * Same as buildTimedAction, but for editing an existing synopsis. length is boxed because
     * buildEditRequest takes a Long.
     */
    public static DCActionObject editSynopsis(int synId, String uuid, String title, String description, long length) {
        return ActionBuilder.nextAction(
                EditSynopsisComponent.buildEditRequest(synId, uuid, title, description, Long.valueOf(length))
        );
    }

    /**
     * Looks the screen up in ScreenRegistry by name and id and pushes it with "next".
     */
    public static DCActionObject showRegisteredScreen(String name, int id) {
        return showScreen(ScreenRegistry.getScreen(name, id));
    }

    /**
     * Builds a "content_date" screen whose "content" view lists the user's own items of
     * contentType, using a "content" filter with a nested "mine" sub-filter, always sorted by
     * start date. Only for "event" is a date_changer view added in the "date" region, flagged
     * useDataFromContent.
     */
    public static DCActionObject contentDateAction(String viewName, String title, String contentType) {
        DCScreenComponentObject screen = new DCScreenComponentObject("content_date");
        screen.setValue("name", title);
        ViewComponentObject content = new ViewComponentObject();
        content.setName(viewName);
        content.setSort(SortPresets.INSTANCE.byDateStart());
        FilterObject.Builder mineBuilder = new FilterObject.Builder();
        mineBuilder.setType("mine");
        FilterObject mineFilter = mineBuilder.build();
        FilterObject.Builder contentBuilder = new FilterObject.Builder();
        contentBuilder.setType("content");
        contentBuilder.setEntityType(contentType);
        contentBuilder.addSubFilter(mineFilter);
        content.addFilter(contentBuilder.build());
        screen.addComponent("content", content);
        if ("event".equals(contentType)) {
            ViewComponentObject dateChanger = new ViewComponentObject();
            dateChanger.setName("date_changer");
            dateChanger.setValue("useDataFromContent", Boolean.valueOf(true));
            screen.addComponent("date", dateChanger);
        }
        DCActionObject action = nextActionType();
        action.setComponent(screen);
        return action;
    }

    /**
     * Variant restricted to explicit ids instead of the "mine" filter. The start-date sort and the
     * "date" region apply only to events, and here DateChangerFactory builds the date changer up
     * front from the entities ContentManager loads for those same ids. For other types no sort is
     * set.
     */
    public static DCActionObject contentDateAction(String viewName, String title, String contentType, Collection<Integer> ids) {
        DCScreenComponentObject screen = new DCScreenComponentObject("content_date");
        screen.setValue("name", title);
        ViewComponentObject content = new ViewComponentObject();
        content.setName(viewName);
        FilterObject.Builder contentBuilder = new FilterObject.Builder();
        contentBuilder.setType("content");
        contentBuilder.setEntityType(contentType);
        contentBuilder.addIdentifiers(ids);
        content.addFilter(contentBuilder.build());
        screen.addComponent("content", content);
        if ("event".equals(contentType)) {
            content.setSort(SortPresets.INSTANCE.byDateStart());
            screen.addComponent("date", DateChangerFactory.createDatesFromEntities(ContentManager.Companion.getEntities(contentType, ids)));
        }
        DCActionObject action = nextActionType();
        action.setComponent(screen);
        return action;
    }

    /**
     * Opens the configured auth screen modally. If no stored entity matches the configured auth
     * screen id, a bare screen named "auth" is used, so the action always carries a screen.
     */
    public static DCActionObject authAction() {
        final DCActionObject action = modalAction();
        DCScreenComponentObject authScreen = ContentManager.Companion.getEntityById(AppConfig.Companion.getInstance().getAuthScreenId());
        if (authScreen == null) {
            authScreen = new DCScreenComponentObject();
            authScreen.setName("auth");
        }
        action.setComponent(authScreen);
        return action;
    }

    /**
     * Everything is built inside the ContentManager.withRealm callback, whose return value becomes
     * the result, so the place and its parent are read while that callback runs. The "indoor" view
     * filters places down to this one id and also receives that id as startPlaceId.
     */
    public static DCActionObject indoorPlace(EntityObject place) {
        return ContentManager.Companion.withRealm(realm -> {
            final DCActionObject actionObject;
            actionObject = ActionBuilder.nextActionType();
            final DCScreenComponentObject screenObject = new DCScreenComponentObject("content");
            // Title comes from the parent place when there is one
            screenObject.setValue("name", (place.getHasParent() ? place.getParent() : place).getStringOrEmpty("name"));
            actionObject.setComponent(screenObject);
            final ViewComponentObject viewComp = new ViewComponentObject();
            viewComp.setName("indoor");
            final FilterContent filterCont = new FilterContent();
            filterCont.setValue("entityType", "place");
            filterCont.replaceIdentifiers(Collections.singletonList(Integer.valueOf(place.getId())));
            viewComp.addFilter(filterCont);
            viewComp.setValue("startPlaceId", Integer.valueOf(place.getId()));
            screenObject.addComponent("content", viewComp);
            return actionObject;
        });
    }

    /**
     * Reuses the synopsis parameters from mediaParams and adds the stream id, the maximum fragment
     * length and IS_STREAM = true before opening the broadcastLive screen modally.
     */
    public static DCActionObject broadcastLive(Synopsis synopsis, int streamId, int maxFragmentLength) {
        DCScreenComponentObject screen = new DCScreenComponentObject();
        screen.setName("broadcastLive");
        EntityObject params = mediaParams(synopsis);
        params.putParam("STREAM_ID", Integer.valueOf(streamId));
        params.putParam("MAX_FRAGMENT_LENGTH", Integer.valueOf(maxFragmentLength));
        params.putParam("IS_STREAM", Boolean.valueOf(true));
        screen.addEntity(params);
        return wrapInModal(screen);
    }

    public static DCActionObject privateOfficeEdit(MyProfileScreenMode mode) {
        final DCScreenComponentObject screen = ScreenFactory.privateOfficeEditScreen(mode);
        return ActionBuilder.showScreen(screen);
    }

    /**
     * isCreating is set from whether the item already has a note, and isOther is forwarded as
     * isNoteOwner. Example: an item with a note gives isCreating = true, which noteAction turns
     * into mode 0.
     */
    public static DCActionObject noteActionForItem(EntityObject item, boolean isOther) {
        return ActionBuilder.noteAction(item, item.getNote() != null, isOther);
    }

    /**
     * Returns null when notes are disabled in AppConfig, so callers must check the result before
     * dispatching it. Otherwise the screen wraps the item itself, and noteParentId (the item's
     * model id) is set only when the item is not already a note.
     */
    public static DCActionObject noteAction(EntityObject noteItem, boolean isCreating, boolean isNoteOwner) {
        if (AppConfig.Companion.getInstance().isNotesEnabled()) {
            DCScreenComponentObject screen = new DCScreenComponentObject(noteItem);
            if (!noteItem.isNamed("note")) {
                screen.setValue("noteParentId", Integer.valueOf(noteItem.getModelId()));
            }

            // mode is 1 when isCreating is false and 0 when it is true; isNoteOwner is stored
            // under noteIsOther.
            screen.setValue("mode", Integer.valueOf(!isCreating ? 1 : 0));
            screen.setValue("noteIsOther", Boolean.valueOf(isNoteOwner));
            screen.setTemplate(ContentManager.Companion.getTemplate("content"));
            screen.setName("note");
            return showScreen(screen);
        }
        return null;
    }

    /**
     * Pushes a "content" screen whose content region holds the vote interception list built from
     * the poll entity.
     */
    public static DCActionObject contentReplacement(EntityObject object) {
        final DCScreenComponentObject screenObject = new DCScreenComponentObject("content");
        screenObject.addComponent("content", EntityVoteInterceptionListComponent.Companion.fromPoll(object));
        final DCActionObject actionObject = nextActionType();
        actionObject.setComponent(screenObject);
        return actionObject;
    }

    /**
     * Builds a full_screen_banner view and places it in the "content" region of a
     * content_fullscreen screen through ScreenBuilder, which creates that region if it is missing.
     * The result opens modally.
     */
    public static DCActionObject obraZo() {
        ViewComponentObject componentObject = new TemplateFilterFactory()
                .fromType("full_screen_banner")
                .build();
        ScreenBuilder screen = new TemplateFilterFactory()
                .fromTemplate("content_fullscreen");
        screen.addComponent(componentObject, "content");
        return ActionBuilder.wrapInModal(screen.build());
    }

    /**
     * Flattens the synopsis with mediaParams, then shows it in a modal full-screen page; source
     * reaches the page as SOURCE.
     */
    public static DCActionObject synopsisShow(Synopsis synopsis, String source) {
        final EntityObject params = mediaParams(synopsis);
        return wrapInModal(buildSynopsisScreen(source, synopsis.getType(), params));
    }

    /**
     * Each call logs a fragment entry with EventLogger, even if the action is never dispatched. A
     * topbar region is added to the content_fullscreen template. Editor video fragments use the
     * editorial_synopsis_show view, and every other type uses synopsis_show.
     */
    private static DCScreenComponentObject buildSynopsisScreen(String source, Synopsis.FragmentType type, EntityObject params) {
        EventLogger.logEnterFragment(type.getType());
        final DCScreenComponentObject dataObject = new DCScreenComponentObject("content_fullscreen");
        dataObject.getTemplate().addRegion(new biz.i20.data.database.entity.RegionObject("topbar"));
        final ViewComponentObject page = new ViewComponentObject(params);
        page.setValue("SOURCE", source);
        page.setName(type == Synopsis.FragmentType.EDITOR_VIDEO_FRAGMENT ? "editorial_synopsis_show" : "synopsis_show");
        dataObject.addComponent("content", page);
        return dataObject;
    }

    /**
     * Copies the synopsis into a flat parameter entity. The offsets, fragment data, access type,
     * context values and external like state are written only when present, so a missing value
     * leaves its key unset instead of storing null.
     */
    public static EntityObject mediaParams(Synopsis synopsis) {
        final EntityObject params = new EntityObject();
        params.setId(synopsis.getId());
        params.putParam("platformClientId", Integer.valueOf(synopsis.getPlatformClientId()));
        params.putParam("PROFILE_ID", Integer.valueOf(synopsis.getProfileId()));
        params.putParam("description", (Object) synopsis.getDescription());
        params.putParam("LIKES_COUNT", Integer.valueOf(synopsis.getLikesCount()));
        params.putParam("dataLayerId", Integer.valueOf(synopsis.getDataLayerId()));
        params.putParam("uuid", (Object) synopsis.getUuid());
        Long offsetLength = synopsis.getOffsetLength();
        if (offsetLength != null) {
            params.putParam("offsetLength", offsetLength);
        }

        Long offsetPosition = synopsis.getOffsetPosition();
        if (offsetPosition != null) {
            params.putParam("offsetPosition", offsetPosition);
        }
        params.putParam("type", (Object) synopsis.getType().getType());
        params.putParam("length", Long.valueOf(synopsis.getLength()));
        params.putParam("process_time", Long.valueOf(synopsis.getProcessTime()));
        params.putParam("create_time", Long.valueOf(synopsis.getSynopsisCreateTime()));
        params.putParam("thumbnail", (Object) synopsis.getThumbnail());

        // Without a fragment, the entity gets no uri, share_uri or isPrivate, and none of the
        // access or context keys.
        final Synopsis.FragmentData synopsisFragment = synopsis.getFragment();
        if (synopsisFragment != null) {
            params.putParam("uri", (Object) synopsisFragment.getUrl());
            params.putParam("share_uri", (Object) synopsisFragment.getShareUrl());
            params.putParam("isPrivate", Boolean.valueOf(synopsisFragment.isPrivate()));
            String accessType = synopsisFragment.getAccessType();
            if (accessType != null) {
                params.putParam("access_type", (Object) accessType);
            }

            Integer facecastNumericId = synopsisFragment.getFacecastNumericId();
            if (facecastNumericId != null) {
                params.putParam("facecast_numeric_id", facecastNumericId);
            }

            Synopsis.SynopsisContext context = synopsisFragment.getContext();
            if (context != null) {
                String key = context.getKey();
                if (key != null) {
                    params.putParam("key", (Object) key);
                }

                Integer eid = context.getEid();
                if (eid != null) {
                    params.putParam("eid", eid);
                }

                // Only the first access key is kept, and a null or empty list writes no
                // access_key. Example: keys [k1, k2] give access_key = k1.
                List<String> accessKeys = context.getAccessKeys();
                if (accessKeys != null && !accessKeys.isEmpty()) {
                    params.putParam("access_key", (Object) accessKeys.get(0));
                }
            }
        }
        final Synopsis.External external = synopsis.getExternal();
        if (external != null) {
            params.putParam("WAS_LIKED", Boolean.valueOf(external.isWasLiked()));
        }
        return params;
    }

    public static DCActionObject save() {
        DCActionObject actionObject = new DCActionObject();
        actionObject.setName("save");
        return actionObject;
    }

    /**
     * Action type shared by showScreen, contentDateAction, indoorPlace, contentReplacement and
     * nextWithContent.
     */
    private static DCActionObject nextActionType() {
        return ActionBuilder.actionOfType("next");
    }

    /**
     * Two distinct replace names exist: replaceAction uses REPLACE_ACTION, while replaceWith and
     * its callers use "replace".
     */
    private static DCActionObject replaceActionType() {
        return actionOfType("REPLACE_ACTION");
    }

    /**
     * Central push helper: a "next" action carrying the given screen, which most screen-opening
     * methods here end in.
     */
    public static DCActionObject showScreen(DCScreenComponentObject screenComponent) {
        final DCActionObject actionObject = nextActionType();
        actionObject.setComponent(screenComponent);
        return actionObject;
    }

    public static DCActionObject withFullscreenContent(EntityObject item, String value) {
        return openContent(item, value, "content_fullscreen");
    }

    /**
     * Users always open their private office screen and ignore both value and template. Other
     * items get a screen with the given template, named after the item, with the item attached,
     * the title taken from its name and value stored as "name".
     */
    public static DCActionObject openContent(EntityObject item, String value, String template) {
        if (item.isNamed("user")) {
            return showScreen(ScreenFactory.privateOfficeScreen(item));
        } else {
            DCScreenComponentObject component = new DCScreenComponentObject(template);
            component.setName(item.getName());
            component.addEntity(item);
            component.setValue("title", item.getStringOrEmpty("name"));
            component.setValue("name", value);
            return showScreen(component);
        }
    }

    /**
     * Looks up the owner's user entity by the configured owner id and pushes the question screen
     * for it.
     */
    public static DCActionObject nextWithOwner() {
        return ActionBuilder.nextWithContent(
                ContentManager.Companion.findEntity("user", (int) AppConfig.Companion.getInstance().getOwnerId())
        );
    }

    public static DCActionObject backAction() {
        final DCActionObject action = new DCActionObject();
        action.setName("back");
        return action;
    }

    private static DCActionObject replaceType() {
        return actionOfType("replace");
    }

    /**
     * Opens a "channel" screen. A user target is attached as a reduced entity (id plus formatted
     * name) via attachUser, and a channel entity is attached as-is. Any other target leaves the
     * screen without an entity.
     */
    public static DCActionObject channelAction(EntityObject target) {
        DCActionObject action = showNamed("channel");
        DCScreenComponentObject targetParam = action.getComponent();
        if (target.isNamed("user")) {
            attachUser(targetParam, target);
        } else if (target.isNamed("channel")) {
            targetParam.addEntity(target);
        }

        return action;
    }

    /**
     * Attaches a new "user" entity holding only the id and the name produced by UserNameFormatter;
     * nothing happens when the component is null.
     */
    private static void attachUser(DCScreenComponentObject component, EntityObject user) {
        if (component != null) {
            final EntityObject params = new EntityObject();
            params.setName("user");
            params.setId(user.getId());
            params.setValue("name", UserNameFormatter.format(user));
            component.addEntity(params);
        }
    }

    /**
     * Push counterpart of byScreenName: the same name-only screen, opened with "next" instead of
     * "modal".
     */
    public static DCActionObject showNamed(String name) {
        final DCScreenComponentObject screenObject = new DCScreenComponentObject();
        screenObject.setName(name);
        return showScreen(screenObject);
    }

    /**
     * Pushes the hashtag search screen (no query yet).
     */
    public static DCActionObject showCurrent() {
        return showScreen(LookupFactory.buildSearchModel(null));
    }

    /**
     * replaceAll type, used only by replaceAllWith.
     */
    private static DCActionObject replaceAllType() {
        return actionOfType("replaceAll");
    }

    public static DCActionObject replaceAllWith(DCScreenComponentObject dataObject) {
        DCActionObject actionObject = replaceAllType();
        actionObject.setComponent(dataObject);
        return actionObject;
    }

    /**
     * Replaces the current screen with the fire screen for the event creator.
     */
    public static DCActionObject channelFromUser(EntityObject eventCreator) {
        return replaceWith(ScreenFactory.fireScreen(eventCreator));
    }

    public static DCActionObject replaceWith(DCScreenComponentObject screen) {
        DCActionObject actionObject = replaceType();
        actionObject.setComponent(screen);
        return actionObject;
    }

    public static DCActionObject showLookup(String lookupName) {
        return showScreen(LookupFactory.buildSearchModel(lookupName));
    }

    /**
     * Replaces the current screen with the list screen flagged for current events and forced fire.
     */
    public static DCActionObject listAction() {
        return replaceWith(ScreenFactory.listScreen());
    }

    /**
     * Same search model as showLookup, but it replaces the current screen instead of pushing.
     */
    public static DCActionObject channelLookup(String lookupName) {
        return replaceWith(LookupFactory.buildSearchModel(lookupName));
    }

    /**
     * Builds its "next" action directly instead of via nextActionType, with the same result: a
     * "next" action carrying the required-input screen.
     */
    public static DCActionObject nextWithProfile() {
        DCActionObject actionObject = new DCActionObject();
        actionObject.setName("next");
        actionObject.setComponent(ScreenFactory.requiredInputScreen());
        return actionObject;
    }

    public static DCActionObject nextWithContent(EntityObject dest) {
        DCActionObject actionObject = nextActionType();
        actionObject.setComponent(ScreenFactory.questionScreen(dest));
        return actionObject;
    }

    /**
     * Every action type here is just a DCActionObject whose name is the type string.
     */
    private static DCActionObject actionOfType(String name) {
        final DCActionObject actionObject = new DCActionObject();
        actionObject.setName(name);
        return actionObject;
    }

    /**
     * Modal type, used by wrapInModal and authAction.
     */
    private static DCActionObject modalAction() {
        return actionOfType("modal");
    }

    /**
     * Uses REPLACE_ACTION, unlike replaceWith, which uses "replace".
     */
    public static DCActionObject replaceAction(DCScreenComponentObject screen) {
        final DCActionObject actionObject = replaceActionType();
        actionObject.setComponent(screen);
        return actionObject;
    }
}
