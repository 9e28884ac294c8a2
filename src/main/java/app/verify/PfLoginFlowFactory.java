package app.verify;

import com.eldarix.auth.implementation.login.AuthPfLoginFlow;
import com.eldarix.auth.network.api.request.AuthPfStartFlowContext;

import app.onboarding.state.PfResult;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a new login flow from the result source, start context and entry point; none may be null.
 */
public interface PfLoginFlowFactory {
  @NotNull
  AuthPfLoginFlow createLoginFlow(
      @NotNull PfResult.PfResultSource source,
      @NotNull AuthPfStartFlowContext startFlowContext,
      @NotNull EntryPoint entryPoint);
}
