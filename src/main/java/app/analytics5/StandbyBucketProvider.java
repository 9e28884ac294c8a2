package app.analytics5;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import com.eldarix.central.CentralApplication;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reads the app's standby bucket from the system's usage stats (API 28 and up) and names it as a
 * DeviceUsageBucket; a bucket the platform adds later, or an older device, gives null.
 */
public final class StandbyBucketProvider implements BucketProvider {

    @Nullable
    @Override
    public DeviceUsageBucket getBucket(@NotNull CentralApplication application) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        UsageStatsManager usageStats = (UsageStatsManager) application.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usageStats == null) {
            return null;
        }
        switch (usageStats.getAppStandbyBucket()) {
            case UsageStatsManager.STANDBY_BUCKET_ACTIVE:
                return DeviceUsageBucket.Active.INSTANCE;
            case UsageStatsManager.STANDBY_BUCKET_WORKING_SET:
                return DeviceUsageBucket.WorkingSet.INSTANCE;
            case UsageStatsManager.STANDBY_BUCKET_FREQUENT:
                return DeviceUsageBucket.Frequent.INSTANCE;
            case UsageStatsManager.STANDBY_BUCKET_RARE:
                return DeviceUsageBucket.Rare.INSTANCE;
            case UsageStatsManager.STANDBY_BUCKET_RESTRICTED:
                return DeviceUsageBucket.Restricted.INSTANCE;
            default:
                return null;
        }
    }
}
