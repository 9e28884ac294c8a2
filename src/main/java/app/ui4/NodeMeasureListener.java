package app.ui4;

import androidx.compose.ui.node.p_2;

import org.jetbrains.annotations.NotNull;

public interface NodeMeasureListener extends ContentComposables {
    /**
     * There is no default, so every implementer must handle the attaching owner.
     */
    void onLayoutNodeAttached(@NotNull p_2 owner);
}
