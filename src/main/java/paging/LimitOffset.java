/*
 * Immutable value pairing a page size (limit) with a start position (offset), used as the
 * parameter PageGenerator hands to its page function.
 */
package paging;

public final class LimitOffset
{
    private final int limit;
    private final int offset;
    
    public LimitOffset(int limit, int offset) {
        this.limit = limit;
        this.offset = offset;
    }
    
    public final int getLimit() {
        return limit;
    }
    
    public final int getOffset() {
        return offset;
    }
    
    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        // Same instance is equal without comparing fields.
        if (this != other) {
            if (other instanceof LimitOffset) {
                LimitOffset that = (LimitOffset) other;
                if (limit == that.limit && offset == that.offset) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Example: limit 20, offset 40 gives 20 * 31 + 40 = 660; equal pairs always hash alike.
        return limit * 31 + offset;
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return "LimitOffset(limit=" + limit + ", offset=" + offset + ")";
    }
}
