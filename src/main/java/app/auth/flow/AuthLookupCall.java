package app.auth.flow;

import java.util.concurrent.Callable;

/**
 * Each call reads the presenter's device session store anew, so the answer reflects the store's state
 * when the call runs.
 */
public final class AuthLookupCall implements Callable {
  public final PasscodeVerificationPresenter presenter;
  public final String key;

  @Override
  public final Object call() {
    return this.presenter.getApplicationSecurity().hasKey(this.key);
  }

  public AuthLookupCall(PasscodeVerificationPresenter presenter, String key) {
    this.presenter = presenter;
    this.key = key;
  }
}
