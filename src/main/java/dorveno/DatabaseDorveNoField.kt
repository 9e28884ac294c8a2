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
    @JvmField val name: String,
    @JvmField val order: Int,
    @JvmField val labels: DorveNoLabels,
    @JvmField val type: DorveNoFieldType,
    @JvmField val required: Boolean,
    @JvmField val maxLength: Int,
    @JvmField val userInput: String,
    @JvmField val errorType: DorveNoErrorType,
    @JvmField val hidden: Boolean,
    @JvmField val conversationId: UUID,
    @JvmField val choiceListId: String?
)
