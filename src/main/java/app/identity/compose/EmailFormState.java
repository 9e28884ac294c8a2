/*
 * Holds an email query and its validation flag as Compose state, starting as an empty string and
 * false; under structural equality, setting an equal value counts as no change.
 */
package app.identity.compose;

import androidx.compose.runtime.MutableState;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.SnapshotStateKt;

public final class EmailFormState {
	@NotNull
	public final MutableState<String> query = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
	// holds true when the last validation of query failed
	@NotNull
	public final MutableState<Boolean> valid = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
