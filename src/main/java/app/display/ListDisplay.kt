/*
 * Holds a list section: an optional title and its rows, empty by default.
 */
package app.display

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class ListDisplay(
    val title: AffirmCopy.AffirmMark? = null,
    val items: List<ListItem> = emptyList()
) : SectionItem
