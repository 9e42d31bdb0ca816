/*
 * Translates between view tag strings, layout resource ids and binding objects for the data
 * binding framework. getLayoutId turns a tag such as "layout/toolbar_0" into a layout id through
 * the nested LayoutIdLookup map. getDataBinder goes the other way: it turns a layout id into a
 * compact index through idToLayoutId, checks the root view's tag against the strings allowed for
 * that index, and builds the matching binding. The two tables and the switch must list the same
 * layouts and the same tag strings, or a layout known to one side is ignored or rejected by the
 * other. collectDependencies hands the framework one further mapper from the base adapters
 * library.
 */
package app.comment.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.AddCommentBindingImpl;
import app.ui.binding2.ToolbarTransparentBindingImpl;
import app.ui.binding2.AppBarTabsBinding;
import app.ui.binding2.ActScreenBindingImpl;
import app.ui.binding2.ViewActBindingImpl;
import app.ui.binding2.ViewActFullscreenBindingImpl;
import app.ui.binding2.BroadcastInfoBinding;
import app.ui.binding2.BroadcastLiveBinding;
import app.ui.binding2.ItemBroadcastOnlineContentBindingImpl;
import app.ui.binding2.ViewBroadcastOnlineBindingImpl;
import app.ui.binding2.CommentComponentBindingImpl;
import app.ui.binding2.CommentInputBindingImpl;
import app.ui.binding2.CommentSettingsBinding;
import app.ui.binding2.CommentsHintBinding;
import app.ui.binding2.ContainerBinding;
import app.ui.binding2.ContainerBindingImpl;
import app.ui.binding2.ItemActScreenContentBindingImpl;
import app.ui.binding2.LabelBarBinding;
import app.ui.binding2.MessageBindingImpl;
import app.ui.binding2.PartialFireButtonSnackbarBinding;
import app.ui.binding2.PartialFiregramHeaderBinding;
import app.ui.binding2.PartialProgressBarCoverBinding;
import app.ui.binding2.PartialTextGapBinding;
import app.ui.binding2.PlaylistItemBinding;
import app.ui.binding2.TextInputBindingImpl;
import app.ui.binding2.ToolbarBindingImpl;
import app.ui.binding2.ViewBroadcastOnlineFullscreenBinding;
import app.ui.binding2.ViewBroadcastOnlineFullscreenLandBinding;
import app.ui.binding2.ViewContainerBinding;
import app.ui.binding2.ViewFireContentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Returning null or 0 means a layout or tag this mapper does not know, not an error. Exceptions
 * are thrown only for a known layout whose root view has a missing tag or an unexpected one.
 */
public class LayoutDataBinderMapper extends androidx.databinding.DataBinderMapper {
    // Maps a layout resource id to its local index (1..29) used by getDataBinder.
    private static final SparseIntArray idToLayoutId = new SparseIntArray(29);

    static {
        // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder reads 0 as "not handled here". Adding a layout needs an unused index here,
        // a matching case in the single-view getDataBinder switch and one or more tag entries in
        // LayoutIdLookup.
        idToLayoutId.put(LayoutIds.comment_component, 1);
        idToLayoutId.put(LayoutIds.edit_comment_view, 2);
        idToLayoutId.put(LayoutIds.item_act_info, 3);
        idToLayoutId.put(LayoutIds.item_act_screen_content, 4);
        idToLayoutId.put(LayoutIds.item_add_comment, 5);
        idToLayoutId.put(LayoutIds.item_broadcast_info, 6);
        idToLayoutId.put(LayoutIds.item_broadcast_online_content, 7);
        idToLayoutId.put(LayoutIds.item_comment, 8);
        idToLayoutId.put(LayoutIds.item_comments_count_header, 9);
        idToLayoutId.put(LayoutIds.partial_fire_button_snackbar, 10);
        idToLayoutId.put(LayoutIds.partial_firegram_header, 11);
        idToLayoutId.put(LayoutIds.partial_progress_bar_cover, 12);
        idToLayoutId.put(LayoutIds.partial_text_gap, 13);
        idToLayoutId.put(LayoutIds.report_error_snackbar, 14);
        idToLayoutId.put(LayoutIds.toolbar, 15);
        idToLayoutId.put(LayoutIds.toolbar_transparent, 16);
        idToLayoutId.put(LayoutIds.toolbar_with_tabs, 17);
        idToLayoutId.put(LayoutIds.view_act, 18);
        idToLayoutId.put(LayoutIds.view_act_fullscreen, 19);
        idToLayoutId.put(LayoutIds.view_act_screen, 20);
        idToLayoutId.put(LayoutIds.view_broadcast_live, 21);
        idToLayoutId.put(LayoutIds.view_broadcast_online, 22);
        // This layout has two tag variants but only one index; case 23 tells them apart by the tag
        // alone.
        idToLayoutId.put(LayoutIds.view_broadcast_online_fullscreen, 23);
        idToLayoutId.put(LayoutIds.view_container, 24);
        idToLayoutId.put(LayoutIds.view_fire_content, 25);
        idToLayoutId.put(LayoutIds.view_force_update, 26);
        idToLayoutId.put(LayoutIds.view_import_act, 27);
        idToLayoutId.put(LayoutIds.view_label_dialog, 28);
        idToLayoutId.put(LayoutIds.view_playlist_content, 29);
    }

    /**
     * Null and unknown tags both give 0. For example, "layout/toolbar_0" yields LayoutIds.toolbar,
     * while "layout/toolbar_1" yields 0 because only the _0 tags are registered.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Touching LayoutIdLookup here runs its static initializer on first use. The tag map is
        // therefore built when a tag is first resolved, not when this mapper class is loaded.
        Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Uses a two-step lookup: the layout id becomes an index, then the index plus the view's tag
     * picks the binding. For example, a view_act layout id with tag "layout/view_act_0" gives
     * index 18 and a new ViewActBindingImpl. The same layout id with tag "layout/toolbar_0" throws
     * IllegalArgumentException. A layout id with no index returns null without reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id that is not in the table reads as 0, fails the check below and falls through
        // to the final return null.
        int localizedLayoutId = idToLayoutId.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for layouts this mapper knows. Its string must have the same
            // form as the keys of LayoutIdLookup, including the folder prefix such as "layout" or
            // "layout-land".
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag strings written in it, and builds the binding
            // class named in that case. To change which binding a layout produces, edit the
            // constructor call in its case; the index and tag tables need no change.
            switch(localizedLayoutId) {
                case 1: {
                    if ("layout/comment_component_0".equals(tag)) {
                        return new AddCommentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_component is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/edit_comment_view_0".equals(tag)) {
                        return new CommentInputBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_comment_view is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/item_act_info_0".equals(tag)) {
                        return new ActScreenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_act_info is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/item_act_screen_content_0".equals(tag)) {
                        return new ItemActScreenContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_act_screen_content is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/item_add_comment_0".equals(tag)) {
                        return new CommentComponentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_add_comment is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/item_broadcast_info_0".equals(tag)) {
                        return new BroadcastInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_broadcast_info is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/item_broadcast_online_content_0".equals(tag)) {
                        return new ItemBroadcastOnlineContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_broadcast_online_content is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/item_comment_0".equals(tag)) {
                        return new CommentSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/item_comments_count_header_0".equals(tag)) {
                        return new CommentsHintBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comments_count_header is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/partial_fire_button_snackbar_0".equals(tag)) {
                        return new PartialFireButtonSnackbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for partial_fire_button_snackbar is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/partial_firegram_header_0".equals(tag)) {
                        return new PartialFiregramHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for partial_firegram_header is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/partial_progress_bar_cover_0".equals(tag)) {
                        return new PartialProgressBarCoverBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for partial_progress_bar_cover is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/partial_text_gap_0".equals(tag)) {
                        return new PartialTextGapBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for partial_text_gap is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/report_error_snackbar_0".equals(tag)) {
                        return new MessageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for report_error_snackbar is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/toolbar_0".equals(tag)) {
                        return new ToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/toolbar_transparent_0".equals(tag)) {
                        return new ToolbarTransparentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_transparent is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/toolbar_with_tabs_0".equals(tag)) {
                        return new AppBarTabsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_with_tabs is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/view_act_0".equals(tag)) {
                        return new ViewActBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_act is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/view_act_fullscreen_0".equals(tag)) {
                        return new ViewActFullscreenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_act_fullscreen is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/view_act_screen_0".equals(tag)) {
                        return new ContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_act_screen is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/view_broadcast_live_0".equals(tag)) {
                        return new BroadcastLiveBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_broadcast_live is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/view_broadcast_online_0".equals(tag)) {
                        return new ViewBroadcastOnlineBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_broadcast_online is invalid. Received: " + tag);
                }
                case 23: {
                    // The landscape and default tags share index 23 but yield different binding
                    // classes. The root view's tag, not the layout id, decides which one is built.
                    // Any other tag falls through to the exception below.
                    if ("layout-land/view_broadcast_online_fullscreen_0".equals(tag)) {
                        return new ViewBroadcastOnlineFullscreenLandBinding(bindingComponent, view);
                    }
                    if ("layout/view_broadcast_online_fullscreen_0".equals(tag)) {
                        return new ViewBroadcastOnlineFullscreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_broadcast_online_fullscreen is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/view_container_0".equals(tag)) {
                        return new ViewContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_container is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/view_fire_content_0".equals(tag)) {
                        return new ViewFireContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_fire_content is invalid. Received: " + tag);
                }
                case 26: {
                    if ("layout/view_force_update_0".equals(tag)) {
                        return new ContainerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_force_update is invalid. Received: " + tag);
                }
                case 27: {
                    if ("layout/view_import_act_0".equals(tag)) {
                        return new TextInputBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_import_act is invalid. Received: " + tag);
                }
                case 28: {
                    if ("layout/view_label_dialog_0".equals(tag)) {
                        return new LabelBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_label_dialog is invalid. Received: " + tag);
                }
                case 29: {
                    if ("layout/view_playlist_content_0".equals(tag)) {
                        return new PlaylistItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_playlist_content is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id has no index. Every stored index from 1 to 29 has a case
        // that either returns or throws. Null tells the caller that this mapper cannot bind the
        // layout.
        return null;
    }

    /**
     * A null or empty array gives null at once. For a known layout, a missing tag on the first
     * view throws. In every other case the result is null, because no branch here builds a binding
     * from several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = idToLayoutId.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only views[0] is read; the tags of later views in the array are never checked.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns null for every id, so this mapper supplies no names for binding variable ids.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single mapper added below.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
        // A new base adapters mapper instance is created on each call. The list is rebuilt each
        // time rather than cached.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class whose map is filled by its own static block on first access. This keeps
     * building the tag strings out of LayoutDataBinderMapper's own class initialization until
     * getLayoutId needs them.
     */
    private static class LayoutIdLookup {
        /**
         * Keys are the tag strings tested in getDataBinder, and values are the layout resource ids
         * used as keys in idToLayoutId. There are 30 entries, one more than the 29 indexes,
         * because one layout has two tags.
         */
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(30);

        static {
            tagToLayoutId.put("layout/comment_component_0", LayoutIds.comment_component);
            tagToLayoutId.put("layout/edit_comment_view_0", LayoutIds.edit_comment_view);
            tagToLayoutId.put("layout/item_act_info_0", LayoutIds.item_act_info);
            tagToLayoutId.put("layout/item_act_screen_content_0", LayoutIds.item_act_screen_content);
            tagToLayoutId.put("layout/item_add_comment_0", LayoutIds.item_add_comment);
            tagToLayoutId.put("layout/item_broadcast_info_0", LayoutIds.item_broadcast_info);
            tagToLayoutId.put("layout/item_broadcast_online_content_0", LayoutIds.item_broadcast_online_content);
            tagToLayoutId.put("layout/item_comment_0", LayoutIds.item_comment);
            tagToLayoutId.put("layout/item_comments_count_header_0", LayoutIds.item_comments_count_header);
            tagToLayoutId.put("layout/partial_fire_button_snackbar_0", LayoutIds.partial_fire_button_snackbar);
            tagToLayoutId.put("layout/partial_firegram_header_0", LayoutIds.partial_firegram_header);
            tagToLayoutId.put("layout/partial_progress_bar_cover_0", LayoutIds.partial_progress_bar_cover);
            tagToLayoutId.put("layout/partial_text_gap_0", LayoutIds.partial_text_gap);
            tagToLayoutId.put("layout/report_error_snackbar_0", LayoutIds.report_error_snackbar);
            tagToLayoutId.put("layout/toolbar_0", LayoutIds.toolbar);
            tagToLayoutId.put("layout/toolbar_transparent_0", LayoutIds.toolbar_transparent);
            tagToLayoutId.put("layout/toolbar_with_tabs_0", LayoutIds.toolbar_with_tabs);
            tagToLayoutId.put("layout/view_act_0", LayoutIds.view_act);
            tagToLayoutId.put("layout/view_act_fullscreen_0", LayoutIds.view_act_fullscreen);
            tagToLayoutId.put("layout/view_act_screen_0", LayoutIds.view_act_screen);
            tagToLayoutId.put("layout/view_broadcast_live_0", LayoutIds.view_broadcast_live);
            tagToLayoutId.put("layout/view_broadcast_online_0", LayoutIds.view_broadcast_online);
            // Both fullscreen tags map to the same layout id, so getLayoutId returns the same
            // value for either. Only getDataBinder separates them, by comparing the tag string.
            tagToLayoutId.put("layout-land/view_broadcast_online_fullscreen_0", LayoutIds.view_broadcast_online_fullscreen);
            tagToLayoutId.put("layout/view_broadcast_online_fullscreen_0", LayoutIds.view_broadcast_online_fullscreen);
            tagToLayoutId.put("layout/view_container_0", LayoutIds.view_container);
            tagToLayoutId.put("layout/view_fire_content_0", LayoutIds.view_fire_content);
            tagToLayoutId.put("layout/view_force_update_0", LayoutIds.view_force_update);
            tagToLayoutId.put("layout/view_import_act_0", LayoutIds.view_import_act);
            tagToLayoutId.put("layout/view_label_dialog_0", LayoutIds.view_label_dialog);
            tagToLayoutId.put("layout/view_playlist_content_0", LayoutIds.view_playlist_content);
        }
    }
}
