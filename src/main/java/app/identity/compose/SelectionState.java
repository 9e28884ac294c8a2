package app.identity.compose;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.SnapshotStateKt;

public final class SelectionState {
	@NotNull
	public final ParcelableSnapshotMutableState items;
	@NotNull
	public final ParcelableSnapshotMutableState flags;
	
	/**
	 * flags gets one false entry per index; a negative size throws NegativeArraySizeException.
	 * items starts empty.
	 */
	public SelectionState(int size) {
		items = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
		flags = SnapshotStateKt.mutableStateOf(new boolean[size], SnapshotStateKt.structuralEqualityPolicy());
	}
}
