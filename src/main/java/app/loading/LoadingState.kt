/*
 * The loading state with no data: the private constructor leaves instance as its only value, and
 * as a LoadState of Nothing it stands for any T.
 */
package app.loading

class LoadingState private constructor() : LoadState<Nothing> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadingState) return false
        return true
    }

    override fun hashCode(): Int {
        return 1010978665
    }

    override fun toString(): String {
        return "Loading"
    }

    companion object {
        @JvmField
        val instance = LoadingState()
    }
}
