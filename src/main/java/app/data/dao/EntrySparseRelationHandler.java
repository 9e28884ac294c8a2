/*
 * Exposes ConversationEntryDao2.fetchSparseRelations as a Kotlin Function1 whose argument is a
 * LongSparseArray keyed by long ids; it returns Unit.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EntrySparseRelationHandler implements Function1 {
    public final ConversationEntryDao2 $tmp0;

    public EntrySparseRelationHandler(ConversationEntryDao2 conversationEntryDao) {
        this.$tmp0 = conversationEntryDao;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a LongSparseArray makes this cast throw ClassCastException.
        androidx.collection.LongSparseArray relations = (androidx.collection.LongSparseArray) obj;
        this.$tmp0.fetchSparseRelations(relations);
        return Unit.INSTANCE;
    }
}
