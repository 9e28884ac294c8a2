/*
 * Declares page events. The one shown, a close-button click, carries no data and is used through
 * its INSTANCE singleton.
 */
package com.eldarix.incentives.implementation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PageEvent {

  public static final class CloseButtonClicked implements PageEvent {
    @NotNull public static final CloseButtonClicked INSTANCE = new CloseButtonClicked();
    @Override public final boolean equals(@Nullable final Object obj) {
      return this == obj ?
          true :
          (obj instanceof CloseButtonClicked ? true : false);
    }
    @Override @NotNull public final String toString() {
      return "CloseButtonClicked";
    }
    /**
     * The constant hash stays consistent with equals, which treats every CloseButtonClicked as
     * equal.
     */
    @Override public final int hashCode() {
      return 891964423;
    }
  }
}
