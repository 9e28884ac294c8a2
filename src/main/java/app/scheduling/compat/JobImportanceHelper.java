/*
 * Sets a job builder's important-while-foreground flag to true.
 */
package app.scheduling.compat;

import android.app.job.JobInfo;

public final class JobImportanceHelper {
  public static final void makeImportantWhileForeground(JobInfo.Builder builder) {
    builder.setImportantWhileForeground(true);
  }
}
