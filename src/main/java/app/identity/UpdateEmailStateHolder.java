/*
 * Holds a Compose MutableState of UpdateEmailPageState that starts not loading. setLoading
 * replaces the whole value, and with structural equality an equal value is not a change.
 */
package app.identity;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import org.jetbrains.annotations.NotNull;


public final class UpdateEmailStateHolder {
    @NotNull
    public final MutableState<UpdateEmailPageState> state = SnapshotStateKt.mutableStateOf(new UpdateEmailPageState(false), SnapshotStateKt.structuralEqualityPolicy());

    public final void setLoading(boolean loading) {
        state.setValue(new UpdateEmailPageState(loading));
    }
}
