/*
 * Exposes a request's extra key-value data, which is never null, and a StandardNamed error that
 * may be null.
 */
package app.analytics;

import java.util.Map;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RequestInfo {
    @NotNull
    Map<String, Object> getExtras();

    @Nullable
    StandardNamed getError();
}
