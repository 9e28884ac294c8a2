/*
 * Holds a tab with its placement numbers; equals and hashCode are overridden so that count takes
 * no part in either.
 */
package app.tabs

data class IAHomeTabType(
    val tab: NavTab,
    val position: Int,
    val section: Int,
    val count: Int,
    val index: Int,
    val version: Int
) {
    /**
     * Instances that differ only in count are equal; for example, count 3 and count 5 with every
     * other field matching compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as IAHomeTabType

        if (tab != other.tab) return false
        if (position != other.position) return false
        if (section != other.section) return false
        if (index != other.index) return false
        if (version != other.version) return false
        return true
    }

    /**
     * Hashes the same five fields that equals compares, so equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        var result = tab.hashCode()
        result = 31 * result + position
        result = 31 * result + section
        result = 31 * result + index
        result = 31 * result + version
        return result
    }
}
