/*
 * Implements a provider that turns strings and destinations into ConfirmationPath values. Each
 * method sets only the fields it names and leaves the rest to the constructor defaults. The
 * methods differ in which fields they fill. Two of them force redirectReplaceHistory to true, one
 * passes it through from its caller, and the rest leave it unset.
 */
package settings.confirmation

import com.eldarix.settings.LinkedAccountsPath
import com.eldarix.status.ConfirmationPath
import paths.PageOptions

class ConfirmationPathFactoryImpl : ConfirmationPathProvider {

  /**
   * Same as bodyWithRedirect but without body text, and redirectReplaceHistory is set to true.
   */
  override fun confirmWithRedirect(
      title: String,
      redirectFromPrimaryButton: PageOptions
  ): ConfirmationPath {
    return ConfirmationPath(
        title = title,
        successPath = redirectFromPrimaryButton,
        redirectReplaceHistory = true,
    )
  }

  override fun titleOnly(title: String): ConfirmationPath {
    return ConfirmationPath(
        title = title,
    )
  }

  /**
   * A LinkedAccountsPath is used as the success path. alternativePath is set to null explicitly,
   * and redirectReplaceHistory keeps its default, unlike confirmWithRedirect.
   */
  override fun confirmWithLinkedAccounts(
      title: String,
      primaryButtonText: String,
      body: String,
      redirectFromPrimaryButton: LinkedAccountsPath
  ): ConfirmationPath {
    return ConfirmationPath(
        title = title,
        successPath = redirectFromPrimaryButton,
        alternativePath = null,
        primaryButtonText = primaryButtonText,
        bodyText = body,
    )
  }

  override fun titleAndBody(title: String, body: String): ConfirmationPath {
    return ConfirmationPath(
        title = title,
        bodyText = body,
    )
  }

  /**
   * Builds exactly the same path as titleOnly: both set only the title.
   */
  override fun titleOnlyPlain(title: String): ConfirmationPath {
    return ConfirmationPath(
        title = title,
    )
  }

  /**
   * The only method that passes every argument through, including the nullable secondary button
   * text and alternative path and the caller's redirectReplaceHistory.
   */
  override fun fullConfirmation(
      title: String,
      primaryButtonText: String,
      secondaryButtonText: String?,
      body: String,
      redirectFromPrimaryButton: PageOptions,
      alternativePath: PageOptions?,
      redirectReplaceHistory: Boolean,
  ): ConfirmationPath {
    return ConfirmationPath(
        title = title,
        secondaryButtonText = secondaryButtonText,
        alternativePath = alternativePath,
        primaryButtonText = primaryButtonText,
        successPath = redirectFromPrimaryButton,
        bodyText = body,
        redirectReplaceHistory = redirectReplaceHistory,
    )
  }

  override fun bodyWithRedirect(
      title: String,
      body: String,
      redirectFromPrimaryButton: PageOptions,
  ): ConfirmationPath {
    return ConfirmationPath(
        title = title,
        successPath = redirectFromPrimaryButton,
        bodyText = body,
        redirectReplaceHistory = true,
    )
  }

  /**
   * Unlike the other methods that take a redirect, this one allows a null success path, and it
   * leaves redirectReplaceHistory unset.
   */
  override fun bodyWithPrimaryButton(
      title: String,
      body: String,
      primaryButtonText: String,
      secondaryButtonText: String?,
      redirectFromPrimaryButton: PageOptions?,
  ): ConfirmationPath {
    return ConfirmationPath(
        title = title,
        successPath = redirectFromPrimaryButton,
        primaryButtonText = primaryButtonText,
        secondaryButtonText = secondaryButtonText,
        bodyText = body,
    )
  }
}
