/*
 * Supplies PromotionsDataMapperImpl through Dagger's Factory interface. The mapper needs no
 * dependencies, so one shared factory serves all callers, while get() builds a new mapper on each
 * call.
 */
package com.eldarix.promotions.network;

import dagger.internal.Factory;

public final class PromotionsDataMapperImpl_Factory implements Factory<PromotionsDataMapperImpl> {
  @Override
  public PromotionsDataMapperImpl get() {
    return newInstance();
  }

  public static PromotionsDataMapperImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static PromotionsDataMapperImpl newInstance() {
    return new PromotionsDataMapperImpl();
  }

  /**
   * The JVM initializes INSTANCE only when instance() first touches this holder class. The same
   * factory object is returned on every later call.
   */
  public static final class InstanceHolder {
    private static final PromotionsDataMapperImpl_Factory INSTANCE = new PromotionsDataMapperImpl_Factory();

    private InstanceHolder() {}

    public static PromotionsDataMapperImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
