/*
 * Describes a message attachment as a sealed hierarchy: images (plain, carousel and rich link),
 * PDFs and anything else. These are plain classes, not data classes, so two assets with the same
 * fields are unequal unless they are the same object. file is the only mutable member and is set
 * after construction.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

import java.io.File

/** A file attached to a message: where it is fetched from ([url]) and, once fetched, [file]. */
sealed class FileAsset(
    val id: String,
    val parentEntryId: String?,
    val url: String?,
    val name: String,
    val mimeType: String,
) {
    /** The local copy, once downloaded or when the user attached it. */
    @Transient
    var file: File? = null

    open class ImageAsset(id: String, parentEntryId: String?, url: String?, name: String, mimeType: String) :
        FileAsset(id, parentEntryId, url, name, mimeType) {

        class CarouselImage(id: String, parentEntryId: String?, url: String?, name: String, mimeType: String) :
            ImageAsset(id, parentEntryId, url, name, mimeType)

        /**
         * Adds a description, making it the only subclass with a field of its own.
         */
        class RichLinkImage(
            id: String, parentEntryId: String?, url: String?, name: String, mimeType: String,
            val description: String? = null,
        ) : ImageAsset(id, parentEntryId, url, name, mimeType)

        /**
         * The image MIME types this class knows, each with its string value.
         */
        enum class ImageMimeType(val value: String) {
            BMP("image/bmp"), GIF("image/gif"), JPEG("image/jpeg"), JPG("image/jpg"), PNG("image/png"), TIFF("image/tiff")
        }
    }

    class PdfAsset(id: String, parentEntryId: String?, url: String?, name: String, mimeType: String) :
        FileAsset(id, parentEntryId, url, name, mimeType) {
        enum class PdfMimeType(val value: String) { PDF("application/pdf") }
    }

    class UnknownAsset(id: String, parentEntryId: String?, url: String?, name: String, mimeType: String) :
        FileAsset(id, parentEntryId, url, name, mimeType)
}
