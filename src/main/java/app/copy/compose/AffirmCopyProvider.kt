package app.copy.compose

import theme.ProvideDesignSystemTheme as ProvideAffirmTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import app.copy.render.ConfigSource
import app.copy.render.CopySpanFactory
import ui.copy.LocalCopyConfig
import ui.copy.LocalCopyFormatter

/**
 * Provides dependencies to [content].
 */
class AffirmCopyProvider(
    private val copyConfig: ConfigSource,
    private val affirmCopyToAnnotatedStringMapper: CopySpanFactory,
    private val dependencyProviders: Set<ProvidedValue<*>>,
) : ArrayDispatcher {
    /**
     * @param content Composable content, which are supplied with providers passed
     */
    @Composable
    override fun dispatch(
        values: Array<ProvidedValue<*>>,
        content: @Composable () -> Unit,
    ) {
        // ordering is important here, values provided as arguments should come last
        ProvideAffirmTheme(
            LocalCopyConfig provides copyConfig,
            LocalCopyFormatter provides affirmCopyToAnnotatedStringMapper,
            *dependencyProviders.toTypedArray(),
            *values,
            content = content,
        )
    }
}
