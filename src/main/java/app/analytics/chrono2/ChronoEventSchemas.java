/*
 * Supplies the Moshi adapter factories for chrono analytics events through a Dagger Provider. Each
 * get call builds a new list of six PolymorphicJsonAdapterFactory instances and returns it
 * untyped. Holder keeps one shared provider instance.
 */
package app.analytics.chrono2;

import com.eldarix.mobile.analytics.events.chrono.BaseChronoEvent;
import com.eldarix.mobile.analytics.events.chrono.UserChangesStateSchema;
import com.eldarix.mobile.analytics.events.chrono.UserImpressionSchema;
import com.eldarix.mobile.analytics.events.chrono.UserInteractionSchema;
import com.eldarix.mobile.analytics.events.chrono.UserViewsPageSchema;
import com.eldarix.mobile.analytics.events.chrono.metadata.MetadataSchema;

import com.squareup.moshi.JsonAdapter;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChronoEventSchemas implements Provider {

    public static final class Holder {
        public static final ChronoEventSchemas INSTANCE = new ChronoEventSchemas();
    }

    @Override
    public final Object get() {
        // The second argument of each factory is the JSON key Moshi reads to pick the concrete
        // subtype. MetadataSchema and BaseChronoEvent use metadata, and the four user-event
        // schemas use baseChronoEvent.
        List listOf = CollectionsKt.listOf(new JsonAdapter.Factory[]{PolymorphicJsonAdapterFactory.of(BaseChronoEvent.class, "metadata"), PolymorphicJsonAdapterFactory.of(UserViewsPageSchema.class, "baseChronoEvent"), PolymorphicJsonAdapterFactory.of(MetadataSchema.class, "metadata"), PolymorphicJsonAdapterFactory.of(UserInteractionSchema.class, "baseChronoEvent"), PolymorphicJsonAdapterFactory.of(UserImpressionSchema.class, "baseChronoEvent"), PolymorphicJsonAdapterFactory.of(UserChangesStateSchema.class, "baseChronoEvent")});
        Preconditions.checkNotNull(listOf);
        return listOf;
    }
}
