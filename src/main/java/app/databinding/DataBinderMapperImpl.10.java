package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.PartialWorkshopButtonsBinding;
import app.ui.binding.SaasMultipleChoiceSelectBinding;
import app.ui.binding.ViewAlertListBinding;
import app.ui.binding.ProgressListBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.PhotoSliderBinding;
import app.ui.binding.SaasSimpleTextBinding;
import app.ui.binding.ViewAudioAssetPlayerBinding;
import app.ui.binding.ViewPickerSearchBinding;
import app.ui.binding.ViewFenroRioItemBinding;
import app.ui.binding.VideoControlsBinding;
import app.ui.binding.ChoiceDialogBinding;
import app.ui.binding.BannerBinding;
import app.ui.binding.SwitchItemBinding;
import app.ui.binding.SubsamplingImageBinding;
import app.ui.binding.RadioButtonBinding;
import app.ui.binding.RoleListBinding;
import app.ui.binding.ActionsBinding;
import app.ui.binding.PhotoSliderTopControlsBinding;
import app.ui.binding.ScreenActivityBinding;
import app.ui.binding.ViewCurrentEventsBinding;
import app.ui.binding.ViewStreamListItemBinding;
import app.ui.binding.VideoPlayerBinding;
import app.ui.binding.ScoreCardBinding2;
import app.ui.binding.DialogTitleBinding;
import app.ui.binding.TitleBarBinding;
import app.ui.binding.PlaybackControlViewBinding;
import app.ui.binding.UserRoleBadgeBinding;
import app.ui.binding.ViewFullSizeImageViewerBinding;
import app.ui.binding.ViewUniversity2035AuthBinding;
import app.ui.binding.DividerBinding;
import app.ui.binding.VerifiedTextBinding;
import app.ui.binding.GroupListItemBinding;
import app.ui.binding.UserProfessionBinding;
import app.ui.binding.PostFullPresentationBinding;
import app.ui.binding.ViewAccessListItemBinding;
import app.ui.binding.ViewGuideSlideBinding;
import app.ui.binding.ViewUserPickerRelTypesBinding;
import app.ui.binding.TitleContentBinding;
import app.ui.binding.ToolbarListBinding2;
import app.ui.binding.SingleTextBinding3;
import app.ui.binding.UserPickerBinding;
import app.ui.binding.SaasDialogWrapWrapBinding;
import app.ui.binding.ViewAddVideoSetBinding;
import app.ui.binding.ViewHashTagDialogBinding;
import app.ui.binding.ViewUserRelTypePickerWrapBinding;
import app.ui.binding.SaasMultipleChoiceBinding;
import app.ui.binding.ViewAddVideoSetMiniBinding;
import app.ui.binding.ViewGarteRixBinding;
import app.ui.binding.ViewVideoAssetPlayerBinding;
import app.ui.binding.CheckBoxItemBinding2;
import app.ui.binding.BannerBinding2;
import app.ui.binding.ViewPickerBinding;
import app.ui.binding.ImageTextBinding4;
import app.comment.binding.LayoutDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The holder class delays building the tag map until getLayoutId first touches it. The JVM
     * class-initialisation rules make that one-time build thread-safe without any locking.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The initial capacity is one more than the 404 layouts this mapper knows. As the map
         * fills, HashMap's default 0.75 load factor may still trigger a resize.
         */
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(405);
    }

    /**
     * Maps a global layout resource id to a local id from 1 to 404. The local id picks both the
     * group method and the case inside it. Keys that are missing read back as 0.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(404);

    /**
     * Handles local ids 351 to 400. Every case returns a new binding only when the view's tag is
     * exactly that layout's "_0" tag, and throws IllegalArgumentException naming the layout
     * otherwise. Any id outside the range returns null. Several layouts map to binding classes
     * whose names differ from the layout name; for example, popup_divider maps to DividerBinding.
     * Each pairing has to stay in step with the id assigned in layoutIds.
     */
    private final ViewDataBinding createBindingGroup7(DataBindingComponent component, View view, int i, Object obj) {
        switch (i) {
        case 351:
            // The tag check uses the constant's equals, so a non-string or null obj simply fails
            // the comparison and goes to the exception, rather than throwing a
            // NullPointerException.
            if (!"layout/partial_workshop_buttons_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for partial_workshop_buttons is invalid. Received: " + obj);
            }
            return new PartialWorkshopButtonsBinding(component, view);
        case 352:
            if (!"layout/photo_slider_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for photo_slider is invalid. Received: " + obj);
            }
            return new PhotoSliderBinding(component, view);
        case 353:
            if (!"layout/photo_slider_bottom_controls_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for photo_slider_bottom_controls is invalid. Received: " + obj);
            }
            return new VideoControlsBinding(component, view);
        case 354:
            if (!"layout/photo_slider_photo_slide_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for photo_slider_photo_slide is invalid. Received: " + obj);
            }
            return new SubsamplingImageBinding(component, view);
        case 355:
            if (!"layout/photo_slider_top_controls_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for photo_slider_top_controls is invalid. Received: " + obj);
            }
            return new PhotoSliderTopControlsBinding(component, view);
        case 356:
            if (!"layout/photo_slider_video_slide_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for photo_slider_video_slide is invalid. Received: " + obj);
            }
            return new VideoPlayerBinding(component, view);
        case 357:
            if (!"layout/playback_control_view_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for playback_control_view is invalid. Received: " + obj);
            }
            return new PlaybackControlViewBinding(component, view);
        case 358:
            if (!"layout/popup_divider_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for popup_divider is invalid. Received: " + obj);
            }
            return new DividerBinding(component, view);
        case 359:
            if (!"layout/post_full_presentation_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for post_full_presentation is invalid. Received: " + obj);
            }
            return new PostFullPresentationBinding(component, view);
        case 360:
            if (!"layout/saas_dialog_wrap_match_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for saas_dialog_wrap_match is invalid. Received: " + obj);
            }
            return new TitleContentBinding(component, view);
        case 361:
            if (!"layout/saas_dialog_wrap_wrap_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for saas_dialog_wrap_wrap is invalid. Received: " + obj);
            }
            return new SaasDialogWrapWrapBinding(component, view);
        case 362:
            if (!"layout/saas_multiple_choice_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for saas_multiple_choice is invalid. Received: " + obj);
            }
            return new SaasMultipleChoiceBinding(component, view);
        case 363:
            if (!"layout/saas_multiple_choice_checkbox_item_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for saas_multiple_choice_checkbox_item is invalid. Received: " + obj);
            }
            return new CheckBoxItemBinding2(component, view);
        case 364:
            if (!"layout/saas_multiple_choice_select_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for saas_multiple_choice_select is invalid. Received: " + obj);
            }
            return new SaasMultipleChoiceSelectBinding(component, view);
        case 365:
            if (!"layout/saas_simple_text_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for saas_simple_text is invalid. Received: " + obj);
            }
            return new SaasSimpleTextBinding(component, view);
        case 366:
            if (!"layout/saas_single_choice_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for saas_single_choice is invalid. Received: " + obj);
            }
            return new ChoiceDialogBinding(component, view);
        case 367:
            if (!"layout/saas_single_choice_rb_item_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for saas_single_choice_rb_item is invalid. Received: " + obj);
            }
            return new RadioButtonBinding(component, view);
        case 368:
            if (!"layout/screen_activity_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for screen_activity is invalid. Received: " + obj);
            }
            return new ScreenActivityBinding(component, view);
        case 369:
            if (!"layout/user_points_part_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for user_points_part is invalid. Received: " + obj);
            }
            return new ScoreCardBinding2(component, view);
        case 370:
            if (!"layout/user_role_badge_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for user_role_badge is invalid. Received: " + obj);
            }
            return new UserRoleBadgeBinding(component, view);
        case 371:
            if (!"layout/user_verified_badge_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for user_verified_badge is invalid. Received: " + obj);
            }
            return new VerifiedTextBinding(component, view);
        case 372:
            if (!"layout/view_access_list_item_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_access_list_item is invalid. Received: " + obj);
            }
            return new ViewAccessListItemBinding(component, view);
        case 373:
            if (!"layout/view_act_scenes_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_act_scenes is invalid. Received: " + obj);
            }
            return new ToolbarListBinding2(component, view);
        case 374:
            if (!"layout/view_add_video_set_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_add_video_set is invalid. Received: " + obj);
            }
            return new ViewAddVideoSetBinding(component, view);
        case 375:
            if (!"layout/view_add_video_set_mini_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_add_video_set_mini is invalid. Received: " + obj);
            }
            return new ViewAddVideoSetMiniBinding(component, view);
        case 376:
            if (!"layout/view_alert_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_alert is invalid. Received: " + obj);
            }
            return new BannerBinding2(component, view);
        case 377:
            if (!"layout/view_alert_list_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_alert_list is invalid. Received: " + obj);
            }
            return new ViewAlertListBinding(component, view);
        case 378:
            if (!"layout/view_audio_asset_player_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_audio_asset_player is invalid. Received: " + obj);
            }
            return new ViewAudioAssetPlayerBinding(component, view);
        case 379:
            if (!"layout/view_banner_window_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_banner_window is invalid. Received: " + obj);
            }
            return new BannerBinding(component, view);
        case 380:
            if (!"layout/view_choose_stream_dialog_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_choose_stream_dialog is invalid. Received: " + obj);
            }
            return new RoleListBinding(component, view);
        case 381:
            if (!"layout/view_current_events_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_current_events is invalid. Received: " + obj);
            }
            return new ViewCurrentEventsBinding(component, view);
        case 382:
            if (!"layout/view_email_chip_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_email_chip is invalid. Received: " + obj);
            }
            return new DialogTitleBinding(component, view);
        case 383:
            if (!"layout/view_full_size_image_viewer_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_full_size_image_viewer is invalid. Received: " + obj);
            }
            return new ViewFullSizeImageViewerBinding(component, view);
        case 384:
            if (!"layout/view_group_picker_item_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_group_picker_item is invalid. Received: " + obj);
            }
            return new GroupListItemBinding(component, view);
        case 385:
            if (!"layout/view_guide_slide_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_guide_slide is invalid. Received: " + obj);
            }
            return new ViewGuideSlideBinding(component, view);
        case 386:
            if (!"layout/view_hash_tag_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_hash_tag is invalid. Received: " + obj);
            }
            return new SingleTextBinding3(component, view);
        case 387:
            if (!"layout/view_hash_tag_dialog_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_hash_tag_dialog is invalid. Received: " + obj);
            }
            return new ViewHashTagDialogBinding(component, view);
        case 388:
            if (!"layout/view_pick_access_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_pick_access is invalid. Received: " + obj);
            }
            return new ViewGarteRixBinding(component, view);
        case 389:
            if (!"layout/view_picker_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_picker is invalid. Received: " + obj);
            }
            return new ViewPickerBinding(component, view);
        case 390:
            if (!"layout/view_picker_result_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_picker_result is invalid. Received: " + obj);
            }
            return new ProgressListBinding(component, view);
        case 391:
            if (!"layout/view_picker_search_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_picker_search is invalid. Received: " + obj);
            }
            return new ViewPickerSearchBinding(component, view);
        case 392:
            if (!"layout/view_role_picker_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_role_picker is invalid. Received: " + obj);
            }
            return new ActionsBinding(component, view);
        case 393:
            if (!"layout/view_role_picker_all_roles_controller_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_role_picker_all_roles_controller is invalid. Received: " + obj);
            }
            return new SwitchItemBinding(component, view);
        case 394:
            if (!"layout/view_stream_list_item_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_stream_list_item is invalid. Received: " + obj);
            }
            return new ViewStreamListItemBinding(component, view);
        case 395:
            if (!"layout/view_transparent_chip_light_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_transparent_chip_light is invalid. Received: " + obj);
            }
            return new TitleBarBinding(component, view);
        case 396:
            if (!"layout/view_university2035_auth_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_university2035_auth is invalid. Received: " + obj);
            }
            return new ViewUniversity2035AuthBinding(component, view);
        case 397:
            if (!"layout/view_user_picker_item_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_user_picker_item is invalid. Received: " + obj);
            }
            return new UserProfessionBinding(component, view);
        case 398:
            if (!"layout/view_user_picker_rel_types_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_user_picker_rel_types is invalid. Received: " + obj);
            }
            return new ViewUserPickerRelTypesBinding(component, view);
        case 399:
            if (!"layout/view_user_rel_type_picker_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_user_rel_type_picker is invalid. Received: " + obj);
            }
            return new UserPickerBinding(component, view);
        case 400:
            if (!"layout/view_user_rel_type_picker_wrap_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_user_rel_type_picker_wrap is invalid. Received: " + obj);
            }
            return new ViewUserRelTypePickerWrapBinding(component, view);
        default:
            return null;
        }
    }

    /**
     * Handles the last four local ids, 401 to 404, with the same tag check as the other groups.
     * The highest id here has to match the highest value stored in layoutIds, or that layout will
     * never be reached.
     */
    private final ViewDataBinding createBindingGroup8(DataBindingComponent component, View view, int i, Object obj) {
        switch (i) {
        case 401:
            if (!"layout/view_video_asset_player_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_video_asset_player is invalid. Received: " + obj);
            }
            return new ViewVideoAssetPlayerBinding(component, view);
        case 402:
            if (!"layout/view_video_set_item_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_video_set_item is invalid. Received: " + obj);
            }
            return new ImageTextBinding4(component, view);
        case 403:
            if (!"layout/view_video_set_list_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_video_set_list is invalid. Received: " + obj);
            }
            return new ListBinding(component, view);
        case 404:
            if (!"layout/view_video_set_list_item_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_video_set_list_item is invalid. Received: " + obj);
            }
            return new ViewFenroRioItemBinding(component, view);
        default:
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // Guarded first because a null tag can never match an entry, so it returns 0 straight
        // away.
        if (tag == null) {
            return 0;
        }
        // The map is keyed by the same "layout/<name>_0" strings that the group methods check. An
        // unknown tag gives null, and that becomes 0, the same "not found" value used for a null
        // tag.
        Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "not a layout of
        // this module". Returning null rather than throwing lets the caller go on to the mappers
        // from collectDependencies.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag must be a string of the form "layout/<name>_0". Each group method compares it
        // with the expected string for the id and throws if it differs, so a view inflated from
        // one layout is never bound with another layout's binding class.
        Object tag = view.getTag();
        if (tag != null) {
            // Layout factories are split into groups of 50 layouts each.
            switch ((localizedLayoutId - 1) / 50) {
            case 0:
                return createBindingGroup0(bindingComponent, view, localizedLayoutId, tag);
            case 1:
                return createBindingGroup1(bindingComponent, view, localizedLayoutId, tag);
            case 2:
                return createBindingGroup2(bindingComponent, view, localizedLayoutId, tag);
            case 3:
                return createBindingGroup3(bindingComponent, view, localizedLayoutId, tag);
            case 4:
                return createBindingGroup4(bindingComponent, view, localizedLayoutId, tag);
            case 5:
                return createBindingGroup5(bindingComponent, view, localizedLayoutId, tag);
            case 6:
                return createBindingGroup6(bindingComponent, view, localizedLayoutId, tag);
            case 7:
                return createBindingGroup7(bindingComponent, view, localizedLayoutId, tag);
            case 8:
                return createBindingGroup8(bindingComponent, view, localizedLayoutId, tag);
            default:
                return null;
            }
        }
        // Reached only for a known layout whose root view has no tag.
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null when the views array is null or empty, when the layout has no entry in
        // layoutIds, or when the first view already carries a tag. The exception below is reached
        // only when a known layout arrives with an untagged first view, so none of the mapped
        // layouts here is built from a multi-view root.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new LayoutDataBinderMapper());
        return result;
    }
}
