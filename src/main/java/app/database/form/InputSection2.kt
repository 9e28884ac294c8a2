package app.database.form

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection

@Entity(tableName = "inputSection")
class InputSection2(

    @ColumnInfo(name = "inputSectionParentEntryId")
    val parentEntryId: String,

    @ColumnInfo(name = "inputSectionTitle")
    val title: String?,

    @ColumnInfo(name = "inputSectionRequired")
    val required: Boolean?,

    @ColumnInfo(name = "inputSectionSectionType")
    val sectionType: InputSection.SectionType,

    @ColumnInfo(name = "inputSectionSortOrder")
    val sortOrder: Long

) {
    /**
     * Kept out of the constructor so sections are built without an id. Room treats 0 as unset and
     * generates one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "inputSectionId")
    var inputSectionId: Long = 0L
}
