/*
 * Dagger factory that builds a new CardDeclinationDeeplinkHandler with a fresh TabsPathFactory on
 * every get call.
 */
package app.card.paynow;

import app.telretix.TabsPathFactory;

public final class CardDeclinationProvider implements dagger.internal.Factory {
	@Override
	public final java.lang.Object get() {
		TabsPathFactory pathFactory = new TabsPathFactory();
		return new CardDeclinationDeeplinkHandler(pathFactory);
	}
}
