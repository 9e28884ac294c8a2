package work.db;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Data Access Object for {@link WorkName} entries.
 *
 */
public interface WorkNameDao {

    /**
     * Adds one name for a work spec.
     */
    void insert(@NotNull WorkName WorkName);

    /**
     * Returns every name tied to the work spec, or an empty list.
     */
    @NotNull
    ArrayList<String> getNamesForWorkSpecId(@NotNull String workSpecId);
}
