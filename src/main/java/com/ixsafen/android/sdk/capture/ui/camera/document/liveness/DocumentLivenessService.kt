/*
 * Uploads the front photo, back photo and video found for one capture session, then creates a
 * document from the returned media ids and reports the outcome to a listener.
 * uploadDocLivenessFiles checks the directory first, builds one upload Single per matching file,
 * zips them into a list of media ids and chains document creation. The work runs on the io
 * scheduler and results arrive on the ui scheduler. The subscription lives in a
 * CompositeDisposable that stop clears. Each upload's doOnSuccess fills the same
 * DocumentLivenessResponse, which the listener receives only after creation succeeds.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document.liveness

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.common.cryptography.Cryptography
import com.ixsafen.android.sdk.capture.document.DocumentMediaType
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.network.IxsafenApiService
import com.ixsafen.android.sdk.capture.upload.ErrorType
import com.ixsafen.android.sdk.capture.utils.plusAssign
import com.ixsafen.api.client.data.DocSide
import com.ixsafen.api.client.data.DocumentCreateResponse
import com.ixsafen.api.client.data.DocumentMediaUploadResponse
import com.ixsafen.api.client.exception.TokenExpiredException

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.io.File

import javax.net.ssl.SSLPeerUnverifiedException

import retrofit2.HttpException

/**
 * DocumentLivenessService handles the upload of files for document. This includes getting the
 * media file uploads of the two photos and the instructions video. The service also handles
 * the creation of the document resource.
 */
class DocumentLivenessService(
    private val apiService: IxsafenApiService,
    private val schedulersProvider: SchedulersProvider,
    private val cryptography: Cryptography
) {

    /**
     * Receives the not-found, success and failure callbacks. While it is null, these outcomes are
     * dropped.
     */
    var fileUploadListener: FileUploadListener? = null

    // Holds the subscriptions of all the document requests
    private val compositeRequestSubscription: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * readBytes runs when this method is called, not when the Single is subscribed, so the file is
     * read on the caller's thread before subscribeOn applies.
     */
    private fun binaryUploadRequest(
        imageFile: File,
        fileType: String,
        mediaType: DocumentMediaType,
        docSide: DocSide?,
        docType: DocumentType?
    ): Single<DocumentMediaUploadResponse> {
        return apiService.uploadDocumentMedia(
            name = imageFile.name, fileType = fileType,
            mediaType = mediaType, docSide = docSide, docType = docType,
            data = imageFile.readBytes(),
            sdkUploadMetadata = null
        )
    }

    private fun binaryUploads(
        capturedFilesDir: File,
        sessionId: String,
        documentLivenessResponse: DocumentLivenessResponse,
        docType: DocumentType?
    ): Single<List<String>> {
        // zip emits only when every upload succeeds and fails on the first failure. Its results
        // are reduced to media ids; for example, three responses with one null mediaId give a
        // two-item list.
        return Single
            .zip(
                collectCapturedFiles(capturedFilesDir, sessionId, documentLivenessResponse, docType)
            ) { toBinaryUploadList(it) }
            .map { uploadedDocumentResponse(binaryMediaUploads = it) }
    }

    private fun collectCapturedFiles(
        capturedFilesDir: File,
        sessionId: String,
        documentLivenessResponse: DocumentLivenessResponse,
        docType: DocumentType?
    ): ArrayList<Single<DocumentMediaUploadResponse>> {
        // Each lookup keeps only the first match in listing order. A missing file simply leaves
        // its upload out.
        val frontSideFile = findFileByPrefix(capturedFilesDir, PREFIX_IMG_1, sessionId)
        val backSideFile = findFileByPrefix(capturedFilesDir, PREFIX_IMG_2, sessionId)
        val instructionsVidFile = findFileByPrefix(capturedFilesDir, PREFIX_VID, sessionId)

        val uploadItemsSingle = ArrayList<Single<DocumentMediaUploadResponse>>()

        // doOnSuccess stores the media id in the shared response as a side effect; the listener
        // sees it only through that same object.
        frontSideFile?.also {
            uploadItemsSingle.add(
                binaryUploadRequest(
                    imageFile = it,
                    fileType = "image/*",
                    mediaType = DocumentMediaType.DOCUMENT_PHOTO,
                    docSide = DocSide.FRONT,
                    docType = docType
                ).doOnSuccess { response -> documentLivenessResponse.frontSide = response.mediaId() }
            )
        }

        backSideFile?.also {
            uploadItemsSingle.add(
                binaryUploadRequest(
                    imageFile = it,
                    fileType = "image/*",
                    mediaType = DocumentMediaType.DOCUMENT_PHOTO,
                    docSide = DocSide.BACK,
                    docType = docType
                ).doOnSuccess { response -> documentLivenessResponse.backSide = response.mediaId() }
            )
        }

        instructionsVidFile?.also {
            uploadItemsSingle.add(
                binaryUploadRequest(
                    imageFile = it,
                    fileType = "video/mp4",
                    mediaType = DocumentMediaType.DOCUMENT_LIVENESS_VIDEO,
                    docSide = null,
                    docType = docType
                ).doOnSuccess { response -> documentLivenessResponse.video = response.mediaId() }
            )
        }

        return uploadItemsSingle
    }

    /**
     * The creation response is not passed on; only its success or failure affects the listener.
     */
    private fun documentCreationTask(documentUuids: List<String>): Single<DocumentCreateResponse> =
        apiService.createDocument(documentUuids)

    private fun findFileByPrefix(dir: File, prefix: String, sessionId: String): File? {
        // A name matches when it starts with the prefix and contains the session id anywhere.
        return dir.listFiles { _, name -> name.startsWith(prefix) && name.contains(sessionId) }.firstOrNull()
    }

    private fun findNumOfFilesInSession(dir: File, sessionId: String): Int {
        // Counts every file whose name contains the session id, whatever its prefix.
        return dir.listFiles { _, name -> name.contains(sessionId) }.size
    }

    private fun onFilesUploadRequestCompleted(fileUploadResult: DocumentLivenessResponse) {
        fileUploadListener?.onFilesUploaded(fileUploadResult)
    }

    private fun onFilesUploadRequestFailed(throwable: Throwable) {
        val errorType = when (throwable) {
            is TokenExpiredException -> ErrorType.TokenExpired
            is SSLPeerUnverifiedException -> ErrorType.InvalidCertificate(throwable.localizedMessage)
            is HttpException -> ErrorType.Network
            else -> ErrorType.Generic
        }
        fileUploadListener?.onFileUploadFailed(errorType)
    }

    /**
     * zip passes results as Array<Any>. The cast relies on every source being an upload Single.
     */
    private fun toBinaryUploadList(it: Array<Any>) = it.toList() as List<DocumentMediaUploadResponse>

    private fun uploadedDocumentResponse(binaryMediaUploads: List<DocumentMediaUploadResponse>): List<String> {
        return binaryMediaUploads.asSequence()
            .mapNotNull { file -> file.mediaId() }
            .toList()
    }

    fun stop() {
        // clear disposes the running chain so no callback fires afterwards, and it keeps the
        // container usable for a later upload.
        compositeRequestSubscription.clear()
    }

    fun uploadDocLivenessFiles(capturedFilesDir: File, sessionId: String, docType: DocumentType?) {
        // make sure that the image files exist before uploading
        if (findNumOfFilesInSession(capturedFilesDir, sessionId) < 2) {
            // Any two files carrying the session id pass this check, even if they lack the
            // expected prefixes. A single file ends here with nothing uploaded.
            fileUploadListener?.onFilesNotFound()
            return
        }

        val fileUploadResult = DocumentLivenessResponse()
        // flatMap starts creation only after all uploads succeed. Any error from either step
        // reaches onFilesUploadRequestFailed.
        compositeRequestSubscription += binaryUploads(capturedFilesDir, sessionId, fileUploadResult, docType)
            .flatMap { documentUuids -> documentCreationTask(documentUuids) }
            .subscribeOn(schedulersProvider.io)
            .observeOn(schedulersProvider.ui)
            .subscribe(
                { onFilesUploadRequestCompleted(fileUploadResult) },
                { onFilesUploadRequestFailed(it) }
            )
    }

    companion object {

        /**
         * These file name prefixes tell the front photo, back photo and video apart within a
         * session.
         */
        private const val PREFIX_IMG_1 = "IXSAFEN_DL_IMG_1_"
        private const val PREFIX_IMG_2 = "IXSAFEN_DL_IMG_2_"
        private const val PREFIX_VID = "IXSAFEN_DL_VID_"
    }
}
