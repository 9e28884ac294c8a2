/*
 * Builds the UPDATE OR ABORT statement for web views. bind fills the seven SET values exactly as
 * WebViewInsertAdapter does, then binds id once more as the WHERE key, so a row's id is rewritten
 * with its own value. URLs become their text form or NULL, and the two parameter maps are
 * serialized by MapJsonCodec.toJson.
 */
package app.dao.content;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import app.database.entity.DatabaseWebView;
import androidx.sqlite.db.SupportSQLiteStatement;
import chat.format.MapJsonCodec;

import java.net.URL;
import java.util.Map;

public final class WebViewUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        DatabaseWebView databaseWebView = (DatabaseWebView) entity;
        // Positions 1 to 7 must stay in the order of the SET list in createQuery, and position 8
        // is the WHERE key.
        sqlStatement.bindString(1, databaseWebView.id);
        sqlStatement.bindString(2, databaseWebView.title);
        String formattedUrlString = null;
        URL url = databaseWebView.url;
        String str;
        // A missing url clears column 3 to NULL rather than leaving the old value in place.
        if (url != null) {
            str = url.toString();
        } else {
            str = null;
        }
        if (str == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, str);
        }
        com.squareup.moshi.JsonAdapter<Map<String, String>> jsonAdapter = MapJsonCodec.mapOfStringsAdapter;
        // Both maps are replaced in full by their serialized form; no merge with the stored value
        // takes place.
        sqlStatement.bindString(4, MapJsonCodec.toJson(databaseWebView.queryParams));
        sqlStatement.bindString(5, MapJsonCodec.toJson(databaseWebView.pathParams));
        sqlStatement.bindString(6, databaseWebView.parentEntryId);
        URL formattedUrl = databaseWebView.formattedUrl;
        if (formattedUrl != null) {
            formattedUrlString = formattedUrl.toString();
        }
        if (formattedUrlString == null) {
            sqlStatement.bindNull(7);
        } else {
            sqlStatement.bindString(7, formattedUrlString);
        }
        // Reusing the entity's id restricts the update to the row with that id; for id "w1" the
        // statement ends with WHERE id = 'w1'.
        sqlStatement.bindString(8, databaseWebView.id);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // OR ABORT makes a constraint violation throw, which rolls back the calling Callable's
        // transaction.
        return "UPDATE OR ABORT `DatabaseWebView` SET `id` = ?,`title` = ?,`url` = ?,`queryParams` = ?,`pathParams` = ?,`parentEntryId` = ?,`formattedUrl` = ? WHERE `id` = ?";
    }

    public WebViewUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
