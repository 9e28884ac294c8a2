package app.data.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConversationMapUpdateFunction implements Function1 {
  public final ConversationDaoImpl dao;

  public ConversationMapUpdateFunction(ConversationDaoImpl dao) {
    this.dao = dao;
  }

  /**
   * Passes the bundle to updateMaps; a value that is not an androidx.collection.ArrayMap fails the
   * cast.
   */
  public final Object invoke(Object value) {
    androidx.collection.ArrayMap bundle = (androidx.collection.ArrayMap)value;
    this.dao.updateMaps(bundle);
    return Unit.INSTANCE;
  }
}
