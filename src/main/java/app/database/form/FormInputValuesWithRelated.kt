package app.database.form

import androidx.room.Embedded
import androidx.room.Relation
import app.database.DatabaseFormOptionItemSelectionCrossRef

/**
 * wrapper class for form submission entity
 */
class FormInputValuesWithRelated(
    @Embedded
    val base: FormInputValue,

    @Relation(
        entity = DatabaseFormOptionItemSelectionCrossRef::class,
        parentColumn = "formInputValueParentEntryId",
        entityColumn = "pvSelectedOptionParentEntryId"
    )
    val selectedOptions : ArrayList<DatabaseFormOptionItemSelectionCrossRef>
)
