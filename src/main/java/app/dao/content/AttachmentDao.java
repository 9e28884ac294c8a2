/*
 * Declares the attachment mapper type that AttachmentDaoImpl implements with Room writes.
 */
package app.dao.content;

import app.data.dao.SuspendingMapper;
import app.database.entity.DatabaseAttachment;

public abstract class AttachmentDao extends SuspendingMapper<DatabaseAttachment> {

}
