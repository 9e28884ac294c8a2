/*
 * Holds snapshot state for whether the copied label is shown, so composables reading
 * copiedLabelVisible recompose when it changes, and it starts false. toString, hashCode and equals
 * do not read that state: any two instances compare equal and share one hash, whatever the label's
 * visibility.
 */
package app.callbacks;

import androidx.compose.runtime.MutableState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.SnapshotStateKt;

public final class CopyCardNumberState {
   @NotNull
   public final MutableState<Boolean> copiedLabelVisible = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

   public CopyCardNumberState() {
      this(0);
   }

   public CopyCardNumberState(int i) {
   }

   @Override
   @NotNull
   public String toString() {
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
