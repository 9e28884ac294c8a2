package com.eldarix.settings.envelope;

import Ou.b_2;

import app.json2.JsonConverter;

import xw.a_2;

/**
 * Holds the two providers that SecurityCenterExperienceProvider reads. dependencyProvider is
 * untyped and is cast to LocaleProvider there.
 */
public final class SecurityCenterExperienceDependencies {
    public final b_2 dependencyProvider;
    public final a_2<JsonConverter> experienceProvider;

    public SecurityCenterExperienceDependencies(
            b_2 dependencies,
            a_2<JsonConverter> experienceProvider) {
        this.dependencyProvider = dependencies;
        this.experienceProvider = experienceProvider;
    }
}
