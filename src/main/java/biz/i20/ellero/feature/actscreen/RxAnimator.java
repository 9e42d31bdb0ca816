package biz.i20.ellero.feature.actscreen;

import com.daimajia.easing.Skill;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;

@kotlin.Metadata(mv = {1, 1, 16}, d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u000e\u001a\u00020\u000fH\u0002J\u0006\u0010\u0010\u001a\u00020\u000fJ\u0006\u0010\u0011\u001a\u00020\u000fJ\u0006\u0010\u0012\u001a\u00020\u000fR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013"}, d2 = {"Lbiz/i20/ellero/feature/actscreen/RxAnimator;", "", "animatedView", "Landroid/view/View;", "duration", "", "(Landroid/view/View;J)V", "disposable", "Lio/reactivex/disposables/Disposable;", "easingMethod", "Lcom/daimajia/easing/BaseEasingMethod;", "isDirectAnimationMode", "", "isStopped", "initAnimation", "", "reverse", "start", "stop", "fireto_release"})
public final class RxAnimator {
    private final android.view.View animatedView;
    private final long duration;
    private final com.daimajia.easing.BaseEasingMethod easingMethod;
    private boolean stopped;
    private boolean directAnimationMode;
    private Disposable disposable;
    
    // Каждые 16 мс сдвигает прогресс вперёд или назад в пределах [0, duration]
    // и переводит его в масштаб 1.0..1.3 с плавностью.
    private final void initAnimation() {
        Flowable flowable = Flowable.interval(0L, 16L, TimeUnit.MILLISECONDS).onBackpressureDrop().subscribeOn(Schedulers.computation()).takeUntil(new Predicate<Long>() {
            @Override
            public final boolean test(Long it) {
                return stopped;
            }
        }).map(FrameIntervalMapper.INSTANCE).scan(new BiFunction<Long, Long, Long>() {
            @Override
            public final Long apply(Long prevValue, Long newValue) {
                long value = prevValue + (directAnimationMode ? 1 : -1) * newValue;
                if (value < 0L) {
                    value = 0L;
                } else if (value > duration) {
                    value = duration;
                }
                return value;
            }
        }).distinctUntilChanged().map(new Function<Long, Long>() {
            @Override
            public final Long apply(Long value) {
                return value * 100 / duration;
            }
        }).distinctUntilChanged().map(ProgressScaler.INSTANCE).map(new Function<Float, Float>() {
            @Override
            public final Float apply(Float value) {
                return easingMethod.evaluate(value.floatValue(), Float.valueOf(1.0F), Float.valueOf(1.3F));
            }
        }).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread());
        disposable = flowable.subscribe(new Consumer<Float>() {
            @Override
            public final void accept(Float scale) {
                animatedView.setScaleX(scale);
                animatedView.setScaleY(scale);
            }
        }, new ValueConsumerCallback(ErrorLogger.INSTANCE));
    }
    
    public final void reverse() {
        directAnimationMode = false;
    }
    
    public final void start() {
        if (stopped) {
            initAnimation();
            stopped = false;
        }
        directAnimationMode = true;
    }
    
    public final void stop() {
        stopped = true;
        Disposable current = disposable;
        if (current != null) {
            current.dispose();
        }
    }
    
    public RxAnimator(@org.jetbrains.annotations.NotNull()
    android.view.View animatedView, long duration) {
        super();
        this.animatedView = animatedView;
        this.duration = duration;
        this.easingMethod = Skill.QuadEaseInOut.getMethod(duration);
        initAnimation();
    }
}
