/*
 * Room insertion adapter that writes one TextInput as a DatabaseTextInput row, binding twelve
 * parameters in the column order of the INSERT statement. Nullable fields become SQL NULL and
 * required becomes 1 or 0. The four enum fields are converted to text through the TextInputDao
 * held as converter, and only inputType is bound without a null check.
 */
package app.db.form;

import androidx.room.RoomDatabase;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.form.TextInput;
import androidx.room.EntityInsertionAdapter;

public final class TextInputInsertAdapter extends EntityInsertionAdapter {
    /**
     * Used only for its enum-to-string helpers during bind.
     */
    public final TextInputDao converter;

    public TextInputInsertAdapter(TextInputDao textInputDao, RoomDatabase coreDatabase_Impl) {
        super(coreDatabase_Impl);
        this.converter = textInputDao;
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        TextInput textInput = (TextInput) entity;
        // Parameters 1 to 3 are bound unconditionally, since parentSectionId, id and label have no
        // null case here.
        sqlStatement.bindLong(1, textInput.parentSectionId);
        sqlStatement.bindString(2, textInput.id);
        sqlStatement.bindString(3, textInput.label);
        String hintText = textInput.hintText;
        if (hintText == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, hintText);
        }
        // Boolean.TRUE binds 1, Boolean.FALSE binds 0, and null binds NULL.
        Boolean required = textInput.required;
        Integer valueOf = required == null ? null : Integer.valueOf(required.booleanValue() ? 1 : 0);
        if (valueOf == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindLong(5, valueOf.intValue());
        }
        // The DAO reference is read once and reused for the three nullable enum conversions and
        // for the inputType conversion below.
        TextInputDao textInputDao = this.converter;
        Input.TextInput.TextInputType textInputType = textInput.textInputType;
        if (textInputType == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindString(6, TextInputDao.textInputTypeToString(textInputDao, textInputType));
        }
        String placeholder = textInput.placeholder;
        if (placeholder == null) {
            sqlStatement.bindNull(7);
        } else {
            sqlStatement.bindString(7, placeholder);
        }
        // defaultValue fills parameter 8, the prefixText column.
        String defaultValue = textInput.defaultValue;
        if (defaultValue == null) {
            sqlStatement.bindNull(8);
        } else {
            sqlStatement.bindString(8, defaultValue);
        }
        // maxLength fills parameter 9, the maximumCharacterCount column, as a long.
        Integer maxLength = textInput.maxLength;
        if (maxLength == null) {
            sqlStatement.bindNull(9);
        } else {
            sqlStatement.bindLong(9, maxLength.intValue());
        }
        Input.TextInput.TextContentType textContentType = textInput.contentType;
        if (textContentType == null) {
            sqlStatement.bindNull(10);
        } else {
            sqlStatement.bindString(10, TextInputDao.textContentTypeToString(textInputDao, textContentType));
        }
        Input.TextInput.TextKeyboardType textKeyboardType = textInput.keyboardType;
        if (textKeyboardType == null) {
            sqlStatement.bindNull(11);
        } else {
            sqlStatement.bindString(11, TextInputDao.keyboardTypeToString(textInputDao, textKeyboardType));
        }
        sqlStatement.bindString(12, TextInputDao.inputTypeToString(textInputDao, textInput.inputType));
    }

    /**
     * OR IGNORE turns a conflicting insert into a no-op, so existing rows are never overwritten
     * here and the insert reports -1.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseTextInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
