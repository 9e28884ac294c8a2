package app.database.form

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

/**
 * wrapper class for form entity
 */
data class DatabaseFormInputsWithRelated(

    @Embedded
    val base: FormBase,

    @Relation(
        entity = InputSection2::class,
        parentColumn = "formParentEntryId",
        entityColumn = "inputSectionParentEntryId"
    )
    @get:Ignore
    val sections: ArrayList<DatabaseSingleInputSectionWithRelated>
)
