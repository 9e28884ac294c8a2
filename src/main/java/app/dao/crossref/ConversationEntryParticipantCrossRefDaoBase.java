/*
 * Fixes SuspendingMapper's entity type to DatabaseConversationEntryParticipantCrossRef so the
 * Room-backed DAO below can override its operations for that type.
 */
package app.dao.crossref;

import app.data.dao.SuspendingMapper;
import app.database.DatabaseConversationEntryParticipantCrossRef;

public abstract class ConversationEntryParticipantCrossRefDaoBase extends SuspendingMapper<DatabaseConversationEntryParticipantCrossRef> {
}
