/*
 * Create button whose view model starts from the IDLE_FOR_REVIEW status and whose label reads as
 * suggest; it inherits validation, saving and the success alert.
 */
package app.news.workshop.buttons;

import app.databinding.StringIds;

import biz.i20.data.database.news.News;

public final class NewsSuggestButton extends app.news.workshop.buttons.NewsManagementCreateButton {
    
    public NewsSuggestButton(@org.jetbrains.annotations.NotNull()
    app.news.attach.NewsWorkshopComponent workshop) {
        // Mask 4 marks the view model as omitted, so the parent builds one with
        // forStatus(IDLE_FOR_REVIEW) and ignores the null.
        super(workshop, News.Status.IDLE_FOR_REVIEW, null, 4, null);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String computeTitle(@org.jetbrains.annotations.NotNull()
    android.content.Context ctx) {
        return ctx.getString(StringIds.news_workshop_suggest);
    }
}
