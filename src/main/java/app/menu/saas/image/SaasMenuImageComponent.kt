/*
 * Shows a menu header that either displays the currently selected instance's name with a tinted
 * two-letter bubble, or falls back to a static menu header image. createView inflates and stores
 * the binding and then calls initView, which picks one of the two states. Both state setters read
 * the binding, so they can only run after createView. The init block defines the component's
 * entity from the object's "image" field at construction time, and clicks post a menu-mode event.
 */
package app.menu.saas.image

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import biz.i20.campuzcore.R
import app.ui.binding.ComponentSaasMenuImageBinding
import app.paging.getRootContext
import app.ui.component.DCComponent
import app.ui.component.DCEntityComponent
import app.engine.manager.ImageProcessor
import app.theme.ThemeManager
import biz.i20.campuzcore.saas.datasource.ZalveroInstanceProvider
import biz.i20.campuzcore.saas.datasource.ZalveroInstancesProviderImpl
import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo
import biz.i20.campuzcore.util.ZalveroUtil
import biz.i20.campuzcore.util.ImageType
import biz.i20.campuzcore.util.loadStaticImage
import app.access.filter.ContentManager
import app.events.EventFactory
import biz.i20.data.database.entity.ComponentObject
import com.bumptech.glide.Glide

class SaasMenuImageComponent(
    obj: ComponentObject<*, *>,
    parent: DCComponent?
) : DCEntityComponent(obj,parent){

    /**
     * Looked up from the theme on first access and cached for the lifetime of the component.
     */
    val saasMenuButtonColor: Int by lazy {
        ThemeManager.instance.getColor(ThemeManager.ColorKey.SAAS_MENU_BUTTON_COLOR)
    }

    /**
     * Assigned only in createView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComponentSaasMenuImageBinding

    /**
     * Hides both name views and loads the bundled menu header image into the default image view.
     */
    private fun setDefaultState() {
        var context = binding.getRootContext()
        binding.defaultImage.visibility = View.VISIBLE
        binding.eventName.visibility = View.GONE
        binding.eventShortName.visibility = View.GONE
        Glide.with(context)
                .loadStaticImage(ImageType.MENU_HEADER)
                .into(binding.defaultImage)
    }

    // Shows the selected instance unless there is none or a menu header image is present.
    private fun initView(instanceProvider: ZalveroInstanceProvider) {
        val instance = instanceProvider.getCurrentSelectedInstance()
        if (instance != null && !ImageProcessor.getInstance().isImageExists(ImageType.MENU_HEADER)) {
            setStateForEvent(instance)
        } else {
            setDefaultState()
        }
    }

    /**
     * The short name is the first two characters, upper-cased with the default locale: "campus"
     * gives "CA", and a one-letter name gives one letter. SRC_ATOP keeps the bubble drawable's
     * shape but paints it in the color picked for the instance id.
     */
    private fun setStateForEvent(info: ZalveroInstanceInfo) {
        binding.defaultImage.visibility = View.GONE
        binding.eventName.visibility = View.VISIBLE
        binding.eventShortName.visibility = View.VISIBLE
        binding.eventName.text = info.name
        binding.eventShortName.text = info.name.take(2).toUpperCase()
        binding.eventShortName.background.colorFilter  = PorterDuffColorFilter(
            ZalveroUtil.INSTANCE.getBubbleColorById(info.id),  PorterDuff.Mode.SRC_ATOP);
    }



    override fun createView(ctx: Context, group: ViewGroup?): View {
        // attachToRoot is false, so the caller is responsible for adding the returned root to the
        // group.
        binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.component_saas_menu_image, group, false)
        // Sets the layout's component variable to this, so the layout's binding expressions can
        // reach this instance.
        binding.component = this
        initView(ZalveroInstancesProviderImpl.getInstance())
        return binding.root
    }

    fun onSaasMenuClicked() {
        postEvent(EventFactory.INSTANCE.saasEventsMenuMode())
    }

    init {
        // Runs during construction, before any view exists.
        defineEntitySafe(ContentManager.getImage(obj.getInt("image")))
    }
}
