package settings.confirmation

import com.eldarix.settings.LinkedAccountsPath
import paths.PageOptions

/**
 * Makes the confirmation page that closes a task: a title, an optional body and buttons, and
 * where its primary button leads. The shorter forms that pages call build the same paths.
 */
interface ConfirmationPathProvider {

  fun confirmWithRedirect(title: String, redirectFromPrimaryButton: PageOptions): PageOptions

  fun titleOnly(title: String): PageOptions

  fun confirmWithLinkedAccounts(
    title: String,
    primaryButtonText: String,
    body: String,
    redirectFromPrimaryButton: LinkedAccountsPath,
  ): PageOptions

  fun titleAndBody(title: String, body: String): PageOptions

  fun titleOnlyPlain(title: String): PageOptions

  fun fullConfirmation(
    title: String,
    primaryButtonText: String,
    secondaryButtonText: String?,
    body: String,
    redirectFromPrimaryButton: PageOptions,
    alternativePath: PageOptions?,
    redirectReplaceHistory: Boolean,
  ): PageOptions

  fun bodyWithRedirect(title: String, body: String, redirectFromPrimaryButton: PageOptions): PageOptions

  fun bodyWithPrimaryButton(
    title: String,
    body: String,
    primaryButtonText: String,
    secondaryButtonText: String?,
    redirectFromPrimaryButton: PageOptions?,
  ): PageOptions

  fun create(title: String): PageOptions = titleOnly(title)

  fun createPath(title: String): PageOptions = titleOnly(title)

  fun pathFor(title: String): PageOptions = titleOnly(title)

  fun get(title: String): PageOptions = titleOnly(title)

  fun getConfirmationPath(title: String): PageOptions = titleOnly(title)

  fun finalConfirmationPath(title: String): PageOptions = titleOnly(title)

  fun editPasscodePath(title: String): PageOptions = titleOnly(title)

  fun confirmationPath(title: String): PageOptions = titleOnly(title)

  /** The confirmation whose primary button goes on to [next]. */
  fun confirmationPath(title: String, next: PageOptions): PageOptions = confirmWithRedirect(title, next)

  /**
   * The confirmation whose primary button returns to [returnPath]; the history is replaced by it
   * unless [replaceHistory] is false.
   */
  fun withReturnPath(title: String, returnPath: PageOptions, replaceHistory: Boolean): PageOptions =
    if (replaceHistory) confirmWithRedirect(title, returnPath) else bodyWithPrimaryButton(title, "", "", null, returnPath)

  fun build(title: String, body: String): PageOptions = titleAndBody(title, body)

  fun create(title: String, body: String): PageOptions = titleAndBody(title, body)

  fun createWithHomePath(title: String, body: String, homePath: PageOptions): PageOptions =
    bodyWithRedirect(title, body, homePath)
}
