package app.callbacks4;

/**
 * Static, so one value holds for the whole process and every presenter shares it.
 */
public final class OnboardingFlags {

  /** Set once the intro page has opened the onboarding path. */
  public static boolean bankLinked = false;

  /** Set when the intro page should reload the card status when it next attaches; it clears it on detach. */
  public static boolean refreshRequested = false;
}
