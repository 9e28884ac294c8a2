package app.data.dao;

import conversationinput.Participant2;

/**
 * Fixes the mapper's type parameter to Participant2 for participant adapters.
 */
public abstract class ParticipantAdapterBase extends SuspendingMapper<Participant2> {}
