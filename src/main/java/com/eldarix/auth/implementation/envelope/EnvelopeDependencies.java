package com.eldarix.auth.implementation.envelope;

import app.json2.JsonConverter;

/**
 * Providers used to build {@link IdentityProductFlowExperience} instances.
 */
public final class EnvelopeDependencies {
  /**
   * Parameters arrive in the reverse order of the fields they fill.
   */
  public EnvelopeDependencies(Ou.b_2 dependencyProvider,
      xw.a_2 provider) {
    sessionProvider = provider;
    clientProvider = dependencyProvider;
  }

  /**
   * sessionProvider gives the JSON converter; clientProvider is read as the locale provider.
   */
  public final xw.a_2<JsonConverter> sessionProvider;
  public final Ou.b_2 clientProvider;

}
