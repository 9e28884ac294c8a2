/*
 * Exposes a page's navigation target and a stream of boolean loan states.
 */
package app.lanes;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface EndOfLoanPage {
  @NotNull
  public abstract Flow<Boolean> getLoanState();

  @NotNull
  public abstract NavigationTarget getId();
}
