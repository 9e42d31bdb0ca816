/*
 * Chooses and holds the pair of buttons for the news workshop screen. Companion.create picks which
 * buttons to offer, possibly none. It decides from whether the item already exists, the user's
 * publish and suggest rights, whether the paid plan is active, and the item's status and publish
 * date. bindWith then shows each view only when it has a button and binds it. modifyVm forwards a
 * view-model change to the positive button when that button's type accepts one.
 */
package app.news.workshop.buttons;

import android.widget.Button;

import app.news.admin.NewsStatusHelper;
import app.news.attach.NewsWorkshopComponent;
import app.news.attach.NewsWorkshopVm;
import app.ui.util.ViewUtilsKt;

import biz.i20.data.database.news.News;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewsManagementButtons {
    @org.jetbrains.annotations.Nullable()
    private final NewsManagementButton negativeButton;
    @org.jetbrains.annotations.Nullable()
    private final NewsManagementButton positiveButton;
    @org.jetbrains.annotations.NotNull()
    public static final app.news.workshop.buttons.NewsManagementButtons.Companion Companion = new Companion();
    
    /**
     * A null button leaves its view disabled, unclickable and hidden. Otherwise the view is shown
     * and the button applies its own enabled state, tints, title and click handler, which
     * overrides the enabled flag set here.
     */
    private final void bind(app.news.workshop.buttons.NewsManagementButton button, android.widget.Button buttonView) {
        boolean present = button != null;
        buttonView.setEnabled(present);
        buttonView.setClickable(present);
        ViewUtilsKt.setVisible(buttonView, present);
        if (button != null) {
            button.bindWith(buttonView);
        }
    }
    
    public final void bindWith(@org.jetbrains.annotations.NotNull()
    android.widget.Button negativeButtonView, @org.jetbrains.annotations.NotNull()
    android.widget.Button positiveButtonView) {
        bind(negativeButton, negativeButtonView);
        bind(positiveButton, positiveButtonView);
    }
    
    /**
     * Only create, save and suggest buttons accept the modifier. For any other positive button, or
     * none, the modifier is never invoked.
     */
    public final void modifyVm(@org.jetbrains.annotations.NotNull()
    Function1<? super NewsWorkshopVm, Unit> modifier) {
        NewsManagementButton positiveButton = this.positiveButton;
        if (positiveButton instanceof NewsManagementCreateButton) {
            ((NewsManagementCreateButton) positiveButton).modifyVm(new VmModifierCallbackOne(modifier));
        } else if (positiveButton instanceof SaveNewsManagementButton) {
            ((SaveNewsManagementButton) positiveButton).modifyVm(new VmModifierCallbackTwo(modifier));
        } else if (positiveButton instanceof NewsSuggestButton) {
            ((NewsSuggestButton) positiveButton).modifyVm(new VmModifierCallbackThree(modifier));
        }
    }
    
    public NewsManagementButtons(@org.jetbrains.annotations.Nullable()
    NewsManagementButton negativeButton, @org.jetbrains.annotations.Nullable()
    NewsManagementButton positiveButton) {
        super();
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }
    
    public static final class Companion {
        
        @org.jetbrains.annotations.NotNull()
        public final app.news.workshop.buttons.NewsManagementButtons create(@org.jetbrains.annotations.NotNull()
        NewsWorkshopComponent workshop, @org.jetbrains.annotations.Nullable()
        News news) {
            // A news item without a positive id is treated as new and gets create-style buttons.
            boolean isNew = !NewsStatusHelper.INSTANCE.hasPositiveId(news);
            boolean canPublish = NewsStatusHelper.INSTANCE.canManageNews();
            boolean canSuggest = NewsStatusHelper.INSTANCE.hasNewsWriteAccess();
            boolean moderationEnabled = NewsStatusHelper.INSTANCE.isPaidPlanActive();
            // Both values stay null when no news is given, so a new item then defaults to
            // immediate publication.
            Long publishDate;
            if (news != null) {
                publishDate = news.getPublishDateSecondsNullable();
            } else {
                publishDate = null;
            }
            News.Status status;
            if (news != null) {
                status = news.getStatus();
            } else {
                status = null;
            }
            // Pair of (positive, negative) buttons
            Pair<NewsManagementButton, NewsManagementButton> pair;
            if (isNew) {
                // Users who cannot publish while the paid plan is active may only suggest, and
                // they get no buttons without the suggest right. The else branch is reached by
                // publishers, or by anyone when the plan is inactive.
                if (!canPublish && moderationEnabled) {
                    if (!canSuggest) {
                        pair = TuplesKt.to(null, null);
                    } else {
                        pair = TuplesKt.to(new NewsSuggestButton(workshop), new CancelNewsManagementButton(workshop));
                    }
                } else {
                    // A set publish date schedules the item. For example, news carrying publish
                    // date seconds targets IDLE_FOR_PUBLISH, while news without one goes straight
                    // to PUBLISHED.
                    News.Status targetStatus = publishDate == null ? News.Status.PUBLISHED
                            : News.Status.IDLE_FOR_PUBLISH;
                    pair = TuplesKt.to(new NewsManagementCreateButton(workshop, targetStatus, null, 4, null),
                            new CancelNewsManagementButton(workshop));
                }
            } else {
                NewsManagementButton positive;
                NewsManagementButton negative;
                // Without the paid plan, status is ignored: publishers get save plus delete and
                // others get delete only. A null news here throws.
                if (!moderationEnabled) {
                    if (canPublish) {
                        if (news == null) {
                            throw new NullPointerException();
                        }
                        positive = new SaveNewsManagementButton(workshop, news);
                    } else {
                        positive = null;
                    }
                    if (news == null) {
                        throw new NullPointerException();
                    }
                    negative = new NewsDeleteButton(workshop, news);
                    pair = TuplesKt.to(positive, negative);
                } else if (status == News.Status.REJECTED) {
                    if (canPublish) {
                        positive = new NewsPublishButton(workshop, news, News.Status.PUBLISHED);
                        negative = new NewsDeleteButton(workshop, news);
                        pair = TuplesKt.to(positive, negative);
                    } else if (!canSuggest) {
                        pair = TuplesKt.to(null, null);
                    } else {
                        positive = new ResubmitNewsManagementButton(workshop, news);
                        negative = new NewsDeleteButton(workshop, news);
                        pair = TuplesKt.to(positive, negative);
                    }
                } else if (status == News.Status.IDLE_FOR_REVIEW) {
                    // For items awaiting review, publishers approve using the same publish-date
                    // rule as creation. Writers can still save changes or withdraw.
                    if (canPublish) {
                        News.Status targetStatus = publishDate == null ? News.Status.PUBLISHED
                                : News.Status.IDLE_FOR_PUBLISH;
                        pair = TuplesKt.to(new NewsPublishButton(workshop, news, targetStatus),
                                new NewsDeleteButton(workshop, news));
                    } else if (!canSuggest) {
                        pair = TuplesKt.to(null, null);
                    } else {
                        positive = new SaveNewsManagementButton(workshop, news);
                        negative = new WithdrawNewsManagementButton(workshop, news);
                        pair = TuplesKt.to(positive, negative);
                    }
                } else if (status != News.Status.PUBLISHED
                        && status != News.Status.IDLE_FOR_PUBLISH || !canPublish) {
                    pair = TuplesKt.to(null, null);
                } else {
                    positive = new SaveNewsManagementButton(workshop, news);
                    negative = new WithdrawNewsManagementButton(workshop, news);
                    pair = TuplesKt.to(positive, negative);
                }
            }
            // The pair is ordered (positive, negative), but the constructor takes (negative,
            // positive), hence the swapped accessors.
            return new NewsManagementButtons(pair.getSecond(), pair.getFirst());
        }
        
        private Companion() {
            super();
        }
    }
}
