/*
 * Abstract base that fixes SuspendingMapper's entity type to DatabaseWebView.
 */
package app.dao.content;

import app.data.dao.SuspendingMapper;
import app.database.entity.DatabaseWebView;

public abstract class WebViewDaoBase extends SuspendingMapper<DatabaseWebView> {
}
