package com.eldarix.settings.envelope;

import dagger.internal.Provider;

import app.json2.JsonConverter;


/**
 * Holds the two providers that SecurityCenterExperienceProvider reads. dependencyProvider is
 * untyped and is cast to LocaleProvider there.
 */
public final class SecurityCenterExperienceDependencies {
    public final Provider dependencyProvider;
    public final javax.inject.Provider<JsonConverter> experienceProvider;

    public SecurityCenterExperienceDependencies(
            Provider dependencies,
            javax.inject.Provider<JsonConverter> experienceProvider) {
        this.dependencyProvider = dependencies;
        this.experienceProvider = experienceProvider;
    }
}
