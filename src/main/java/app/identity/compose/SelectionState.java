/*
 * Holds question answers and a per-question flag array as Compose state, starting with an empty
 * list and size false flags.
 */
package app.identity.compose;

import androidx.compose.runtime.MutableState;

import app.verify.QuestionAnswer;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.SnapshotStateKt;

public final class SelectionState {
	@NotNull
	public final MutableState<List<QuestionAnswer>> items;
	@NotNull
	public final MutableState<boolean[]> flags;
	
	public SelectionState(int size) {
		items = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
		// Arrays compare by identity, so a change to flags only registers when a new array is set,
		// and a negative size throws.
		flags = SnapshotStateKt.mutableStateOf(new boolean[size], SnapshotStateKt.structuralEqualityPolicy());
	}
}
