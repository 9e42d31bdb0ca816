/*
 * Orders educations by label in reverse order, because the arguments are swapped in compareValues.
 */
package app.ui.list.component

import biz.i20.data.database.wrap.user.Education

class EducationComparator : Comparator<Education> {
    override fun compare(o1: Education, o2: Education): Int {
        return compareValues(o2.label, o1.label)
    }
}
