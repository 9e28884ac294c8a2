package app.data.dao;

import record.ConversationRecord;

/**
 * Fixes SuspendingMapper to ConversationRecord, so subclasses work on that entity type.
 */
public abstract class ConversationDaoBase extends SuspendingMapper<ConversationRecord> {}
