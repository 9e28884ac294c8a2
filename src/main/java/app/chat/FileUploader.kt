/*
 * Turns a content Uri into a File on the IO dispatcher and passes it to the repository, choosing
 * the call by the file's extension.
 */
package app.chat

import android.content.Context
import android.net.Uri
import app.session.ConversationRepository
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileUploader(
    private val context: Context,
    private val uri: Uri,
    private val handler: ConversationRepository
) {

    suspend fun upload(): Result<ConversationEntry> {
        val file = withContext(Dispatchers.IO) {
            UriToFileConverter(context, uri).convert()
        }

        // Null when conversion gives no file; otherwise true for any extension containing PDF in
        // any case, such as pdf.
        val isPdf = file?.extension?.uppercase()?.contains("PDF")

        // A null file goes to the error branch, so the !! only runs on a non-null file; PDFs go to
        // downloadFile, all others to uploadFile.
        return when (isPdf) {
            true -> downloadFile(file!!)
            false -> uploadFile(file!!)
            else -> Result.Error(Exception("File not found"))
        }
    }

    private suspend fun downloadFile(file: File) = handler.downloadFile(file)

    private suspend fun uploadFile(file: File) = handler.uploadFile(file)
}
