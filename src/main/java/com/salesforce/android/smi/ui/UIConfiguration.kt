/*
 * Carries the messaging settings through an Intent as a Parcelable and also exposes them through
 * the Configuration interface. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in exactly the same order, because a Parcel is read back sequentially. Any field added to one
 * side must be added at the same position on the other. equals and hashCode both cover all ten
 * constructor fields, so instances with equal fields compare equal and hash alike.
 */
package com.salesforce.android.smi.ui

import android.os.Parcel
import android.os.Parcelable
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.TranscriptConfiguration
import display.UrlDisplayMode
import java.net.URL
import java.util.LinkedHashMap
import java.util.UUID

internal class UIConfiguration(
    val serviceAPI: URL,
    override val organizationId: String,
    override val developerName: String,
    val conversationId: UUID,
    val createConversationOnSubmit: Boolean,
    val isUserVerificationRequired: Boolean,
    val urlDisplayMode: UrlDisplayMode,
    val remoteLocaleMap: Map<String, String?>,
    val attachmentConfiguration: AttachmentConfiguration,
    val transcriptConfiguration: TranscriptConfiguration
) : Parcelable, Configuration {
    /**
     * The Configuration url is the same object as serviceAPI.
     */
    override val url: URL
        get() = serviceAPI
    override val isDebugMode: Boolean
        get() = isUserVerificationRequired
    /**
     * Builds headers from remoteLocaleMap and drops entries whose value is null. For example,
     * {"en" to "English", "fr" to null} becomes {"en" to "English"}.
     */
    override val customHeaders: Map<String, String>
        get() = remoteLocaleMap.entries.mapNotNull { (tag, language) -> language?.let { tag to it } }.toMap()

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeSerializable(serviceAPI)
            writeString(organizationId)
            writeString(developerName)
            writeSerializable(conversationId)
            // Booleans are written as 1 or 0 and read back as readInt() != 0.
            writeInt(if (createConversationOnSubmit) 1 else 0)
            writeInt(if (isUserVerificationRequired) 1 else 0)
            // The enum travels by name and is restored with valueOf, which throws
            // IllegalArgumentException for a name that UrlDisplayMode does not declare.
            writeString(urlDisplayMode.name)
            // The count goes first so the reader knows how many key/value pairs follow.
            writeInt(remoteLocaleMap.size)
            remoteLocaleMap.forEach {
                writeString(it.key)
                // Values may be null. writeString accepts null, and the reader stores it back as a
                // null map value.
                writeString(it.value)
            }
            // The nested parcelables are read back with this class's class loader, in this same
            // order: attachment first, then transcript.
            writeParcelable(attachmentConfiguration, flags)
            writeParcelable(transcriptConfiguration, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UIConfiguration) return false

        if (serviceAPI != other.serviceAPI) return false
        if (organizationId != other.organizationId) return false
        if (developerName != other.developerName) return false
        if (conversationId != other.conversationId) return false
        if (createConversationOnSubmit != other.createConversationOnSubmit) return false
        if (isUserVerificationRequired != other.isUserVerificationRequired) return false
        if (urlDisplayMode != other.urlDisplayMode) return false
        if (remoteLocaleMap != other.remoteLocaleMap) return false
        if (attachmentConfiguration != other.attachmentConfiguration) return false
        if (transcriptConfiguration != other.transcriptConfiguration) return false

        return true
    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier. This keeps the rule that
     * equal objects have equal hashes.
     */
    override fun hashCode(): Int {
        var result = serviceAPI.hashCode()
        result = 31 * result + organizationId.hashCode()
        result = 31 * result + developerName.hashCode()
        result = 31 * result + conversationId.hashCode()
        result = 31 * result + createConversationOnSubmit.hashCode()
        result = 31 * result + isUserVerificationRequired.hashCode()
        result = 31 * result + urlDisplayMode.hashCode()
        result = 31 * result + remoteLocaleMap.hashCode()
        result = 31 * result + attachmentConfiguration.hashCode()
        result = 31 * result + transcriptConfiguration.hashCode()

        return result
    }

    /**
     * Only endUserToAgent and allowTranscriptDownload are printed from the two nested
     * configurations, not their full contents.
     */
    override fun toString(): String {
        return """
            UIConfiguration:
            serviceAPI: ${this.serviceAPI}
            organizationId: $organizationId
            developerName: $developerName
            conversationId: $conversationId
            createConversationOnSubmit: $createConversationOnSubmit
            urlDisplayMode: ${urlDisplayMode.name}
            isUserVerificationRequired: $isUserVerificationRequired
            remoteLocaleMap: $remoteLocaleMap
            attachmentConfiguration: ${attachmentConfiguration.endUserToAgent},
            transcriptConfiguration: ${transcriptConfiguration.allowTranscriptDownload}
    """.trimIndent()
    }

    companion object CREATOR : Parcelable.Creator<UIConfiguration> {
        override fun createFromParcel(parcel: Parcel): UIConfiguration {
            return with(parcel) {
                // Named arguments are evaluated top to bottom, and each read consumes the next
                // value written by writeToParcel. A null string where !! is applied throws
                // NullPointerException, and a wrong serialized type throws ClassCastException.
                UIConfiguration(
                    serviceAPI = readSerializable() as URL,
                    organizationId = readString()!!,
                    developerName = readString()!!,
                    conversationId = readSerializable() as UUID,
                    createConversationOnSubmit = readInt() != 0,
                    isUserVerificationRequired = readInt() != 0,
                    urlDisplayMode = UrlDisplayMode.valueOf(readString()!!),
                    remoteLocaleMap = run {
                        // Entries were written as a size followed by key/value pairs
                        val size = readInt()
                        // LinkedHashMap keeps the pairs in the order they were written and is
                        // presized to the count.
                        val map = LinkedHashMap<String, String?>(size)
                        repeat(size) {
                            // The key is read before the value because set arguments are evaluated
                            // left to right, matching the key-then-value write order.
                            map[readString()!!] = readString()
                        }
                        map
                    },
                    attachmentConfiguration = readParcelable(UIConfiguration::class.java.classLoader)!!,
                    transcriptConfiguration = readParcelable(UIConfiguration::class.java.classLoader)!!
                )
            }
        }

        /**
         * Parcelable arrays are created empty, filled with nulls, at the requested size.
         */
        override fun newArray(size: Int): Array<UIConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
