/*
 * Contract for Branch tracking: handleEvent takes a standard Branch event with string link
 * properties, and handleSession takes an OnboardingEvent; all arguments are annotated non-null.
 */
package app.branch.tracking;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import analytics.events5.OnboardingEvent;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;

public interface EventHandler {

    void handleEvent(@NotNull BRANCH_STANDARD_EVENT event, @NotNull Map<String, String> linkProperties);

    void handleSession(@NotNull OnboardingEvent event);
}
