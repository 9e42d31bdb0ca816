/*
 * Shows one editable education entry in a profile list by copying a
 * PendingUserProfile.PendingEducation into observable properties that the item layout reads
 * through the getters. populateFields copies the institution name and both years into those
 * observables. It runs at construction and again after each change made through the year pickers
 * or setInstitution, and each of those changes also calls onRequestEditMode. The two year pickers
 * keep admission no later than graduation by moving the other year when needed. validate sets the
 * three error flags from the entry's null fields.
 */
package app.profile.education

import android.content.DialogInterface
import androidx.databinding.ObservableInt
import app.R
import app.ui.binding.DoubleItemBinding
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity
import biz.i20.campuzcore.util.dialogs.ConfirmationDialogs
import biz.i20.data.database.entity.EntityObject

class EducationItem(
    private val overallItemsCount: ObservableInt,
    private val currentItemIndex: Int,
    private val pendingEducation: PendingUserProfile.PendingEducation,
    private val onInstitutionClick: ((EducationItem) -> Unit),
    private val onRemoveClick: ((EducationItem) -> Unit),
    private val onRequestEditMode: (() -> Unit),
    private val activity: ScreenActivity?
) : BindingItem<DoubleItemBinding>(), EducationEditListener {
    /**
     * Starts as the pending education id's hash widened to Long, so items built for the same id
     * get the same identifier; the setter only stores the value.
     */
    override var identifier: Long = pendingEducation.id.hashCode().toLong()
        set(i) {
            field = i
        }

    /**
     * Observable flags the layout can watch; the delegated Boolean properties below read and write
     * through them.
     */
    private val oRequired = ObservableBoolProperty()
    private val oInstitutionWrong = ObservableBoolProperty()
    private val oYearOfAdmissionWrong = ObservableBoolProperty()
    private val oYearOfGraduationWrong = ObservableBoolProperty()

    private val oCurrentInstitutionTitle = ObservableStringProperty()
    private val oYearOfAdmission = ObservableStringProperty()
    private val oYearOfGraduation = ObservableStringProperty()

    override fun setRequired(required: Boolean) = oRequired.set(required)
    var institutionWrong: Boolean by oInstitutionWrong
    var yearOfAdmissionWrong: Boolean by oYearOfAdmissionWrong
    var yearOfGraduationWrong: Boolean by oYearOfGraduationWrong

    var currentInstitutionTitle: String? by oCurrentInstitutionTitle
    var yearOfAdmission: String? by oYearOfAdmission
    var yearOfGraduation: String? by oYearOfGraduation

    /**
     * Runs at construction so the observables hold the entry's values before the first bind.
     */
    init {
        populateFields()
    }

    private fun populateFields() {
        val pendingEducation = this.pendingEducation
        // A null institution leaves the title null rather than empty.
        currentInstitutionTitle = pendingEducation.institution?.getStringOrEmpty("name")

        yearOfAdmission = pendingEducation.yearOfAdmission?.toString()

        yearOfGraduation = pendingEducation.yearOfGraduation?.toString()
    }

    fun getOOverallItemsCount() = overallItemsCount
    fun getOInstitutionWrong() = oInstitutionWrong
    fun getOYearOfAdmissionWrong() = oYearOfAdmissionWrong
    fun getOYearOfGraduationWrong() = oYearOfGraduationWrong

    fun getCurrentItemIndex() = currentItemIndex
    fun getOnInstitutionClick() = onInstitutionClick
    fun getOnRemoveClick() = onRemoveClick
    fun getOCurrentInstitutionTitle() = oCurrentInstitutionTitle
    fun getOYearOfAdmission() = oYearOfAdmission
    fun getOYearOfGraduation() = oYearOfGraduation
    fun getOnRequestEditMode() = onRequestEditMode
    fun getPendingEducation() = pendingEducation


    /**
     * Caps the range at the current year. If the stored graduation year is earlier than the picked
     * year, graduation is raised to match: graduation 2018 and admission picked as 2020 gives
     * graduation 2020.
     */
    fun pickAdmissionYear() {
        val education = pendingEducation
        val startYear = pendingEducation.yearOfAdmission

        val endYear = org.threeten.bp.LocalDate.now().getYear()
        showYearPicker(startYear, endYear, R.string.component_my_profile_pick_admission_year) {
            education.yearOfAdmission = it
            val maxYear =
                education.yearOfGraduation
            if (maxYear != null) {
                if (maxYear < it)
                    education.yearOfGraduation = it
            }
            // Refreshes the observables from the entry so the layout shows any adjusted graduation
            // year too.
            populateFields()
            onRequestEditMode()
        }
    }

    fun pickGraduationYear() {
        val education = pendingEducation
        val startYear = pendingEducation.yearOfGraduation

        // Null lets showYearPicker fall back to its default upper limit, so graduation can be
        // picked in the future.
        val endYear = null
        showYearPicker(startYear, endYear, R.string.component_my_profile_pick_graduation_year) {
            education.yearOfGraduation = it
            val minYear =
                education.yearOfAdmission
            if (minYear != null) {
                // Mirror of the admission rule: admission 2021 with graduation picked as 2019
                // moves admission to 2019.
                if (minYear > it)
                    education.yearOfAdmission = it
            }
            populateFields()
            onRequestEditMode()
        }
    }



    override val layoutRes: Int = R.layout.item_my_profile_user_education

    // Flags each missing field and returns true when none of them is missing.
    override fun validate(): Boolean {
        val admissionYear = pendingEducation.yearOfAdmission
        yearOfAdmissionWrong = admissionYear == null

        val graduationYear = pendingEducation.yearOfGraduation
        yearOfGraduationWrong = graduationYear == null

        val institution = pendingEducation.institution
        institutionWrong = institution == null

        // The flags are reassigned on every call, so errors from an earlier failed check clear
        // once the fields are filled.
        return !listOf(
            yearOfAdmissionWrong,
            yearOfGraduationWrong,
            institutionWrong
        ).any { it }
    }

    /**
     * This is intentionally a no-op because the flags are set inside validate.
     */
    override var isEnabled: Boolean
        get() = true
        set(value) {}

    /**
     * Equal only when the base comparison passes and both items wrap equal pending educations;
     * hashCode combines the same two parts to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EducationItem) return false
        if (!super.equals(other)) return false

        if (pendingEducation != other.pendingEducation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + pendingEducation.hashCode()
        return result
    }

    /**
     * Stores the chosen institution, refreshes the shown title and requests edit mode, in the same
     * order as the year pickers.
     */
    fun setInstitution(institution: EntityObject) {
        pendingEducation.updateInstitution(institution)
        populateFields()
        onRequestEditMode()
    }

    /**
     * @param defaultSelection The default selection.
     * @param maxYear The max year of range or null to use default upper limit.
     * @param dialogTitle The resource id of the title of dialog.
     * @param onPicked A callback triggered when a year has been picked.
     */
    fun showYearPicker(
        defaultSelection: Int?,
        maxYear: Int?,
        dialogTitle: Int,
        onPicked: (Int) -> Unit
    ) {
        // The range is inclusive at both ends: a max of 1960 gives 11 entries, with index 0 being
        // 1950.
        val minYear = 1950
        val actualMaxYear = maxYear ?: org.threeten.bp.LocalDate.now().getYear() + 10
        val pickerItems = (minYear..actualMaxYear).toList()
        val pickerItemsText = pickerItems.map { it.toString() as CharSequence }.toTypedArray()
        // Gives -1 when there is no default or when the stored year lies outside the range,
        // because indexOf returns -1 for a missing value.
        val defaultSelectionIndex =
            defaultSelection?.let { pickerItems.indexOf(it) } ?: -1
        // Needs a non-null activity; the !! throws if the item was built without one.
        val ctx = activity!!
        ConfirmationDialogs.singleChoiceDialog(
            ctx,
            ctx.getString(dialogTitle),
            pickerItemsText,
            defaultSelectionIndex,
            DialogInterface.OnClickListener { dialog, which ->
                onPicked(pickerItems[which])
                // which indexes pickerItems directly, because the text array was built from that
                // list in the same order.
                dialog.dismiss()
            }).show()
    }
}
