package app.dao.crossref;

import app.data.dao.SuspendingMapper;
import app.database.DatabaseFormOptionItemCrossRef;

/**
 * SuspendingMapper bound to DatabaseFormOptionItemCrossRef rows.
 */
public abstract class FormOptionItemCrossRefDaoBase extends SuspendingMapper<DatabaseFormOptionItemCrossRef> {
}
