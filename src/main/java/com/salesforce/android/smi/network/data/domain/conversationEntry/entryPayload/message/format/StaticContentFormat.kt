/*
 * Models messages whose content is only displayed: plain text, attachments with optional text, a
 * rich link preview with its image, and a web view such as a survey. Each subtype reports its kind
 * through formatType, and the StaticContentFormatType names are the formatType labels the JSON
 * adapters dispatch on.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter
import com.squareup.moshi.JsonClass

sealed interface StaticContentFormat : MessageFormat {
    val formatType: StaticContentFormatType

    @JsonClass(generateAdapter = true)
    data class TextFormat(val text: String) : StaticContentFormat {
        override val formatType get() = StaticContentFormatType.Text
    }

    /**
     * When the JSON omits attachmentType, the generated adapter leaves it at the Kotlin default
     * Unknown.
     */
    @JsonClass(generateAdapter = true)
    data class AttachmentsFormat(
        val text: String?,
        val attachments: List<FileAsset>,
        val attachmentType: AttachmentType = AttachmentType.Unknown,
    ) : StaticContentFormat {
        override val formatType get() = StaticContentFormatType.Attachments
    }

    @JsonClass(generateAdapter = true)
    data class RichLinkFormat(
        val image: FileAsset.ImageAsset.RichLinkImage,
        val linkItem: LinkItem,
        val text: String?,
    ) : StaticContentFormat {
        override val formatType get() = StaticContentFormatType.RichLink
    }

    /**
     * url and surveyParameters are kept as received; formattedUrl is a separate optional value and
     * is not derived from them in this class.
     */
    data class WebViewFormat(
        val url: String,
        val title: TitleItem,
        val surveyParameters: List<SurveyParameter>,
        val formattedUrl: String?,
    ) : StaticContentFormat {
        override val formatType get() = StaticContentFormatType.WebView
    }

    enum class StaticContentFormatType : MessageFormat.FormatType {
        Text, Attachments, RichLink, WebView;

        companion object : MessageFormat.FormatType.EnumValueTypeHelper<StaticContentFormatType> {
            /**
             * Exact, case-sensitive name match; unknown names return null.
             */
            override fun enumValueOfOrNull(name: String): StaticContentFormatType? = values().firstOrNull { it.name == name }
        }
    }
}
