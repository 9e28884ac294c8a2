/*
 * Holds the two providers IdentityProductFlowExperienceFactory reads: a JsonConverter and an
 * untyped one that is cast there to LocaleProvider.
 */
package com.eldarix.auth.implementation.envelope;

import app.json2.JsonConverter;

/**
 * Providers used to build {@link IdentityProductFlowExperience} instances.
 */
public final class EnvelopeDependencies {
  /**
   * Arguments bind in reverse order: the first becomes clientProvider, the second sessionProvider.
   */
  public EnvelopeDependencies(dagger.internal.Provider dependencyProvider,
      javax.inject.Provider provider) {
    sessionProvider = provider;
    clientProvider = dependencyProvider;
  }

  public final javax.inject.Provider<JsonConverter> sessionProvider;
  public final dagger.internal.Provider clientProvider;

}
