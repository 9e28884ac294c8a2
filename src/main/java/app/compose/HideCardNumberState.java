/*
 * Holds a starting hide flag and a Compose snapshot state seeded with it. isHidden reads the live
 * state, while equals, hashCode and toString use only the starting flag. For example, new
 * HideCardNumberState(true) whose state is later set to false reports isHidden false but still
 * equals another instance built with true.
 */
package app.compose;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.SnapshotStateKt;
import bank.StringBuilders;

public final class HideCardNumberState {
   public final boolean hideByDefault;
   @NotNull
   public final ParcelableSnapshotMutableState hideState;

   public HideCardNumberState() {
      this(false);
   }

   public HideCardNumberState(boolean hideByDefault) {
      this.hideByDefault = hideByDefault;
      this.hideState = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(hideByDefault, SnapshotStateKt.structuralEqualityPolicy());
   }

   public final boolean isHidden() {
      // Casts and unboxes the stored value. The constructor seeds it with a Boolean, but a null
      // written to the state later would throw NullPointerException here.
      return (Boolean)this.hideState.getValue();
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HideCardNumberState)) {
         return false;
      } else {
         HideCardNumberState hideCardNumberState = (HideCardNumberState)other;
         return this.hideByDefault == hideCardNumberState.hideByDefault;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.hideByDefault);
   }

   @Override
   @NotNull
   public final String toString() {
      return StringBuilders.appendWithFlag(new StringBuilder("HideCardNumberState(hideCardNumberByDefault="), this.hideByDefault, "");
   }
}
