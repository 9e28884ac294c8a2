package app.pdf

import android.net.Uri

/** References a page in a PDF. Page numbers start at 0. */
data class PdfPageReference(val uri: Uri, val pageNumber: Int)
