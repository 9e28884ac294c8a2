/*
 * Exposes ConversationDaoImpl.loadEntryParticipants as a Kotlin Function1 that returns Unit.
 */
package app.data.dao;

import androidx.collection.LongSparseArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EntryParticipantsLoader implements Function1 {
    public final ConversationDaoImpl dao;

    public EntryParticipantsLoader(ConversationDaoImpl conversationDaoImpl) {
        this.dao = conversationDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // Expects a LongSparseArray keyed by long; passing an ArrayMap throws ClassCastException.
        this.dao.loadEntryParticipants((LongSparseArray) obj);
        return Unit.INSTANCE;
    }
}
