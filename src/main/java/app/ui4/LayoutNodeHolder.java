/*
 * Pairs a LayoutNode with its MeasurePolicy, keeping the policy in Compose snapshot state so that
 * reads through getModifier are tracked and a new policy can be set later.
 */
package app.ui4;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.node.LayoutNode;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class LayoutNodeHolder {

    @NotNull
    public final LayoutNode layoutNode;

    @NotNull
    public final ParcelableSnapshotMutableState stateHolder;

    public LayoutNodeHolder(@NotNull LayoutNode node, @NotNull MeasurePolicy measurePolicy) {
        this.layoutNode = node;
        this.stateHolder = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf$default(measurePolicy, null, 2, null);
    }

    /**
     * Returns the MeasurePolicy currently held in stateHolder, cast back from Object.
     */
    public final MeasurePolicy getModifier() {
        return (MeasurePolicy) this.stateHolder.getValue();
    }
}
