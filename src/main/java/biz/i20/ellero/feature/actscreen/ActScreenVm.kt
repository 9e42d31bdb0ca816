/*
 * Activity that shows one act and routes its navigation. Callers start it with createIntent, which
 * stores the ActExtendedInfo as an extra. Moxy then calls providePresenter, which reads that extra
 * back to build the presenter. The navigator maps screen keys to an act fragment in R.id.container
 * or to a share chooser, and the window keeps the screen on.
 */
package biz.i20.ellero.feature.actscreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import biz.i20.ellero.R
import biz.i20.ellero.base.component.BaseActivity
import app.ui.navigation.FragmentRouter
import app.ui.util2.CollectionUtils
import biz.i20.ellero.databinding.ViewActScreenBinding
import biz.i20.ellero.feature.main.section.general.item.actinfo.ActExtendedInfo
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.terrakok.cicerone.Navigator

class ActScreenVm : BaseActivity<ViewActScreenBinding>(), ActMessageView {


    override fun getLayoutId(): Int {
        return R.layout.view_act_screen
    }

    @InjectPresenter
    lateinit var presenter: ActScreenPresenter

    /**
     * "ACT" builds an ActVm fragment and "ACT_SHARE" builds a share chooser. Every other key goes
     * to the FragmentRouter defaults.
     */
    override fun provideNavigator(): Navigator {
        return object : FragmentRouter(this, R.id.container) {
            override fun createFragment(screenKey: String, o: Any?): Fragment? {
                when (screenKey) {
                    "ACT" -> return ActVm.newInstance(o as ActExtendedInfo)
                }
                return super.createFragment(screenKey, o)
            }

            override fun createIntent(screenKey: String, o: Any?): Intent? {
                when (screenKey) {
                    "AUTHORIZATION" -> {
                        // There is no return here, so after the toast the key still falls through
                        // to super.createIntent.
                        Toast.makeText(this@ActScreenVm, "AUTH SCREEN", Toast.LENGTH_LONG).show()
                    }
                    "ACT_SHARE" -> {
                        return getShareActIntent(o)
                    }
                }
                return super.createIntent(screenKey, o)
            }
        }
    }

    @ProvidePresenter
    fun providePresenter(): ActScreenPresenter {
        // !! throws when the activity is started without the extra, so it must be launched through
        // createIntent.
        val act = intent.getParcelableExtra<Parcelable>(ActScreenVm.EXTRA_ACT_INFO)!! as ActExtendedInfo
        return ActScreenPresenter(act)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is added before super.onCreate runs, and it keeps the display awake while this
        // window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    companion object {

        /**
         * The key is private, so only createIntent writes it and only providePresenter reads it.
         */
        private const val EXTRA_ACT_INFO = "EXTRA_ACT_INFO"

        fun createIntent(ctx: Context, act: ActExtendedInfo): Intent {
            return Intent(ctx, ActScreenVm::class.java)
                .putExtra(EXTRA_ACT_INFO, act)
        }
    }

    private fun getShareActIntent(data: Any?): Intent {

        return CollectionUtils.createChooserExcludingSelf(
            this,
            {
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "https://${resources.getString(R.string.fire_host)}${data}"
                    )
                    type = "text/plain"
                }
            },
            resources.getString(R.string.share_act_dialog_title)
        )
    }
}
