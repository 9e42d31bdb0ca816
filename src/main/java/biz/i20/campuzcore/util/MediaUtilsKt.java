/*
 * Static helpers for MediaItem videos. play uses the item's play type to choose between handing
 * its URL to another app and starting VideoActivity with an intent built for the item. loadPreview
 * builds a Glide request for the entity's "image" picture, with optional bitmap transformations.
 */
package biz.i20.campuzcore.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import biz.i20.campuzcore.ui.activity.video.VideoActivity;
import biz.i20.data.database.entity.wrap.assets.MediaItem;
import biz.i20.data.database.entity.wrap.assets.playback.PlayType;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/** Playing videos and loading their preview pictures. */
public final class MediaUtilsKt {

    private MediaUtilsKt() {
    }

    /** Plays the video: a video service page outside the app, a file in the app's player. */
    public static void play(MediaItem video, Activity activity) {
        if (video.isPlayType(PlayType.EXTERNAL)) {
            openExternalVideo(video, activity);
        } else {
            activity.startActivity(VideoActivity.Companion.createIntent(activity, video));
        }
    }

    /** Opens the video's address in the app the system picks (browser, YouTube). */
    public static void openExternalVideo(MediaItem video, Activity activity) {
        // Uri.parse does not validate the URL, and startActivity throws ActivityNotFoundException
        // when no installed app handles the view intent.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.getUrl())));
    }

    /** The request of the video's preview picture (its "image"), with the given transformations. */
    @SafeVarargs
    public static RequestBuilder<Drawable> loadPreview(MediaItem video, Context ctx, Transformation<Bitmap>... transformations) {
        RequestBuilder<Drawable> request = ImageExtensionsKt.loadImage(Glide.with(ctx), video.getEntity().getImage("image"));
        // With no transformations the request is returned untouched; otherwise all of them are
        // applied, in the given order, through one RequestOptions.
        return transformations.length == 0 ? request : request.apply(new RequestOptions().transform(transformations));
    }
}
