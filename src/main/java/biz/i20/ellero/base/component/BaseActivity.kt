/*
 * Gives data-bound Moxy activities one lifecycle. onCreate inflates the layout into binding, asks
 * the subclass for a navigator and then runs init, so both hooks see a ready binding. While the
 * activity is resumed, its navigator is set on the application's navigator holder, and onPause
 * removes it again. Back presses go first to the visible BaseFragment children. The BaseView
 * messages are shown as toasts, and the progress hook is left empty.
 */
package biz.i20.ellero.base.component

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.util2.ViewUtil
import fire.application.FireApplication
import moxy.MvpAppCompatActivity
import ru.terrakok.cicerone.Navigator

/**
 * Base of the ellero activities: sets [getLayoutId] as content into [binding], calls [init], and
 * attaches the navigator of [provideNavigator] to the app's navigator holder while resumed.
 */
abstract class BaseActivity<B : ViewDataBinding> : MvpAppCompatActivity(), BaseView {

    /**
     * Set in onCreate before provideNavigator and init run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    private var navigator: Navigator? = null

    protected abstract fun getLayoutId(): Int

    open fun provideNavigator(): Navigator? = null

    protected open fun init(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Asked once per onCreate, so the navigator chosen here stays for this activity instance;
        // null means the navigator holder is never touched.
        navigator = provideNavigator()
        init(savedInstanceState)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // The navigator is set only after the fragments have resumed, so any commands the holder
        // kept while no navigator was set are applied with the fragment manager ready.
        navigator?.let { FireApplication.instance.mainComponent.getNavigatorHolder().setNavigator(it) }
    }

    override fun onPause() {
        // Only an activity that set a navigator removes one, so an activity without its own
        // navigator leaves the holder as it is.
        if (navigator != null) {
            FireApplication.instance.mainComponent.getNavigatorHolder().removeNavigator()
        }
        super.onPause()
    }

    /** A visible fragment that handles back itself keeps the activity from closing. */
    override fun onBackPressed() {
        // Fragments are asked in the fragment manager's order; the first visible BaseFragment that
        // returns true ends the loop, and later fragments are not asked.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is BaseFragment<*> && fragment.isVisible && fragment.interceptBackPressed()) {
                return
            }
        }
        super.onBackPressed()
    }

    override fun setProgressVisible(visible: Boolean) {}

    override fun hideSoftKeyboard() {
        ViewUtil.hideSoftKeyboard(this)
    }

    override fun showToast(resId: Int) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
    }

    override fun showAlert(text: CharSequence?) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show()
    }

    override fun showAlertRes(stringRes: Int) {
        Toast.makeText(this, stringRes, Toast.LENGTH_LONG).show()
    }
}
