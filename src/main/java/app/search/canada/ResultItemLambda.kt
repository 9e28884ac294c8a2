package app.search.canada

import com.eldarix.shopping.network.api.ca.generated.MerchantsSearchResult

/** Looks up the content type of the result at an index. */
class ResultItemLambda(
    private val placeholder: NullItemLambda,
    private val results: List<MerchantsSearchResult.SearchResult>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // index must be below results.size, or IndexOutOfBoundsException is thrown. The list
        // builder only asks for indices below size.
        val item = results[index]
        return placeholder(item)
    }
}
