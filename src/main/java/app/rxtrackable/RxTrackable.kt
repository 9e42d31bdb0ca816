/*
 * Kotlin extensions that let a Disposable register itself with an RxTrackable or an
 * RxTrackableDelegate, mirroring the interface's methods.
 */
package app.rxtrackable

import biz.i20.campuzbasetools.rxtrackable.RxTrackableDelegate
import io.reactivex.disposables.Disposable

/**
 * disposeWith below makes this same untagged call.
 */
fun Disposable.track(trackable: RxTrackable): Disposable = trackable.track(this)

fun Disposable.track(tag: String, trackable: RxTrackable): Disposable = trackable.track(tag, this)

/** Disposes whatever runs under the tag, then tracks this disposable under it. */
fun Disposable.trackReplace(tag: String, trackable: RxTrackable): Disposable {
    trackable.dispose(tag)
    return trackable.track(tag, this)
}

fun Disposable.disposeWith(trackable: RxTrackable): Disposable = trackable.track(this)

fun Disposable.untrack(trackable: RxTrackable) {
    trackable.untrack(this)
}

/**
 * Returns whatever the delegate's add() returns.
 */
fun Disposable.trackWith(delegate: RxTrackableDelegate): Disposable = delegate.add(this)
