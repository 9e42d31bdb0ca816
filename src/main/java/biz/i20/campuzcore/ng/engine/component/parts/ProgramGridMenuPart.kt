/*
 * Shows a program's menu entities as a grid of tappable items, each with a name and an optional
 * tinted icon loaded through Glide. createView must run first because it initializes the binding
 * that update and createMenus read; onViewCreated then calls update, which rebuilds the grid.
 * Menus are re-queried from ContentManager on every access, so isDisplayable and update each see
 * the current entity set. Tapping an item sets navigation flags on its action's component and then
 * executes the action.
 */
package biz.i20.campuzcore.ng.engine.component.parts

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.gridlayout.widget.GridLayout
import biz.i20.campuzcore.R
import biz.i20.campuzcore.action.execute
import app.ui.binding.ComponentProgramEntityMenuItemBinding
import app.ui.binding.PartialGridMenuBinding
import app.binding.paging.rootContext
import app.ui.component.ViewComponent
import biz.i20.campuzcore.util.loadImage
import app.access.filter.ContentManager
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.program.Program
import biz.i20.ui.util.scale
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.max

class ProgramGridMenuPart(parentComponent: ViewComponent) : ComponentPart(parentComponent) {

    private lateinit var binding : PartialGridMenuBinding

    private val program = Program(database)

    private fun onItemClick(menuItem: EntityObject) {
        val action = menuItem.action
        action?.component?.apply {
            // The flags are set before execute so the launched component gets a back button and no
            // close or menu button; with a null action nothing happens, and with a null component
            // the action still executes without these flags.
            setValue("addBackButton", true)
            setValue("addCloseButton", false)
            setValue("addMenuButton", false)
        }
        action?.execute()
    }

    // Menu entities that belong to the given program
    private fun getMenusFor(program: Program) : List<EntityObject> {
        return ContentManager.getEntitiesByType("menu").filter {
            it.parentId == program.id
        }
    }

    /**
     * Recomputed on each read, so every access filters all menu entities again.
     */
    private val menus : List<EntityObject>
    get() = getMenusFor(program)

    private fun createLayoutParamsForMenuItem(menuItemView: ComponentProgramEntityMenuItemBinding) {
        (menuItemView.root.layoutParams as GridLayout.LayoutParams).apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = 0
            rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f)
            columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f)
            setGravity(Gravity.FILL_HORIZONTAL)
            menuItemView.root.layoutParams = this
        }
    }

    private fun createItem(
        menuItem: EntityObject,
        ctx: Context,
        inflater: LayoutInflater,
        parentLayout: GridLayout
    ) : ComponentProgramEntityMenuItemBinding {
        // Inflated against the grid but not attached, so createMenus and update add it to the grid
        // later.
        val item = DataBindingUtil.inflate<ComponentProgramEntityMenuItemBinding>(
            inflater, R.layout.component_program_entity_menu_item, parentLayout, false)
        item.clickListener = View.OnClickListener{
            onItemClick(menuItem)
        }

        item.text = menuItem.getStringOrEmpty("name")
        menuItem.getImage("image")?.let { image ->
            Glide.with(ctx).loadImage(image)
                .apply(RequestOptions().fitCenter().dontAnimate())
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        rawIcon: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        val iconSize = ctx.resources.getDimensionPixelSize(R.dimen.grid_menu_item_size)
                        val iconColor = ContextCompat.getColor(ctx, R.color.text_dark_secondary)
                        // Scales the longer side to the configured size; for example, a 96x64 icon
                        // with a size of 48 gets a factor of 0.5 and becomes 48x32.
                        val scaleFactor = iconSize/max(rawIcon.intrinsicWidth, rawIcon.intrinsicHeight).toFloat()
                        val drawable2 = rawIcon.scale(scaleFactor)
                        drawable2.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                        item.actionButton.setCompoundDrawablesWithIntrinsicBounds(drawable2,null,null,null)
                    }

                    // Left empty, so an icon already set on the button stays there when the load
                    // is cleared.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }

        return item
    }

    private fun createMenus(list : List<EntityObject>) : List<View> {
        val ctx = binding.rootContext
        val inflater = LayoutInflater.from(ctx)
        val parentLayout = binding.options
        val items = list.map { item ->
            createItem(item, ctx, inflater, parentLayout)
        }
        items.forEach {
            createLayoutParamsForMenuItem(it)
        }
        return items.map { it.root }
    }

    override fun isDisplayable(): Boolean {
        return menus.isNotEmpty()
    }

    override fun createView(ctx: Context, inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.partial_grid_menu, parent, false)
        binding.setComponent(this)

        root = binding.root
        return binding.root
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        update()
    }

    /**
     * With no menus the method returns before clearing, so previously added items stay in the
     * grid; otherwise all items are replaced. It throws if called before createView has
     * initialized the binding.
     */
    fun update() {
        menus.run {
            if(isEmpty()) {
                return
            }
            binding.options.removeAllViews()
            createMenus(this).forEach {
                binding.options.addView(it)
            }
        }

    }
}
