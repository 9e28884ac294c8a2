/*
 * Supplies the search label by reading the search hint string from the application's resources.
 */
package search2

import android.app.Application
import app.feed.merchant.SearchLabelProvider

class SearchHintProvider(
    private val application: Application
) : SearchLabelProvider {
    override fun getLabel(): String = application.getResources().getString(Strings.search_hint)
}
