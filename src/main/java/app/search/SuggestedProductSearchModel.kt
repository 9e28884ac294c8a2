package app.search

class SuggestedProductSearchModel(
)
{
    /**
     * Any two instances compare equal, because the class holds no fields to compare.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj is SuggestedProductSearchModel) {
                return true
        }
        return false
    }

    // Hashing is not supported for this model.
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        // Fields are printed as fixed values; nothing is read from the instance.
        return ("SuggestedProductSearchModel(prefix=" + null + ", searchTerm=" + null + ", id="
                + 0 + ")")
    }

}
