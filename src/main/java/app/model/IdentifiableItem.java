package app.model;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public abstract class IdentifiableItem {

    /**
     * Assigned once per instance at construction and never changes, independent of title or
     * subtitle.
     */
    @NotNull
    private final String uuid = UUID.randomUUID().toString();

    @NotNull
    public final String getUuid() {
        return this.uuid;
    }

    @NotNull
    public abstract String getTitle();

    @NotNull
    public abstract String getSubtitle();
}
