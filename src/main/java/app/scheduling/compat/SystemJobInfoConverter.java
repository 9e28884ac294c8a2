/*
 * Keeps a serializer and a ComponentName for WorkManager's SystemJobService; its logging tag is
 * registered once, when the class loads.
 */
package app.scheduling.compat;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import com.google.crypto.tink.shaded.protobuf.i0_2;

import logging.WorkLogger;

public final class SystemJobInfoConverter {
  public final i0_2 mSerializer;
  public final ComponentName mComponentName;

  static {
    WorkLogger.tag("SystemJobInfoConverter");
  }

  public SystemJobInfoConverter(Context context, i0_2 serializer) {
    this.mSerializer = serializer;
    // Built from the application context, so any context passed in yields the app's own package.
    this.mComponentName = new ComponentName(context.getApplicationContext(), SystemJobService.class);
  }
}
