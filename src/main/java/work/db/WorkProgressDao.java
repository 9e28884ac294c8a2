package work.db;

import org.jetbrains.annotations.NotNull;

/**
 * Data Access Object for {@link WorkProgress}s.
 *
 */
public interface WorkProgressDao {

    /**
     * Stores progress for a work spec.
     */
    void insert(@NotNull WorkProgress progress);

    /**
     * Drops progress of one work spec.
     */
    void delete(@NotNull String workSpecId);

    /**
     * Drops progress of every work spec.
     */
    void deleteAll();
}
