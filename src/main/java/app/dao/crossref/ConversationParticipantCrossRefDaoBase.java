/*
 * Fixes SuspendingMapper's entity type to DatabaseConversationParticipantCrossRef for the
 * Room-backed DAO below.
 */
package app.dao.crossref;

import app.data.dao.SuspendingMapper;
import app.database.DatabaseConversationParticipantCrossRef;

public abstract class ConversationParticipantCrossRefDaoBase extends SuspendingMapper<DatabaseConversationParticipantCrossRef> {
}
