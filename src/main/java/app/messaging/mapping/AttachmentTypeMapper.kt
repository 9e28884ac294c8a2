package app.messaging.mapping

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

/**
 * Util function for mapping the attachment's MIME type to our AttachmentType
 * @param mimeType the MIME type of the attachment
 */
@JvmName("mapToAttachmentType")
internal fun mapToAttachmentType(mimeType: String) = when (mimeType) {
  // Matching is exact string equality against the SDK's MIME values, so a type that differs only
  // in case is not recognised.
  FileAsset.ImageAsset.ImageMimeType.PNG.value,
  FileAsset.ImageAsset.ImageMimeType.GIF.value,
  FileAsset.ImageAsset.ImageMimeType.BMP.value,
  FileAsset.ImageAsset.ImageMimeType.JPG.value,
  FileAsset.ImageAsset.ImageMimeType.TIFF.value,
  FileAsset.ImageAsset.ImageMimeType.JPEG.value -> AttachmentType.Image
  // Every MIME type not listed above maps to Unknown, so this never throws.
  FileAsset.PdfAsset.PdfMimeType.PDF.value -> AttachmentType.Pdf
  else -> AttachmentType.Unknown
}
