/*
 * Connects Coil image loading to PDF rendering. The factory turns each PdfPageReference request
 * into a PdfFetcher. Its fetch passes the request context, the page and the requested size to
 * PdfFirstPageLoader.
 */
package app.pdf

import coil.ImageLoader
import coil.decode.DataSource
import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.request.Options
import app.chat.PdfFirstPageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads a drawable for the referenced PDF page. */
class PdfFetcher(val page: PdfPageReference, val options: Options) : Fetcher {

    // Operations
    override suspend fun fetch(): FetchResult? {
        val drawable = withContext(Dispatchers.IO) {
            PdfFirstPageLoader.load(options.context
            ,page,options.size)
        }
        // A null drawable gives a null result. Otherwise the drawable is reported as sampled and
        // as coming from disk.
        return if (drawable != null) DrawableResult(drawable,true,DataSource.DISK) else null
    }

    /** A factory to converting [PdfPageReference]s to [PdfFetcher]s. */
    class PdfFetcherFactory : Fetcher.Factory<PdfPageReference> {
        override fun create(data: PdfPageReference, options: Options, imageLoader: ImageLoader): Fetcher {
            return PdfFetcher(data, options)
        }
    }

    companion object {
        val factory = PdfFetcherFactory()
    }
}
