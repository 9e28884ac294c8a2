package app.performance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Members are stubbed out: comparing with another instance, hashing and printing throw a NullPointerException.
public final class OpaqueValue {
  @Override // java.lang.Object
  public final boolean equals(@Nullable Object obj) {
    // Only the same reference or a non-OpaqueValue argument returns normally; null yields false.
    if (this == obj) {
      return true;
    }
    if (obj instanceof OpaqueValue) {
      OpaqueValue other = (OpaqueValue) obj;
      throw null;
    }
    return false;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    throw null;
  }

  @Override // java.lang.Object
  @NotNull
  public final String toString() {
    throw null;
  }
}
