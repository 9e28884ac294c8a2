package app.database.form

import androidx.room.Embedded

/**
 * wrapper class for form inputs
 */
data class DatabaseSingleInputSectionWithRelated(
    @Embedded
    val base: InputSection2,

    @Embedded
    val selectInput: DatabaseSelectInput.DatabaseSelectInputWithRelated?,

    @Embedded
    val datePickerInput: DatePickerInput?,

    @Embedded
    val textInput: TextInput?
)
