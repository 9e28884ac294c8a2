/*
 * Opens a local PDF in an external viewer through a FileProvider content URI. It shows a warning
 * dialog when no app can view it, and another when a download fails. Implementers supply the
 * context, the dialog manager and the application id.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.bottomsheet.DialogCallbacks
import app.resources8.StringIds
import app.capture.requireActivity
import app.resources4.ResourceIds as IconIds
import com.eldarix.dialogutils.DialogOptions as AppDialog
import java.io.File

interface PdfHost {

  val dialogManager: DialogCallbacks

  val applicationId: String

  fun getContext(): Context

  fun openPdf(file: File) {
    // FileProvider throws here unless an authority named "<applicationId>.provider" is declared
    // and covers the file's location.
    val uri = FileProvider.getUriForFile(getContext(), "$applicationId.provider", file)
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(uri, "application/pdf")
    // The viewer is kept out of the back stack once the user leaves it.
    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
    // This grants the viewer read access to the content URI, which it could not open otherwise.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    try {
      getContext().requireActivity().startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      // This runs when no installed app handles a PDF view intent.
      AppDialog.createBuilder(getContext(), dialogManager).apply {
        setTitleResource(ResourceIds.pdf_document_list_pdf_intent_error_title)
        setMessageResource(ResourceIds.pdf_document_list_pdf_intent_error_message)
        setIcon(IconIds.icon_warning,
          IconIds.icon_content_critical_theme
        )
        // The shared dismiss listener closes the dialog.
        addOption(
          AppDialog.DialogOption(
            StringIds.ok,
            null,
            AppDialog.DialogOption.OptionType.NEUTRAL,
            null,
            AppDialog.DISMISS_LISTENER,
            true,
          ),
        )
      }.create().show()
    }
  }

  /**
   * Shown by callers when a PDF download fails, this offers a single OK option that closes it.
   */
  fun showDownloadError() {
    AppDialog.createBuilder(getContext(), dialogManager).apply {
      setTitleResource(ResourceIds.pdf_document_list_pdf_download_error_title)
      setMessageResource(ResourceIds.pdf_document_list_pdf_download_error_message)
      setIcon(IconIds.icon_warning,
        IconIds.icon_content_critical_theme
      )
      // The shared dismiss listener closes the dialog.
      addOption(
        AppDialog.DialogOption(
          StringIds.ok,
          null,
          AppDialog.DialogOption.OptionType.NEGATIVE,
          null,
          AppDialog.DISMISS_LISTENER,
          true,
        ),
      )
    }.create().show()
  }
}
