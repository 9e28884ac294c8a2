package app.data.dao;

import chat.database.EntryRecord;

import app.conversation3.ParticipantChangedHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementations store one entry; the returned value may be null.
 */
public abstract class ParticipantMenuHandler implements ResultDao<EntryRecord>
{
    @Nullable
    public abstract Object saveEntry(@NotNull EntryRecord entry, @NotNull ParticipantChangedHandler handler);
}
