/*
 * Abstract SuspendingMapper specialised to TextInput, with no members of its own.
 */
package app.db.form;

import app.data.dao.SuspendingMapper;
import app.database.form.TextInput;

public abstract class TextInputBase extends SuspendingMapper<TextInput> {
}
