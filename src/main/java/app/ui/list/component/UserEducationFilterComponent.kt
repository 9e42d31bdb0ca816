/*
 * Shows a list of users available for meetings, with controls for filtering by admission year,
 * graduation year and education. createView builds the base list view and then adds one checkbox
 * per education; the year click handlers either open a year picker or clear the year. Every filter
 * change mutates the single InnerFilter held in innerFilterObs and pushes it again. The
 * generator's flatMap then re-runs InnerFilter.filter on the already fetched users, so the list
 * updates without a new request. The two ObservableInt fields mirror the chosen years for data
 * binding.
 */
package app.ui.list.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import app.access.filter.ContentManager
import app.util.type.CollectionSpec
import app.event.util.spec.NamedEntityType
import app.core.main.R
import app.ui.binding.CheckBoxBinding
import app.ui.binding.FiltersBinding
import app.network.ApiManager
import app.ui.component.AlphabetListComponent
import app.ui.component.DCComponent
import collection.flow.model.SimpleCollectionModelFlow
import app.collection.remote.generator.SimpleGenerator
import app.paging.mapErrorsToNetworkException
import app.paging.toInflater
import biz.i20.campuzcore.util.dialog.DialogBuilder
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.entity.ViewComponentObject
import biz.i20.data.database.wrap.user.Education
import androidx.core.view.ViewCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import org.threeten.bp.LocalDate

class UserEducationFilterComponent(
    obj: ViewComponentObject,
    parent: DCComponent?
) : AlphabetListComponent(obj, parent) {

    /**
     * Year shown through data binding; 0 means no year is selected.
     */
    private val graduationYearObs = ObservableInt()
    private val admissionYearObs = ObservableInt()
    override fun getLayoutId(): Int = R.layout.component_list_user_education
    /**
     * Holds the current filter. The same instance is mutated and re-emitted, and the default value
     * means a subscriber gets a filter as soon as it subscribes.
     */
    private val innerFilterObs = BehaviorSubject.createDefault(InnerFilter.defaultFilter())

    /**
     * A year of 0, or an empty education list, switches that criterion off.
     */
    class InnerFilter(
        var admissionYear: Int,
        var graduationYear: Int,
        val checkedEducations: MutableList<Int>
    ) {
        companion object {
            fun defaultFilter(): InnerFilter {
                return InnerFilter(0, 0, mutableListOf())
            }
        }

        private fun isFiltering(): Boolean {
            return checkedEducations.isNotEmpty() || graduationYear > 0 || admissionYear > 0
        }

        // keeps entities with at least one entry matching every active criterion
        fun filter(nonFiltered: List<EntityObject>): List<EntityObject> {
            // When no criterion is active, the input list itself is returned, without copying.
            if (isFiltering()) {
                // Example: admissionYear 2015, graduationYear 0 and no educations. A group with
                // from "2015" passes. A group with from "n/a" parses to null, falls back to 0 and
                // fails.
                return nonFiltered.filter { entityObj ->
                    entityObj.groups.any { group ->
                        ((admissionYear == 0) || (group.getStringOrEmpty("from").toIntOrNull()
                            ?: 0) == admissionYear) &&
                                ((graduationYear == 0) || (group.getStringOrEmpty("to").toIntOrNull()
                            ?: 0) == graduationYear) &&
                                ((checkedEducations.isEmpty()) || checkedEducations.contains(
                            group.getIntOrZero("education")
                        ))
                    }
                }
            }
            return nonFiltered
        }
    }

    private fun createEducationCheckBox(
        education: Education,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View {
        return DataBindingUtil
            .inflate<CheckBoxBinding>(
                inflater,
                R.layout.partial_education_checkbox,
                parent,
                false
            )
            .apply {
                this.checkLabel = education.label
                // Each toggle updates the shared filter and pushes it, which re-filters the list.
                this.checkBox.setOnCheckedChangeListener { _, isChecked ->
                    setEducationChecked(education, isChecked)
                }
            }.root
    }

    /**
     * checkedEducations is a val MutableList, so += and -= change it in place; -= removes one
     * matching id.
     */
    private fun setEducationChecked(education: Education, isChecked: Boolean) {
        val curFilter = fetchCurFilter()
        if (isChecked) {
            curFilter.checkedEducations += education.id
        } else {
            curFilter.checkedEducations -= education.id
        }
        innerFilterObs.onNext(curFilter)
    }

    private fun pickYear(
        defaultYear: Int?,
        maxYear: Int?,
        titleRes: Int,
        yearPicked: (Int) -> Unit
    ) {

        // Years run from 1950 up to maxYear, or to ten years past the current year when maxYear is
        // null. Index i in the dialog is year 1950 + i.
        val years = (1950..(maxYear ?: (LocalDate.now().getYear() + 10))).toList()
        val ctx = currentActivity
        val title = ctx.getString(titleRes)

        // indexOf gives -1 when defaultYear is null or outside the range.
        DialogBuilder.singleChoice(
            ctx, title,
            years.map { it.toString() }.toTypedArray(),
            years.indexOf(defaultYear),
            YearPickDialogListener(yearPicked, years)
        ).show()
    }


    /**
     * The subject starts with a default, so the fallback applies only if it holds no value. A
     * fallback instance is not stored until it is emitted.
     */
    private fun fetchCurFilter() = innerFilterObs.value ?: InnerFilter.defaultFilter()

    private fun initFilters(view: View) {
        val binding = FiltersBinding.bind(view)
        // Exposes this component to the layout's binding expressions.
        binding.component = this

        val inflater = view.context.toInflater()
        // Educations are sorted with EducationComparator, in reverse label order, and their
        // checkboxes are added to binding.filters in that order.
        val educations = ContentManager
            .getEntitiesByType("education")
            .map(::Education)
            .sortedWith(EducationComparator())
            .map { cur ->
                createEducationCheckBox(cur, inflater, binding.filters)
            }

        educations.forEach { binding.filters.addView(it) }
    }

    override fun createCollectionModelFlow(): SimpleCollectionModelFlow {
        return SimpleCollectionModelFlow.create(this, null, object : SimpleGenerator {
            override fun generate(params: Unit): Observable<List<EntityObject>> {

                // Users are fetched, parsed and saved once. flatMap then subscribes to
                // innerFilterObs, so each filter emission yields a freshly filtered list from that
                // same fetched data.
                return ApiManager.getInstance()
                    .availableForMeetingUsers
                    .mapErrorsToNetworkException()
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(FetchUsersMapper)
                    .map(EmptyUsersCheck)
                    .toObservable()
                    .flatMap { unfiltered ->
                        innerFilterObs.map(FilterUsersMapper(unfiltered))
                    }
            }

            override fun isRemoteGenerator(): Boolean {
                return true
            }

            override fun defineCollectionType(): CollectionSpec {
                return NamedEntityType("user")
            }
        }, null, null, null)
    }

    override fun computeEmptyDataMessage(): String {
        return currentActivity.getString(R.string.component_meeting_user_list_no_users)
    }

    /**
     * Acts as a toggle. With no admission year set, it opens a picker capped at the current year;
     * otherwise it clears the year to 0.
     */
    fun onAdmissionYearClick() {
        val curFilter = fetchCurFilter()

        if (curFilter.admissionYear == 0) {
            pickYear(
                defaultYear = null,
                maxYear = LocalDate.now().getYear(),
                titleRes = R.string.component_list_user_education_pick_admission_year,
                yearPicked = { year ->
                    AdmissionYearSetter(curFilter)(year)
                    admissionYearObs.set(curFilter.admissionYear)
                    innerFilterObs.onNext(curFilter)
                }
            )
        } else {
            // Clearing also updates the bound value and re-emits the filter, so the list drops
            // this criterion.
            curFilter.admissionYear = 0;
            admissionYearObs.set(curFilter.admissionYear)
            innerFilterObs.onNext(curFilter)
        }
    }

    /**
     * Same toggle as onAdmissionYearClick, applied to graduationYear and its observable.
     */
    fun onGraduationYearClick() {
        val curFilter = fetchCurFilter()

        if (curFilter.graduationYear == 0) {
            pickYear(
                defaultYear = null,
                maxYear = LocalDate.now().getYear(),
                titleRes = R.string.component_list_user_education_pick_admission_year,
                yearPicked = { year ->
                    GraduationYearSetter(curFilter)(year)
                    graduationYearObs.set(curFilter.graduationYear)
                    innerFilterObs.onNext(curFilter)
                }
            )
        } else {
            curFilter.graduationYear = 0;
            graduationYearObs.set(curFilter.graduationYear)
            innerFilterObs.onNext(curFilter)
        }
    }

    override fun createView(ctx: Context, group: ViewGroup?): View {
        // The filter views are built after super.createView has created the base view and
        // the list view holder.
        return super.createView(ctx, group).also { view ->
            ViewCompat.setNestedScrollingEnabled(mViewHolder.root, false)
            initFilters(view)
        }
    }

    /**
     * Read by data binding; the value changes only through the year click handlers.
     */
    val admissionYear: ObservableInt
        get() = admissionYearObs

    val graduationYear: ObservableInt
        get() = graduationYearObs

    companion object

}
