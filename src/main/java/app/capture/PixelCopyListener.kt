package app.capture

import android.graphics.Bitmap
import android.view.PixelCopy
import java.io.ByteArrayOutputStream

/**
 * Callback is triggered once pixel copy is finished,
 * and triggers provided callback functions on success or failure.
 */
class PixelCopyListener(
    private val bitmap: Bitmap,
    private val onSuccess: (ByteArray) -> Unit,
    private val onError: (Exception) -> Unit
) : PixelCopy.OnPixelCopyFinishedListener {

    /**
     * Only a successful copy compresses the bitmap; any other status reaches onError with the
     * numeric status code in the message.
     */
    override fun onPixelCopyFinished(copyResult: Int) {
        if (copyResult == PixelCopy.SUCCESS) {
            val stream = ByteArrayOutputStream()
            // JPEG at quality 10 on the 0–100 scale keeps the payload small and drops any alpha
            // channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 10, stream)
            val byteArray: ByteArray = stream.toByteArray()
            onSuccess(byteArray)
        } else {
            onError(Exception("Error generating screenshot - STATUS CODE: $copyResult"))
        }
    }
}
