/*
 * Ties the suspending mapper contract to DatabaseItemWithInteractionsCrossRef rows for the
 * interaction DAO.
 */
package app.dao.crossref;

import app.data.dao.SuspendingMapper;
import app.database.DatabaseItemWithInteractionsCrossRef;

public abstract class InteractionOptionItemCrossRefDaoBase extends SuspendingMapper<DatabaseItemWithInteractionsCrossRef> {
}
