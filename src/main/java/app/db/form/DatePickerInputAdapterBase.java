/*
 * Abstract base with no members that fixes SuspendingMapper's entity type to DatePickerInput.
 */
package app.db.form;

import app.data.dao.SuspendingMapper;
import app.database.form.DatePickerInput;

public abstract class DatePickerInputAdapterBase extends SuspendingMapper<DatePickerInput> {
}
