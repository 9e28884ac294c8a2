/*
 * Attaches a NetworkRequest to a JobInfo builder as the network the job requires before it runs.
 */
package app.scheduling.compat;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public final class NetworkRequiredJobHelper {
  public static final void requireNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
    builder.setRequiredNetwork(networkRequest);
  }
}
