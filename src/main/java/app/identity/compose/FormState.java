/*
 * Holds a query string and a validation flag as Compose state, created as an empty string and
 * false in the constructor; under structural equality, writing an equal value is not a change.
 */
package app.identity.compose;

import androidx.compose.runtime.MutableState;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.SnapshotStateKt;

public final class FormState {
	@NotNull
	public final MutableState<String> query;
	// holds true when the last validation of query failed
	@NotNull
	public final MutableState<Boolean> valid;
	
	public FormState() {
		query = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
		valid = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
	}
}
