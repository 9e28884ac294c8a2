/*
 * Mutable holder for the latest element interaction. The field stays null until it is assigned.
 */
package analytics.context;

import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement;

import org.jetbrains.annotations.Nullable;

public final class InteractionState {

    @Nullable
    public UserInteractsElement lastInteraction;
}
