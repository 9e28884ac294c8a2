package app.checkout.adaptiveterms;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import z0.n1_2;

/**
 * Each instance owns its own errorText, starting null, and expanded flag, starting false.
 */
public final class EditState {
    @NotNull
    public final ParcelableSnapshotMutableState errorText = n1_2.f(null);
    @NotNull
    public final ParcelableSnapshotMutableState expanded = n1_2.f(Boolean.FALSE);
}
