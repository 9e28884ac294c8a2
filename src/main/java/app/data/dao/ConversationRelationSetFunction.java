package app.data.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConversationRelationSetFunction implements Function1 {
  public final ConversationDaoImpl dao;

  public ConversationRelationSetFunction(ConversationDaoImpl dao) {
    this.dao = dao;
  }

  /**
   * Forwards the bundle to setRelationBundle; the argument must be an androidx.collection.LongSparseArray or
   * the cast throws.
   */
  public final Object invoke(Object value) {
    androidx.collection.LongSparseArray bundle = (androidx.collection.LongSparseArray)value;
    this.dao.setRelationBundle(bundle);
    return Unit.INSTANCE;
  }
}
