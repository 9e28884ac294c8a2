/*
 * One Function0 whose invoke does one of three jobs chosen by switchCase: 0 builds the
 * application's dependency component from fresh module instances plus the application, 1 runs
 * another Function0 and returns Unit, and any other value calls navigateToResult(false, null) on a
 * deep-link handler. The payload must have the type each case casts it to, or invoke throws
 * ClassCastException.
 */
package app.root;

import app.renlatec.RenlaTecDeepLinkHandler;
import app.di2.AppComponentImpl;

import com.eldarix.central.CentralApplication;

import config.ConfigModule;
import experiments.ExperimentsModule;
import logging.LoggingModule;
import messaging.MessagingModule;
import networking.NetworkModule;
import payments.PaymentsModule;
import platform.PlatformModule;
import session.SessionModule;
import storage.StorageModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CentralInitializer implements Function0 {

  public final int switchCase;
  public final Object payload;

  public CentralInitializer(Object newPayload, int newSwitchCase) {
    switchCase = newSwitchCase;
    payload = newPayload;
  }

  @Override
  public final Object invoke() {
    // Negative values fall through to the deep-link case too.
    switch (switchCase) {
      case 0 -> {
        CentralApplication application = (CentralApplication) payload;
        return new AppComponentImpl(new NetworkModule(), new ConfigModule(), new StorageModule(),
            new PlatformModule(), new SessionModule(), new ExperimentsModule(), new LoggingModule(),
            new PaymentsModule(), new MessagingModule(), application, Boolean.FALSE);
      }
      case 1 -> {
        ((Function0) payload).invoke();
        return Unit.INSTANCE;
      }
      default -> {
        RenlaTecDeepLinkHandler handler = (RenlaTecDeepLinkHandler) payload;
        handler.navigateToResult(false, null);
        return Unit.INSTANCE;
      }
    }
  }
}
