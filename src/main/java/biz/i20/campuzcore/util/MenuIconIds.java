/*
 * Holds the fixed, ordered list of drawable resource ids used as menu icons: social network icons
 * first, then feature icons for sections such as map, schedule, news, tickets and voting. The list
 * is reached through one shared instance and a single getter. The position of each id is set only
 * by its place in this list, so inserting an entry shifts the index of every later one, while
 * appending at the end leaves existing indexes as they are. Each entry is a resource id from the
 * core module's R class, so every name listed must exist there as a drawable for the code to
 * build.
 */
package biz.i20.campuzcore.util;

import app.core.base.R;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MenuIconIds {

    /**
     * Single shared instance; the private constructor below keeps it the only one.
     */
    public static final MenuIconIds INSTANCE = new MenuIconIds();

    private MenuIconIds() {
    }

    /**
     * Builds a new list from a fresh varargs array on each call, so nothing is cached here and
     * every call yields the same ids in the same order, starting at index 0 with social_fb_menu.
     */
    public final List<Integer> getMenuIconIds() {
        return CollectionsKt.listOf(
                R.drawable.social_fb_menu,
                R.drawable.social_ig_menu,
                R.drawable.social_ok_menu,
                R.drawable.social_tw_menu,
                R.drawable.social_vk_menu,
                R.drawable.social_yt_menu,
                R.drawable.social_yzn_menu,
                R.drawable.social_fb_menu,
                R.drawable.social_tg_menu,
                R.drawable.social_menu,
                R.drawable.draw_map_menu,
                R.drawable.account_menu,
                R.drawable.accreditation_menu,
                R.drawable.active_vote_menu,
                R.drawable.application_menu,
                R.drawable.auth_menu,
                R.drawable.city_menu,
                R.drawable.company_menu,
                R.drawable.conspects_menu,
                R.drawable.contacts_menu,
                R.drawable.conversation_menu,
                R.drawable.eat_menu,
                R.drawable.experts_menu,
                R.drawable.exponents_menu,
                R.drawable.exposition_menu,
                R.drawable.faq_menu,
                R.drawable.file_menu,
                R.drawable.filters_menu,
                R.drawable.fire_menu,
                R.drawable.fly_menu,
                R.drawable.headset_menu,
                R.drawable.home_menu,
                R.drawable.hotel_menu,
                R.drawable.important_menu,
                R.drawable.indoor_menu,
                R.drawable.indoor_menu2,
                R.drawable.info_menu,
                R.drawable.library_menu,
                R.drawable.list_menu,
                R.drawable.logistics_menu,
                R.drawable.mail_menu,
                R.drawable.main_menu,
                R.drawable.manager_menu,
                R.drawable.map_menu,
                R.drawable.message_menu,
                R.drawable.my_list_menu,
                R.drawable.my_schedule_menu,
                R.drawable.networking_menu,
                R.drawable.news_menu,
                R.drawable.newspaper_menu,
                R.drawable.note_menu,
                R.drawable.now_menu,
                R.drawable.participant_menu,
                R.drawable.participants_menu,
                R.drawable.partner_menu,
                R.drawable.path_menu,
                R.drawable.press_people_menu,
                R.drawable.program_menu,
                R.drawable.question_menu,
                R.drawable.record_menu,
                R.drawable.reward_menu,
                R.drawable.scene_menu,
                R.drawable.search_menu,
                R.drawable.settings_menu,
                R.drawable.stream_menu,
                R.drawable.survey_menu,
                R.drawable.sport_menu,
                R.drawable.ticket_menu,
                R.drawable.transport_menu,
                R.drawable.video_menu,
                R.drawable.vote_menu,
                R.drawable.workshops_menu
        );
    }
}
