/*
 * Runs one of three actions on arg, chosen by kind. With 0 it builds a suggested-product-search
 * DAO from a Room database, and with 1 it sends a see-all click to a UI event handler. Any other
 * value decodes an image from an ImageBitmapDecoder into a BitmapDrawable. The decode reads one
 * buffered stream three times: a peeked bounds pass, a peeked EXIF pass, then the full decode that
 * consumes and closes it, rethrowing any read error the source tracker recorded after each pass.
 * Bounds, EXIF and decoder options set the sample size, density scaling and pixel config, and any
 * flip or rotation is drawn into a new bitmap afterwards.
 */
package app.search

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import app.card.HomeEvent
import app.image.decode.ColorSpaceHelper
import app.image.decode.DecodedDrawableResult
import app.image.decode.ExifInputStream
import app.image.decode.ExifPolicy
import app.image.decode.ExifTransform
import app.image.decode.ImageBitmapDecoder
import app.image.decode.ImageDecodeDefaults
import app.image.decode.MimeTypes
import app.image.decode.ResourceMetadata
import app.image.exif.ExifReader
import app.image.sample.BitmapConfigUtils
import app.image.sample.DimensionUtils
import app.io.buffer.PeekableSource
import app.io.buffer.SourceBuffers
import app.size.Scale
import app.size.Size2
import events.UiEventHandler
import com.eldarix.search.implementation.aisearch.db.SuggestedProductSearchDatabase_Impl
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.ranges.RangesKt

/**
 * kind picks the branch in invoke and arg is cast to the type that branch expects, so a mismatched
 * pair fails with ClassCastException.
 */
public class BitmapDecodeFunction(
  @JvmField public val arg: Any?,
  @JvmField public val kind: Int,
) : Function0<Any?> {
  override operator fun invoke(): Any? {
    val target = arg
    when (kind) {
      0 -> {
        val database = target as SuggestedProductSearchDatabase_Impl
        val dao = SuggestedProductSearchDaoImpl(database)
        SuggestedProductSearchInsertAdapter(database)
        ClearSuggestedProductSearchQuery(database)
        return dao
      }
      1 -> {
        (target as UiEventHandler).onUiEvent(HomeEvent.UserActivitySeeAllClicked)
        return Unit
      }
      else -> {
        // One Options object carries the bounds-pass results (outWidth, outHeight, outMimeType,
        // outConfig) into the settings for the final decode.
        val options = BitmapFactory.Options()
        val decoder = target as ImageBitmapDecoder
        val imageSource = decoder.source
        // Reads go through the tracker, which keeps any read exception; the code checks it after
        // each pass and throws it.
        val sourceTracker = ImageBitmapDecoder.SourceTracker(imageSource.source())
        val buffered = SourceBuffers.buffer(sourceTracker)

        // Read only the bounds first, from a peeked copy of the stream.
        options.inJustDecodeBounds = true
        // Reading from a peek leaves buffered at its start, so the EXIF pass and the final decode
        // still see the whole stream.
        BitmapFactory.decodeStream(PeekableSource.AsInputStream(buffered.peek()), null, options)
        val boundsError = sourceTracker.exception
        if (boundsError != null) {
          throw boundsError
        }
        options.inJustDecodeBounds = false

        val paint = ImageDecodeDefaults.paint
        val outMimeType = options.outMimeType
        val supportedMimeTypes = MimeTypes.exifSupported
        val readExif = when (decoder.exifPolicy) {
          // RESPECT_PERFORMANCE reads EXIF only when the bounds pass found a MIME type in the
          // supported set; a null MIME type skips it.
          ExifPolicy.RESPECT_PERFORMANCE -> outMimeType != null && supportedMimeTypes.contains(outMimeType)
          ExifPolicy.IGNORE -> false
          ExifPolicy.RESPECT_ALL -> true
        }
        val transformAttrs: ExifTransform
        if (readExif) {
          val exifDebug = ExifReader.DEBUG
          val exifReader = ExifReader(ExifInputStream(PeekableSource.AsInputStream(buffered.peek())))
          val orientation = exifReader.readInt(1, "Orientation")
          // EXIF orientations 2, 4, 5 and 7 are the mirrored variants; together with the rotation
          // picked below, 7 becomes a flip plus 90 degrees, and 1 or any unknown value gives no
          // change.
          val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
          val rotationDegrees = when (exifReader.readInt(1, "Orientation")) {
            3, 4 -> 180
            5, 8 -> 270
            6, 7 -> 90
            else -> 0
          }
          transformAttrs = ExifTransform(isFlipped, rotationDegrees)
        } else {
          transformAttrs = ExifTransform.NONE
        }
        val exifError = sourceTracker.exception
        if (exifError != null) {
          throw exifError
        }

        // Disable mutable bitmaps.
        options.inMutable = false

        val sdkInt = Build.VERSION.SDK_INT
        val decodeOptions = decoder.options
        if (sdkInt >= 26) {
          val colorSpace = decodeOptions.colorSpace
          if (colorSpace != null) {
            ColorSpaceHelper.applyColorSpace(options, colorSpace)
          }
        }
        options.inPremultiplied = decodeOptions.premultipliedAlpha
        val rotation = transformAttrs.rotationDegrees
        var config: Bitmap.Config? = decodeOptions.config
        val flipped = transformAttrs.isFlipped
        // The transform step redraws into a new bitmap with the decoded bitmap's config, so an
        // unset or hardware config is replaced by ARGB_8888 whenever a flip or rotation is needed.
        if ((flipped || rotation > 0) && (config == null || BitmapConfigUtils.isHardware(config))) {
          config = Bitmap.Config.ARGB_8888
        }
        // Only JPEG drops to RGB_565, since JPEG carries no alpha; a rotated image forced to
        // ARGB_8888 above can still drop here.
        if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 &&
            options.outMimeType == "image/jpeg"
        ) {
          config = Bitmap.Config.RGB_565
        }
        // outConfig is only filled on API 26 and up; a source that decodes as RGBA_F16 keeps that
        // depth unless a hardware bitmap was requested.
        options.inPreferredConfig =
            if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 &&
                config != Bitmap.Config.HARDWARE
            ) Bitmap.Config.RGBA_F16 else config

        val metadata = imageSource.metadata()
        val isResource = metadata is ResourceMetadata
        val context = decodeOptions.context
        val size = decodeOptions.size
        // A resource image at ORIGINAL size takes the else branch and is scaled by density like a
        // resource drawable; everything else is sized from the target size.
        if (!isResource || size != Size2.ORIGINAL) {
          val imageWidth = options.outWidth
          val imageHeight = options.outHeight
          // If the bounds pass gave no positive width and height, the image is decoded at full
          // size with no scaling.
          if (imageWidth > 0 && imageHeight > 0) {
            // Raw width and height with respect to the rotation.
            val srcWidth = if (rotation != 90 && rotation != 270) imageWidth else imageHeight
            val srcHeight = if (rotation != 90 && rotation != 270) imageHeight else imageWidth
            val scale = decodeOptions.scale
            val dstWidth = if (size == Size2.ORIGINAL) srcWidth else DimensionUtils.toPx(size.width, scale)
            val dstHeight = if (size == Size2.ORIGINAL) srcHeight else DimensionUtils.toPx(size.height, scale)
            // Each sample is the largest power of two not above the whole-number ratio. For
            // 4000x3000 into 1000x1000, ratios 4 and 3 give 4 and 2, so FILL takes 2 and keeps
            // both sides at least the target, while FIT takes 4.
            val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
            val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
            val sample = when (scale) {
              Scale.FILL -> min(widthSample, heightSample)
              Scale.FIT -> max(widthSample, heightSample)
            }
            // Upscaling gives a ratio of 0 and highestOneBit(0) is 0, so the sample is raised to
            // 1.
            options.inSampleSize = sample.coerceAtLeast(1)
            val sampleSize = options.inSampleSize.toDouble()
            // The multiplier finishes what sampling left. With FILL and sample 2 the image is
            // 2000x1500, giving 0.5 and about 0.667, and FILL keeps 0.667; with FIT and sample 4
            // it is 1000x750, giving 1.0 and about 1.333, and FIT keeps 1.0.
            val widthMultiplier = dstWidth / (srcWidth / sampleSize)
            val heightMultiplier = dstHeight / (srcHeight / sampleSize)
            var multiplier = when (scale) {
              Scale.FILL -> max(widthMultiplier, heightMultiplier)
              Scale.FIT -> min(widthMultiplier, heightMultiplier)
            }
            if (decodeOptions.allowInexactSize) {
              multiplier = RangesKt.a(multiplier)
            }
            // An exact 1.0, as in the FIT example, turns density scaling off.
            val isExact = multiplier == 1.0
            options.inScaled = !isExact
            if (!isExact) {
              // BitmapFactory scales by inTargetDensity / inDensity, so pinning one side at
              // Int.MAX_VALUE keeps the ratio as precise as an Int allows; for 0.667 the target
              // becomes about two thirds of Int.MAX_VALUE.
              if (multiplier > 1.0) {
                options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                options.inTargetDensity = Int.MAX_VALUE
              } else {
                options.inDensity = Int.MAX_VALUE
                options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
              }
            }
          } else {
            options.inSampleSize = 1
            options.inScaled = false
          }
        } else {
          options.inSampleSize = 1
          options.inScaled = true
          // The resource's density and the display density make BitmapFactory scale the bitmap the
          // way resource drawables are scaled.
          options.inDensity = (metadata as ResourceMetadata).density
          options.inTargetDensity = context.resources.displayMetrics.densityDpi
        }

        // This pass consumes the buffer, and use closes it even if decoding throws.
        var bitmap: Bitmap? = buffered.use {
          BitmapFactory.decodeStream(PeekableSource.AsInputStream(it), null, options)
        }
        val decodeError = sourceTracker.exception
        if (decodeError != null) {
          throw decodeError
        }

        // Follow the same logic as BitmapFactory.decodeStream and throw an exception if the bitmap
        // was parsed successfully but the data was invalid.
        check(bitmap != null) {
          "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode " +
              "the image data read from the input source (e.g. network, disk, or memory) as it's " +
              "not encoded as a valid image format."
        }

        // Tagging the bitmap with the display density keeps BitmapDrawable from scaling it again
        // when drawn.
        bitmap.density = context.resources.displayMetrics.densityDpi

        // Apply the EXIF flip and rotation.
        if (flipped || rotation > 0) {
          val matrix = Matrix()
          val pivotX = bitmap.width / 2.0f
          val pivotY = bitmap.height / 2.0f
          if (flipped) {
            // postScale before postRotate mirrors first and rotates second, both about the
            // bitmap's center.
            matrix.postScale(-1.0f, 1.0f, pivotX, pivotY)
          }
          if (rotation > 0) {
            matrix.postRotate(rotation.toFloat(), pivotX, pivotY)
          }

          // Move the transformed content back to the top left corner.
          val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
          // For a 100x50 bitmap turned 90 degrees about (50, 25), the mapped rect is x 25..75, y
          // -25..75, and the translate by (-25, 25) moves it to 0..50, 0..100.
          matrix.mapRect(rect)
          if (rect.left != 0.0f || rect.top != 0.0f) {
            matrix.postTranslate(-rect.left, -rect.top)
          }
          // A 90 or 270 degree turn swaps width and height; a bitmap with no config gets
          // ARGB_8888.
          val output = if (rotation != 90 && rotation != 270) {
            Bitmap.createBitmap(
                bitmap.width, bitmap.height,
                bitmap.config ?: Bitmap.Config.ARGB_8888
            )
          } else {
            Bitmap.createBitmap(
                bitmap.height, bitmap.width,
                bitmap.config ?: Bitmap.Config.ARGB_8888
            )
          }
          Canvas(output).drawBitmap(bitmap, matrix, paint)
          // The source bitmap is freed once drawn, and the output replaces it.
          bitmap.recycle()
          bitmap = output
        }
        val resources = context.resources
        val drawable = BitmapDrawable(resources, bitmap)
        // The flag is true when the decode was subsampled or density-scaled, which includes every
        // resource-branch decode because that branch always sets inScaled.
        return DecodedDrawableResult(drawable, options.inSampleSize > 1 || options.inScaled)
      }
    }
  }
}
