/*
 * Declares a boolean test applied to a non-null URL string.
 */
package app.browser;

import org.jetbrains.annotations.NotNull;

public interface UrlPredicate {
  boolean matches(@NotNull String str);
}
