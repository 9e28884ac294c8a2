/*
 * Marks a JobInfo builder's job as expedited; the call always passes true.
 */
package app.scheduling.compat;

import android.app.job.JobInfo;

public final class ExpeditedJobHelper {
  public static final void makeExpedited(JobInfo.Builder builder) {
    builder.setExpedited(true);
  }
}
