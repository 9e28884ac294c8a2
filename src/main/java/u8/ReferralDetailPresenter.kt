package u8

import app.auth.ReferralSource
import app.auth.ReferralSource.ReferralOrigin
import app.user2.User2
import app.web.nav.WebPathProvider
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import navigation3.NavigationMode
import paths.FlowPath
import paths.PageOptions
import valueprop.IntroToMoneyValuePropPathProvider

/**
 * The referral page's actions: sharing the user's referral link, leaving the page and opening the
 * program's terms. The link is made on the io scheduler and handed to the page on the ui one.
 */
class ReferralDetailPresenter(
    private val referralSource: ReferralSource,
    private val user: User2,
    private val webPathProvider: WebPathProvider,
    private val openAccountPath: IntroToMoneyValuePropPathProvider,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
) {

    interface View {
        fun onItemsChanged(subflowPaths: List<FlowPath>)
        fun onError(error: Throwable)
        fun getProgramId(): String
        fun getProgramName(): String
        fun onScrollOffsetChanged(verticalOffset: Int, fractionOfShrink: Int, isFullyShrunk: Boolean)
        fun onNavigate(previous: PageOptions?, event: NavigationMode)
        fun onLinkClick(url: String, origin: ReferralOrigin)
    }

    private var view: View? = null
    private val disposables = CompositeDisposable()

    /** The name the invited friend's page greets with: the signed-in user's first name. */
    val referrerName: String?
        get() = user.getFirstName()

    fun attach(view: View) {
        this.view = view
    }

    fun detach() {
        disposables.clear()
        view = null
    }

    /** Makes the user's give-get referral link and has the page share it. */
    fun onInviteClick() {
        val origin = ReferralOrigin.GiveGet
        disposables.add(
            referralSource.createLink(origin)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    { url -> view?.onLinkClick(url as String, origin) },
                    { error -> view?.onError(error) },
                )
        )
    }

    /** Back to the shop feed the page was opened from. */
    fun onShopClick() {
        view?.onNavigate(null, NavigationMode.GO_BACK)
    }

    /** A referrer's second button invites, as the invite button does for an invited friend. */
    fun onSecondaryClick() {
        onInviteClick()
    }

    /** The reward is paid into a money account: opens the page that offers one. */
    fun onOpenAccountClick() {
        view?.onNavigate(openAccountPath(), NavigationMode.APPEND)
    }

    fun onTermsClick(url: String) {
        view?.onNavigate(webPathProvider.webPath(url), NavigationMode.APPEND)
    }
}
