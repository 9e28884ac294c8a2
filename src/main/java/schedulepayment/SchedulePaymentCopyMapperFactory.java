/*
 * Dagger provider that returns a new SchedulePaymentCopyMapperImpl on each get; InstanceHolder
 * holds one shared factory instance.
 */
package schedulepayment;

import dagger.internal.Provider;

public final class SchedulePaymentCopyMapperFactory implements Provider {
  @Override
  public final Object get() {
    return new SchedulePaymentCopyMapperImpl();
  }

  public static final class InstanceHolder {
    public static final SchedulePaymentCopyMapperFactory instance =
        new SchedulePaymentCopyMapperFactory();
  }
}
