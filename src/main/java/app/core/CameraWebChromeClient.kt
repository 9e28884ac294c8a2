/*
 * Lets a web page take a photo with the system camera and hands the photo back to the WebView's
 * file callback. showFileChooser stores the WebView's callback, creates a temporary JPEG in the
 * cache directory and starts the camera intent with that file as its output. onPermissionRequest
 * grants the page capture access, asks Android for camera and audio permissions and returns a
 * Completable. That Completable waits for the camera permission result, then for a successful
 * camera result, then runs FileChooserCompletable. FileChooserCompletable reads photoUri and
 * filePathCallback, so showFileChooser must run before the camera result arrives for a photo to be
 * delivered.
 */
package app.core

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import analytics.page.AnalyticsPages
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import app.rx.subjects.EventRelay
import io.reactivex.rxjava3.core.Completable
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import permissions.ActivityResult
import permissions.observePermission

/**
 * Client used to accept photos taken with the system camera. The permissions are passed in at
 * creation and then listened to directly.
 */
class CameraWebChromeClient(
  val trackingGateway: CombinedAnalyticsTracker,
  private val activityResultEventBus: EventRelay<ActivityResult>,
  private val photoPermissionManager: PermissionHost,
  private val applicationId: String,
  private val cacheDirectory: File
) : WebViewDelegate {

  /**
   * URI of the temporary file the camera writes into. FileChooserCompletable reads it after the
   * capture, and it is not cleared afterwards.
   */
  var photoUri: Uri? = null
  /**
   * At most one pending WebView callback is held here. It is set to null once it has been
   * answered.
   */
  var filePathCallback: ValueCallback<Array<Uri>>? = null

  /**
   * fileChooserParams is not read, so every call launches camera capture and never a document
   * picker.
   */
  override fun showFileChooser(
    context: Activity,
    webView: WebView,
    currentFilePathCallback: ValueCallback<*>,
    fileChooserParams: WebChromeClient.FileChooserParams
  ) {
    // An IOException from creating the temporary file answers the callback with null. A
    // SecurityException is only tracked, and the callback stays pending.
    try {
      // Cancel any callback that is still waiting for a value
      filePathCallback?.onReceiveValue(null)

      // Assign this callback in for use once the activity result arrives
      @Suppress("UNCHECKED_CAST")
      filePathCallback = currentFilePathCallback as ValueCallback<Array<Uri>>
      val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

      // If no installed app handles image capture, nothing is launched and the stored callback
      // stays unanswered until the next call cancels it.
      if (intent.resolveActivity(webView.context.packageManager) != null) {
        val photoFile = createImageFile(cacheDirectory)

        // An app whose target SDK is above 23 gets a content URI from the FileProvider authority
        // built from applicationId, so "a.b" becomes "a.b.provider". Older targets get a plain
        // file URI.
        val photoFileUri = if (webView.context.applicationInfo.targetSdkVersion > 23) {
          FileProvider.getUriForFile(
            webView.context,
            "$applicationId.provider",
            photoFile
          )
        } else {
          Uri.fromFile(photoFile)
        }
        photoUri = photoFileUri

        // API 33 and above has only the ResolveInfoFlags overload without deprecation. Older
        // levels use the int overload.
        val resInfoList =
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            webView.context.packageManager.queryIntentActivities(
              intent,
              PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
            )
          } else {
            @Suppress("DEPRECATION")
            webView.context.packageManager.queryIntentActivities(
              intent,
              PackageManager.MATCH_DEFAULT_ONLY
            )
          }
        // Every package that can handle the capture intent gets read and write access to the
        // content URI, so the chosen camera app can write the photo into it.
        for (resolveInfo in resInfoList) {
          val packageName = resolveInfo.activityInfo.packageName
          webView.context.grantUriPermission(
            packageName,
            photoFileUri,
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
          )
        }

        intent.putExtra("PhotoPath", photoUri)
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1)

        // With EXTRA_OUTPUT set, the camera writes the full image to photoUri, which is why the
        // result is taken from photoUri and not from the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        // This request code is the one that onPermissionRequest's filter waits for.
        context.startActivityForResult(intent, ACTIVITY_RESULT_CODE)
      }
    } catch (exception: IOException) {
      filePathCallback?.onReceiveValue(null)
      filePathCallback = null
    } catch (exception: SecurityException) {
      trackingGateway.trackEvent(
        AnalyticsEvent2.SECURITY_EXCEPTION,
        AnalyticsPages.platformArea,
        exception
      )
    }
  }

  /**
   * The grant and the permission dialog happen as soon as this is called. The returned chain only
   * listens and acts once it is subscribed.
   */
  override fun onPermissionRequest(
    request: PermissionRequest
  ): Completable {
    photoPermissionManager.trackingGateway.trackImpression("system_camera_permission")
    // The page is granted audio and video capture right away, before the Android dialog has been
    // answered.
    request.grant(
      arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE)
    )
    ActivityCompat.requestPermissions(
      photoPermissionManager.activity,
      arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.MODIFY_AUDIO_SETTINGS
      ),
      CAMERA_PERMISSION_REQUEST_CODE
    )
    // CameraPermissionLogger tracks "system_camera_yes" or "system_camera_no", and ignoreElement
    // lets the chain continue whichever value is emitted. Results that are not RESULT_OK are
    // skipped, so the chain keeps waiting. If the relay completes before a match arrives,
    // singleOrError fails the chain.
    return photoPermissionManager.permissionResultEventBus.observePermission(
      CAMERA_PERMISSION_REQUEST_CODE,
      Manifest.permission.CAMERA
    )
      .doOnSuccess(CameraPermissionLogger(photoPermissionManager))
      .ignoreElement()
      .andThen(
        activityResultEventBus.subject
          .filter {
            it.requestCode == ACTIVITY_RESULT_CODE &&
              it.resultCode == Activity.RESULT_OK
          }
          .take(1)
          .singleOrError()
      )
      .ignoreElement()
      .andThen(FileChooserCompletable(this))
      .toSingleDefault(DEFAULT_CODE)
      .ignoreElement()
  }

  companion object {

    /**
     * The name follows the pattern "img_" plus yyyyMMdd_HHmmss plus "_", then a random part that
     * createTempFile adds, then ".jpg".
     */
    @Throws(IOException::class)
    private fun createImageFile(storageDir: File) = File.createTempFile(
      "img_${SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())}_",
      ".jpg",
      storageDir
    )
  }
}
