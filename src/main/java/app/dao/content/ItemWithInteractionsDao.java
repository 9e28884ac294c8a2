/*
 * Declares the item-with-interactions mapper type whose writes the item adapters and callables
 * perform.
 */
package app.dao.content;

import app.data.dao.SuspendingMapper;
import app.database.entity.DatabaseItemWithInteractions;

public abstract class ItemWithInteractionsDao extends SuspendingMapper<DatabaseItemWithInteractions> {

}
