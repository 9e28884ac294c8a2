package app.data.providers

/**
 * hasId decides how supportsPath matches, so two entries may share a urlPath when hasId differs,
 * as CARD_DETAILS and CARDS do with "cards". Entries that omit hasId, such as GIFT_CARD and ITEMS,
 * expect an id by default.
 */
enum class DeepLinkPage (val urlPath: String, val hasId: Boolean = true) {
  /** Billing Address section within settings */
  BILLING_ADDRESS ("settings/billing-address", false),
  /** A specific card's details */
  CARD_DETAILS ("cards", true),
  /** The cards hub */
  CARDS ("cards", false),
  /** The card tab in main hub */
  CARD_TAB ("vcn_card", hasId = false),
  /** The VCN statements section for a particular card */
  DEBIT_PLUS_STATEMENTS ("card/statements", true),
  /** A decline recovery card prompt */
  CARD_DECLINE_RECOVERY ("cards/card_prompt", true),
  /** Card activation */
  DEBIT_PLUS_ACTIVATE("card/activate", hasId = false),
  /** A specific refund activity title **/
  DEBIT_PLUS_ACTIVITY_REFUND ("card/activity/refund", true),
  /** Triggers AMA customer to grow bnpl limit */
  AFFIRM_CARD_BETTER_BNPL_PROGRESS ("card/better_bnpl/progress", hasId = false),
  /** AMA promo */
  AMA_PROMO("cards/AMA-promo", hasId = false),
  /** Backup Protection enrollment */
  BACKUP_PROTECTION ("card/backup_protection", hasId = false),
  /** Forgot Pin/ Reset Pin */
  RESET_PIN ("card/reset_pin", hasId = false),
  /** Nsf decline container */
  AMA_NSF_DECLINE_BNPL_ELIGIBLE ("card/ama_nsf_decline_bnpl_eligible", hasId = false),
  /** Nsf decline, bp is ineligible */
  AMA_NSF_DECLINE_BNPL_INELIGIBLE_NO_BACKUP_PROTECTION ("card/ama_nsf_decline_bnpl_ineligible_no_bp", hasId = false),
  /** Nsf decline, bp is eligible */
  AMA_NSF_DECLINE_BNPL_INELIGIBLE_WITH_BACKUP_PROTECTION ("card/ama_nsf_decline_bnpl_ineligible_yes_bp", hasId = false),
  /** A specific transfer activity title **/
  DEBIT_PLUS_ACTIVITY_TRANSFER ("card/activity/transfer", true),
  /** A specific transaction activity title **/
  DEBIT_PLUS_ACTIVITY_TRANSACTION ("card/activity/transaction", true),
  /** Refund flow for a specific card item */
  DEBIT_PLUS_REFUND_FLOW("card/refund", hasId = true),
  /** Details screen to edit email **/
  EMAIL ("settings/email", false),
  /** A gift card **/
  GIFT_CARD ("mci"),
  /** The shop tab **/
  SHOP ("shop", false),
  /** The home page **/
  HOME ("home", false),
  /** A home page key moment with a known key moment type **/
  HOME_KEY_MOMENT ("home/key_moment", hasId = true),
  /** Add money prompt flow accessible from home page key moment **/
  ADD_MONEY_PROMPT ("card/add_money_prompt", hasId = false),
  /** Spending limits flow accessible from home page key moment **/
  SPEND_LIMITS ("card/spend_limits", hasId = false),
  /** The main page to land on **/
  HOME_PAGE ("main", hasId = false),
  /** Items details for personalization pages **/
  ITEMS ("items"),
  /** The loans hub */
  LOANS ("loans", hasId = false),
  /** A loan single pay */
  LOAN_SINGLE_PAY ("loans/payment", hasId = true),
  /** Autopay status with a specific loan */
  LOAN_AUTOPAY ("loan_autopay"),
  /** The details page for a specific loan */
  LOAN_DETAILS ("loan_details"),
  /** The loans verification page **/
  LOANS_VERIFICATION ("loans/loan_verification", hasId = false),
  /** The loans unload vcn page **/
  LOANS_UNLOAD_VCN ("loans/unload_vcn", hasId = false),
  /** The loans unload vcn details page **/
  LOANS_UNLOAD_VCN_DETAILS ("loans/unload_vcn_details", hasId = true),
  /** The bulk autopay page **/
  LOANS_BULK_AUTOPAY ("loans/bulk_autopay", hasId = false),
  /** The mailing address within settings **/
  MAILING_ADDRESS ("settings/mailing-address", hasId = false),
  /** Other Settings page */
  OTHER_SETTINGS("settings/other_settings", hasId = false),
  /** Requires a query param: url */
  MERCHANT_BROWSER_WITH_QUERY ("merchant_browser"),
  /** Used if we don't have a url query param */
  MERCHANT_BROWSER ("merchant_browser", hasId = false),
  /** Details for a particular merchant */
  MERCHANT_DETAILS ("merchants"),
  /** Details for a particular promo/cashback module by ID */
  MODULE_DETAILS ("module_details"),
  /** Redirects to merchants page within the new user promo */
  NEW_USER_PROMO ("promo/new_user", hasId = false),
  /** View all promos */
  PROMO_VIEW_ALL ("promo/view-all", hasId = false),
  /** Weekly deal drop promo */
  WEEKLY_DEAL_DROP_PROMO("promo/weekly_deal_drop", hasId = true),
  /** Notifications settings page */
  NOTIFICATIONS ("settings/notifications", hasId = false),
  /** Offers within the shop */
  OFFERS("shop/offers", hasId = false),
  /** Personalization quiz */
  PERSONALIZATION_QUIZ("personalization_quiz", hasId = false),
  /** Phone change settings page */
  PHONE_CHANGE("settings/phone_change", hasId = false),
  /** Referrals page */
  REFERRALS("referrals", hasId = false),
  /** Refresh income/ reported income page */
  REPORTED_INCOME("settings/reported-income", hasId = false),
  /** Security Center **/
  SECURITY_CENTER("settings/security-center", hasId = false),
  /** Savings Hub page */
  SAVINGS("savings", hasId = false),
  /** Savings Account Details page */
  SAVINGS_ACCOUNT_DETAILS("savings/account-details", hasId = false),
  /** Upsell to link existing card to new account */
  SAVINGS_LINK_CARD_TO_ACCOUNT("savings/link_card_to_account", hasId = false),
  /** Savings Direct deposit Details page */
  SAVINGS_DIRECT_DEPOSIT("savings/direct-deposit", hasId = false),
  /** Savings repay with AMA page */
  SAVINGS_REPAY_WITH_AMA("savings/repay_with_ama", hasId = false),
  /** Savings Statements Screen */
  SAVINGS_STATEMENTS_SCREEN("savings/statements", hasId = false),
  /** Savings Statements page for a specific statement **/
  SAVINGS_STATEMENT("savings/statement", hasId = true),
  /** Settings page */
  SETTINGS("settings", hasId = false),
  /** An educational story **/
  EDUCATIONAL_STORY ("edu", hasId = true),
  /** Manage subscription page */
  SUBSCRIPTION_MANAGE ("subscription/manage", hasId = false),
  /** Congratulations screen for end of loan */
  END_OF_LOAN_CONGRATULATIONS ("loan_completed", hasId = true),
  /** Subscription sign up page */
  SUBSCRIPTION_SIGNUP ("subscription/signup", hasId = false),
  /** Subscription tutorial page */
  SUBSCRIPTION_TUTORIAL ("subscription/tutorial", hasId = false),
  /** Rewards redemption page */
  REWARDS_REDEMPTION("card/rewards_redemption", hasId = false),
  /** Start Guarantee Jaldelin Flow */
  GUARANTEE_JALDELIN("guarantee/jaldelin", hasId = false),
  /** Home page key moment of type cashback takeover */
  CASHBACK_TAKE_OVER("card/rewards_cashback_details", hasId = false),
  /** Home page key moment of type taa upsell */
  TAA_UPSELL_DETAILS("card/affirm_account_upsell_details", hasId = false),
  /** Edit plan page */
  EDIT_PLAN("card/edit_plan", hasId = false),
  /** Request plan page (part of edit plan flow) */
  REQUEST_PLAN("card/request_plan", hasId = false),
  /** View a card help page with an id */
  CARD_HELP("card/help", hasId = true),
  /** Card education page */
  CARD_EDU("card/edu", hasId = false),
  /** Calvafen upsell */
  CALVAFEN_UPSELL("calvafen_upsell", hasId = false),
  /** Receive an incentive with a given id */
  INCENTIVES("incentives", hasId = true),
  /** Link a bank account deep link */
  LINK_BANK_ACCOUNT("card/bank_linking", hasId = false),
  /** Confirm your address page */
  CONFIRM_ADDRESS("card/confirm_mailing_address", hasId = false),
  /** Learn more about pay over time for ineligible installment users */
  PAY_OVER_TIME_EDU("card/pay_overtime_edu", hasId = false),
  /** Pay now disabled for ineligible installment users */
  PAY_NOW_DISABLED("card/pay_now_declined", hasId = false),
  /** App page to submit name change */
  NAME_CHANGE("account/name_change", hasId = false),
  /** BNPL checklist flow */
  BNPL_CHECKLIST("card/checklist", hasId = false),
  /** Refund matching for a transaction */
  REFUND_MATCHING("profile/transactions/refund", hasId = false),
  /** Card Incentives */
  CARD_INCENTIVE("card/incentive", hasId = true),
  /** Debit Plus: All Activity **/
  DEBIT_PLUS_ALL_ACTIVITY("card/activity", hasId = false),
  /** Wildcard loans on card **/
  CARD_WILDCARD_LOAN("card/wildcard_loan", hasId = false),
  /** Start checkout with the card */
  CARD_START_CHECKOUT("card/start_checkout", hasId = false),
  /** Income Refresh Page */
  INCOME_REFRESH("income_refresh", hasId = false),
  /** Manage spending accounts */
  MANAGE_SPENDING_ACCOUNT("card/manage_accounts", hasId = false),
  CARD_ISSUER("card/issuer", hasId = false),
  /** Dispute evidence for a specific dispute */
  DISPUTE_EVIDENCE("card/dispute_evidence", hasId = true),
  CASHFLOW_INTRO("cashflow/cfuw_boost_intro", hasId = false),
  CASHFLOW_ACCOUNT_SELECTION("cashflow/cfuw_account_selection", hasId = false),
  LOCATION_SEARCH("location_search", hasId = false),
  /** Default if no match found */
  UNKNOWN ("unknown");

  /**
   * Returns the segment after urlPath's own segments, or null when the url has none. For example,
   * "cards/123" gives "123" and "card/activity/transfer/T1" gives "T1". A query is kept, so
   * "cards/123?x=1" gives "123?x=1".
   */
  fun getId(url: String): String? {
    if (!hasId) {
      // Pages without an id never report one, even when the url has more segments.
      return null
    }
    return url.split("/").getOrNull(urlPath.count { it == '/' } + 1)
  }

  /**
   * Decides whether path belongs to this page, with a different rule for each value of hasId.
   */
  fun supportsPath(path: String): Boolean {
    if (hasId) {
      // urlPath must be followed by '/' or '?', so "cards/123" and "cards?id=1" match CARD_DETAILS
      // but a bare "cards" does not. urlPath goes into the pattern unescaped, so any regex
      // characters in it act as pattern syntax.
      val regex = Regex("^$urlPath([/?])(.*)")
      if (regex.matches(path)) {
        val match = regex.find(path)
        if (match != null) {
          return true
        }
      }
    } else {
      // A path equal to urlPath matches. Otherwise, when path contains '/', its last segment is
      // dropped before the exact comparison, so "shop/anything" becomes "shop" and matches SHOP,
      // unless path is itself another such page's urlPath. A path with no '/' is compared whole. A
      // query is not stripped, so "shop?x=1" does not match.
      val subPath = if (path.contains('/')) {
        path.substring(0, path.lastIndexOf('/'))
      } else {
        path
      }
      return urlPath == path ||
        (urlPath == subPath && DeepLinkPage.values().none { !it.hasId && it.urlPath == path })
    }
    // Reached only for id pages whose pattern did not match.
    return false
  }
}
