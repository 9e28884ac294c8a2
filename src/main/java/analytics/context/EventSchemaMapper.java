/*
 * Contract that turns an identifiable event and optional metadata into a ChronoSchema subtype. It
 * must return non-null even when the metadata is null.
 */
package analytics.context;

import app.model.ChronoSchema;
import app.model.EventMetadata;
import app.model.IdentifiableItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EventSchemaMapper<Event extends IdentifiableItem, Schema extends ChronoSchema> {
    @NotNull
    Schema toSchema(@NotNull Event event, @Nullable EventMetadata metadata);
}
