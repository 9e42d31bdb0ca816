/*
 * Function object that stores a picked year as the filter's graduation year.
 */
package app.ui.list.component

import app.ui.list.component.UserEducationFilterComponent.InnerFilter

class GraduationYearSetter(private val filter: InnerFilter) : (Int) -> Unit {
    override fun invoke(year: Int) {
        filter.graduationYear = year
    }
}
