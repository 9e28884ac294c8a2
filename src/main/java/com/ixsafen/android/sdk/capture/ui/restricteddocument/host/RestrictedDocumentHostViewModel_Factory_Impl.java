/*
 * Adapts a delegate factory to the assisted-factory interface for the host view model. The
 * instance create passes the SavedStateHandle straight to the delegate's get. The static create
 * builds one adapter around the given delegate and wraps it with InstanceProvider.of so it can be
 * injected as a Provider.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.host;

import inject.InstanceProvider;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class RestrictedDocumentHostViewModel_Factory_Impl implements RestrictedDocumentHostViewModel.Factory {
  private final RestrictedDocumentHostViewModel_Factory delegateFactory;

  public RestrictedDocumentHostViewModel_Factory_Impl(RestrictedDocumentHostViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RestrictedDocumentHostViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<RestrictedDocumentHostViewModel.Factory> create(
      RestrictedDocumentHostViewModel_Factory delegateFactory) {
    return InstanceProvider.of(new RestrictedDocumentHostViewModel_Factory_Impl(delegateFactory));
  }
}
