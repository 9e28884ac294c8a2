/*
 * Node contract that receives a Compose Owner through onLayoutNodeAttached.
 */
package app.ui4;

import androidx.compose.ui.node.Owner;

import org.jetbrains.annotations.NotNull;

public interface NodeMeasureListener extends ContentComposables {
    void onLayoutNodeAttached(@NotNull Owner owner);
}
