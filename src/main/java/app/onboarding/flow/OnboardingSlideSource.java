package app.onboarding.flow;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public interface OnboardingSlideSource {
  @NotNull
  List<Object> getSlides(@NotNull Locale locale);

  boolean isLocaleSelectorVisible();

  int getSlideCount();

  /** Whether sign-in always opens the web sign-in page; when false the sign-in experiment decides. */
  default boolean isWebSignInEnabled() {
    return false;
  }
}
