package app.data.dao;

import conversationinput.DatabaseConversation;

/**
 * Fixes SuspendingMapper to the stored conversation row, so subclasses work on that entity type.
 */
public abstract class ConversationDaoBase extends SuspendingMapper<DatabaseConversation> {}
