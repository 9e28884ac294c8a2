package dorveno

import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoErrorType
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoFieldType
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoLabels
import java.util.UUID

/**
 * Stored pre-chat field of a conversation (table DatabaseDorveNoField; labels are kept in its
 * display column, hidden in isHidden). choiceListId is set only for choice-list fields.
 */
data class DatabaseDorveNoField(
    val name: String,
    val order: Int,
    val labels: DorveNoLabels,
    val type: DorveNoFieldType,
    val required: Boolean,
    val maxLength: Int,
    val userInput: String,
    val errorType: DorveNoErrorType,
    val hidden: Boolean,
    val conversationId: UUID,
    val choiceListId: String?
)
