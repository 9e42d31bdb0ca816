/*
 * Drives a phone-number login: sendSms asks the PhoneAuthService for a code and then runs a
 * one-per-second countdown, login submits the code, and changePhone returns to number entry. Three
 * BehaviorSubjects hold the progress, error and flow states that callers observe through the
 * getters. The countdown start time and phone go to PhoneAuthStorage, so a new instance resumes a
 * countdown still inside its window. A sendSms call inside that window only restarts the countdown
 * and sends nothing.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.error.BreakSignal;
import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.error.PhoneAuthError;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;

public final class PhoneAuthImpl<T> implements PhoneAuth {
	private final PhoneAuthService<T> phoneAuthService;
	private final PhoneAuthStorage phoneAuthStorage;
	private final TimeSource timeSource;
	/**
	 * Each subject gets a default value in the constructor, so a new subscriber at once receives
	 * the latest state.
	 */
	private final BehaviorSubject<ProgressState> progressState;
	private final BehaviorSubject<ErrorState> errorState;
	private final BehaviorSubject<PhoneAuthState> currentState;
	/**
	 * Handle of the running countdown, null until one starts; the constructor and both sendSms
	 * paths replace it, and changePhone disposes it.
	 */
	private Disposable timerDisposable;

	public PhoneAuthImpl(final PhoneAuthService<T> phoneAuthService, final PhoneAuthStorage phoneAuthStorage, final TimeSource timeSource) {
		this.phoneAuthService = phoneAuthService;
		this.phoneAuthStorage = phoneAuthStorage;
		this.timeSource = timeSource;
		this.progressState = BehaviorSubject.createDefault(ProgressState.Gone.INSTANCE);
		this.errorState = BehaviorSubject.createDefault(ErrorState.NoErrors.INSTANCE);
		this.currentState = BehaviorSubject.createDefault(PhoneAuthState.InputPhone.INSTANCE);
		// Resumes a countdown left running by an earlier instance: saved time 100, now 130 and
		// timeout 120 leave 90 to count down.
		if (!this.isTimerExpired()) {
			this.timerDisposable = this.startSmsTimer(this.getRemainingTime());
		}

	}

	/**
	 * Static accessors that let the anonymous callbacks below read and replace the private fields.
	 */
	public static final PhoneAuthService access$getPhoneAuthService$p(final PhoneAuthImpl $this) {
		return $this.phoneAuthService;
	}

	public static final void access$setTimerDisposable$p(final PhoneAuthImpl $this, final Disposable disposable) {
		$this.timerDisposable = disposable;
	}

	public static final PhoneAuthStorage access$getPhoneAuthStorage$p(final PhoneAuthImpl $this) {
		return $this.phoneAuthStorage;
	}

	public static final TimeSource access$getTimeSource$p(final PhoneAuthImpl $this) {
		return $this.timeSource;
	}

	public static final Disposable access$getTimerDisposable$p(final PhoneAuthImpl $this) {
		return $this.timerDisposable;
	}

	/**
	 * Gives the time left in the units of timeSource.now() and getTimeout(), clamped at 0; the
	 * timer counts it down by one each second.
	 */
	private final long getRemainingTime() {
		final long savedTime = this.phoneAuthStorage.getSavedTime();
		final long elapsed = this.timeSource.now() - savedTime;
		return Math.max(this.phoneAuthService.getTimeout() - elapsed, 0L);
	}

	/**
	 * With timeout 120, an elapsed time of 0 or 120 counts as expired and 30 does not; sendSms
	 * sends a new code only when this is true.
	 */
	private final boolean isTimerExpired() {
		final long savedTime = this.phoneAuthStorage.getSavedTime();
		final long elapsed = this.timeSource.now() - savedTime;
		final long timeout = this.phoneAuthService.getTimeout();
		// the timer only counts as running while the elapsed time lies in [1, timeout)
		return 1L > elapsed || timeout <= elapsed;
	}

	@Override
	public Completable sendSms(final String phone) {
		Completable result;
		// A blank number emits BreakSignal both to errorState and to the subscriber, and the
		// service is not called.
		if (StringsKt.isBlank(phone)) {
			this.showError(BreakSignal.INSTANCE);
			result = Completable.error(BreakSignal.INSTANCE);
		} else if (this.isTimerExpired()) {
			// Error and progress change as soon as sendSms is called, while the request and the
			// callbacks chained below run only once the returned Completable is subscribed.
			this.hideError();
			this.showProgress();
			// doFinally hides progress on success, error or dispose; because it sits upstream of
			// doOnComplete, it runs after the completion callback has started the countdown.
			final Completable request = this.phoneAuthService.sendSms(phone).doFinally(new Action() {
				@Override
				public final void run() {
					PhoneAuthImpl.this.hideProgress();
				}
			}).doOnComplete(new Action() {
				@Override
				public final void run() {
					Disposable disposable = PhoneAuthImpl.access$getTimerDisposable$p(PhoneAuthImpl.this);
					// start a new countdown only when no timer is running
					if (disposable == null || disposable.isDisposed()) {
						// Time and phone are stored before the timer starts, so its first
						// WaitingCode already reads the new phone from storage.
						PhoneAuthImpl.access$getPhoneAuthStorage$p(PhoneAuthImpl.this).setSavedTime(PhoneAuthImpl.access$getTimeSource$p(PhoneAuthImpl.this).now());
						PhoneAuthImpl.access$getPhoneAuthStorage$p(PhoneAuthImpl.this).setPhone(phone);
						PhoneAuthImpl<T> impl = PhoneAuthImpl.this;
						// A fresh send counts down the full getTimeout() from now.
						PhoneAuthImpl.access$setTimerDisposable$p(impl, impl.startSmsTimer(PhoneAuthImpl.access$getPhoneAuthService$p(impl).getTimeout()));
					}

				}
			});
			// Local Function1 that forwards a Throwable to showError; its name, signature and
			// owner describe that method for reflection.
			final class ShowErrorReference extends FunctionReference implements Function1 {
				ShowErrorReference(PhoneAuthImpl impl) {
					super(1, impl);
				}

				@Override
				public final String getName() {
					return "showError";
				}

				@Override
				public final String getSignature() {
					return "showError(Ljava/lang/Throwable;)V";
				}

				@Override
				public final KDeclarationContainer getOwner() {
					return Reflection.getOrCreateKotlinClass(PhoneAuthImpl.class);
				}

				public final void handleError(Throwable p1) {
					((PhoneAuthImpl) this.receiver).showError(p1);
				}

				@Override
				public Object invoke(Object value) {
					this.handleError((Throwable) value);
					return Unit.INSTANCE;
				}
			}
			// doOnError records the failure in errorState and still passes it on to the
			// subscriber.
			result = request.doOnError(new FunctionConsumer(new ShowErrorReference(this)));
		} else {
			// The previous timer is disposed before a new one starts, so only one countdown
			// emits at a time.
			Disposable previous = this.timerDisposable;
			if (previous != null) {
				previous.dispose();
			}
			// Inside the window no SMS is sent: the countdown restarts from the stored time and
			// the call completes at once.
			this.timerDisposable = this.startSmsTimer(this.getRemainingTime());
			result = Completable.complete();
		}

		return result;
	}

	/**
	 * Emits remaining, remaining-1 … 0, one value per second on RxJava's computation scheduler,
	 * pushing a WaitingCode for each value and TimeExpired on completion. With remaining 3,
	 * take(4) keeps ticks 0–3, which map to 3, 2, 1, 0. With remaining 0 there is one
	 * WaitingCode(0) and then TimeExpired.
	 */
	protected final Disposable startSmsTimer(final long remaining) {
		// Values are consumed in doOnNext, so the subscriber's onNext does nothing, and errors go
		// to ErrorLogger.
		NoOpConsumer noOpConsumer = NoOpConsumer.INSTANCE;
		ErrorLogger errorLogger = ErrorLogger.INSTANCE;
		Object errorConsumer = errorLogger;
		if (errorLogger != null) {
			errorConsumer = new FunctionConsumer(errorLogger);
		}

		// take(1 + remaining) keeps the final 0 tick; disposing the returned handle stops further
		// WaitingCode values and also suppresses TimeExpired.
		Disposable disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(1L + remaining).map(new RemainingTimeMapper(remaining)).doOnNext(new Consumer<Long>() {
			@Override
			public final void accept(Long it) {
				PhoneAuthImpl<T> impl = PhoneAuthImpl.this;
				long remainingTime = it;
				// Each tick reads the phone from storage rather than from a sendSms argument, so a
				// resumed countdown still shows the stored number.
				PhoneAuthState.WaitingCode waitingCode = new PhoneAuthState.WaitingCode(remainingTime, PhoneAuthImpl.access$getPhoneAuthStorage$p(PhoneAuthImpl.this).getPhone());
				impl.newState(waitingCode);
			}
		}).doOnComplete(new Action() {
			@Override
			public final void run() {
				PhoneAuthImpl.this.newState(PhoneAuthState.TimeExpired.INSTANCE);
			}
		}).subscribe(noOpConsumer, (Consumer) errorConsumer);
		return disposable;
	}

	@Override
	public Observable<ProgressState> getProgressState() {
		// hide() exposes the subject read-only: callers can observe it but cannot push states.
		return this.progressState.hide();
	}

	/**
	 * Called from the timer thread as well as from caller threads.
	 */
	public final void newState(final PhoneAuthState state) {
		this.currentState.onNext(state);
	}

	/**
	 * Wraps the throwable in ErrorState.Error; hideError resets the state to NoErrors.
	 */
	public final void showError(final Throwable error) {
		this.errorState.onNext(new ErrorState.Error(error));
	}

	@Override
	public Completable login(final String code) {
		Completable result;
		// Only an empty code is rejected here, with separate PhoneAuthError instances for
		// errorState and the subscriber; unlike blank numbers in sendSms, a whitespace-only code
		// reaches the service.
		if (code.length() == 0) {
			this.showError(new PhoneAuthError());
			result = Completable.error(new PhoneAuthError());
		} else {
			// As in sendSms, these state changes happen at call time, while the request waits for
			// subscription.
			this.hideError();
			this.showProgress();
			final Completable request = this.phoneAuthService.login(code);
			// Local Function1 that forwards a Throwable to showError, the same way as the adapter
			// in sendSms.
			final class ShowErrorReference extends FunctionReference implements Function1 {
				ShowErrorReference(PhoneAuthImpl impl) {
					super(1, impl);
				}

				@Override
				public final String getName() {
					return "showError";
				}

				@Override
				public final String getSignature() {
					return "showError(Ljava/lang/Throwable;)V";
				}

				@Override
				public final KDeclarationContainer getOwner() {
					return Reflection.getOrCreateKotlinClass(PhoneAuthImpl.class);
				}

				public final void handleError(Throwable p1) {
					((PhoneAuthImpl) this.receiver).showError(p1);
				}

				@Override
				public Object invoke(Object value) {
					this.handleError((Throwable) value);
					return Unit.INSTANCE;
				}
			}
			// On failure showError runs first because doOnError sits upstream, and the doFinally
			// below then hides progress; progress is also hidden on success or dispose.
			final Completable withErrorHandling = request.doOnError(new FunctionConsumer(new ShowErrorReference(this)));
			// Local Function0 that calls hideProgress on the receiver, wrapped in
			// HideProgressAction for doFinally.
			final class HideProgressReference extends FunctionReference implements Function0 {
				HideProgressReference(PhoneAuthImpl impl) {
					super(0, impl);
				}

				@Override
				public final String getName() {
					return "hideProgress";
				}

				@Override
				public final String getSignature() {
					return "hideProgress()V";
				}

				@Override
				public final KDeclarationContainer getOwner() {
					return Reflection.getOrCreateKotlinClass(PhoneAuthImpl.class);
				}

				@Override
				public Object invoke() {
					this.hideProgressNow();
					return Unit.INSTANCE;
				}

				public final void hideProgressNow() {
					((PhoneAuthImpl) this.receiver).hideProgress();
				}
			}
			result = withErrorHandling.doFinally(new HideProgressAction(new HideProgressReference(this)));
		}

		return result;
	}

	@Override
	public Observable<PhoneAuthState> getPhoneAuthState() {
		return this.currentState.hide();
	}

	@Override
	public Observable<ErrorState> getErrorState() {
		return this.errorState.hide();
	}

	@Override
	public void changePhone() {
		this.newState(PhoneAuthState.InputPhone.INSTANCE);
		// Disposing stops the countdown without emitting TimeExpired.
		Disposable disposable = this.timerDisposable;
		if (disposable != null) {
			disposable.dispose();
		}

	}

	public final void hideError() {
		this.errorState.onNext(ErrorState.NoErrors.INSTANCE);
	}

	public final void hideProgress() {
		this.progressState.onNext(ProgressState.Gone.INSTANCE);
	}

	public final void showProgress() {
		this.progressState.onNext(ProgressState.Visible.INSTANCE);
	}
}
