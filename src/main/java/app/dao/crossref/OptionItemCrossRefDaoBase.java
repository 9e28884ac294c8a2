/*
 * Ties the suspending mapper contract to DatabaseOptionItemCrossRef rows.
 */
package app.dao.crossref;

import app.data.dao.SuspendingMapper;
import app.database.DatabaseOptionItemCrossRef;

public abstract class OptionItemCrossRefDaoBase extends SuspendingMapper<DatabaseOptionItemCrossRef> {
}
