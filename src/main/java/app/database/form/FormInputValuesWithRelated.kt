package app.database.form

import androidx.room.Embedded
import androidx.room.Relation

/**
 * wrapper class for form submission entity
 */
class FormInputValuesWithRelated(
    @Embedded
    val base: FormInputValue,

    @Relation(
        entity = PVSelectedOption::class,
        parentColumn = "formInputValueParentEntryId",
        entityColumn = "pvSelectedOptionParentEntryId"
    )
    val selectedOptions : ArrayList<PVSelectedOption>
)
