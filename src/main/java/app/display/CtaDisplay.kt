/*
 * Holds a call-to-action item: its click handler and the copy it shows.
 */
package app.display

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class CtaDisplay(
    val onClick: () -> Unit,
    val content: AffirmCopy.AffirmMark
) : SectionItem
