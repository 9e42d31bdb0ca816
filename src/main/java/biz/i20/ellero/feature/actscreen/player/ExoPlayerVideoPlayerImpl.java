package biz.i20.ellero.feature.actscreen.player;

import android.app.Activity;
import android.view.View;

import exoplayer.delegate.ExoPlayerDelegate;
import exoplayer.delegate.TrackSelectionHelper;
import exoplayer.delegate.VideoSample;
import fire.application.FireApplication;
import fire.network.acts.ActService;
import biz.i20.ellero.feature.actscreen.PlayerData;
import app.network.response2.ActPart;
import app.network.response2.ActMeta;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ui.PlayerView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   mv = {1, 1, 16},
   d1 = {"\0\u0088\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\t\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\b\t\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u001f\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\u0002\u0010\bJ\u001c\u0010&\u001a\u00020\u00132\u0012\u0010'\u001a\u000e\u0012\u0004\u0012\u00020\u0012\u0012\u0004\u0012\u00020\u00130\u0011H\u0016J\u001c\u0010(\u001a\u00020\u00132\u0012\u0010'\u001a\u000e\u0012\u0004\u0012\u00020\u0015\u0012\u0004\u0012\u00020\u00130\u0011H\u0016J\u001c\u0010)\u001a\u00020\u00132\u0012\u0010'\u001a\u000e\u0012\u0004\u0012\u00020\u0019\u0012\u0004\u0012\u00020\u00130\u0011H\u0016J\"\u0010*\u001a\u00020\u00132\u0018\u0010'\u001a\u0014\u0012\n\u0012\b\u0012\u0004\u0012\u00020,0+\u0012\u0004\u0012\u00020\u00130\u0011H\u0016J\b\u0010-\u001a\u00020\u0013H\u0016J\u0010\u0010.\u001a\u00020\u001c2\u0006\u0010/\u001a\u00020\u0015H\u0002J\b\u00100\u001a\u00020\u0013H\u0016J\b\u00101\u001a\u00020\u0013H\u0016J\b\u00102\u001a\u00020\u0013H\u0016J\b\u00103\u001a\u00020\u0013H\u0016J\u0018\u00104\u001a\u00020\u00132\u0006\u00105\u001a\u0002062\u0006\u00107\u001a\u00020\u0015H\u0002J\u0018\u00108\u001a\u00020\u00132\u0006\u00109\u001a\u00020\u00122\u0006\u0010:\u001a\u000206H\u0016J\u001e\u0010;\u001a\u00020\u00132\u0006\u0010<\u001a\u00020=2\u0006\u0010>\u001a\u00020?2\u0006\u0010@\u001a\u00020,J\b\u0010A\u001a\u00020\u0013H\u0016J\b\u0010B\u001a\u00020\u0013H\u0016J\b\u0010C\u001a\u00020\u0013H\u0016R\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR \u0010\u000f\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u0012\u0012\u0004\u0012\u00020\u00130\u00110\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R \u0010\u0014\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u0015\u0012\u0004\u0012\u00020\u00130\u00110\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0016\u001a\u00020\u0017X\u0082\u0004\u00a2\u0006\u0002\n\0R \u0010\u0018\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u0019\u0012\u0004\u0012\u00020\u00130\u00110\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u001c0\u001b8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u001d\u0010\u001eR\u001c\u0010\u001f\u001a\u0010\u0012\f\u0012\n !*\u0004\u0018\u00010\u001c0\u001c0 X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010\"\u001a\u0004\u0018\u00010#8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b$\u0010%\u00a8\u0006D"},
   d2 = {"Lbiz/i20/ellero/feature/actscreen/player/ExoPlayerVideoPlayerImpl;", "Lbiz/i20/ellero/feature/actscreen/player/ZalveroVideoPlayer;", "exoPlayerView", "Lcom/google/android/exoplayer2/ui/PlayerView;", "video", "Lbiz/i20/ellero/network/response/VideoLayer;", "part", "Lbiz/i20/ellero/network/response/ActPart;", "(Lcom/google/android/exoplayer2/ui/PlayerView;Lbiz/i20/ellero/network/response/VideoLayer;Lbiz/i20/ellero/network/response/ActPart;)V", "api", "Lbiz/i20/ellero/core/service/ActService;", "getApi", "()Lbiz/i20/ellero/core/service/ActService;", "setApi", "(Lbiz/i20/ellero/core/service/ActService;)V", "currentTimeChangeListeners", "Ljava/util/ArrayList;", "Lkotlin/Function1;", "", "", "errorListeners", "", "exoPlayer", "Lbiz/i20/exoplayerdelegate/ExoPlayerDelegate;", "playerReadyListeners", "Lbiz/i20/ellero/feature/actscreen/PlayerData;", "playerState", "Lio/reactivex/Observable;", "Lbiz/i20/ellero/feature/actscreen/player/VideoPlayer$PlayerState;", "getPlayerState", "()Lio/reactivex/Observable;", "playerStateSubject", "Lio/reactivex/subjects/PublishSubject;", "kotlin.jvm.PlatformType", "view", "Landroid/view/View;", "getView", "()Landroid/view/View;", "addOnCurrentTimeChangedListener", "listener", "addOnPlayerErrorListener", "addOnPlayerReadyListener", "addOnQualitiesListener", "", "", "background", "definePlayerStateByCode", "stateCode", "foreground", "pause", "play", "release", "resolvePlayerState", "playWhenReady", "", "playbackState", "seekTo", "millis", "allowSeekAhead", "selectQuality", "activity", "Landroid/app/Activity;", "qualitySelectionListener", "Lbiz/i20/exoplayerdelegate/TrackSelectionHelper$QualitySelectionListener;", "selectedItem", "showVideoQualitiesDialog", "startListenVideoProgress", "stopListenVideoProgress", "fireto_release"}
)
public final class ExoPlayerVideoPlayerImpl extends BaseVideoPlayer {
   // Set by the dependency injector
   public ActService api;
   private final ExoPlayerDelegate exoPlayer;
   private final ArrayList<Function1<? super PlayerData, Unit>> playerReadyListeners;
   private final ArrayList<Function1<? super Integer, Unit>> errorListeners;
   private final ArrayList<Function1<? super Long, Unit>> currentTimeChangeListeners;
   private final PublishSubject<VideoPlayer.PlayerState> playerStateSubject;
   private boolean listenVideoProgress = true;

   @Override
   public View getView() {
      return this.exoPlayer.getPlayerView();
   }

   @Override
   public Observable<VideoPlayer.PlayerState> getPlayerState() {
      Observable<VideoPlayer.PlayerState> playerState = this.playerStateSubject.hide();
      Intrinsics.checkExpressionValueIsNotNull(playerState, "playerStateSubject.hide()");
      return playerState;
   }

   @Override
   public void play() {
      this.playerStateSubject.onNext(VideoPlayer.PlayerState.PLAYING);
      this.exoPlayer.play();
   }

   @Override
   public void pause() {
      this.playerStateSubject.onNext(VideoPlayer.PlayerState.PAUSED);
      this.exoPlayer.pause();
   }

   @Override
   public void startListenVideoProgress() {
      this.listenVideoProgress = true;
   }

   @Override
   public void stopListenVideoProgress() {
      this.listenVideoProgress = false;
   }

   @Override
   public void seekTo(long millis, boolean allowSeekAhead) {
      this.exoPlayer.seekTo(millis);
   }

   @Override
   public void addOnPlayerReadyListener(Function1<? super PlayerData, Unit> listener) {
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      this.playerReadyListeners.add(listener);
   }

   @Override
   public void addOnCurrentTimeChangedListener(Function1<? super Long, Unit> listener) {
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      this.currentTimeChangeListeners.add(listener);
   }

   @Override
   public void addOnPlayerErrorListener(Function1<? super Integer, Unit> listener) {
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      this.errorListeners.add(listener);
   }

   @Override
   public void background() {
      this.exoPlayer.goToBackground();
   }

   @Override
   public void foreground() {
      this.exoPlayer.goToForeground();
   }

   @Override
   public void release() {
      this.exoPlayer.releaseVideoPlayer();
   }

   public final void selectQuality(Activity activity, TrackSelectionHelper.QualitySelectionListener qualitySelectionListener, String selectedItem) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Intrinsics.checkParameterIsNotNull(qualitySelectionListener, "qualitySelectionListener");
      Intrinsics.checkParameterIsNotNull(selectedItem, "selectedItem");
      this.exoPlayer.showQualityDialog(activity, qualitySelectionListener, selectedItem);
   }

   @Override
   public void addOnQualitiesListener(final Function1<? super List<String>, Unit> listener) {
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      this.exoPlayer.addVideoQualitiesListener(new QualitiesListenerWrapper(listener));
   }

   // Maps an ExoPlayer playback state code to a player state
   private final VideoPlayer.PlayerState definePlayerStateByCode(int stateCode) {
      VideoPlayer.PlayerState playerState;
      switch(stateCode) {
      case 1:
         playerState = VideoPlayer.PlayerState.IDLE;
         break;
      case 2:
         playerState = VideoPlayer.PlayerState.BUFFERING;
         break;
      case 3:
         playerState = VideoPlayer.PlayerState.READY;
         break;
      case 4:
         playerState = VideoPlayer.PlayerState.ENDED;
         break;
      default:
         playerState = VideoPlayer.PlayerState.UNDEFINED;
      }

      return playerState;
   }

   private final void resolvePlayerState(boolean playWhenReady, int playbackState) {
      VideoPlayer.PlayerState exoPlayerState = definePlayerStateByCode(playbackState);
      VideoPlayer.PlayerState onNextState;
      switch(exoPlayerState) {
      case READY:
         if (playWhenReady) {
            onNextState = VideoPlayer.PlayerState.PLAYING;
         } else {
            onNextState = VideoPlayer.PlayerState.PAUSED;
         }
         break;
      default:
         onNextState = exoPlayerState;
      }

      this.playerStateSubject.onNext(onNextState);
   }

   public ExoPlayerVideoPlayerImpl(PlayerView exoPlayerView, ActMeta video, ActPart part) {
      super(part);
      Intrinsics.checkParameterIsNotNull(exoPlayerView, "exoPlayerView");
      Intrinsics.checkParameterIsNotNull(video, "video");
      this.exoPlayer = new ExoPlayerDelegate();
      this.playerReadyListeners = new ArrayList<>();
      this.errorListeners = new ArrayList<>();
      this.currentTimeChangeListeners = new ArrayList<>();
      PublishSubject<VideoPlayer.PlayerState> stateSubject = PublishSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(stateSubject, "PublishSubject.create<VideoPlayer.PlayerState>()");
      this.playerStateSubject = stateSubject;
      FireApplication.Companion.getAppComponent().inject(this);
      ExoPlayerDelegate.VideoRequest source;
      if (video.getProvider() == ActMeta.VideoProvider.VIDEO_VIMEO) {
         ExoPlayerDelegate.QualityUriVideoRequest.Companion vimeoFactory = ExoPlayerDelegate.QualityUriVideoRequest.Companion;
         List<VideoSample> samples = video.getSamples();
         if (samples == null) {
            samples = Collections.emptyList();
            Intrinsics.checkExpressionValueIsNotNull(samples, "Collections.emptyList()");
         }

         source = vimeoFactory.create(samples, "");
      } else {
         source = ExoPlayerDelegate.UriVideoRequest.Companion.create(video.getUrl(), "");
      }

      // Start and end of the part, scaled by 1000 * 1000
      Pair<Long, Long> times = null;
      if (part != null) {
         long start = part.getStart();
         long finish = start + part.getDuration();
         long millisPerSecond = 1000L;
         times = TuplesKt.to(start * millisPerSecond * millisPerSecond, finish * millisPerSecond * millisPerSecond);
      }

      this.exoPlayer.prepareExoPlayer(source, exoPlayerView, times);
      this.exoPlayer.addOnPlayerStateChangedListener(new ExoPlayerDelegate.OnPlayerStateChangedListener() {
         @Override
         public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            PlayerData extra = new PlayerData(ExoPlayerVideoPlayerImpl.this.exoPlayer.getDuration());
            Iterator iterator = ExoPlayerVideoPlayerImpl.access$getPlayerReadyListeners$p(ExoPlayerVideoPlayerImpl.this).iterator();

            while(iterator.hasNext()) {
               Function1 readyListener = (Function1)iterator.next();
               readyListener.invoke(extra);
            }

            ExoPlayerVideoPlayerImpl.this.resolvePlayerState(playWhenReady, playbackState);
            ExoPlayerVideoPlayerImpl.this.exoPlayer.launchProgressWatcher();
         }
      });
      this.exoPlayer.addOnPlayerErrorListener(new ExoPlayerDelegate.OnPlayerErrorListener() {
         @Override
         public void onPlayerError(ExoPlaybackException e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            Iterator iterator = ExoPlayerVideoPlayerImpl.access$getErrorListeners$p(ExoPlayerVideoPlayerImpl.this).iterator();

            while(iterator.hasNext()) {
               Function1 errorListener = (Function1)iterator.next();
               errorListener.invoke(e.type);
            }

         }
      });
      this.exoPlayer.addOnPlayerProgressChangedListener(new ExoPlayerDelegate.OnPlayerProgressChangedListener() {
         @Override
         public void onPlayerProgressChanged(long whereTo, long total) {
            if (!ExoPlayerVideoPlayerImpl.this.listenVideoProgress) {
               return;
            }
            Iterator iterator = ExoPlayerVideoPlayerImpl.access$getCurrentTimeChangeListeners$p(ExoPlayerVideoPlayerImpl.this).iterator();

            while(iterator.hasNext()) {
               Function1 timeListener = (Function1)iterator.next();
               timeListener.invoke(whereTo);
            }

         }
      });
   }

   public static final ArrayList access$getErrorListeners$p(ExoPlayerVideoPlayerImpl $this) {
      return $this.errorListeners;
   }

   public static final ExoPlayerDelegate access$getExoPlayer$p(ExoPlayerVideoPlayerImpl $this) {
      return $this.exoPlayer;
   }

   public static final ArrayList access$getPlayerReadyListeners$p(ExoPlayerVideoPlayerImpl $this) {
      return $this.playerReadyListeners;
   }

   public static final void access$resolvePlayerState(ExoPlayerVideoPlayerImpl $this, boolean playWhenReady, int playbackState) {
      $this.resolvePlayerState(playWhenReady, playbackState);
   }

   public static final ArrayList access$getCurrentTimeChangeListeners$p(ExoPlayerVideoPlayerImpl $this) {
      return $this.currentTimeChangeListeners;
   }
}
