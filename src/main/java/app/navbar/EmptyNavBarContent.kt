package app.navbar

import androidx.compose.runtime.Composable

/**
 * Composable with no parameters that emits no UI at all.
 */
@Composable
internal fun EmptyNavBarContent() {
  // Empty composable
}
