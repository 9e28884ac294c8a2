/*
 * Stateless events passed through the UiEventHandler<TransferEvent> that NsfTransferPresenter
 * receives. Each event is a final nested subclass with one shared INSTANCE and no fields. Every
 * subclass overrides equals to accept any object of its own class, hashCode to return a fixed
 * constant, and toString to return a label. Three click events and the dialog-hidden event use
 * labels with a Handle prefix, five NSF events use an upper-case NSF prefix, and NavigateBack's
 * label is its own name.
 */
package app.pelvofen.transfer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TransferEvent {

  /**
   * equals treats any two objects of this class as equal, so an instance made with new still
   * matches INSTANCE under equals, though not under ==.
   */
  public static final class ConfirmDialogHidden extends TransferEvent {

    @NotNull public static final ConfirmDialogHidden INSTANCE = new ConfirmDialogHidden();


    @Override
    public int hashCode() {
      // A fixed constant keeps hashCode consistent with equals, because every instance of the
      // class is equal to every other.
      return 1948302725;
    }


    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof ConfirmDialogHidden)) return false;
      return true;
    }


    @Override
    public @NotNull String toString() {
      // The label adds a Handle prefix to the class name, so it differs from getSimpleName().
      return "HandleConfirmDialogHidden";
    }
  }


  /**
   * Like the other events, it carries no amount or data, so a handler that needs values must read
   * them from elsewhere.
   */
  public static final class ConfirmTransferAmountClick extends TransferEvent {

    @NotNull public static final ConfirmTransferAmountClick INSTANCE = new ConfirmTransferAmountClick();


    @Override
    public int hashCode() {
      return -1770670254;
    }


    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof ConfirmTransferAmountClick)) return false;
      return true;
    }


    @Override
    public @NotNull String toString() {
      // Label: the class name with a Handle prefix.
      return "HandleConfirmTransferAmountClick";
    }
  }


  public static final class RelinkBankClick extends TransferEvent {

    @NotNull public static final RelinkBankClick INSTANCE = new RelinkBankClick();


    @Override
    public int hashCode() {
      return -2107642478;
    }


    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof RelinkBankClick)) return false;
      return true;
    }


    @Override
    public @NotNull String toString() {
      // Label: the class name with a Handle prefix.
      return "HandleRelinkBankClick";
    }
  }


  public static final class StartTransferClick extends TransferEvent {

    @NotNull public static final StartTransferClick INSTANCE = new StartTransferClick();


    @Override
    public int hashCode() {
      return -1892728024;
    }


    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof StartTransferClick)) return false;
      return true;
    }


    @Override
    public @NotNull String toString() {
      // Label: the class name with a Handle prefix.
      return "HandleStartTransferClick";
    }
  }


  /**
   * The first of five NSF events. Their labels spell NSF in capitals where the class names use
   * Nsf.
   */
  public static final class NsfConfirmTransferPageShown extends TransferEvent {

    @NotNull public static final NsfConfirmTransferPageShown INSTANCE =
        new NsfConfirmTransferPageShown();


    @Override
    public int hashCode() {
      return 1785195443;
    }


    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof NsfConfirmTransferPageShown)) return false;
      return true;
    }


    @Override
    public @NotNull String toString() {
      // Differs from the class name only in the capitals of NSF.
      return "NSFConfirmTransferPageShown";
    }
  }


  public static final class NsfErrorPageShown extends TransferEvent {

    @NotNull public static final NsfErrorPageShown INSTANCE = new NsfErrorPageShown();


    @Override
    public int hashCode() {
      return -288367594;
    }


    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof NsfErrorPageShown)) return false;
      return true;
    }


    @Override
    public @NotNull String toString() {
      // Differs from the class name only in the capitals of NSF.
      return "NSFErrorPageShown";
    }
  }


  public static final class NsfSuccessPageShown extends TransferEvent {

    @NotNull public static final NsfSuccessPageShown INSTANCE = new NsfSuccessPageShown();


    @Override
    public int hashCode() {
      return -1044543109;
    }


    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof NsfSuccessPageShown)) return false;
      return true;
    }


    @Override
    public @NotNull String toString() {
      // Differs from the class name only in the capitals of NSF.
      return "NSFSuccessPageShown";
    }
  }


  public static final class NsfTransferFailActionClick extends TransferEvent {

    @NotNull public static final NsfTransferFailActionClick INSTANCE = new NsfTransferFailActionClick();


    @Override
    public int hashCode() {
      return -1992949363;
    }


    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof NsfTransferFailActionClick)) return false;
      return true;
    }


    @Override
    public @NotNull String toString() {
      // Differs from the class name only in the capitals of NSF.
      return "NSFTransferFailActionClick";
    }
  }


  public static final class NsfTransferSuccessActionClick extends TransferEvent {

    @NotNull public static final NsfTransferSuccessActionClick INSTANCE = new NsfTransferSuccessActionClick();


    @Override
    public int hashCode() {
      return -1320319050;
    }


    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof NsfTransferSuccessActionClick)) return false;
      return true;
    }


    @Override
    public @NotNull String toString() {
      // Differs from the class name only in the capitals of NSF.
      return "NSFTransferSuccessActionClick";
    }
  }


  /**
   * The only event whose label is exactly its class name, with no prefix.
   */
  public static final class NavigateBack extends TransferEvent {

    @NotNull public static final NavigateBack INSTANCE = new NavigateBack();


    @Override
    public int hashCode() {
      // A fixed constant, like the other events, so any two NavigateBack objects hash alike and
      // compare equal.
      return -3375811;
    }


    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof NavigateBack)) return false;
      return true;
    }


    @Override
    public @NotNull String toString() {
      return "NavigateBack";
    }
  }
}
