/*
 * Abstract base that fixes SuspendingMapper's entity type to DatabaseRichLink, for
 * RichLinkDao_Impl to extend.
 */
package app.dao.content;

import app.data.dao.SuspendingMapper;
import app.database.entity.DatabaseRichLink;

public abstract class RichLinkDaoBase extends SuspendingMapper<DatabaseRichLink> {
}
