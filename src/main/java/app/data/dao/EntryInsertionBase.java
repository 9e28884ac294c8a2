/*
 * Fixes SuspendingMapper's type argument to ParticipantChangedEntry2 and adds no members.
 */
package app.data.dao;

import chat.database.ParticipantChangedEntry2;

public abstract class EntryInsertionBase extends SuspendingMapper<ParticipantChangedEntry2> {
}
