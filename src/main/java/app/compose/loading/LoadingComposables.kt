package app.compose.loading

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope as BoxedContentScope

// Renders nothing while loading.
internal val loadingContent: (@Composable BoxedContentScope.() -> Unit) = {
}
