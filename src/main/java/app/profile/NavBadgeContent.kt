/*
 * A composable function object over BoxScope that shows a badge in the critical color when count
 * is at least 1, and nothing for zero or negatives.
 */
package app.profile

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import theme.LocalColors

class NavBadgeContent(val count: Int) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        if (count >= 1) {
            Badge(
                containerColor = LocalColors.current.contentCritical
            )
        }
    }
}
