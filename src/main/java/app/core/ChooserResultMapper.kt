package app.core

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import permissions.ActivityResult
import java.io.FileNotFoundException

/**
 * Maps the result of [ACTIVITY_RESULT_CODE] into the [Uri]s associated with it. This will be
 * where the selected images live.
 */
internal class ChooserResultMapper(
  private val fileChooser: FileChooserHandler
) : Function<ActivityResult, Observable<Array<Uri>>> {
  override fun apply(result: ActivityResult): Observable<Array<Uri>> {
    val resultData = result.data
    var images = resultData?.data
    // In the case of an image from camera, image will be null.
    if (images == null) {
      val extras = resultData?.let { data ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          data.getParcelableExtra("data", Bitmap::class.java)
        } else {
          @Suppress("DEPRECATION")
          data.getParcelableExtra<Bitmap>("data")
        }
      }
      images = fileChooser.convertImageBitmapToUri(extras)
    }
    val selectedImagesFromGallery = resultData?.clipData
    return when {
      images != null -> Observable.just(arrayOf(images))
      selectedImagesFromGallery != null -> {
        val images = mutableListOf<Uri>()
        for (i in 0 until selectedImagesFromGallery.itemCount) {
          val uri = selectedImagesFromGallery.getItemAt(i).uri
          images.add(uri)
        }
        Observable.just(images.toTypedArray())
      }
      else -> Observable.error<Array<Uri>>(FileNotFoundException())
    }
  }
}
