/*
 * Holds no data: every instance equals every other, and toString prints fixed null and zero
 * values.
 */
package app.search

class SuggestedProductSearchModel(
)
{
    /**
     * Any instance of this class counts as equal, whatever its identity.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj is SuggestedProductSearchModel) {
                return true
        }
        return false
    }

    // All instances share one hash, matching equals.
    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return ("SuggestedProductSearchModel(prefix=" + null + ", searchTerm=" + null + ", id="
                + 0 + ")")
    }

}
