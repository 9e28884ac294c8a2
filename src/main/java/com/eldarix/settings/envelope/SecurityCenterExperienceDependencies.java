/*
 * Holds the two providers that SecurityCenterExperienceProvider reads when it builds a
 * SecurityCenterExperience: an untyped provider whose value is cast to LocaleProvider, and a
 * JsonConverter provider.
 */
package com.eldarix.settings.envelope;


import app.json2.JsonConverter;

import javax.inject.Provider;

public final class SecurityCenterExperienceDependencies {
    public final dagger.internal.Provider dependencyProvider;
    public final Provider<JsonConverter> experienceProvider;

    public SecurityCenterExperienceDependencies(
            dagger.internal.Provider dependencies,
            Provider<JsonConverter> experienceProvider) {
        this.dependencyProvider = dependencies;
        this.experienceProvider = experienceProvider;
    }
}
