package app.database.form

import androidx.annotation.NonNull
import androidx.room.ColumnInfo

/**
 * base class for form entity
 */
class FormBase(
    @ColumnInfo(name = "formParentEntryId")
    @NonNull
    @JvmField val parentEntryId: String,

    @ColumnInfo(name = "formTitle")
    @NonNull
    @JvmField val formTitle: String,

    @ColumnInfo(name = "formMessage")
    @JvmField val message: String
)
