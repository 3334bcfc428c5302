/*
 * Any two AutofillSnapshot instances compare equal, since equality checks only the runtime type
 * and no fields.
 */
package app.autofill

class AutofillSnapshot {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AutofillSnapshot) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
