/*
 * Builds a bottom tab bar for a ScreenActivity from the entries MenuProvider supplies, and tracks
 * which tab is checked. init clears the BottomNavigationView menu and turns each entry into a
 * BottomMenuItem with a title, a drawable resolved from its image asset, and a click that runs the
 * entry's action. Entries that do not fit move behind a trailing "more" tab, which opens them in a
 * bottom-sheet dialog. A map from screen component to native tab lets setMenuItemActive check the
 * right tab. createView must inflate binding before onViewCreated, provideContentFrame or init use
 * it.
 */
package biz.i20.campuzcore.ui.activity.screen.navigation.bottom

import android.content.Context
import android.content.res.ColorStateList
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import biz.i20.campuzcore.R
import biz.i20.campuzcore.databinding.NavigationControllerBottomTabBinding
import app.theme.ThemeManager
import app.paging.toInflater
import app.synopsis.FavoriteUtils
import biz.i20.campuzcore.ui.activity.MenuItemFinder
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity
import biz.i20.campuzcore.ui.activity.screen.navigation.ScreenNavigationViewController
import biz.i20.campuzcore.ui.widget.bottomsheetdialogmenu.BottomMenuDialogFragment
import biz.i20.campuzcore.ui.widget.bottomsheetdialogmenu.BottomMenuItem
import biz.i20.campuzcore.util.CommonUtils
import biz.i20.campuzcore.util.MenuProvider
import biz.i20.campuzcore.util.ViewUtil
import app.access.filter.ContentManager
import biz.i20.data.database.entity.DCScreenComponentObject
import biz.i20.data.database.entity.wrap.asset.AssetObjectWrapper
import biz.i20.data.database.wrap.menu.Menu
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomTabNavigationController(screen: ScreenActivity) : ScreenNavigationViewController(screen) {

    private lateinit var binding: NavigationControllerBottomTabBinding;
    private var currentCheckedMenuItem: MenuItem? = null;

    /**
     * Filled by init with one native tab for each component whose entry was placed directly in the
     * bar; overflow entries never get a key here.
     */
    private val menuComponentsMap = hashMapOf<DCScreenComponentObject, MenuItem>();


    override fun createView(ctx: Context, parent: ViewGroup): View {
        binding = DataBindingUtil.inflate(
            ctx.toInflater(),
            R.layout.navigation_controller_bottom_tab,
            parent,
            false
        )

        return binding.root
    }

    override fun dispatchMenu() {
        init()
    }


    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        theme(binding.tabs)
    }

    override fun provideContentFrame(): ViewGroup {
        return binding.content
    }

    /**
     * Checked tabs take the themed menu background color and every other state falls back to
     * text_dark_primary; the empty state set stays last because ColorStateList uses the first
     * state set that matches.
     */
    private fun theme(view: BottomNavigationView) {
        val def = ContextCompat.getColor(screen, R.color.text_dark_primary)

        val backgroundColor =
            ThemeManager.instance.getColor(ThemeManager.ColorKey.MENU_ELEMENT_BACKGROUND_COLOR);


        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(),
        );

        val colors = intArrayOf(
            backgroundColor,
            def
        );

        val stateList = ColorStateList(states, colors);

        view.setItemTextColor(stateList)

        view.itemIconTintList = stateList;
        view.setPadding(0, 0, 0, 0)

    }


    /**
     * When the dialog's list callback fires, the checked tab is unchecked, so the bar shows no
     * selection while an overflow entry runs.
     */
    private fun showBottomMenuDialog(menuItems: List<BottomMenuItem>) {
        val dialog = BottomMenuDialogFragment.newDialog()
        dialog.withItems(menuItems)
        dialog.withListCallback {
            currentCheckedMenuItem?.isChecked = false
        }
        dialog.build().show(screen.supportFragmentManager, null)
    }


    /**
     * Unchecks the previous tab, then checks the tab mapped to the component; if the component has
     * no tab, nothing ends up checked and currentCheckedMenuItem becomes null.
     */
    fun setMenuItemActive(screen: DCScreenComponentObject) {
        currentCheckedMenuItem?.isChecked = false;

        val item = this.menuComponentsMap[screen];

        item?.isChecked = true;

        currentCheckedMenuItem = item;
    }


    fun init() {
        val menus = MenuProvider.INSTANCE.menuItems.map { Menu(it) }
        val assetIds =
            menus.mapNotNull { it.imageId };

        // All image assets are fetched in one call and keyed by id; an entry whose imageId is null
        // or has no matching asset gets imageResId 0, which later means no icon is set.
        val images =
            ContentManager.transactor.getObjectsByIds("image", assetIds).map {
                AssetObjectWrapper(it)
            }.map { it.id to it }.toMap();

        val navigationView = binding.tabs

        val menu = navigationView.menu

        // Clearing first lets init be called again without duplicating tabs.
        menu.clear()

        val maxItemCount = navigationView.maxItemCount

        val menuComponentCache = hashMapOf<BottomMenuItem, DCScreenComponentObject?>();


        val items = arrayListOf<BottomMenuItem>()

        for (pair in menus) {
            val action = pair.entity.action;
            val title = pair.name;

            val asset = images[pair.imageId];

            val imageResId = asset?.localName?.let {
                CommonUtils.getDrawableResId(screen, it)
            } ?: 0;

            val menuItem = BottomMenuItem(
                text = title,
                imageResId = imageResId
            ) {
                // Mark the action as started from the menu before running it on the UI thread
                action?.apply {
                    put("from_menu", true)
                    put("IS_FROM_MENU", true)
                    screen.runOnUiThread {
                        // The cache entry is rewritten on each click; an action without a
                        // component stores null.
                        menuComponentCache[it] = this.component;
                        FavoriteUtils.execute(this)
                    }
                }
            }
            action?.let { menuComponentCache[menuItem] = it.component; }
            items.add(menuItem)
        }
        // On overflow the last slot is kept for a "more" entry that opens the remaining items in a dialog
        val moreAction = items.size > maxItemCount
        // With 5 slots and 7 entries, moreAction is true and allocatedMax is 4, so entries 0 to 3
        // become tabs and 4 to 6 go to the dialog; with 3 entries, allocatedMax stays 5 and is
        // coerced to 3 below.
        val allocatedMax = if (moreAction) maxItemCount - 1 else maxItemCount

        val menuItems = ArrayList(items.subList(0, allocatedMax.coerceAtMost(items.size)))
        menuItems.forEach { menuItem ->
            val nativeMenuItem = menu.add(menuItem.text)
            // Returning false leaves the click unconsumed, so the navigation view's own item
            // handling still runs after the action starts.
            val menuItemClickListener = MenuItem.OnMenuItemClickListener {
                menuItem.click()
                currentCheckedMenuItem = it
                ViewUtil.hideSoftKeyboard(screen)
                it.isChecked = true
                false
            }

            nativeMenuItem.setOnMenuItemClickListener(menuItemClickListener)
            if (menuItem.imageResId != 0) {
                nativeMenuItem.setIcon(menuItem.imageResId)
            }
            // Only items with a non-null component stored in menuComponentCache are mapped; an
            // item without an action, or whose action has no component, is skipped here.
            menuComponentCache[menuItem]?.let { menuComponentsMap[it] = nativeMenuItem };
        }


        // Runs before the more tab is added, so the initial check uses only the directly placed
        // tabs plus whatever index matching finds.
        setCurrentCheckedMenuItem()

        if (moreAction) {
            // These are the same BottomMenuItem objects built above, so their clicks still run
            // their actions and write menuComponentCache.
            val more = items.subList(allocatedMax, items.size)
            menu.add(R.string.more)
                .setIcon(R.drawable.more_icon)
                .setOnMenuItemClickListener {
                    showBottomMenuDialog(more)
                    currentCheckedMenuItem?.isChecked = false;
                    // Returning true consumes the click, so the more tab itself is not selected by
                    // the navigation view.
                    return@setOnMenuItemClickListener true
                }
        }
    }

    /**
     * Finds the entry matching the current component and checks the tab at the same index in
     * MenuProvider's list; this works because init adds tabs in that list order. An index of -1,
     * or one at or past the menu's size, leaves nothing checked. currentCheckedMenuItem is not
     * updated here.
     */
    fun setCurrentCheckedMenuItem() {
        val menuItems = MenuProvider.INSTANCE.menuItems
        val initialComponent = MenuItemFinder.INSTANCE.findMenuItem(screen.currentComponent, menuItems)
        val index = menuItems.indexOf(initialComponent)

        val navigationView = binding.tabs
        val menu = navigationView.menu

        if (index >= 0 && menu.size() > index) {
            val item = menu.getItem(index)
            item.isChecked = true;
        }
    }
}
