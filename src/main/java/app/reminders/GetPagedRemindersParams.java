/*
 * Holds one page size as an immutable value, with equality, hashing and text form all computed
 * from that single int.
 */
package app.reminders;

public final class GetPagedRemindersParams {
    public final int pageSize;

    public GetPagedRemindersParams(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; because the class is final,
        // this check stays symmetric.
        if (!(obj instanceof GetPagedRemindersParams)) {
            return false;
        }
        return this.pageSize == ((GetPagedRemindersParams) obj).pageSize;
    }

    @Override
    public final int hashCode() {
        return this.pageSize;
    }

    @Override
    public final String toString() {
        return new StringBuilder("GetPagedRemindersParams(pageSize=").append(this.pageSize).append(')').toString();
    }
}
