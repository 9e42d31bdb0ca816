package app.databinding;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.CalendarBinding;
import app.ui.binding.TitleListBinding;
import app.ui.binding.StringTextBinding;
import app.ui.binding.DialogCardBinding;
import app.ui.binding.CalendarHeaderBinding;
import app.ui.binding.CalendarBinding2;
import app.ui.binding.ChannelDateHeaderLayoutBinding;
import app.ui.binding.PostFeedBinding;
import app.ui.binding.CommentActionBinding;
import app.ui.binding.ChannelImageMessageIncBinding;
import app.ui.binding.ChannelImageMessageOutBinding;
import app.ui.binding.ChannelTextMessageIncBinding;
import app.ui.binding.ChannelTextBinding;
import app.ui.binding.ChannelPostBinding;
import app.ui.binding.ComponentAccessBinding;
import app.ui.binding.ScannerBinding2;
import app.ui.binding.ProgressListBinding2;
import app.ui.binding.ComponentAccessSectionBinding;
import app.ui.binding.PartialAccessBinding;
import app.ui.binding.ComponentAccessesBinding;
import app.ui.binding.ComponentAskQuestionBinding;
import app.ui.binding.ToDialogBinding;
import app.ui.binding.QuestionFormBinding;
import app.ui.binding.ComponentAssetSlideBinding;
import app.ui.binding.ComponentAuthNgBinding;
import app.ui.binding.LoginPasswordBinding2;
import app.ui.binding.MagicLinkBinding;
import app.ui.binding.RegistrationBinding;
import app.ui.binding.AuthPhoneBinding3;
import app.ui.binding.AuthPhoneBinding;
import app.ui.binding.AuthPhoneBinding2;
import app.ui.binding.ClickableTextBinding;
import app.ui.binding.ComponentAuthNgPartnerBinding;
import app.ui.binding.AuthWebBinding;
import app.ui.binding.ComponentBroadcastLiveBinding;
import app.ui.binding.AppBarFabBinding;
import app.ui.binding.ComponentCalendarHeaderBinding2;
import app.ui.binding.AuthRegistrationDialogBinding;
import app.ui.binding.ChannelCreateBinding;
import app.ui.binding.ChannelInputBinding;
import app.ui.binding.ImageProgressBinding;
import app.ui.binding.EditorFrameBinding;
import app.ui.binding.ChatDialogItemBinding;
import app.ui.binding.ChatInputBinding;
import app.ui.binding.ComponentChannelWorkshopBinding;
import app.ui.binding.ImageBinding5;
import app.ui.binding.AccessListBinding;
import app.ui.binding.ComponentChannelWorkshopSectionAccessItemBinding;
import app.ui.binding.ArchiveTextBinding;
import app.ui.binding.ComponentChannelWorkshopSectionPrimaryBinding;

/**
 * Maps layout ids to the binding class that wraps a view inflated from that layout. Each id has
 * exactly one expected root tag and one binding type, so an id, its tag string and its constructor
 * must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 1 to 50 after checking the root view's tag.
    private final ViewDataBinding createBindingFirstBlock(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        // Ids 1 to 50 are handled here. Anything else falls to the default branch, so a layout
        // added with a new id needs its own case or it silently gets no binding.
        switch (layoutId) {
            // Every case has the same shape. It checks the tag, builds the binding, and otherwise
            // throws. Returning early from inside the if is what keeps a matching tag from
            // reaching the throw below it.
            case 1: {
              // The literal is the receiver of equals, so a null tag gives false instead of a
              // NullPointerException. A view with no tag ends in the exception below, and its
              // message reads "Received: null".
              if ("layout/activity_test_0".equals(tag)) {
                return new app.ui.binding.CalendarBinding(component, view);
              }
              // Throwing rather than returning null keeps a view with the wrong tag from being
              // wrapped by a binding that expects a different hierarchy. The message names the
              // layout without its "layout/" prefix and "_0" suffix, and appends whatever tag was
              // actually found.
              throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
            }
            case 2: {
              // The binding class name need not resemble the layout name. Here asset_images_slider
              // maps to TitleListBinding, so look up a layout by its tag string, not by the class
              // name.
              if ("layout/asset_images_slider_0".equals(tag)) {
                return new app.ui.binding.TitleListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for asset_images_slider is invalid. Received: " + tag);
            }
            case 3: {
              if ("layout/bottom_popup_title_0".equals(tag)) {
                return new app.ui.binding.StringTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_popup_title is invalid. Received: " + tag);
            }
            case 4: {
              if ("layout/zalvero_alert_dialog_0".equals(tag)) {
                return new app.ui.binding.DialogCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for zalvero_alert_dialog is invalid. Received: " + tag);
            }
            case 5: {
              if ("layout/zalvero_calendar_day_0".equals(tag)) {
                return new app.ui.binding.CalendarHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for zalvero_calendar_day is invalid. Received: " + tag);
            }
            case 6: {
              if ("layout/zalvero_calendar_view_0".equals(tag)) {
                return new app.ui.binding.CalendarBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for zalvero_calendar_view is invalid. Received: " + tag);
            }
            case 7: {
              if ("layout/channel_date_header_layout_0".equals(tag)) {
                return new app.ui.binding.ChannelDateHeaderLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for channel_date_header_layout is invalid. Received: " + tag);
            }
            case 8: {
              if ("layout/channel_feed_item_0".equals(tag)) {
                return new app.ui.binding.PostFeedBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for channel_feed_item is invalid. Received: " + tag);
            }
            case 9: {
              if ("layout/channel_feed_item_controls_0".equals(tag)) {
                return new app.ui.binding.CommentActionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for channel_feed_item_controls is invalid. Received: " + tag);
            }
            case 10: {
              if ("layout/channel_image_message_inc_0".equals(tag)) {
                // From this case on, the binding classes are used by their imported simple names
                // instead of fully qualified ones. Both forms resolve to the same app.ui.binding
                // types imported above.
                return new ChannelImageMessageIncBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for channel_image_message_inc is invalid. Received: " + tag);
            }
            case 11: {
              if ("layout/channel_image_message_out_0".equals(tag)) {
                return new ChannelImageMessageOutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for channel_image_message_out is invalid. Received: " + tag);
            }
            case 12: {
              if ("layout/channel_text_message_inc_0".equals(tag)) {
                return new ChannelTextMessageIncBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for channel_text_message_inc is invalid. Received: " + tag);
            }
            case 13: {
              if ("layout/channel_text_message_out_0".equals(tag)) {
                // channel_text_message_out maps to ChannelTextBinding, while its incoming
                // counterpart at id 12 maps to ChannelTextMessageIncBinding. The two directions
                // use separate binding types.
                return new ChannelTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for channel_text_message_out is invalid. Received: " + tag);
            }
            case 14: {
              if ("layout/channel_text_partial_0".equals(tag)) {
                return new ChannelPostBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for channel_text_partial is invalid. Received: " + tag);
            }
            case 15: {
              if ("layout/component_access_check_0".equals(tag)) {
                return new ComponentAccessBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_access_check is invalid. Received: " + tag);
            }
            case 16: {
              if ("layout/component_access_check_by_qr_0".equals(tag)) {
                return new ScannerBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for component_access_check_by_qr is invalid. Received: " + tag);
            }
            case 17: {
              if ("layout/component_access_check_dialog_user_0".equals(tag)) {
                return new ProgressListBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for component_access_check_dialog_user is invalid. Received: " + tag);
            }
            case 18: {
              if ("layout/component_access_section_0".equals(tag)) {
                return new ComponentAccessSectionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_access_section is invalid. Received: " + tag);
            }
            case 19: {
              if ("layout/component_access_settings_0".equals(tag)) {
                return new PartialAccessBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_access_settings is invalid. Received: " + tag);
            }
            case 20: {
              if ("layout/component_accesses_0".equals(tag)) {
                return new ComponentAccessesBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_accesses is invalid. Received: " + tag);
            }
            case 21: {
              if ("layout/component_ask_question_0".equals(tag)) {
                return new ComponentAskQuestionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_ask_question is invalid. Received: " + tag);
            }
            case 22: {
              if ("layout/component_ask_question_addressee_0".equals(tag)) {
                return new ToDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_ask_question_addressee is invalid. Received: " + tag);
            }
            case 23: {
              if ("layout/component_ask_question_form_0".equals(tag)) {
                return new QuestionFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_ask_question_form is invalid. Received: " + tag);
            }
            case 24: {
              if ("layout/component_asset_slide_0".equals(tag)) {
                return new ComponentAssetSlideBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_asset_slide is invalid. Received: " + tag);
            }
            case 25: {
              if ("layout/component_auth_ng_0".equals(tag)) {
                return new ComponentAuthNgBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_auth_ng is invalid. Received: " + tag);
            }
            case 26: {
              if ("layout/component_auth_ng_email_0".equals(tag)) {
                return new LoginPasswordBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for component_auth_ng_email is invalid. Received: " + tag);
            }
            case 27: {
              if ("layout/component_auth_ng_magic_link_0".equals(tag)) {
                // The constructor call is split across two lines. It still takes the same
                // (component, view) pair as every other case.
                return new MagicLinkBinding(
                    component, view);
              }
              throw new IllegalArgumentException("The tag for component_auth_ng_magic_link is invalid. Received: " + tag);
            }
            case 28: {
              if ("layout/component_auth_ng_ostrov_0".equals(tag)) {
                return new RegistrationBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_auth_ng_ostrov is invalid. Received: " + tag);
            }
            case 29: {
              if ("layout/component_auth_ng_phone_sms_0".equals(tag)) {
                // Three phone SMS layouts sit at ids 29, 30 and 31. Each has its own tag and its
                // own binding class, so they are not interchangeable.
                return new AuthPhoneBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for component_auth_ng_phone_sms is invalid. Received: " + tag);
            }
            case 30: {
              // The tag keeps the layout's own "_1" and then adds the usual "_0" suffix, giving
              // "component_auth_ng_phone_sms_1_0". Both parts must match exactly, because equals
              // compares the whole string.
              if ("layout/component_auth_ng_phone_sms_1_0".equals(tag)) {
                return new AuthPhoneBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_auth_ng_phone_sms_1 is invalid. Received: " + tag);
            }
            case 31: {
              // The same applies here. The layout name ends in "_2", and the expected tag is
              // "component_auth_ng_phone_sms_2_0".
              if ("layout/component_auth_ng_phone_sms_2_0".equals(tag)) {
                return new AuthPhoneBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for component_auth_ng_phone_sms_2 is invalid. Received: " + tag);
            }
            case 32: {
              if ("layout/component_auth_ng_register_part_0".equals(tag)) {
                return new ClickableTextBinding(
                    component, view);
              }
              throw new IllegalArgumentException("The tag for component_auth_ng_register_part is invalid. Received: " + tag);
            }
            case 33: {
              if ("layout/component_auth_ng_spbilf_0".equals(tag)) {
                return new ComponentAuthNgPartnerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_auth_ng_spbilf is invalid. Received: " + tag);
            }
            case 34: {
              if ("layout/component_auth_ng_web_0".equals(tag)) {
                return new AuthWebBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_auth_ng_web is invalid. Received: " + tag);
            }
            case 35: {
              if ("layout/component_broadcast_live_0".equals(tag)) {
                return new ComponentBroadcastLiveBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_broadcast_live is invalid. Received: " + tag);
            }
            case 36: {
              if ("layout/component_calendar_0".equals(tag)) {
                // component_calendar is bound by AppBarFabBinding, not by either CalendarBinding
                // class. Changing which class this case builds changes the type that callers
                // receive for that layout.
                return new AppBarFabBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_calendar is invalid. Received: " + tag);
            }
            case 37: {
              if ("layout/component_calendar_header_0".equals(tag)) {
                // The calendar header layout at id 37 uses ComponentCalendarHeaderBinding2. Id 5
                // uses CalendarHeaderBinding for a different layout, zalvero_calendar_day.
                return new ComponentCalendarHeaderBinding2(
                    component, view);
              }
              throw new IllegalArgumentException("The tag for component_calendar_header is invalid. Received: " + tag);
            }
            case 38: {
              if ("layout/component_zalvero_auth_registration_dialog_0".equals(tag)) {
                return new AuthRegistrationDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_zalvero_auth_registration_dialog is invalid. Received: " + tag);
            }
            case 39: {
              if ("layout/component_channel_create_0".equals(tag)) {
                return new ChannelCreateBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_create is invalid. Received: " + tag);
            }
            case 40: {
              if ("layout/component_channel_input_0".equals(tag)) {
                return new ChannelInputBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_input is invalid. Received: " + tag);
            }
            case 41: {
              if ("layout/component_channel_input_attach_0".equals(tag)) {
                return new ImageProgressBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_input_attach is invalid. Received: " + tag);
            }
            case 42: {
              if ("layout/component_channel_input_edit_0".equals(tag)) {
                return new EditorFrameBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_input_edit is invalid. Received: " + tag);
            }
            case 43: {
              if ("layout/component_channel_list_item_0".equals(tag)) {
                return new ChatDialogItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_list_item is invalid. Received: " + tag);
            }
            case 44: {
              if ("layout/component_channel_personal_0".equals(tag)) {
                return new ChatInputBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_personal is invalid. Received: " + tag);
            }
            case 45: {
              if ("layout/component_channel_workshop_0".equals(tag)) {
                return new ComponentChannelWorkshopBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_workshop is invalid. Received: " + tag);
            }
            case 46: {
              if ("layout/component_channel_workshop_avatar_view_0".equals(tag)) {
                // The constructor call is split across two lines. It still takes the same
                // (component, view) pair as every other case.
                return new ImageBinding5(
                    component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_workshop_avatar_view is invalid. Received: " + tag);
            }
            case 47: {
              // The four workshop section layouts at ids 47 to 50 share a prefix but have distinct
              // tags. The match is exact, so a tag that is only a prefix of another never selects
              // the wrong case.
              if ("layout/component_channel_workshop_section_access_0".equals(tag)) {
                return new AccessListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_workshop_section_access is invalid. Received: " + tag);
            }
            case 48: {
              if ("layout/component_channel_workshop_section_access_item_0".equals(tag)) {
                return new ComponentChannelWorkshopSectionAccessItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_workshop_section_access_item is invalid. Received: " + tag);
            }
            case 49: {
              if ("layout/component_channel_workshop_section_archive_0".equals(tag)) {
                return new ArchiveTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_workshop_section_archive is invalid. Received: " + tag);
            }
            case 50: {
              if ("layout/component_channel_workshop_section_primary_0".equals(tag)) {
                return new ComponentChannelWorkshopSectionPrimaryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_workshop_section_primary is invalid. Received: " + tag);
            }
            // Ids outside 1 to 50, including zero and negatives, reach this branch.
            default:
              // The tag is not inspected for unknown ids. The method returns null here instead of
              // throwing, which lets a caller try another range or treat the layout as having no
              // binding. Only a known id with a wrong tag raises an exception.
              return null;
        }
    }
}
