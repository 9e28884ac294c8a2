/*
 * Renders a Cta entry inside the animated item wrapper through EntryRenderer, giving it a
 * navigation callback that ignores every destination.
 */
package app.dortavel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.drawable2.ChatEvents.Cta
import app.drawable2.ViewComponents

@Composable
fun LazyItemScope.EntryItemWithNavigationLambda(
    actions: ViewComponents,
    entry: Cta,
) = FeedScreens.showAnimatedItem(this, actions, entry) {
    EntryRenderer.renderEntryWithNavigation(entry, NoOpNavigationLambda)
}
