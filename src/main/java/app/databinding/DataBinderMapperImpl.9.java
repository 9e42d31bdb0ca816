package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.AddParticipantsBinding;
import app.ui.binding.CircularProgressBinding2;
import app.ui.binding.CityHeaderBinding;
import app.ui.binding.CommentItemBinding2;
import app.ui.binding.DateFavoriteBinding;
import app.ui.binding.EventCardBinding;
import app.ui.binding.FavoriteCheckBinding;
import app.ui.binding.HeaderBinding2;
import app.ui.binding.ImageBinding2;
import app.ui.binding.ImageCardBinding3;
import app.ui.binding.ImageSliderBinding;
import app.ui.binding.LoadingBinding2;
import app.ui.binding.MenuItemBinding;
import app.ui.binding.PartialFireOnAirBinding;
import app.ui.binding.PartialFooterTabBinding;
import app.ui.binding.PartialGeneralOption2Binding;
import app.ui.binding.PartialGeneralOptionBinding;
import app.ui.binding.PartialGeoMapMiniBinding;
import app.ui.binding.PartialGridMenuBinding2;
import app.ui.binding.PartialHashtagBinding;
import app.ui.binding.PartialInputLayoutBinding;
import app.ui.binding.PartialLikesCounterBinding;
import app.ui.binding.PartialMeetingActionsBinding;
import app.ui.binding.PartialMyProfileTextFieldBinding;
import app.ui.binding.PartialNewsAttachBinding2;
import app.ui.binding.PartialOpeningHoursBinding;
import app.ui.binding.PartialOptionsBinding;
import app.ui.binding.PartialPlaceEntityHeaderBinding;
import app.ui.binding.PartialPollCheckboxTextBinding;
import app.ui.binding.PartialPollImageBinding;
import app.ui.binding.PartialPollResultStarsBinding;
import app.ui.binding.PartialPollResultTextBinding;
import app.ui.binding.PartialPollWriteInBinding;
import app.ui.binding.PartialProductPriceBinding;
import app.ui.databinding.binding.PartialProgressBarCoverBinding;
import app.ui.binding.PartialRateBinding;
import app.ui.binding.PartialSynergyAuthFieldBinding;
import app.ui.binding.PartialTitledListBinding;
import app.ui.binding.PartialUserGroupPickerBinding;
import app.ui.binding.RatingRowBinding;
import app.ui.binding.RecyclerBinding4;
import app.ui.binding.SectionAddressBinding;
import app.ui.binding.SettingsRowBinding;
import app.ui.binding.SpinnerBinding;
import app.ui.binding.StatusItemBinding;
import app.ui.binding.TextOnlyBinding3;
import app.ui.binding.TextPairBinding3;
import app.ui.binding.VoteBinding;
import app.ui.binding.WebsiteItemBinding;
import app.ui.binding.WorkshopPlaceBinding;

/**
 * The tag check runs before any binding is built, so a constructor never sees a view whose root
 * tag belongs to another layout. Each throw names the layout in the message, which points straight
 * at the case that rejected the view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout indices 301..350 after checking the root view's tag.
    private final ViewDataBinding bindLayout(DataBindingComponent component, View view, int layoutIndex, Object tag) {
        // Each case pairs one layout index with exactly one expected tag and one binding class, so
        // renumbering a layout means moving its whole case. Two cases sharing an index would not
        // compile, but two indices accepting the same tag would compile without complaint, so keep
        // the numbers and tags in step by hand.
        switch (layoutIndex) {
            case 301:
                // The literal is the receiver of equals, so a null tag compares false instead of
                // throwing a NullPointerException. It then falls through to the
                // IllegalArgumentException below, whose message reads "Received: null". The match
                // is exact and case-sensitive, and the trailing "_0" is part of the string, so
                // "layout/partial_event_entity_header" alone fails.
                if ("layout/partial_event_entity_header_0".equals(tag)) {
                    return new EventCardBinding(component, view);
                }
                // Every case throws on a wrong tag rather than returning null. A caller can
                // therefore tell an index outside this range (null from the default branch) apart
                // from a view inflated from a different layout than the index claims (an
                // exception). Merging the two outcomes would hide a mismatched view behind a
                // silent null.
                throw new IllegalArgumentException("The tag for partial_event_entity_header is invalid. Received: " + tag);
            case 302:
                if ("layout/partial_favorite_0".equals(tag)) {
                    return new FavoriteCheckBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_favorite is invalid. Received: " + tag);
            case 303:
                if ("layout/partial_fire_on_air_0".equals(tag)) {
                    return new PartialFireOnAirBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_fire_on_air is invalid. Received: " + tag);
            case 304:
                if ("layout/partial_footer_tab_0".equals(tag)) {
                    return new PartialFooterTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_footer_tab is invalid. Received: " + tag);
            case 305:
                if ("layout/partial_general_option_0".equals(tag)) {
                    return new PartialGeneralOptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_general_option is invalid. Received: " + tag);
            case 306:
                if ("layout/partial_general_option2_0".equals(tag)) {
                    return new PartialGeneralOption2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_general_option2 is invalid. Received: " + tag);
            case 307:
                if ("layout/partial_general_option3_0".equals(tag)) {
                    // The binding class name here does not follow the layout name, unlike
                    // neighbours such as case 305 and case 306. The tag string, not the class
                    // name, decides which layout this case accepts, so renaming the class does not
                    // change the match. Editing the tag string does.
                    return new SettingsRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_general_option3 is invalid. Received: " + tag);
            case 308:
                if ("layout/partial_geo_map_mini_0".equals(tag)) {
                    return new PartialGeoMapMiniBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_geo_map_mini is invalid. Received: " + tag);
            case 309:
                if ("layout/partial_grid_menu_0".equals(tag)) {
                    return new PartialGridMenuBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_grid_menu is invalid. Received: " + tag);
            // The layout name and the binding class again differ. Look up a case by its tag
            // string, not by its class name, when tracing which layout produces which binding.
            case 310:
                if ("layout/partial_grid_span_2_0".equals(tag)) {
                    return new RecyclerBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_grid_span_2 is invalid. Received: " + tag);
            case 311:
                if ("layout/partial_group_header_0".equals(tag)) {
                    return new CommentItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_group_header is invalid. Received: " + tag);
            case 312:
                if ("layout/partial_hashtag_0".equals(tag)) {
                    return new PartialHashtagBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_hashtag is invalid. Received: " + tag);
            case 313:
                if ("layout/partial_image_0".equals(tag)) {
                    return new ImageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_image is invalid. Received: " + tag);
            case 314:
                if ("layout/partial_image_slider_0".equals(tag)) {
                    return new ImageSliderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_image_slider is invalid. Received: " + tag);
            case 315:
                if ("layout/partial_image_slider_slide_0".equals(tag)) {
                    // The class name suggests a progress widget, but this case accepts only the
                    // slider slide layout's tag. A view carrying the tag of any other layout is
                    // rejected, even if its content looks similar.
                    return new CircularProgressBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_image_slider_slide is invalid. Received: " + tag);
            case 316:
                if ("layout/partial_input_layout_0".equals(tag)) {
                    return new PartialInputLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_input_layout is invalid. Received: " + tag);
            case 317:
                if ("layout/partial_input_spinner_0".equals(tag)) {
                    return new SpinnerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_input_spinner is invalid. Received: " + tag);
            case 318:
                if ("layout/partial_likes_counter_0".equals(tag)) {
                    return new PartialLikesCounterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_likes_counter is invalid. Received: " + tag);
            case 319:
                if ("layout/partial_locality_header_0".equals(tag)) {
                    return new CityHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_locality_header is invalid. Received: " + tag);
            case 320:
                if ("layout/partial_meeting_actions_0".equals(tag)) {
                    return new PartialMeetingActionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_meeting_actions is invalid. Received: " + tag);
            case 321:
                if ("layout/partial_my_profile_text_field_0".equals(tag)) {
                    return new PartialMyProfileTextFieldBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_my_profile_text_field is invalid. Received: " + tag);
            case 322:
                if ("layout/partial_news_attach_0".equals(tag)) {
                    return new PartialNewsAttachBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_news_attach is invalid. Received: " + tag);
            case 323:
                if ("layout/partial_news_date_comment_like_0".equals(tag)) {
                    return new DateFavoriteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_news_date_comment_like is invalid. Received: " + tag);
            case 324:
                if ("layout/partial_news_header_0".equals(tag)) {
                    return new StatusItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_news_header is invalid. Received: " + tag);
            case 325:
                if ("layout/partial_opening_hours_0".equals(tag)) {
                    return new PartialOpeningHoursBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_opening_hours is invalid. Received: " + tag);
            case 326:
                if ("layout/partial_options_0".equals(tag)) {
                    return new PartialOptionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_options is invalid. Received: " + tag);
            case 327:
                if ("layout/partial_participant_list_0".equals(tag)) {
                    return new AddParticipantsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_participant_list is invalid. Received: " + tag);
            case 328:
                if ("layout/partial_place_address_0".equals(tag)) {
                    return new SectionAddressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_place_address is invalid. Received: " + tag);
            case 329:
                if ("layout/partial_place_entity_header_0".equals(tag)) {
                    return new PartialPlaceEntityHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_place_entity_header is invalid. Received: " + tag);
            case 330:
                if ("layout/partial_place_picker_0".equals(tag)) {
                    return new WorkshopPlaceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_place_picker is invalid. Received: " + tag);
            case 331:
                if ("layout/partial_poll_checkbox_text_0".equals(tag)) {
                    return new PartialPollCheckboxTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_poll_checkbox_text is invalid. Received: " + tag);
            case 332:
                if ("layout/partial_poll_container_0".equals(tag)) {
                    return new VoteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_poll_container is invalid. Received: " + tag);
            case 333:
                if ("layout/partial_poll_image_0".equals(tag)) {
                    return new PartialPollImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_poll_image is invalid. Received: " + tag);
            case 334:
                if ("layout/partial_poll_result_image_0".equals(tag)) {
                    return new ImageCardBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_poll_result_image is invalid. Received: " + tag);
            case 335:
                if ("layout/partial_poll_result_stars_0".equals(tag)) {
                    return new PartialPollResultStarsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_poll_result_stars is invalid. Received: " + tag);
            case 336:
                if ("layout/partial_poll_result_text_0".equals(tag)) {
                    return new PartialPollResultTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_poll_result_text is invalid. Received: " + tag);
            case 337:
                if ("layout/partial_poll_stars_0".equals(tag)) {
                    return new RatingRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_poll_stars is invalid. Received: " + tag);
            case 338:
                if ("layout/partial_poll_write_in_0".equals(tag)) {
                    return new PartialPollWriteInBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_poll_write_in is invalid. Received: " + tag);
            case 339:
                if ("layout/partial_product_price_0".equals(tag)) {
                    return new PartialProductPriceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_product_price is invalid. Received: " + tag);
            case 340:
                if ("layout/partial_program_0".equals(tag)) {
                    return new MenuItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_program is invalid. Received: " + tag);
            case 341:
                if ("layout/partial_program_header_0".equals(tag)) {
                    return new HeaderBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_program_header is invalid. Received: " + tag);
            case 342:
                if ("layout/partial_progress_0".equals(tag)) {
                    return new LoadingBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_progress is invalid. Received: " + tag);
            case 343:
                // This binding is imported from a different package than every other binding in
                // this switch. Moving or renaming that class means updating its import separately
                // from the rest.
                if ("layout/partial_progress_bar_cover_zalvero_0".equals(tag)) {
                    return new PartialProgressBarCoverBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_progress_bar_cover_zalvero is invalid. Received: " + tag);
            case 344:
                if ("layout/partial_rate_0".equals(tag)) {
                    return new PartialRateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_rate is invalid. Received: " + tag);
            case 345:
                if ("layout/partial_saving_overlay_0".equals(tag)) {
                    return new TextOnlyBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_saving_overlay is invalid. Received: " + tag);
            case 346:
                if ("layout/partial_synergy_auth_field_0".equals(tag)) {
                    return new PartialSynergyAuthFieldBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_synergy_auth_field is invalid. Received: " + tag);
            case 347:
                if ("layout/partial_text_gap_0".equals(tag)) {
                    return new TextPairBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_text_gap is invalid. Received: " + tag);
            case 348:
                if ("layout/partial_titled_list_0".equals(tag)) {
                    return new PartialTitledListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_titled_list is invalid. Received: " + tag);
            case 349:
                if ("layout/partial_user_group_picker_0".equals(tag)) {
                    return new PartialUserGroupPickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_user_group_picker is invalid. Received: " + tag);
            case 350:
                // The group header layout maps to a class named for comment items. As elsewhere,
                // the pairing is fixed only by this case, so changing either side means checking
                // the other.
                if ("layout/partial_website_link_0".equals(tag)) {
                    return new WebsiteItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_website_link is invalid. Received: " + tag);
            // Any index outside 301..350 lands here and yields null rather than an exception.
            // Callers must check for null before using the result. Adding a layout above 350 needs
            // either a new case here or handling somewhere else, or it will quietly produce no
            // binding.
            default:
                // No case returns null once its index has matched. Null comes only from the
                // default branch, never from a recognised index with a bad tag.
                return null;
        }
    }

}
