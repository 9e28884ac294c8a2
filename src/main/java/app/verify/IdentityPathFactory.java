/*
 * Builds identity path objects for four steps: SMS link, email link, Kba and SSN4 page. Each
 * method turns a step's data or state into a non-null path. All but the SMS-link method also take
 * a ProductArea, and the email-link and Kba paths accept merchant and checkout ari strings that
 * may be null.
 */
package app.verify;

import com.eldarix.identity.shared.path.EmailLinkPath;
import com.eldarix.identity.shared.path.KbaPath;
import com.eldarix.identity.shared.path.SSN4PagePath;
import com.eldarix.identity.shared.path.VerifySmsLinkPath;
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IdentityPathFactory {
  @NotNull
  VerifySmsLinkPath verifySmsLinkPath(@NotNull VerifySmsLinkData data);

  @NotNull
  EmailLinkPath emailLinkPath(
      @NotNull EmailLinkState state,
      @NotNull ProductArea productArea,
      @Nullable String merchantAri,
      @Nullable String checkoutAri);

  @NotNull
  KbaPath kbaPath(
      @NotNull KbaState state,
      @NotNull ProductArea productArea,
      @Nullable String merchantAri,
      @Nullable String checkoutAri);

  /**
   * Unlike the email-link and Kba paths, this one takes no merchant or checkout ari.
   */
  @NotNull
  SSN4PagePath ssn4PagePath(@NotNull Ssn4State state, @NotNull ProductArea productArea);
}
