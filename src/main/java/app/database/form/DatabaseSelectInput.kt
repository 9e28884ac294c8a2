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
        childColumns = ["parentSectionId"], // Set this as the foreign key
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
    val parentSectionId: Long,

    @ColumnInfo(name = "selectInputId")
    val id: String,

    @ColumnInfo(name = "selectInputLabel")
    val label: String,

    @ColumnInfo(name = "selectInputHintText")
    val hintText: String?,

    @ColumnInfo(name = "selectInputRequired")
    val required: Boolean?,

    @ColumnInfo(name = "selectInputMultipleSelection")
    val multipleSelection: Boolean,

    @ColumnInfo(name = "selectInputSelectedOptionIndex")
    val selectedOptionIndex: Int?,

    @ColumnInfo(name = "selectInputInputType")
    val inputType: Input.InputType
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
