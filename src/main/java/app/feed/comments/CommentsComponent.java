/*
 * Shows a commented entity with its comments. createView inflates the layout, binds this object as
 * its view model, puts the target card from FeedItemFactory in commentTarget, sets up the list and
 * starts loadComments. Loaded JSON becomes Comment objects held in comments, and showComments then
 * rebuilds the adapter items and notifies the target. onSendClicked clears sendVisible until the
 * server answers, then reloads the whole list. binding and target are set only in createView, and
 * every subscription is registered through addDisposable.
 */
package app.feed.comments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.alert.AlertManager;
import app.binding.observable.BindableBoolean;
import app.binding.observable.BindableString;
import app.comment.model.CommentAdd;
import app.databinding.LayoutIds;
import app.engine.manager.DCUserManager;
import app.feed.comments.item.CommentItem;
import app.feed.comments.item.CommentVm;
import app.feed.items.CommentTarget;
import app.group.avatar.AvatarClickDelegate;
import app.network.ApiManager;
import app.paging.BindingContextKt;
import app.question.UserNameFormatter;
import app.ui.binding.SearchListBinding;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.comment.Comment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * VCF "comments": the comments of a news item or a post (the component's entity) under a card of
 * the commented item, with an input to add a comment.
 */
public class CommentsComponent extends ViewComponent {
    /**
     * Text of the comment input, set from onMessageChanged; onSendClicked reads it trimmed and
     * clears it after a successful send.
     */
    private final BindableString message = new BindableString();
    /** Whether the input takes a comment (false while one is being sent). */
    private final BindableBoolean sendVisible = new BindableBoolean(true);
    /**
     * Backs the FastAdapter of the list; showComments replaces its whole content.
     */
    private final ItemAdapter<CommentItem> itemAdapter = new ItemAdapter<>();
    /**
     * The last loaded comments; it is cleared and refilled on each successful load, so repeated
     * loads do not duplicate entries.
     */
    private final List<Comment> comments = new ArrayList<>();
    private SearchListBinding binding;
    /**
     * Set in createView together with binding; it decides whether commenting is offered and is
     * notified after each load.
     */
    private CommentTarget target;

    public CommentsComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    /** The commented entity. */
    public final EntityObject getTargetEntity() {
        return getComponentObject().getEntity();
    }

    public final Context context() {
        return getContext();
    }

    public final BindableString getMessage() {
        return message;
    }

    public final BindableBoolean getSendVisible() {
        return sendVisible;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        binding = DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), LayoutIds.component_comments, parent, false);
        binding.setViewModel(this);
        // The card is created for the same entity the comments are loaded for, and its view is
        // added into the commentTarget container.
        target = FeedItemFactory.INSTANCE.create(this, getTargetEntity());
        binding.commentTarget.addView(target.getView());
        binding.list.setLayoutManager(new LinearLayoutManager(ctx));
        // With nested scrolling off, the list moves with scrollableArea as a whole, which
        // openComments scrolls to reach the input.
        binding.list.setNestedScrollingEnabled(false);
        binding.list.setAdapter(FastAdapter.with(itemAdapter));
        // The input is removed from the layout when the target refuses new comments; the base
        // CommentTarget allows them.
        boolean canComment = target.userCanCreateComment();
        binding.inputWrapper.setVisibility(canComment ? View.VISIBLE : View.GONE);
        // Loading starts as soon as the view exists, after the adapter is attached, so results can
        // be shown directly.
        loadComments();
        return binding.getRoot();
    }

    /** Loads the comments of the entity from the server (the author in the flattened fields a Comment reads). */
    private void loadComments() {
        EntityObject entity = getTargetEntity();
        // The entity's name and id select the comment thread. Results are observed on the main
        // thread because the callback changes the adapter.
        addDisposable(ApiManager.Companion.getInstance().getComments(entity.getName(), entity.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Cleared only on success, so a failed reload keeps the previous comments on
                    // screen.
                    comments.clear();
                    for (JsonElement element : response.getAsJsonArray("data")) {
                        JsonObject json = element.getAsJsonObject();
                        // Each JSON item becomes a "comment" entity with flattened fields:
                        // "message" goes to "info", and "created" is kept as a long in seconds,
                        // which CommentVm formats.
                        EntityObject comment = EntityObject.Companion.create(json.get("id").getAsInt(), "comment");
                        comment.put("info", json.get("message").getAsString());
                        comment.put("created", json.get("created").getAsLong());
                        // Author fields are copied only when authorId is present and not JSON
                        // null; otherwise the comment carries no author.
                        if (json.has("authorId") && !json.get("authorId").isJsonNull()) {
                            comment.put("author", json.get("authorId").getAsInt());
                            comment.put("authorName", json.get("authorName").getAsString());
                            // authorImageUrl is optional even when an author is given.
                            comment.put("authorImageUrl", json.has("authorImageUrl") ? json.get("authorImageUrl").getAsString() : "");
                        }
                        comments.add(new Comment(comment));
                    }
                    showComments();
                }, error -> {
                    // The error is logged and reported through AlertManager, and the list keeps
                    // its old contents.
                    Timber.e(error);
                    AlertManager.INSTANCE.reportError(error, null);
                }));
    }

    private void showComments() {
        // One delegate serves the avatar taps of all items; a null author is ignored.
        AvatarClickDelegate avatarClicks = new AvatarClickDelegate(this);
        List<CommentItem> items = new ArrayList<>();
        for (Comment comment : comments) {
            items.add(new CommentItem(new CommentVm(comment, author -> {
                if (author != null) {
                    avatarClicks.goToUser(author.getEntity());
                }
            })));
        }
        // set replaces all items at once, so the adapter mirrors comments after each load.
        itemAdapter.set(items);
        // The target gets a copy, so clearing comments on the next reload does not change the list
        // it was given.
        target.onCommentsUpdated(new ArrayList<>(comments));
    }

    /** Moves to the comment input and opens the keyboard. */
    public void openComments() {
        // Does nothing before createView has run, or when commenting is not offered, since the
        // input is hidden then.
        if (binding == null || !target.userCanCreateComment()) {
            return;
        }
        // Scrolls to the top of the input wrapper inside scrollableArea before focusing, so the
        // input is on screen when the keyboard is requested.
        binding.scrollableArea.smoothScrollTo(0, binding.inputWrapper.getTop());
        binding.commentInput.requestFocus();
        // getSystemService may return null; then focus still moves but no keyboard is requested.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(binding.commentInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void onMessageChanged(CharSequence text) {
        // A null text is stored as an empty string, so the trim in onSendClicked gets a string on
        // this path.
        message.set(text == null ? "" : text.toString());
    }

    /** Sends the typed comment; on success the input is cleared and the list loaded again. */
    public void onSendClicked() {
        // Whitespace-only input is ignored, and the rest is sent trimmed; for example, "  hi " is
        // sent as "hi".
        String text = message.get().trim();
        if (text.isEmpty()) {
            return;
        }
        EntityObject entity = getTargetEntity();
        EntityObject me = DCUserManager.getInstance().getUserAsEntity();
        // Without a user entity, the author name is sent empty.
        String authorName = me == null ? "" : UserNameFormatter.formatName(me);
        // Whole seconds, matching the "created" values read back; for example, 12345 ms gives 12.
        long created = System.currentTimeMillis() / 1000;
        // Cleared before the request starts so the input stops taking a comment while one is in
        // flight; both callbacks set it back.
        sendVisible.set(false);
        Disposable disposable = ApiManager.Companion.getInstance()
                .addComment(entity.getName(), entity.getId(), new CommentAdd(authorName, text, created))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // On success the bound text and the input view are both cleared, then the list
                    // is fetched again so the new comment arrives from the server like the others.
                    sendVisible.set(true);
                    message.set("");
                    binding.commentInput.setText("");
                    loadComments();
                }, error -> {
                    Timber.e(error);
                    // On failure the typed text is kept, so the user can send it again.
                    sendVisible.set(true);
                    AlertManager.INSTANCE.reportError(error, null);
                });
        addDisposable(disposable);
    }
}
