package app.compose.loading

import androidx.compose.runtime.Composable
import scope.BoxedContentScope

// Renders nothing while loading.
internal val loadingContent: (@Composable BoxedContentScope.() -> Unit) = {
}
