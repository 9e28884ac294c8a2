/*
 * Wraps a ConcatHelper as a Kotlin one-argument function: each ArrayMap passed to invoke is
 * forwarded to updateEntry, and Unit is returned.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapUpdateCallback implements Function1<androidx.collection.ArrayMap, Unit> {
   public final ConcatHelper helper;

    public MapUpdateCallback(ConcatHelper helper) {
        this.helper = helper;
    }

    @Override
    public Unit invoke(androidx.collection.ArrayMap bundle) {
        helper.updateEntry(bundle);
        return Unit.INSTANCE;
    }
}
