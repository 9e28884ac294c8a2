package app.data.dao;

import account.status.AccountStatus;
import app.conversation3.FetchTokenContinuation;
import app.conversation3.RefreshTokenContinuation;
import app.conversation3.SyncTokenContinuation;
import conversationinput.DatabaseNotificationToken;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Token lookups on DatabaseNotificationToken. Each method returns its result as an Object that may be
 * null.
 */
public abstract class EntryDao extends SuspendingMapper<DatabaseNotificationToken> {
    @Nullable
    public abstract Object findByQuery(@NotNull FetchTokenContinuation query);

    @Nullable
    public abstract Object findByFilter(@NotNull SyncTokenContinuation filter);

    @Nullable
    public abstract Object findByTokenAndFilter(@NotNull AccountStatus status, @NotNull RefreshTokenContinuation token);
}
