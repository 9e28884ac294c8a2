/*
 * Fixes SuspendingMapper's entity type to DatabaseEntriesParticipantCrossRef for a DAO over that
 * table.
 */
package app.dao.crossref;

import app.data.dao.SuspendingMapper;
import app.database.DatabaseEntriesParticipantCrossRef;

public abstract class EntriesParticipantCrossRefDaoBase extends SuspendingMapper<DatabaseEntriesParticipantCrossRef> {
}
