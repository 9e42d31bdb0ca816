/*
 * An EntityFilter with no extra fields, passed to applyFilter.
 */
package collection.flow.model;

public final class BasicEntityFilter extends EntityFilter {
    public BasicEntityFilter(Integer num, String str, Integer num2) {
        super(num, str, num2);
    }
}
