/*
 * Shows a paged list of instances loaded ten per page, with pull-to-refresh and a search bar that
 * looks up one instance by code and redirects to it. Each resume calls refresh, which sets
 * REFRESHING and asks the paginator to reload. The paginator then reports back through the
 * ViewController callbacks, and those callbacks call setState. setState, the trimmed search input
 * and the searchingByCode flag together decide whether the search icon is enabled. Every member
 * that touches binding needs createView to have run first.
 */
package biz.i20.campuzcore.ng.engine.component.saas

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.DrawableIds
import app.databinding.LayoutIds
import app.databinding.StringIds
import app.synopsis.FavoriteUtils
import app.binding.recycler.ModelItem
import app.paging.Paginator
import biz.i20.campuzcore.base.util.context
import app.paging.toInflater
import biz.i20.campuzcore.databinding.ComponentSaasEventListBinding
import app.ui.component.DCComponent
import app.ui.component.ViewComponent
import app.event.items.EventDividerAdapter
import app.event.items.EventItemAdapter
import biz.i20.campuzcore.saas.datasource.ZalveroInstanceProvider
import biz.i20.campuzcore.saas.datasource.ZalveroInstancesProviderImpl
import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo
import app.alert.AlertManager
import biz.i20.campuzcore.util.ZalveroUtil
import biz.i20.campuzcore.util.extensions.editorAction
import app.ui.util.setVisibleOrGone
import app.rxtrackable.track
import biz.i20.data.database.entity.ComponentObject
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import app.menu.saas.image.InstanceFetcher

class SaaSEventListComponent(obj: ComponentObject<*, *>, parent: DCComponent?) :
    ViewComponent(obj, parent) {

    private lateinit var binding: ComponentSaasEventListBinding
    /**
     * Is true from the start of a code search until its stream terminates, and keeps the search
     * icon disabled for that time.
     */
    private var searchingByCode = false

    /**
     * Stays null until the first setState, and invalidateSearchBtn treats null as not loading.
     */
    private var curState: State? = null
    private var searchInput: String = ""

    private val instancesProvider: ZalveroInstanceProvider = ZalveroInstancesProviderImpl.getInstance()
 
    /**
     * Page index n becomes offset n * 10, so page 2 asks for 10 items from offset 20; results are
     * moved to the main thread because the callbacks change views.
     */
    private val paginator by lazy {
        Paginator.instance<ZalveroInstanceInfo>(
            {
                instancesProvider.getZalveroInstances(10, it * 10)
                    .observeOn(AndroidSchedulers.mainThread())
            },
            createViewController()
        )
    }
    private val contentAdapter = ItemAdapter<ModelItem<*, *>>()
    private val fastAdapter = FastAdapter.with(contentAdapter).apply {
        // Returns true for every item, but only event items redirect, so divider clicks do
        // nothing.
        onClickListener = { _, _, item, _ ->
            if (item is EventItemAdapter) {
                InstanceFetcher.INSTANCE.redirectTo(item.model)
            }
            true
        } 
    }

    
    private fun createViewController(): Paginator.ViewController<ZalveroInstanceInfo> {
        return object : Paginator.ViewController<ZalveroInstanceInfo> {   
            /**
             * Ignores the show flag and always switches to LOADING.
             */
            override fun showEmptyProgress(show: Boolean) {
                setState(State.LOADING)
            }

            override fun showEmptyError(show: Boolean, error: Throwable?) {
                AlertManager.INSTANCE.showErrorResource(StringIds.error_loading_list)
                binding.swipeLayout.isRefreshing = false
                setState(State.ERROR)
            }

            override fun showEmptyView(show: Boolean) {
                binding.swipeLayout.isRefreshing = false
                setState(State.EMPTY)
            }

            /**
             * Replaces the whole adapter content with the regrouped list instead of appending
             * pages.
             */
            override fun showData(showing: Boolean, data: List<ZalveroInstanceInfo>) {
                contentAdapter.set(data.prepareListItems())
                binding.swipeLayout.isRefreshing = false
                setState(State.READY)
            }

            override fun showPageProgress(show: Boolean) {

            }
        }
    }

    /**
     * Assigns binding here, which the lateinit property needs before setState, search or any other
     * binding access.
     */
    override fun createView(ctx: Context, parent: ViewGroup?): View {
        (DataBindingUtil.inflate<ViewDataBinding>(ctx.toInflater(), LayoutIds.component_saas_event_list, parent, false) as ComponentSaasEventListBinding)
            .also { binding = it }
            .also { it.model = this }
            .apply {
                list.adapter = fastAdapter
                swipeLayout.setOnRefreshListener(::refresh)
                list.itemAnimator = null
            }
        return binding.root
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        invalidateSearchBtn()

        // Runs the keyboard action under the same guard as the icon, so it cannot start a search
        // the icon would refuse.
        binding.searchBar.searchInput.editorAction { if (binding.searchBar.searchIcon.isEnabled) search() }
    }

    /**
     * READY shows the list, EMPTY and ERROR share the gap view, and LOADING or REFRESHING show the
     * progress bar; the swipe spinner runs only in REFRESHING.
     */
    fun setState(state: State) {
        curState = state
        binding.list.setVisibleOrGone(state == State.READY)
        binding.gap.setVisibleOrGone(state == State.EMPTY || state == State.ERROR)
        binding.progressBar.root.setVisibleOrGone(state == State.LOADING || state == State.REFRESHING)
        binding.swipeLayout.isRefreshing = state == State.REFRESHING
        invalidateSearchBtn()
    }

    fun onSearchInputChanged(input: CharSequence) {
        // Trimming means whitespace-only input counts as blank and keeps search disabled.
        searchInput = input.toString().trim()
        invalidateSearchBtn()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This touches the lazy paginator, so it creates one if no refresh ever ran.
        paginator.release()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list on every resume, not just the first.
        refresh()
    }

    fun onSearchClick() {
        search()
    }

    private fun invalidateSearchBtn() {
        // Search stays blocked while the list loads or refreshes, or while a code lookup is
        // running.
        val isDisabled = searchInput.isBlank()
                         || curState == State.LOADING
                         || curState == State.REFRESHING
                         || searchingByCode
        binding.searchBar.searchIcon.isEnabled = !isDisabled
    }

    private fun search() {
        setSearchInProgress(true)
        // doOnTerminate runs after both success and error, so the icon comes back either way;
        // track(this) ties the subscription to this component.
        InstanceFetcher.INSTANCE.getInstanceByCode(searchInput.trim())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { setSearchInProgress(false) }
            .subscribe(InstanceFetcher.INSTANCE::redirectTo, {
                InstanceFetcher.INSTANCE.handleError(binding.context, it)
            })
            .track(this)
    }

    fun refresh() {
        setState(State.REFRESHING)
        paginator.refresh()
    }

    private fun setSearchInProgress(searching: Boolean) {
        searchingByCode = searching
        // Clears the icon image while searching so the small progress bar shows in its place.
        val icon = if (!searching) ZalveroUtil.INSTANCE.getBitmapFromDrawable(binding.context, DrawableIds.ic_search) else null
        binding.searchBar.searchIcon.setImageBitmap(icon)
        binding.searchBar.searchPb.setVisibleOrGone(searching)
        invalidateSearchBtn()
    }
    

    // Entries without the flag come first in ascending order; flagged ones follow a divider in descending order.
    private fun List<ZalveroInstanceInfo>.prepareListItems(): List<ModelItem<*, *>> {
        // A missing group gives null, so that section is skipped, and the divider appears only
        // when at least one entry is pinned; for example, dates 3p, 1, 2, 5p give 1, 2, divider,
        // 5, 3.
        val grouped = this.groupBy { it.isPinned }
        val pinned = grouped[true]?.sortedByDescending { it.date }
        val all = grouped[false]?.sortedBy { it.date }
        val result = mutableListOf<ModelItem<*, *>>()
        all?.apply { 
            result.addAll(this.map { EventItemAdapter(it) })
        }
        pinned?.apply {
            result.add(EventDividerAdapter())
            result.addAll(this.map { EventItemAdapter(it) })
        }
        return result
    }

    enum class State {
        READY,
        EMPTY,
        ERROR,
        LOADING,
        REFRESHING,
    }

    companion object {
        
    }
}
