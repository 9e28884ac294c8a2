package app.data.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.collection.ArrayMap;

/**
 * Adapts ConversationEntryDao_Impl.loadIntoMap to a Kotlin Function1: invoke casts its argument to
 * ArrayMap, passes it on and returns Unit.
 */
public final class MapConsumerR implements Function1 {
    public final ConversationEntryDao_Impl owner;

    public MapConsumerR(final ConversationEntryDao_Impl owner) {
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(final Object o) {
        this.owner.loadIntoMap((ArrayMap)o);
        return Unit.INSTANCE;
    }
}
