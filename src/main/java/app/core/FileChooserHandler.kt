/*
 * Runs the general WebView file picker and turns its activity result into URIs. showFileChooser
 * starts a system chooser built from the page's parameters, with a camera capture option and
 * multiple selection. getFileChooser waits on the activity result relay for the first result
 * carrying ACTIVITY_RESULT_CODE. ChooserResultMapper turns that result into a URI array and calls
 * back into convertImageBitmapToUri when the camera returned only a bitmap. onPermissionRequest
 * grants the page video capture and requests the Android camera permission.
 */
package app.core

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient.FileChooserParams
import androidx.core.app.ActivityCompat
import app.rx.subjects.EventRelay
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import permissions.ActivityResult
import permissions.observePermission

/**
 * [WebChromeDelegate] for handling a file chooser result
 */
class FileChooserHandler internal constructor(
  private val activityResultEventBus: EventRelay<ActivityResult>,
  private val filePermissionManager: FilePermissionManager,
  applicationId: String,
  private val cacheDirectory: File
) : WebChromeDelegate {

  /**
   * Only the request code is checked, not the result code. A cancelled chooser usually has no
   * data, so the mapper emits FileNotFoundException and this Single fails.
   */
  override fun getFileChooser() =
    activityResultEventBus.subject
      .filter(ActivityResultCodePredicate)
      .flatMap(ChooserResultMapper(this))
      .take(1)
      .singleOrError()

  override fun showFileChooser(activity: Activity, fileChooserParams: FileChooserParams) {
    val chooser = Intent.createChooser(
      fileChooserParams.createIntent(),
      fileChooserParams.title
    )
    // This capture intent sets no EXTRA_OUTPUT, so the camera returns a bitmap in the "data"
    // extra, and convertImageBitmapToUri saves it.
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(intent))
    // When several files are picked, they arrive as clipData, which the mapper expands into the
    // array.
    chooser.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    activity.startActivityForResult(chooser, ACTIVITY_RESULT_CODE)
  }

  override fun onPermissionRequest(request: PermissionRequest): Single<Boolean> {
    request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
    ActivityCompat.requestPermissions(
      filePermissionManager.activity,
      arrayOf(Manifest.permission.CAMERA),
      CAMERA_PERMISSION_REQUEST_CODE
    )
    return filePermissionManager.permissionResultEventBus.observePermission(
      CAMERA_PERMISSION_REQUEST_CODE,
      Manifest.permission.CAMERA
    )
  }

  /**
   * In order to provide to the webview we need to convert our bitmap in to a file whose [Uri]
   * is passed back as the result of [ACTIVITY_RESULT_CODE]
   *
   * @param extras [Bitmap] that may not contain any data
   * @return [Uri] of the file image
   */
  internal fun convertImageBitmapToUri(extras: Bitmap?): Uri? {
    // Returning null makes ChooserResultMapper fall back to clipData or to its error.
    if (extras == null) return null
    val dateTime = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    // Locale.US keeps the digits in the name ASCII whatever the device locale is.
    val file = File.createTempFile("img_$dateTime", ".jpg", cacheDirectory)
    // The bitmap is written at the highest JPEG quality, and use closes the stream even if
    // compress throws.
    FileOutputStream(file).use { extras.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    // This is a file URI, not a FileProvider URI.
    return Uri.fromFile(file)
  }
}
