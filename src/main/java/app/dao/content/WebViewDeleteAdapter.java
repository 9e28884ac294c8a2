/*
 * Builds the Room delete statement that removes web view rows by id, binding that single key from
 * the entity.
 */
package app.dao.content;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import app.database.entity.DatabaseWebView;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WebViewDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Casts to DatabaseWebView, so any other entity type throws ClassCastException; id fills the
     * only placeholder.
     */
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        sqlStatement.bindString(1, ((DatabaseWebView) entity).id);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // Each row whose id equals the entity's id is deleted.
        return "DELETE FROM `DatabaseWebView` WHERE `id` = ?";
    }

    public WebViewDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
