/*
 * Declares a factory that builds a DigitalWalletPath for given, non-null card colorways.
 */
package app.pelvofen.di;

import com.eldarix.pelvofen.implementation.onboarding.path.DigitalWalletPath;
import com.eldarix.pelvofen.network.userv2.CardColorways;

import org.jetbrains.annotations.NotNull;

public interface DigitalWalletPathFactory {

  @NotNull DigitalWalletPath create(
      @NotNull CardColorways colorways);
}
