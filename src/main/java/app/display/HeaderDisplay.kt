/*
 * Holds a section header whose title and body copy are both optional, defaulting to null.
 */
package app.display

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class HeaderDisplay(
    val title: AffirmCopy.AffirmMark? = null,
    val content: AffirmCopy.AffirmMark? = null
) : SectionItem
