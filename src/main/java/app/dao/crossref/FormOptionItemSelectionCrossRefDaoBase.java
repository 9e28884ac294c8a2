/*
 * Ties the suspending mapper contract to DatabaseFormOptionItemSelectionCrossRef rows for the DAO
 * implementation.
 */
package app.dao.crossref;

import app.data.dao.SuspendingMapper;
import app.database.DatabaseFormOptionItemSelectionCrossRef;

public abstract class FormOptionItemSelectionCrossRefDaoBase extends SuspendingMapper<DatabaseFormOptionItemSelectionCrossRef> {
}
