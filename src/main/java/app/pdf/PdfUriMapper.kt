package app.pdf

import coil.map.Mapper
import coil.request.Options
import android.net.Uri
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

/** Maps PDF [Uri]s to a [PdfPageReference] for page 0; any other data is returned unchanged. */
object PdfUriMapper : Mapper<Uri, Any> {

    override fun map(data: Uri, options: Options): Any {
        val pdfPageReference = data
        // Only URIs whose resolved content type equals the PDF MIME type are wrapped. A null type
        // falls through unchanged.
        if (options.context.applicationContext.contentResolver.getType(pdfPageReference) == FileAsset.PdfAsset.PdfMimeType.PDF.value) {
            // Page 0 is the first page, since page numbers start at 0.
            return PdfPageReference(pdfPageReference, 0)
        }
        return data
    }
}
