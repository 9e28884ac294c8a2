/*
 * Turns on badges for a notification channel, and sets or clears a job builder's battery-not-low
 * requirement from the flag given.
 */
package app.scheduling.compat;

import android.app.NotificationChannel;
import android.app.job.JobInfo;

public final class JobChannelConstraintHelper {
  public static final void showBadge(NotificationChannel notificationChannel) {
    notificationChannel.setShowBadge(true);
  }

  public static final void requireBatteryNotLow(JobInfo.Builder builder, boolean required) {
    builder.setRequiresBatteryNotLow(required);
  }
}
