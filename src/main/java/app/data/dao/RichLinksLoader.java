/*
 * Turns ConversationDaoImpl.loadRichLinks into a Kotlin Function1 that casts its argument to
 * ArrayMap, failing with ClassCastException otherwise, and returns Unit.
 */
package app.data.dao;

import androidx.collection.ArrayMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RichLinksLoader implements Function1 {
    public final ConversationDaoImpl dao;

    public RichLinksLoader(ConversationDaoImpl conversationDaoImpl) {
        this.dao = conversationDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        this.dao.loadRichLinks((ArrayMap) obj);
        return Unit.INSTANCE;
    }
}
