/*
 * Turns SDK calls into HTTP requests on a set of API holders and returns the results either as
 * RxJava Single/Completable streams or through enqueued callbacks. Each multipart body starts with
 * the sdk_source and sdk_version passed to the constructor, then carries the file parts and
 * optional fields, and ends with the upload metadata as a Gson JSON string. Each Rx-returning
 * method passes its stream through wrapWithErrorHandling. The live photo and document uploads
 * instead pass their results to an ErrorHandlingCallback built with errorMapper. uploadBinaryMedia
 * also sends a SHA-256 hash computed over the media bytes and the token uuid.
 */
package com.ixsafen.api.client

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixsafen.api.client.data.Challenge
import com.ixsafen.api.client.data.DeviceInfo
import com.ixsafen.api.client.data.DocSide
import com.ixsafen.api.client.data.DocType
import com.ixsafen.api.client.data.DocumentCreate
import com.ixsafen.api.client.data.DocumentCreateResponse
import com.ixsafen.api.client.data.DocumentMediaIntegrity
import com.ixsafen.api.client.data.LivePhotoUpload
import com.ixsafen.api.client.data.LiveVideoChallenges
import com.ixsafen.api.client.data.LiveVideoLanguage
import com.ixsafen.api.client.data.LiveVideoUpload
import com.ixsafen.api.client.data.NfcProperties
import com.ixsafen.api.client.data.NfcPropertiesRequest
import com.ixsafen.api.client.data.PoaDocumentType
import com.ixsafen.api.client.data.PoaDocumentUpload
import com.ixsafen.api.client.data.SdkConfiguration
import com.ixsafen.api.client.data.SdkConfigurationRequestBody
import com.ixsafen.api.client.data.SdkUploadMetaData
import com.ixsafen.api.client.token.sdk.SDKToken
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import json.JsonElementList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * documentApis is public and also supplies the tokenProvider read by uploadBinaryMedia; sdkSource
 * and sdkVersion go into every upload and the configuration request.
 */
class IxsafenApiClient(
    val documentApis: TokenAwareApi,
    private val uploadApis: LiveMediaApiHolder,
    private val liveVideoApis: DocumentMediaApiHolder,
    private val challengeApis: DocumentApiHolder,
    private val configApis: KycApiHolder,
    private val nfcApis: SdkConfigApiHolder,
    val errorMapper: GsonErrorParser,
    private val sdkSource: String,
    private val sdkVersion: String
) : IxsafenAPI {

    override fun getLiveVideoChallenges(): Single<LiveVideoChallenges> =
        challengeApis.api.liveVideoChallenges
            .wrapWithErrorHandling()

    /**
     * The body holds the given binary media uuids, in list order, through
     * DocumentCreate.fromBinaryMediaUuidList.
     */
    override fun createDocument(uuids: List<String>): Single<DocumentCreateResponse> =
        documentApis.api.createDocumentWithBinaryMediaUuids(
            DocumentCreate.fromBinaryMediaUuidList(uuids)
        ).wrapWithErrorHandling()

    /**
     * The signature and client nonce are passed outside the multipart body and are both null when
     * no integrity data is given; ignoreElement keeps only success or error and drops the response
     * value.
     */
    override fun uploadVideo(
        documentId: String,
        videoFilePath: String,
        uploadMetaData: SdkUploadMetaData,
        documentMediaIntegrity: DocumentMediaIntegrity?
    ): Completable =
        documentApis.api.uploadVideo(
            documentMediaIntegrity?.signatureBase64,
            documentMediaIntegrity?.clientNonce,
            MultipartBody.Builder()
                .addFormDataPart("sdk_source", sdkSource)
                .addFormDataPart("sdk_version", sdkVersion)
                .setType(MultipartBody.FORM)
                .apply {
                    addFormDataPart("document_id", documentId)
                    // asRequestBody reads the file only when the request is written, so the file
                    // must still exist at that point, or the upload fails then.
                    val videoFile = File(videoFilePath)
                    val videoBody = videoFile.asRequestBody("video/mp4".toMediaType())
                    addFormDataPart("name", videoFile.name)
                    addFormDataPart("file", videoFile.name, videoBody)
                    // A new Gson instance serialises the metadata object into a plain text form
                    // field.
                    addFormDataPart("sdk_metadata", Gson().toJson(uploadMetaData))
                }
                .build()
        )
            .p("")
            .wrapWithErrorHandling()
            .ignoreElement()

    override fun getNfcProperties(chipIds: List<String>): Single<NfcProperties> =
        nfcApis.api.getNfcProperties(NfcPropertiesRequest(chipIds))
            .wrapWithErrorHandling()

    /**
     * Returns at once; onResult is called later through ErrorHandlingCallback, which maps failures
     * with errorMapper.
     */
    override fun uploadLivePhoto(
        uniqueFilename: String,
        mediaType: String,
        data: ByteArray,
        advancedValidation: Boolean,
        onResult: IxsafenAPI.ResultCallback<LivePhotoUpload>,
        sdkMetadata: SdkUploadMetaData
    ) {
        uploadApis.api.uploadLivePhoto(
            MultipartBody.Builder()
                .addFormDataPart("sdk_source", sdkSource)
                .addFormDataPart("sdk_version", sdkVersion)
                .setType(MultipartBody.FORM)
                .apply {
                    // The whole payload stays in memory as a byte array, and toMediaType throws
                    // IllegalArgumentException if mediaType is not a well-formed media type.
                    val fileBody = data.toRequestBody(mediaType.toMediaType())
                    addFormDataPart("file", uniqueFilename)
                    addFormDataPart("file", uniqueFilename, fileBody)
                    // The flag is sent as the text "true" or "false".
                    addFormDataPart("advanced_validation", advancedValidation.toString())
                    addFormDataPart("sdk_metadata", Gson().toJson(sdkMetadata))
                }
                .build()
        )
            .enqueue(IxsafenAPI.ErrorHandlingCallback(onResult, errorMapper))
    }

    override fun uploadDocument(
        uniqueFilename: String,
        type: DocType,
        mediaType: String,
        data: ByteArray,
        onResult: IxsafenAPI.ResultCallback<*>,
        validations: LinkedHashMap<ValidationType, ValidationLevel>?,
        side: DocSide?,
        issuingCountry: String?,
        sdkMetadata: SdkUploadMetaData
    ) {
        documentApis.api.uploadDocument(
            MultipartBody.Builder()
                .addFormDataPart("sdk_source", sdkSource)
                .addFormDataPart("sdk_version", sdkVersion)
                .setType(MultipartBody.FORM)
                .apply {
                    val fileBody = data.toRequestBody(mediaType.toMediaType())
                    addFormDataPart("file", uniqueFilename)
                    addFormDataPart("file", uniqueFilename, fileBody)
                    addFormDataPart("type", type.id)
                    // The validations become a flat JSON object mapping each ValidationType id to
                    // its ValidationLevel id, in the LinkedHashMap's insertion order; a null map
                    // still sends "{}".
                    val builder = JsonObject()
                    validations?.let { validationsMap ->
                        validationsMap.forEach { (type, level) ->
                            builder.addProperty(type.id, level.id)
                        }
                    }
                    addFormDataPart("sdk_validations", builder.toString())
                    // Side and issuing country are left out of the form entirely when null,
                    // instead of being sent empty.
                    side?.let { addFormDataPart("side", it.id) }
                    issuingCountry?.let { addFormDataPart("issuing_country", it) }
                    addFormDataPart("sdk_metadata", Gson().toJson(sdkMetadata))
                }
                .build()
        )
            .enqueue(IxsafenAPI.ErrorHandlingCallback(onResult, errorMapper))
    }

    /**
     * Not multipart: the SDK source, version and device info go together in one request body
     * object.
     */
    override fun getSdkConfiguration(deviceInfo: DeviceInfo): Single<SdkConfiguration> =
        configApis.api.getSdkConfiguration(
            SdkConfigurationRequestBody(sdkSource, sdkVersion, deviceInfo)
        ).wrapWithErrorHandling()

    override fun uploadBinaryMedia(
        uniqueFileName: String,
        mimeType: String,
        mediaType: String,
        selectedDocumentSide: String?,
        selectedDocumentType: String?,
        validations: LinkedHashMap<ValidationType, ValidationLevel>?,
        data: ByteArray,
        sdkMetadata: SdkUploadMetaData
    ): Single<*> {
        // The media bytes are hashed together with the uuid of an SDK token
        val token = documentApis.tokenProvider.provideToken()
        // Only an SDKToken contributes its payload uuid; any other token type gives an empty
        // string, so the hash then covers the media bytes alone.
        val tokenUuid = if (token is SDKToken) token.getPayload()?.uuid else ""
        // Builds a new array: the media bytes followed by the UTF-8 bytes of the uuid.
        val dataWithToken = data + tokenUuid!!.toByteArray()
        // Stays null if SHA-256 is unavailable, and the upload still goes ahead with a null hash.
        var hashSh256: String? = null
        try {
            val bytesHash = MessageDigest.getInstance("SHA-256").digest(dataWithToken)
            val hashBuilder = StringBuilder(2 * bytesHash.size)
            for (b in bytesHash) {
                // Masking with 0xff maps the signed byte to 0..255; for example, byte -1 becomes
                // "ff" and byte 10 becomes "a".
                val hexChar = Integer.toHexString(b.toInt() and 0xff)
                // Single-digit values are zero-padded ("a" becomes "0a") so each byte yields two
                // characters and the 32-byte digest gives 64 lowercase hex characters.
                if (hexChar.length == 1) {
                    hashBuilder.append('0')
                }
                hashBuilder.append(hexChar)
            }
            hashSh256 = hashBuilder.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        // The hash travels as a separate argument beside the multipart body; the returned type is
        // Single<*>, so callers must cast the value.
        return documentApis.api.uploadBinaryMedia(
            hashSh256,
            MultipartBody.Builder()
                .addFormDataPart("sdk_source", sdkSource)
                .addFormDataPart("sdk_version", sdkVersion)
                .setType(MultipartBody.FORM)
                .apply {
                    val mediaBody = data.toRequestBody(mimeType.toMediaType())
                    addFormDataPart("binary_media", uniqueFileName)
                    addFormDataPart("binary_media", uniqueFileName, mediaBody)
                    // mimeType sets the content type of the binary part, while mediaType is sent
                    // as a separate text field.
                    addFormDataPart("media_type", mediaType)
                    // The selected side and type are omitted when null.
                    selectedDocumentSide?.let { addFormDataPart("sdk_selected_document_side", it) }
                    selectedDocumentType?.let { addFormDataPart("sdk_selected_document_type", it) }
                    val builder = JsonObject()
                    validations?.let { validationsMap ->
                        validationsMap.forEach { (type, level) ->
                            builder.addProperty(type.id, level.id)
                        }
                    }
                    addFormDataPart("sdk_validations", builder.toString())
                    addFormDataPart("sdk_metadata", Gson().toJson(sdkMetadata))
                }
                .build()
        ).wrapWithErrorHandling()
    }

    override fun uploadLiveVideo(
        uniqueFileName: String,
        mimeType: String,
        data: ByteArray,
        challengeId: String,
        challenges: Array<Challenge>,
        switchAt: Long,
        languages: Array<LiveVideoLanguage>,
        sdkMetadata: SdkUploadMetaData
    ): Single<LiveVideoUpload> =
        liveVideoApis.api.uploadLiveVideo(
            MultipartBody.Builder()
                .addFormDataPart("sdk_source", sdkSource)
                .addFormDataPart("sdk_version", sdkVersion)
                .setType(MultipartBody.FORM)
                .apply {
                    addFormDataPart("challenge_id", challengeId)
                    // Each challenge is serialised in array order into one JSON list, which is
                    // sent as a single text field.
                    addFormDataPart("challenge", JsonElementList().apply {
                        challenges.forEach { add(it.serialise()) }
                    }.toString())
                    val videoBody = data.toRequestBody(mimeType.toMediaType())
                    addFormDataPart("file", uniqueFileName)
                    addFormDataPart("file", uniqueFileName, videoBody)
                    // The switch point is sent as its decimal string.
                    addFormDataPart("challenge_switch_at", switchAt.toString())
                    // Languages are encoded the same way as the challenges: one JSON list in array
                    // order.
                    addFormDataPart("languages", JsonElementList().apply {
                        languages.forEach { add(it.serialise()) }
                    }.toString())
                    addFormDataPart("sdk_metadata", Gson().toJson(sdkMetadata))
                }
                .build()
        ).wrapWithErrorHandling()

    override fun uploadPoaDocument(
        uniqueFilename: String,
        type: PoaDocumentType,
        mediaType: String,
        data: ByteArray,
        issuingCountry: String?,
        sdkMetadata: SdkUploadMetaData
    ): Single<PoaDocumentUpload> =
        documentApis.api.uploadPoaDocument(
            MultipartBody.Builder()
                .addFormDataPart("sdk_source", sdkSource)
                .addFormDataPart("sdk_version", sdkVersion)
                .setType(MultipartBody.FORM)
                .apply {
                    val fileBody = data.toRequestBody(mediaType.toMediaType())
                    addFormDataPart("file", uniqueFilename)
                    addFormDataPart("file", uniqueFilename, fileBody)
                    // The document type is sent by its id; issuing country is added only when
                    // present.
                    addFormDataPart("type", type.id)
                    issuingCountry?.let { addFormDataPart("issuing_country", it) }
                    addFormDataPart("sdk_metadata", Gson().toJson(sdkMetadata))
                }
                .build()
        ).wrapWithErrorHandling()

    /**
     * Composes the stream with an ErrorRecoveryTransformer bound to this client; as a member
     * extension, it can only be called with an IxsafenApiClient in scope as the dispatch receiver.
     */
    fun <T> Single<T>.wrapWithErrorHandling(): Single<T> = compose(ErrorRecoveryTransformer(this@IxsafenApiClient))
}
