/*
 * Receives an exception together with an object-valued map and a string-valued map, all marked
 * non-null.
 */
package app.loans.factories;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface LoanFailureCallback {
  void onFailure(@NotNull final Exception exception, @NotNull final Map<String, Object> map,
      @NotNull final Map<String, String> map2);

}
