/*
 * Polls one act's details on a fixed interval and turns the responses into a shared stream of
 * broadcast status values. The stream is built lazily on the first getCurrentStatus call and
 * shared through replay(1).refCount(), so all subscribers reuse one polling loop and a late
 * subscriber gets the latest status at once. Fetch errors are logged and retried after one
 * interval; release sets a flag that the chain checks to end polling.
 */
package feature.broadcast.provider;

import fire.api.FireApi;
import biz.app.fire.network.response.ActInfo;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.concurrent.TimeUnit;

public final class BroadcastStatusProviderImpl implements BroadcastStatusProvider
{
	static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BroadcastStatusProviderImpl.class), "currentStatusObservable", "getCurrentStatusObservable()Lio/reactivex/Observable;"))};
	private final FireApi fireApi;
	private final int actId;
	/**
	 * Query status every 3 minutes
	 */
	private static final long pollIntervalMillis = TimeUnit.MINUTES.toMillis(3);

	/**
	 * actId picks the act fetched on each tick; a null fireApi makes the constructor throw.
	 */
	public BroadcastStatusProviderImpl(int actId, FireApi fireApi) {
		Intrinsics.checkParameterIsNotNull(fireApi, "fireApi");
		this.actId = actId;
		this.fireApi = fireApi;
	}

	// Periodically fetches the act info and extracts its broadcast status; failed requests are retried.
	private final Lazy currentStatusObservable$delegate = LazyKt.lazy(new Function0<Observable<ActInfo.BroadcastStatus>>()
	{
		@Override
		public final Observable<ActInfo.BroadcastStatus> invoke()
		{
			// Initial delay 0 means the first fetch starts at once, then one every 180000 ms;
			// flatMapSingle runs one fetchAct per tick and emits results as they arrive.
			return Observable.interval(0L, BroadcastStatusProviderImpl.pollIntervalMillis, TimeUnit.MILLISECONDS).flatMapSingle(new Function<Long, SingleSource<ActInfo>>()
			{
				@Override
				public final SingleSource<ActInfo> apply(Long it)
				{
					Intrinsics.checkParameterIsNotNull(it, "it");
					return BroadcastStatusProviderImpl.this.fireApi.fetchAct(BroadcastStatusProviderImpl.this.actId);
				}
			}).takeUntil(new Predicate<ActInfo>()
			{
				@Override
				public final boolean test(ActInfo it)
				{
					Intrinsics.checkParameterIsNotNull(it, "it");
					// takeUntil emits the item before completing, so a result that arrives after
					// release still reaches subscribers.
					return isStopped(BroadcastStatusProviderImpl.this);
				}
			}).retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>()
			{
				@Override
				public final Observable<Integer> apply(Observable<Throwable> it)
				{
					Intrinsics.checkParameterIsNotNull(it, "it");
					// Each error is logged, then becomes a retry signal delayed by one interval;
					// the signal resubscribes the chain and restarts interval, so a failure at
					// time t gives the next fetch at t + 3 minutes, then every 3 minutes.
					return it.doOnNext(ErrorLogger.INSTANCE).flatMap(new Function<Throwable, Observable<Integer>>()
					{
						@Override
						public final Observable apply(Throwable it)
						{
							Intrinsics.checkParameterIsNotNull(it, "it");
							return Observable.just(Integer.valueOf(1)).delay(BroadcastStatusProviderImpl.pollIntervalMillis, TimeUnit.MILLISECONDS).filter(new Predicate<Integer>()
							{
								@Override
								public final boolean test(Integer it)
								{
									Intrinsics.checkParameterIsNotNull(it, "it");
									// After release the signal is dropped, so no resubscription
									// happens.
									return !isStopped(BroadcastStatusProviderImpl.this);
								}
							});
						}
					});
				}
			}).filter(StatusPayloadFilter.INSTANCE).map(StatusPayloadMapper.INSTANCE).filter(StatusFilter.INSTANCE).map(StatusMapper.INSTANCE).replay(1).refCount();
		}
	});
	/**
	 * Only release writes this, and only to true; the chain reads it through isStopped.
	 */
	private boolean stopped;

	private final Observable<ActInfo.BroadcastStatus> getCurrentStatusObservable() {
		Lazy lazy = this.currentStatusObservable$delegate;
		KProperty property = $$delegatedProperties[0];
		return (Observable)lazy.getValue();
	}

	@Override
	public void release()
	{
		this.stopped = true;
	}

	@Override
	public Observable<ActInfo.BroadcastStatus> getCurrentStatus()
	{
		// Subscribers only see non-null statuses, because polls whose info or status is null are
		// filtered out before each map.
		return this.getCurrentStatusObservable();
	}

	public static final int getActId(BroadcastStatusProviderImpl provider) { return provider.actId; }

	public static final FireApi getFireApi(BroadcastStatusProviderImpl provider) { return provider.fireApi; }

	public static final long getPollIntervalMillis() { return pollIntervalMillis; }

	public static final boolean isStopped(BroadcastStatusProviderImpl provider) { return provider.stopped; }

	public static final class Companion
	{
		private Companion() {}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
