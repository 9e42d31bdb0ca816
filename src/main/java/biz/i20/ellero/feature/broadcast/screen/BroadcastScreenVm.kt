/*
 * Hosts broadcast screens in one activity whose container switches between an online and a live
 * fragment, chosen by screen keys in the navigator it gives the base activity. The broadcast id
 * comes in as an intent extra set by newIntent and is read once when the presenter is built. The
 * presenter then drives navigation, orientation and the error toast through this view. The screen
 * stays lit, hides the shared toolbar, and lets a visible cancelable fragment swallow the back
 * press.
 */
package biz.i20.ellero.feature.broadcast.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.fragment.app.Fragment

import biz.i20.ellero.R
import app.ui.navigation.FragmentRouter
import app.ui.util2.CollectionUtils
import app.ui.binding2.ViewContainerBinding
import biz.i20.ellero.feature.main.section.general.item.actinfo.ActExtendedInfo

import biz.i20.ellero.base.component.BaseFragment
import biz.i20.ellero.base.component.BaseActivity
import biz.i20.ellero.feature.actscreen.ActScreenVm
import biz.i20.ellero.feature.broadcast.live.BroadcastLiveVm
import biz.ellero.feature.broadcast.online.BroadcastOnlineVm

import ru.terrakok.cicerone.Navigator

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

open class BroadcastScreenVm : BaseActivity<ViewContainerBinding>(), BroadcastScreenView {

    companion object {

        private const val EXTRA_BROADCAST_ID = "EXTRA_BROADCAST_ID"

        /**
         * Start the activity with this intent, because providePresenter reads the id back under
         * the same key.
         */
        fun newIntent(context: Context, broadcastId: Int): Intent =
            Intent(context, BroadcastScreenVm::class.java)
                .putExtra(EXTRA_BROADCAST_ID, broadcastId)
    }

    @InjectPresenter
    lateinit var presenter: BroadcastScreenPresenter

    override fun getLayoutId(): Int = R.layout.view_container

    @ProvidePresenter
    open fun providePresenter(): BroadcastScreenPresenter {
        // A missing extra gives broadcast id 0, not an error.
        return BroadcastScreenPresenter(
            intent.getIntExtra(EXTRA_BROADCAST_ID, 0)
        )
    }

    override fun provideNavigator(): Navigator = object : FragmentRouter(
        this,
        R.id.container
    ) {

        // Both broadcast keys need data to be the Int id, and any other type fails the cast.
        // Unknown keys fall back to the router's default.
        override fun createFragment(screenKey: String, data: Any?): Fragment? =
            when (screenKey) {
                "BROADCAST_ONLINE" -> BroadcastOnlineVm.newInstance(data as Int)
                "BROADCAST_LIVE" -> BroadcastLiveVm.factory.create(data as Int)
                else -> super.createFragment(screenKey, data)
            }

        override fun createIntent(screenKey: String, data: Any?): Intent? =
            when (screenKey) {
                "ACT_SHARE" -> getShareBroadcastIntent(data)
                "ACT_SCREEN" -> ActScreenVm.createIntent(
                    this@BroadcastScreenVm,
                    data as ActExtendedInfo
                )
                "AUTHORIZATION" -> null.also {
                    // Null means no activity starts for this key, so the toast is the only effect.
                    Toast.makeText(this@BroadcastScreenVm, "AUTH SCREEN", Toast.LENGTH_LONG).show()
                }
                else -> super.createIntent(screenKey, data)
            }
    }

    fun getShareBroadcastIntent(data: Any?): Intent {
        val title = resources.getString(R.string.share_act_dialog_title)
        return CollectionUtils.createChooserExcludingSelf(
            this,
            {
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "https://${ resources.getString(R.string.fire_host) }${data.toString()}"
                    )
                    type = "text/plain"
                }

            },
            title
        )
    }

    /**
     * Takes an ActivityInfo orientation constant from the presenter.
     */
    override fun setOrientation(orientation: Int) {
        requestedOrientation = orientation
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        with(binding.toolbarContainer.root) {
            visibility = View.GONE // the toolbar is not shown on this screen
        }
    }

    override fun onBackPressed() {
        // The first visible cancelable BaseFragment ends the method without handling. With none,
        // the base handling runs.
        val fm = supportFragmentManager
        fm.fragments.forEach {
            if (it is BaseFragment<*> && it.isVisible && it.isCancelable) {
                return // a visible fragment takes over the back press
            }
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    override fun showOpenActErrorMessage() {
        showToast(R.string.act_cannot_be_loaded)
    }
}
