/*
 * Describes one list row with an optional icon, title and body copy, all defaulting to null.
 */
package app.display

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import androidx.compose.ui.graphics.painter.Painter

data class ListItem(
    val icon: Painter? = null,
    val title: AffirmCopy.AffirmMark? = null,
    val content: AffirmCopy? = null
)
