package app.data.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.collection.LongSparseArray;

/**
 * Adapts ConversationEntryDao_Impl.populateLongMap to a Kotlin Function1: invoke casts its
 * argument to LongSparseArray, passes it on and returns Unit.
 */
public final class MapConsumerC implements Function1 {
    public final ConversationEntryDao_Impl owner;

    public MapConsumerC(final ConversationEntryDao_Impl owner) {
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(final Object o) {
        this.owner.populateLongMap((LongSparseArray)o);
        return Unit.INSTANCE;
    }
}
