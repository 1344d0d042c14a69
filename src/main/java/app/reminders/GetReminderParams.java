/*
 * Wraps one reminder id as an immutable value whose equality, hash and text form all depend only
 * on that int.
 */
package app.reminders;

public final class GetReminderParams {
    public final int reminderId;

    public GetReminderParams(int reminderId) {
        this.reminderId = reminderId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetReminderParams)) {
            return false;
        }
        return this.reminderId == ((GetReminderParams) obj).reminderId;
    }

    @Override
    public final int hashCode() {
        // The id itself is the hash, so equal ids always hash alike; for example, id 42 hashes to
        // 42.
        return this.reminderId;
    }

    @Override
    public final String toString() {
        return new StringBuilder("GetReminderParams(id=").append(this.reminderId).append(')').toString();
    }
}
