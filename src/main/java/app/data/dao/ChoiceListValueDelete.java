package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import choicelist.ChoiceListValueInput;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.UUIDUtil;

/**
 * Deletes choice-list values by the pair (conversationId, choiceListValueId).
 */
public final class ChoiceListValueDelete extends EntityDeletionOrUpdateAdapter<ChoiceListValueInput> {
  public ChoiceListValueDelete(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `DatabaseChoiceListValue` WHERE `conversationId` = ? AND `choiceListValueId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, ChoiceListValueInput value) {
    final byte[] _tmp;
    // The conversationId must go through the same UUIDUtil bytes used on insert, or the WHERE
    // clause matches nothing.
    _tmp = UUIDUtil.convertUUIDToByte(value.conversationId);
    statement.bindBlob(1, _tmp);
    statement.bindString(2, value.choiceListValueId);
  }
}
