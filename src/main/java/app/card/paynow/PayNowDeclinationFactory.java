/*
 * Dagger factory that returns a new CardPayNowDeclination on each get call; a nested holder
 * exposes one shared factory instance.
 */
package app.card.paynow;

public final class PayNowDeclinationFactory implements dagger.internal.Factory {
	@Override
	public final java.lang.Object get() {
		CardPayNowDeclination result = new CardPayNowDeclination();
		return result;
	}

	// Holds the shared factory instance.
	public static final class InstanceHolder {
		/**
		 * Created when InstanceHolder is first loaded, following JVM class-initialisation rules.
		 */
		public static final PayNowDeclinationFactory instance = new app.card.paynow.PayNowDeclinationFactory();
	}
}
