package app.callbacks;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import z0.n1_2;

/**
 * Holds whether the copied label shows. Every instance equals every other and hashes alike,
 * whatever copiedLabelVisible currently holds.
 */
public final class CopyCardNumberState {
   @NotNull
   public final ParcelableSnapshotMutableState copiedLabelVisible = n1_2.f(false);

   public CopyCardNumberState() {
      this(0);
   }

   /**
    * The int argument is ignored.
    */
   public CopyCardNumberState(int i) {
   }

   @Override
   @NotNull
   public String toString() {
      // Always reports false, not the live state value.
      return "CopyCardNumberState(copiedLabelVisible=false)";
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(false);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof CopyCardNumberState;
      }
   }
}
