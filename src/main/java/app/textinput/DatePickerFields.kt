/*
 * Turns a date picker input into Compose UI. DatePickerField parses the stored value and the
 * start, minimum and maximum strings with the input's pattern into UTC millis. DatePicker then
 * shows a Material date picker, adds a time picker for date-time values, and shows a localized
 * error text when there is one. On every recomposition DatePicker writes the selection back into
 * input.value as a string in the same pattern, or null when nothing is selected. parseDate and
 * DatePicker both use formatWithPattern, which builds a UTC SimpleDateFormat for the pattern and
 * turns any exception into null.
 */
package app.textinput

import androidx.compose.material3.DatePicker as MaterialDatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.validation.ValidationMessages
import icons.BrandingHost

/**
 * Renders a date picker component for an input field with support for date selection validation.
 *
 * This allows users to select dates within a specified range and ensures the selection
 * is within the bounds defined by min/max date constraints.
 *
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePicker(
    input: Input.DatePickerInput,
    selectedDate: Long?,
    minDate: Long?,
    maxDate: Long?,
    validationError: Input.ValidationError?,
) {
    val selectableDates =
        object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                // Both bounds are inclusive, and a null bound leaves that side open: with minDate
                // 1000 and maxDate 5000, the values 1000 and 5000 are selectable but 999 is not.
                val aboveMinSelectableDate = minDate == null || utcTimeMillis >= minDate
                val belowMaxSelectableDate = maxDate == null || utcTimeMillis <= maxDate
                return aboveMinSelectableDate && belowMaxSelectableDate
            }
        }

    val datePickerState =
        rememberDatePickerState(
            initialSelectedDateMillis = selectedDate,
            selectableDates = selectableDates,
        )

    val timePickerState = rememberTimePickerState()

    // Write the selected date and time back to the input as a formatted value
    if (datePickerState.selectedDateMillis != null) {
        val calendar = Calendar.getInstance()
        // The picker reports a selected day as UTC millis, so the hour and minute are applied in
        // UTC as well, which matches the UTC formatter used by formatWithPattern.
        calendar.timeZone = TimeZone.getTimeZone("UTC") // Treat as UTC initially

        calendar.timeInMillis = datePickerState.selectedDateMillis!!
        // The hour and minute are applied even when no time picker is shown, so for date-only
        // inputs they take whatever the remembered time state holds.
        calendar.set(Calendar.HOUR_OF_DAY, timePickerState.hour)
        calendar.set(Calendar.MINUTE, timePickerState.minute)
        val date = calendar.time
        // If formatting throws, formatWithPattern returns null, and that null clears input.value.
        val formattedValue = formatWithPattern(input.dateOrTimeFormat, DateFormatFunction(date))
        input.value = formattedValue
    } else {
        // If datePickerState's selectedDateMillis is null, set value to null
        input.value = null
    }

    // DatePicker UI
    MaterialDatePicker(
        state = datePickerState,
        title = null,
        headline = null,
        showModeToggle = false,
        colors = DatePickerDefaults.colors(titleContentColor = BrandingHost.getBranding().colors.inputLabel),
    )
    if (input.isDateTimeValue) {
        TimePicker(
            state = timePickerState,
        )
    }
    validationError?.let {
        val validationErrorMessageText = ValidationMessages.text(it, LocalContext.current).orEmpty()
        Text(
            text = validationErrorMessageText,
            color = MaterialTheme.colorScheme.error,
        )
    }
}

@Composable
fun DatePickerField(
    input: Input.DatePickerInput,
    validationError: Input.ValidationError?,
) {
    val selectedDate =
        if (input.value == null) {
            parseDate(input.startDate, input.dateOrTimeFormat)?.time
        } else {
            // A stored value that no longer parses falls back to the start date, so the picker is
            // not left empty.
            parseDate(input.value, input.dateOrTimeFormat)?.time
                ?: parseDate(input.startDate, input.dateOrTimeFormat)?.time
        }
    val minDate = parseDate(input.minDate, input.dateOrTimeFormat)?.time
    val maxDate = parseDate(input.maxDate, input.dateOrTimeFormat)?.time

    DatePicker(input, selectedDate, minDate, maxDate, validationError)
}

fun parseDate(
    dateString: String?,
    dateFormat: String,
): Date? =
    dateString?.let {
        formatWithPattern(dateFormat) { format -> format.parse(it) }
    }

fun <R> formatWithPattern(
    dateFormatString: String,
    formatBlock: (SimpleDateFormat) -> R,
): R? =
    try {
        // A new formatter is built on each call, and a bad pattern or unparsable text is caught
        // below and returned as null.
        SimpleDateFormat(dateFormatString, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC") // Treat all as UTC
        }.run(formatBlock)
    } catch (e: Exception) {
        null
    }
