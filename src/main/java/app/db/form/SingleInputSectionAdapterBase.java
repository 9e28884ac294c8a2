/*
 * Abstract base with no members that fixes SuspendingMapper's entity type to InputSection2.
 */
package app.db.form;

import app.data.dao.SuspendingMapper;
import app.database.form.InputSection2;

public abstract class SingleInputSectionAdapterBase extends SuspendingMapper<InputSection2> {
}
