package app.dao.content;

import app.data.dao.SuspendingMapper;
import app.database.entity.DatabaseOptionItem;

/**
 * SuspendingMapper bound to DatabaseOptionItem rows.
 */
public abstract class InsertionBaseDao extends SuspendingMapper<DatabaseOptionItem> {
}
