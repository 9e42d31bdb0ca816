/*
 * Hosts a broadcast screen whose navigator turns screen keys into fragments placed in
 * R.id.container, or into intents for other screens. The broadcast and entity ids travel as extras
 * written by createIntent. The live fragment reads the entity id back from this screen's intent,
 * while the online fragment takes only the navigation data.
 */
package biz.i20.campuzcore.ng.engine.fireto.broadcast

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import biz.i20.ellero.R
import biz.i20.ellero.feature.actscreen.ActScreenVm
import biz.i20.ellero.feature.broadcast.screen.BroadcastScreenVm
import biz.i20.ellero.feature.main.section.general.item.actinfo.ActExtendedInfo
import app.ui.navigation.FragmentRouter
import ru.terrakok.cicerone.Navigator

class ZalveroBroadcastScreenVm : BroadcastScreenVm() {

    companion object {

        /**
         * Both ids go into extras under fixed keys, and EXTRA_ENTITY_ID must match the key read in
         * the BROADCAST_LIVE branch or the live fragment receives 0.
         */
        fun createIntent(context: Context, entityId:Int, broadcastId:Int): Intent {
            return Intent(context,ZalveroBroadcastScreenVm::class.java)
                .putExtra("EXTRA_BROADCAST_ID",broadcastId)
                .putExtra("EXTRA_ENTITY_ID",entityId)
        }
    }

    override fun provideNavigator(): Navigator {
        return object : FragmentRouter(this,R.id.container){
            override fun createFragment(screenKey: String, data: Any?): Fragment? {
                return when(screenKey){
                    "BROADCAST_ONLINE"->{
                        // The navigation data must be an Int here, since any other type makes the
                        // cast throw ClassCastException.
                        ZalveroBroadcastOnlineVm.newInstance(data as Int)
                    }
                    "BROADCAST_LIVE"->{
                        // Taken from the hosting screen's intent rather than from the navigation
                        // data, so an intent without this extra gives entity id 0.
                        val entityId = intent.getIntExtra("EXTRA_ENTITY_ID", 0)
                        ZalveroBroadcastLiveVm.newInstance(entityId, data as Int)
                    }
                    else->super.createFragment(screenKey, data)
                }
            }

            override fun createIntent(screenKey: String, data: Any?): Intent? {
                return when(screenKey){
                    "ACT_SCREEN" ->{
                        // Requires the data to be an ActExtendedInfo, and the screen itself serves
                        // as the context for the new intent.
                        ActScreenVm.createIntent(this@ZalveroBroadcastScreenVm,data as ActExtendedInfo)
                    }
                    "ACT_SHARE"->{
                        this@ZalveroBroadcastScreenVm.getShareBroadcastIntent(data)
                    }
                    "AUTHORIZATION"->{
                        // Shows a long toast and then returns null, so this key produces no intent
                        // from this router.
                        Toast.makeText(this@ZalveroBroadcastScreenVm,"AUTH SCREEN", Toast.LENGTH_LONG)
                           .show()

                        null
                    }
                    else -> super.createIntent(screenKey, data)
                }
            }
        }
    }

}
