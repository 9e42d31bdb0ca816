package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ButtonPairBinding;
import app.ui.binding.CardLogoNameBinding;
import app.ui.binding.CardTitleBindingImpl;
import app.ui.binding.CommentItemBinding;
import app.ui.binding.CommentItemBinding3;
import app.ui.binding.CommentListBinding;
import app.ui.binding.CommentsBinding;
import app.ui.binding.CompanyListItemBinding2;
import app.ui.binding.ComponentCompanyListItemBinding;
import app.ui.binding.ComponentEventListItemSw600dpBinding;
import app.ui.binding.ComponentEventWorkshopBinding;
import app.ui.binding.ComponentEventWorkshopScheduleLineBinding;
import app.ui.binding.ComponentEventWorkshopScheduleLineCloseableBinding;
import app.ui.binding.ComponentEventWorkshopSelectOptionBinding;
import app.ui.binding.ComponentExhibitListItemBinding;
import app.ui.binding.ComponentFireBinding;
import app.ui.binding.ComponentFireEventChooseBinding;
import app.ui.binding.ComponentFireNextEventChooseBinding;
import app.ui.binding.ComponentFiretoEventsBinding;
import app.ui.binding.ComponentFooterWideBannerBinding;
import app.ui.binding.ComponentFragmentPlaybackBinding;
import app.ui.binding.ComponentObraZoBinding;
import app.ui.binding.ComponentGuideBinding;
import app.ui.binding.ComponentImageBinding;
import app.ui.binding.ComponentIndoorSnippetBinding;
import app.ui.binding.ContactFormBinding;
import app.ui.binding.DatePagerBinding2;
import app.ui.binding.EventCardBinding2;
import app.ui.binding.EventDetailsBinding;
import app.ui.binding.EventTimeBinding;
import app.ui.binding.FireButtonBindingImpl;
import app.ui.binding.FireDescriptionBinding;
import app.ui.binding.FrameBinding;
import app.ui.binding.GroupListItemBindingImpl;
import app.ui.binding.IconNameBinding;
import app.ui.binding.IndoorSnippetBinding;
import app.ui.binding.InnerContentBinding;
import app.ui.binding.ListFilterBindingImpl;
import app.ui.binding.LoginFormBinding;
import app.ui.binding.PagerBinding3;
import app.ui.binding.PagerScreenBinding;
import app.ui.binding.PostCommentsBinding;
import app.ui.binding.PostFooterBinding;
import app.ui.binding.PublicitySettingsBinding;
import app.ui.binding.SeekBarListBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.SiteDetailBinding;
import app.ui.binding.TabbedPagerBinding2;
import app.ui.binding.ThemeDaysBinding;
import app.ui.binding.VocabularyBinding;
import app.ui.binding.WorkshopDetailBinding;

/**
 * Data Binding mapper that turns a layout id plus the tag on the layout's root view into the
 * binding class for that layout. Every branch checks the tag before it builds anything, so a view
 * that was inflated from a different layout, or from an older copy of the same layout, fails with
 * a message instead of a binding reading the wrong views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /*
     * Maps the layout tags for layout ids 51 to 100 to their binding objects.
     */
    private final ViewDataBinding createBindings51To100(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Handles only ids 51 to 100. Any other id, including ids that belong to another range,
        // falls out of the switch and returns null, so the caller has to route each id to the
        // method for its range.
        switch (layoutId) {
            case 51:
                // The tag has the form "layout/<name>_0". The folder prefix and the name must both
                // match exactly. The constant is the receiver of equals, so a null tag gives false
                // and the exception, never a NullPointerException.
                if (!"layout/component_channel_workshop_section_secondary_0".equals(tag)) {
                    // A mismatched tag throws rather than returning null. A null return would look
                    // like an unmapped id, and this way the caller sees the tag it actually got.
                    throw new IllegalArgumentException("The tag for component_channel_workshop_section_secondary is invalid. Received: "
                            + tag);
                }
                // The binding class name does not follow the layout name, so the mapping has to be
                // read case by case. This layout builds PublicitySettingsBinding.
                return new PublicitySettingsBinding(component, view);

            // Each case pairs one id with one tag and one binding class. All three must be changed
            // together when a layout is renamed or moved; otherwise the check rejects views that
            // are in fact valid.
            case 52:
                if (!"layout/component_comment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_comment is invalid. Received: " + tag);
                }
                // Several layouts here build classes whose names end in a digit or in "Impl". The
                // class built in each case is the one in the return statement, whatever its name
                // seems to say.
                return new CommentItemBinding3(component, view);

            case 53:
                if (!"layout/component_comment_target_news_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_comment_target_news is invalid. Received: "
                            + tag);
                }
                return new CommentsBinding(component, view);

            case 54:
                if (!"layout/component_comment_target_post_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_comment_target_post is invalid. Received: "
                            + tag);
                }
                return new PostCommentsBinding(component, view);

            case 55:
                if (!"layout/component_comments_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_comments is invalid. Received: " + tag);
                }
                return new CommentListBinding(component, view);

            case 56:
                if (!"layout/component_comments_controls_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_comments_controls is invalid. Received: "
                            + tag);
                }
                return new PostFooterBinding(component, view);

            case 57:
                if (!"layout/component_company_carousel_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_company_carousel is invalid. Received: "
                            + tag);
                }
                return new PagerBinding3(component, view);

            case 58:
                if (!"layout/component_company_list_grid_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_company_list_grid_item is invalid. Received: "
                            + tag);
                }
                return new CardLogoNameBinding(component, view);

            case 59:
                if (!"layout/component_company_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_company_list_item is invalid. Received: "
                            + tag);
                }
                return new ComponentCompanyListItemBinding(component, view);

            case 60:
                if (!"layout/component_company_list_item_small_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_company_list_item_small is invalid. Received: "
                            + tag);
                }
                return new CompanyListItemBinding2(component, view);

            case 61:
                if (!"layout/component_contest_entity_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_contest_entity is invalid. Received: " + tag);
                }
                return new InnerContentBinding(component, view);

            case 62:
                if (!"layout/component_contest_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_contest_list_item is invalid. Received: "
                            + tag);
                }
                return new EventCardBinding2(component, view);

            case 63:
                if (!"layout/component_contest_registration_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_contest_registration is invalid. Received: "
                            + tag);
                }
                return new ContactFormBinding(component, view);

            case 64:
                if (!"layout/component_contest_unregister_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_contest_unregister_dialog is invalid. Received: "
                            + tag);
                }
                return new ButtonPairBinding(component, view);

            case 65:
                if (!"layout/component_create_news_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_create_news is invalid. Received: " + tag);
                }
                return new WorkshopDetailBinding(component, view);

            case 66:
                if (!"layout/component_current_events_list_no_data_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_current_events_list_no_data is invalid. Received: "
                            + tag);
                }
                return new FrameBinding(component, view);

            case 67:
                if (!"layout/component_date_tabs_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_date_tabs is invalid. Received: " + tag);
                }
                return new DatePagerBinding2(component, view);

            case 68:
                if (!"layout/component_default_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_default_list_item is invalid. Received: "
                            + tag);
                }
                return new SingleTextBinding(component, view);

            case 69:
                if (!"layout/component_dossier_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_dossier is invalid. Received: " + tag);
                }
                return new ThemeDaysBinding(component, view);

            case 70:
                if (!"layout/component_editorial_synopsis_show_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_editorial_synopsis_show_info is invalid. Received: "
                            + tag);
                }
                return new SeekBarListBinding(component, view);

            // This is the only id in the range with two accepted tags: the default layout folder
            // and the sw600dp folder. Each folder maps to its own binding class, because the two
            // layout files can hold different views.
            case 71:
                // The default tag is checked first and returns at once. Only a tag that misses it
                // goes on to the sw600dp check, so a null or unknown tag still ends in the
                // exception below.
                if ("layout/component_event_list_item_0".equals(tag)) {
                    return new EventDetailsBinding(component, view);
                }
                // A tag from any other qualifier folder is rejected here even though it names the
                // same layout. A new resource variant therefore needs its own branch and binding
                // class.
                if (!"layout-sw600dp/component_event_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_event_list_item is invalid. Received: "
                            + tag);
                }
                // This binding is built only when the root view carries the sw600dp tag.
                return new ComponentEventListItemSw600dpBinding(component, view);

            case 72:
                if (!"layout/component_event_workshop_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_event_workshop is invalid. Received: " + tag);
                }
                return new ComponentEventWorkshopBinding(component, view);

            case 73:
                if (!"layout/component_event_workshop_place_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_event_workshop_place_item is invalid. Received: "
                            + tag);
                }
                return new IconNameBinding(component, view);

            case 74:
                if (!"layout/component_event_workshop_schedule_date_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_event_workshop_schedule_date is invalid. Received: "
                            + tag);
                }
                return new EventTimeBinding(component, view);

            case 75:
                if (!"layout/component_event_workshop_schedule_line_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_event_workshop_schedule_line is invalid. Received: "
                            + tag);
                }
                return new ComponentEventWorkshopScheduleLineBinding(component, view);

            case 76:
                // The tag is spelled "closeble", and the layout file name uses the same spelling.
                // The tag string must match the generated tag character for character, so
                // correcting the spelling only here would make every inflation of this layout
                // throw.
                if (!"layout/component_event_workshop_schedule_line_closeble_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_event_workshop_schedule_line_closeble is invalid. Received: "
                            + tag);
                }
                // The class name is spelled "Closeable" while the layout and tag use "closeble".
                // Only the tag string takes part in the check.
                return new ComponentEventWorkshopScheduleLineCloseableBinding(component, view);

            case 77:
                if (!"layout/component_event_workshop_select_option_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_event_workshop_select_option is invalid. Received: "
                            + tag);
                }
                return new ComponentEventWorkshopSelectOptionBinding(component, view);

            case 78:
                if (!"layout/component_exhibit_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_exhibit_list_item is invalid. Received: "
                            + tag);
                }
                return new ComponentExhibitListItemBinding(component, view);

            case 79:
                if (!"layout/component_exhibit_slider_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_exhibit_slider_item is invalid. Received: "
                            + tag);
                }
                return new SiteDetailBinding(component, view);

            case 80:
                if (!"layout/component_filter_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_filter is invalid. Received: " + tag);
                }
                return new ListFilterBindingImpl(component, view);

            case 81:
                if (!"layout/component_filter_block_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_filter_block is invalid. Received: " + tag);
                }
                return new VocabularyBinding(component, view);

            case 82:
                if (!"layout/component_fire_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_fire is invalid. Received: " + tag);
                }
                return new ComponentFireBinding(component, view);

            case 83:
                // The "_2" is part of the layout name, and the "_0" that follows it is the tag
                // suffix. Both have to be present in the string being compared.
                if (!"layout/component_fire_2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_fire_2 is invalid. Received: " + tag);
                }
                return new FireButtonBindingImpl(component, view);

            case 84:
                if (!"layout/component_fire_auth_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_fire_auth is invalid. Received: " + tag);
                }
                return new LoginFormBinding(component, view);

            case 85:
                if (!"layout/component_fire_event_choose_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_fire_event_choose is invalid. Received: "
                            + tag);
                }
                return new ComponentFireEventChooseBinding(component, view);

            case 86:
                if (!"layout/component_fire_event_marks_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_fire_event_marks is invalid. Received: "
                            + tag);
                }
                return new FireDescriptionBinding(component, view);

            case 87:
                if (!"layout/component_fire_next_event_choose_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_fire_next_event_choose is invalid. Received: "
                            + tag);
                }
                return new ComponentFireNextEventChooseBinding(component, view);

            case 88:
                // "fireto" is kept exactly as it appears in the layout name, because the
                // comparison is exact.
                if (!"layout/component_fireto_events_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_fireto_events is invalid. Received: " + tag);
                }
                return new ComponentFiretoEventsBinding(component, view);

            case 89:
                if (!"layout/component_footer_wide_banner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_footer_wide_banner is invalid. Received: "
                            + tag);
                }
                return new ComponentFooterWideBannerBinding(component, view);

            case 90:
                if (!"layout/component_fragment_playback_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_fragment_playback is invalid. Received: "
                            + tag);
                }
                return new ComponentFragmentPlaybackBinding(component, view);

            case 91:
                if (!"layout/component_full_screen_banner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_full_screen_banner is invalid. Received: "
                            + tag);
                }
                return new ComponentObraZoBinding(component, view);

            case 92:
                if (!"layout/component_gallery_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_gallery is invalid. Received: " + tag);
                }
                return new PagerScreenBinding(component, view);

            case 93:
                if (!"layout/component_gallery_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_gallery_list_item is invalid. Received: "
                            + tag);
                }
                return new CardTitleBindingImpl(component, view);

            case 94:
                if (!"layout/component_group_entity_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_group_entity is invalid. Received: " + tag);
                }
                return new TabbedPagerBinding2(component, view);

            case 95:
                if (!"layout/component_group_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_group_list_item is invalid. Received: "
                            + tag);
                }
                return new GroupListItemBindingImpl(component, view);

            case 96:
                if (!"layout/component_group_list_item_in_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_group_list_item_in is invalid. Received: "
                            + tag);
                }
                return new CommentItemBinding(component, view);

            case 97:
                if (!"layout/component_guide_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_guide is invalid. Received: " + tag);
                }
                return new ComponentGuideBinding(component, view);

            case 98:
                if (!"layout/component_image_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_image is invalid. Received: " + tag);
                }
                return new ComponentImageBinding(component, view);

            // Ids 99 and 100 have similar names but map to different binding classes:
            // IndoorSnippetBinding here and ComponentIndoorSnippetBinding in the next case. They
            // cannot be swapped.
            case 99:
                if (!"layout/component_indoor_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_indoor is invalid. Received: " + tag);
                }
                return new IndoorSnippetBinding(component, view);

            // This is the top of the range. Id 101 and above are not handled here and fall through
            // to the null return.
            case 100:
                if (!"layout/component_indoor_snippet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_indoor_snippet is invalid. Received: "
                            + tag);
                }
                return new ComponentIndoorSnippetBinding(component, view);
        }
        // Null means "no binding for this id in this range". An id inside 51 to 100 never reaches
        // this line, because every case either returns a binding or throws.
        return null;
    }
}
