package app.database.form

import androidx.annotation.NonNull
import androidx.room.ColumnInfo

/**
 * base class for form entity
 */
class FormBase(
    @ColumnInfo(name = "formParentEntryId")
    @NonNull
    val parentEntryId: String,

    @ColumnInfo(name = "formTitle")
    @NonNull
    val formTitle: String,

    @ColumnInfo(name = "formMessage")
    val message: String
)
