package alerts;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnalyticsEvents {
    void logOpen();
    void logClose();
    /**
     * Only module and errorKey must be given. The other four values may be null.
     */
    void logError(@Nullable Integer responseCode, @NotNull String module, @NotNull String errorKey, @Nullable String errorMessage, @Nullable String errorSource, @Nullable String errorDetail);
    void logStart();
    void logComplete();
    void logCancel();
    void logRetry();
    void logSkip();
    void logView();
    void logTap();
    void logMetrics(@Nullable String context, @Nullable Long duration, @Nullable Long memory, @Nullable Integer frameRate, @Nullable Map<String, Long> metadata);
    void logReset();
    void logProperty(@NotNull String key, @NotNull String value);
    void logBack();
    void logDismiss();
    void logFinish();

    final class AnalyticsEventDefaults {
        /**
         * Every logMetrics parameter is nullable, so passing all nulls is valid and sends no
         * context, timings or metadata.
         */
        public static void logDefault(AnalyticsEvents analyticsEvents) {
            analyticsEvents.logMetrics(null, null, null, null, null);
        }
    }
}
