/*
 * Wraps a ConcatHelper as a Kotlin one-argument function: each ArrayMap passed to invoke is
 * forwarded to handleEntry, and Unit is returned.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapEntryCallback implements Function1<androidx.collection.ArrayMap, Unit> {
    public final ConcatHelper helper;

    public MapEntryCallback(ConcatHelper helper) {
        this.helper = helper;
    }

    @Override
    public Unit invoke(androidx.collection.ArrayMap bundle) {
        helper.handleEntry(bundle);
        return Unit.INSTANCE;
    }
}
