/*
 * Abstract base with no members that fixes SuspendingMapper's entity type to DatabaseSelectInput;
 * SelectInputDao extends it.
 */
package app.db.form;

import app.data.dao.SuspendingMapper;
import app.database.form.DatabaseSelectInput;

public abstract class SelectInputAdapterBase extends SuspendingMapper<DatabaseSelectInput> {
}
