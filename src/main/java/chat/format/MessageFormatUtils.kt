/*
 * Turns format-type strings into the format-type enums and turns them back into names. Parsing
 * tries each format family's enum in a fixed order and takes the first match. Naming uses the enum
 * name for every family except form responses, which use scopedName.
 */
package chat.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

object MessageFormatUtils {
    /**
     * If two families share a constant name, the static-content family wins because it is tried
     * first. A string that matches no family throws a plain Exception instead of returning null.
     */
    @JvmStatic
    fun parseFormatType(value: String): MessageFormat.FormatType =
        StaticContentFormat.StaticContentFormatType.enumValueOfOrNull(value)
            ?: ChoicesFormat.ChoicesFormatType.enumValueOfOrNull(value)
            ?: ChoicesResponseFormat.ChoicesResponseFormatType.enumValueOfOrNull(value)
            ?: FormFormat.FormFormatType.enumValueOfOrNull(value)
            ?: FormResponseFormat.FormResponseFormatType.enumValueOfOrNull(value)
            ?: throw Exception("Unsupported format type string: $value")

    /**
     * The when has no else branch, so these five families must be every FormatType subtype. Only
     * form-response types give scopedName rather than name.
     */
    @JvmStatic
    fun formatTypeName(type: MessageFormat.FormatType): String = when (type) {
        is ChoicesFormat.ChoicesFormatType -> type.name
        is ChoicesResponseFormat.ChoicesResponseFormatType -> type.name
        is StaticContentFormat.StaticContentFormatType -> type.name
        is FormFormat.FormFormatType -> type.name
        is FormResponseFormat.FormResponseFormatType -> type.scopedName
    }
}
