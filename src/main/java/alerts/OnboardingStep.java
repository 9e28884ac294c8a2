/*
 * Models onboarding steps as seven nested final classes that implement the same empty interface.
 * Each class exposes a shared INSTANCE. The classes carry no data and do not override equals, so a
 * step is identified by its class. Comparing with == matches only the INSTANCE object, while
 * instanceof matches any object of that class.
 */
package alerts;

import org.jetbrains.annotations.NotNull;

public interface OnboardingStep {

    /**
     * The implicit constructor is public, so new WelcomeStep() creates an object that is not ==
     * INSTANCE; the same holds for each step class.
     */
    final class WelcomeStep implements OnboardingStep {
        @NotNull public static final WelcomeStep INSTANCE = new WelcomeStep();
    }

    final class ReviewStep implements OnboardingStep {
        @NotNull public static final ReviewStep INSTANCE = new ReviewStep();
    }

    final class ConfirmStep implements OnboardingStep {
        @NotNull public static final ConfirmStep INSTANCE = new ConfirmStep();
    }

    final class IntroStep implements OnboardingStep {
        @NotNull public static final IntroStep INSTANCE = new IntroStep();
    }

    final class DetailsStep implements OnboardingStep {
        @NotNull public static final DetailsStep INSTANCE = new DetailsStep();
    }

    final class SummaryStep implements OnboardingStep {
        @NotNull public static final SummaryStep INSTANCE = new SummaryStep();
    }

    final class FinishStep implements OnboardingStep {
        @NotNull public static final FinishStep INSTANCE = new FinishStep();
    }
}
