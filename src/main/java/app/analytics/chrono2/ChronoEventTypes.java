/*
 * Maps chrono event type names to the schema classes that model them, through a Dagger Provider
 * whose get builds a new four-entry map on each call; Holder keeps a shared instance.
 */
package app.analytics.chrono2;

import com.eldarix.mobile.analytics.events.chrono.UserChangesStateSchema;
import com.eldarix.mobile.analytics.events.chrono.UserImpressionSchema;
import com.eldarix.mobile.analytics.events.chrono.UserInteractionSchema;
import com.eldarix.mobile.analytics.events.chrono.UserViewsPageSchema;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ChronoEventTypes implements Provider {

    public static final class Holder {
        public static final ChronoEventTypes INSTANCE = new ChronoEventTypes();
    }

    @Override
    public final Object get() {
        // Keys are the event names as exact strings, so a name not listed here, such as a
        // misspelling, has no entry and a Map lookup for it returns null.
        Map mapOf = MapsKt.mapOf(TuplesKt.to("UserViewsPage", UserViewsPageSchema.class), TuplesKt.to("UserInteractsElement", UserInteractionSchema.class), TuplesKt.to("UserImpressesElement", UserImpressionSchema.class), TuplesKt.to("UserChangesState", UserChangesStateSchema.class));
        Preconditions.checkNotNull(mapOf);
        return mapOf;
    }
}
