package app.database.form

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import androidx.room.Relation
import app.database.entity.DatabaseOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

/**
 * Deleting an inputSection row also deletes its selectInput rows, so a select input never outlives
 * its section.
 */
@Entity(
    tableName = "selectInput",
    foreignKeys = [ForeignKey(
        entity = InputSection2::class,
        parentColumns = ["inputSectionId"], // Get the primary key of inputSection table
        childColumns = ["inputSectionId"], // Set this as the foreign key
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * Stored under the section's "inputSectionId" column name. The nested wrapper uses it to load the
 * option rows whose optionParentSectionId matches. The other columns carry a "selectInput"
 * prefix so they stay distinct when embedded beside other inputs.
 */
data class DatabaseSelectInput(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "inputSectionId")
    @JvmField val parentSectionId: Long,

    @ColumnInfo(name = "selectInputId")
    @JvmField val id: String,

    @ColumnInfo(name = "selectInputLabel")
    @JvmField val label: String,

    @ColumnInfo(name = "selectInputHintText")
    @JvmField val hintText: String?,

    @ColumnInfo(name = "selectInputRequired")
    @JvmField val required: Boolean?,

    @ColumnInfo(name = "selectInputMultipleSelection")
    @JvmField val multipleSelection: Boolean,

    @ColumnInfo(name = "selectInputSelectedOptionIndex")
    @JvmField val selectedOptionIndex: Int?,

    @ColumnInfo(name = "selectInputInputType")
    @JvmField val inputType: Input.InputType
) {
    /**
     * wrapper class for form input entity
     */
    data class DatabaseSelectInputWithRelated(
        @Embedded
        val base: DatabaseSelectInput,

        @Relation(
            entity = DatabaseOptionItem::class,
            parentColumn = "inputSectionId",
            entityColumn = "optionParentSectionId"
        )
        val optionItems: ArrayList<DatabaseOptionItem>
    )
}
