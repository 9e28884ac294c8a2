/*
 * Holds composable lambdas as fixed values so that callers reuse the same instances: a placeholder
 * list row, a close icon for a box, and a box text reading "Loading".
 */
package app.search.canada

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.resources4.DrawableResources
import com.eldarix.search.implementation.universalsearch.ca.ShowSearchBar
import androidx.compose.ui.res.painterResource

object SearchComposables {
    /**
     * The item index is ignored, so every placeholder row looks the same.
     */
    val itemsContent: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        ShowSearchBar()
    }
    val closeIconRow: @Composable BoxScope.() -> Unit = {
        Icon(painterResource(DrawableResources.icon_close), null)
    }
    val loadingRow: @Composable BoxScope.() -> Unit = {
        Text("Loading")
    }
}
