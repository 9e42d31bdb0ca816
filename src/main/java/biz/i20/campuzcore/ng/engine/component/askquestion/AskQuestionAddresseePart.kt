/*
 * Manages the addressee picker of an ask question form: it holds the chosen target and the allowed
 * targets, and mirrors both onto a bound layout. After bindTo attaches the binding,
 * updatePossibleTargets drops a target that is no longer allowed and auto-picks a lone candidate.
 * Picking goes through the parent's single-pick flow. A pick, an empty result, an error or a
 * cancel ends in onAddresseePicked or clearSelection, which redraw the buttons from target.
 */
package biz.i20.campuzcore.ng.engine.component.askquestion

import android.view.ViewGroup
import app.ui.util.setVisibleOrGone
import app.rxtrackable.RxTrackable
import app.rxtrackable.trackReplace
import biz.i20.campuzcore.R
import biz.i20.campuzcore.databinding.ComponentAskQuestionAddresseeBinding
import app.home.cards.ListEntityComponent
import app.list.holder.ListEntityViewHolder
import app.engine.manager.ComponentFactory
import app.entity.factory.ActionResolver
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.entity.ViewComponentObject
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import zalvero.askquestion.form.AskQuestionComponent

/**
 * It encapsulates the addressee selector part of an ask question component.
 *
 * A user can have multiple addressees. If user has only one addressee,
 * that addressee is auto selected and the selector is hidden.
 */
class AskQuestionAddresseePart(
        private val parent: AskQuestionComponent
) : RxTrackable by parent {

    companion object

    /**
     * Target address of the question
     */
    var target: EntityObject? = null

    /**
     * Replaced as a whole by updatePossibleTargets; it is read when drawing the cancel controls
     * and when building the pick action.
     */
    var possibleTargets = listOf<EntityObject>()

    /**
     * Stays null until bindTo runs; every view access uses safe calls, so earlier calls only
     * change state.
     */
    private var binding: ComponentAskQuestionAddresseeBinding? = null

    fun bindTo(binding: ComponentAskQuestionAddresseeBinding) {
        this.binding = binding
        binding.part = this
        binding.addAdresseeBtn.text = computeAddAddresseeBtn()
        // Draws the buttons from any target or list set before binding.
        invalidateBtns()
    }

    fun updatePossibleTargets(targets: List<EntityObject>) {
        this.possibleTargets = targets

        // If user has multiple addressees, show addressee selector othervise
        // hide it.
        binding?.root?.setVisibleOrGone(targets.size > 1)

        // If target doesn't exist in list clear it.
        target?.apply {
            // Matches with equalsWith rather than reference equality, so a reloaded copy of the
            // same entity keeps the selection.
            if (!targets.any { it.equalsWith(this) })
                clearSelection()
        }

        // If there is only one address auto select. Otherwise user must pick one.
        if (targets.size == 1)
            // Runs even when that entity is already the target, so its view is rebuilt. With an
            // empty list the root is hidden and any target is cleared.
            onAddresseePicked(targets.first())

        invalidateBtns()
    }

    /**
     *  Call this function to re-draw buttons.
     */
    fun invalidateBtns() {
        binding?.addAdresseeBtn?.setVisibleOrGone(computeAddBtnVisibility(target))

        // Example: with two targets and one picked, cancel shows and add hides. With one target
        // auto-picked, cancel stays hidden, so the lone addressee can't be cleared.
        val showSelectAndClearBtn = computeCancelVisibility(possibleTargets, target)
        binding?.cancelIcon?.setVisibleOrGone(showSelectAndClearBtn)
        binding?.cancelBtn?.setVisibleOrGone(showSelectAndClearBtn)
    }

    private fun computeAddBtnVisibility(target: EntityObject?) = target == null

    private fun computeCancelVisibility(possibleTargets: List<EntityObject>, target: EntityObject?) =
            possibleTargets.size > 1 && target != null

    // region Callbacks

    /**
     * On add addressee button click
     */
    fun onAddAddresseeClick() {
        // Passes the current target into the pick flow. Results are moved to the main thread
        // because the callbacks touch views. Under trackReplace the subscription is tracked by the
        // key "pickAddressee".
        parent.goPickSingle(
                ActionResolver.INSTANCE.createAddresseePickAction(parent, possibleTargets), target)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(::onNoAddresseePicked)
                .doOnSuccess(::onAddresseePicked)
                .subscribe({}, ::onEntityPickError)
                .trackReplace("pickAddressee", this)
    }

    /**
     * Logs the error and falls back to no addressee.
     */
    private fun onEntityPickError(err: Throwable) {
        Timber.e(err)
        clearSelection()
    }

    private fun onNoAddresseePicked() {
        clearSelection()
    }

    fun onCancelClick() {
        clearSelection()
    }

    private fun clearSelection() {
        target = null
        removeAskTargetView()
        invalidateBtns()
    }

    /**
     * A "buttonName" string on the component object takes priority over the default resource
     * label.
     */
    private fun computeAddAddresseeBtn(): String = parent.getComponentObject().getStringOrNull("buttonName")
            ?: parent.getCurrentActivity().getString(R.string.component_ask_question_addressee)

    private fun onAddresseePicked(addressee: EntityObject) {
        this.target = addressee
        // Empties the container first so the new view replaces the old one.
        removeAskTargetView()
        showAddresseeComponent(createAddresseeComponent(addressee))
        invalidateBtns()
    }

    private fun createAddresseeComponent(entity: EntityObject) =
            ComponentFactory.INSTANCE.createComponent(ViewComponentObject(entity), parent)

    private fun showAddresseeComponent(component: ListEntityComponent) {
        val activity = parent.getCurrentActivity()
        val container = binding?.addresseeContainer

        // The view is bound, then added to the container, and only then are its margins set, since
        // layoutParams come from the container.
        component.generateView(activity, container).apply holder@ {
            component.bindData(activity, ListEntityViewHolder(this@holder), false)
            container?.addView(this@holder)

            // Set side margins
            val sideMargin = activity.resources.getDimensionPixelSize(
                    R.dimen.component_ask_question_side_margin
            )
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = sideMargin
                rightMargin = sideMargin
            }.let { updatedLayoutParams ->
                layoutParams = updatedLayoutParams
            }
        }
    }

    // endregion

    /**
     * Removes the shown addressee view
     */
    private fun removeAskTargetView() {
        // Empties the container, which holds only the current addressee view.
        binding?.addresseeContainer?.removeAllViews()
    }
}
