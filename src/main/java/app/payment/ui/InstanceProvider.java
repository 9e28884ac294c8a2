package app.payment.ui;

import factory.InstanceFactory;

public final class InstanceProvider implements InstanceFactory {
   @Override
   public final Object get() {
      // InstanceHolder shares one provider, but each get still returns a new PaymentPathFactory.
      return new PaymentPathFactory();
   }

   public static final class InstanceHolder {
      public static final InstanceProvider INSTANCE = new InstanceProvider();
   }
}
