/*
 * Node contract that receives a HomeSection coordinator; onDetach does nothing unless overridden.
 */
package app.ui4;

import org.jetbrains.annotations.NotNull;

public interface LayoutNodeListener extends ContentComposables {
    void setCoordinator(@NotNull HomeSection coordinator);

    default void onDetach() {
    }
}
