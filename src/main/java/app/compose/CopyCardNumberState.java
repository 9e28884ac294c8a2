/*
 * Holds whether a copied label starts visible, plus a Compose snapshot state seeded with that
 * value that the UI can later change. equals, hashCode and toString use only the starting flag. So
 * two instances built with false stay equal even after one's state is set to true.
 */
package app.compose;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.SnapshotStateKt;
import bank.StringBuilders;

public final class CopyCardNumberState {
   public final boolean copiedLabelVisible;
   @NotNull
   public final ParcelableSnapshotMutableState copiedLabelState;

   /**
    * Default: the label starts hidden.
    */
   public CopyCardNumberState() {
      this(false);
   }

   public CopyCardNumberState(boolean copiedLabelVisible) {
      this.copiedLabelVisible = copiedLabelVisible;
      // Structural equality policy: writing a value equal to the current one does not count as a
      // change.
      this.copiedLabelState = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(copiedLabelVisible, SnapshotStateKt.structuralEqualityPolicy());
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CopyCardNumberState)) {
         return false;
      } else {
         CopyCardNumberState copyCardNumberState = (CopyCardNumberState)other;
         return this.copiedLabelVisible == copyCardNumberState.copiedLabelVisible;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.copiedLabelVisible);
   }

   @Override
   @NotNull
   public final String toString() {
      return StringBuilders.appendWithFlag(new StringBuilder("CopyCardNumberState(copiedLabelVisible="), this.copiedLabelVisible, "");
   }
}
