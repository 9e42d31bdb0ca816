/*
 * Turns a screen description object into the screen component an activity displays. create first
 * asks the item mapper for a generator and falls back to createByType only when that yields
 * nothing. createByType matches the object's type string against a fixed set of names. Most names
 * map to a dedicated component class, while some are delegated to ScreenComponent.factory with a
 * layout name such as "content_fullscreen". Any unmatched type ends at the generic "content"
 * screen.
 */
package app.feed.factory;

import biz.i20.campuzcore.ng.engine.component.access.AccessSettingsGenerateScreenComponent;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.util.ScreenAccessChecker;
import biz.i20.data.database.entity.DCScreenComponentObject;

import app.entity.factory.ItemMapper;
import app.ui.component.DatabaseScreenView;
import app.auth.AuthorizationGenerateScreenComponent;
import biz.i20.campuzcore.ng.engine.component.broadcast.BroadcastLiveScreenComponent;
import app.channel.create.ChannelCreateGenerateScreenComponent;
import app.channel.avatar.PersonalChannelGenerateScreenComponent;
import app.feed.comments.CommentsGenerateScreenComponent;
import app.screen.company.CompanyEntityGenerateScreenComponent;
import app.contest.list.ContestsListGenerateScreenComponent;
import biz.i20.campuzcore.ng.engine.component.generator.ObjectViewMapper;
import app.component.place.cluster.GeoMapGenerateScreenComponent;
import app.meeting.component.MeetingListGenerateScreenComponent;
import app.meeting.component.MeetingUserListGenerateScreenComponent;
import app.meeting.create.MeetingCreateGenerateScreenComponent;
import app.menu.saas.image.SaasEventListGenerateScreenComponent;
import app.menu.saas.image.SaasMenuScreenComponent;
import fireto.events.FiretoEventsGenerateScreenComponent;
import app.mediabox.MediaBoxListScreenComponent;
import app.profile.education.MyProfileGenerateScreenComponent;
import screen.component.user.FireEventScreenComponent;
import screen.component.user.FireScreenComponent;
import screen.component.user.ListScreenComponent;
import screen.component.user.DCNewsGenerateScreenComponent;
import screen.component.user.DCQuestionGenerateScreenComponent;
import app.screen.component.ScreenComponent;
import app.note.screen.NoteScreen;
import app.settings.screen.PrivateOfficeSettingsComponent;
import app.screen.photos.PhotosSliderGenerateScreenComponent;
import app.userpoint.vote.UserPointRateScreen;
import ui.contacts.ContactsTab;
import app.userpoint.qr.UserPointQrComponent;
import app.userpoint.search.UserPointComponent;
import zalvero.component.vote.v2.VoteGenerateScreenComponent;
import app.screen.web.WebScreenComponent;

public final class ScreenComponentFactory {
    /**
     * Shared instance; the factory holds no fields, so calls carry no state between them.
     */
    public static final ScreenComponentFactory instance = new ScreenComponentFactory();

    private ScreenComponentFactory() {
    }

    private final ScreenComponent createMenu(DCScreenComponentObject obj, ScreenActivity activity) {
        // The feature flag is read on each call. Which class comes back also steers
        // DataComponentFactory, which builds EntityMenuList for lists whose parent is either of
        // these menu screens.
        return ScreenAccessChecker.INSTANCE.isFeatureEnabled() ? new SaasMenuScreenComponent(obj, activity) : new DatabaseScreenView(obj, activity);
    }

    public final ScreenComponent create(DCScreenComponentObject obj, ScreenActivity screenActivity) {
        // A non-null mapper can still return null from generateScreenComponent. Both null cases
        // lead to createByType, so a mapper result always takes priority over the type switch.
        ObjectViewMapper mapper = ItemMapper.INSTANCE.mapItem(obj);
        ScreenComponent component = mapper != null ? mapper.generateScreenComponent(obj, screenActivity) : null;
        return component != null ? component : createByType(obj, screenActivity);
    }

    public final ScreenComponent createByType(DCScreenComponentObject obj, ScreenActivity screen) {
        String type = obj.getType();
        // Each case label is the String hashCode of the literal tested inside it, and equals
        // confirms the match because distinct strings can share a hash. A failed check breaks out
        // to the default at the end rather than trying other cases.
        switch (type.hashCode()) {
            case -2040656939:
                // The menu class comes from createMenu's feature-flag check, not from the type
                // alone.
                if (type.equals("hamburger_menu")) {
                    return createMenu(obj, screen);
                }
                break;
            case -1986361187:
                if (type.equals("qrScanner")) {
                    // Only the type name and activity are passed, with a fullscreen layout, so the
                    // object's own fields do not reach this factory call.
                    return ScreenComponent.factory.createForType("content_fullscreen", "qrScanner", screen);
                }
                break;
            case -1521743714:
                if (type.equals("access_settings")) {
                    return new AccessSettingsGenerateScreenComponent(obj, screen);
                }
                break;
            case -1440696278:
                if (type.equals("privateOffice_EDIT")) {
                    return new MyProfileGenerateScreenComponent(obj, screen);
                }
                break;
            case -1382716920:
                if (type.equals("instance_list")) {
                    return new SaasEventListGenerateScreenComponent(obj, screen);
                }
                break;
            case -1380354301:
                if (type.equals("pointUserSearch")) {
                    return new UserPointComponent(obj, screen);
                }
                break;
            case -1274492040:
                if (type.equals("filter")) {
                    // Same type-name delegation as qrScanner, but with the non-fullscreen
                    // "content" layout.
                    return ScreenComponent.factory.createForType("content", "filter", screen);
                }
                break;
            case -1234170245:
                if (type.equals("pointUserSearchByQr")) {
                    return new UserPointQrComponent(obj, screen);
                }
                break;
            case -1165870106:
                if (type.equals("question")) {
                    return new DCQuestionGenerateScreenComponent(obj, screen);
                }
                break;
            case -986955937:
                if (type.equals("fire_next_event_choose")) {
                    return new FireEventScreenComponent(obj, screen);
                }
                break;
            case -955136691:
                if (type.equals("broadcastLive")) {
                    return new BroadcastLiveScreenComponent(obj, screen);
                }
                break;
            case -907689876:
                // Builds the base ScreenComponent directly instead of going through
                // ScreenComponent.factory.
                if (type.equals("screen")) {
                    return new ScreenComponent(obj, screen);
                }
                break;
            case -675064872:
                if (type.equals("CHANNEL_CREATE")) {
                    return new ChannelCreateGenerateScreenComponent(obj, screen);
                }
                break;
            case -607574324:
                if (type.equals("USER_LIST_PICK_AUTHORIZED")) {
                    return new MeetingUserListGenerateScreenComponent(obj, screen);
                }
                break;
            case -602415628:
                if (type.equals("comments")) {
                    return new CommentsGenerateScreenComponent(obj, screen);
                }
                break;
            case -567317025:
                if (type.equals("contests")) {
                    return new ContestsListGenerateScreenComponent(obj, screen);
                }
                break;
            case -459688032:
                if (type.equals("MEETING_CREATE")) {
                    return new MeetingCreateGenerateScreenComponent(obj, screen);
                }
                break;
            case -309387644:
                if (type.equals("program")) {
                    // Unlike the type-name cases, program, event and meeting pass the whole object
                    // to createForObject in fullscreen layout, so the object's data shapes the
                    // screen.
                    return ScreenComponent.factory.createForObject("content_fullscreen", obj, screen);
                }
                break;
            case 107868:
                if (type.equals("map")) {
                    return new GeoMapGenerateScreenComponent(obj, screen);
                }
                break;
            case 117588:
                if (type.equals("web")) {
                    return new WebScreenComponent(obj, screen);
                }
                break;
            case 3005864:
                if (type.equals("auth")) {
                    return new AuthorizationGenerateScreenComponent(obj, screen);
                }
                break;
            case 3143222:
                if (type.equals("fire")) {
                    return new FireScreenComponent(obj, screen);
                }
                break;
            case 3322014:
                // A list gets ListScreenComponent only when isCurrentEvents is true, which
                // defaults to false when missing. A list object without the flag therefore ends at
                // the generic content screen.
                if (type.equals("list") && obj.getBoolean("isCurrentEvents", false)) {
                    return new ListScreenComponent(obj, screen);
                }
                break;
            case 3377875:
                if (type.equals("news")) {
                    return new DCNewsGenerateScreenComponent(obj, screen);
                }
                break;
            case 3387378:
                if (type.equals("note")) {
                    return new NoteScreen(obj, screen);
                }
                break;
            case 3482197:
                // No dedicated component: falls through to the default content screen.
                type.equals("quiz");
                break;
            case 3625706:
                if (type.equals("vote")) {
                    return new VoteGenerateScreenComponent(obj, screen);
                }
                break;
            case 96891546:
                if (type.equals("event")) {
                    return ScreenComponent.factory.createForObject("content_fullscreen", obj, screen);
                }
                break;
            case 106748167:
                // Like quiz, place has no dedicated component here and ends at the content screen
                // below.
                type.equals("place");
                break;
            case 329970359:
                if (type.equals("access_check_by_qr")) {
                    return ScreenComponent.factory.createForType("content_fullscreen", "access_check_by_qr", screen);
                }
                break;
            case 738950403:
                if (type.equals("channel")) {
                    return new PersonalChannelGenerateScreenComponent(obj, screen);
                }
                break;
            case 741680194:
                // Matching is case-sensitive: "MEETING_LIST" gets the meeting list, while
                // lowercase "meeting" goes to the fullscreen object screen.
                if (type.equals("MEETING_LIST")) {
                    return new MeetingListGenerateScreenComponent(obj, screen);
                }
                break;
            case 942033467:
                if (type.equals("meeting")) {
                    return ScreenComponent.factory.createForObject("content_fullscreen", obj, screen);
                }
                break;
            case 951530772:
                // Singular "contest" is left to the default screen, while "contests" gets the
                // contests list component.
                type.equals("contest");
                break;
            case 1031308460:
                if (type.equals("pointUserContactsList")) {
                    return new ContactsTab(obj, screen);
                }
                break;
            case 1088707878:
                if (type.equals("pointUserAdd")) {
                    return new UserPointRateScreen(obj, screen);
                }
                break;
            case 1178922291:
                if (type.equals("organization")) {
                    return new CompanyEntityGenerateScreenComponent(obj, screen);
                }
                break;
            case 1180322306:
                // REQUIRED_INPUT_CODE and INPUT_CODE are separate cases, and each passes its own
                // name to the fullscreen factory.
                if (type.equals("REQUIRED_INPUT_CODE")) {
                    return ScreenComponent.factory.createForType("content_fullscreen", "REQUIRED_INPUT_CODE", screen);
                }
                break;
            case 1434631203:
                if (type.equals("settings")) {
                    return new PrivateOfficeSettingsComponent(obj, screen);
                }
                break;
            case 1879474642:
                if (type.equals("playlist")) {
                    return new FiretoEventsGenerateScreenComponent(obj, screen);
                }
                break;
            case 1880623711:
                if (type.equals("PHOTOS_SLIDER")) {
                    return new PhotosSliderGenerateScreenComponent(obj, screen);
                }
                break;
            case 1900820834:
                if (type.equals("INPUT_CODE")) {
                    return ScreenComponent.factory.createForType("content_fullscreen", "INPUT_CODE", screen);
                }
                break;
            case 2027138523:
                if (type.equals("fireMediaBoxList")) {
                    return new MediaBoxListScreenComponent(obj, screen);
                }
                break;
        }
        // Reached by every unmatched type, by a hash hit whose equals check fails, and by a list
        // without isCurrentEvents. The object is passed with the plain "content" layout.
        return ScreenComponent.factory.createForObject("content", obj, screen);
    }
}
