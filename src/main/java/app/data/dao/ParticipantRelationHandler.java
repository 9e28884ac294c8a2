/*
 * Wraps ConversationDaoImpl.fetchParticipantRelations as a Kotlin Function1 that takes the key map
 * and returns Unit.
 */
package app.data.dao;

import androidx.collection.ArrayMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ParticipantRelationHandler implements Function1 {
    public final ConversationDaoImpl $tmp0;

    public ParticipantRelationHandler(ConversationDaoImpl conversationDaoImpl) {
        this.$tmp0 = conversationDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // If the argument is not an ArrayMap, the cast throws ClassCastException.
        ArrayMap map = (ArrayMap) obj;
        this.$tmp0.fetchParticipantRelations(map);
        return Unit.INSTANCE;
    }
}
