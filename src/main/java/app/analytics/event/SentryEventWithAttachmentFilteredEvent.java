/*
 * Stateless analytics event whose getStandardName always returns
 * "android_sentry_event_with_attachment_filtered", so the single shared INSTANCE can serve every
 * report of it.
 */
package app.analytics.event;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class SentryEventWithAttachmentFilteredEvent implements StandardNamed {
    @NotNull
    public static final SentryEventWithAttachmentFilteredEvent INSTANCE = new SentryEventWithAttachmentFilteredEvent();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public String getStandardName() {
        return "android_sentry_event_with_attachment_filtered";
    }
}
