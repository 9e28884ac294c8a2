/*
 * Loads the supported capture documents and a country-code-to-native-name map from bundled raw
 * JSON resources, parsing each with Gson on first request and caching it in a field. Each getter
 * reads its resource only while its cached value is empty, so later calls return the stored list
 * or map. Documents whose type is in the excluded list are dropped before caching.
 */
package com.ixsafen.android.sdk.capture.document.supported.data.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocument
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocumentResponse
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import com.ixsafen.android.sdk.capture.utils.RawResourceReader

@InternalIxsafenApi
internal open class AllDocumentsLocalDataSourceImpl(
    private val resourceReader: RawResourceReader,
    private val gson: Gson,
) : AllDocumentsLocalDataSource {

    private var supportedDocuments: List<SupportedDocument> = emptyList()
    private var countryCodeNativeNameMap: Map<String, String> = emptyMap()

    override fun allSupportedDocuments(): List<SupportedDocument> {
        // If the filter removes every document, the list stays empty and the resource is read and
        // parsed again on each call.
        if (supportedDocuments.isEmpty()) {
            val resString =
                resourceReader.read(R.raw.ixsafen_supported_documents)
            val jsonDocumentResponse = gson.fromJson(resString, SupportedDocumentResponse::class.java)
            supportedDocuments = jsonDocumentResponse.data.filter(::isSupportedDocument)
        }
        return supportedDocuments
    }

    override fun getSupportedCountriesNativeNames(): Map<String, String> {
        if (countryCodeNativeNameMap.isEmpty()) {
            // The anonymous TypeToken subclass keeps the generic HashMap<String, String> type,
            // which a plain class literal would lose to erasure.
            val typeToken = object : TypeToken<HashMap<String, String>>() {}.type
            val jsonCountry =
                resourceReader.read(R.raw.ixsafen_country_code_native_name_map)
            countryCodeNativeNameMap = gson.fromJson(jsonCountry, typeToken)
        }
        return countryCodeNativeNameMap
    }

    private companion object {
        @Deprecated("Document types that are not supported")
        val NOT_SUPPORTED_DOCUMENTS: List<DocumentType> =
            listOf(
                DocumentType.VISA,
                DocumentType.WORK_PERMIT
            )
    }

    private fun isSupportedDocument(supportedDocument: SupportedDocument): Boolean {
        // A document typed VISA or WORK_PERMIT returns false, so it never reaches the cached list.
        return !NOT_SUPPORTED_DOCUMENTS.contains(supportedDocument.documentType)
    }
}
