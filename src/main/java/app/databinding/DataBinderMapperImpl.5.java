package app.databinding;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.ComponentInstanceTimePartBinding;
import app.ui.binding.ComponentMeetingCreateBinding;
import app.ui.binding.ComponentPdfBinding;
import app.ui.binding.MyProfileNewInfoBinding;
import app.ui.binding.ScoreCardBinding;
import app.ui.binding.ComponentMeetingListItemBinding;
import app.ui.binding.ComponentPhotoListItemBinding;
import app.ui.binding.ComponentProfileNewInfoItemBinding;
import app.ui.binding.TabPagerBindingImpl;
import app.ui.binding.ImageOnlyBindingImpl;
import app.ui.binding.ComponentPlaceEntityBinding;
import app.ui.binding.ComponentProgramEntityMenuItemBinding;
import app.ui.binding.NoDataListBinding;
import app.ui.binding.MenuItemBinding2;
import app.ui.binding.GapScrollBinding;
import app.ui.binding.ComponentPushListItemBinding;
import app.ui.binding.DividerListBindingImpl;
import app.ui.binding.ItemBindingImpl;
import app.ui.binding.PhoneDescriptionBindingImpl;
import app.ui.binding.ComponentFenriRioAdditionalOptionChannelBinding;
import app.ui.binding.QrCodeBinding;
import app.ui.binding.EditProfileBinding;
import app.ui.binding.IconCardBinding;
import app.ui.binding.ComponentFenriRioAdditionalOptionDateBinding;
import app.ui.binding.ComponentListSectionBinding;
import app.ui.binding.ComponentNearestEventListItemBinding;
import app.ui.binding.ComponentPlaceStructureBinding;
import app.ui.binding.ComponentFenriRioAddresseeBinding;
import app.ui.binding.ComponentListUserEducationBinding;
import app.ui.binding.ComponentNewsEntityBinding;
import app.ui.binding.ComponentPointsHistoryBinding;
import app.ui.binding.MapSearchBinding;
import app.ui.binding.PostItemBinding;
import app.ui.binding.ComponentPointsHistoryTitleBinding;
import app.ui.binding.ComponentFenriRioBinding;
import app.ui.binding.ComponentMapFilterBinding;
import app.ui.binding.ComponentNoteEditEntityBinding;
import app.ui.binding.ComponentPointsHistoryTitleItemBinding;
import app.ui.binding.ComponentInputCodeBinding2;
import app.ui.binding.ComponentMapPlaceSnippetBinding;
import app.ui.binding.ComponentNoteListItemBinding;
import app.ui.binding.ComponentPointsListItemBinding;
import app.ui.binding.ComponentInstanceBinding;
import app.ui.binding.ComponentMapPlaceSnippetPhoneBinding;
import app.ui.binding.ComponentNoteViewEntityBinding;
import app.ui.binding.ComponentProductListGridItemBinding;
import app.ui.binding.ComponentInstanceDatesBinding;
import app.ui.binding.ComponentMediaboxListBinding;
import app.ui.binding.WebViewProgressBinding;
import app.ui.binding.MyProfileNewBinding;

/**
 * Maps a numeric layout id, plus the tag stored on the root view, to the binding class for that
 * layout. The id picks the branch and the tag confirms it. The binding class name need not match
 * the layout name: component_leader_list_item is served by ScoreCardBinding and component_payment
 * by WebViewProgressBinding. So renaming a layout or a class means editing the constant, the tag
 * literal and the constructor call together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The ids form one contiguous block, 101 to 150, one per layout, and each is used as a case
     * label below. Two constants with the same value would be duplicate case labels and fail to
     * compile. A value reused from another block of ids would make this method claim a layout it
     * does not own. A new layout needs a value not already taken, plus a matching case.
     */
    private static final int LAYOUT_COMPONENTINPUTCODE = 101;
    private static final int LAYOUT_COMPONENTINSTANCE = 102;
    private static final int LAYOUT_COMPONENTINSTANCEDATES = 103;
    private static final int LAYOUT_COMPONENTINSTANCETIMEPART = 104;
    private static final int LAYOUT_COMPONENTLEADERLISTITEM = 105;
    private static final int LAYOUT_COMPONENTLEADERBOARD = 106;
    private static final int LAYOUT_COMPONENTLIST = 107;
    private static final int LAYOUT_COMPONENTLISTFOOTER = 108;
    private static final int LAYOUT_COMPONENTLISTQRCODE = 109;
    private static final int LAYOUT_COMPONENTLISTSECTION = 110;
    private static final int LAYOUT_COMPONENTLISTUSEREDUCATION = 111;
    private static final int LAYOUT_COMPONENTMAP = 112;
    private static final int LAYOUT_COMPONENTMAPFILTER = 113;
    private static final int LAYOUT_COMPONENTMAPPLACESNIPPET = 114;
    private static final int LAYOUT_COMPONENTMAPPLACESNIPPETPHONE = 115;
    private static final int LAYOUT_COMPONENTMEDIABOXLIST = 116;
    private static final int LAYOUT_COMPONENTMEETINGCREATE = 117;
    private static final int LAYOUT_COMPONENTMEETINGLISTITEM = 118;
    private static final int LAYOUT_COMPONENTMENUIMAGE = 119;
    private static final int LAYOUT_COMPONENTMENULISTITEM = 120;
    private static final int LAYOUT_COMPONENTMENULISTSEPARATESCREENITEM = 121;
    private static final int LAYOUT_COMPONENTMYPROFILE = 122;
    private static final int LAYOUT_COMPONENTNEARESTEVENTLISTITEM = 123;
    private static final int LAYOUT_COMPONENTNEWSENTITY = 124;
    private static final int LAYOUT_COMPONENTNEWSLISTITEM = 125;
    private static final int LAYOUT_COMPONENTNOTEEDITENTITY = 126;
    private static final int LAYOUT_COMPONENTNOTELISTITEM = 127;
    private static final int LAYOUT_COMPONENTNOTEVIEWENTITY = 128;
    private static final int LAYOUT_COMPONENTPAYMENT = 129;
    private static final int LAYOUT_COMPONENTPDF = 130;
    private static final int LAYOUT_COMPONENTPHOTOLISTITEM = 131;
    private static final int LAYOUT_COMPONENTPLACEENTITY = 132;
    private static final int LAYOUT_COMPONENTPLACEENTITYSECTIONINFORMATION = 133;
    private static final int LAYOUT_COMPONENTPLACEENTITYSECTIONINFORMATIONPHONE = 134;
    private static final int LAYOUT_COMPONENTPLACESHORT = 135;
    private static final int LAYOUT_COMPONENTPLACESTRUCTURE = 136;
    private static final int LAYOUT_COMPONENTPOINTSHISTORY = 137;
    private static final int LAYOUT_COMPONENTPOINTSHISTORYTITLE = 138;
    private static final int LAYOUT_COMPONENTPOINTSHISTORYTITLEITEM = 139;
    private static final int LAYOUT_COMPONENTPOINTSLISTITEM = 140;
    private static final int LAYOUT_COMPONENTPRODUCTLISTGRIDITEM = 141;
    private static final int LAYOUT_COMPONENTPROFILENEW = 142;
    private static final int LAYOUT_COMPONENTPROFILENEWINFO = 143;
    private static final int LAYOUT_COMPONENTPROFILENEWINFOITEM = 144;
    private static final int LAYOUT_COMPONENTPROGRAMENTITYMENUITEM = 145;
    private static final int LAYOUT_COMPONENTPUSHLISTITEM = 146;
    private static final int LAYOUT_COMPONENTPUSHWORKSHOP = 147;
    private static final int LAYOUT_COMPONENTPUSHWORKSHOPADDITIONALOPTIONCHANNEL = 148;
    private static final int LAYOUT_COMPONENTPUSHWORKSHOPADDITIONALOPTIONDATE = 149;
    private static final int LAYOUT_COMPONENTPUSHWORKSHOPADDRESSEE = 150;

    // Creates the binding for layout ids 101..150 after checking the view's layout tag.
    private final ViewDataBinding createComponentBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Dispatch is on the numeric id first and the tag second, so a view is accepted only when
        // both agree. An id from 101 to 150 with a tag for a different layout throws rather than
        // building the binding for whichever layout the tag names.
        switch (layoutId) {
            case LAYOUT_COMPONENTINPUTCODE:
                // The literal is the receiver of equals, so a null tag simply fails the test
                // instead of throwing NullPointerException. It then reaches the
                // IllegalArgumentException below, whose message reads "Received: null". The tag
                // must match exactly: "layout/", the layout name, then "_0". The same name with
                // any other suffix is rejected.
                if ("layout/component_input_code_0".equals(tag)) {
                    return new ComponentInputCodeBinding2(bindingComponent, view);
                }
                // Throwing here means a view inflated from one layout but looked up under another
                // id is never half-bound. The message carries the received tag so the mismatch can
                // be traced. A non-String tag is reported through its toString.
                throw new IllegalArgumentException("The tag for component_input_code is invalid. Received: " + tag);
            case LAYOUT_COMPONENTINSTANCE:
                if ("layout/component_instance_0".equals(tag)) {
                    return new ComponentInstanceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_instance is invalid. Received: " + tag);
            case LAYOUT_COMPONENTINSTANCEDATES:
                if ("layout/component_instance_dates_0".equals(tag)) {
                    return new ComponentInstanceDatesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_instance_dates is invalid. Received: " + tag);
            case LAYOUT_COMPONENTINSTANCETIMEPART:
                if ("layout/component_instance_time_part_0".equals(tag)) {
                    return new ComponentInstanceTimePartBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_instance_time_part is invalid. Received: " + tag);
            // The layout name component_leader_list_item maps to ScoreCardBinding. The pairing is
            // fixed by this case, not by the class name.
            case LAYOUT_COMPONENTLEADERLISTITEM:
                if ("layout/component_leader_list_item_0".equals(tag)) {
                    return new ScoreCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_leader_list_item is invalid. Received: " + tag);
            // The layout name component_leaderboard maps to TabPagerBindingImpl.
            case LAYOUT_COMPONENTLEADERBOARD:
                if ("layout/component_leaderboard_0".equals(tag)) {
                    return new TabPagerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_leaderboard is invalid. Received: " + tag);
            // component_list is bound with NoDataListBinding, and component_list_footer, two cases
            // below, with DividerListBindingImpl. Keep the two cases paired with their own tag
            // literals if either moves.
            case LAYOUT_COMPONENTLIST:
                if ("layout/component_list_0".equals(tag)) {
                    return new NoDataListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_list is invalid. Received: " + tag);
            case LAYOUT_COMPONENTLISTFOOTER:
                if ("layout/component_list_footer_0".equals(tag)) {
                    return new DividerListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_list_footer is invalid. Received: " + tag);
            case LAYOUT_COMPONENTLISTQRCODE:
                if ("layout/component_list_qr_code_0".equals(tag)) {
                    return new QrCodeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_list_qr_code is invalid. Received: " + tag);
            case LAYOUT_COMPONENTLISTSECTION:
                if ("layout/component_list_section_0".equals(tag)) {
                    return new ComponentListSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_list_section is invalid. Received: " + tag);
            case LAYOUT_COMPONENTLISTUSEREDUCATION:
                if ("layout/component_list_user_education_0".equals(tag)) {
                    return new ComponentListUserEducationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_list_user_education is invalid. Received: " + tag);
            // component_map builds MapSearchBinding. The filter and snippet layouts that follow
            // each have their own id and class.
            case LAYOUT_COMPONENTMAP:
                if ("layout/component_map_0".equals(tag)) {
                    return new MapSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_map is invalid. Received: " + tag);
            case LAYOUT_COMPONENTMAPFILTER:
                if ("layout/component_map_filter_0".equals(tag)) {
                    return new ComponentMapFilterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_map_filter is invalid. Received: " + tag);
            case LAYOUT_COMPONENTMAPPLACESNIPPET:
                if ("layout/component_map_place_snippet_0".equals(tag)) {
                    return new ComponentMapPlaceSnippetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_map_place_snippet is invalid. Received: " + tag);
            case LAYOUT_COMPONENTMAPPLACESNIPPETPHONE:
                if ("layout/component_map_place_snippet_phone_0".equals(tag)) {
                    return new ComponentMapPlaceSnippetPhoneBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_map_place_snippet_phone is invalid. Received: " + tag);
            case LAYOUT_COMPONENTMEDIABOXLIST:
                if ("layout/component_mediabox_list_0".equals(tag)) {
                    return new ComponentMediaboxListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_mediabox_list is invalid. Received: " + tag);
            case LAYOUT_COMPONENTMEETINGCREATE:
                if ("layout/component_meeting_create_0".equals(tag)) {
                    return new ComponentMeetingCreateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_meeting_create is invalid. Received: " + tag);
            case LAYOUT_COMPONENTMEETINGLISTITEM:
                if ("layout/component_meeting_list_item_0".equals(tag)) {
                    return new ComponentMeetingListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_meeting_list_item is invalid. Received: " + tag);
            // component_menu_image, component_menu_list_item and
            // component_menu_list_separate_screen_item map to ImageOnlyBindingImpl,
            // MenuItemBinding2 and ItemBindingImpl in that order. The three names are close, so
            // check the tag string when changing any of them.
            case LAYOUT_COMPONENTMENUIMAGE:
                if ("layout/component_menu_image_0".equals(tag)) {
                    return new ImageOnlyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_menu_image is invalid. Received: " + tag);
            case LAYOUT_COMPONENTMENULISTITEM:
                if ("layout/component_menu_list_item_0".equals(tag)) {
                    return new MenuItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_menu_list_item is invalid. Received: " + tag);
            case LAYOUT_COMPONENTMENULISTSEPARATESCREENITEM:
                if ("layout/component_menu_list_separate_screen_item_0".equals(tag)) {
                    return new ItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_menu_list_separate_screen_item is invalid. Received: " + tag);
            // component_my_profile builds EditProfileBinding. It is separate from
            // component_profile_new (142), which builds MyProfileNewBinding.
            case LAYOUT_COMPONENTMYPROFILE:
                if ("layout/component_my_profile_0".equals(tag)) {
                    return new EditProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_my_profile is invalid. Received: " + tag);
            case LAYOUT_COMPONENTNEARESTEVENTLISTITEM:
                if ("layout/component_nearest_event_list_item_0".equals(tag)) {
                    return new ComponentNearestEventListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_nearest_event_list_item is invalid. Received: " + tag);
            case LAYOUT_COMPONENTNEWSENTITY:
                if ("layout/component_news_entity_0".equals(tag)) {
                    return new ComponentNewsEntityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_news_entity is invalid. Received: " + tag);
            // component_news_list_item is bound with PostItemBinding, while component_news_entity,
            // just above, uses a class named after its layout.
            case LAYOUT_COMPONENTNEWSLISTITEM:
                if ("layout/component_news_list_item_0".equals(tag)) {
                    return new PostItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_news_list_item is invalid. Received: " + tag);
            case LAYOUT_COMPONENTNOTEEDITENTITY:
                if ("layout/component_note_edit_entity_0".equals(tag)) {
                    return new ComponentNoteEditEntityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_note_edit_entity is invalid. Received: " + tag);
            case LAYOUT_COMPONENTNOTELISTITEM:
                if ("layout/component_note_list_item_0".equals(tag)) {
                    return new ComponentNoteListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_note_list_item is invalid. Received: " + tag);
            case LAYOUT_COMPONENTNOTEVIEWENTITY:
                if ("layout/component_note_view_entity_0".equals(tag)) {
                    return new ComponentNoteViewEntityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_note_view_entity is invalid. Received: " + tag);
            // component_payment is bound with WebViewProgressBinding. Nothing in this method is
            // specific to payment beyond the tag string.
            case LAYOUT_COMPONENTPAYMENT:
                if ("layout/component_payment_0".equals(tag)) {
                    return new WebViewProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_payment is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPDF:
                if ("layout/component_pdf_0".equals(tag)) {
                    return new ComponentPdfBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_pdf is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPHOTOLISTITEM:
                if ("layout/component_photo_list_item_0".equals(tag)) {
                    return new ComponentPhotoListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_photo_list_item is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPLACEENTITY:
                if ("layout/component_place_entity_0".equals(tag)) {
                    return new ComponentPlaceEntityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_place_entity is invalid. Received: " + tag);
            // The two place_entity_section_information layouts differ only by the "_phone" suffix.
            // Each has its own id (133, 134) and class, GapScrollBinding and
            // PhoneDescriptionBindingImpl, and a tag of one is rejected under the other's id.
            case LAYOUT_COMPONENTPLACEENTITYSECTIONINFORMATION:
                if ("layout/component_place_entity_section_information_0".equals(tag)) {
                    return new GapScrollBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_place_entity_section_information is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPLACEENTITYSECTIONINFORMATIONPHONE:
                if ("layout/component_place_entity_section_information_phone_0".equals(tag)) {
                    return new PhoneDescriptionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_place_entity_section_information_phone is invalid. Received: " + tag);
            // component_place_short is bound with IconCardBinding.
            case LAYOUT_COMPONENTPLACESHORT:
                if ("layout/component_place_short_0".equals(tag)) {
                    return new IconCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_place_short is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPLACESTRUCTURE:
                if ("layout/component_place_structure_0".equals(tag)) {
                    return new ComponentPlaceStructureBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_place_structure is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPOINTSHISTORY:
                if ("layout/component_points_history_0".equals(tag)) {
                    return new ComponentPointsHistoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_points_history is invalid. Received: " + tag);
            // component_points_history, _title and _title_item are three distinct layouts (137 to
            // 139). The tag comparison is exact, so a shorter name never matches a longer one.
            case LAYOUT_COMPONENTPOINTSHISTORYTITLE:
                if ("layout/component_points_history_title_0".equals(tag)) {
                    return new ComponentPointsHistoryTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_points_history_title is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPOINTSHISTORYTITLEITEM:
                if ("layout/component_points_history_title_item_0".equals(tag)) {
                    return new ComponentPointsHistoryTitleItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_points_history_title_item is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPOINTSLISTITEM:
                if ("layout/component_points_list_item_0".equals(tag)) {
                    return new ComponentPointsListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_points_list_item is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPRODUCTLISTGRIDITEM:
                if ("layout/component_product_list_grid_item_0".equals(tag)) {
                    return new ComponentProductListGridItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_product_list_grid_item is invalid. Received: " + tag);
            // component_profile_new, _info and _info_item are ids 142 to 144. Their classes start
            // with MyProfileNew for the first two and ComponentProfileNew for the third.
            case LAYOUT_COMPONENTPROFILENEW:
                if ("layout/component_profile_new_0".equals(tag)) {
                    return new MyProfileNewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_profile_new is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPROFILENEWINFO:
                if ("layout/component_profile_new_info_0".equals(tag)) {
                    return new MyProfileNewInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_profile_new_info is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPROFILENEWINFOITEM:
                if ("layout/component_profile_new_info_item_0".equals(tag)) {
                    return new ComponentProfileNewInfoItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_profile_new_info_item is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPROGRAMENTITYMENUITEM:
                if ("layout/component_program_entity_menu_item_0".equals(tag)) {
                    return new ComponentProgramEntityMenuItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_program_entity_menu_item is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPUSHLISTITEM:
                if ("layout/component_push_list_item_0".equals(tag)) {
                    return new ComponentPushListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_push_list_item is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPUSHWORKSHOP:
                if ("layout/component_push_workshop_0".equals(tag)) {
                    return new ComponentFenriRioBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_push_workshop is invalid. Received: " + tag);
            // The two additional_option layouts differ only in their last word, channel or date.
            // Keep each case's tag literal and constructor together.
            case LAYOUT_COMPONENTPUSHWORKSHOPADDITIONALOPTIONCHANNEL:
                if ("layout/component_push_workshop_additional_option_channel_0".equals(tag)) {
                    return new ComponentFenriRioAdditionalOptionChannelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_push_workshop_additional_option_channel is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPUSHWORKSHOPADDITIONALOPTIONDATE:
                if ("layout/component_push_workshop_additional_option_date_0".equals(tag)) {
                    return new ComponentFenriRioAdditionalOptionDateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_push_workshop_additional_option_date is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPUSHWORKSHOPADDRESSEE:
                if ("layout/component_push_workshop_addressee_0".equals(tag)) {
                    return new ComponentFenriRioAddresseeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_push_workshop_addressee is invalid. Received: " + tag);
            // Ids outside 101..150 are not an error here. They fall through to null so the caller
            // can decide what an unknown id means. Only a known id with a mismatched tag throws.
            default:
                return null;
        }
    }
}
