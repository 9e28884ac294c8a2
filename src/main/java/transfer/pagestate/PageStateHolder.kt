/*
 * Wraps a single PageState, so a holder built with no argument starts in LoadingState. Equality
 * and hashing delegate entirely to the wrapped state.
 */
package transfer.pagestate

public data class PageStateHolder(
    public val pageState: PageState = PageState.LoadingState
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageStateHolder) return false

        if (pageState != other.pageState) return false

        return true
    }

    override fun hashCode(): Int {
        // Returning the wrapped state's hash keeps two holders of equal states in the same bucket,
        // matching equals.
        return pageState.hashCode()
    }

    override fun toString(): String {
        return "NSFTransferPageState(pageState=$pageState)"
    }
}
