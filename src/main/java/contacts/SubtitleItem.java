/*
 * A list item holding one title string, bound to the subtitle item layout with an empty binding.
 */
package contacts;

public final class SubtitleItem extends app.profile.education.BindingItem<app.ui.binding.EmptyBinding> {
    /**
     * Fixed layout resource, returned by getLayoutRes for every instance.
     */
    private final int layoutId = app.databinding.LayoutIds.item_subtitle;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String title;
    
    @java.lang.Override()
    public int getLayoutRes() {
        return layoutId;
    }
    
    public SubtitleItem(@org.jetbrains.annotations.NotNull()
    java.lang.String title) {
        super();
        this.title = title;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTitle() {
        return title;
    }
}
