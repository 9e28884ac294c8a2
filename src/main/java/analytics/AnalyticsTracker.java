package analytics;

import com.eldarix.atomic.model.SavingsDirectDepositMetadata;
import com.eldarix.messaging.analytics.PushNotificationMetadata;
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement;
import com.eldarix.mobile.analytics.events.chrono.page.Page;

import analytics.events5.StandardNamed;
import app.model.EventMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnalyticsTracker {
   void trackAction(@NotNull String name, @Nullable String category, @Nullable String label, @Nullable String value,
         @Nullable EventMetadata metadata, @Nullable String source);

   void trackPage(@NotNull String name, @Nullable Page page, @Nullable String category, @Nullable String label,
         @Nullable String value, @Nullable String source, @Nullable EventMetadata metadata);

   void trackPageView(@NotNull Page page, @Nullable String category, @Nullable String label, @Nullable String value,
         @Nullable String source, @Nullable EventMetadata metadata);

   void trackPush(@NotNull StandardNamed event, @NotNull String name, @Nullable PushNotificationMetadata pushMetadata);

   void trackScreenView(@NotNull StandardNamed event, @NotNull String name, @Nullable Page page, @Nullable String label,
         @Nullable EventMetadata metadata);

   void trackElementClick(@NotNull StandardNamed event, @NotNull String name, @Nullable Page page,
         @NotNull UserInteractsElement.InteractionType interaction, @Nullable String label, @Nullable String value,
         @Nullable EventMetadata metadata);

   void trackInteraction(@NotNull String name, @Nullable Page page,
         @NotNull UserInteractsElement.InteractionType interaction, @Nullable String category, @Nullable String label,
         @Nullable String value, @Nullable String source, @Nullable String extra, @Nullable EventMetadata metadata);

   /** A view of the screen or element named {@code element}, tracked as its impression. */
   default void trackScreenView(@NotNull String element) {
      trackPage(element, null, null, null, null, null, null);
   }

   default void trackScreenView(@NotNull String element, @Nullable Page page) {
      trackPage(element, page, null, null, null, null, null);
   }

   /** Default-argument helpers: each set bit of {@code mask} replaces the matching argument with its default. */
   final class TrackerDefaults {
      /**
       * Bit 4 clears page, 8 clears label and 0x80 clears metadata; event and name always pass
       * through. For example, mask 0x0C drops page and label but keeps metadata.
       */
      public static void trackViewDefault(AnalyticsTracker tracker, StandardNamed event, String name, Page page,
            String label, EventMetadata metadata, int mask) {
         tracker.trackScreenView(event, name, (mask & 4) != 0 ? null : page, (mask & 8) != 0 ? null : label,
               (mask & 0x80) != 0 ? null : metadata);
      }

      /**
       * Source is always null whatever the mask. Bits 2, 4, 8, 0x10 and 0x40 clear page, category,
       * label, value and metadata.
       */
      public static void trackEventDefault(AnalyticsTracker tracker, String name, Page page, String category,
            String label, String value, EventMetadata metadata, int mask) {
         tracker.trackPage(name, (mask & 2) != 0 ? null : page, (mask & 4) != 0 ? null : category,
               (mask & 8) != 0 ? null : label, (mask & 0x10) != 0 ? null : value, null,
               (mask & 0x40) != 0 ? null : metadata);
      }

      public static void trackEventInteractionDefault(AnalyticsTracker tracker, StandardNamed event, String name,
            Page page, UserInteractsElement.InteractionType interaction, String label, String value,
            EventMetadata metadata, int mask) {
         // Bit 8 does not null the interaction but sets it to CLICK. Bits 4, 0x40, 0x80 and 0x400
         // clear page, label, value and metadata.
         tracker.trackElementClick(event, name, (mask & 4) != 0 ? null : page,
               (mask & 8) != 0 ? UserInteractsElement.InteractionType.CLICK : interaction,
               (mask & 0x40) != 0 ? null : label, (mask & 0x80) != 0 ? null : value,
               (mask & 0x400) != 0 ? null : metadata);
      }

      public static void trackElementInteractionDefault(AnalyticsTracker tracker, String name, Page page,
            UserInteractsElement.InteractionType interaction, String category, String label, String value,
            String source, String extra, EventMetadata metadata, int mask) {
         // Bit 4 swaps the interaction for CLICK. Bits 2, 0x10, 0x20, 0x40, 0x80, 0x100 and 0x200
         // clear page through metadata in argument order.
         tracker.trackInteraction(name, (mask & 2) != 0 ? null : page,
               (mask & 4) != 0 ? UserInteractsElement.InteractionType.CLICK : interaction,
               (mask & 0x10) != 0 ? null : category, (mask & 0x20) != 0 ? null : label,
               (mask & 0x40) != 0 ? null : value, (mask & 0x80) != 0 ? null : source,
               (mask & 0x100) != 0 ? null : extra, (mask & 0x200) != 0 ? null : metadata);
      }

      public static void trackPageDefault(AnalyticsTracker tracker, Page page, SavingsDirectDepositMetadata metadata,
            int mask) {
         // Category, label, value and source are always null, and only bit 0x20 decides whether
         // metadata is passed.
         tracker.trackPageView(page, null, null, null, null, (mask & 0x20) != 0 ? null : metadata);
      }

      public static void trackActionDefault(AnalyticsTracker tracker, String name, String category, String label,
            String value, EventMetadata metadata, String source, int mask) {
         // Bits 2, 4, 0x10, 0x20 and 0x40 clear category, label, value, metadata and source. The
         // name always passes through.
         tracker.trackAction(name, (mask & 2) != 0 ? null : category, (mask & 4) != 0 ? null : label,
               (mask & 0x10) != 0 ? null : value, (mask & 0x20) != 0 ? null : metadata,
               (mask & 0x40) != 0 ? null : source);
      }
   }
}
