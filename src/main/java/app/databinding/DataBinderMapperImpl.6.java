package app.databinding;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.ComponentFenriRioAddresseeOptionBindingImpl;
import app.ui.binding.ComponentQrScannerBindingImpl;
import app.ui.binding.ComponentQuestionEntityBindingImpl;
import app.ui.binding.ComponentQuizBindingImpl;
import app.ui.binding.ComponentQuizHeaderBindingImpl;
import app.ui.binding.ComponentQuizStateEmptyBindingImpl;
import app.ui.binding.ComponentQuizStateEndedBindingImpl;
import app.ui.binding.ComponentQuizStateResultBindingImpl;
import app.ui.binding.ComponentQuizStateVoteBindingImpl;
import app.ui.binding.ComponentSaasEventListBindingImpl;
import app.ui.binding.ComponentSaasEventListSearchBarBindingImpl;
import app.ui.binding.ComponentSaasInstancesBindingImpl;
import app.ui.binding.ComponentSaasMenuImageBindingImpl;
import app.ui.binding.ComponentSearchBarBindingImpl;
import app.ui.binding.ComponentSearchByHashtagBindingImpl;
import app.ui.binding.ComponentSearchSynopsesBindingImpl;
import app.ui.binding.ComponentSectionHeaderBindingImpl;
import app.ui.binding.ComponentSettingsBindingImpl;
import app.ui.binding.ComponentSliderBindingImpl;
import app.ui.binding.ComponentStaticListItemBindingImpl;
import app.ui.binding.ComponentSynergyAuthBindingImpl;
import app.ui.binding.ComponentSynopsisCreateBindingImpl;
import app.ui.binding.ComponentSynopsisEditBindingImpl;
import app.ui.binding.ComponentSynopsisListBindingImpl;
import app.ui.binding.ComponentSynopsisShowInfoBindingImpl;
import app.ui.binding.ComponentTextBindingImpl;
import app.ui.binding.ComponentTimeCounterPlateBindingImpl;
import app.ui.binding.ComponentTimeCounterVmCarouselBindingImpl;
import app.ui.binding.ComponentTimeCounterVmFooterBindingImpl;
import app.ui.binding.ComponentTimeCounterVmFullScreenBindingImpl;
import app.ui.binding.ComponentTimelineBindingImpl;
import app.ui.binding.ComponentTopBarBindingImpl;
import app.ui.binding.ComponentUserContactsListItemBindingImpl;
import app.ui.binding.ComponentUserListItemBindingImpl;
import app.ui.binding.ComponentUserPointAddBindingImpl;
import app.ui.binding.ComponentUserPointSearchBindingImpl;
import app.ui.binding.ComponentUserPointSearchByQrBindingImpl;
import app.ui.binding.ComponentUserProfileBindingImpl;
import app.ui.binding.ComponentVideoBindingImpl;
import app.ui.binding.ComponentVideoListItemBindingImpl;
import app.ui.binding.ComponentFenroRioBindingImpl;
import app.ui.binding.ComponentVotesResultSliderBindingImpl;
import app.ui.binding.ComponentWatchAllBindingImpl;
import app.ui.binding.ComponentWebBindingImpl;
import app.ui.binding.ContainerAdBindingImpl;
import app.ui.binding.DialogContainerBindingImpl;
import app.ui.binding.ElementDialogRadioButtonBindingImpl;
import app.ui.binding.ExpandingSearchViewBindingImpl;
import app.ui.binding.FillerDialogSelectRoomBindingImpl;
import app.ui.binding.FillerRateEventsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMPONENTPUSHWORKSHOPADDRESSEEOPTION = 151;

  private static final int LAYOUT_COMPONENTQRSCANNER = 152;

  private static final int LAYOUT_COMPONENTQUESTIONENTITY = 153;

  private static final int LAYOUT_COMPONENTQUIZ = 154;

  private static final int LAYOUT_COMPONENTQUIZHEADER = 155;

  private static final int LAYOUT_COMPONENTQUIZSTATEEMPTY = 156;

  private static final int LAYOUT_COMPONENTQUIZSTATEENDED = 157;

  private static final int LAYOUT_COMPONENTQUIZSTATERESULT = 158;

  private static final int LAYOUT_COMPONENTQUIZSTATEVOTE = 159;

  private static final int LAYOUT_COMPONENTSAASEVENTLIST = 160;

  private static final int LAYOUT_COMPONENTSAASEVENTLISTSEARCHBAR = 161;

  private static final int LAYOUT_COMPONENTSAASINSTANCES = 162;

  private static final int LAYOUT_COMPONENTSAASMENUIMAGE = 163;

  private static final int LAYOUT_COMPONENTSEARCHBAR = 164;

  private static final int LAYOUT_COMPONENTSEARCHBYHASHTAG = 165;

  private static final int LAYOUT_COMPONENTSEARCHSYNOPSES = 166;

  private static final int LAYOUT_COMPONENTSECTIONHEADER = 167;

  private static final int LAYOUT_COMPONENTSETTINGS = 168;

  private static final int LAYOUT_COMPONENTSLIDER = 169;

  private static final int LAYOUT_COMPONENTSTATICLISTITEM = 170;

  private static final int LAYOUT_COMPONENTSYNERGYAUTH = 171;

  private static final int LAYOUT_COMPONENTSYNOPSISCREATE = 172;

  private static final int LAYOUT_COMPONENTSYNOPSISEDIT = 173;

  private static final int LAYOUT_COMPONENTSYNOPSISLIST = 174;

  private static final int LAYOUT_COMPONENTSYNOPSISSHOWINFO = 175;

  private static final int LAYOUT_COMPONENTTEXT = 176;

  private static final int LAYOUT_COMPONENTTIMECOUNTERPLATE = 177;

  private static final int LAYOUT_COMPONENTTIMECOUNTERVMCAROUSEL = 178;

  private static final int LAYOUT_COMPONENTTIMECOUNTERVMFOOTER = 179;

  private static final int LAYOUT_COMPONENTTIMECOUNTERVMFULLSCREEN = 180;

  private static final int LAYOUT_COMPONENTTIMELINE = 181;

  private static final int LAYOUT_COMPONENTTOPBAR = 182;

  private static final int LAYOUT_COMPONENTUSERCONTACTSLISTITEM = 183;

  private static final int LAYOUT_COMPONENTUSERLISTITEM = 184;

  private static final int LAYOUT_COMPONENTUSERPOINTADD = 185;

  private static final int LAYOUT_COMPONENTUSERPOINTSEARCH = 186;

  private static final int LAYOUT_COMPONENTUSERPOINTSEARCHBYQR = 187;

  private static final int LAYOUT_COMPONENTUSERPROFILE = 188;

  private static final int LAYOUT_COMPONENTVIDEO = 189;

  private static final int LAYOUT_COMPONENTVIDEOLISTITEM = 190;

  private static final int LAYOUT_COMPONENTVIDEOSETLIST = 191;

  private static final int LAYOUT_COMPONENTVOTESRESULTSLIDER = 192;

  private static final int LAYOUT_COMPONENTWATCHALL = 193;

  private static final int LAYOUT_COMPONENTWEB = 194;

  private static final int LAYOUT_CONTAINERAD = 195;

  private static final int LAYOUT_DIALOGCONTAINER = 196;

  private static final int LAYOUT_ELEMENTDIALOGRADIOBUTTON = 197;

  private static final int LAYOUT_EXPANDINGSEARCHVIEW = 198;

  private static final int LAYOUT_FILLERDIALOGSELECTROOM = 199;

  private static final int LAYOUT_FILLERRATEEVENTS = 200;

  /**
   * Builds the binding for one inflated layout root. internalId picks the layout, and tag must be
   * the tag string found on that layout's root view. Returns a new binding when both agree, throws
   * IllegalArgumentException when the id is known but the tag does not match, and returns null
   * when the id is not one of the values from 151 to 200.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Matching is a two-step check: the id chooses the case, then the tag confirms the view really
    // came from that layout. A view carrying another layout's tag is never bound with the wrong
    // class. The call fails instead.
    switch(internalId) {
      // Same pattern as every case below: one literal tag, one binding constructor, one exception.
      // When adding a layout, the constant, the tag literal, the constructor and the layout name
      // in the message must all be changed together.
      case  LAYOUT_COMPONENTPUSHWORKSHOPADDRESSEEOPTION: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // rather than a NullPointerException. Tag is typed Object, so a non-String tag also fails
        // this test. Only the exact "_0" form is accepted. A tag such as
        // "layout/component_push_workshop_addressee_option_1" is rejected.
        if ("layout/component_push_workshop_addressee_option_0".equals(tag)) {
          return new ComponentFenriRioAddresseeOptionBindingImpl(bindingComponent, view);
        }
        // The received tag is joined into the message as text, so a null tag shows as "Received:
        // null", which helps tell a missing tag apart from a wrong one.
        throw new IllegalArgumentException("The tag for component_push_workshop_addressee_option is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTQRSCANNER: {
        // Comparison is exact and case-sensitive. A tag taken from a layout that has the same name
        // in another resource folder prefix, or has extra whitespace, does not match.
        if ("layout/component_qr_scanner_0".equals(tag)) {
          return new ComponentQrScannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_qr_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTQUESTIONENTITY: {
        if ("layout/component_question_entity_0".equals(tag)) {
          return new ComponentQuestionEntityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_question_entity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTQUIZ: {
        // "component_quiz" is a prefix of "component_quiz_header" and other quiz tags, but equals
        // needs the whole string, so those views do not fall into this case even though their
        // names share a start.
        if ("layout/component_quiz_0".equals(tag)) {
          return new ComponentQuizBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTQUIZHEADER: {
        if ("layout/component_quiz_header_0".equals(tag)) {
          return new ComponentQuizHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_quiz_header is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTQUIZSTATEEMPTY: {
        if ("layout/component_quiz_state_empty_0".equals(tag)) {
          return new ComponentQuizStateEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_quiz_state_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTQUIZSTATEENDED: {
        if ("layout/component_quiz_state_ended_0".equals(tag)) {
          return new ComponentQuizStateEndedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_quiz_state_ended is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTQUIZSTATERESULT: {
        if ("layout/component_quiz_state_result_0".equals(tag)) {
          return new ComponentQuizStateResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_quiz_state_result is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTQUIZSTATEVOTE: {
        if ("layout/component_quiz_state_vote_0".equals(tag)) {
          return new ComponentQuizStateVoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_quiz_state_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSAASEVENTLIST: {
        if ("layout/component_saas_event_list_0".equals(tag)) {
          return new ComponentSaasEventListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_saas_event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSAASEVENTLISTSEARCHBAR: {
        if ("layout/component_saas_event_list_search_bar_0".equals(tag)) {
          return new ComponentSaasEventListSearchBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_saas_event_list_search_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSAASINSTANCES: {
        if ("layout/component_saas_instances_0".equals(tag)) {
          return new ComponentSaasInstancesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_saas_instances is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSAASMENUIMAGE: {
        if ("layout/component_saas_menu_image_0".equals(tag)) {
          return new ComponentSaasMenuImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_saas_menu_image is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSEARCHBAR: {
        // "component_search_bar" and "component_saas_event_list_search_bar" end the same way. Only
        // the full tag string picks the binding, never a suffix.
        if ("layout/component_search_bar_0".equals(tag)) {
          return new ComponentSearchBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_search_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSEARCHBYHASHTAG: {
        if ("layout/component_search_by_hashtag_0".equals(tag)) {
          return new ComponentSearchByHashtagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_search_by_hashtag is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSEARCHSYNOPSES: {
        if ("layout/component_search_synopses_0".equals(tag)) {
          return new ComponentSearchSynopsesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_search_synopses is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSECTIONHEADER: {
        if ("layout/component_section_header_0".equals(tag)) {
          return new ComponentSectionHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSETTINGS: {
        if ("layout/component_settings_0".equals(tag)) {
          return new ComponentSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSLIDER: {
        if ("layout/component_slider_0".equals(tag)) {
          return new ComponentSliderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSTATICLISTITEM: {
        if ("layout/component_static_list_item_0".equals(tag)) {
          return new ComponentStaticListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_static_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSYNERGYAUTH: {
        if ("layout/component_synergy_auth_0".equals(tag)) {
          return new ComponentSynergyAuthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_synergy_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSYNOPSISCREATE: {
        if ("layout/component_synopsis_create_0".equals(tag)) {
          return new ComponentSynopsisCreateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_synopsis_create is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSYNOPSISEDIT: {
        if ("layout/component_synopsis_edit_0".equals(tag)) {
          return new ComponentSynopsisEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_synopsis_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSYNOPSISLIST: {
        if ("layout/component_synopsis_list_0".equals(tag)) {
          return new ComponentSynopsisListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_synopsis_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSYNOPSISSHOWINFO: {
        if ("layout/component_synopsis_show_info_0".equals(tag)) {
          return new ComponentSynopsisShowInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_synopsis_show_info is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTEXT: {
        if ("layout/component_text_0".equals(tag)) {
          return new ComponentTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_text is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTIMECOUNTERPLATE: {
        if ("layout/component_time_counter_plate_0".equals(tag)) {
          return new ComponentTimeCounterPlateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_time_counter_plate is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTIMECOUNTERVMCAROUSEL: {
        if ("layout/component_time_counter_vm_carousel_0".equals(tag)) {
          return new ComponentTimeCounterVmCarouselBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_time_counter_vm_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTIMECOUNTERVMFOOTER: {
        if ("layout/component_time_counter_vm_footer_0".equals(tag)) {
          return new ComponentTimeCounterVmFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_time_counter_vm_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTIMECOUNTERVMFULLSCREEN: {
        if ("layout/component_time_counter_vm_full_screen_0".equals(tag)) {
          return new ComponentTimeCounterVmFullScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_time_counter_vm_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTIMELINE: {
        if ("layout/component_timeline_0".equals(tag)) {
          return new ComponentTimelineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTOPBAR: {
        if ("layout/component_top_bar_0".equals(tag)) {
          return new ComponentTopBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_top_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTUSERCONTACTSLISTITEM: {
        if ("layout/component_user_contacts_list_item_0".equals(tag)) {
          return new ComponentUserContactsListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_user_contacts_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTUSERLISTITEM: {
        // Both user list layouts are checked by the full tag, so a contacts list item view sent
        // with id 184 throws here instead of being bound as a plain user list item.
        if ("layout/component_user_list_item_0".equals(tag)) {
          return new ComponentUserListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_user_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTUSERPOINTADD: {
        if ("layout/component_user_point_add_0".equals(tag)) {
          return new ComponentUserPointAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_user_point_add is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTUSERPOINTSEARCH: {
        if ("layout/component_user_point_search_0".equals(tag)) {
          return new ComponentUserPointSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_user_point_search is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTUSERPOINTSEARCHBYQR: {
        // This tag extends the one in the case above with "_by_qr", and equality keeps the two
        // apart. Ids 186 and 187 must stay paired with their own tags.
        if ("layout/component_user_point_search_by_qr_0".equals(tag)) {
          return new ComponentUserPointSearchByQrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_user_point_search_by_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTUSERPROFILE: {
        if ("layout/component_user_profile_0".equals(tag)) {
          return new ComponentUserProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTVIDEO: {
        if ("layout/component_video_0".equals(tag)) {
          return new ComponentVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_video is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTVIDEOLISTITEM: {
        if ("layout/component_video_list_item_0".equals(tag)) {
          return new ComponentVideoListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_video_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTVIDEOSETLIST: {
        if ("layout/component_video_set_list_0".equals(tag)) {
          return new ComponentFenroRioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_video_set_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTVOTESRESULTSLIDER: {
        if ("layout/component_votes_result_slider_0".equals(tag)) {
          return new ComponentVotesResultSliderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_votes_result_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTWATCHALL: {
        if ("layout/component_watch_all_0".equals(tag)) {
          return new ComponentWatchAllBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_watch_all is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTWEB: {
        if ("layout/component_web_0".equals(tag)) {
          return new ComponentWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_web is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTAINERAD: {
        // Layouts outside the "component_" prefix follow the same rule. The tag prefix is always
        // "layout/" followed by the exact layout name.
        if ("layout/container_ad_0".equals(tag)) {
          return new ContainerAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for container_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTAINER: {
        if ("layout/dialog_container_0".equals(tag)) {
          return new DialogContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTDIALOGRADIOBUTTON: {
        if ("layout/element_dialog_radio_button_0".equals(tag)) {
          return new ElementDialogRadioButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for element_dialog_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPANDINGSEARCHVIEW: {
        if ("layout/expanding_search_view_0".equals(tag)) {
          return new ExpandingSearchViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for expanding_search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FILLERDIALOGSELECTROOM: {
        if ("layout/filler_dialog_select_room_0".equals(tag)) {
          return new FillerDialogSelectRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for filler_dialog_select_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FILLERRATEEVENTS: {
        // This is the highest id in the range. A new layout added after it needs 201 and a
        // matching case. Without the case, a lookup for the new id would return null.
        if ("layout/filler_rate_events_0".equals(tag)) {
          return new FillerRateEventsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for filler_rate_events is invalid. Received: " + tag);
      }
      }
    // Reached only for an id that no case matches. A known id never gets here, because every case
    // either returns or throws. Callers must be ready for null here.
    return null;
  }
}
