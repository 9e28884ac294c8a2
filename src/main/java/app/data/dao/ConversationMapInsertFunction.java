package app.data.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConversationMapInsertFunction implements Function1 {
  public final ConversationDaoImpl dao;

  public ConversationMapInsertFunction(ConversationDaoImpl dao) {
    this.dao = dao;
  }

  /**
   * Forwards the bundle to insertMaps; the argument must be an androidx.collection.ArrayMap or the cast
   * throws.
   */
  public final Object invoke(Object value) {
    androidx.collection.ArrayMap bundle = (androidx.collection.ArrayMap)value;
    this.dao.insertMaps(bundle);
    return Unit.INSTANCE;
  }
}
