/*
 * A stateless MdpBottomSheetState used through the shared INSTANCE; every LoadingState equals
 * every other, so the fixed hash code keeps equals and hashCode consistent.
 */
package com.eldarix.browser.implementation.bottomsheet.mdp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadingState implements BrowserMdpBottomSheetViewModel.MdpBottomSheetState {
  @NotNull public static final LoadingState INSTANCE = new LoadingState();

  @Override
  public final boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LoadingState)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 1055751474;
  }

  @Override
  @NotNull
  public final String toString() {
    return "Loading";
  }
}
