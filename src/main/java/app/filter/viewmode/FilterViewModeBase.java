/*
 * Base for filter section models, holding a view mode and a title. The view mode is checked for
 * non-null; the title is stored without a check and may be null.
 */
package app.filter.viewmode;

import kotlin.jvm.internal.Intrinsics;

public class FilterViewModeBase {

    private final String title;
    private final FilterViewMode viewMode;

    public FilterViewModeBase(FilterViewMode viewMode, String title) {
        Intrinsics.checkParameterIsNotNull(viewMode, "viewMode");
        this.viewMode = viewMode;
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final FilterViewMode getViewMode() {
        return this.viewMode;
    }
}
