/*
 * Models the states of a VCN button as a set of subclasses that share an active flag.
 * NoVcnButtonState, UnseenActiveVcnButtonState and AuthedVcnButtonState each expose a stateless
 * shared instance: the unseen one is built active and the other two inactive.
 * SeenActiveVcnButtonState is always active and adds a dismissed flag, so its equality and hash
 * depend only on that flag. Each subclass supplies its own equals, hashCode and toString.
 */
package app.browser;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class VcnButtonState {
  public final boolean active;

  public VcnButtonState(boolean active) {
    this.active = active;
  }

  public static final class SeenActiveVcnButtonState extends VcnButtonState {
    public final boolean dismissed;

    public SeenActiveVcnButtonState(boolean dismissed) {
      // The seen state passes true to the base class, so only the dismissed flag varies between
      // instances.
      super(true);
      this.dismissed = dismissed;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SeenActiveVcnButtonState)) {
        return false;
      }
      SeenActiveVcnButtonState seenActiveVcnButtonState = (SeenActiveVcnButtonState) other;
      // Only dismissed is compared, because the constructor fixes active to true for every
      // instance of this type.
      return this.dismissed == seenActiveVcnButtonState.dismissed;
    }

    public int hashCode() {
      return Boolean.hashCode(this.dismissed);
    }

    @NotNull
    public String toString() {
      return new StringBuilder("SeenActiveVCNButtonState(dismissed=").append(this.dismissed).append("").toString();
    }
  }

  public static final class NoVcnButtonState extends VcnButtonState {

    @NotNull
    public static final NoVcnButtonState instance;

    static {
      // The shared no-button instance is built inactive.
      NoVcnButtonState noVcnButtonState = new NoVcnButtonState(false);
      instance = noVcnButtonState;
    }

    public NoVcnButtonState(boolean active) {
      super(active);
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      // Equality checks only the type, so any NoVcnButtonState equals the shared instance, even
      // one built with another active value through the public constructor.
      return (other instanceof NoVcnButtonState) && true;
    }

    public int hashCode() {
      // A fixed hash matches the type-only equality, because all instances compare equal.
      return -654821194;
    }

    @NotNull
    public String toString() {
      return "NoVCNButtonState";
    }
  }

  public static final class UnseenActiveVcnButtonState extends VcnButtonState {

    @NotNull
    public static final UnseenActiveVcnButtonState instance;

    static {
      // The shared unseen instance is built active, unlike the no-button and authed instances.
      UnseenActiveVcnButtonState unseenActiveVcnButtonState = new UnseenActiveVcnButtonState(true);
      instance = unseenActiveVcnButtonState;
    }

    public UnseenActiveVcnButtonState(boolean active) {
      super(active);
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      // Any UnseenActiveVcnButtonState equals any other, whatever active value it was built with.
      return (other instanceof UnseenActiveVcnButtonState) && true;
    }

    public int hashCode() {
      return -2059567313;
    }

    @NotNull
    public String toString() {
      return "UnseenActiveVCNButtonState";
    }
  }

  public static final class AuthedVcnButtonState extends VcnButtonState {

    @NotNull
    public static final AuthedVcnButtonState instance;

    static {
      // The authed instance is inactive, like the no-button state, but equality still tells the
      // two apart by type.
      AuthedVcnButtonState authedVcnButtonState = new AuthedVcnButtonState(false);
      instance = authedVcnButtonState;
    }

    public AuthedVcnButtonState(boolean active) {
      super(active);
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      // Equality is by type alone, so any two authed states match.
      return (other instanceof AuthedVcnButtonState) && true;
    }

    public int hashCode() {
      return 45184316;
    }

    @NotNull
    public String toString() {
      return "AuthedVCNButtonState";
    }
  }
}
