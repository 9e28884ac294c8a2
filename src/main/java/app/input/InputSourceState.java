/*
 * Holds the current InputSource in Compose snapshot state, so composables that read getSource
 * observe later writes; the structural policy treats a write of an equal code as no change.
 */
package app.input;

import androidx.compose.runtime.MutableState;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.SnapshotStateKt;

public final class InputSourceState implements InputSourceProvider {
    @NotNull
    public final MutableState<InputSource> state;

    public InputSourceState(int initialSource) {
        this.state = SnapshotStateKt.mutableStateOf(new InputSource(initialSource), SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int getSource() {
        return ((InputSource) this.state.getValue()).code;
    }
}
