/*
 * Gives data-bound Moxy fragments one lifecycle: onCreateView inflates layoutId into binding, and
 * onViewCreated runs init. Two CompositeDisposables hold subscriptions, one for the life of the
 * view and one for the life of the fragment. The activity calls interceptBackPressed for visible
 * fragments on back presses. The BaseView messages are shown as toasts on the current context, and
 * they do nothing once the fragment is detached.
 */
package biz.i20.ellero.base.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.util2.ViewUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpAppCompatFragment

/**
 * Base of the ellero fragments: inflates [layoutId] into [binding], calls [init] once the view is
 * created, implements the [BaseView] messages and holds subscriptions until the view or the
 * fragment goes away.
 */
abstract class BaseFragment<B : ViewDataBinding> : MvpAppCompatFragment(), BaseView {

    lateinit var binding: B

    protected abstract val layoutId: Int

    /** A visible cancelable fragment keeps its activity from handling back. */
    open val isCancelable: Boolean = false

    /**
     * Cleared in onDestroyView, so subscriptions that touch binding end with the view, while the
     * fragment may live on and create a new view.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Cleared only in onDestroy, for work that should outlive a recreated view.
     */
    private val disposables = CompositeDisposable()

    protected open fun init(savedInstanceState: Bundle?) {}

    /** Returns true when the fragment handled the back press itself. */
    open fun interceptBackPressed(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(savedInstanceState)
    }

    fun addDisposable(disposable: Disposable) {
        // Works the same as disposeOnDestroyView: the subscription ends with the view.
        viewDisposables.add(disposable)
    }

    fun disposeOnDestroyView(disposable: Disposable) {
        viewDisposables.add(disposable)
    }

    fun disposeOnDestroy(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** Drops the subclass's cached views; subclasses call it from onDestroyView. */
    open fun clearViewCache() {}

    override fun onDestroyView() {
        // clear, not dispose, keeps the container usable, so subscriptions added after the view is
        // created again are held rather than disposed at once.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    fun hideKeyboard() {
        // activity is null while the fragment is detached, and then no keyboard is hidden.
        activity?.let { ViewUtil.hideSoftKeyboard(it) }
    }

    fun showToastRes(resId: Int) {
        context?.let { Toast.makeText(it, resId, Toast.LENGTH_SHORT).show() }
    }

    override fun setProgressVisible(visible: Boolean) {}

    override fun hideSoftKeyboard() {
        hideKeyboard()
    }

    override fun showToast(resId: Int) {
        showToastRes(resId)
    }

    override fun showAlert(text: CharSequence?) {
        // A null context means the fragment is detached, and the alert is dropped.
        context?.let { Toast.makeText(it, text, Toast.LENGTH_LONG).show() }
    }

    override fun showAlertRes(stringRes: Int) {
        context?.let { Toast.makeText(it, stringRes, Toast.LENGTH_LONG).show() }
    }
}
