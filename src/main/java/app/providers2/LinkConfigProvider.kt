/*
 * Supplies a CopyRenderProvider built around the config taken from the injected ConfigSource
 * provider.
 */
package app.providers2

import app.copy.render.ConfigSource
import app.copy.render.CopyRenderProvider
import app.copy.render.CopyRenderer
import dagger.internal.Provider
import linkconfig.LinkConfigDependency

internal class LinkConfigProvider(
    dependency: LinkConfigDependency,
    private val configProvider: Provider<ConfigSource>
) : Provider<Any> {
    /**
     * Each call builds a new renderer and provider. A null config throws IllegalStateException
     * instead of producing a provider.
     */
    override fun get(): CopyRenderProvider? {
        val copyConfig = configProvider.get()
            ?: throw IllegalStateException("Link config required")
        return CopyRenderProvider(CopyRenderer(copyConfig))
    }
}
