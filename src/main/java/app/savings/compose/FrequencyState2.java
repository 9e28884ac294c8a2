/*
 * Holds the selected index as Compose snapshot int state, which the savings lambdas and actions
 * read and write.
 */
package app.savings.compose;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import org.jetbrains.annotations.NotNull;

public final class FrequencyState2 {

    /**
     * Starts at 1; writes go through setIntValue in the set and update actions.
     */
    @NotNull
    public final MutableIntState selectedIndex = SnapshotIntStateKt.mutableIntStateOf(1);
}
