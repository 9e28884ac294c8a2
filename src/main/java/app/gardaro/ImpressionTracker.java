/*
 * Contract for collecting IncentiveImpression values, reading them all back as an ArrayList, and
 * clearing them.
 */
package app.gardaro;

import com.eldarix.incentives.implementation.IncentiveImpression;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface ImpressionTracker {
    void addImpression(@NotNull IncentiveImpression incentiveImpression);

    @NotNull
    ArrayList getAll();

    void removeAll();
}
