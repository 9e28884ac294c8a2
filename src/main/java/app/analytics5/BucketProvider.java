/*
 * Contract for looking up a DeviceUsageBucket for a CentralApplication; the result may be null, so
 * callers must handle a missing bucket.
 */
package app.analytics5;

import com.eldarix.central.CentralApplication;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BucketProvider {
    @Nullable
    DeviceUsageBucket getBucket(@NotNull CentralApplication application);
}
