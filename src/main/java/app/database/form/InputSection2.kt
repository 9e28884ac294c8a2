/*
 * Stores one form input section in the inputSection table. DatabaseFormInputsWithRelated gathers
 * sections by inputSectionParentEntryId, and input rows point back here through inputSectionId.
 */
package app.database.form

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection

@Entity(tableName = "inputSection")
class InputSection2(

    @ColumnInfo(name = "inputSectionParentEntryId")
    @JvmField val parentEntryId: String,

    @ColumnInfo(name = "inputSectionTitle")
    @JvmField val title: String?,

    @ColumnInfo(name = "inputSectionRequired")
    @JvmField val required: Boolean?,

    @ColumnInfo(name = "inputSectionSectionType")
    @JvmField val sectionType: InputSection.SectionType,

    @ColumnInfo(name = "inputSectionSortOrder")
    @JvmField val sortOrder: Long

) {
    /**
     * Left at 0 so Room generates the id on insert; child input rows need that generated value as
     * their foreign key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "inputSectionId")
    var inputSectionId: Long = 0L
}
