/*
 * Warns when bitmap images arrive at a camera-stream rate: it keeps the times of the last five
 * bitmap frames and logs a warning when all five fall within 5 seconds. Warnings are limited to
 * one per 5 seconds through lastWarningTime, which starts at -1 to mean none yet. Images of other
 * formats are ignored and leave this state unchanged.
 */
package oblelor;

import android.os.SystemClock;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.common.InputImage;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

@KeepForSdk
public final class StreamingFormatChecker {
   public static final GmsLogger LOGGER = new GmsLogger("StreamingFormatChecker", "");
   /**
    * Holds at most five elapsedRealtime timestamps, oldest first.
    */
   public final LinkedList recentFrameTimes = new LinkedList();
   public long lastWarningTime = -1L;

   @KeepForSdk
   public final void checkFormat(InputImage image) {
      // -1 marks an image passed as a Bitmap
      if(image.f == -1) {
         // elapsedRealtime is monotonic, so wall-clock changes do not disturb the 5-second window.
         long now = SystemClock.elapsedRealtime();
         LinkedList frameTimes = this.recentFrameTimes;
         frameTimes.add(Long.valueOf(now));
         if(frameTimes.size() > 5) {
            frameTimes.removeFirst();
         }

         // Example: frames at 0, 400, 800, 1200 and 1600 ms span 1600 ms, under 5000, so a warning
         // is due.
         if(frameTimes.size() == 5 && now - ((Long)Preconditions.checkNotNull(frameTimes.peekFirst())).longValue() < 5000L) {
            // A warning logged at 2000 ms blocks further warnings until 7000 ms.
            if(this.lastWarningTime == -1L || now - this.lastWarningTime >= TimeUnit.SECONDS.toMillis(5L)) {
               this.lastWarningTime = now;
               LOGGER.w("StreamingFormatChecker", "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
            }
         }
      }

   }
}
