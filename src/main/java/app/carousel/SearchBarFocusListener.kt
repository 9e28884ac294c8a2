/*
 * Recolors the search bar's search icon when focus changes: indigo50 from the theme while focused,
 * gray40 once focus is lost, with both colors resolved from the search bar's context each time.
 */
package app.carousel

import android.view.View
import app.capture.ContextUtils
import app.resources4.ResourceIds
import com.eldarix.ui.widget.SearchBar

class SearchBarFocusListener(
    val searchBar: SearchBar
) : View.OnFocusChangeListener {
    override fun onFocusChange(
        v: View?,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            searchBar.binding.searchIcon.setColorFilter(
                ContextUtils.getThemeColor(ResourceIds.indigo50, searchBar.context)
            )
        } else {
            searchBar.binding.searchIcon.setColorFilter(
                ContextUtils.getThemeColor(ResourceIds.gray40, searchBar.context)
            )
        }
    }
}
