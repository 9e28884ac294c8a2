package formresult

import app.database.form.FormInputValuesWithRelated
import formerror.FormErrorEntity

/**
 * A stored form response with its input values (inputs responses) or its errors and records
 * (result responses).
 */
data class FormResponseWithRelated(
    val base: FormResultRecord,
    val inputValues: ArrayList<FormInputValuesWithRelated>,
    val errors: ArrayList<FormErrorEntity>,
    val records: ArrayList<FormRecordResult>
)
