package biz.i20.ellero.feature.actscreen.player;

import android.view.View;
import android.webkit.WebView;

import app.network.response2.ActPart;
import app.ui.util2.AndroidUtils;
import app.ui.util2.YoutubeUrlMatcher;

import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(
   mv = {1, 1, 16},
   d1 = {"\u0000<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0007\n\u0002\u0010\t\n\u0000\n\u0002\u0010\u000b\n\u0002\b\u0003\u0018\u0000 \u001d2\u00020\u0001:\u0001\u001dB\u001f\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007¢\u0006\u0002\u0010\bJ\b\u0010\u0010\u001a\u00020\u0011H\u0016J\b\u0010\u0012\u001a\u00020\u0011H\u0016J\u0010\u0010\u0013\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0005H\u0014J\b\u0010\u0014\u001a\u00020\u0011H\u0016J\b\u0010\u0015\u001a\u00020\u0011H\u0016J\b\u0010\u0016\u001a\u00020\u0011H\u0016J\u0018\u0010\u0017\u001a\u00020\u00112\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u001bH\u0016J\b\u0010\u001c\u001a\u00020\u0011H\u0016R\u0014\u0010\t\u001a\u00020\u00058TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000bR\u0016\u0010\f\u001a\u0004\u0018\u00010\r8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\u000f¨\u0006\u001e"},
   d2 = {"Lbiz/i20/ellero/feature/actscreen/player/YouTubePlayerWebViewImpl;", "Lbiz/i20/ellero/feature/actscreen/player/VideoPlayerWebViewImpl;", "webView", "Landroid/webkit/WebView;", "videoUrl", "", "part", "Lbiz/i20/ellero/network/response/ActPart;", "(Landroid/webkit/WebView;Ljava/lang/String;Lbiz/i20/ellero/network/response/ActPart;)V", "assetInitialFile", "getAssetInitialFile", "()Ljava/lang/String;", "view", "Landroid/view/View;", "getView", "()Landroid/view/View;", "background", "", "foreground", "getInitialCode", "pause", "play", "release", "seekTo", "millis", "", "allowSeekAhead", "", "showVideoQualitiesDialog", "Companion", "fireto_release"}
)
public final class YouTubePlayerWebViewImpl extends VideoPlayerWebViewImpl {
   static {
      new YouTubePlayerWebViewImpl.Companion((DefaultConstructorMarker)null);
   }

   @Override
   public View getView() {
      return this.getWebView();
   }

   @Override
   public void pause() {
      this.loadJs("player.pauseVideo();");
   }

   @Override
   public void showVideoQualitiesDialog() {
   }

   @Override
   public void background() {
   }

   @Override
   public void foreground() {
   }

   @Override
   protected String getInitialCode(String videoUrl) {
      Intrinsics.checkParameterIsNotNull(videoUrl, "videoUrl");
      String rawWebCode = AndroidUtils.readAssetText(this.getWebView().getContext(), this.getAssetInitialFile());
      ActPart part = this.getSession();
      long sessionStartInSeconds = part != null?part.getStartSecond():0L;
      ActPart endPart = this.getSession();
      long sessionEndInSeconds = endPart != null?endPart.getStartSecond() + endPart.getDuration():0L;
      Intrinsics.checkExpressionValueIsNotNull(rawWebCode, "rawWebCode");
      String videoId = YoutubeUrlMatcher.extractVideoId(videoUrl);
      if(videoId == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkExpressionValueIsNotNull(videoId, "YoutubeUriParser.getYoutubeVideoId(videoUrl)!!");
      return StringsKt.replace(StringsKt.replace(StringsKt.replace(rawWebCode, "${VIDEO_URL}", videoId, false), "${START}", String.valueOf(sessionStartInSeconds), false), "${END}", String.valueOf(sessionEndInSeconds), false);
   }

   @Override
   public void play() {
      this.loadJs("player.playVideo();");
   }

   @Override
   public void release() {
   }

   @Override
   public void seekTo(long millis, boolean allowSeekAhead) {
      ActPart part = this.getSession();
      millis = part != null?millis + part.getStartSecond() * 1000L:millis;
      this.loadJs("player.seekTo(" + TimeUnit.MILLISECONDS.toSeconds(millis) + ", " + allowSeekAhead + ");");
   }

   protected String getAssetInitialFile() {
      return "act_screen_youtube_initial_code.html";
   }

   public YouTubePlayerWebViewImpl(WebView webView, String videoUrl, ActPart part) {
      super(webView, videoUrl, part);
      Intrinsics.checkParameterIsNotNull(webView, "webView");
      Intrinsics.checkParameterIsNotNull(videoUrl, "videoUrl");
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
