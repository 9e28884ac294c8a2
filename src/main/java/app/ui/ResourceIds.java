/*
 * Holds integer resource IDs by name for a coroutine scope tag and for PDF download and intent
 * error titles and messages. The fields are public and non-final.
 */
package app.ui;

public final class ResourceIds {
    public static int coroutine_scope_tag = 2131952308;
    public static int pdf_document_list_pdf_download_error_message = 2131953719;
    public static int pdf_document_list_pdf_download_error_title = 2131953720;
    public static int pdf_document_list_pdf_intent_error_message = 2131953721;
    public static int pdf_document_list_pdf_intent_error_title = 2131953722;
}
