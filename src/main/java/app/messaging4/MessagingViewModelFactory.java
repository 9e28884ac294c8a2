/*
 * Provider that creates a new MessagingSyncConfig on each get() from a gateway, session
 * preferences and a user, with the last argument fixed to true.
 */
package app.messaging4;

import dagger.internal.Provider;

import app.storage2.SessionPreferences;
import app.user2.User2;

import com.eldarix.messaging.network.gateways.MessagingGateway;


public final class MessagingViewModelFactory implements Provider {
  public final Provider gatewayProvider;
  public final Provider<SessionPreferences> threadsProvider;
  public final Provider<User2> statusProvider;

  public MessagingViewModelFactory(Provider gatewayProvider, Provider<SessionPreferences> threadsProvider, Provider<User2> statusProvider) {
    this.gatewayProvider = gatewayProvider;
    this.threadsProvider = threadsProvider;
    this.statusProvider = statusProvider;
  }

  @Override
  public final Object get() {
    // Only the gateway provider is untyped, so it alone needs a cast and can throw
    // ClassCastException here.
    return new MessagingSyncConfig((MessagingGateway) gatewayProvider.get(), threadsProvider.get(), statusProvider.get(), true);
  }
}
