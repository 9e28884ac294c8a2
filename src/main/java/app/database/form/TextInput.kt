/*
 * Stores one text input's settings in the textInput table, one row per input section. Its primary
 * key doubles as the foreign key to inputSection. DatabaseSingleInputSectionWithRelated embeds it
 * beside the section and other input kinds, so every column carries a textInput prefix to stay
 * distinct.
 */
package app.database.form

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

/**
 * Deleting an inputSection row cascades to its text input, and a text input row cannot be inserted
 * before its section exists.
 */
@Entity(
    tableName = "textInput",
    foreignKeys = [ForeignKey(
        entity = InputSection2::class,
        parentColumns = ["inputSectionId"], // Get the primary key of inputSection table
        childColumns = ["textInputParentSectionId"], // Set this as the foreign key
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * parentSectionId is not generated: it must be set to the owning section's inputSectionId, which
 * limits each section to one text input.
 */
class TextInput(

    @PrimaryKey
    @ColumnInfo(name = "textInputParentSectionId")
    @JvmField val parentSectionId: Long,

    @ColumnInfo(name = "textInputId")
    @JvmField val id: String,

    @ColumnInfo(name = "textInputLabel")
    @JvmField val label: String,

    @ColumnInfo(name = "textInputHintText")
    @JvmField val hintText: String?,

    @ColumnInfo(name = "textInputRequired")
    @JvmField val required: Boolean?,

    @ColumnInfo(name = "textInputTextInputType")
    @JvmField val textInputType: Input.TextInput.TextInputType?,

    @ColumnInfo(name = "textInputPlaceholder")
    @JvmField val placeholder: String?,

    @ColumnInfo(name = "textInputDefaultValue")
    @JvmField val defaultValue: String?,

    @ColumnInfo(name = "textInputMaxLength")
    @JvmField val maxLength: Int?,

    @ColumnInfo(name = "textInputContentType")
    @JvmField val contentType: Input.TextInput.TextContentType?,

    @ColumnInfo(name = "textInputKeyboardType")
    @JvmField val keyboardType: Input.TextInput.TextKeyboardType?,

    @ColumnInfo(name = "textInputInputType")
    @JvmField val inputType: Input.InputType
)
