/*
 * Wraps creating a notification channel and setting a job's storage-not-low constraint.
 */
package app.scheduling.compat;

import android.app.NotificationChannel;
import android.app.job.JobInfo;

public final class ChannelStorageConstraintHelper {
  public static final NotificationChannel createForegroundChannel(String name) {
    // Uses a fixed channel id and importance 3, the platform's default level, so repeated calls
    // describe the same channel.
    return new NotificationChannel("com.salesforce.solbelix.DEFAULT_FOREGROUND_CHANNEL", name, 3);
  }

  public static final void requireStorageNotLow(JobInfo.Builder builder, boolean required) {
    builder.setRequiresStorageNotLow(required);
  }
}
