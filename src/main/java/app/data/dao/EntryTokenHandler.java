/*
 * Exposes ConversationEntryDao2.fetchTokens as a Kotlin Function1 that receives the key map and
 * returns Unit.
 */
package app.data.dao;

import androidx.collection.ArrayMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EntryTokenHandler implements Function1 {
    public final ConversationEntryDao2 $tmp0;

    public EntryTokenHandler(ConversationEntryDao2 conversationEntryDao) {
        this.$tmp0 = conversationEntryDao;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-ArrayMap argument makes this cast throw ClassCastException.
        ArrayMap map = (ArrayMap) obj;
        this.$tmp0.fetchTokens(map);
        return Unit.INSTANCE;
    }
}
