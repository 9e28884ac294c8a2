/*
 * Holds one submitted form value per parent entry in the formInputValue table.
 * FormInputValuesWithRelated embeds it and loads the selected-option cross-reference rows whose
 * pvSelectedOptionParentEntryId matches this row's parent entry id.
 */
package app.database.form

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value

/**
 * form submission value entity
 */
@Entity(
    tableName = "formInputValue",
    primaryKeys = ["formInputValueParentEntryId"]
)
/**
 * The parent entry id alone is the primary key, so a second value for the same entry clashes with
 * the first. JvmOverloads lets Java callers omit position, which then defaults to 0.
 */
class FormInputValue @JvmOverloads constructor(
    @ColumnInfo(name = "formInputValueParentEntryId")
    val parentEntryId: String,

    @ColumnInfo(name = "formInputValuePVInputValueType")
    val inputValueType: InputValue.InputValueType,

    @ColumnInfo(name = "formInputValuePVInputValueId")
    val inputValueId: String,

    @ColumnInfo(name = "formInputValuePVValue")
    val value: String?,

    @ColumnInfo(name = "formInputValuePVValueType")
    val valueType: Value.ValueType?,

    @ColumnInfo(name = "formInputValuePVDisplayText")
    val displayText: String?,

    @ColumnInfo(name = "formInputValuePVPosition")
    val position: Long = 0L
)
