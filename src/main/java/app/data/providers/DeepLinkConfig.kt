/*
 * Bundles the deep-link parameter sources with a configuration holder.
 */
package app.data.providers

import app.config.ConfigHolder

class DeepLinkConfig(
    val deepLinkActionProviders: Set<ParamsSource>,
    val deeplinkConfigurationUseCase: ConfigHolder
)
