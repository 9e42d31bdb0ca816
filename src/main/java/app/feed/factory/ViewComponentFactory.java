/*
 * Turns a stored screen-block description (ViewComponentObject) into the ViewComponent that
 * renders it under a given parent component. Callers use the shared INSTANCE and normally call
 * create. create first asks ItemMapper for a mapper tied to the block and falls back to the
 * string-keyed switch in createWithoutGenerator only when that mapper yields nothing usable. Most
 * block types map straight to one constructor, while a few choose between classes by the parent's
 * type, the running app, a setting in the block or the location type of its entity. The
 * "EntityComponent" type is the only one that builds a second description: it looks up or creates
 * an entity by identifier and type and dispatches again on that. The factory keeps no state of its
 * own, so calls need no particular order.
 */
package app.feed.factory;

import app.access.filter.ContentManager;
import app.auth.ng.component.AuthorizationNgComponent;
import app.broadcast.BroadcastLiveComponent;
import app.cache.collection.CalendarComponent;
import app.campus.indoor.ui.IndoorMapComponent;
import app.zalvero.fire.FireComponent;
import app.zalvero.fire.FireEventChooseComponent;
import app.zalvero.fire.FireEventsMarksAmountComponent;
import app.zalvero.fire.FireNextEventChooseComponent;
import biz.i20.campuzcore.ng.engine.component.channel.discussion.ChannelComponent;
import app.channel.create.ChannelCreateComponent;
import app.channel.create.ChannelListComponent;
import app.channel.modify.ChannelWorkshopComponent;
import app.component.data.FenroRioComponent;
import app.client.core.ng.engine.component.datepager.DCDatePagerComponent;
import app.component.place.cluster.GeoMapComponent;
import app.place.structure.items.ContactsComponent;
import app.contest.entity.ContestEntityComponent;
import app.contest.list.ContestsListComponent;
import app.contest.participants.ParticipantsListComponent;
import app.discussion.question.DCQuestionEntityComponent;
import app.dossier.component.DossierComponent;
import app.entity.factory.ItemMapper;
import app.event.admin.EventEntityComponent;
import component.eventworkshop.EventWorkshopComponent;
import app.exhibit.ExhibitComponent;
import app.favorite.FavoritesComponent;
import app.feed.comments.CommentsComponent;
import app.filter.FilterComponent;
import app.filterblock.view.FilterBlockComponent;
import app.footer.FooterIconsComponent;
import app.footer.FooterWideBannerComponent;
import app.obrazo.ObraZoComponent;
import app.gallery.AssetGalleryComponent;
import biz.i20.campuzcore.ng.engine.component.gallery.core.GalleryComponent;
import biz.i20.campuzcore.ng.engine.component.gallery.core.GalleryPhotoListComponent;
import app.group.screen.GroupEntityComponent;
import app.guide.component.ZalveroGuideComponent;
import app.guide.component.FireGuideComponent;
import app.guide.component.QuestionGuideComponent;
import app.hashtag.dialog.EditSynopsisComponent;
import app.mediabox.FireMediaBoxListComponent;
import fireto.events.PlaylistComponent;
import app.meeting.component.MeetingListComponent;
import app.meeting.component.UserListPickAuthorizedComponent;
import app.meeting.create.MeetingCreateComponent;
import app.meeting.schedule.MyScheduleComponent;
import app.meeting.screen.MeetingEntityComponent;
import app.menu.saas.image.ContentSynopsisMapper;
import biz.i20.campuzcore.ng.engine.component.saas.SaaSEventListComponent;
import app.menu.saas.image.SaasMenuImageComponent;
import app.menu.saas.image.SaasMenuListComponent;
import app.menu.sections.MenuSectionsComponent;
import app.news.admin.buttons.NewsEntityComponent;
import app.news.attach.NewsWorkshopComponent;
import app.pdf.docfetch.PdfComponent;
import app.garterix.GarteRixComponent;
import channel.picker.ChannelPickerComponent;
import channel.picker.RemovalComponent;
import app.place.entity.section.PlaceEntityComponent;
import app.place.entity.section.PlaceInformationComponent;
import app.place.locality.LocalityComponent;
import app.place.structure.PlaceStructureComponent;
import app.place.util.Place;
import app.product.ProductComponent;
import app.profile.education.MyProfileComponent;
import app.program.component.ProgramEntityComponent;
import app.program.component.ProgramsListComponent;
import app.push.confirm.FenriRioView;
import app.push.ui.PushListComponent;
import qr.access.QrAccessCheckComponent;
import zalvero.askquestion.form.AskQuestionComponent;
import app.screen.company.ScreenPartsComponent;
import app.screen.component.GenerateScreenComponent;
import app.screen.slider.DefaultSliderComponent;
import biz.i20.campuzcore.ng.engine.component.photoslider.PhotoSliderComponent;
import app.screen.web.WebViewComponent;
import search.component.SearchBarComponent;
import search.component.ExpandingSearchBarComponent;
import app.settings.screen.SettingsComponent;
import app.synergy.auth.SynergyAuthorizationComponent;
import app.timecounter.TimeCounterComponent;
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent;
import app.ui.carousel.CompanyCarouselComponent;
import app.ui.component.AdapterModel;
import app.ui.component.CatalogComponent;
import app.ui.component.ConspectsComponent;
import app.ui.component.DCComponent;
import app.ui.component.DatabaseScreenView;
import app.ui.component.UnknownComponent;
import app.ui.component.EmptyPartComponent;
import biz.i20.campuzcore.ng.engine.component.BmLoginComponent;
import app.ui.component.ImageComponent;
import app.ui.component.InputCodeComponent;
import app.ui.component.LookupFactory;
import app.ui.component.MainListSynopsesComponent;
import app.ui.component.MenuImageComponent;
import app.ui.component.NoteEditComponent;
import app.ui.component.NoteViewEntityComponent;
import app.ui.component.PaymentComponent;
import zalvero.component.vote.v2.QuizComponent;
import ui.sectionheader.SectionHeaderComponent;
import app.ui.component.SendQuestionComponent;
import app.ui.component.ShowEditorialSynopsisComponent;
import app.ui.component.ShowSynopsisComponent;
import app.ui.component.TimelineComponent;
import app.ui.component.UserProfileComponent;
import app.ui.component.VideoComponent;
import app.ui.component.ViewComponent;
import biz.welvavan.app.ng.engine.component.accessescomponent.AccessesComponent;
import app.ui.component.accesses.items.AccessCourseComponent;
import app.ui.component.accesses.items.AccessVideoComponent;
import biz.i20.campuzcore.ng.engine.component.generator.ObjectViewMapper;
import app.ui.filter.grid.FilterGridComponent;
import app.ui.list.component.EntityListComponent;
import app.ui.list.component.NoteListComponent;
import app.ui.list.component.UserEducationFilterComponent;
import app.ui.component.list.vote.VoteListComponent;
import biz.i20.campuzcore.ng.engine.component.poll.PollListComponent;
import sponsor.list.SponsorListComponent;
import app.ui.ixlatra.EntityEventsSectionComponent;
import app.ui.ixlatra.WatchAllComponent;
import app.ui.question.general.GeneralQuestionsComponent;
import ui.contacts.UserContactsListComponent;
import app.userpoint.qr.UserPointSearchByQrComponent;
import app.userpoint.search.UserPointSearchComponent;
import app.userpoint.vote.UserPointAddComponent;
import app.userpoints.leaderboard.LeaderBoardComponent;
import app.userpoints.leaderboard.LeaderListComponent;
import zalvero.component.vote.v2.EntityVoteInterceptionListComponent;
import zalvero.component.vote.v2.VoteResultSliderComponent;

import biz.i20.campuzcore.ng.engine.component.access.AccessCheckByQrComponent;
import biz.i20.campuzcore.ng.engine.component.access.AccessSettingsComponent;
import biz.i20.campuzcore.ng.engine.component.access.ComponentAccessModel;
import biz.i20.campuzcore.ng.engine.component.access.QrCodeComponent;
import biz.i20.campuzcore.ng.engine.component.createsynopsiscomponent.FireConspectComponent;
import biz.i20.campuzcore.ng.engine.component.myprofilenew.UserEntityComponent;
import biz.i20.campuzcore.ng.engine.component.myprofilenew.points.ProfileInformationSectionComponent;
import biz.i20.campuzcore.ng.engine.component.myprofilenew.points.history.PointsHistoryComponent;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.campuzcore.util.ScreenAccessChecker;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.model.DCEntityModel;

/**
 * ViewComponentFactory отвечает только за генерацию ViewComponent.
 */
public final class ViewComponentFactory {
    /**
     * Shared singleton; the private constructor below makes it the only instance, and since the
     * factory has no other fields, every caller gets the same dispatch behaviour.
     */
    public static final ViewComponentFactory INSTANCE = new ViewComponentFactory();

    /**
     * Private so that the only instance is INSTANCE.
     */
    private ViewComponentFactory() {}

    /**
     * Builds the view for one screen block. A mapper from ItemMapper is tried first, and its
     * result is used only when it is a ViewComponent. If there is no mapper, the mapper
     * returns null, or it returns a DCComponent of another kind, the type switch in
     * createWithoutGenerator decides instead. The result is never null, because that switch always
     * ends in a default.
     */
    public final ViewComponent create(ViewComponentObject obj, DCComponent parent) {
        // ItemMapper chooses the mapper from the block description alone; a null here skips the
        // mapper step entirely.
        ObjectViewMapper mapper = ItemMapper.INSTANCE.mapItem(obj);
        // resolveRequest is called with the parent alone, because the block itself was already
        // used to choose the mapper.
        DCComponent component = mapper != null ? mapper.resolveRequest(parent) : null;
        // instanceof is false for null, so a null from resolveRequest and a DCComponent that is
        // not a ViewComponent both become null here and trigger the fallback; a ViewComponent
        // result is returned as is.
        ViewComponent viewComponent = component instanceof ViewComponent ? (ViewComponent) component : null;
        // The fallback receives the original obj and parent, so, for example, a block of type
        // "video" whose mapper returns null still becomes a VideoComponent.
        return viewComponent == null ? createWithoutGenerator(obj, parent) : viewComponent;
    }

    /**
     * Handles the "EntityComponent" block type: the block supplies an identifier and an
     * entityType, and the view is built from a new description wrapping the entity they resolve to
     * rather than from the block itself.
     */
    private ViewComponent handleEntityComponent(ViewComponentObject obj, DCComponent parent) {
        EntityObject entity = prepareEntityForEntityComponent(obj);
        // Goes through createWithoutGenerator rather than create, so ItemMapper is not consulted
        // for the rebuilt description; the branch taken depends on the type that new
        // ViewComponentObject(entity) reports, and only the entity, not the rest of the original
        // block, is passed on.
        return createWithoutGenerator(new ViewComponentObject(entity), parent);
    }

    /**
     * Dispatches on the block type string. Matching is exact and case-sensitive, so "list" and
     * "LIST" are different types. Several different strings map to the same class, for example
     * "poll" and "quiz", "text" and "static", and "user" and "privateOffice". Any type not listed
     * falls through to UnknownComponent instead of failing.
     */
    public final ViewComponent createWithoutGenerator(ViewComponentObject obj, DCComponent parent) {
        // A Java switch on a String matches with equals, and a null type makes it throw
        // NullPointerException instead of reaching the default branch.
        switch (obj.getType()) {
            case "EVENT_WORKSHOP":
                return new EventWorkshopComponent(obj, parent);
            case "CHANNEL_WORKSHOP_COMPONENT":
                return new ChannelWorkshopComponent(obj, parent);
            case "CHANNEL_CREATE":
                return new ChannelCreateComponent(obj, parent);
            case "CHANNEL_PICKER":
                return new ChannelPickerComponent(obj, parent);
            case "NEWS_WORKSHOP":
                return new NewsWorkshopComponent(obj, parent);
            case "news":
                return new NewsEntityComponent(obj, parent);
            case "topbar":
                return new TopBarComponent(obj, parent);
            case "question":
                // The same "question" type yields two different views: under a
                // GenerateScreenComponent parent it becomes DCQuestionEntityComponent, and under
                // any other parent, a null parent included since instanceof is false for null, it
                // becomes AskQuestionComponent.
                return parent instanceof GenerateScreenComponent ? new DCQuestionEntityComponent(obj, parent)
                        : new AskQuestionComponent(obj, parent);
            case "indoor":
                return new IndoorMapComponent(obj, parent);
            case "video":
                return new VideoComponent(obj, parent);
            case "calendar":
                return new CalendarComponent(obj, parent);
            case "conspects":
                return new ConspectsComponent(obj, parent);
            case "contacts":
                return new ContactsComponent(obj, parent);
            case "gallery":
                return new GalleryComponent(obj, parent);
            case "GALLERY_PHOTO_LIST_COMPONENT":
                return new GalleryPhotoListComponent(obj, parent);
            case "text":
                return new EmptyPartComponent(obj, parent);
            case "auth":
                // Apps identified as "sinergy" or "football" always get
                // SynergyAuthorizationComponent and ignore bmLogin. Every other app chooses by the
                // bmLogin flag, which defaults to false, so a block without that key gets
                // AuthorizationNgComponent, while bmLogin set to true gives BmLoginComponent.
                if (!ZalveroUtil.appIs("sinergy") && !ZalveroUtil.appIs("football")) {
                    return obj.getBoolean("bmLogin", false) ? new BmLoginComponent(obj, parent)
                            : new AuthorizationNgComponent(obj, parent);
                }
                return new SynergyAuthorizationComponent(obj, parent);
            case "carousel":
                return new CompanyCarouselComponent(obj, parent);
            case "generalQuestions":
                return new GeneralQuestionsComponent(obj, parent);
            case "web":
                return new WebViewComponent(obj, parent);
            case "catalog":
                return new CatalogComponent(obj, parent);
            case "poll":
                return new QuizComponent(obj, parent);
            case "quiz":
                return new QuizComponent(obj, parent);
            case "list":
                // The concrete list view is chosen by ListFactory rather than here, while the
                // separate list-specific types such as "list_program" or "list_note" below are
                // built directly and never pass through ListFactory.
                return ListFactory.INSTANCE.create(obj, parent);
            case "timeline":
                return new TimelineComponent(obj, parent);
            case "static":
                return new EmptyPartComponent(obj, parent);
            case "map":
                return new GeoMapComponent(obj, parent);
            case "organization":
                return new ScreenPartsComponent(obj, parent);
            case "image":
                // An "image" block inside a DatabaseScreenView becomes a SaasMenuImageComponent
                // only when ScreenAccessChecker allows showing the screen, and a
                // MenuImageComponent otherwise; under any other parent it is a plain
                // ImageComponent.
                if (parent instanceof DatabaseScreenView) {
                    return ScreenAccessChecker.INSTANCE.canShowScreen() ? new SaasMenuImageComponent(obj, parent)
                            : new MenuImageComponent(obj, parent);
                }
                return new ImageComponent(obj, parent);
            case "searchBar2":
                return new ExpandingSearchBarComponent(obj, parent);
            case "searchBar":
                return new SearchBarComponent(obj, parent);
            case "slider":
                return new DefaultSliderComponent(obj, parent);
            case "metro":
                return new FilterGridComponent(obj, parent);
            case "product":
                return new ProductComponent(obj, parent);
            case "footer":
                // Only the exact value "wide_banner" selects the banner footer; equals on the
                // literal is false for null, so a null viewMode, like any other value, gives
                // FooterIconsComponent.
                return "wide_banner".equals(obj.getString("viewMode")) ? new FooterWideBannerComponent(obj, parent)
                        : new FooterIconsComponent(obj, parent);
            case "search_by_hashtags":
                // Returned from this method, so AdapterModel is a ViewComponent subtype despite
                // its name; the same holds for ComponentAccessModel, ContentSynopsisMapper and
                // LookupFactory further down.
                return new AdapterModel(obj, parent);
            case "settings":
                return new SettingsComponent(obj, parent);
            case "qr_code":
                return new QrCodeComponent(obj, parent);
            case "pdf":
                return new PdfComponent(obj, parent);
            case "pushManager":
                return new PushListComponent(obj, parent);
            case "VIDEO_SET_LIST":
                return new FenroRioComponent(obj, parent);
            case "channel":
                return new ChannelComponent(obj, parent);
            case "comments":
                return new CommentsComponent(obj, parent);

            case "list_channels":
                return new ChannelListComponent(obj, parent);
            case "list_program":
                return new ProgramsListComponent(obj, parent);
            case "list_vote":
                return new VoteListComponent(obj, parent);
            case "list_poll":
                return new PollListComponent(obj, parent);
            case "list_user":
                // Shares EntityListComponent with "list_question" further down; the two cases
                // differ only in the obj passed in.
                return new EntityListComponent(obj, parent);
            case "list_education":
                return new UserEducationFilterComponent(obj, parent);
            case "program":
                return new ProgramEntityComponent(obj, parent);

            case "userProfile":
                return new UserProfileComponent(obj, parent);
            case "user":
                return new UserEntityComponent(obj, parent);

            case "group":
                return new GroupEntityComponent(obj, parent);
            case "list_menu":
                return new MenuSectionsComponent(obj, parent);

            case "event":
                return new EventEntityComponent(obj, parent);
            case "exhibit":
                return new ExhibitComponent(obj, parent);
            case "EntityComponent":
                // Delegates to handleEntityComponent, which resolves the referenced entity and
                // runs this switch a second time on the description built from it.
                return handleEntityComponent(obj, parent);

            case "guide":
                return new ZalveroGuideComponent(obj, parent);
            case "fireguide":
                return new FireGuideComponent(obj, parent);
            case "questionguide":
                return new QuestionGuideComponent(obj, parent);

            case "contest":
                return new ContestEntityComponent(obj, parent);
            case "contests":
                return new ContestsListComponent(obj, parent);

            case "filterBlock":
                return new FilterBlockComponent(obj, parent);

            case "place": {
                // The entity is wrapped in Place only to read its location type, and both branches
                // still receive the original obj rather than the Place. LOCALITY gives
                // LocalityComponent, and every other location type gives PlaceEntityComponent.
                Place place = new Place(obj.getEntity());
                return place.getLocationType() == Place.LocationType.LOCALITY ? new LocalityComponent(obj, parent)
                        : new PlaceEntityComponent(obj, parent);
            }

            case "full_screen_banner":
                // Built through the Kotlin companion's create instead of a constructor, so the
                // concrete object returned is decided inside ObraZoComponent.
                return ObraZoComponent.Companion.create(obj, parent);
            case "pointUserAdd":
                return new UserPointAddComponent(obj, parent);
            case "pointUserSearch":
                return new UserPointSearchComponent(obj, parent);
            case "POINTS_HISTORY":
                return new PointsHistoryComponent(obj, parent);
            case "pointUserSearchByQr":
                return new UserPointSearchByQrComponent(obj, parent);
            case "pointUserContactsList":
                return new UserContactsListComponent(obj, parent);
            case "rating":
                return new LeaderBoardComponent(obj, parent);

            case "LEADER_LIST":
                return new LeaderListComponent(obj, parent);

            case "fire":
                return new FireComponent(obj, parent);
            case "fire_conspect":
                return new FireConspectComponent(obj, parent);
            case "fire_event_accept_reject":
                return new FireEventChooseComponent(obj, parent);
            case "fire_event_marks_amount":
                return new FireEventsMarksAmountComponent(obj, parent);
            case "fire_next_event_choose":
                return new FireNextEventChooseComponent(obj, parent);
            case "fireMediaBoxList":
                return new FireMediaBoxListComponent(obj, parent);
            case "playlist":
                return new PlaylistComponent(obj, parent);
            case "dossier":
                return new DossierComponent(obj, parent);

            case "PHOTOS_SLIDER":
                return new PhotoSliderComponent(obj, parent);
            case "sponsor_list":
                return new SponsorListComponent(obj, parent);
            case "assetGallery":
                return new AssetGalleryComponent(obj, parent);
            case "access_check":
                return new ComponentAccessModel(obj, parent);
            case "broadcastLive":
                return new BroadcastLiveComponent(obj, parent);
            case "qrScanner":
                return new QrAccessCheckComponent(obj, parent);
            case "ENTITY_VOTE_INTERCEPTION_LIST":
                return new EntityVoteInterceptionListComponent(obj, parent);
            case "voteResult":
                return new VoteResultSliderComponent(obj, parent);
            case "access_settings":
                return new AccessSettingsComponent(obj, parent);
            case "access_check_by_qr":
                return new AccessCheckByQrComponent(obj, parent);
            case "SECTION_HEADER":
                return new SectionHeaderComponent(obj, parent);

            case "PLACE_STRUCTURE":
                return new PlaceStructureComponent(obj, parent);
            case "PLACE_INFORMATION":
                return new PlaceInformationComponent(obj, parent);

            case "list_picker":
                return new RemovalComponent(obj, parent);
            case "PICK_ACCESS_COMPONENT":
                return new GarteRixComponent(obj, parent);
            case "mySchedule":
                return new MyScheduleComponent(obj, parent);
            case "MEETING_CREATE":
                return new MeetingCreateComponent(obj, parent);
            case "MEETING_LIST":
                return new MeetingListComponent(obj, parent);
            case "USER_LIST_PICK_AUTHORIZED":
                return new UserListPickAuthorizedComponent(obj, parent);
            case "meeting":
                return new MeetingEntityComponent(obj, parent);
            case "date_changer":
                return new DCDatePagerComponent(obj, parent);

            case "SAAS_MENU_LIST":
                return new SaasMenuListComponent(obj, parent);
            case "SAAS_MENU_IMAGE":
                // Builds SaasMenuImageComponent unconditionally, with no parent check or
                // ScreenAccessChecker check as in the "image" case.
                return new SaasMenuImageComponent(obj, parent);
            case "instance_list":
                return new SaaSEventListComponent(obj, parent);

            case "INSTANCE":
                return new ContentSynopsisMapper(obj, parent);
            case "INPUT_CODE":
                // the instance code (InstanceFetcher); the session's access code is REQUIRED_INPUT_CODE's
                return new app.menu.saas.image.InputCodeComponent(obj, parent);
            case "REQUIRED_INPUT_CODE":
                // The simple name here resolves to the imported
                // app.ui.component.InputCodeComponent, which is why the "INPUT_CODE" case above
                // spells out the other class's full package.
                return new InputCodeComponent(obj, parent);
            case "PARTICIPANTS_LIST":
                return new ParticipantsListComponent(obj, parent);

            case "PUSH_WORKSHOP":
                return new FenriRioView(obj, parent);
            case "accessList":
                return new AccessesComponent(obj, parent);
            case "accessCourse":
                return new AccessCourseComponent(obj, parent);
            case "accessVideo":
                return new AccessVideoComponent(obj, parent);
            case "PROFILE_INFORMATION_SECTION":
                return new ProfileInformationSectionComponent(obj, parent);
            case "payment":
                return new PaymentComponent(obj, parent);
            case "WATCH_ALL_COMPONENT":
                return new WatchAllComponent(obj, parent);

            case "synopsis_show":
                return new ShowSynopsisComponent(obj, parent);
            case "editorial_synopsis_show":
                return new ShowEditorialSynopsisComponent(obj, parent);
            case "synopsis_edit":
                return new EditSynopsisComponent(obj, parent);
            case "search_conspects":
                return new LookupFactory(obj, parent);
            case "main_conspects":
                return new MainListSynopsesComponent(obj, parent);
            case "privateOffice":
                return new UserEntityComponent(obj, parent);
            case "privateOffice_EDIT":
                // The only type that yields MyProfileComponent; the plain "privateOffice" type
                // gives UserEntityComponent instead.
                return new MyProfileComponent(obj, parent);
            case "filter":
                return new FilterComponent(obj, parent);
            case "favorite":
                return new FavoritesComponent(obj, parent);


            case "noteView":
                return new NoteViewEntityComponent(obj, parent);
            case "list_note":
                return new NoteListComponent(obj, parent);
            case "noteEdit":
                return new NoteEditComponent(obj, parent);

            case "timeCounter":
                return new TimeCounterComponent(obj, parent);
            case "PLACE_EVENTS_SECTION_COMPONENT":
                return new EntityEventsSectionComponent(obj, parent);
            case "sendQuestion":
                return new SendQuestionComponent(obj, parent);
            case "list_question":
                return new EntityListComponent(obj, parent);

            default:
                return new UnknownComponent(obj, parent);
        }
    }

    /**
     * Returns the entity named by the block's "identifier" and "entityType" settings as
     * ContentManager holds it. When no such entity exists, a fresh DCEntityModel carrying just
     * that id and type is wrapped instead, so the caller always receives a non-null EntityObject.
     */
    private EntityObject prepareEntityForEntityComponent(ViewComponentObject obj) {
        int identifier = obj.getInt("identifier");
        String entityType = obj.getString("entityType");

        // Looks up by type and id together; with identifier 42 and an entityType that
        // ContentManager has no entity 42 for, the result is null and the branch below builds the
        // placeholder.
        EntityObject entityObject = ContentManager.INSTANCE.getEntityOfType(entityType, identifier);

        if (entityObject == null) {
            // The placeholder model is created inside ContentManager.withRealm, which hands the
            // lambda a realm for DCEntityModel.Companion.create and returns the lambda's model as
            // entityModel.
            DCEntityModel entityModel = ContentManager.INSTANCE.withRealm(realm -> {
                DCEntityModel model = DCEntityModel.Companion.create(realm, null);
                // Only id and type are set, so the placeholder carries the requested identity
                // while every other field keeps whatever DCEntityModel.Companion.create gave it.
                model.setId(identifier);
                model.setType(entityType);
                return model;
            });

            // Wrapped in the same EntityObject type as a found entity, so handleEntityComponent
            // cannot tell a placeholder from a loaded one and dispatches both the same way.
            entityObject = new EntityObject(entityModel);
        }

        return entityObject;
    }
}
