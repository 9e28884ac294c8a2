package app.data.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConversationMapDeleteFunction implements Function1 {
  public final ConversationDaoImpl dao;

  public ConversationMapDeleteFunction(ConversationDaoImpl dao) {
    this.dao = dao;
  }

  /**
   * Forwards the bundle to deleteMaps; the argument must be an androidx.collection.ArrayMap or the cast
   * throws.
   */
  public final Object invoke(Object value) {
    androidx.collection.ArrayMap bundle = (androidx.collection.ArrayMap)value;
    this.dao.deleteMaps(bundle);
    return Unit.INSTANCE;
  }
}
