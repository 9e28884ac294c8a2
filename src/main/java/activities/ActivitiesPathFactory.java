/*
 * Builds an AllActivitiesPath for a loan id, passing the id straight through, so a null id is
 * allowed.
 */
package activities;

import com.eldarix.savings.v2.implementation.activities.path.AllActivitiesPath;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivitiesPathFactory {
    @NotNull
    public final AllActivitiesPath createAllActivitiesPath(@Nullable String loanId) {
        return new AllActivitiesPath(loanId);
    }
}
