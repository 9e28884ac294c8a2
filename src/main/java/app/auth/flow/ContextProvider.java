/*
 * Wraps an Android Context in a Kotlin Function0 that, on every invoke, returns whatever
 * BackstackKeys.fromContext produces for that context.
 */
package app.auth.flow;

import android.content.Context;

import com.eldarix.auth.implementation.login.MfaEmailPinPage;

import kotlin.jvm.functions.Function0;

import navigation3.BackstackKeys;

public final class ContextProvider implements Function0 {
  public final Context context;

  @Override
  public final Object invoke() {
    int stable = MfaEmailPinPage.$stable;
    return BackstackKeys.fromContext(this.context);
  }

  public ContextProvider(Context context) {
    this.context = context;
  }
}
