/*
 * Returns null for each index inside list and throws for any index outside it.
 */
package feed.merchant.ui

class SingleSelectSection<T> (private val list: List<T>) : (Int) -> T? {
    override fun invoke(index: Int): T? {
        list[index]
        return null
    }
}
