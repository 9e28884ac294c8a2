/*
 * Exposes an InputImage's data as a wrapped object and reports its size in bytes, both methods
 * branching on the image's format code. They share the same branches: the bitmap code, the NV21
 * and YV12 codes, and YUV_420_888. Any other code is rejected by wrapImage and sized as 0 by
 * getByteSize. INSTANCE is a single shared instance created when the class loads.
 */
package oblelor;

import android.media.Image;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import messages.ErrorMessageFormatter;

@KeepForSdk
public final class MlKitImageUtils {
   public static final MlKitImageUtils INSTANCE;

   static {
      new GmsLogger("MLKitImageUtils", "");
      INSTANCE = new MlKitImageUtils();
   }

   // Image formats: -1 is a Bitmap, 17 is NV21, 842094169 is YV12, 35 is YUV_420_888.
   @KeepForSdk
   public static IObjectWrapper wrapImage(InputImage image) throws MlKitException {
      int format = image.f;
      if(format != -1) {
         if(format != 17) {
            if(format == 35) {
               // For YUV_420_888 a wrapper around null is returned instead of image data.
               return ObjectWrapper.wrap(null);
            }
            if(format != 842094169) {
               // Unsupported formats fail with MlKitException code 3, with the format number added
               // to the message.
               throw new MlKitException(ErrorMessageFormatter.format(image.f, "Unsupported image format: "), 3);
            }
         }
         // NV21 and YV12 share this branch and wrap the same field; checkNotNull throws if it is
         // null.
         return ObjectWrapper.wrap(Preconditions.checkNotNull(image.b));
      }
      return ObjectWrapper.wrap(Preconditions.checkNotNull(image.a));
   }

   @KeepForSdk
   public static int getByteSize(InputImage image) {
      int format = image.f;
      int byteSize;
      if(format == -1) {
         // For bitmaps the size is the allocation byte count, which can exceed the pixel bytes
         // when a bitmap is reused.
         byteSize = Preconditions.checkNotNull(image.a).getAllocationByteCount();
      } else if(format != 17 && format != 842094169) {
         if(format == 35) {
            return ((Image.Plane[]) Preconditions.checkNotNull(null))[0].getBuffer().limit() * 3 / 2;
         }
         byteSize = 0;
      } else {
         // NV21 and YV12 are sized by the held buffer's limit.
         byteSize = Preconditions.checkNotNull(image.b).limit();
      }
      return byteSize;
   }
}
