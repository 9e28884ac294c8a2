package app.data.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConversationRelationFunction implements Function1 {
  public final ConversationDaoImpl dao;

  public ConversationRelationFunction(ConversationDaoImpl dao) {
    this.dao = dao;
  }

  /**
   * Hands the bundle to relateBundle; the argument must be an androidx.collection.LongSparseArray or the cast
   * throws.
   */
  public final Object invoke(Object value) {
    androidx.collection.LongSparseArray bundle = (androidx.collection.LongSparseArray)value;
    this.dao.relateBundle(bundle);
    return Unit.INSTANCE;
  }
}
