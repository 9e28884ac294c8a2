package app.identity.compose;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;

import z0.n1_2;

/**
 * Same start as FormState: empty query, and valid false until the first check.
 */
public final class EmailFormState {
	@NotNull
	public final ParcelableSnapshotMutableState query = n1_2.f("");
	// holds true when the last validation of query failed
	@NotNull
	public final ParcelableSnapshotMutableState valid = n1_2.f(Boolean.FALSE);
}
