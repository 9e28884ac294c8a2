/*
 * Builds a BlockscorePage view through the ViewCreator interface. Each createView call takes a
 * LeakCanary RefWatcher from its provider and passes it to the page together with the stored
 * BlockscorePresenterFactory.
 */
package com.eldarix.auth.implementation.identity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.squareup.leakcanary.RefWatcher;
import dagger.internal.Provider;
import inflater.ViewCreator;

public final class BlockscorePageFactory implements ViewCreator {
  public final Provider<RefWatcher> presenterProvider;
  public final BlockscorePresenter.BlockscorePresenterFactory factory;

  public BlockscorePageFactory(BlockscorePresenter.BlockscorePresenterFactory factory,
      Provider<RefWatcher> presenterProvider) {
    this.factory = factory;
    this.presenterProvider = presenterProvider;
  }

  @Override public final View createView(Context context, AttributeSet attributeSet) {
    // The RefWatcher is read once for each view, not once in the constructor, so the provider
    // decides whether pages share an instance.
    RefWatcher refWatcher = this.presenterProvider.get();

    return new BlockscorePage(context, attributeSet, factory, refWatcher);
  }
}
