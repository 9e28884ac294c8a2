package app.savings.instruments;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Account lookup outcome with four nested singleton subclasses: AccountFound, NetworkError2,
 * NoAccount and OnboardingResponseLoaded. Each subclass treats every instance of its own class as
 * equal, returns a fixed hash code and prints a fixed name.
 */
public abstract class AccountState {
  
  public static final class AccountFound extends AccountState {
    @NotNull
    public static final AccountFound INSTANCE = new AccountFound();
  
    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      // Equality goes by class, so a separately constructed AccountFound still equals INSTANCE.
      if (!(other instanceof AccountFound)) {
        return false;
      }
      return true;
    }
  
    @Override
    public int hashCode() {
      // The hash is a constant, so all equal instances share it, as the equals and hashCode
      // contract requires.
      return -507917363;
    }
  
    @NotNull
    @Override
    public String toString() {
      return "AccountFound";
    }
  }

  public static final class NetworkError2 extends AccountState {
    @NotNull
    public static final NetworkError2 INSTANCE = new NetworkError2();

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      // Any NetworkError2 instance is equal here; instances of other AccountState subclasses are
      // not.
      if (!(other instanceof NetworkError2)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return -1619652878;
    }

    @NotNull
    @Override
    public String toString() {
      // The printed name leaves out the 2 in the class name, so logs and string comparisons see
      // NetworkError.
      return "NetworkError";
    }
  }

  public static final class NoAccount extends AccountState {
    @NotNull
    public static final NoAccount INSTANCE = new NoAccount();

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      // As in the other subclasses, equality depends only on the class.
      if (!(other instanceof NoAccount)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return -665665100;
    }

    @NotNull
    @Override
    public String toString() {
      return "NoAccount";
    }
  }

  public static final class OnboardingResponseLoaded extends AccountState {
    @NotNull
    public static final OnboardingResponseLoaded INSTANCE = new OnboardingResponseLoaded();
    
    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OnboardingResponseLoaded)) {
        return false;
      }
      return true;
    }
  
    @Override
    public int hashCode() {
      // Unlike the other three hash codes, this constant is positive, but it is just as fixed.
      return 14702873;
    }
  
    @NotNull
    @Override
    public String toString() {
      return "OnboardingResponseLoaded";
    }
  }
}
