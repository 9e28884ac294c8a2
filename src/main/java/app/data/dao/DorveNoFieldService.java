package app.data.dao;

import app.conversation3.ChoiceListSaver;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dorveno.DatabaseDorveNoField;

/**
 * Declares deleteByConversationId for a conversation UUID; the result may be null.
 */
public abstract class DorveNoFieldService extends SuspendingMapper<DatabaseDorveNoField> {
    @Nullable
    public abstract Object deleteByConversationId(@NotNull UUID uuid, @NotNull ChoiceListSaver continuation);
}
