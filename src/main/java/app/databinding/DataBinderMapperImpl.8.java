package app.databinding;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.ItemMyProfileDateBinding;
import app.ui.binding.ItemMyProfileEditableTextBinding;
import app.ui.binding.ItemMyProfilePhoneBinding;
import app.ui.binding.ItemMyProfileQrCodeBinding;
import app.ui.binding.ItemMyProfileRolesListBinding;
import app.ui.binding.ItemMyProfileUserEducationBinding;
import app.ui.binding.ItemPlaceBinding;
import app.ui.binding.PriceCardBinding;
import app.ui.binding.EventCardBinding3;
import app.ui.binding.ItemProgressBinding;
import app.ui.binding.ProgressBinding;
import app.ui.binding.ItemProgressSimpleBinding;
import app.ui.binding.EventDetailBinding;
import app.ui.binding.ItemSubtitleBinding;
import app.ui.binding.ItemSynopsisBinding;
import app.ui.binding.ItemSynopsisInfoBinding;
import app.ui.binding.ItemSynopsisOnEditorFragmentBinding;
import app.ui.binding.ItemSynopsisWithoutPreviewBinding;
import app.ui.binding.ItemTitleBinding;
import app.ui.binding.ItemVoteComponentBinding;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.MainTabsBinding;
import app.ui.binding.NavigationControllerDrawerBinding;
import app.ui.binding.ScreenImageBinding;
import app.ui.binding.OptionItemBinding;
import app.ui.binding.RadioItemBinding;
import app.ui.binding.PartialAttachedImages1Binding;
import app.ui.binding.PartialAttachedImages2Binding;
import app.ui.binding.PartialAttachedImages3Binding;
import app.ui.binding.ImageStripBinding;
import app.ui.binding.PartialAttachedImages5Binding;
import app.ui.binding.PartialZalveroAuthFieldBinding;
import app.ui.binding.PartialComponentFireDescriptionBinding;
import app.ui.binding.TitleSubtitleBinding3;
import app.ui.binding.UserProfileBinding2;
import app.ui.binding.PartialComponentPlaceWeekDayBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.PartialContestHeaderBinding;
import app.ui.binding.EventDateTimeBinding;
import app.ui.binding.PartialDateIntervalSelectBinding;
import app.ui.binding.PartialDatePagerTabBinding;
import app.ui.binding.PartialDateSchedulePickerBinding;
import app.ui.binding.ContestTimeBinding;
import app.ui.binding.PartialDebugButtonBinding;
import app.ui.binding.PartialDebugSwitchBinding;
import app.ui.binding.PartialDebugTextInputBinding;
import app.ui.binding.InfoItemBinding;
import app.ui.binding.SingleViewBinding;
import app.ui.binding.PartialEducationBtnBinding;
import app.ui.binding.CheckBoxBinding2;

/**
 * Maps a layout's internal id and the root view's tag to the binding class for that layout. Each
 * case accepts exactly one tag of the form "layout/<layout name>_0" and throws for any other tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Covers only internal ids 251 through 300. Any other id falls out of the switch and returns
   * null rather than throwing, so a caller cannot tell an id outside this range from a layout with
   * no binding. A null tag never matches, because equals is called on the string literal, so it
   * reaches the throw and the message reads "Received: null".
   */
  private final ViewDataBinding createBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each id is paired with one exact tag string. Renumbering an id or renaming a layout means
    // both the case label and its tag literal must change together, or inflation will throw for a
    // view whose layout really is the expected one.
    switch (internalId) {
      // The same shape repeats for every case below. On a tag match a new binding is built over
      // the given view. On a mismatch the method throws instead of returning null, so a view
      // inflated from the wrong layout is reported at once.
      case 251: {
        if ("layout/item_my_profile_date_0".equals(tag)) {
          return new ItemMyProfileDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile_date is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/item_my_profile_editable_text_0".equals(tag)) {
          return new ItemMyProfileEditableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile_editable_text is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_my_profile_phone_0".equals(tag)) {
          return new ItemMyProfilePhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile_phone is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/item_my_profile_qr_code_0".equals(tag)) {
          return new ItemMyProfileQrCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile_qr_code is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/item_my_profile_roles_list_0".equals(tag)) {
          return new ItemMyProfileRolesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile_roles_list is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/item_my_profile_user_education_0".equals(tag)) {
          return new ItemMyProfileUserEducationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile_user_education is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/item_place_0".equals(tag)) {
          return new ItemPlaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place is invalid. Received: " + tag);
      }
      // The binding class name does not follow the layout name here. The tag and the error message
      // use item_product_component, while the object built is a PriceCardBinding. Searching by
      // class name will not find this layout.
      case 258: {
        if ("layout/item_product_component_0".equals(tag)) {
          return new PriceCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_component is invalid. Received: " + tag);
      }
      // Same mismatch: layout item_program builds EventCardBinding3.
      case 259: {
        if ("layout/item_program_0".equals(tag)) {
          return new EventCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/item_progress_0".equals(tag)) {
          return new ItemProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/item_progress_load_more_0".equals(tag)) {
          return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_load_more is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/item_progress_simple_0".equals(tag)) {
          return new ItemProgressSimpleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_simple is invalid. Received: " + tag);
      }
      // Layout item_stream builds EventDetailBinding, not a class named after the layout.
      case 263: {
        if ("layout/item_stream_0".equals(tag)) {
          return new EventDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stream is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/item_subtitle_0".equals(tag)) {
          return new ItemSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subtitle is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/item_synopsis_0".equals(tag)) {
          return new ItemSynopsisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_synopsis is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/item_synopsis_info_0".equals(tag)) {
          return new ItemSynopsisInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_synopsis_info is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/item_synopsis_on_editor_fragment_0".equals(tag)) {
          return new ItemSynopsisOnEditorFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_synopsis_on_editor_fragment is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/item_synopsis_without_preview_0".equals(tag)) {
          return new ItemSynopsisWithoutPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_synopsis_without_preview is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/item_title_0".equals(tag)) {
          return new ItemTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/item_vote_component_0".equals(tag)) {
          return new ItemVoteComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_component is invalid. Received: " + tag);
      }
      // Layout item_wide_banner builds ImageItemBinding.
      case 271: {
        if ("layout/item_wide_banner_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wide_banner is invalid. Received: " + tag);
      }
      // Layout navigation_controller_bottom_tab builds MainTabsBinding.
      case 272: {
        if ("layout/navigation_controller_bottom_tab_0".equals(tag)) {
          return new MainTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_controller_bottom_tab is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/navigation_controller_drawer_0".equals(tag)) {
          return new NavigationControllerDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_controller_drawer is invalid. Received: " + tag);
      }
      // Layout navigation_controller_none builds ScreenImageBinding.
      case 274: {
        if ("layout/navigation_controller_none_0".equals(tag)) {
          return new ScreenImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_controller_none is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/option_item_0".equals(tag)) {
          return new OptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for option_item is invalid. Received: " + tag);
      }
      // Layout partial_access_setting_radio builds RadioItemBinding.
      case 276: {
        if ("layout/partial_access_setting_radio_0".equals(tag)) {
          return new RadioItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_access_setting_radio is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/partial_attached_images_1_0".equals(tag)) {
          return new PartialAttachedImages1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_attached_images_1 is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/partial_attached_images_2_0".equals(tag)) {
          return new PartialAttachedImages2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_attached_images_2 is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/partial_attached_images_3_0".equals(tag)) {
          return new PartialAttachedImages3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_attached_images_3 is invalid. Received: " + tag);
      }
      // Of the five attached-image layouts, only the fourth uses a differently named class,
      // ImageStripBinding. The other four follow the PartialAttachedImagesNBinding pattern.
      case 280: {
        if ("layout/partial_attached_images_4_0".equals(tag)) {
          return new ImageStripBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_attached_images_4 is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/partial_attached_images_5_0".equals(tag)) {
          return new PartialAttachedImages5Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_attached_images_5 is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/partial_zalvero_auth_field_0".equals(tag)) {
          return new PartialZalveroAuthFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_zalvero_auth_field is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/partial_component_fire_description_0".equals(tag)) {
          return new PartialComponentFireDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_component_fire_description is invalid. Received: " + tag);
      }
      // Layout partial_component_meeting_date_time_field builds TitleSubtitleBinding3.
      case 284: {
        if ("layout/partial_component_meeting_date_time_field_0".equals(tag)) {
          return new TitleSubtitleBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_component_meeting_date_time_field is invalid. Received: " + tag);
      }
      // Layout partial_component_meeting_participant_item builds UserProfileBinding2.
      case 285: {
        if ("layout/partial_component_meeting_participant_item_0".equals(tag)) {
          return new UserProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_component_meeting_participant_item is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/partial_component_place_week_day_0".equals(tag)) {
          return new PartialComponentPlaceWeekDayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_component_place_week_day is invalid. Received: " + tag);
      }
      // Layout partial_contest_button builds CardItemBinding.
      case 287: {
        if ("layout/partial_contest_button_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_contest_button is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/partial_contest_header_0".equals(tag)) {
          return new PartialContestHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_contest_header is invalid. Received: " + tag);
      }
      // Layout partial_contest_time builds EventDateTimeBinding. Compare id 293, where
      // partial_date_time_interval builds ContestTimeBinding; the two names look swapped relative
      // to their layouts.
      case 289: {
        if ("layout/partial_contest_time_0".equals(tag)) {
          return new EventDateTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_contest_time is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/partial_date_interval_select_0".equals(tag)) {
          return new PartialDateIntervalSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_date_interval_select is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/partial_date_pager_tab_0".equals(tag)) {
          return new PartialDatePagerTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_date_pager_tab is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/partial_date_schedule_picker_0".equals(tag)) {
          return new PartialDateSchedulePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_date_schedule_picker is invalid. Received: " + tag);
      }
      // Layout partial_date_time_interval builds ContestTimeBinding, not EventDateTimeBinding
      // (that one is id 289).
      case 293: {
        if ("layout/partial_date_time_interval_0".equals(tag)) {
          return new ContestTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_date_time_interval is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/partial_debug_button_0".equals(tag)) {
          return new PartialDebugButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_debug_button is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/partial_debug_switch_0".equals(tag)) {
          return new PartialDebugSwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_debug_switch is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/partial_debug_text_input_0".equals(tag)) {
          return new PartialDebugTextInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_debug_text_input is invalid. Received: " + tag);
      }
      // Layout partial_description_expandable builds InfoItemBinding.
      case 297: {
        if ("layout/partial_description_expandable_0".equals(tag)) {
          return new InfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_description_expandable is invalid. Received: " + tag);
      }
      // Layout partial_divider builds SingleViewBinding.
      case 298: {
        if ("layout/partial_divider_0".equals(tag)) {
          return new SingleViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_divider is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/partial_education_btn_0".equals(tag)) {
          return new PartialEducationBtnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_education_btn is invalid. Received: " + tag);
      }
      // Layout partial_education_checkbox builds CheckBoxBinding2. This is the highest id this
      // method handles.
      case 300: {
        if ("layout/partial_education_checkbox_0".equals(tag)) {
          return new CheckBoxBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_education_checkbox is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matches no case. Every matched id either returns a binding or
    // throws, so null here always means an id outside 251 to 300.
    return null;
  }
}
