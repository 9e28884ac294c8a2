package app.data.dao;

import conversationinput.DatabaseParticipant;

/**
 * Fixes the mapper's type parameter to DatabaseParticipant for participant adapters.
 */
public abstract class ParticipantAdapterBase extends SuspendingMapper<DatabaseParticipant> {}
