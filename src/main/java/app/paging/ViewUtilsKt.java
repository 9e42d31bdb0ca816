/*
 * Application-wide view helpers. They get the shared application context, load drawable resources
 * through Glide as pre-rendered bitmaps, send a synthetic touch-up to a view, and bind like and
 * comment counts into a checkbox-style button or a text view.
 */
package app.paging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.databinding.PluralsRes;
import app.databinding.StringIds;

import biz.i20.campuzcore.application.ZalveroCoreApplication;
import biz.i20.campuzcore.util.ZalveroUtil;

import biz.i20.data.database.wrap.api.MenuNode;
import biz.i20.data.database.entity.wrap.commentable.Commentable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtilsKt {
  public static final ZalveroCoreApplication getZalveroApplication() {
    return ZalveroCoreApplication.Companion.getSharedInstance();
  }

  public static final Context getAppContext() {
    return getZalveroApplication().getApplication();
  }

  public static final <TranscodeType> RequestBuilder<TranscodeType> loadVector(RequestBuilder<TranscodeType> requestBuilder, int resourceId) {
    Intrinsics.checkParameterIsNotNull(requestBuilder, "$this$loadVector");
    // The resource is rendered to a bitmap with the application context before Glide sees it, so
    // Glide gets a bitmap object rather than a resource id, and vector drawables work.
    RequestBuilder builder = requestBuilder.load(ZalveroUtil.INSTANCE.getBitmapFromDrawable(getAppContext(), resourceId));
    Intrinsics.checkExpressionValueIsNotNull(builder, "load(ZalveroUtil.getBitma\u2026ppContext(), resourceId))");
    return builder;
  }

  public static final RequestBuilder<Drawable> loadVector(RequestManager requestManager, int resourceId) {
    Intrinsics.checkParameterIsNotNull(requestManager, "$this$loadVector");
    RequestBuilder<Drawable> builder = requestManager.load(ZalveroUtil.INSTANCE.getBitmapFromDrawable(getAppContext(), resourceId));
    Intrinsics.checkExpressionValueIsNotNull(builder, "load(ZalveroUtil.getBitma\u2026ppContext(), resourceId))");
    return builder;
  }

  /** Same as loadVector: the resource is loaded as a bitmap, so vector drawables load too. */
  public static final RequestBuilder<Drawable> loadBitmapDrawable(RequestManager requestManager, int resourceId) {
    return loadVector(requestManager, resourceId);
  }

  public static final void touchUp(View view) {
    Intrinsics.checkParameterIsNotNull(view, "$this$touchUp");
    // Sends a single event with action 1 (ACTION_UP) at coordinates 0,0. Its down time is the
    // current uptime and its event time is 100 ms later.
    view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + (long)100, 1, 0.0F, 0.0F, 0));
  }

  public static final void bindLikesWith(MenuNode node, CompoundButton cb) {
    Intrinsics.checkParameterIsNotNull(node, "$this$bindLikesWith");
    Intrinsics.checkParameterIsNotNull(cb, "cb");
    // The count shown comes from getNesting and the checked state from isExpandable. For example,
    // a count of 3 shows "3", while 0 or a negative count shows empty text.
    Integer likeCount = node.getNesting();
    boolean hasLikes = likeCount > 0;
    Integer shownCount = hasLikes?likeCount:null;
    String text = shownCount != null?String.valueOf(shownCount.intValue()):"";
    cb.setText((CharSequence)text);
    cb.setChecked(node.isExpandable());
  }

  public static final void bindCommentsWith(Commentable commentable, TextView tv) {
    Intrinsics.checkParameterIsNotNull(commentable, "$this$bindCommentsWith");
    Intrinsics.checkParameterIsNotNull(tv, "tv");
    Context ctx = tv.getContext();
    int commentCount = commentable.getCommentsCount();
    boolean thereAreComments = commentCount > 0;
    // When the count is above zero, it is used both as the plural quantity and as the format
    // argument, so 2 selects and fills the "other" plural form. At zero or below, the post_comment
    // string is shown instead.
    String comments = thereAreComments?(ctx.getResources().getQuantityString(PluralsRes.comments, commentCount, commentCount)):(ctx.getString(StringIds.post_comment));
    Intrinsics.checkExpressionValueIsNotNull(comments, "if (thereAreComments) {\n\u2026.string.post_comment)\n  }");
    tv.setText((CharSequence)comments);
  }
}
