/*
 * Exposes ConversationDaoImpl.loadEntriesByTranscriptedTime as a Kotlin Function1 that returns
 * Unit.
 */
package app.data.dao;

import androidx.collection.LongSparseArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EntriesByTranscriptedTimeLoader implements Function1 {
    public final ConversationDaoImpl dao;

    public EntriesByTranscriptedTimeLoader(ConversationDaoImpl conversationDaoImpl) {
        this.dao = conversationDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unlike the ArrayMap loaders, this one needs its argument to be a LongSparseArray, a map
        // keyed by primitive long.
        this.dao.loadEntriesByTranscriptedTime((LongSparseArray) obj);
        return Unit.INSTANCE;
    }
}
