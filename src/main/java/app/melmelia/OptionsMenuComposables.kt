/*
 * Holds one shared composable lambda that renders the options-menu button.
 */
package app.melmelia

import androidx.compose.runtime.Composable

object OptionsMenuComposables {
    val optionsMenuComposable: @Composable () -> Unit = { OptionsMenuButtonContent() }
}
