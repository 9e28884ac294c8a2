/*
 * Adapts ConversationDaoImpl.fetchChangeRelations to a Kotlin Function1, so it can be passed
 * wherever a one-argument callback taking the key map is expected.
 */
package app.data.dao;

import androidx.collection.ArrayMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChangeRelationHandler implements Function1 {
    public final ConversationDaoImpl $tmp0;

    public ChangeRelationHandler(ConversationDaoImpl conversationDaoImpl) {
        this.$tmp0 = conversationDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not an ArrayMap makes this cast throw ClassCastException.
        ArrayMap map = (ArrayMap) obj;
        this.$tmp0.fetchChangeRelations(map);
        return Unit.INSTANCE;
    }
}
