package app.identity.ui

import android.widget.TextView

/** Keeps this field out of autofill's filling and saving (API 26 and later). */
fun TextView.disableAutofill() = AutofillUtils.disableAutofill(this)
