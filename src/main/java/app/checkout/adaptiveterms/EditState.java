/*
 * Holds two observable Compose snapshot states: error text that starts as null, and an expanded
 * flag that starts false.
 */
package app.checkout.adaptiveterms;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class EditState {
    @NotNull
    public final ParcelableSnapshotMutableState errorText = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    @NotNull
    public final ParcelableSnapshotMutableState expanded = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
