/*
 * Exposes ConversationDaoImpl.loadFormResponses as a Kotlin Function1 that returns Unit.
 */
package app.data.dao;

import androidx.collection.ArrayMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FormResponsesLoader implements Function1 {
    public final ConversationDaoImpl dao;

    public FormResponsesLoader(ConversationDaoImpl conversationDaoImpl) {
        this.dao = conversationDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an ArrayMap, or this cast throws ClassCastException before the DAO
        // is reached.
        ArrayMap bundle = (ArrayMap) obj;
        this.dao.loadFormResponses(bundle);
        return Unit.INSTANCE;
    }
}
