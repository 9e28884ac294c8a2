/*
 * Wraps ConversationDaoImpl.loadOptionItemsByParent as a Kotlin Function1. invoke casts its
 * argument to ArrayMap, throwing ClassCastException for any other type, and returns Unit.
 */
package app.data.dao;

import androidx.collection.ArrayMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OptionItemsByParentLoader implements Function1 {
    public final ConversationDaoImpl dao;

    public OptionItemsByParentLoader(ConversationDaoImpl conversationDaoImpl) {
        this.dao = conversationDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        this.dao.loadOptionItemsByParent((ArrayMap) obj);
        return Unit.INSTANCE;
    }
}
