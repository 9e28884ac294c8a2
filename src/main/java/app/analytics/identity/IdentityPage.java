/*
 * Declares the analytics page identifiers for the identity product area: one shared ProductArea
 * named Identity and a set of Page constants. Each Page pairs a fixed page key with that same
 * area, so events from these pages are grouped under it.
 */
package app.analytics.identity;

import com.eldarix.mobile.analytics.events.chrono.page.Page;
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea;

import org.jetbrains.annotations.NotNull;

public final class IdentityPage {

  /**
   * Declared first so each Page below can use it in its initializer, because static initializers
   * run in text order and Java rejects that use before the declaration.
   */
  public static @NotNull final ProductArea identity = new ProductArea("Identity");

  public static @NotNull final Page confirmPii = new Page("confirm_pii", identity);

  public static @NotNull final Page verifySsn = new Page("verify_ssn", identity);

  public static @NotNull final Page blockscore = new Page("blockscore", identity);

  public static @NotNull final Page additionalInformation =
      new Page("additional_information", identity);

  public static @NotNull final Page editEmail = new Page("edit_email", identity);

  public static @NotNull final Page newAddress = new Page("new_address", identity);

  public static @NotNull final Page confirmAddress = new Page("confirm_address", identity);

  public static @NotNull final Page verifyEmail = new Page("verify_email", identity);

  public static @NotNull final Page identityEnvelope =
      new Page("identity_envelope", identity);

  public static @NotNull final Page crUnfreezeOptIn =
      new Page("cr_unfreeze_opt_in", identity);

  public static @NotNull final Page crUnfreezeWidget =
      new Page("cr_unfreeze_widget", identity);
}
