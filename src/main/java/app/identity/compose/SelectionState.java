package app.identity.compose;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import z0.n1_2;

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
		items = n1_2.f(CollectionsKt.emptyList());
		flags = n1_2.f(new boolean[size]);
	}
}
