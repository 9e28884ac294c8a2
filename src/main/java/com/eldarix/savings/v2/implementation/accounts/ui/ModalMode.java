package com.eldarix.savings.v2.implementation.accounts.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The different modes the modal can be in.
 */
public interface ModalMode {

  /**
   * The modal is set to verify info mode.
   */
  final class OpenVerifyInfoModalMode implements ModalMode {
    /**
     * The singleton instance of this class.
     */
    @NotNull
    public static final OpenVerifyInfoModalMode INSTANCE = new OpenVerifyInfoModalMode();

    /**
     * Any instance of this class equals any other and never equals null, so callers may compare
     * with equals instead of relying on INSTANCE identity.
     */
    @Override public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof OpenVerifyInfoModalMode)) {
        return false;
      }
      return true;
    }

    /**
     * The value is constant because all instances are equal, which keeps hashCode consistent with
     * equals.
     */
    @Override public int hashCode() {
      return -1343180278;
    }

    @NotNull @Override public String toString() {
      return "OpenVerifyInfoModalMode";
    }
  }

  /**
   * The modal is set to micro deposit mode.
   */
  final class MicroDepositModalMode implements ModalMode {
    /**
     * The singleton instance of this class.
     */
    @NotNull
    public static final MicroDepositModalMode INSTANCE = new MicroDepositModalMode();

    /**
     * The same rule applies here: every MicroDepositModalMode instance equals every other.
     */
    @Override public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof MicroDepositModalMode)) {
        return false;
      }
      return true;
    }

    @Override public int hashCode() {
      return 1359762017;
    }

    @NotNull @Override public String toString() {
      return "MicroDepositModalMode";
    }
  }
}
