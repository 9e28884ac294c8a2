/*
 * Wraps a LocaleResolverRegionProvider so it can be handed on as one held value.
 */
package app.config

import app.di2.LocaleResolverRegionProvider

public final class ConfigHolder {
  public val config: LocaleResolverRegionProvider

  public constructor(config: LocaleResolverRegionProvider) {
    this.config = config
  }
}
