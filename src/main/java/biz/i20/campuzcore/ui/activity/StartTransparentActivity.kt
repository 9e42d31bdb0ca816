/*
 * Turns a push notification into an app action. A serialized push controller arrives as a JSON
 * string extra built by intentFor. onCreate clears all notifications, rebuilds the controller and
 * subscribes on the main thread to the action it creates. Depending on how many activities are
 * open, the action either runs at once or is stored before the launch screen is shown, and this
 * activity finishes in both cases.
 */
package biz.i20.campuzcore.ui.activity

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.rxtrackable.RxDisposableTracker
import app.rxtrackable.RxTrackable
import app.alert.AlertManager
import app.engine.manager.ScreenManager
import app.push.PushMessage
import app.push.action.PushController
import app.synopsis.FavoriteUtils
import biz.i20.campuzcore.util.CommonUtils
import biz.i20.data.database.entity.DCActionObject
import app.table.ActionTable
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class StartTransparentActivity : Activity(), RxTrackable by RxDisposableTracker() {

    companion object{
        /**
         * The controller's JSON is turned into a string so it fits in a string extra, and
         * extractPushController parses it back.
         */
        fun intentFor(ctx:Context,pushController: PushController):Intent{
            return Intent(ctx,StartTransparentActivity::class.java)
                .putExtra("EXTRA_PUSH_CONTROLLER",CommonUtils.GSON.toJson(pushController.toJson()))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = this.intent
        processLaunchIntent(intent)
    }
    private fun  extractPushController(intent: Intent):PushController?{

        // A missing or blank extra becomes null, which makes the whole chain in
        // processLaunchIntent null, so no subscription is connected.
        val data:String? = intent.getStringExtra("EXTRA_PUSH_CONTROLLER")
                ?.takeIf { it.isNotBlank() }

        val controllerJson: JsonObject? = data?.let { CommonUtils.GSON.fromJson(it,JsonObject::class.java) }

        return controllerJson?.let{ PushMessage.COMPANION.fromJson(it) }
    }

    private fun onPushActionObtain(action: DCActionObject) {

        // With other activities already open, the action runs directly; otherwise it is stored
        // with PARAM_PUSH_ACTION set to true before the launch screen is shown.
        if(dontNeedToReloadOnPush()){
            FavoriteUtils.execute(action)
            finish()
        }else{
            ActionTable().editOrCreate(action){
                realm,actionModel->
                actionModel.setOrRemoveParam(realm,"PARAM_PUSH_ACTION",true)
            }
            finishAndLaunch()
        }
    }

    private fun dontNeedToReloadOnPush():Boolean{
        val activityCount = ScreenManager.instance.activitiesCount()
        // True only for two or more activities, so a count of 0 or 1 gives false and leads to a
        // relaunch.
        return activityCount > 0 && activityCount != 1
    }

    private fun finishAndLaunch(){
        // Finishes first, then asks ScreenManager to show the launch screen with this activity as
        // context.
        this.finish()
        ScreenManager.instance.showLaunchScreen(this)
    }
    private fun processLaunchIntent(intent: Intent) {
       val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears every notification this app has shown before the push is handled.
        manager.cancelAll()
        val subscribe = this.extractPushController(intent)
            ?.createAction()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnDispose(::onNoPushActionObtain)
            ?.doOnSuccess(::onPushActionObtain)
            ?.subscribe({
                            /*no-op*/
            }){
                // The success consumer is empty because doOnSuccess already handles the action,
                // while errors are only reported and logged.
                AlertManager.INSTANCE.reportError(it, null)
                Timber.e(it)
            }

        // Registers the disposable through the RxTrackable delegate, and is skipped when no push
        // controller was found.
        subscribe?.let { connect(it) }
    }

    private fun onNoPushActionObtain(){
        finishAndLaunch()
    }
}
