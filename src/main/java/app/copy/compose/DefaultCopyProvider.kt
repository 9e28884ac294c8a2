/*
 * Wraps composable content in the design-system theme and supplies it with a default copy config
 * and the plain copy formatter, for callers that have no copy dependencies of their own. The two
 * copy locals are passed ahead of the caller's values, so anything the caller supplies comes after
 * them in the same call.
 */
package app.copy.compose

import theme.ProvideDesignSystemTheme as ProvideAffirmTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import app.copy.render.ConfigDefaults
import app.copy.render.ConfigSource
import app.copy.render.CopySpanFactory
import app.ui.color.ColorConverter
import app.ui.color.ColorValue
import ui.copy.LocalCopyConfig
import ui.copy.LocalCopyFormatter

object DefaultCopyProvider : ArrayDispatcher {
    @Composable
    override fun dispatch(
        values: Array<ProvidedValue<*>>,
        content: @Composable () -> Unit,
    ) {
        // Provide the copy locals with default values ahead of [values]
        ProvideAffirmTheme(
            LocalCopyConfig provides DefaultCopyConfig.Config,
            LocalCopyFormatter provides CopySpanFactory,
            *values,
            content = content,
        )
    }

    /**
     * A Kotlin object is built on first access, so this single shared config is created the first
     * time dispatch runs.
     */
    private object DefaultCopyConfig {
        /**
         * Combines the loader instance and defaults with the primary button text color and the
         * link text color, each converted from the color enum.
         */
        val Config =
            ConfigSource(
                ConfigDefaults.Loader.Instance,
                ConfigDefaults.Defaults,
                ColorConverter.convert(ColorValue.PrimaryButtonTextColor),
                ColorConverter.convert(ColorValue.LinkLinkTextColor),
            )
    }
}
