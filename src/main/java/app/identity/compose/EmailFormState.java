package app.identity.compose;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Same start as FormState: empty query, and valid false until the first check.
 */
public final class EmailFormState {
	@NotNull
	public final ParcelableSnapshotMutableState query = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
	// holds true when the last validation of query failed
	@NotNull
	public final ParcelableSnapshotMutableState valid = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
