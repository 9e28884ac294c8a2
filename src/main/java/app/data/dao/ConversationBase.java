/*
 * Abstract base that fixes SuspendingMapper's type parameter to MessageRecord.
 */
package app.data.dao;

import message.MessageRecord;

public abstract class ConversationBase extends SuspendingMapper<MessageRecord> {
}
