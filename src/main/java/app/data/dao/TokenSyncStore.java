package app.data.dao;

import app.conversation3.TokenSyncAction;

import conversationinput.DatabaseDeployment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Declares deleteDeployment, which takes only a continuation and may return null.
 */
public abstract class TokenSyncStore extends SuspendingMapper<DatabaseDeployment> {
    @Nullable
    public abstract Object deleteDeployment(@NotNull TokenSyncAction continuation);
}
