/*
 * Builds the INSERT OR IGNORE statement for web views. bind writes seven values in the order of
 * the column list: URLs are stored as their toString text or as NULL, and both parameter maps are
 * stored as strings from MapJsonCodec.toJson. A row that breaks a constraint is skipped without an
 * error.
 */
package app.dao.content;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.database.entity.DatabaseWebView;
import androidx.sqlite.db.SupportSQLiteStatement;
import chat.format.MapJsonCodec;

import java.net.URL;
import java.util.Map;

public final class WebViewInsertAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        DatabaseWebView databaseWebView = (DatabaseWebView) entity;
        // Positions 1 to 7 follow the column list: id, title, url, queryParams, pathParams,
        // parentEntryId, formattedUrl.
        sqlStatement.bindString(1, databaseWebView.id);
        sqlStatement.bindString(2, databaseWebView.title);
        String formattedUrlString = null;
        URL url = databaseWebView.url;
        String str;
        // A null url becomes SQL NULL in column 3; otherwise its text form is stored.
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
        // Both maps are written as serialized strings, so reading code has to parse them back from
        // the same format.
        sqlStatement.bindString(4, MapJsonCodec.toJson(databaseWebView.queryParams));
        sqlStatement.bindString(5, MapJsonCodec.toJson(databaseWebView.pathParams));
        sqlStatement.bindString(6, databaseWebView.parentEntryId);
        URL formattedUrl = databaseWebView.formattedUrl;
        // formattedUrl is handled like url: its text form when present, otherwise NULL in column
        // 7.
        if (formattedUrl != null) {
            formattedUrlString = formattedUrl.toString();
        }
        if (formattedUrlString == null) {
            sqlStatement.bindNull(7);
        } else {
            sqlStatement.bindString(7, formattedUrlString);
        }
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // OR IGNORE means a conflicting row is skipped silently, and the insert then reports -1 as
        // its row id.
        return "INSERT OR IGNORE INTO `DatabaseWebView` (`id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl`) VALUES (?,?,?,?,?,?,?)";
    }

    public WebViewInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
