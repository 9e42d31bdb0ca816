package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.FillerSendQuestionToExpertBinding;
import app.ui.binding.FilterBlockHorizontalArrangementBinding;
import app.ui.binding.FilterBlockImageBrickBinding;
import app.ui.binding.FilterBlockTextBrickBinding;
import app.ui.binding.FireAchievementFragmentBinding;
import app.ui.binding.ImageButtonBinding2;
import app.ui.binding.ImageBinding;
import app.ui.binding.ImagePreloaderWrapperBinding;
import app.ui.binding.ItemAccessRejectBinding;
import app.ui.binding.TransactionStatusBinding;
import app.ui.binding.ItemAdBinding;
import app.ui.binding.ItemAdvertizingBinding;
import app.ui.binding.ItemAlphabeticDividerBinding;
import app.ui.binding.ItemAssetMediaBinding;
import app.ui.binding.ItemBottomMenuBinding;
import app.ui.binding.ItemZalveroEventBinding;
import app.ui.binding.ItemZalveroEventDividerBinding;
import app.ui.binding.FavoriteItemBinding;
import app.ui.binding.CompanyLogoBinding;
import app.ui.binding.NoConnectBinding;
import app.ui.binding.IconTextCardBinding;
import app.ui.binding.TextButtonBinding;
import app.ui.binding.ItemContactBinding;
import app.ui.binding.ItemCurrentEventBinding;
import app.ui.binding.ContainerBinding;
import app.ui.binding.ItemEditorFragmentBinding;
import app.ui.binding.ItemEmptyConspectsInStreamBinding;
import app.ui.binding.ItemEmptyDataInfoBinding;
import app.ui.binding.ItemErrorConnectionEmptyBinding;
import app.ui.binding.ItemErrorEmptyBinding;
import app.ui.binding.ItemFilterBinding;
import app.ui.binding.ItemFilterSeparatorBinding;
import app.ui.binding.DetailBinding2;
import app.ui.binding.GridLayoutBinding;
import app.ui.binding.ItemFilterViewmodeCheckboxesBinding;
import app.ui.binding.ItemFilterViewmodeCheckboxesCheckboxBinding;
import app.ui.binding.FlexLayoutBinding;
import app.ui.binding.ItemFilterViewmodeListContentBinding;
import app.ui.binding.ItemFilterViewmodeTimelineBinding;
import app.ui.binding.ItemFullscreenProgressBinding;
import app.ui.binding.ItemHashtagBinding;
import app.ui.binding.ItemInstanceBinding;
import app.ui.binding.ItemInstanceAddMoreBinding;
import app.ui.binding.ItemLoadMoreBinding;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.FireMediaBinding;
import app.ui.binding.ItemMyProfileBinding;
import app.ui.binding.UserProfileBinding;
import app.ui.binding.CardHeaderBinding;
import app.ui.binding.PartialHashtagBinding2;

/**
 * Turns a layout id and the tag on an inflated root view into that layout's binding object. This
 * part covers ids 201 to 250 only. Each id accepts exactly one tag string and builds exactly one
 * binding class, so a layout's id, tag literal and binding constructor must change together.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  
  /**
   * Maps layout ids 201 to 250 to their generated binding classes after checking the
   * view's tag; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // The ids run without gaps from 201 to 250. An id outside that range falls through to the
    // final return rather than throwing. A known id with a bad tag always throws, so a null result
    // means "not handled here" and never "tag mismatch".
    switch(internalId) {
      case 201: {
        // The literal goes on the left so that a view with no tag gives false instead of a
        // NullPointerException. A missing tag then ends in the same IllegalArgumentException, with
        // "null" in the message. The "_0" suffix is part of the expected string, so a tag with any
        // other suffix is rejected as well.
        if (!"layout/filler_send_question_to_expert_0".equals(tag)) {
          // The exception names the layout and echoes the tag it received, so a view inflated from
          // the wrong layout shows up at once. Quietly building a binding over the wrong view tree
          // would fail later, far from the cause.
          throw new IllegalArgumentException("The tag for filler_send_question_to_expert is invalid. Received: " + tag);
        }
        return new FillerSendQuestionToExpertBinding(component, view);
      }
      case 202: {
        if (!"layout/filter_block_horizontal_arrangement_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for filter_block_horizontal_arrangement is invalid. Received: " + tag);
        }
        return new FilterBlockHorizontalArrangementBinding(component, view);
      }
      case 203: {
        if (!"layout/filter_block_image_brick_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for filter_block_image_brick is invalid. Received: " + tag);
        }
        return new FilterBlockImageBrickBinding(component, view);
      }
      case 204: {
        if (!"layout/filter_block_text_brick_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for filter_block_text_brick is invalid. Received: " + tag);
        }
        return new FilterBlockTextBrickBinding(component, view);
      }
      case 205: {
        if (!"layout/fire_achievement_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fire_achievement_fragment is invalid. Received: " + tag);
        }
        return new FireAchievementFragmentBinding(component, view);
      }
      case 206: {
        if (!"layout/fire_btn_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fire_btn is invalid. Received: " + tag);
        }
        // The binding class name does not follow the layout name here: fire_btn builds
        // ImageButtonBinding2. Renaming either side means editing this case by hand.
        return new ImageButtonBinding2(component, view);
      }
      case 207: {
        if (!"layout/flexbox_hashtags_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for flexbox_hashtags is invalid. Received: " + tag);
        }
        // flexbox_hashtags builds PartialHashtagBinding2, not a class named after the layout, and
        // it is kept apart from ItemHashtagBinding under id 241.
        return new PartialHashtagBinding2(component, view);
      }
      case 208: {
        if (!"layout/full_size_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for full_size_page is invalid. Received: " + tag);
        }
        // full_size_page builds ImageBinding. The tag literal, not the class name, is what ties
        // this case to its layout.
        return new ImageBinding(component, view);
      }
      case 209: {
        if (!"layout/image_preloader_wrapper_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for image_preloader_wrapper is invalid. Received: " + tag);
        }
        return new ImagePreloaderWrapperBinding(component, view);
      }
      case 210: {
        if (!"layout/item_access_reject_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_access_reject is invalid. Received: " + tag);
        }
        return new ItemAccessRejectBinding(component, view);
      }
      case 211: {
        if (!"layout/item_access_transaction_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_access_transaction is invalid. Received: " + tag);
        }
        // item_access_transaction builds TransactionStatusBinding, while the layout next to it,
        // item_access_reject, keeps its matching name under id 210.
        return new TransactionStatusBinding(component, view);
      }
      case 212: {
        if (!"layout/item_ad_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
        }
        return new ItemAdBinding(component, view);
      }
      case 213: {
        if (!"layout/item_advertizing_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_advertizing is invalid. Received: " + tag);
        }
        return new ItemAdvertizingBinding(component, view);
      }
      case 214: {
        if (!"layout/item_alphabetic_divider_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_alphabetic_divider is invalid. Received: " + tag);
        }
        return new ItemAlphabeticDividerBinding(component, view);
      }
      case 215: {
        if (!"layout/item_asset_media_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_asset_media is invalid. Received: " + tag);
        }
        return new ItemAssetMediaBinding(component, view);
      }
      case 216: {
        if (!"layout/item_bottom_menu_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bottom_menu is invalid. Received: " + tag);
        }
        return new ItemBottomMenuBinding(component, view);
      }
      case 217: {
        if (!"layout/item_zalvero_event_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_zalvero_event is invalid. Received: " + tag);
        }
        return new ItemZalveroEventBinding(component, view);
      }
      case 218: {
        if (!"layout/item_zalvero_event_divider_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_zalvero_event_divider is invalid. Received: " + tag);
        }
        return new ItemZalveroEventDividerBinding(component, view);
      }
      case 219: {
        if (!"layout/item_catalog_component_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_catalog_component is invalid. Received: " + tag);
        }
        // item_catalog_component builds FavoriteItemBinding. Searching by layout name will not
        // find this class.
        return new FavoriteItemBinding(component, view);
      }
      case 220: {
        if (!"layout/item_company_carousel_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_company_carousel is invalid. Received: " + tag);
        }
        // item_company_carousel builds CompanyLogoBinding.
        return new CompanyLogoBinding(component, view);
      }
      case 221: {
        if (!"layout/item_connection_error_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_connection_error is invalid. Received: " + tag);
        }
        // item_connection_error builds NoConnectBinding. It is separate from
        // item_error_connection_empty under id 228, which has its own binding.
        return new NoConnectBinding(component, view);
      }
      case 222: {
        if (!"layout/item_contact_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        return new ItemContactBinding(component, view);
      }
      case 223: {
        if (!"layout/item_current_event_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_current_event is invalid. Received: " + tag);
        }
        return new ItemCurrentEventBinding(component, view);
      }
      case 224: {
        if (!"layout/item_dummy_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_dummy is invalid. Received: " + tag);
        }
        // item_dummy builds ContainerBinding.
        return new ContainerBinding(component, view);
      }
      case 225: {
        if (!"layout/item_editor_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_editor_fragment is invalid. Received: " + tag);
        }
        return new ItemEditorFragmentBinding(component, view);
      }
      case 226: {
        if (!"layout/item_empty_conspects_in_stream_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_empty_conspects_in_stream is invalid. Received: " + tag);
        }
        return new ItemEmptyConspectsInStreamBinding(component, view);
      }
      case 227: {
        if (!"layout/item_empty_data_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_empty_data_info is invalid. Received: " + tag);
        }
        return new ItemEmptyDataInfoBinding(component, view);
      }
      case 228: {
        if (!"layout/item_error_connection_empty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_error_connection_empty is invalid. Received: " + tag);
        }
        return new ItemErrorConnectionEmptyBinding(component, view);
      }
      case 229: {
        if (!"layout/item_error_empty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_error_empty is invalid. Received: " + tag);
        }
        return new ItemErrorEmptyBinding(component, view);
      }
      case 230: {
        if (!"layout/item_filter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        return new ItemFilterBinding(component, view);
      }
      case 231: {
        if (!"layout/item_filter_separator_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_filter_separator is invalid. Received: " + tag);
        }
        return new ItemFilterSeparatorBinding(component, view);
      }
      case 232: {
        if (!"layout/item_filter_subtitle_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_filter_subtitle is invalid. Received: " + tag);
        }
        // item_filter_subtitle builds DetailBinding2.
        return new DetailBinding2(component, view);
      }
      case 233: {
        if (!"layout/item_filter_viewmode_block_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_filter_viewmode_block is invalid. Received: " + tag);
        }
        // item_filter_viewmode_block builds GridLayoutBinding, while its content layout under id
        // 234 builds IconTextCardBinding. The two are not interchangeable.
        return new GridLayoutBinding(component, view);
      }
      case 234: {
        if (!"layout/item_filter_viewmode_block_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_filter_viewmode_block_content is invalid. Received: " + tag);
        }
        // item_filter_viewmode_block_content builds IconTextCardBinding.
        return new IconTextCardBinding(component, view);
      }
      case 235: {
        if (!"layout/item_filter_viewmode_checkboxes_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_filter_viewmode_checkboxes is invalid. Received: " + tag);
        }
        return new ItemFilterViewmodeCheckboxesBinding(component, view);
      }
      case 236: {
        if (!"layout/item_filter_viewmode_checkboxes_checkbox_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_filter_viewmode_checkboxes_checkbox is invalid. Received: " + tag);
        }
        return new ItemFilterViewmodeCheckboxesCheckboxBinding(component, view);
      }
      case 237: {
        if (!"layout/item_filter_viewmode_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_filter_viewmode_list is invalid. Received: " + tag);
        }
        // item_filter_viewmode_list builds FlexLayoutBinding, while its content layout under id
        // 238 keeps a matching name.
        return new FlexLayoutBinding(component, view);
      }
      case 238: {
        if (!"layout/item_filter_viewmode_list_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_filter_viewmode_list_content is invalid. Received: " + tag);
        }
        return new ItemFilterViewmodeListContentBinding(component, view);
      }
      case 239: {
        if (!"layout/item_filter_viewmode_timeline_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_filter_viewmode_timeline is invalid. Received: " + tag);
        }
        return new ItemFilterViewmodeTimelineBinding(component, view);
      }
      case 240: {
        if (!"layout/item_fullscreen_progress_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_fullscreen_progress is invalid. Received: " + tag);
        }
        return new ItemFullscreenProgressBinding(component, view);
      }
      case 241: {
        if (!"layout/item_hashtag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_hashtag is invalid. Received: " + tag);
        }
        return new ItemHashtagBinding(component, view);
      }
      case 242: {
        if (!"layout/item_instance_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_instance is invalid. Received: " + tag);
        }
        return new ItemInstanceBinding(component, view);
      }
      case 243: {
        if (!"layout/item_instance_add_more_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_instance_add_more is invalid. Received: " + tag);
        }
        return new ItemInstanceAddMoreBinding(component, view);
      }
      case 244: {
        if (!"layout/item_load_more_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
        }
        return new ItemLoadMoreBinding(component, view);
      }
      case 245: {
        if (!"layout/item_main_empty_data_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_main_empty_data_info is invalid. Received: " + tag);
        }
        // item_main_empty_data_info builds EmptyStateBinding. It is distinct from
        // item_empty_data_info under id 227.
        return new EmptyStateBinding(component, view);
      }
      case 246: {
        if (!"layout/item_media_box_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_media_box is invalid. Received: " + tag);
        }
        // item_media_box builds FireMediaBinding.
        return new FireMediaBinding(component, view);
      }
      case 247: {
        if (!"layout/item_my_profile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_my_profile is invalid. Received: " + tag);
        }
        return new ItemMyProfileBinding(component, view);
      }
      case 248: {
        if (!"layout/item_my_profile_add_new_education_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_my_profile_add_new_education is invalid. Received: " + tag);
        }
        // item_my_profile_add_new_education builds TextButtonBinding.
        return new TextButtonBinding(component, view);
      }
      case 249: {
        if (!"layout/item_my_profile_big_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_my_profile_big is invalid. Received: " + tag);
        }
        // item_my_profile_big builds UserProfileBinding, not ItemMyProfileBinding, which belongs
        // to id 247.
        return new UserProfileBinding(component, view);
      }
      case 250: {
        if (!"layout/item_my_profile_check_your_data_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_my_profile_check_your_data is invalid. Received: " + tag);
        }
        // item_my_profile_check_your_data builds CardHeaderBinding.
        return new CardHeaderBinding(component, view);
      }
    }
    // This is reached only for ids outside 201 to 250, because every case inside the range either
    // returns or throws.
    return null;
  }

}
