/*
 * Abstract type that binds SuspendingMapper to the FormInputValue entity and adds no members.
 */
package app.db.form;

import app.data.dao.SuspendingMapper;
import app.database.form.FormInputValue;

public abstract class InputValueDao extends SuspendingMapper<FormInputValue> {
}
