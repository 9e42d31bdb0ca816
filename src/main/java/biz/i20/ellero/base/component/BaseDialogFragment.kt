/*
 * Gives dialogs the same layout setup as the fragments: onCreateView inflates layoutId into
 * binding without attaching it, and onViewCreated then runs init with the binding ready.
 * RxTrackable calls are delegated to the tracker passed in, which by default is a fresh
 * RxDisposableTracker for each dialog and is released in onDestroy.
 */
package biz.i20.ellero.base.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.rxtrackable.RxDisposableTracker
import app.rxtrackable.RxTrackable
import moxy.MvpAppCompatDialogFragment

/**
 * Base of the ellero dialogs: inflates [layoutId] into [binding] and calls [init] once the view
 * is created.
 */
abstract class BaseDialogFragment<B : ViewDataBinding>(
    private val tracker: RxDisposableTracker = RxDisposableTracker()
) : MvpAppCompatDialogFragment(), RxTrackable by tracker {

    lateinit var binding: B

    protected abstract val layoutId: Int

    protected open fun init(savedInstanceState: Bundle?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(savedInstanceState)
    }

    /** The subscriptions tracked through this dialog end with it. */
    override fun onDestroy() {
        tracker.release()
        super.onDestroy()
    }

    /** Drops the subclass's cached views; subclasses call it from onDestroyView. */
    open fun clearViews() {}

    /** Shows this dialog over the given activity. */
    fun show(activity: androidx.fragment.app.FragmentActivity) {
        // The tag is the runtime class's simple name, so each dialog type can be found in the
        // fragment manager under its own name.
        show(activity.supportFragmentManager, javaClass.simpleName)
    }
}
