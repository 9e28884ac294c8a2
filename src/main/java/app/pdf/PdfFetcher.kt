package app.pdf

import P3.f_2
import S3.g_2
import S3.h_2
import S3.i
import X3.l_2
import app.chat.PdfFirstPageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads a drawable for the referenced PDF page. */
class PdfFetcher(val page: PdfPageReference, val options: l_2) : i {

    // Operations
    override suspend fun a(): h_2? {
        // The page is loaded on the IO dispatcher, off the calling thread.
        val drawable = withContext(Dispatchers.IO) {
            PdfFirstPageLoader(options.a
            ,page,options.d).load()
        }
        // If the loader returns null, the fetch returns null instead of throwing.
        return if (drawable != null) g_2(drawable,true,f_2.DISK) else null
    }

    /** A factory to converting [PdfPageReference]s to [PdfFetcher]s. */
    class PdfFetcherFactory : i.a_2<PdfPageReference> {
        override fun a(data: PdfPageReference, options: l_2, imageLoader: M3.g_2): i {
            return PdfFetcher(data, options)
        }
    }

    companion object {
        /**
         * The factory holds no state, so one shared instance serves every fetch.
         */
        val factory = PdfFetcherFactory()
    }
}
