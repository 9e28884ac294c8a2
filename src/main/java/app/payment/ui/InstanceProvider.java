/*
 * Dagger factory that returns a new PaymentPathFactory on each get, while InstanceHolder keeps one
 * shared factory.
 */
package app.payment.ui;

import dagger.internal.Factory;

public final class InstanceProvider implements Factory {
   @Override
   public final Object get() {
      return new PaymentPathFactory();
   }

   public static final class InstanceHolder {
      public static final InstanceProvider INSTANCE = new InstanceProvider();
   }
}
