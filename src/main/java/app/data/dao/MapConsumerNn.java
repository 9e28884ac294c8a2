package app.data.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.collection.ArrayMap;

/**
 * Adapts ConversationEntryDao_Impl.resolveMap to a Kotlin Function1: invoke casts its argument to
 * ArrayMap, passes it on and returns Unit.
 */
public final class MapConsumerNn implements Function1 {
    public final ConversationEntryDao_Impl owner;

    public MapConsumerNn(final ConversationEntryDao_Impl owner) {
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(final Object o) {
        this.owner.resolveMap((ArrayMap)o);
        return Unit.INSTANCE;
    }
}
