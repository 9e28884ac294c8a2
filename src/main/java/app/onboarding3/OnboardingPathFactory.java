/*
 * Builds onboarding navigation paths: an education path chosen by pre-approval status, a path from
 * a step and label, and a default path.
 */
package app.onboarding3;

import com.eldarix.onboarding.implementation.OnboardingEducationPath;
import com.eldarix.onboarding.implementation.OnboardingPath;

import org.jetbrains.annotations.NotNull;

public interface OnboardingPathFactory {
    @NotNull
    OnboardingEducationPath buildEducationPath(boolean isPreapproved);

    @NotNull
    OnboardingPath buildPath(@NotNull final String step, @NotNull final String label);

    @NotNull
    OnboardingPath getDefaultPath();
}
