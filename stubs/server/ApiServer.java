/*
 * Stand-in for the app's API server, for runs on this machine (tools/run-app.sh starts it).
 * Plain JDK (com.sun.net.httpserver), one file, run as `java stubs/server/ApiServer.java`.
 * It listens on 127.0.0.1 at the port of the system property `api.port` (or the first argument,
 * default 8765) and answers the calls that the app's start makes, from its own state in memory
 * and the request:
 *   GET  /api/v2/session/touch                     assigns a device id (or keeps the one the
 *        request names) and a session, returned in the headers the app's DeviceHeadersInterceptor
 *        reads: Affirm-Device (Base64 of {"device_id": ...}), Affirm-Client and Set-Cookie with the
 *        session id.
 *   POST /api/v2/session/?app_is_foreground=B      the session of the request's cookie or
 *        Affirm-Device-Tracking header (a new one if none): signed out until something signs in.
 *   DELETE /api/v2/session/                        logout: signs the request's session out.
 *   POST /api/superapp/killswitch/check_status     each of the request's gate_names with its value
 *        from the gates file (system property `api.gates`, default stubs/server/gates.json);
 *        a gate the file does not name is off; or the asking device's stand-in gate (POST /stand_in/flags).
 *   GET  /android/telnolix/telnolix.json           the app's remote settings file
 *        (stubs/server/telnolix.json, or the file of the system property `api.telnolix`).
 *   GET  /android/purchase_detection.json          the in-app browser's purchase detection config (the
 *        settings file's purchase_detection_config_url): each catalog merchant's order confirmation page
 *        (GET /merchants/site/ARI/confirmation, where its site's checkout goes once paid) as a pattern.
 *   GET  /api/marketplace/promotions/v3/promos?page_name=post_checkout&merchant_ari=ARI   the
 *        post-checkout promotions: after a purchase just made at that catalog merchant (the user's newest
 *        open loan is there and its one-time card was charged on the site) its deals, each an image opening
 *        the merchant's page once the user confirms; none otherwise (other pages' promos: no route).
 *   GET  /api/marketplace/promotions/v1/landing_page/ARI   a marketing landing page's sheet (title,
 *        disclosure, call to action, its merchant's logo) of stubs/server/landing_pages.json (or the file of
 *        the system property `api.landing_pages`); 404 for another ari.
 *   POST /v1/initialize                            the feature-flag SDK's values for the request's user: the
 *        gates file's gates, and the experiments file's (system property `api.experiments`, default
 *        stubs/server/experiments.json) groups the user is allocated.
 *   POST /api/pf/auth/v1/                          starts a sign-in flow; it asks for the phone number.
 *   POST /api/pf/auth/v1/FLOW/STEP                 the flow's steps, at the urls each answer hands out:
 *        phone_number (a number of 10 digits; the SMS PIN it sends is printed on standard output),
 *        phone_pin (a wrong PIN is refused, the third wrong one ends the tries; its copy names the help
 *        sheet's ways to a new code), resend_phone_pin (use_voice true: the new PIN is printed as a call,
 *        "Call to PHONE: PIN ..."),
 *        back_to_phone_number, sign_up (a new number: the user is created from the request; under the
 *        start's flow_version mobile_auth_2024_12_10 instead sign_up_v2, the form without the SSN, kept
 *        until address creates the user with it and the home address; back_to_signup_v2 goes back),
 *        email_pin (an existing user on a device it has not signed in from before; the e-mailed PIN,
 *        of 4 digits, is printed too), resend_email_pin. The last step signs the request's session
 *        in as the user. A sign-up with an e-mail address that another account verified asks to verify
 *        it first (authentication/email_link, as a dialog on a device the other account used, else a
 *        page): the link is printed ("E-mail to ADDRESS: verify at LINK", GET FLOW/open_email_link/TOKEN),
 *        poll_email_link creates and signs in the user once it was opened (email_link_timeout after 15
 *        minutes), resend_email_link mails a new one, edit_email_link takes another address (verified
 *        the same way), back_to_sign_up goes back; skip_email_link is refused.
 *   GET  /api/v2/users/USER                        the user, to its own signed-in session only.
 *   POST /api/v2/users/USER/mobile_unlock_ssn      the last four SSN digits unlock a forgotten
 *        passcode: OK, fail, or locked after the third wrong try.
 *   POST /api/v2/users/USER/push_notifications     keeps the device's messaging token (and drops
 *        the ones it revokes) on the user.
 *   PUT  /api/v2/users/USER/personalized_services  keeps the user's personalized services
 *        choice (is_personalized_services_active), which the user then gives.
 *   GET  /api/v4/loans/                            the signed-in user's loans, current (is_current=1)
 *        or past (0), newest first, a page of `limit` from `offset` with the next page's address,
 *        and what the user owes.
 *   GET  /api/purchase-management/manage-page      the signed-in user's payments tab: its current
 *        loans in the active loans module the request supports (activeLoans2, else activeLoans),
 *        each opening its loan detail page; and each other module it supports, from the user's
 *        loans: the header, what is owed, each current loan's next payment (pay button), the current
 *        loans' payments in tabs (upcoming, paid), the paid-off loans under the year and month they
 *        were paid off (or the empty past loans body); the "2" forms when asked. No banners (nothing
 *        sets one up), no promotional content (the app's lanes for the tab are out of its build).
 *   GET  /api/purchase-management/loans/LOAN      one of the signed-in user's loans as the loan
 *        detail page: merchant and amount, the plan's payments and progress, details, a payment
 *        button; 404 for an id that is not the user's. A loan paid with a one-time card shows the
 *        card and its transactions (the card's issue; nothing here charges it); every loan, made at
 *        a merchant, can be disputed (the dispute page below), an open dispute shows its reason and
 *        takes evidence. its Details tab's support rows: the actions its state implies (loanActions).
 *   GET  /api/v3/loans/LOAN                        the same loan itself (amounts, plan as timeline,
 *        payment options, its one-time card's details).
 *   GET  /api/v3/virtual_cards/?active=1, /api/v3/virtual_cards/CARD   the user's one-time cards
 *        (active ones only with active=1), one of them with its number; each card's merchant
 *        with its site (landing_page), as the merchant pages give it.
 *        Loans come only from the user's own checkouts: a confirmed checkout (below) becomes a loan
 *        of its amount at its merchant, repaid in 4 equal payments every 14 days (0% APR); unless
 *        the user holds the Debit+ card it is paid with a new one-time card (a Luhn-valid number,
 *        CVV and expiry; the merchant's site charges it). Payments come from the repayment page below
 *        and the native transfer.
 *   GET  /api/v1/anywhere/proactive_underwriting_settings   the signed-in user's underwriting
 *        setting (not opted out: nothing here opts out).
 *   POST /api/pf/identity/v1/                      the identity check after sign-in: approved for a
 *        user whose sign-up gave the birth date and last four SSN digits; a user without the digits
 *        is asked for them (step identity/ssn_last_four), declined when sign-up gave no birth date.
 *        A verified user whose e-mail address another account already holds is first asked to
 *        verify it (step identity/email_verification; CHECK/submit_email_verification goes on once
 *        it is verified or put off).
 *        identityweb: a check still asking for SSN digits stays open, and the user's next check resumes it.
 *   GET  /products/identity                        identityweb: the open check's page (the app's identity step
 *        envelope) for the web view's signed-in user: the step's fields, sent to its submit path, then
 *        {goForward: true} to the app.
 *   POST /stand_in/identity_on_web                 identityweb: a stand-in control no app calls: the session's
 *        user's next check that asks a step answers identity/continue_on_web once, with a one-time sign-in
 *        address (as the magic url's) to that page.
 *   POST /api/v2/emails/EMAIL/verification         mails the signed-in user a verification link (printed:
 *        "E-mail to ADDRESS: verify at LINK"); GET .../verification/status is OK once the link
 *        (GET /api/v2/emails/verify/TOKEN) was opened; POST .../verification/skip puts it off.
 *   POST /api/pf/identity/v1/CHECK/submit_ssn_last_four   the asked digits: four digits (not 0000,
 *        which ends no SSN) are kept on the user and the check approves; anything else is refused.
 *        After the third refusal the check asks for the full SSN and the address, which sign-up
 *        does not take (step identity/full_ssn_and_address).
 *   POST /api/pf/identity/v1/CHECK/submit_full_ssn_and_address   nine SSN digits (not ending in
 *        0000) and an address with line 1, city, two-letter state and zip code: kept on the user
 *        (the SSN's last four as its digits) and the check approves; else refused, the third
 *        refusal asks for a photo of an identity document (step identity/ixsafen; CHECK/submit_ixsafen,
 *        then identity/pending_ixsafen polled at CHECK/poll_ixsafen until the review, a few seconds,
 *        approves). Refusals of either step are invalid_request errors (the app shows them
 *        in a dialog over the step's page, so the user can answer again).
 *   POST /api/pf/identity/v1/CHECK/submit_address_confirmation, edit_address_confirmation,
 *        initialize_unfreeze_credit_report, poll_unfreeze_credit_report, submit_pii_confirmation, submit_kba,
 *        submit_email_update   the steps of the stand-in credit bureau (see bureauHold): an
 *        e-mail address on the domain .invalid (which receives no mail) to replace, an address it can't
 *        match, a frozen file (SSN last four 9000-9099), personal data differing from the file's (9100-9199,
 *        then questions on the user's birth date after the second refusal; wrong answers decline, identity/declination,
 *        with the copy header, body_1 and body_2 the app's decline page shows).
 *   POST /api/pf/identity/v1/CHECK/poll_sms_link, resend_sms_link; GET CHECK/open_sms_link/TOKEN   smslink: a
 *        file that holds another phone than the user's (SSN last four 9200-9299): the check texts a link to the
 *        user's phone (printed: "SMS to PHONE: confirm at PATH", identity/pending_sms_link); poll_sms_link goes on
 *        once it was opened, resend_sms_link texts a new one.
 *   GET  /amplify/v2/user/is_debit_plus_user       whether the signed-in user has the Debit+ card
 *        (the card onboarding page below opens it), and no account closing in process.
 *   GET  /amplify/v1/copies/full_screen_takeover   the home's card takeover: the Debit+ card offered
 *        (acquisition) to a Debit+-eligible user (above) who has no card, until the app records
 *        its impression (POST to the same path).
 *   GET  /products/amplify_onboarding, /app/affirm-card-onboarding   the card onboarding page the
 *        app's envelope shows (PelvoFenOnboardingExperience): Get the card (POST
 *        /products/amplify_onboarding/open, or the app's POST /amplify/v1/cards/virtual) opens the
 *        Debit+ card account of a user the identity check approved (403 otherwise): a virtual card
 *        of a Luhn-valid number, CVV and expiry three years on; the page then tells the app
 *        {showWelcomeScreen: true, colorway} and the app opens the wallet page
 *        (GET /amplify/v2/user/digital_wallet_bnpl_virtual: the card's colour and copy).
 *   GET  /amplify/v1/superapp/card_tab_toggle, .../pay_in_full, .../card_tab_cell/{pay_over_time,
 *        pay_in_full}, /amplify/v3/activities/card_tab_transactions_preview,
 *        /amplify/v1/user/notifications/inapp   the DEBIT_PLUS tab's loads for a card holder (404
 *        without a card): paying in full by default, the spend limits left as the pay-in-full cell,
 *        the user's loans as the card's recent activity, no notices.
 *   GET  /amplify/v2/loans/preauth, /amplify/v1/loans/preauth, POST /amplify/v1/loans/preauth/cancel
 *        (potplan) the card's pay-over-time purchase: a card holder's confirmed checkout is paid with
 *        the card and can go over time for 24 hours (the pre-auth, has_loan); meanwhile the tab opens
 *        on paying over time, its pay-over-time cell shows it and /amplify/v1/superapp/pay_over_time
 *        answers it as the active purchase with its loan page's copy (loan_details_copy) and, cardpages, the
 *        pay-over-time education's copy for it (prepurchase_edu: the card's pay_overtime_edu link). Cancelling
 *        ends it (paid in full); the loan page's edit then checks it out again in the app's checkout
 *        flow, whose confirm_loan makes the loan (under the card tab gate card_tab_debit_plus_android).
 *   GET  /amplify/v1/superapp/eligibility          the user's Debit+ eligibility: EXISTING for a card
 *        holder, ELIGIBLE for a user the identity check approves who is 21 or older (the sign-up's
 *        birth date), INELIGIBLE otherwise (such a user keeps the CARD tab: the one-time card).
 *   GET  /javelin/v1/account/exists                whether the user has a savings account, and the rate
 *        a new one earns (0.00, from today).
 *   GET  /products/money_first_onboarding          the money onboarding page the app's envelope shows
 *        (MoneyOnboardingExperience): Open account (POST .../open) opens the savings account of a user
 *        the identity check approves and tells the app {moneyFirstOnboardingSuccess: true}; Cancel
 *        closes the envelope.
 *   GET  /javelin/v1/consumer_savings/mobile/{money_tab_intro,deposit_splash,metadata}   the money
 *        tab's intro and the first-deposit prompt, and the account's metadata: balance (the money
 *        moved in and out), quick amounts and the limits the amount page checks ($1 smallest deposit,
 *        $5,000 a transfer, $10,000 a day each way, the balance for a transfer out); 404 without
 *        an account.
 *   GET  /javelin/v1/consumer_savings/mobile/account_settings   the account's status (404 without one).
 *   POST /stand_in/address_remediation             remediation: a stand-in control no app calls: the session's
 *        user's savings account asks for the home address (metadata user_address_remediation REQUIRED, with
 *        its copy, also at GET /javelin/v1/consumer_savings/address_remediation/copy); GET
 *        /u/savings/address_remediation is its page (the app's envelope), whose form posts
 *        .../address_remediation/submit_address: street, city, two-letter state and zip code become the
 *        user's home address and end the request; a missing one is refused naming the field.
 *   GET  /javelin/v1/consumer_savings/account_settings/limits   the account's limits and what is left today.
 *   GET  /javelin/v1/consumer_savings/statements    the account's monthly statements (one per month closed
 *        since it opened, paged).
 *   GET  /javelin/v1/consumer_savings/statements/ID[/pdf]   one of them: its title and the address
 *        of its PDF; the PDF (the account, the balance when the month began, its one-time deposits and
 *        transfers out, the balance when it ended). 404 for an id that is no closed month of the account.
 *   GET  /u/amplify/statements_documents[/statements?year=Y&month=M]   the card's statements page
 *        (the app's statements documents envelope) for the web view's signed-in card holder: the months
 *        closed since the card account opened; one month's statement (the card's purchases in it, total).
 *   POST /stand_in/accounts/backdate {days}        a stand-in control no app calls (the tests
 *        cannot wait for a month to close): the session's user's savings and card accounts are as if
 *        opened that many days earlier and the guarantee decision as if made then).
 *   GET  /u/amplify/help                            experiments: the card help center page (the app's card
 *        help-center envelope) for the web view's signed-in user: the card help page's questions, the
 *        card's own help for a Debit+ holder (the card's last four), the support line.
 *   POST /stand_in/flags {gate, value} | {experiment, group}   experiments: a stand-in control no app calls (the
 *        gates file is global and the experiments file allocates by hash): for the session's user only, the
 *        feature-flag gate is on or off, or the experiment allocates them the group, from the feature-flag
 *        SDK's next initialize for them (v1/initialize) on.
 *        With device true (a gate only, signed in or not), the gate is the session's device's instead,
 *        for every initialize whose custom id device_id names that device; and for the killswitch
 *        and gate checks (check_status, v1/check_gate) that device makes.
 *        {onboarding: "welcome" | null, device: true} the device's onboarding flow step; {rewards: B} the
 *        session's user in the rewards programme or not.
 *   POST /stand_in/chat/form                     a stand-in control no app calls: an agent sends the
 *        signed-in user's newest live chat the form of stubs/server/chat.json's agent_form.
 *   GET  /deposits_poc/v1.0.4/accounts              the user's savings account (balance, numbers) for
 *        savings management; none before it is opened.
 *   GET  /deposits_poc/v1.0.4/accounts/ID/disclosures[/deposit_account_agreement/pdf]   savaudit: savings
 *        management's disclosures: the deposit account agreement accepted when the account opened (dated then),
 *        and its PDF; 404 for an account that is not the user's.
 *   GET  /amplify/v1/copies/affirm_money_upsell     the link-your-account page's copies (the
 *        savings/link_card_to_account link): the bank accounts linked (of 5), the money account's balance.
 *   GET  /u/amplify/edu/pay_with_savings            the pay-with-savings page (the app's envelope, the
 *        savings/repay_with_ama link) for the web view's signed-in holder: the balance, the loans to pay, and
 *        Go to payments (the payments tab); 404 without a money account.
 *   GET  /deposits_poc/v1.0.4/accounts/ID/tax_documents[/YEAR/pdf]   savings management's tax
 *        documents: a Form 1099-INT for each year that ended since the account opened (none for a new account),
 *        and its PDF; 404 for an account that is not the user's or another year.
 *   GET  /javelin/v1/consumer_savings/mobile/activities/{feed,filters,list}   the savings home's
 *        activity: the one-time deposits and transfers out made, newest first (404 without an
 *        account); the all activities page's filters (all, deposits, transfers out) and its pages.
 *   GET  /javelin/v1/money/mobile/{deposit,transfer_out}/review[/instruments]   the savings deposit /
 *        transfer-out form (deposit: one time, weekly, monthly) and the bank accounts (the user's "ach"
 *        instruments) it moves money from or to one awaiting its small deposits offers Verify and
 *        the verify / micro-deposit sheets, as on the linked accounts page).
 *   POST /javelin/v1/money/mobile/{deposit,transfer_out}/confirm   a one-time deposit adds its amount
 *        to the user's savings, a transfer out takes it away (400 beyond what they hold or beyond the
 *        limits above; 404 without an account); a recurring deposit is kept as a schedule. The
 *        answer is the confirmation page's rows.
 *   GET  /javelin/v1/money/mobile/scheduled_transfer/list   the user's recurring deposits
 *        (bank, next date, frequency); GET .../scheduled_transfer?recurring_transfer_id=ID one of them
 *        (amount, bank, frequency, next date, its cancel's copy), POST .../scheduled_transfer/cancel
 *        cancels it (404 for an id that is not one of the user's).
 *   GET  /javelin/v1/consumer_savings/mobile/account_settings/account_details   the account
 *        details page: the account's routing and account numbers, its balance and interest (0.00%).
 *   GET  /javelin/v1/bank_linking/mobile/linked_bank_accounts   the bank accounts linked
 *        (the user's "ach" instruments: name, number's end), how many of 5, and linking another; one that
 *        awaits its small deposits opens the verify sheet, and linking another first the micro-deposit sheet.
 *   GET  /javelin/v1/direct_deposit/mobile/{setup_direct_deposit,account_details,manage_direct_deposit}
 *        the direct deposit pages: the setup copy, the savings account's routing and account numbers
 *        (made from its id) and the user's direct deposits: the switches the web app did for the
 *        user (POST /transact/tasks, under a token given to the user below; employer, how much of
 *        each paycheck, when), and an employer whose setup the user left to continue;
 *        .../how_to_enroll the two ways in (the switch, the account details). The switch's page (GET
 *        /transact/initialize/TOKEN) also offers "can't find your employer", which closes it
 *        (reason manual-fallback): the app then shows the account details.
 *   GET  /amplify/v1/atm/locations                 the ATM locator: the ATMs of stubs/server/atms.json
 *        (or the file of the system property `api.atms`) within `radius` miles of latitude/longitude,
 *        nearest first (at most max_results), each with its distance from the user's location; the
 *        user's home address, the card's withdrawal limits, and a message: the limits for a Debit+
 *        card holder, else the card offer (which opens the card tab).
 *   GET  /javelin/v1/direct_deposit/atomic/get_public_token   a new session token for the switch (kept
 *        as the user's); POST .../atomic/flow_state keeps the enrollment state (INITIATE, or CONTINUE
 *        with the employer the user left the switch at).
 *   GET  /javelin/v1/cashflow/instruments          the user's bank accounts (the "ach" instruments added
 *        below) for cashflow, the one the user enabled selected; POST /javelin/v1/cashflow/instrument
 *        enables one of them (400 for another), POST /javelin/v1/cashflow/calculate gives the
 *        purchasing power from the user's guarantee and open loans (400 before one is enabled).
 *   GET  /javelin/v1/plaid/initial_link_token      cfplaid: a new link token for the bank-link flow (kept as the
 *        user's); POST /plaid/v1.0.0/link/on_success after it: the flow's first account becomes one of the
 *        user's bank accounts (confirmed, or awaiting its small deposits when pending_manual_verification), enabled for cashflow in the cashflow_boost scenario; its item id.
 *        the savings pages ask it as GET /plaid/v1.0.0/initial_link_token; GET
 *        /plaid/v1.0.0/update_link_token_for_item/ITEM a token in update mode for one of the user's banks' items
 *        (404 for another), whose success (plaid_item_id, the account manually_verified) confirms that bank.
 *   GET  /deposits_poc/v1.0.4/accounts/ID/eligible_instruments   the savings account's instruments (the
 *        user's bank accounts: active once confirmed, else awaiting their deposits; their item; the balance as
 *        limit); 404 for an account that is not the user's.
 *   GET  /api/superapp/edu/story/details/ID        an education story (its slides) from the stories
 *        folder (stubs/server/stories/ID.json, or the folder of the system property `api.stories`);
 *        404 for a story it does not hold. GET /api/superapp/edu/story/image/NAME.png: their images.
 *   GET  /api/superapp/content-delivery/           the home's key moment (bottom_sheet) for the user: while the
 *        card mailed to the holder awaits activation, the activation sheet (state activation_v2_physical_card, its
 *        button the card's activation); else, or when the request's viewed_states name that state, bottom_sheet null.
 *   GET  /api/superapp/inbox/v2/notifications      the user's notification inbox: a "loan completed"
 *        notification for each loan the user paid off (unread until the app marks it read at
 *        POST /api/superapp/inbox/bulk_update_notification_status); a "payment received" one
 *        for each payment made and a reminder of a current loan's next payment due within 3 days,
 *        each opening the loan's details (loan_details); of the asked templateTypes only.
 *   POST /api/pf/anywhere_jaldelin/v1/             the guarantee flow ("how much can I spend"): asks the
 *        user's yearly income, at FLOW/submit_income, unless a decision stands; a user the identity
 *        check does not pass is declined; else the guarantee is 10% of the yearly income (in $50
 *        steps, up to $10,000) and one under $500 is a decline (step declined_v2, the decline page). A decision stands 30 days. A flow
 *        started from a prompt (a context given) ends on the success step, others on the approval.
 *        a yearly income of $500,000 or more is asked again (step income) before it
 *        decides; an approval whose 30 days ended starts the next flow on the expired-application
 *        prompt (jaldelin_application_prompt), whose FLOW/check_jaldelin asks the income again.
 *   POST /api/v3/gross_income                      the income the user confirmed (amount in cents per
 *        frequency); FLOW/start_underwriting then decides from it (422 before one is given).
 *   POST /api/pf/jaldelin/v1/                      the core pre-qualification an in-store merchant with
 *        jaldelin (merchants.json) starts: initiated (the user signs in again), FLOW/identify_user
 *        (jaldelin_created), FLOW/start_underwriting (income, asked again as above for $500,000 or more,
 *        else underwriting), FLOW/poll_underwriting (approved with jaldelin_info, or declined_v2).
 *   POST /api/v3/virtual_cards/LOAN/refund_unused_funds   refunds the unused one-time card of
 *        the loan (card_credit_amount, its whole amount): the card is canceled and its loan with it; or
 *        the unused funds of a card the merchant charged less (that amount): the loan keeps what was spent.
 *   POST /api/v3/virtual_cards/CARD/cancel          the loan detail's cancel of an unused one-time card
 *        (VCN_CANCEL): the card is canceled and its loan with it; 409 once the merchant charged it.
 *   GET  /u/amplify/loan/LOAN                      a loan's page (the app's loan envelope, a loan's row of the Debit+
 *        activities) for the web view's signed-in user: merchant, amount, day; when the merchant charged its one-time card
 *        less than the loan, what was spent and Release, which tells the app {redirectToLoanUnload: true, bnplLoanId}.
 *   GET  /amplify/v2/loans/LOAN, POST .../unload_eligible_amount   the loan's original, spent and unused amounts
 *        (the release page); the POST releases the unused funds ({unload_amount}; 422 with none): the loan keeps the spent.
 *   GET  /amplify/v1/superapp/affirm_account_upsell   the account upsell for a Debit+ holder
 *        whose card and savings are not one account yet (activate with savings, else open savings).
 *   POST /amplify/v2/user/activate_affirm_account  the holder accepts the account's agreement
 *        (card_holder_agreement_url): card and savings become one account; the upsell then ends.
 *   POST /api/superapp/income/refresh              the yearly income (cents) given again on the
 *        income refresh page decides a new guarantee (approval with the one before and the new one).
 *   GET  /api/v1/anywhere/guarantee                the user's guarantee decision (none, approved with
 *        the amount, or declined with the reason; and its disclosure, the reason and the day to ask again).
 *   GET  /api/superapp/copies/purchasing_power_edu   the purchasing-power education page (the
 *        home's Learn more) for the user's guarantee decision: what the user can spend, or the decline's
 *        reason and the day to ask again, or none yet; then how the guarantee follows from the income given.
 *   POST /api/persistent_auth/magic_url/           a one-time address that signs a web view in as the
 *        signed-in user and then opens the request's destination_url (the in-app browser's page).
 *   GET  /api/persistent_auth/magic_url/TOKEN      redeems that address once: a new session signed in
 *        as its user (its cookie) and a redirect to the destination.
 *   POST /api/v3/virtual_cards/                    creates the signed-in user's checkout for the
 *        request's amount (minor units) at the merchant it names (merchant_ari, offer_ari or
 *        public_api_key); the answer's redirect_url carries the new checkout_ari and the merchant's
 *        public_api_key (the request's, else one this server gives the merchant once).
 *   GET  /products/checkout?checkout_ari=A&public_api_key=K   the checkout's page, which the app's
 *        envelope shows: the merchant and amount of that checkout, with Confirm and Cancel; it tells
 *        the app through the envelope's script bridge (postMessageAndroid) that it loaded and, once
 *        the server took the answer, how the user ended it.
 *   POST /products/checkout/refund {checkout_ari, public_api_key, amount}   the merchant refunds part
 *        or all of a confirmed checkout that a card holder paid with the card: a refund to the card.
 *   GET  /amplify/v2/transactions/refund/match/ID  a card refund's matches: the holder's card purchases
 *        at the refunded merchant; POST {transaction_id} matches it to one of them (then its page).
 *   POST /products/checkout/confirm, /products/checkout/cancel   the page's answers: an open
 *        checkout (its ari and key) becomes confirmed, and its user's loan, with the card it is paid
 *        with (the Debit+ card of a holder, else a one-time card), or cancelled.
 *   GET  /amplify/v3/activities/                   the user's Debit+ activities (card purchases,
 *        refunds, transfers, loans): a card holder's purchases paid with the card (all or
 *        paid_in_full), the merchants' refunds to the card (all or refund) and the transfers from the
 *        linked bank to the card (the NSF transfers; all or ach_transfer), newest first, then its loans (all
 *        or bnpl_loan). GET /u/amplify/refund/ID, /u/amplify/ach/ID: such a refund's and transfer's page (the
 *        app's refund and ACH transfer envelopes, their rows' pages) for the web view's signed-in user; 404 else.
 *   GET  /products/issue?charge_ari=LOAN, /products/issue/evidence?charge_ari=LOAN&code=CODE   the
 *        dispute pages the app's envelope shows (ProductIssueRequest) for the web view's signed-in
 *        user: the purchase with the reasons to dispute it (POST /products/issue/submit opens the
 *        dispute with one of them and gives it an access code; 409 once open), and for an open
 *        dispute of that code a note as evidence (POST /products/issue/evidence keeps a non-empty
 *        one); 404 for a loan that is not the user's. Either page then closes the envelope.
 *   GET  /u/amplify/dispute_evidence/CODE         cardlinks: the card's dispute evidence page (dispute evidence envelope,
 *        the card's dispute_evidence link) for the web view's signed-in user: the evidence page above of the user's
 *        loan whose open dispute has that access code; 404 else.
 *   GET  /u/amplify/relink_bank                    the bank-link envelope's page (the card's
 *        bank_linking link) for the web view's signed-in user: its button asks the app to start the
 *        bank-link flow (startPlaidFlow; update mode on the linked account when one is); asked with
 *        success=1 once a bank is linked, it tells the app {success: true}.
 *        POST /amplify/v2/user/initiate_account_relinking: a new link token and backing account id for
 *        the flow; POST /amplify/v2/user/complete_account_relinking: the flow's public token and checking
 *        account for the relinking started (its backing account id) make that account the user's linked
 *        bank ({success: true, failure_reason: null}; else success false).
 *   GET  /u/amplify/manage_accounts               cardlinks: the card's manage accounts page (manage accounts envelope, the
 *        card's manage_accounts link) for the web view's signed-in holder: the linked bank the card spends from (none
 *        before the bank-link flow) and the spending power; its Spend limits tells the app {redirectToSyroRenLimit: true}.
 *   GET  /products/disputes                        card management's fraud report (the dispute
 *        envelope, context FRAUD) for the web view's signed-in user: the loans not paid off nor disputed;
 *        POST /products/disputes/report {charge_ari} opens that loan's dispute as a purchase the user did
 *        not make and answers the app {redirectToManageTab: true, loanId} (409 once disputed, 404 else).
 *   GET  /amplify/v1/superapp/upsell_carousel      the card tab's message carousel: none (no campaigns).
 *   GET  /u/amplify/transaction/ID                 a card purchase's page (the app's transaction
 *        envelope) for the web view's signed-in user: merchant, amount, day, a link to the card's
 *        spend limits (answered to the app as redirectToSyroRenLimit) and Close; 404 else.
 *   GET  /profile/email_verification              profile: the e-mail address change page the app's
 *        envelope shows (email-verification) for the web view's signed-in user: its address, and Save
 *        (PUT /api/v2/users/USER/update_verification_email: the new address, unverified, its link
 *        mailed) closes the envelope; the user's answers then give the new address.
 *   GET  /u/settings/mailing-address              profile: the mailing address page the app's envelope
 *        shows (mailingAddress) for the web view's signed-in user, with its address; POST (line1, line2,
 *        city, two-letter state, 5-digit zipcode) keeps it as the user's home address (400 otherwise),
 *        which the user's answers give as mailing_address; the page then tells the app {success: true}.
 *   GET  /u/add-payment-method                    the add-payment-method page (newPaymentMethod envelope,
 *        payment methods' add row) for the web view's signed-in user: a card's or a bank account's fields;
 *        Add posts them to /api/v2/instruments/ (below), then hands the app the new instrument's {id}.
 *   GET  /u/settings/billing-address              jobs: the billing address page (billingAddress envelope), the same
 *        way; POST keeps the user's billing address, which the user's answers give as address.
 *   GET  /u/settings/reported-income              jobs: the reported income page (reportedIncome envelope): the yearly
 *        income the user gave; POST (annual_income_cents, above 0) keeps it (the income the guarantee reads).
 *   GET  /u/amplify/reset_pin                     the card's reset PIN page (reset PIN envelope) for the web
 *        view's signed-in Debit+ holder: the card's last digits; POST {pin} (4 digits, not all the same)
 *        keeps it as the card's PIN (is_pin_set of /amplify/v1/user/), then the page closes the envelope.
 *   POST /amplify/v1/user/reorder_physical_card   physicalcard: the app's order of a physical card ({colorway, shipping_address})
 *        for a Debit+ holder: a card of its own number and CVV is mailed (printed: "Card mailed to NAME at STREET1, CITY:
 *        COLORWAY card ending in DIGITS, CVV CVV"), shipped until activated; 400 for a missing address field or colorway.
 *   GET  /amplify/v1/user/card_pin_required        physicalcard: the card activate link's check: card_pin_required while the
 *        card has no PIN, and its popup's copy.
 *   GET  /u/amplify/activate_physical_card         physicalcard: the activation page (activate physical card envelope) for the
 *        web view's signed-in holder: the mailed card's last four and CVV (and a new PIN when post_onboarding_pin_creation
 *        is true); Activate posts them to POST /amplify/v1/user/activate_physical_card (the app's activate call,
 *        {last_four, cvv}: 404 when no card was mailed, 400 when they are not the card's), keeps the PIN (the reset PIN
 *        page's POST) and shows the page again, which names the card as active; Done closes the envelope.
 *   GET  /u/card/issuer                           cardpages: the card's issuer page (card issuer envelope, the card's issuer
 *        link) for the web view's signed-in holder: the bank that issues the card (the card issuer copy's), with the
 *        card's last digits; Close closes the envelope. 404 without the card.
 *   GET  /u/amplify/reorder_card                  cardlinks: the reorder card page (reorder card envelope; the card's
 *        confirm_mailing_address link opens it on its confirmation) for the web view's signed-in holder: the user's
 *        mailing address; Confirm (POST, 400 without one) mails the physical card there in the card's colorway, as
 *        the reorder call does, then the page closes the envelope.
 *   GET  /u/settings/notifications                the notifications page (notifications envelope) for the web
 *        view's signed-in user: a box for each channel (push, e-mail, text messages; a new user takes push and
 *        e-mail); POST {push, email, sms} (each true or false) keeps them, then the page closes the envelope.
 *   GET  /account/name_change                     the name change page (nameChange envelope) for the web
 *        view's signed-in user: the user's name; POST {first_name, last_name} keeps the new name and answers
 *        it, which the page hands the app ({firstName, lastName}) before it closes the envelope.
 *   GET  /products/phone_change                   jobs: the phone change page (phoneChange envelope) for the web view's
 *        signed-in user; POST {phone_number} texts a PIN to a new number no account holds, POST {phone_number,
 *        pin} makes it the user's number; the page then hands the app {newPhoneNumber} (sign-in starts again).
 *   GET  /u/settings/security-center              jobs: the security center (security_center envelope): phone, e-mail
 *        and its state; its devices link hands the app {url}; GET .../devices lists the user's devices.
 *   GET  /products/repayment?context=C&charge_ari=LOAN   the repayment page the app's envelope shows
 *        (RepaymentExperience), for the user the web view's session signed in (through the magic
 *        address above): context single_payment shows the loan's next payment with Pay and Cancel,
 *        autopay (bulk_autopay without a loan: all the user's current loans) autopay with Turn on and
 *        Cancel; 404 for a loan that is not the user's or is paid off. Once the server took the
 *        answer the page sends the app {success: true, showJaldelin: false} (envelope/response/data)
 *        and closes the envelope (envelope/close); Cancel only closes it. cardloan: Pay on a later day (up to the
 *        next payment's due date, the loan's max_future_pay_date) schedules that payment instead; the loan page's
 *        timeline offers its cancel, DELETE /api/v1/futurepay/ID (404 for another id).
 *   POST /products/repayment/pay, /products/repayment/autopay   the page's answers: the loan's next
 *        payment is paid (its paid amount grows by it; after the last one the loan is settled and
 *        past), or autopay is on for the loans (autopay_enabled in the loan answers; nothing here
 *        pays on a due date). The loan list, manage page and detail answers show it; the detail
 *        page of a current loan has an autopay row (on or off) whose button opens autopay.
 *   GET  /api/marketplace/shop/v3/guest/feed, .../guest/module/ID   the signed-out guest shop (ushome):
 *        a logo module of each catalog category, its merchants opening their public pages
 *        (/api/marketplace/merchants/v2/public/ARI/details: the name, no offers), a merchant grid (logo_2x4)
 *        of all the catalog's merchants and an item row (item_logo_hero) of the catalog's deals (the message,
 *        merchant, logo, and the code where an item has its price), each opening its merchant's public page;
 *        404 for another.
 *   GET  /api/marketplace/merchants/universal_search_featured_merchants/v1, /api/marketplace/search/v2/
 *        the marketplace's featured merchants and merchant search (the card tab's store search):
 *        the catalog's merchants are featured, and the search finds the merchants this server knows whose
 *        name or ari holds the query (one logo row); each opens its details.
 *   GET  /zt1/api/merchants/search/v1?query=Q     the Canadian merchant search: the merchants this server
 *        knows (merchants: those of its catalog, stubs/server/merchants.json, then those of its
 *        checkouts) whose name or ari holds the query, ignoring case; a catalog merchant with its
 *        logo and its site here.
 *   GET  /zt1/api/merchants/recent/v1              merchants: the Canadian home's merchants, those the user
 *        visited first (latest first), then the others this server knows.
 *   POST /zt1/api/merchants/visit/v1               merchants: records the user's visit of a merchant
 *        (its page or its site); 400 for a merchant this server does not know.
 *   GET  /api/v2/disclosures/static_disclosures/TYPE   a static disclosure's address, GET /disclosures/TYPE
 *        (a page with the disclosure's name).
 *   GET  /merchants/site/ARI, /merchants/logo/ARI.png   merchants: a catalog merchant's website (a page
 *        with its name and category) and its logo (a square of its colour).
 *   POST /merchants/site/ARI/pay                   payflows: the site's checkout charges a one-time card of
 *        a loan at that merchant (number, expiration, cvv): the card is then authorized (402 otherwise); an
 *        amount (cents) under the loan's charges only that much, the rest stays unused on the card.
 *   GET  /merchants/pos/ARI                        mci: the in-store page of a catalog merchant that sells in
 *        store (in_store in merchants.json), its in_store_pos action's landing page; POST ARI/checkout
 *        (amount) makes the signed-in user's loan there with its in-store code pending, POST ARI/confirm
 *        (mci_ari, the plan accepted) issues the code (success); POST ARI/scan (number), the store's point
 *        of sale taking an issued code of that store (no user session): the code is used (hidden).
 *   GET  /api/v1/checkout_instruments/MCI          mci: the user's in-store code (its barcode, a PNG, number,
 *        amount, merchant, expiry); GET MCI/store_config its store's FAQs (none here); POST MCI/cancel
 *        cancels it while pending or issued (409 after) and its loan with it. The payments tab's row of its
 *        loan opens the barcode (issued) or the processing page (used). GET charge/LOAN/return_info: the
 *        return code of a loan whose code the store took (its number and barcode, merchant, terms).
 *   POST /api/v2/charges/LOAN/autopay, /api/v1/autopay/LOAN (DELETE: off)   payflows: the native autopay
 *        page turns autopay on for the user's current loan from one of the user's instruments
 *        (instrument_id), kept as the loan's autopay_instrument.
 *   GET  /api/v1/autopay_replacement/INSTRUMENT    payflows: the loans autopay pays from one of the user's
 *        instruments (none: null), the user's other instruments and the address of the autopay
 *        authorization's disclosure (GET /disclosures/TYPE); POST moves the loans it names
 *        (replacement_charges) to another of them (replacement_instrument_ari). The instrument list
 *        gives each instrument's autopay_count from this. DELETE /api/v2/instruments/INSTRUMENT removes
 *        an instrument autopay does not pay from (409 otherwise).
 *   POST /api/v2/users/USER/transfers/             payflows: the native payment: each charge's amount (up
 *        to what is left) with its payment token, from one of the user's instruments; its id.
 *   POST /api/shop/search/v1/suggestions?query=Q   the US search's suggestions over the same merchants:
 *        each match as a merchant suggestion (opening its merchant page), then "search for Q"; none
 *        for a blank query.
 *   GET  /api/marketplace/search/v3/?query=Q       the US search's results: one logo row of the
 *        matching merchants (each opening its merchant page); before it an icon row of each catalog
 *        category whose name holds Q (opening the merchant browser of that category); its filters the
 *        categories of the matching catalog merchants (a quick filter of each, the filter sheet's category
 *        filter), and the chosen ones sent back (other_params[category]=a,c) keep only their merchants.
 *   GET  /api/shop/search/v2/ai?category=Q         the AI search over the same merchants: each match
 *        with the offers of its checkouts' plans (0% APR split as an "apr" offer, monthly plans as
 *        "term" offers); no merchants (no results) when none matches.
 *   GET  /api/shop/search/v2/suggestions, .../ai_disclosures   the AI search's suggested terms (the
 *        names of the merchants this server knows) and its disclosures (the plans' terms).
 *   GET  /api/v2/instruments/                      the signed-in user's payment instruments (the cards
 *        and bank accounts added below), as {count, data}.
 *   POST /api/v2/instruments/                      adds a card (its number checked by the Luhn digit
 *        only) or, with type "ach", a bank account
 *        (9-digit routing number, account number of 4-17 digits) to the user; 400 with the field at
 *        fault otherwise. The answer is the new instrument, numbers cut to their last four digits.
 *   POST /api/v2/instruments/ID/confirm            cardloan: a pending instrument's confirmation: a bank account's
 *        account_number, a card's zipcode and cvc as adding gave them; else 400 incorrect_bank_account,
 *        incorrect_zip or incorrect_security_code, the third time too_many_confirmation_attempts.
 *   POST /stand_in/instruments/pending {} | {id}   cardloan: a stand-in control no app calls: the session's user's
 *        next added instrument (or the one of id) is pending.
 *   GET  /api/marketplace/shop/v3/feed             the BUY tab's feed (shopfeed): a logo module of the
 *        merchants the user bought from (its loans', latest first) when there are any, then one per
 *        category of the catalog, then the catalog's categories (categories/v2 below, each opening the
 *        merchant browser of its category); new to the lender while the user has no loans. With
 *        feed_type=home (the US home, ushome) the same rows as merchant grids (logo_2x4), ids plus 1000.
 *        Module ids are numbers (the bought-from row 1, a category 100 plus its place in the catalog).
 *   GET  /api/marketplace/shop/v3/module/ID        shopfeed: such a module's merchants, each with its
 *        logo, opening its merchant page, its header opening the row's editorial page; 404 for a
 *        module the user's feed does not hold. Module 1217 (shoplane) is the end-of-loan page's
 *        lane: the catalog's merchants, the categories of the user's paid-off loans' merchants first.
 *   GET  /api/marketplace/personalization_quiz/quiz/v1   shopfeed: the personalization quiz (the feed's
 *        quiz module, after its first row): one question whose choices are the catalog's categories,
 *        those the user chose selected, with a store search; complete once the user answered.
 *   GET  /api/marketplace/personalization_quiz/quiz/v2   the same quiz, as the onboarding's education page opens it.
 *   GET  /api/marketplace/onboarding/v2/flow       the onboarding flow's first step: welcome for a signed-in user on a
 *        device /stand_in/flags set to it, until POST /api/marketplace/onboarding/v1/user_onboarded; else shop_feed.
 *   GET  /api/marketplace/onboarding/v1/education/welcome   the welcome step's education page: the user's
 *        welcome, the catalog's categories with their number of stores.
 *   POST /api/marketplace/personalization_quiz/quiz/v1   shopfeed: keeps the categories the user chose
 *        a store picked through the search counts for its category); the feed then lists those
 *        categories' rows first.
 *   GET  /api/marketplace/search/v1/quiz_merchants?query=Q   the quiz's store search: the catalog's
 *        merchants whose name holds Q (any case), each with its logo.
 *   GET  /api/marketplace/shop/v3/module/details/ID   a feed module's details (editorial details,
 *        logo-hero view all): shopfeed's editorial page of a row of the user's feed (its merchants,
 *        with no credit clarity offers); 404 for another id.
 *   GET  /api/marketplace/merchants/categories/v2, /api/shop/deal_search   the deals tab's categories
 *        (merchants: the catalog's) and its grid (the catalog's merchants of the category asked, all
 *        without one, each opening its merchant page).
 *   GET  /api/marketplace/merchants/merchant_browser/v1/options   the merchant browser's filters: the
 *        offer types (all), the catalog's categories (ids as in categories/v2) and the orders (by name, A to Z
 *        or Z to A) this server can apply; the options asked for (category=, offer_type=, sort_by=) selected.
 *   GET  /api/marketplace/search/v1/merchant_browser?sort_by=S   the merchant browser: the merchants
 *        this server knows (its catalog's and its checkouts'), each opening its merchant details page, in the
 *        order asked (by name, A to Z unless name_desc), all in one page; with category=C only the
 *        catalog's merchants of that category (shopfeed).
 *   GET  /api/marketplace/merchants/v2/MERCHANT/details   a known merchant's details page: no hero
 *        image, a deals module for a catalog merchant with deals, one shop action (its site: a catalog merchant's here, else www.NAME.example,
 *        with a one-time card under its public_api_key), its in-store action for one selling in store (mci); 404 for a merchant this server does not know.
 *        a catalog merchant with an app (app_link in merchants.json) has "Shop in the app" instead of its site:
 *        a merchant_deep_link action to that link (its logo, name, ari).
 *        an offers module (merchant_detail_offers) when the user joined an incentive campaign featuring the
 *        merchant: each such campaign (title, description, "Ends" its last day, its payments and APR in place of the
 *        regular APR), the campaign's terms as the disclosure.
 *   GET  /api/marketplace/merchants/v2/MERCHANT/deals   a catalog merchant's deals (its "deals"
 *        in merchants.json), the data of its page's deals module, each opening its site; 404 for another.
 *   POST /v1/places:searchText                      the map search's places (in place of the maps
 *        service): the merchants this server knows (its catalog's and its checkouts') whose name holds the
 *        textQuery, or all of them when none does; each at the middle of the request's rectangle,
 *        open, with the site www.NAME.example.
 *   GET  /api/search/public/search_domain?domain=D  the merchant whose site is D (with or without www.).
 *   POST /v1/places:autocomplete                    the map search's place suggestions (in place of the
 *        maps service): the places of stubs/server/places.json (or the file of the system property
 *        `api.places`) whose name has a word starting with the input, nearest the middle of the
 *        request's locationBias first, at most 5; each its name and address.
 *   GET, POST /maps/api/geocode/json?address=A     the place of that file whose address is A or ends with A (a
 *        zip code), its latitude and longitude; ZERO_RESULTS for none.
 *   GET  /api/rewards/v1/ranked-incentives?source=S the signed-in user's x-off offers for the page
 *        that source names (home, shop, deeplink, mdp, iab, iab_view_all): xoff: the campaigns of
 *        stubs/server/xoff.json (or the file of the system property `api.xoff`), those of the request's
 *        merchant_ari for mdp, iab and iab_view_all, each activated or not as the user did.
 *   GET  /api/rewards/v2/weekly-deal-drop?source=S  the weekly deal drop: none configured (state
 *        NO_ACTIVE_DEAL_DROP_CONFIGURED), as this server runs no deal drops.
 *   GET  /amplify/v2/rewards/ftue_checklist?card_in_wallet=B   checklist: the Debit+ card's first-use checklist
 *        (the card tab's, which the checklist link forces): four tasks, each done or not from the holder's
 *        state: the card in a digital wallet (as the app says), its PIN set, a first purchase paid with
 *        the card, the physical card mailed; 404 without the card.
 *   GET  /api/rewards/rewards-hub                  the signed-in user's rewards hub: 0 points a rewards
 *        member's, see /stand_in/flags, are the points of their purchases: points_per_dollar of rewards.json per
 *        whole dollar of each loan), the user's name in the headline and a help link on this server.
 *   GET  /api/rewards/v1/rewards-hub/earn, .../redeem, .../activity   the hub's tabs: no sections (no
 *        offers here; a member's activity is each purchase's points; a member's redeem tab has a logo_hero
 *        section for each promo of rewards.json's promos: its title, text, first two merchants with their points,
 *        and a view_all rewards_hub_detail_page action with its id); activity also gives a terms link.
 *   GET  /help/rewards[/terms]                     the hub's help and terms pages: the points a dollar earns.
 *   GET  /api/rewards/v1/rewards-hub/PROMO/details a rewards promo's detail page: for a rewards member, that promo
 *        of rewards.json: its title and text over all its merchants with their points, the terms link; else 404
 *        PROMOTION_UNAVAILABLE.
 *   GET  /api/marketplace/rewards/v1/x-off-activate/details?campaign_id=C   xoff: an x-off campaign's details
 *        (steps, terms, merchant, shop action; its title says whether the user activated it),
 *   PUT  /api/rewards/v1/x-off/activate/           and the user's activation of it ({campaign_id}): 404
 *        PROMOTION_UNAVAILABLE for a campaign the x-off file does not run.
 *   POST /api/rewards/v1/x-off/activate            a card incentive link's activation ({campaign_id}):
 *        likewise 404 PROMOTION_UNAVAILABLE (the app then shows the campaign page's activation error).
 *   POST /api/rewards/v1/x-off/add-user-to-activation-segment   incentives: the user joins the
 *        activation segment of the incentive campaign the request's name names (a campaign link asks
 *        it), one of stubs/server/incentives.json (or the file of the system property `api.incentives`);
 *        404 PROMOTION_UNAVAILABLE for a campaign the file does not run.
 *   GET  /amplify/v1/copies/calvafen_home          the campaign takeover's copies: those of the latest
 *        campaign the user joined that the file still runs (title, description, its last day, the
 *        featured catalog merchant's logo, an example plan worked out from the campaign's purchase,
 *        payments and APR, its terms); ineligible when the user joined none.
 *   GET  /amplify/v1/loans/limits_details          the card's spend limits: the user's guarantee, what
 *        the open loans hold of it and what is left to spend.
 *   GET  /amplify/v1/user/bank_info                the user's linked bank: none before the card's bank-link
 *        flow (below) links one; cardloan: then its balance, $2,500 when linked less the card's purchases since,
 *        which the limits details' bank balance sheet (bank_balance_halfsheet) gives too.
 *   GET  /amplify/v1/user/card_prompt?prompt_type=pay_now_disabled   the home's card prompt (cardprompt):
 *        shown to a Debit+ holder whose card was declined at a merchant's site because pay-now is off
 *        (no linked bank, no pay-over-time purchase), until the app dismisses that decline's prompt
 *        ("Got it" closes it; "Pay over time", card_tab, opens the card tab's pay-now step for that
 *        decline); else show_prompt false. POST /amplify/v1/user/dismiss_card_prompt stores the dismissal.
 *   GET  /amplify/v1/user/recent_pay_now_disabled_info?identifier=ID   cardcta: the card tab's pay-now step
 *        for a decline: that pay-now-disabled decline's merchant (its name) and amount (the site's, in cents,
 *        else null), the newest without an identifier; ineligible (no_declination_found) without one.
 *   GET  /amplify/v1/user/recent_ama_nsf_decline_info   amansf: the card tab's step for an account decline:
 *        a charge at a merchant's site with the card of a holder whose card and savings are one account
 *        (activate_affirm_account), for more than the savings hold, is declined for want of money (not
 *        as a pay-now decline); the newest such decline's merchant (its name) and amount in cents
 *        (ELIGIBLE, the amount page not skipped), else INELIGIBLE (no_declination_found).
 *   GET  /amplify/v1/user/schedule_payment        nsf: the NSF transfer page: the card's declines for want
 *        of money in the account (above) that no transfer covered yet (merchant, amount, day), their total, whether a transfer is
 *        on its way (it takes 3 days) and the page's copy. POST moves that total to the card (covering
 *        those declines, logged "NSF transfer ...") and answers when it arrives; 400 when nothing is needed.
 *   GET  /amplify/v1/edu/help                      the card help page: its FAQ (articles on this
 *        server) and its buttons; the card's own (reorder, a purchase issue) only for a Debit+ holder.
 *   GET  /amplify/v2/user/account_closure_info, /amplify/v1/user/freeze (POST locks, DELETE unlocks),
 *        /amplify/v2/templates/lock_card_popup, /amplify/v1/copies/affirm_card_issuer,
 *        /amplify/v1/superapp/pay_over_time, /amplify/v1/cards/virtual, /amplify/v1/user/   the card
 *        management page's loads: a Debit+ holder's card is open, lockable (locked and unlocked as
 *        asked) and answers its virtual card; a user without the card has none (closed, not lockable,
 *        no virtual card: 404); no linked bank (pay_over_time: see the pre-auth above).
 *   POST /api/pf/terms/v1/initiate_anywhere        the app's own checkout flow (its pages, not the
 *        envelope): a checkout of the request's amount at the merchant it names, answered as its
 *        initiated step with the address that starts underwriting.
 *   POST /api/pf/terms/v1/CHECKOUT/start_underwriting   the checkout's plans (adaptive_terms), computed
 *        from its amount: 4 payments every 14 days at 0% APR and, from $50 on, 6 months at 10% and 12
 *        months at 15% APR (amortized monthly payments); 404 for a checkout that is not the user's.
 *        a checkout that with the user's unpaid loans exceeds the standing guarantee is
 *        declined (split_pay_declined);
 *        one of $1,000 or more first asks the SSN's last four (ssn4_step_up; CHECKOUT/submit_ssn4: the
 *        sign-up's digits go on to the plans, others to two questions on the birth date (kba;
 *        CHECKOUT/submit_kba_v2: right answers go on, wrong ones decline); CHECKOUT/back_from_ssn4 cancels).
 *        A user who put off verifying an e-mail address another account holds is first asked for the
 *        e-mail link (pending_email_link; CHECKOUT/poll_email_link goes on once the link was opened,
 *        else email_link_timeout; resend_email_link, skip_email_link; PUT /api/v2/users/ID/
 *        update_verification_email changes the address and mails the link there).
 *   POST /api/pf/terms/v1/CHECKOUT/select_term     the chosen plan's review (request term_ari, one of
 *        the checkout's plans, else 422): its APR, interest, total and payments with due dates.
 *   POST /api/pf/terms/v1/CHECKOUT/back            back from the review to the checkout's plans.
 *   POST /api/pf/terms/v1/CHECKOUT/confirm_loan    the review's confirmation (disclosure_evidence: the
 *        page's screenshot as a data: URI): the open checkout of a split plan becomes its user's loan
 *        (as the envelope's confirm) and the flow ends with active_virtual_card; a monthly plan, no
 *        chosen plan or no screenshot gets 422 with the flow's error (this server's loans are all
 *        4 payments every 14 days), a checkout no longer open 409.
 *   Subscriptions: this server offers one plan of its own, a monthly membership (MEMBERSHIP_PLAN
 *   below); each user's membership is kept in memory (SUBSCRIPTIONS) and changed only by these calls:
 *   GET  /api/subscriptions/v1/manage              the signed-in user's membership: plan, price, next
 *        payment (a month after it started or was renewed), the card it is paid with, and its action
 *        (unsubscribe while active, resubscribe once cancelled); 404 NO_SUBSCRIPTION before any.
 *   POST /api/subscriptions/v1/subscriptions       subscribes to the plan (subscription_ari) with one of
 *        the user's instruments (payment_instrument_ari); 422 EXISTING_SUBSCRIPTION while one is active.
 *   POST /api/subscriptions/v1/subscriptions/resubscribe   renews a cancelled membership (its ari), or
 *        starts one (the plan's ari) for a user without an active membership.
 *   GET  /api/subscriptions/v1/signup/confirmation the welcome after joining (an active membership): its
 *        title and one carousel item that opens the home tab.
 *   GET  /api/subscriptions/v1/plans               the plan, priced, with its action: join it, or cancel
 *        the user's active membership.
 *   POST /api/subscriptions/v1/subscriptions/SUB/unsubscribe   cancels the active membership SUB.
 *   POST /api/subscriptions/v1/subscriptions/SUB/instrument   pays membership SUB with another of the
 *        user's instruments (payment_instrument_ari).
 *   GET  /api/subscriptions/v1/activeinstrument    the active membership's card, price and plan name
 *        (no fields without one).
 *   An instrument that is not the user's gets 422; a membership that is not the user's 404.
 *   GET  /u/chat                                 the support chatbot's page (the chat envelope): asking for
 *        an agent (POST /u/chat/escalate: a new user token for the live chat) hands the app the
 *        escalation (envelope/response/data escalate_to_live_chat), which opens the live chat.
 *   /iamessage/v1/...                            the live chat's messaging service (the app's setting
 *        messaging.api.url): an access token for the escalation's user token, the deployment's hours
 *        and configuration its visible pre-chat fields from stubs/server/chat.json), the user's
 *        conversations (made with the pre-chat answers) with the messages sent in them (and each one's
 *        transcript, a PDF of them: GET .../conversation/ID/transcript), and events.
 *   POST /api/servicing-gateway/chat/v2/ai_agent_conversation   the AI agent chat's start (its flag on):
 *        the signed-in user's tokens for the agent's site (vendor, user and live chat user tokens, the epoch).
 * Any other call gets 404 with an error body, and every call is logged on standard output.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiServer {

  /** A session as the server keeps it; every session starts signed out. */
  static final class Session {
    final String id = UUID.randomUUID().toString();
    final String deviceId;
    boolean authenticated;
    String userId;
    long expiresAt;

    Session(String deviceId) {
      this.deviceId = deviceId;
    }
  }

  /** A user as sign-up gave it; devices are the ones the user has signed in from. */
  static final class User {
    final String id = "user-" + UUID.randomUUID();
    String phone;
    String firstName;
    String lastName;
    String birthDate;
    String email;
    /** guest: whether the user opened an e-mailed verification link, or chose to verify later. */
    boolean emailVerified;
    boolean emailSkipped;
    /** guest: whether the identity check passed the user on an identity document. */
    boolean documentVerified;
    /** whether the app told the server the user is onboarded (user_onboarded). */
    boolean onboarded;
    /** whether the user is in the rewards programme (the stand-in control's rewards). */
    boolean rewards;
    String ssnLast4;
    /** the user's personalized services choice (none until made). */
    Boolean personalizedServices;
    /** The home address the identity check asked for: line1, line2, city, state, zipcode. */
    Map<?, ?> address;
    /** jobs: the billing address the profile's page keeps (the same keys). */
    Map<?, ?> billingAddress;
    /** jobs: the new phone number the phone change page texted a PIN to, and that PIN. */
    String newPhone;
    String newPhonePin;
    int ssnTries;
    // whether the user's frozen credit file was unfrozen, and whether the user answered the
    // questions on their file (which clears the file's mismatch with their personal data).
    boolean fileThawed;
    boolean kbaPassed;
    /** smslink: whether the user opened the link the identity check texted to confirm the phone. */
    boolean phoneLinked;
    /** identityweb: whether the user's next identity check that asks a step goes on on the web (stand-in control). */
    boolean identityOnWeb;
    final List<String> devices = new ArrayList<>();
    final Set<String> pushTokens = new LinkedHashSet<>();
    // loan: the inbox notifications the app marked read
    final Set<String> readNotifications = ConcurrentHashMap.newKeySet();
    // The Debit+ card account (the card onboarding page opens it) and the savings account, which the
    // money onboarding page opens (savingsAccountId its id).
    boolean debitPlus;
    // debitplus: the Debit+ card's virtual card (number, CVV, expiry) and its colour, and whether the
    // home showed the card's takeover (its impression is recorded once).
    Card debitPlusCard;
    String cardColorway = "indigo";
    // the Debit+ card's PIN, once the holder set it (the reset PIN page)
    String cardPin;
    // physicalcard: the physical card mailed to the holder (shipped until activated) and where to
    Card physicalCard;
    Map<?, ?> physicalCardAddress;
    // the channels the user takes notifications on (the notifications page), in its order
    final Map<String, Boolean> notificationChannels = new LinkedHashMap<>(Map.of("push", true, "email", true, "sms", false));
    boolean cardTakeoverShown;
    // incentives: the incentive campaigns whose activation the user joined (a campaign's link), latest last
    final List<String> incentives = Collections.synchronizedList(new ArrayList<>());
    // xoff: the x-off campaigns the user activated
    final Set<String> xOffActivated = ConcurrentHashMap.newKeySet();
    // cardprompt: the ids of the card's pay-now-disabled declines, oldest first, and the prompts the
    // app dismissed ("type/decline id"); cardcta: each decline's merchant (its name) and amount (cents,
    // or null when the site named none).
    final List<String> payNowDeclines = Collections.synchronizedList(new ArrayList<>());
    final Map<String, Object[]> payNowDeclineDetails = new ConcurrentHashMap<>();
    final Set<String> dismissedCardPrompts = ConcurrentHashMap.newKeySet();
    // amansf: the card's declines for want of money in the account (card and savings one account), each
    // its id, merchant (its name), amount (cents) and time, oldest first.
    final List<Object[]> amaNsfDeclines = Collections.synchronizedList(new ArrayList<>());
    // nsf: the account's declines (ids above) that a transfer to the card covered, and the last transfer's time
    // (0 before any).
    final Set<String> nsfCoveredDeclines = ConcurrentHashMap.newKeySet();
    long nsfTransferAt;
    // the transfers from the linked bank to the card (the NSF transfers), each its reference, amount
    // (cents) and time, oldest first: the card activity's ach_transfer rows.
    final List<Object[]> nsfTransfers = Collections.synchronizedList(new ArrayList<>());
    // the checking account the user linked through the bank-link flow (none until
    // linked), and the relinking the app started (its link token and backing account id).
    String linkedBankAccount;
    // cardloan: when the bank was linked (its balance, BANK_OPENING_CENTS then, pays the card's purchases since).
    long linkedBankAt;
    String relinkToken;
    /** The link token the bank-link flow was last given for this user (initial_link_token), until its success. */
    String plaidLinkToken;
    int relinkBackingId;
    boolean savingsAccount;
    /** remediation: whether the savings account asks for the user's home address (stand-in control). */
    boolean addressRemediation;
    String savingsAccountId;
    // the day of savingsInToday / savingsOutToday, the money deposited and transferred
    // out on it, in cents (the daily limits count them).
    java.time.LocalDate savingsDay;
    long savingsInToday;
    long savingsOutToday;
    // savings: the money the user moved into savings (deposits in, transfers out), in cents, and
    // the recurring transfers set up on the form (frequency key and value), kept as asked.
    long savingsCents;
    // the recurring deposits (JSON: id, key weekly or monthly, value the weekday or day of
    // the month, amount in cents, bank the account's name), oldest first.
    final List<String> savingsSchedules = new ArrayList<>();
    // ussavings: the one-time transfers made, newest last, as the activity feed's rows (JSON).
    final List<String> savingsActivity = new ArrayList<>();
    // ussavings: when the savings account was opened.
    java.time.Instant savingsOpened;
    // when the Debit+ card account was opened (its statements run from that month on).
    java.time.Instant cardOpened;
    // experiments: the feature-flag gates and experiment groups the stand-in control set for this user
    // alone, over the gates and experiments files.
    final Map<String, Boolean> gates = new ConcurrentHashMap<>();
    final Map<String, String> groups = new ConcurrentHashMap<>();
    // The cards and bank accounts the user added, as the JSON the instruments calls answer.
    final List<String> instruments = new ArrayList<>();
    // cardloan: what a pending instrument's confirmation asks again, by its id (a bank account's whole
    // number; a card's zip code and CVC), the wrong answers given so far, and whether the stand-in control
    // makes the next instrument the user adds pending.
    final Map<String, String[]> instrumentChecks = new ConcurrentHashMap<>();
    final Map<String, Integer> confirmationAttempts = new ConcurrentHashMap<>();
    boolean nextInstrumentPending;
    // The guarantee (how much the user can spend): the yearly income the user gave, in cents, and
    // the decision made from it, kept until decidedUntil.
    Long annualIncomeCents;
    String deciderAri;
    long guaranteeCents;
    String declineReason;
    long decidedUntil;
    // the yearly income (cents) the user gave again and confirmed, for the flow's underwriting.
    Long checkoutStepIncomeCents;

    User(String phone) {
      this.phone = phone;
    }
  }

  /** A sign-in flow: the step it waits on and what the earlier steps gave. */
  /** A checkout the app creates before its envelope: who, how much and at which merchant. */
  static final class Checkout {
    final String ari = "checkout-" + UUID.randomUUID();
    final String userId;
    final long amount;
    final String merchantName;
    final String merchant;
    final String publicApiKey;
    /** open until the user confirms or cancels it on its page */
    String state = "open";

    Checkout(String userId, long amount, String merchantName, String merchant, String publicApiKey) {
      this.userId = userId;
      this.amount = amount;
      this.merchantName = merchantName;
      this.merchant = merchant;
      this.publicApiKey = publicApiKey;
    }
  }

  // loans: the loan a confirmed checkout becomes, and the one-time card it is paid with.
  /**
   * A loan: the confirmed checkout's amount at its merchant, repaid in PLAN_LENGTH equal payments
   * every PLAN_DAYS days from the day it was made (0% APR, nothing paid yet).
   */
  static final class Loan {
    static final int PLAN_LENGTH = 4;
    static final int PLAN_DAYS = 14;
    final String ari = "loan-" + UUID.randomUUID();
    /** the short id the user sees, e.g. on the loan's details */
    final String userLabel = shortCode(4) + "-" + shortCode(4);
    final String userId;
    /** less once the unused funds of its one-time card are released (unload_eligible_amount) */
    long amount;
    final String merchantName;
    final String merchant;
    final long created = System.currentTimeMillis();
    final String paymentToken = "payment-" + UUID.randomUUID();
    /** what the user paid back so far (payments: the repayment page's payments) */
    long paid;
    /** payments: whether the user turned autopay on for this loan on the repayment page */
    boolean autopay;
    /** loan: when the last payment paid it off (0 while not) */
    long paidOff;
    /** the payments made, each {when, amount}, oldest first (the inbox's payment-received notices, the tab's paid ones) */
    final List<long[]> payments = Collections.synchronizedList(new ArrayList<>());
    /** the one-time card the checkout is paid with; null for a Debit+ holder's checkout */
    Card card;
    /** disputes: the reason the user disputes the purchase with (null while not disputed) */
    String disputeReason;
    /** disputes: the open dispute's access code, which its evidence page needs, and when it opened */
    String disputeCode;
    long disputeOpened;
    /** disputes: the notes the user gave as evidence */
    final List<String> evidence = new ArrayList<>();
    /** cardloan: the next payment scheduled on the repayment page for a later day (its id, null while none) and that day */
    String futurepayId;
    long futurepayDate;
    /** payflows: the instrument (its JSON) autopay pays the loan from, turned on in the native flow */
    String autopayInstrument;
    /** mci: the in-store code a store's point of sale takes for this loan (null for other loans) */
    Mci mci;

    Loan(String userId, long amount, String merchantName, String merchant) {
      this.userId = userId;
      this.amount = amount;
      this.merchantName = merchantName;
      this.merchant = merchant;
    }
  }

  // mci:
  /**
   * A loan's in-store checkout instrument: the code (its number, shown as a barcode) that the store's
   * point of sale takes, pending until the user accepts the plan on the in-store page, then issued
   * (success) until it expires, MCI_HOURS after it was made, the user cancels it or the store takes it
 * (hidden: used; the purchase is processing and can be returned at the store).
   */
  static final class Mci {
    static final long MCI_HOURS = 24;
    final String ari = "mci-" + UUID.randomUUID();
    final String number = String.format("%08d%08d", RANDOM.nextInt(100_000_000), RANDOM.nextInt(100_000_000));
    final long expires = System.currentTimeMillis() + MCI_HOURS * 60 * 60 * 1000;
    String status = "pending";

    String status() {
      return status.equals("success") && System.currentTimeMillis() > expires ? "expired" : status;
    }
  }

  /** A one-time virtual card of a loan: a Luhn-valid number, its CVV and expiry (MMYY). */
  static final class Card {
    final String id = "card-" + UUID.randomUUID();
    final String number = cardNumber();
    final String cvv = String.format("%03d", RANDOM.nextInt(1000));
    final String expiration;
    /** active until a merchant charges it (its site's checkout): authorized; a mailed card: shipped until activated */
    String status = "active";
    /** what the merchant's charge took from it (the loan's amount unless the charge named less) */
    long spent;

    Card(long created) {
      java.time.LocalDate expires = java.time.Instant.ofEpochMilli(created).atZone(java.time.ZoneOffset.UTC)
          .toLocalDate().plusYears(3);
      this.expiration = String.format("%02d%02d", expires.getMonthValue(), expires.getYear() % 100);
    }
  }

  static final class Flow {
    final String ari = "flow-" + UUID.randomUUID();
    String step = "phone_number";
    String phone;
    String pin;
    int pinTries;
    /** authmail: the sign-up form kept while its e-mail address is verified, and that address */
    Map<?, ?> signUp;
    String email;
    /** authmail: the e-mailed link's token, when it was sent, whether it was opened, how the app shows the step */
    String emailToken;
    long emailSent;
    boolean emailOpened;
    String emailUi;
    /** the flow version the app's start named (its sign-up form and steps follow it) */
    String version;
  }

  /** An identity check that asked its user for the SSN digits, and the refused answers so far. */
  static final class IdentityCheck {
    final String userId;
    int tries;
    /** Whether the check now asks for the full SSN and the address. */
    boolean full;

    IdentityCheck(String userId) {
      this.userId = userId;
    }
  }

  static final long SESSION_MILLIS = 30 * 60 * 1000L;
  static final int MAX_TRIES = 3;
  static final String FLOWS = "/api/pf/auth/v1/";
  static final String GUARANTEE_FLOWS = "/api/pf/anywhere_jaldelin/v1/";
  /** A guarantee is this share of the yearly income, in whole steps, up to the cap. */
  static final long GUARANTEE_PERCENT = 10;
  static final long GUARANTEE_STEP_CENTS = 5_000;
  static final long GUARANTEE_CAP_CENTS = 1_000_000;
  /** A smaller guarantee than this is a decline. */
  static final long GUARANTEE_MIN_CENTS = 50_000;
  static final long DECISION_MILLIS = 30L * 24 * 60 * 60 * 1000;
  static final String IDENTITY = "/api/pf/identity/v1/";
  static final String TERMS = "/api/pf/terms/v1/";
  static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

  final Map<String, Session> sessions = new ConcurrentHashMap<>();
  final Map<String, Flow> flows = new ConcurrentHashMap<>();
  final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
  /** the feature-flag gates the stand-in control set for a device (its id), read before sign-in too */
  final Map<String, Map<String, Boolean>> deviceGates = new ConcurrentHashMap<>();
  /** the onboarding flow's first step the stand-in control set for a device (its id). */
  final Map<String, String> deviceOnboarding = new ConcurrentHashMap<>();
  /** The guarantee flows: each flow's ari with the id of the user it is for. */
  final Map<String, String> guaranteeFlows = new ConcurrentHashMap<>();
  /** the core pre-qualification flows (CORE_JALDELIN): each flow's ari with the id of the user it is for. */
  final Map<String, String> coreJaldelinFlows = new ConcurrentHashMap<>();
  /** The flows started from a prompt (a context given), which end on the success page. */
  final Set<String> promptedGuaranteeFlows = ConcurrentHashMap.newKeySet();
  final Map<String, Checkout> checkouts = new ConcurrentHashMap<>();
  /** the plan each checkout's review shows (its last select_term) */
  final Map<String, Plan> chosenPlans = new ConcurrentHashMap<>();
  final Map<String, String> merchantKeys = new ConcurrentHashMap<>();
  /** loans: the loans the users' confirmed checkouts became, by their ari. */
  final Map<String, Loan> loans = new ConcurrentHashMap<>();
  /** Unredeemed magic auth tokens: the user each signs in and the address it then opens. */
  final Map<String, String[]> magicTokens = new ConcurrentHashMap<>();
  /** The identity checks waiting on a user's SSN digits, by their ari. */
  final Map<String, IdentityCheck> identityChecks = new ConcurrentHashMap<>();
  /** guest: the identity checks waiting on the user's email verification (their user's id), and the
   * unopened e-mailed verification links (token to user id). */
  final Map<String, String> emailChecks = new ConcurrentHashMap<>();
  /** guest: the identity checks waiting on an identity document: when it was submitted (0: not yet),
   * and their user's id. */
  final Map<String, long[]> documentChecks = new ConcurrentHashMap<>();
  final Map<String, String> documentCheckUsers = new ConcurrentHashMap<>();
  final Map<String, String> emailLinks = new ConcurrentHashMap<>();
  final Path gatesFile;

  ApiServer(Path gatesFile) {
    this.gatesFile = gatesFile;
  }

  public static void main(String[] args) throws IOException {
    int port = Integer.parseInt(System.getProperty("api.port", args.length > 0 ? args[0] : "8765"));
    Path gates = Path.of(System.getProperty("api.gates", "stubs/server/gates.json"));
    ApiServer api = new ApiServer(gates);
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", api::handle);
    server.start();
    System.out.println("api server on http://127.0.0.1:" + port + "/ (gates: " + gates + ")");
  }

  void handle(HttpExchange exchange) throws IOException {
    String method = exchange.getRequestMethod();
    String path = exchange.getRequestURI().getPath();
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    if (method.equals("GET") && path.startsWith(STORY_IMAGES) && storyImage(exchange, path.substring(STORY_IMAGES.length()))) {
      return;
    }
    if (method.equals("GET") && path.startsWith(MERCHANT_LOGOS) && merchantLogo(exchange, path.substring(MERCHANT_LOGOS.length()))) {
      return;
    }
    int code;
    String answer;
    try {
      if (method.equals("GET") && path.equals("/api/v2/session/touch")) {
        Session session = sessionOf(exchange);
        exchange.getResponseHeaders().add("Affirm-Device", Base64.getEncoder().encodeToString(
            ("{\"device_id\":" + quote(session.deviceId) + "}").getBytes(StandardCharsets.UTF_8)));
        code = 204;
        answer = null;
      } else if (method.equals("POST") && (path.equals("/api/v2/session/") || path.equals("/api/v2/session"))) {
        Session session = sessionOf(exchange);
        session.expiresAt = System.currentTimeMillis() + SESSION_MILLIS;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        code = 200;
        answer = "{\"id\":" + quote(session.id) + ",\"authenticated\":" + session.authenticated
            + ",\"verified\":" + session.authenticated + ",\"expires\":"
            + quote(format.format(new Date(session.expiresAt))) + "}";
      } else if (method.equals("DELETE") && (path.equals("/api/v2/session/") || path.equals("/api/v2/session"))) {
        // Logout: the session of the request's cookie is signed out and ends.
        Session session = sessionOf(exchange);
        session.authenticated = false;
        session.userId = null;
        session.expiresAt = 0;
        code = 204;
        answer = null;
      } else if (method.equals("POST") && (path.equals("/api/superapp/killswitch/check_status") || path.endsWith("/v1/check_gate"))) {
        code = 200;
        answer = checkGates(body, sessionOf(exchange).deviceId);
      } else if (method.equals("POST") && path.equals("/v1/initialize")) {
        // the feature-flag SDK's initialize for its user.
        code = 200;
        answer = initializeFlags(body);
      } else if (method.equals("GET") && path.equals("/android/telnolix/telnolix.json")) {
        // The app's remote settings file, as a file server would give it, with {server} as this one.
        code = 200;
        answer = Files.readString(Path.of(System.getProperty("api.telnolix", "stubs/server/telnolix.json")))
            .replace("{server}", "http://" + exchange.getRequestHeaders().getFirst("Host"));
      } else if (method.equals("GET") && path.equals("/android/purchase_detection.json")) {
        // the in-app browser's purchase detection config (the settings file's
        // purchase_detection_config_url): each catalog merchant's order confirmation page on its site.
        code = 200;
        answer = purchaseDetectionConfig();
      } else if (method.equals("GET") && path.equals("/api/marketplace/promotions/v3/promos")
          && "post_checkout".equals(queryOf(exchange.getRequestURI().getRawQuery()).get("page_name"))) {
        // the promotions the in-app browser shows after a purchase at a merchant's site.
        User user = sessionUser(sessionOf(exchange));
        Map<String, String> query = queryOf(exchange.getRequestURI().getRawQuery());
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : postCheckoutPromotions(user, query.get("merchant_ari"), query.get("container_type"), exchange.getRequestHeaders().getFirst("Host"));
      } else if (method.equals("GET") && path.startsWith("/api/marketplace/promotions/v1/landing_page/")) {
        // a marketing landing page's sheet (the landing pages file's); 404 for another ari.
        User user = sessionUser(sessionOf(exchange));
        String page = user == null ? null : landingPage(path.substring(path.lastIndexOf('/') + 1), exchange.getRequestHeaders().getFirst("Host"));
        code = user == null ? 401 : page == null ? 404 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : page == null ? "{\"message\":\"no such landing page\"}" : page;
      } else if (method.equals("POST") && (path.equals(FLOWS) || path.equals("/api/pf/auth/v1"))) {
        Flow flow = new Flow();
        // the flow version the app asks for decides its sign-up steps.
        Object version = ((Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value()).get("flow_version");
        flow.version = version instanceof String ? (String) version : null;
        flows.put(flow.ari, flow);
        code = 200;
        answer = phoneNumberStep(flow);
      } else if (method.equals("GET") && path.startsWith(FLOWS) && path.contains("/open_email_link/")) {
        // authmail: the mailed link of a sign-up's e-mail verification: opening it verifies the address.
        Flow flow = flows.get(path.split("/")[5]);
        boolean open = flow != null && path.endsWith("/" + flow.emailToken) && "email_link".equals(flow.step);
        if (open) {
          flow.emailOpened = true;
        }
        code = open ? 200 : 404;
        answer = open ? "{\"message\":\"email verified\"}" : "{\"message\":\"no such link\"}";
      } else if (method.equals("GET") && path.startsWith(IDENTITY) && path.contains("/open_sms_link/")) {
        // smslink: the link the identity check texted to the user's phone: opening it confirms the phone.
        BureauCheck check = bureauChecks.get(path.split("/")[5]);
        boolean open = check != null && "phone".equals(check.step) && path.endsWith("/" + check.smsToken);
        if (open) {
          userById(check.userId).phoneLinked = true;
        }
        code = open ? 200 : 404;
        answer = open ? "{\"message\":\"phone confirmed\"}" : "{\"message\":\"no such link\"}";
      } else if (method.equals("POST") && path.startsWith(FLOWS) && flows.containsKey(flowAriOf(path))) {
        Flow flow = flows.get(flowAriOf(path));
        String[] answerAndCode = flowStep(exchange, flow, path.substring(path.lastIndexOf('/') + 1), (Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value());
        code = Integer.parseInt(answerAndCode[1]);
        answer = answerAndCode[0];
      } else if (method.equals("PUT") && path.matches("/api/v2/users/[^/]+/update_verification_email")) {
        // the checkout's e-mail link page changes the address the link goes to.
        User user = signedInUser(exchange, path.split("/")[4]);
        Object email = ((Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value()).get("email");
        code = user == null ? 401 : !(email instanceof String) || !((String) email).matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? 422 : 200;
        if (code == 200) {
          user.email = (String) email;
          user.emailVerified = false;
          checkoutStepMailLink(user, exchange.getRequestHeaders().getFirst("Host"));
        }
        answer = code == 401 ? "{\"message\":\"not signed in as this user\"}" : code == 422 ? "{\"message\":\"not an e-mail address\"}" : userJson(user);
      } else if (method.equals("GET") && path.matches("/api/v2/users/[^/]+")) {
        User user = signedInUser(exchange, path.substring("/api/v2/users/".length()));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in as this user\"}" : userJson(user);
      } else if (method.equals("POST") && path.matches("/api/v2/users/[^/]+/mobile_unlock_ssn")) {
        User user = signedInUser(exchange, path.split("/")[4]);
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in as this user\"}" : unlockWithSsn(user, (Map<?, ?>) new Json(body).value());
      } else if (method.equals("POST") && path.matches("/api/v2/users/[^/]+/push_notifications")) {
        // The device's messaging token is kept on the user; the tokens it replaces are dropped.
        User user = signedInUser(exchange, path.split("/")[4]);
        code = user == null ? 401 : 204;
        if (user != null) {
          Map<?, ?> request = (Map<?, ?>) new Json(body).value();
          if (request.get("tokens_to_revoke") instanceof List) {
            user.pushTokens.removeAll((List<?>) request.get("tokens_to_revoke"));
          }
          if (request.get("device_token") instanceof String) {
            user.pushTokens.add((String) request.get("device_token"));
          }
        }
        answer = user == null ? "{\"message\":\"not signed in as this user\"}" : null;
      } else if (method.equals("PUT") && path.matches("/api/v2/users/[^/]+/personalized_services")) {
        User user = signedInUser(exchange, path.split("/")[4]);
        Object active = ((Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value()).get("is_personalized_services_active");
        code = user == null ? 401 : !(active instanceof Boolean) ? 422 : 204;
        if (code == 204) {
          user.personalizedServices = (Boolean) active;
        }
        answer = code == 401 ? "{\"message\":\"not signed in as this user\"}" : code == 422 ? "{\"message\":\"is_personalized_services_active is not a boolean\"}" : null;
      } else if (method.equals("GET") && path.equals("/api/v4/loans/")) {
        // loans: the signed-in user's loans, current (is_current=1) or past (0), a page of `limit`
        // from `offset`, with the next page's address when more are left.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : loansPage(user, exchange.getRequestURI().getRawQuery());
      } else if (method.equals("GET") && path.equals("/api/v1/repayment_summary")) {
        // What the signed-in user owes this month: the plan payments of the user's current loans
        // that fall due in this month and are not paid yet (none: no amount), with those loans.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : "{\"data\":" + loansDueThisMonth(user) + ",\"due_month\":" + quote(java.time.YearMonth.now().toString())
              + ",\"summary_date\":" + quote(java.time.LocalDate.now() + "T00:00:00Z") + ",\"due_amount\":" + dueThisMonth(user) + "}";
      } else if (method.equals("GET") && (path.equals("/api/marketplace/merchants/universal_search_featured_merchants/v1")
          || path.equals("/api/marketplace/search/v2/"))) {
        // The marketplace's featured merchants and its merchant search (the card tab's store
        // search): uscard: the catalog's merchants are featured, and the search finds the merchants
        // this server knows whose name or ari holds the term (one logo row), each opening its details.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        String term = queryOf(exchange.getRequestURI().getRawQuery()).get("query");
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : path.endsWith("/v1") ? featuredMerchants(exchange.getRequestHeaders().getFirst("Host"))
            : "{\"query\":{\"term\":" + quote(term == null ? "" : term) + "},\"modules\":" + storeSearchModules(term, exchange.getRequestHeaders().getFirst("Host")) + ",\"status\":200,\"trace_id\":"
              + quote(UUID.randomUUID().toString()) + ",\"filter\":null}";
      } else if (method.equals("GET") && path.equals("/api/purchase-management/manage-page")) {
        // loans: the payments tab: each module the app asks for (supported_module_types), from
        // the user's loans (managePage).
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : managePage(user, exchange.getRequestURI().getRawQuery());
      } else if (method.equals("DELETE") && path.matches("/api/v1/futurepay/[^/]+")) {
        // cardloan: the loan page's cancel of a scheduled payment: the user's loan whose payment it is no longer has it.
        User user = sessionUser(sessionOf(exchange));
        Loan scheduled = null;
        for (Loan loan : user == null ? List.<Loan>of() : loansOf(user, true)) {
          scheduled = path.substring(path.lastIndexOf('/') + 1).equals(loan.futurepayId) ? loan : scheduled;
        }
        code = user == null ? 401 : scheduled == null ? 404 : 200;
        if (scheduled != null) {
          scheduled.futurepayId = null;
        }
        answer = code == 401 ? "{\"message\":\"not signed in\"}" : code == 404 ? "{\"message\":\"no such scheduled payment\"}" : "{}";
      } else if (method.equals("GET") && (path.startsWith("/api/purchase-management/loans/") || path.matches("/api/v3/loans/[^/]+"))) {
        // loans: one of the signed-in user's loans, as the loan detail page (purchase management)
        // or as the loan itself (v3, which the card and payment pages read); 404 for another id.
        User user = sessionUser(sessionOf(exchange));
        Loan loan = user == null ? null : loanOf(user, path.substring(path.lastIndexOf('/') + 1));
        code = user == null ? 401 : loan == null ? 404 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : loan == null ? "{\"message\":\"no such loan\"}"
            : path.startsWith("/api/v3/") ? loanJson(loan) : loanDetails(loan, exchange.getRequestHeaders().getFirst("Host"));
      } else if (method.equals("GET") && path.equals("/api/v3/virtual_cards/")) {
        // loans: the signed-in user's one-time cards (active=1: only the ones still active).
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : cardsJson(user, "1".equals(queryOf(exchange.getRequestURI().getRawQuery()).get("active")), exchange.getRequestHeaders().getFirst("Host"));
      } else if (method.equals("GET") && path.matches("/api/v3/virtual_cards/[^/]+")) {
        // loans: one of the signed-in user's one-time cards, with its number (showpan).
        User user = sessionUser(sessionOf(exchange));
        Loan loan = user == null ? null : loanOfCard(user, path.substring(path.lastIndexOf('/') + 1));
        code = user == null ? 401 : loan == null ? 404 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : loan == null ? "{\"message\":\"no such card\"}" : cardJson(loan, exchange.getRequestHeaders().getFirst("Host"));
      } else if (method.equals("GET") && path.equals("/api/v1/anywhere/proactive_underwriting_settings")) {
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : "{\"user_ari\":" + quote(user.id) + ",\"user_opt_out\":false}";
      } else if (method.equals("GET") && path.equals("/amplify/v2/user/is_debit_plus_user")) {
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : "{\"is_debit_plus_user\":" + user.debitPlus + ",\"is_closing_in_process\":false}";
      } else if (method.equals("GET") && path.equals("/amplify/v1/superapp/eligibility")) {
        // Debit+ eligibility: a user who has the card already is EXISTING; else one debitPlusEligible
        // passes is ELIGIBLE, and any other INELIGIBLE.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : "{\"user_state\":"
            + quote(user.debitPlus ? "EXISTING" : debitPlusEligible(user) ? "ELIGIBLE" : "INELIGIBLE") + "}";
      } else if (path.startsWith("/javelin/v1/money/mobile/scheduled_transfer")) {
        // the user's scheduled (recurring) deposits: the list, one's details, its cancel.
        User user = sessionUser(sessionOf(exchange));
        String[] answerAndCode = user == null ? new String[] {"{\"message\":\"not signed in\"}", "401"}
            : scheduledTransfers(user, method, path.substring("/javelin/v1/money/mobile/".length()),
                queryOf(exchange.getRequestURI().getRawQuery()), body);
        code = Integer.parseInt(answerAndCode[1]);
        answer = answerAndCode[0];
      } else if (path.startsWith("/javelin/v1/money/mobile/")) {
        // savings: the deposit / transfer-out form, its bank accounts and its confirm calls.
        User user = sessionUser(sessionOf(exchange));
        String[] answerAndCode = user == null ? new String[] {"{\"message\":\"not signed in\"}", "401"}
            : savingsMoney(user, method, path.substring("/javelin/v1/money/mobile/".length()), body);
        code = Integer.parseInt(answerAndCode[1]);
        answer = answerAndCode[0];
      } else if (method.equals("GET") && path.startsWith("/javelin/v1/consumer_savings/statements/")) {
        // one of the savings account's statements (the app's get_account_statement_pdf),
        // and its PDF.
        User user = sessionUser(sessionOf(exchange));
        String[] answered = user == null ? new String[] {"{\"message\":\"not signed in\"}", "401"}
            : savingsStatement(user, path, exchange.getRequestHeaders().getFirst("Host"));
        if (path.endsWith("/pdf") && answered[1].equals("200")) {
          exchange.getResponseHeaders().add("Content-Type", "application/pdf");
        }
        code = Integer.parseInt(answered[1]);
        answer = answered[0];
      } else if (method.equals("GET") && path.equals("/deposits_poc/v1.0.4/accounts")) {
        // ussavings: the user's savings deposit accounts (savings management reads them): the open
        // account with its balance and the numbers the direct deposit details give.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : "{\"accounts\":[" + (!user.savingsAccount ? "" : savingsDepositAccount(user)) + "]}";
      } else if (method.equals("GET") && path.startsWith("/deposits_poc/v1.0.4/accounts/") && path.contains("/disclosures")) {
        // savaudit: savings management's disclosures (the agreement accepted when the account opened)
        // and one's PDF.
        User user = sessionUser(sessionOf(exchange));
        String[] answered = user == null ? new String[] {"{\"message\":\"not signed in\"}", "401"} : savingsDisclosures(user, path);
        if (path.endsWith("/pdf") && answered[1].equals("200")) {
          exchange.getResponseHeaders().add("Content-Type", "application/pdf");
        }
        code = Integer.parseInt(answered[1]);
        answer = answered[0];
      } else if (method.equals("GET") && path.startsWith("/deposits_poc/v1.0.4/accounts/") && path.contains("/tax_documents")) {
        // savings management's tax documents (one a year the account was open, once the year ended)
        // and one's PDF.
        User user = sessionUser(sessionOf(exchange));
        String[] answered = user == null ? new String[] {"{\"message\":\"not signed in\"}", "401"} : savingsTaxDocuments(user, path);
        if (path.endsWith("/pdf") && answered[1].equals("200")) {
          exchange.getResponseHeaders().add("Content-Type", "application/pdf");
        }
        code = Integer.parseInt(answered[1]);
        answer = answered[0];
      } else if (method.equals("GET") && path.startsWith("/deposits_poc/v1.0.4/accounts/") && path.endsWith("/eligible_instruments")) {
        // the bank accounts the savings account moves money from and to (the savings pages re-read them
        // once the bank-link flow succeeded): each with its state and item; 404 for an account not the user's.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : user.savingsAccount && path.equals("/deposits_poc/v1.0.4/accounts/" + user.savingsAccountId + "/eligible_instruments") ? 200 : 404;
        answer = code == 401 ? "{\"message\":\"not signed in\"}" : code == 404 ? "{\"message\":\"not found\"}" : eligibleInstruments(user);
      } else if (path.equals("/stand_in/address_remediation") && method.equals("POST")
          || path.startsWith("/javelin/v1/consumer_savings/address_remediation/") || path.equals("/u/savings/address_remediation")) {
        // remediation: the savings account's request for the user's home address: the stand-in control that
        // makes it (no app calls it: nothing in the app says when an account needs one), its copy, its page
        // (the app's address remediation envelope) and the page's submit.
        User user = sessionUser(sessionOf(exchange));
        String[] answered = user == null ? new String[] {"{\"message\":\"not signed in\"}", "401"}
            : addressRemediation(user, method, path, body);
        if (path.startsWith("/u/") && method.equals("GET")) {
          exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        }
        code = Integer.parseInt(answered[1]);
        answer = answered[0];
      } else if (path.startsWith("/javelin/v1/consumer_savings/mobile/") || path.startsWith("/products/money_first_onboarding")
          || path.equals("/javelin/v1/consumer_savings/account_settings/limits") || path.equals("/javelin/v1/consumer_savings/statements")) {
        // the savings account's metadata and the money tab's intro, and the money
        // onboarding page (the app's envelope) that opens the account.
        User user = sessionUser(sessionOf(exchange));
        String[] answerAndCode = user == null ? new String[] {"{\"message\":\"not signed in\"}", "401"}
            : savingsAccountCall(user, method, path, queryOf(exchange.getRequestURI().getRawQuery()));
        if (path.equals("/products/money_first_onboarding")) {
          exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        }
        code = Integer.parseInt(answerAndCode[1]);
        answer = answerAndCode[0];
      } else if (method.equals("GET") && path.equals("/amplify/v1/atm/locations")) {
        // savings: the ATM locator's search: the ATMs of this server's data file near the
        // searched place (reach); the metadata tells whether the user's card can withdraw cash (a Debit+
        // card holder) or offers the card, with the user's home address and the withdrawal limits.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : atmLocations(user, queryOf(exchange.getRequestURI().getRawQuery()));
      } else if (path.equals("/javelin/v1/direct_deposit/atomic/get_public_token")
          || path.equals("/javelin/v1/direct_deposit/atomic/flow_state")) {
        // savings: the direct-deposit switch's session token (a new one each time) and the
        // enrollment state the how-to-enroll page reports (INITIATE or CONTINUE with an employer).
        User user = sessionUser(sessionOf(exchange));
        if (user == null || !user.savingsAccount) {
          code = user == null ? 401 : 404;
          answer = user == null ? "{\"message\":\"not signed in\"}" : "{\"message\":\"no savings account\"}";
        } else if (path.endsWith("get_public_token") && method.equals("GET")) {
          code = 200;
          answer = "{\"public_token\":" + quote(atomicToken(user)) + "}";
        } else if (method.equals("POST") && (body.contains("\"INITIATE\"") || body.contains("\"CONTINUE\""))) {
          code = 200;
          answer = "{}";
          keepEnrollment(user, (Map<?, ?>) new Json(body).value());
        } else {
          code = 400;
          answer = "{\"message\":\"unknown enrollment state\"}";
        }
      } else if (path.startsWith("/javelin/v1/direct_deposit/mobile/")) {
        // savings: the direct deposit setup, manage and account details pages.
        User user = sessionUser(sessionOf(exchange));
        String[] answerAndCode = user == null ? new String[] {"{\"message\":\"not signed in\"}", "401"}
            : savingsDirectDeposit(user, method, path.substring("/javelin/v1/direct_deposit/mobile/".length()));
        code = Integer.parseInt(answerAndCode[1]);
        answer = answerAndCode[0];
      } else if (method.equals("GET") && path.equals("/javelin/v1/account/exists")) {
        // Whether the user has a savings account, with the rate a new one earns from today: none,
        // as this server holds no money.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : "{\"exists\":" + user.savingsAccount + ",\"account_status\":" + (user.savingsAccount ? "\"active\"" : null)
              + ",\"apy\":{\"default\":{\"rate\":\"0.00\",\"effective_date\":" + quote(java.time.LocalDate.now().toString()) + "}}}";
      } else if (method.equals("GET") && path.equals("/javelin/v1/bank_linking/mobile/linked_bank_accounts")) {
        // the bank accounts linked to savings (savings management's linked bank accounts page).
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : linkedBankAccounts(user);
      } else if (method.equals("GET") && path.equals("/javelin/v1/cashflow/instruments")) {
        // reach: the bank accounts the user linked, for cashflow underwriting.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : cashflowInstruments(user);
      } else if (method.equals("POST") && (path.equals("/javelin/v1/cashflow/instrument")
          || path.equals("/javelin/v1/cashflow/calculate"))) {
        // reach: the account selection's calls: enable one of the user's bank accounts for
        // cashflow, then the purchasing power.
        User user = sessionUser(sessionOf(exchange));
        String[] answerAndCode = user == null ? new String[] {"{\"message\":\"not signed in\"}", "401"}
            : path.endsWith("/instrument") ? enableCashflowInstrument(user, (Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value())
            : cashflowCalculate(user);
        code = Integer.parseInt(answerAndCode[1]);
        answer = answerAndCode[0];
      } else if (method.equals("GET") && (path.equals("/javelin/v1/plaid/initial_link_token") || path.equals("/plaid/v1.0.0/initial_link_token"))
          || method.equals("GET") && path.startsWith("/plaid/v1.0.0/update_link_token_for_item/")
          || method.equals("POST") && path.equals("/plaid/v1.0.0/link/on_success")) {
        // cfplaid: the cashflow intro's "Link my account": a link token for the bank-link flow, then the
        // account the flow linked. the savings pages ask the same token under /plaid/v1.0.0/, and a link
        // token in update mode for one of the user's bank accounts' items (its verify sheet's "Enter the
        // deposits"); 404 for an item that is not the user's.
        User user = sessionUser(sessionOf(exchange));
        String item = path.substring(path.lastIndexOf('/') + 1);
        String[] answerAndCode = user == null ? new String[] {"{\"message\":\"not signed in\"}", "401"}
            : method.equals("GET") && path.contains("/update_link_token_for_item/") && bankOfItem(user, item) == null
            ? new String[] {"{\"message\":\"not found\"}", "404"}
            : method.equals("GET") ? new String[] {"{\"link_token\":" + quote(user.plaidLinkToken = "link-" + UUID.randomUUID()) + "}", "200"}
            : plaidLinkSuccess(user, (Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value());
        code = Integer.parseInt(answerAndCode[1]);
        answer = answerAndCode[0];
      } else if (method.equals("GET") && path.equals("/zt1/api/merchants/search/v1")) {
        // The Canadian merchant search, over the merchants of the checkouts this server holds.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : merchantSearch(queryOf(exchange.getRequestURI().getRawQuery()).get("query"), exchange.getRequestHeaders().getFirst("Host"));
      } else if ((method.equals("GET") && path.equals("/zt1/api/merchants/recent/v1"))
          || (method.equals("POST") && path.equals("/zt1/api/merchants/visit/v1"))) {
        // merchants: the Canadian home's merchants (the user's visited ones first, then the rest
        // of the catalog and of the checkouts), and the visit of a merchant page or its site.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : method.equals("GET")
            ? recentMerchants(user, exchange.getRequestHeaders().getFirst("Host"))
            : visitMerchant(user, (Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value());
      } else if (method.equals("GET") && path.startsWith("/api/v2/disclosures/static_disclosures/")) {
        // region: the address of a static disclosure (the US sign-up page's terms of service), a page here.
        code = 200;
        answer = "{\"url\":" + quote("http://" + exchange.getRequestHeaders().getFirst("Host") + "/disclosures/"
            + path.substring("/api/v2/disclosures/static_disclosures/".length())) + "}";
      } else if (method.equals("GET") && path.startsWith("/disclosures/")) {
        // region: the static disclosure's page: the disclosure's name (this server holds no legal texts).
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        code = 200;
        answer = "<html><body><h1>" + path.substring("/disclosures/".length()).replaceAll("[^A-Za-z0-9_]", "") + "</h1></body></html>";
      } else if (method.equals("POST") && path.startsWith(MERCHANT_SITES) && path.endsWith("/pay")) {
        // payflows: the merchant's site charges a one-time card for this merchant (its number, expiry
        // and CVV): the card's loan is then authorized there.
        Map<?, ?> request = (Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value();
        Loan loan = chargeCard(path.substring(MERCHANT_SITES.length(), path.length() - "/pay".length()), request);
        if (loan == null) {
          payNowDecline(path.substring(MERCHANT_SITES.length(), path.length() - "/pay".length()), request);
        }
        code = loan == null ? 402 : 200;
        answer = loan == null ? "{\"message\":\"card declined\"}" : "{\"authorized\":true,\"amount\":" + loan.amount + "}";
      } else if (path.matches("/api/v2/charges/[^/]+/autopay|/api/v1/autopay/[^/]+") && (method.equals("POST") || method.equals("DELETE"))) {
        // payflows: the native autopay page turns autopay on for the user's current loan with one of
        // the user's instruments (POST), or off (DELETE).
        User user = sessionUser(sessionOf(exchange));
        String ari = path.startsWith("/api/v1/") ? path.substring(path.lastIndexOf('/') + 1) : path.split("/")[4];
        Loan loan = user == null ? null : loanOf(user, ari);
        Map<?, ?> request = (Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value();
        String instrument = user == null || method.equals("DELETE") ? null : instrumentOf(user, request.get("instrument_id"));
        code = user == null ? 401 : loan == null || loan.paid >= loan.amount ? 404
            : method.equals("POST") && instrument == null ? 400 : 200;
        if (code == 200) {
          loan.autopay = method.equals("POST");
          loan.autopayInstrument = instrument;
        }
        answer = code == 200 ? "{}" : code == 400 ? "{\"message\":\"no such instrument\",\"field\":\"instrument_id\"}"
            : "{\"message\":" + quote(code == 401 ? "not signed in" : "no such loan") + "}";
      } else if ((path.matches("/api/v1/autopay_replacement/[^/]+") && (method.equals("GET") || method.equals("POST")))
          || (method.equals("DELETE") && path.matches("/api/v2/instruments/[^/]+"))) {
        // payflows: an instrument's autopay (the user's current loans autopay pays from it, the user's
        // other instruments to move them to), the move (POST), and the instrument's removal (DELETE;
        // refused while autopay pays from it).
        User user = sessionUser(sessionOf(exchange));
        String id = path.substring(path.lastIndexOf('/') + 1);
        String instrument = user == null ? null : instrumentOf(user, id);
        List<Loan> paying = instrument == null ? List.of() : autopayLoans(user, id);
        Map<?, ?> request = method.equals("POST") ? (Map<?, ?>) new Json(body).value() : Map.of();
        String replacement = instrument != null && method.equals("POST") ? instrumentOf(user, request.get("replacement_instrument_ari")) : null;
        code = user == null ? 401 : instrument == null ? 404 : method.equals("GET") ? 200
            : method.equals("DELETE") ? (paying.isEmpty() ? 200 : 409) : replacement == null || replacement.equals(instrument) ? 400 : 200;
        if (code == 200 && method.equals("DELETE")) {
          user.instruments.remove(instrument);
        } else if (code == 200 && method.equals("POST")) {
          List<?> moved = request.get("replacement_charges") instanceof List ? (List<?>) request.get("replacement_charges") : List.of();
          for (Loan loan : paying) {
            if (moved.contains(loan.ari)) {
              loan.autopayInstrument = replacement;
            }
          }
        }
        answer = code == 401 ? "{\"message\":\"not signed in\"}" : code == 404 ? "{\"message\":\"no such instrument\"}"
            : code == 409 ? "{\"message\":\"Autopay pays loans from this payment method.\"}"
            : code == 400 ? "{\"message\":\"Choose another of your payment methods.\",\"field\":\"replacement_instrument_ari\"}"
            : method.equals("GET") ? autopayReplacement(user, instrument, paying, exchange.getRequestHeaders().getFirst("Host")) : "{}";
      } else if (method.equals("POST") && path.matches("/api/v2/users/[^/]+/transfers/?")) {
        // payflows: the native payment's transfer: each charge (loan) with its payment token and amount
        // from one of the user's instruments.
        User user = sessionUser(sessionOf(exchange));
        String[] result = user == null || !path.split("/")[4].equals(user.id) ? null
            : transfer(user, (Map<?, ?>) new Json(body).value());
        code = result == null ? 401 : Integer.parseInt(result[1]);
        answer = result == null ? "{\"message\":\"not signed in\"}" : result[0];
      } else if (path.startsWith(MERCHANT_POS) || path.startsWith(CHECKOUT_INSTRUMENTS)) {
        // mci: a catalog merchant's in-store page (its in_store_pos action's landing page), its checkout
        // and the plan's acceptance; the user's in-store codes (the checkout instruments).
        User user = sessionUser(sessionOf(exchange));
        String host = exchange.getRequestHeaders().getFirst("Host");
        String[] answered = user == null && !path.endsWith("/scan") ? new String[] {"{\"message\":\"not signed in\"}", "401"}
            : path.startsWith(MERCHANT_POS) ? posCall(user, path.substring(MERCHANT_POS.length()).split("/"), method, body)
            : mciCall(user, path.substring(CHECKOUT_INSTRUMENTS.length()).split("/"), method, host);
        if (method.equals("GET") && path.startsWith(MERCHANT_POS)) {
          exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        }
        code = Integer.parseInt(answered[1]);
        answer = answered[0];
      } else if (method.equals("GET") && path.startsWith(MERCHANT_SITES)) {
        // merchants: a catalog merchant's website, a page of this server; ARI/confirmation, the
        // order confirmation page its checkout goes on to once a card was charged.
        boolean confirmation = path.endsWith(MERCHANT_CONFIRMATION);
        Map<?, ?> merchant = catalogMerchant(path.substring(MERCHANT_SITES.length(),
            path.length() - (confirmation ? MERCHANT_CONFIRMATION.length() : 0)));
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        code = merchant == null ? 404 : 200;
        answer = merchant == null ? "<html><body><p>No such shop.</p></body></html>"
            : confirmation ? merchantConfirmation(merchant) : merchantSite(merchant);
      } else if (method.equals("GET") && path.startsWith(STORY_DETAILS)) {
        // feed: an education story by its id (the edu/<category> deep link asks its category).
        code = 200;
        answer = educationStory(path.substring(STORY_DETAILS.length()), exchange.getRequestHeaders().getFirst("Host"));
        if (answer == null) {
          code = 404;
          answer = "{\"message\":\"no such story\"}";
        }
      } else if ((method.equals("POST") && path.equals("/api/shop/search/v1/suggestions"))
          || (method.equals("GET") && path.equals("/api/marketplace/search/v3/"))) {
        // The US universal search (suggestions, results), over the same merchants.
        User user = sessionUser(sessionOf(exchange));
        String query = queryOf(exchange.getRequestURI().getRawQuery()).get("query");
        code = user == null ? 401 : 200;
        // the results' category filter the app sends back (other_params[category]=a,c).
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : method.equals("POST") ? searchSuggestions(query)
            : searchResults(query, queryOf(exchange.getRequestURI().getRawQuery()).get("other_params[category]"));
      } else if (method.equals("GET") && path.startsWith("/api/shop/search/v2/")) {
        // aisearch: the AI search page's results, suggested terms and disclosures.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : aiSearch(path.substring("/api/shop/search/v2/".length()),
            queryOf(exchange.getRequestURI().getRawQuery()).get("category"));
        if (answer == null) {
          code = 404;
          answer = "{\"message\":\"not found\"}";
        }
      } else if (method.equals("GET") && path.equals("/api/superapp/content-delivery/")) {
        // the home's key moment: a holder's mailed card awaiting activation, unless the app
        // names that state among its viewed_states (each a parameter of its own).
        User user = sessionUser(sessionOf(exchange));
        List<String> viewed = new ArrayList<>();
        for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
          if (pair.startsWith("viewed_states=")) {
            viewed.add(URLDecoder.decode(pair.substring(14), StandardCharsets.UTF_8));
          }
        }
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : keyMoment(user, viewed, rewardsPoints(user), rewardsLoans(user),
            exchange.getRequestHeaders().getFirst("Host"));
      } else if (method.equals("GET") && path.equals("/api/superapp/inbox/v2/notifications")) {
        // The user's inbox of the asked template types: a loan completed notification for each
        // paid-off loan (its action opens the end-of-loan page); a payment received one for
        // each payment and a reminder of a payment due soon (opening the loan's details).
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        List<String> templates = new ArrayList<>();
        for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
          if (pair.startsWith("templateTypes=")) {
            templates.add(URLDecoder.decode(pair.substring(14), StandardCharsets.UTF_8));
          }
        }
        answer = user == null ? "{\"message\":\"not signed in\"}" : inbox(user, templates);
      } else if (method.equals("POST") && path.equals("/api/superapp/inbox/bulk_update_notification_status")) {
        // loan: the app marks the user's notifications (notifications_aris) read.
        User user = sessionUser(sessionOf(exchange));
        Map<?, ?> request = (Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value();
        List<String> done = new ArrayList<>();
        if (user != null && request.get("notifications_aris") instanceof List<?> aris) {
          for (Object ari : aris) {
            user.readNotifications.add(String.valueOf(ari));
            done.add(quote(String.valueOf(ari)));
          }
        }
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : "{\"success_list\":[" + String.join(",", done) + "],\"failure_list\":[]}";
      } else if (method.equals("GET") && path.equals("/amplify/v3/activities/")) {
        // The user's Debit+ activities, all in one page: the card purchases, refunds and transfers from the
        // linked bank, and the loans.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : "{\"next_page\":null,\"activities\":"
            + cardActivities(user, queryParameter(exchange, "activity_filter")) + ",\"copy\":null}";
      } else if (method.equals("GET") && path.equals("/api/v2/instruments/")) {
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : "{\"count\":" + user.instruments.size() + ",\"data\":[" + String.join(",", withAutopayCounts(user, user.instruments)) + "]}";
      } else if (method.equals("POST") && path.matches("/api/v2/instruments/[^/]+/confirm")) {
        // cardloan: a pending instrument's confirmation (the bank account and card confirmation pages).
        User user = sessionUser(sessionOf(exchange));
        String[] confirmed = user == null ? null : confirmInstrument(user, path.split("/")[4], (Map<?, ?>) new Json(body).value());
        code = user == null ? 401 : Integer.parseInt(confirmed[1]);
        answer = user == null ? "{\"message\":\"not signed in\"}" : confirmed[0];
      } else if (method.equals("POST") && path.equals("/stand_in/instruments/pending")) {
        // cardloan: a stand-in control no app calls (nothing in the app says what makes an instrument pending): the
        // session's user's instrument `id` awaits confirmation again, or without an id the next one the user adds.
        User user = sessionUser(sessionOf(exchange));
        Object id = ((Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value()).get("id");
        String instrument = user == null || id == null ? null : instrumentOf(user, id);
        code = user == null ? 401 : id != null && instrument == null ? 404 : 200;
        if (code == 200 && instrument != null) {
          user.instruments.set(user.instruments.indexOf(instrument), instrument.replace("\"state\":\"confirmed\"", "\"state\":\"pending\""));
        } else if (code == 200) {
          user.nextInstrumentPending = true;
        }
        answer = code == 401 ? "{\"message\":\"not signed in\"}" : code == 404 ? "{\"message\":\"no such instrument\"}"
            : "{\"pending\":" + quote(id == null ? "next" : (String) id) + "}";
      } else if (method.equals("POST") && path.equals("/api/v2/instruments/")) {
        User user = sessionUser(sessionOf(exchange));
        String[] added = user == null ? null : addInstrument(user, (Map<?, ?>) new Json(body).value());
        code = user == null ? 401 : Integer.parseInt(added[1]);
        answer = user == null ? "{\"message\":\"not signed in\"}" : added[0];
      } else if (method.equals("GET") && path.equals("/api/rewards/v1/ranked-incentives")) {
        // The ranked x-off offers of the page the source names (xoff: the campaigns of the x-off
        // file, a merchant's own on its page); the body carries the fields of that page's kind.
        User user = sessionUser(sessionOf(exchange));
        String source = queryParameter(exchange, "source");
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : rankedIncentives(user, source, queryParameter(exchange, "merchant_ari"), exchange.getRequestHeaders().getFirst("Host"));
      } else if (method.equals("GET") && path.equals("/api/rewards/v2/weekly-deal-drop")) {
        // feed: the weekly deal drop (the deal drop grid page's load): no campaigns run here, so no
        // deal drop is configured.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : "{\"state\":\"NO_ACTIVE_DEAL_DROP_CONFIGURED\"}";
      } else if (method.equals("GET") && path.equals("/amplify/v2/rewards/ftue_checklist")) {
        // checklist: the Debit+ card's first-use checklist (the card tab's), from the holder's card.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : user.debitPlusCard == null ? 404 : 200;
        answer = code == 401 ? "{\"message\":\"not signed in\"}" : code == 404 ? "{\"message\":\"no card\"}"
            : ftueChecklist(user, "true".equals(queryOf(exchange.getRequestURI().getRawQuery()).get("card_in_wallet")));
      } else if (method.equals("GET") && path.equals("/api/rewards/rewards-hub")) {
        // rewards: the signed-in user's rewards hub; no points expire; the help link is this server's rewards page.
        // a rewards member's balance is the points of their purchases (rewardsPoints), else 0.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : "{\"headline\":" + quote(user.firstName == null ? "Your rewards" : user.firstName + "'s rewards")
            + ",\"points_balance\":" + rewardsPoints(user) + ",\"help_center_url\":"
            + quote("http://" + exchange.getRequestHeaders().getFirst("Host") + "/help/rewards") + "}";
      } else if (method.equals("GET") && path.matches("/api/rewards/v1/rewards-hub/(earn|redeem|activity)")) {
        // rewards: the hub's tabs: no offers to earn with; the activity tab links the server's rewards terms;
        // a rewards member's activity is the points each purchase earned; a member's redeem tab the promos.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : path.endsWith("activity") ? "{\"modules\":" + rewardsActivity(user) + ",\"terms_url\":"
                + quote("http://" + exchange.getRequestHeaders().getFirst("Host") + "/help/rewards/terms") + "}"
            : path.endsWith("redeem") ? "{\"modules\":" + rewardsRedeemSections(user, exchange.getRequestHeaders().getFirst("Host")) + "}"
            : "{\"modules\":[]}";
      } else if (method.equals("GET") && path.matches("/help/rewards(/terms)?")) {
        // the rewards help page and its terms: the points a dollar of a purchase earns (rewards.json).
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        code = 200;
        answer = "<html><body style=\"font-family:sans-serif\"><h1>" + (path.endsWith("terms") ? "Rewards terms" : "How rewards work") + "</h1><p>"
            + (path.endsWith("terms") ? "Members earn " + pointsPerDollar() + " points for each whole dollar of a purchase, once the purchase is made. Points do not expire."
            : "Each purchase you make earns you " + pointsPerDollar() + " points per dollar. Your points and the purchases that earned them are in the rewards hub.")
            + "</p></body></html>";
      } else if (method.equals("GET") && path.matches("/api/rewards/v1/rewards-hub/[^/]+/details")) {
        // rewards: a rewards promo's detail page; a promo of rewards.json for a rewards member, else unavailable.
        User user = sessionUser(sessionOf(exchange));
        String details = user == null ? null : rewardsPromoDetails(user, path.split("/")[5], exchange.getRequestHeaders().getFirst("Host"));
        code = user == null ? 401 : details == null ? 404 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : details != null ? details
            : "{\"code\":\"PROMOTION_UNAVAILABLE\",\"message\":\"This promotion is not available\",\"status_code\":404}";
      } else if (method.equals("GET") && path.equals("/api/marketplace/rewards/v1/x-off-activate/details")) {
        // xoff: an x-off campaign's details (whether the user activated it); 404 for one the file does not run.
        User user = sessionUser(sessionOf(exchange));
        String details = user == null ? null : xOffDetails(user, queryParameter(exchange, "campaign_id"), exchange.getRequestHeaders().getFirst("Host"));
        code = user == null ? 401 : details == null ? 404 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : details != null ? details
            : "{\"code\":\"PROMOTION_UNAVAILABLE\",\"message\":\"This promotion is not available\",\"status_code\":404}";
      } else if (method.equals("PUT") && path.equals("/api/rewards/v1/x-off/activate/")) {
        // xoff: the user activates the x-off campaign the request names; 404 for one the file does not run.
        User user = sessionUser(sessionOf(exchange));
        Object campaign = user == null ? null : ((Map<?, ?>) new Json(body).value()).get("campaign_id");
        boolean runs = campaign != null && xOffCampaigns().containsKey(campaign);
        if (runs) {
          user.xOffActivated.add((String) campaign);
        }
        code = user == null ? 401 : runs ? 200 : 404;
        answer = user == null ? "{\"message\":\"not signed in\"}" : runs ? "{\"activation_state\":\"activated\"}"
            : "{\"code\":\"PROMOTION_UNAVAILABLE\",\"message\":\"This promotion is not available\",\"status_code\":404}";
      } else if (method.equals("POST") && path.equals("/api/rewards/v1/x-off/activate")) {
        // A card incentive link's activation: its campaigns (incentives) are no x-off campaigns, so any
        // campaign the request names is unavailable.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 404;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : "{\"code\":\"PROMOTION_UNAVAILABLE\",\"message\":\"This promotion is not available\",\"status_code\":404}";
      } else if (method.equals("POST") && path.equals("/api/rewards/v1/x-off/add-user-to-activation-segment")) {
        // incentives: the user joins the activation segment of the incentive campaign the request
        // names (a campaign's link asks it); a campaign the campaigns file does not run is unavailable.
        User user = sessionUser(sessionOf(exchange));
        Object name = user == null ? null : ((Map<?, ?>) new Json(body).value()).get("name");
        boolean runs = name != null && incentiveCampaigns().containsKey(name);
        if (runs) {
          user.incentives.remove(name);
          user.incentives.add((String) name);
        }
        code = user == null ? 401 : runs ? 200 : 404;
        answer = user == null ? "{\"message\":\"not signed in\"}" : runs ? "{\"is_successful\":true}"
            : "{\"code\":\"PROMOTION_UNAVAILABLE\",\"message\":\"This promotion is not available\",\"status_code\":404}";
      } else if (method.equals("GET") && path.equals("/amplify/v1/copies/affirm_money_upsell")) {
        // the link-your-account page's copies (the savings/link_card_to_account link): the bank
        // accounts linked to the user's money account and its balance.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : moneyUpsellCopies(user);
      } else if (method.equals("GET") && exchange.getRequestURI().toString().replaceAll("[?].*", "").replaceAll("/+", "/")
          .equals("/u/amplify/edu/pay_with_savings")) {
        // the pay-with-savings page (the app's pay-with-savings envelope, the savings/repay_with_ama
        // link) for the web view's signed-in holder: the money account's balance and the loans to pay. Its
        // experience path starts with a slash, so the app asks for //u/... (which the URI here reads as a
        // host "u"): served as a web server that merges slashes serves it.
        User user = sessionUser(sessionOf(exchange));
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        code = user == null ? 401 : !user.savingsAccount ? 404 : 200;
        answer = user == null ? "<html><body><p>Not signed in.</p></body></html>"
            : !user.savingsAccount ? "<html><body><p>No money account.</p></body></html>" : payWithSavingsPage(user);
      } else if (method.equals("GET") && path.equals("/amplify/v1/copies/calvafen_home")) {
        // card, incentives: the campaign takeover's copies (the campaign page): those of the latest
        // campaign the user joined that the campaigns file still runs; without one the user is
        // ineligible.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : campaignCopies(user, exchange.getRequestHeaders().getFirst("Host"));
      } else if (path.startsWith("/api/subscriptions/v1/")) {
        // the signed-in user's membership of this server's plan.
        User user = sessionUser(sessionOf(exchange));
        String[] answered = user == null ? new String[] {"{\"message\":\"not signed in\"}", "401"}
            : subscriptions(user, method, path, body, exchange);
        code = Integer.parseInt(answered[1]);
        answer = answered[0];
      } else if (method.equals("GET") && path.equals("/amplify/v1/loans/limits_details")) {
        // the card's spend limits page, from the user's guarantee and open loans.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : limitsDetailsJson(user);
      } else if (method.equals("GET") && path.equals("/amplify/v1/user/bank_info")) {
        // the user's linked bank (cardloan: the card's bank-link flow's account and its balance, none
        // before) and no linking offer.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : "{\"unlinked_info\":{},\"user_bank_info\":" + (user.linkedBankAccount == null ? "null"
                : "{\"available_balance\":" + bankBalance(user) + ",\"current_balance\":" + bankBalance(user)
                    + ",\"mask\":null,\"last_fetched\":" + quote(iso(System.currentTimeMillis())) + ",\"logo\":null"
                    + ",\"linked_account_mask\":null,\"currency_symbol\":\"$\",\"currency_code\":\"USD\"}")
            + ",\"user_affirm_account_info\":" + (user.linkedBankAccount == null ? "null" : "{\"currency_symbol\":\"$\",\"currency_code\":\"USD\"}")
            + ",\"bank_linking_eligibility_info\":{\"is_eligible\":false}}";
      } else if (method.equals("GET") && path.equals("/amplify/v1/user/recent_ama_nsf_decline_info")) {
        // amansf: the card tab's step for the account's decline (its link) asks for the newest one.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : recentAmaNsfDecline(user);
      } else if (method.equals("GET") && path.equals("/amplify/v1/user/recent_pay_now_disabled_info")) {
        // cardcta: the card tab's pay-now step asks for the decline it was opened for.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : recentPayNowDisabled(user, queryOf(exchange.getRequestURI().getRawQuery()).get("identifier"));
      } else if (path.equals("/amplify/v1/user/schedule_payment") && (method.equals("GET") || method.equals("POST"))) {
        // nsf: the NSF transfer page: what the card's declines for want of money in the account need, and the transfer
        // (POST) that moves it to the card.
        User user = sessionUser(sessionOf(exchange));
        String[] answered = user == null ? new String[] {"{\"message\":\"not signed in\"}", "401"}
            : method.equals("GET") ? new String[] {nsfBalance(user), "200"} : nsfTransfer(user);
        code = Integer.parseInt(answered[1]);
        answer = answered[0];
      } else if (method.equals("POST") && (path.equals("/amplify/v2/user/initiate_account_relinking")
          || path.equals("/amplify/v2/user/complete_account_relinking")) || method.equals("GET") && path.equals("/u/amplify/relink_bank")) {
        // the bank-link envelope's page (relink_bank) and the relinking it starts in the app.
        User user = sessionUser(sessionOf(exchange));
        if (method.equals("GET")) {
          exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        }
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : method.equals("GET")
            ? relinkBankPage(user, queryOf(exchange.getRequestURI().getRawQuery()))
            : path.endsWith("/initiate_account_relinking") ? initiateRelinking(user)
            : completeRelinking(user, (Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value());
      } else if (method.equals("GET") && path.equals("/u/amplify/manage_accounts")) {
        // cardlinks: the card's manage accounts page (the app's manage accounts envelope, the card's
        // manage_accounts link) for the web view's signed-in holder.
        User user = sessionUser(sessionOf(exchange));
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        code = user == null ? 401 : user.debitPlusCard == null ? 404 : 200;
        answer = user == null ? "<html><body><p>Not signed in.</p></body></html>"
            : user.debitPlusCard == null ? "<html><body><p>No card.</p></body></html>" : manageAccountsPage(user);
      } else if (method.equals("GET") && path.equals("/u/card/issuer")) {
        // cardpages: the card's issuer page (the app's card issuer envelope, the card's issuer link) for
        // the web view's signed-in holder.
        User user = sessionUser(sessionOf(exchange));
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        code = user == null ? 401 : user.debitPlusCard == null ? 404 : 200;
        answer = user == null ? "<html><body><p>Not signed in.</p></body></html>"
            : user.debitPlusCard == null ? "<html><body><p>No card.</p></body></html>" : cardIssuerPage(user);
      } else if (method.equals("GET") && path.equals("/amplify/v1/user/card_prompt")
          || method.equals("POST") && path.equals("/amplify/v1/user/dismiss_card_prompt")) {
        // cardprompt: the home's card prompt for a pay-now-disabled decline, and its dismissal.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : method.equals("GET")
            ? cardPrompt(user, queryOf(exchange.getRequestURI().getRawQuery()).get("prompt_type"))
            : dismissCardPrompt(user, (Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value());
      } else if (POT_CALLS.contains(path)) {
        // potplan: the Debit+ card's pay-over-time purchase (toggle, cell, tab and pre-auth).
        User user = sessionUser(sessionOf(exchange));
        String[] answered = user == null ? new String[] {"{\"message\":\"not signed in\"}", "401"}
            : potCall(user, method, path);
        code = Integer.parseInt(answered[1]);
        answer = answered[0];
      } else if (DEBIT_PLUS_CALLS.contains(path) || path.startsWith("/amplify/v1/superapp/card_tab_cell/")
          || method.equals("POST") && path.equals("/amplify/v1/cards/virtual")) {
        // debitplus: the card's takeover, its onboarding page (which opens the Debit+ card account)
        // and the DEBIT_PLUS tab's loads, from the user's card account.
        User user = sessionUser(sessionOf(exchange));
        String[] answered = user == null ? new String[] {"{\"message\":\"not signed in\"}", "401"}
            : debitPlusCall(user, method, path);
        if (answered[0].startsWith("<html>")) {
          exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        }
        code = Integer.parseInt(answered[1]);
        answer = answered[0];
      } else if (method.equals("GET") && path.equals("/u/amplify/help")) {
        // experiments: the card help center page (the app's card help-center envelope) for the web view's
        // signed-in user: the card help page's questions and, for a Debit+ holder, the card's own help.
        User user = sessionUser(sessionOf(exchange));
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        code = user == null ? 401 : 200;
        answer = user == null ? "<html><body><p>Not signed in.</p></body></html>" : cardHelpCenterPage(user);
      } else if (method.equals("GET") && path.equals("/amplify/v1/edu/help")) {
        // the card help page's feed.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : cardHelpJson(user, "http://" + exchange.getRequestHeaders().getFirst("Host"));
      } else if (CARD_MANAGEMENT.contains(path) && (method.equals("GET")
          || path.equals("/amplify/v1/user/freeze") && (method.equals("POST") || method.equals("DELETE")))) {
        // the card management page's loads (and its lock switch).
        User user = sessionUser(sessionOf(exchange));
        String[] answered = user == null ? new String[] {"{\"message\":\"not signed in\"}", "401"}
            : cardManagement(user, method, path);
        code = Integer.parseInt(answered[1]);
        answer = answered[0];
      } else if (method.equals("POST") && path.equals(IDENTITY)) {
        // The identity check after sign-in: the user whose sign-up gave a name, birth date and the
        // last four SSN digits is verified at once; one without them is asked for those digits.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        String ari = identityCheckAri(user);
        if (user != null && user.ssnLast4 == null && user.birthDate != null) {
          identityChecks.putIfAbsent(ari, new IdentityCheck(user.id));
        }
        if (user != null && verified(user) && emailToVerify(user)) {
          emailChecks.put(ari, user.id);
        }
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : emailChecks.containsKey(ari) ? emailVerificationStep(ari, user)
            : verified(user) ? "{\"ari\":" + quote(ari) + ",\"step\":\"identity/approval\"}"
            : (user.ssnLast4 != null && user.birthDate != null || user.documentVerified) ? bureauNext(ari, user)
            : identityChecks.containsKey(ari) && user.identityOnWeb ? continueOnWebStep(ari, user, exchange.getRequestHeaders().getFirst("Host"))
            : identityChecks.containsKey(ari) ? (identityChecks.get(ari).full ? fullSsnAndAddressStep(ari) : ssnLast4Step(ari))
            : declined(ari, "Your sign-up gave no birth date.");
      } else if (method.equals("POST") && path.startsWith(IDENTITY) && path.endsWith("/submit_email_verification")
          && emailChecks.containsKey(path.split("/")[5])) {
        // guest: the email step goes on: approved once the address is verified or the user chose
        // to verify later; else the step again.
        String ari = path.split("/")[5];
        User user = sessionUser(sessionOf(exchange));
        code = user == null || !user.id.equals(emailChecks.get(ari)) ? 404 : 200;
        if (code == 200 && !emailToVerify(user)) {
          emailChecks.remove(ari);
        }
        answer = code == 404 ? "{\"message\":\"no such identity check\"}"
            : emailChecks.containsKey(ari) ? emailVerificationStep(ari, user)
            : "{\"ari\":" + quote(ari) + ",\"step\":\"identity/approval\"}";
      } else if (path.matches("/api/v2/emails/[^/]+/verification(/status|/skip)?")) {
        // guest: the signed-in user's email verification: POST mails a new link (printed, as the
        // PINs are) and answers where to resend, skip and ask the status; GET status is OK once the
        // link was opened; POST skip leaves the address unverified for now.
        User user = sessionUser(sessionOf(exchange));
        String emailId = path.split("/")[4];
        String at = "/api/v2/emails/" + emailId + "/verification";
        code = user == null ? 401 : !emailId.equals("email-" + user.id) || user.email == null ? 404 : 200;
        if (code != 200) {
          answer = "{\"message\":\"no such email\"}";
        } else if (method.equals("POST") && path.equals(at)) {
          String token = UUID.randomUUID().toString().replace("-", "");
          emailLinks.put(token, user.id);
          System.out.println("E-mail to " + user.email + ": verify at http://" + exchange.getRequestHeaders().getFirst("Host")
              + "/api/v2/emails/verify/" + token);
          answer = "{\"resend_url\":" + quote(at) + ",\"skip_url\":" + quote(at + "/skip") + ",\"location\":"
              + quote(at + "/status") + "}";
        } else if (method.equals("GET") && path.equals(at + "/status")) {
          answer = "{\"status\":" + quote(user.emailVerified ? "OK" : "PENDING") + "}";
        } else if (method.equals("POST") && path.equals(at + "/skip")) {
          user.emailSkipped = true;
          code = 204;
          answer = null;
        } else {
          code = 404;
          answer = "{\"message\":" + quote("no such call: " + method + " " + path) + "}";
        }
      } else if (method.equals("GET") && path.startsWith("/api/v2/emails/verify/")) {
        // guest: the mailed link: opening it verifies its user's address.
        User user = userById(emailLinks.remove(path.substring("/api/v2/emails/verify/".length())));
        code = user == null ? 404 : 200;
        if (user != null) {
          user.emailVerified = true;
        }
        answer = user == null ? "{\"message\":\"no such link\"}" : "{\"message\":\"email verified\"}";
      } else if (method.equals("POST") && path.startsWith(IDENTITY) && (path.endsWith("/submit_ixsafen") || path.endsWith("/poll_ixsafen"))
          && documentChecks.containsKey(path.split("/")[5])) {
        // guest: the identity document the check asked for: once the capture is submitted the check
        // is pending while the document is reviewed (DOCUMENT_REVIEW_MILLIS), then approves.
        String ari = path.split("/")[5];
        User user = sessionUser(sessionOf(exchange));
        long[] submittedAt = documentChecks.get(ari);
        code = user == null || !user.id.equals(documentCheckUsers.get(ari)) ? 404 : 200;
        if (code == 200 && path.endsWith("/submit_ixsafen")) {
          submittedAt[0] = System.currentTimeMillis();
        }
        boolean reviewed = submittedAt[0] > 0 && System.currentTimeMillis() - submittedAt[0] >= DOCUMENT_REVIEW_MILLIS;
        if (code == 200 && reviewed) {
          user.documentVerified = true;
          documentChecks.remove(ari);
          documentCheckUsers.remove(ari);
        }
        answer = code == 404 ? "{\"message\":\"no such identity check\"}"
            : reviewed ? bureauNext(ari, user)
            : submittedAt[0] == 0 ? documentStep(ari) : pendingDocumentStep(ari);
      } else if (method.equals("GET") && (path.equals("/api/marketplace/shop/v3/guest/feed")
          || path.startsWith("/api/marketplace/shop/v3/guest/module/"))) {
        // guest: the guest shop (signed out): ushome's logo rows of the catalog's categories, each
        // module's merchants opening their public merchant pages then a grid of all and a row of the deals);
        // 404 for another module.
        String module = path.endsWith("/feed") ? null : guestFeedModule(path.substring(path.lastIndexOf('/') + 1), exchange.getRequestHeaders().getFirst("Host"));
        code = path.endsWith("/feed") || module != null ? 200 : 404;
        answer = path.endsWith("/feed") ? "{\"logging_data\":null,\"modules\":" + guestFeedModules() + "}" : module != null ? module : "{\"message\":\"no such module\"}";
      } else if (method.equals("GET") && path.matches("/api/marketplace/merchants/v2/public/[^/]+/details")) {
        // ushome: a catalog merchant's public page, for guests (its name; no offers); 404 for another.
        String name = catalogNames().get(path.split("/")[6]);
        code = name == null ? 404 : 200;
        answer = name == null ? "{\"message\":\"no such merchant\"}"
            : "{\"hero_image_url\":\"\",\"merchant_name\":" + quote(name) + ",\"offers\":[],\"copy_modules\":[]}";
      } else if (method.equals("POST") && (path.startsWith(GUARANTEE_FLOWS) || path.equals("/api/pf/anywhere_jaldelin/v1")
          || path.equals("/api/v3/gross_income")) && checkoutStepHandles(sessionUser(sessionOf(exchange)), path, body)) {
        // the guarantee's own steps (an ended approval, an income to check again).
        String[] answered = checkoutStepGuarantee(sessionUser(sessionOf(exchange)), path, body);
        code = Integer.parseInt(answered[0]);
        answer = answered[1];
      } else if (method.equals("POST") && (path.equals(GUARANTEE_FLOWS) || path.equals("/api/pf/anywhere_jaldelin/v1"))) {
        // The guarantee flow starts: it asks the yearly income unless a decision stands.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        String ari = "guarantee-flow-" + UUID.randomUUID();
        if (user != null) {
          guaranteeFlows.put(ari, user.id);
          if (((Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value()).get("context") instanceof String) {
            promptedGuaranteeFlows.add(ari);
          }
        }
        answer = user == null ? "{\"message\":\"not signed in\"}" : guaranteeStep(user, ari, promptedGuaranteeFlows.contains(ari));
      } else if (method.equals("POST") && path.startsWith(GUARANTEE_FLOWS) && path.endsWith("/submit_income")) {
        // The yearly income the user gave (annual_income_cents) decides the guarantee.
        User user = sessionUser(sessionOf(exchange));
        String ari = path.substring(GUARANTEE_FLOWS.length(), path.length() - "/submit_income".length());
        code = user == null || !user.id.equals(guaranteeFlows.get(ari)) ? 404 : 200;
        if (code == 200) {
          Object cents = ((Map<?, ?>) new Json(body).value()).get("annual_income_cents");
          if (!(cents instanceof Double) || (Double) cents < 0) {
            throw new IllegalArgumentException("annual_income_cents missing");
          }
          user.annualIncomeCents = ((Double) cents).longValue();
          user.decidedUntil = 0;
        }
        answer = code == 404 ? "{\"message\":\"no such guarantee flow\"}" : guaranteeStep(user, ari, promptedGuaranteeFlows.contains(ari));
      } else if (method.equals("POST") && path.startsWith(CORE_JALDELIN)) {
        // the core pre-qualification of an in-store merchant whose checkout pre-qualifies first.
        String[] answered = coreJaldelin(sessionUser(sessionOf(exchange)), path);
        code = Integer.parseInt(answered[0]);
        answer = answered[1];
      } else if (method.equals("GET") && path.equals("/api/v1/anywhere/guarantee")) {
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : guaranteeDecision(user);
      } else if (method.equals("GET") && path.equals("/api/superapp/copies/purchasing_power_edu")) {
        // the purchasing-power education page explains the user's guarantee decision.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : purchasingPowerEdu(user);
      } else if (method.equals("POST") && path.equals("/api/persistent_auth/magic_url/")) {
        User user = sessionUser(sessionOf(exchange));
        Map<?, ?> request = (Map<?, ?>) new Json(body).value();
        if (!(request.get("destination_url") instanceof String)) {
          throw new IllegalArgumentException("destination_url missing");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        if (user != null) {
          magicTokens.put(token, new String[] {user.id, (String) request.get("destination_url")});
        }
        code = user == null ? 401 : 201;
        answer = user == null ? "{\"message\":\"not signed in\"}" : "{\"magic_url\":"
            + quote("http://" + exchange.getRequestHeaders().getFirst("Host") + "/api/persistent_auth/magic_url/" + token) + "}";
      } else if (method.equals("GET") && path.equals("/amplify/v1/superapp/upsell_carousel")) {
        // cardpages: the card tab's message carousel: no upsell campaigns run here.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : "{\"upsells\":[]}";
      } else if (method.equals("GET") && path.equals("/profile/email_verification")) {
        // profile: the e-mail address change page (the app's email-verification envelope) for the
        // web view's signed-in user; it saves through update_verification_email, then closes.
        User user = sessionUser(sessionOf(exchange));
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        code = user == null ? 401 : 200;
        answer = user == null ? "<html><body><p>Not signed in.</p></body></html>" : emailChangePage(user);
      } else if (path.equals("/u/settings/mailing-address")) {
        // profile: the mailing address page (the app's mailingAddress envelope) for the web view's
        // signed-in user (GET), and its Save (POST): the user's home address.
        User user = sessionUser(sessionOf(exchange));
        String error = user == null || method.equals("GET") ? null : saveMailingAddress(user, (Map<?, ?>) new Json(body).value());
        if (method.equals("GET")) {
          exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        }
        code = user == null ? 401 : error == null ? 200 : 400;
        answer = user == null ? "{\"message\":\"not signed in\"}" : error != null ? "{\"message\":" + quote(error) + "}"
            : method.equals("GET") ? mailingAddressPage(user) : "{\"success\":true}";
      } else if (method.equals("GET") && path.equals("/u/add-payment-method")) {
        // the add-payment-method page (the app's newPaymentMethod envelope) for the web
        // view's signed-in user.
        User user = sessionUser(sessionOf(exchange));
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        code = user == null ? 401 : 200;
        answer = user == null ? "<html><body><p>Not signed in.</p></body></html>" : addPaymentMethodPage(user);
      } else if (path.equals("/u/settings/billing-address") || path.equals("/u/settings/reported-income")
          || path.startsWith("/u/settings/security-center") || path.equals("/products/phone_change")) {
        // jobs: the profile's billing address, reported income and security center pages (the app's
        // envelopes) for the web view's signed-in user, and the billing address's and income's Save.
        String[] answered = jobsSettingsPage(exchange, method, path, body);
        code = Integer.parseInt(answered[1]);
        answer = answered[0];
      } else if (method.equals("GET") && (path.equals("/u/amplify/statements_documents")
          || path.equals("/u/amplify/statements_documents/statements"))) {
        // the card's statements page (the app's statements documents envelope) for the web
        // view's signed-in card holder: the months closed since the card account opened, and (with
        // year and month) that month's statement.
        User user = sessionUser(sessionOf(exchange));
        Map<String, String> query = queryOf(exchange.getRequestURI().getRawQuery());
        java.time.YearMonth month = null;
        if (user != null && user.debitPlus && path.endsWith("/statements")) {
          try {
            month = closedMonth(user.cardOpened, String.format("%s-%02d", query.get("year"), Integer.parseInt(query.get("month"))));
          } catch (NumberFormatException e) {
            month = null;
          }
        }
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        code = user == null ? 401 : !user.debitPlus || path.endsWith("/statements") && month == null ? 404 : 200;
        answer = code == 401 ? "<html><body><p>Not signed in.</p></body></html>"
            : code == 404 ? "<html><body><p>No such statement.</p></body></html>"
            : month == null ? cardStatementsPage(user) : cardStatementPage(user, month);
      } else if (method.equals("POST") && path.equals("/stand_in/accounts/backdate")) {
        // a stand-in control no app calls: the signed-in user's savings and card accounts
        // are as if opened `days` earlier, so months have closed since (their statements).
        User user = sessionUser(sessionOf(exchange));
        Object days = ((Map<?, ?>) new Json(body).value()).get("days");
        code = user == null ? 401 : days instanceof Double && (Double) days > 0 ? 200 : 400;
        if (code == 200) {
          java.time.Duration back = java.time.Duration.ofDays(((Double) days).longValue());
          user.savingsOpened = user.savingsOpened == null ? null : user.savingsOpened.minus(back);
          user.cardOpened = user.cardOpened == null ? null : user.cardOpened.minus(back);
          // the guarantee decision too is as if made that many days earlier (its 30 days may have ended).
          user.decidedUntil = user.decidedUntil == 0 ? 0 : user.decidedUntil - back.toMillis();
        }
        answer = code == 200 ? "{\"savings_opened\":" + quote(String.valueOf(user.savingsOpened)) + ",\"card_opened\":"
            + quote(String.valueOf(user.cardOpened)) + "}" : "{\"message\":" + quote(code == 401 ? "not signed in" : "days missing") + "}";
      } else if (method.equals("POST") && path.equals("/stand_in/flags")) {
        // experiments: a stand-in control no app calls (the files allocate by hash or for everyone):
        // for the signed-in user only, the feature-flag gate `gate` is `value`, or the experiment
        // `experiment` allocates them `group`, at the feature-flag SDK's next initialize.
        Session session = sessionOf(exchange);
        User user = sessionUser(session);
        Map<?, ?> request = (Map<?, ?>) new Json(body).value();
        boolean gate = request.get("gate") instanceof String && request.get("value") instanceof Boolean;
        boolean experiment = request.get("experiment") instanceof String && request.get("group") instanceof String;
        // with device true, the gate is the session's device's, which the app reads before sign-in too.
        // so is the onboarding flow's first step (onboarding: welcome, or none to drop it).
        boolean onboarding = request.containsKey("onboarding") && Boolean.TRUE.equals(request.get("device"));
        boolean device = gate && Boolean.TRUE.equals(request.get("device"));
        // rewards true or false puts the signed-in user in the rewards programme or takes them out.
        boolean rewards = request.get("rewards") instanceof Boolean;
        code = device || onboarding ? 200 : user == null ? 401 : gate || experiment || rewards ? 200 : 400;
        if (code == 200 && rewards) {
          user.rewards = (Boolean) request.get("rewards");
        }
        if (onboarding) {
          if (request.get("onboarding") instanceof String) {
            deviceOnboarding.put(session.deviceId, (String) request.get("onboarding"));
          } else {
            deviceOnboarding.remove(session.deviceId);
          }
        } else if (device) {
          deviceGates.computeIfAbsent(session.deviceId, d -> new ConcurrentHashMap<>()).put((String) request.get("gate"), (Boolean) request.get("value"));
        } else if (code == 200 && gate) {
          user.gates.put((String) request.get("gate"), (Boolean) request.get("value"));
        } else if (code == 200 && experiment) {
          user.groups.put((String) request.get("experiment"), (String) request.get("group"));
        }
        answer = onboarding ? "{\"onboarding\":" + quote(String.valueOf(deviceOnboarding.get(session.deviceId))) + "}"
            : device ? "{\"gates\":" + quote(String.valueOf(deviceGates.get(session.deviceId))) + "}"
            : code == 200 ? "{\"gates\":" + quote(String.valueOf(user.gates)) + ",\"groups\":" + quote(String.valueOf(user.groups)) + "}"
            : "{\"message\":" + quote(code == 401 ? "not signed in" : "gate and value, or experiment and group, missing") + "}";
      } else if (method.equals("POST") && path.equals("/stand_in/identity_on_web")) {
        // identityweb: a stand-in control no app calls (nothing in the app says when a check goes on on the
        // web): the session's user's next identity check that asks a step answers identity/continue_on_web.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        if (user != null) {
          user.identityOnWeb = true;
        }
        answer = user == null ? "{\"message\":\"not signed in\"}" : "{\"identity_on_web\":true}";
      } else if (method.equals("GET") && path.equals("/products/identity")) {
        // identityweb: the identity check's page (the app's identity envelope, and the continue-on-web
        // address) for the web view's signed-in user: the step their open check asks.
        User user = sessionUser(sessionOf(exchange));
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        code = user == null ? 401 : 200;
        answer = user == null ? "<html><body><p>Not signed in.</p></body></html>" : identityPage(user);
      } else if (path.equals("/account/name_change")) {
        // the name change page (the app's nameChange envelope) for the web view's
        // signed-in user (GET), and its Save (POST {first_name, last_name}): the user's new name.
        User user = sessionUser(sessionOf(exchange));
        String error = user == null || method.equals("GET") ? null : saveName(user, (Map<?, ?>) new Json(body).value());
        if (method.equals("GET")) {
          exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        }
        code = user == null ? 401 : error == null ? 200 : 400;
        answer = user == null ? "{\"message\":\"not signed in\"}" : error != null ? "{\"message\":" + quote(error) + "}"
            : method.equals("GET") ? nameChangePage(user) : "{\"firstName\":" + quote(user.firstName) + ",\"lastName\":" + quote(user.lastName) + "}";
      } else if (path.equals("/u/settings/notifications")) {
        // the notifications page (the app's notifications envelope) for the web view's
        // signed-in user (GET), and its Save (POST {push, email, sms}): the channels the user takes.
        User user = sessionUser(sessionOf(exchange));
        String error = user == null || method.equals("GET") ? null : saveNotificationChannels(user, (Map<?, ?>) new Json(body).value());
        if (method.equals("GET")) {
          exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        }
        code = user == null ? 401 : error == null ? 200 : 400;
        answer = user == null ? "{\"message\":\"not signed in\"}" : error != null ? "{\"message\":" + quote(error) + "}"
            : method.equals("GET") ? notificationsPage(user) : "{\"success\":true}";
      } else if (path.equals("/u/amplify/reset_pin")) {
        // the card's reset PIN page (the app's reset PIN envelope) for the web view's
        // signed-in Debit+ holder (GET), and its Save (POST {pin}): the card's new PIN.
        User user = sessionUser(sessionOf(exchange));
        String error = user == null || user.debitPlusCard == null || method.equals("GET") ? null
            : saveCardPin(user, (Map<?, ?>) new Json(body).value());
        if (method.equals("GET")) {
          exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        }
        code = user == null ? 401 : user.debitPlusCard == null ? 404 : error == null ? 200 : 400;
        answer = user == null ? "{\"message\":\"not signed in\"}" : user.debitPlusCard == null ? "{\"message\":\"no card\"}"
            : error != null ? "{\"message\":" + quote(error) + "}" : method.equals("GET") ? resetPinPage(user) : "{\"success\":true}";
      } else if (method.equals("POST") && (path.equals("/amplify/v1/user/reorder_physical_card")
          || path.equals("/amplify/v1/user/activate_physical_card")) || method.equals("GET") && (path.equals("/amplify/v1/user/card_pin_required")
          || path.equals("/u/amplify/activate_physical_card"))) {
        // physicalcard: the holder's mailed card: ordering it (the app's reorder call), whether the card
        // still needs a PIN, the activation page (the app's activate physical card envelope) and its
        // activation (the app's activate call, {last_four, cvv} of the mailed card).
        User user = sessionUser(sessionOf(exchange));
        String[] answered = user == null ? new String[] {"{\"message\":\"not signed in\"}", "401"}
            : user.debitPlusCard == null ? NO_CARD
            : path.equals("/amplify/v1/user/card_pin_required") ? new String[] {cardPinRequiredJson(user), "200"}
            : path.endsWith("/reorder_physical_card") ? mailPhysicalCard(user, (Map<?, ?>) new Json(body).value())
            : path.endsWith("/user/activate_physical_card") ? activatePhysicalCard(user, (Map<?, ?>) new Json(body).value())
            : new String[] {activatePhysicalCardPage(user, queryOf(exchange.getRequestURI().getRawQuery())), "200"};
        if (path.startsWith("/u/")) {
          exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        }
        code = Integer.parseInt(answered[1]);
        answer = answered[0];
      } else if (path.equals("/u/amplify/reorder_card")) {
        // cardlinks: the card's reorder page (the app's reorder card envelope, which the card's
        // confirm_mailing_address link opens) for the web view's signed-in holder (GET), and its Confirm
        // (POST): the physical card mailed to the user's mailing address.
        User user = sessionUser(sessionOf(exchange));
        String[] answered = user == null ? new String[] {"{\"message\":\"not signed in\"}", "401"}
            : user.debitPlusCard == null ? NO_CARD
            : method.equals("GET") ? new String[] {reorderCardPage(user), "200"}
            : user.address == null ? new String[] {"{\"message\":\"give your mailing address first\"}", "400"}
            : mailPhysicalCard(user, Map.of("colorway", user.cardColorway, "shipping_address", shippingAddress(user.address)));
        if (method.equals("GET")) {
          exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        }
        code = Integer.parseInt(answered[1]);
        answer = answered[0];
      } else if (method.equals("GET") && path.startsWith("/u/amplify/transaction/")) {
        // cardpages: a card purchase's page (the app's transaction envelope), for its own user.
        User user = sessionUser(sessionOf(exchange));
        CardPurchase purchase = user == null ? null : cardPurchaseOf(user, path.substring("/u/amplify/transaction/".length()));
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        code = purchase == null ? 404 : 200;
        answer = purchase == null ? "<html><body><p>No such transaction.</p></body></html>" : transactionPage(purchase);
      } else if (method.equals("GET") && exchange.getRequestURI().toString().replaceAll("[?].*", "").replaceAll("/+", "/")
          .matches("/u/amplify/(refund|ach)/[^/]+")) {
        // a card refund's page (the app's refund envelope, a refund row of the card's activities) and a transfer's
        // from the linked bank to the card (the ACH transfer envelope, an ach_transfer row), for their own user.
        User user = sessionUser(sessionOf(exchange));
        String[] parts = exchange.getRequestURI().toString().replaceAll("[?].*", "").replaceAll("/+", "/").split("/");
        String page = user == null ? null : parts[3].equals("refund") ? refundEnvelopePage(cardRefundOf(user, parts[4]))
            : achTransferPage(user, parts[4]);
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        code = page == null ? 404 : 200;
        answer = page == null ? "<html><body><p>No such activity.</p></body></html>" : page;
      } else if (method.equals("GET") && exchange.getRequestURI().toString().replaceAll("[?].*", "").replaceAll("/+", "/")
          .startsWith("/u/amplify/loan/")) {
        // a loan's page (the app's loan envelope, a bnpl_loan row of the card's activities), for its own user;
        // asked for as //u/... as the pay-with-savings page (its experience path starts with a slash too).
        User user = sessionUser(sessionOf(exchange));
        String ari = exchange.getRequestURI().toString().replaceAll("[?].*", "").replaceAll(".*/", "");
        Loan loan = user == null ? null : loanOf(user, ari);
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        code = loan == null ? 404 : 200;
        answer = loan == null ? "<html><body><p>No such loan.</p></body></html>" : loanEnvelopePage(loan);
      } else if (method.equals("GET") && path.matches("/amplify/v2/loans/loan-[^/]+")
          || method.equals("POST") && path.matches("/amplify/v2/loans/loan-[^/]+/unload_eligible_amount")) {
        // a loan's spending from its one-time card (GET) and the release of the card's unused funds (POST):
        // the loan keeps only what the merchant charged.
        User user = sessionUser(sessionOf(exchange));
        Loan loan = user == null ? null : loanOf(user, path.split("/")[4]);
        long unused = loan == null ? 0 : unusedFunds(loan);
        if (method.equals("POST") && unused > 0) {
          loan.amount -= unused;
        }
        code = user == null ? 401 : loan == null ? 404 : method.equals("POST") && unused == 0 ? 422 : 200;
        answer = code != 200 ? "{\"message\":\"no unused funds on this loan's card\"}" : method.equals("POST") ? "{\"unload_amount\":" + unused + "}"
            : "{\"activity_type\":\"bnpl_loan\",\"created_at\":" + quote(iso(loan.created)) + ",\"amount\":" + loan.amount
            + ",\"currency_code\":\"USD\",\"uuid\":" + quote(loan.ari) + ",\"loan_id\":" + quote(loan.ari) + ",\"billing_descriptor\":"
            + quote(merchantName(loan)) + ",\"loan_details\":{\"original_loan_amount\":" + loan.amount + ",\"total_spend_amount\":"
            + (loan.amount - unused) + ",\"unload_eligible_amount\":" + unused + "}}";
      } else if (method.equals("POST") && path.equals("/products/checkout/refund")) {
        // the merchant refunds (part of) a confirmed checkout; a card holder's card
        // purchase gets the refund, which the holder then matches (the refund flow link).
        Map<?, ?> request = (Map<?, ?>) new Json(body).value();
        Checkout checkout = checkoutOf((String) request.get("checkout_ari"), (String) request.get("public_api_key"));
        User owner = checkout == null ? null : signedInUser(checkout.userId);
        CardPurchase purchase = owner == null ? null : cardPurchaseOfCheckout(owner, checkout.ari);
        long amount = request.get("amount") instanceof Number ? ((Number) request.get("amount")).longValue() : 0;
        code = purchase == null ? 404 : amount <= 0 || amount > purchase.amount ? 400 : 200;
        CardRefund refund = code == 200 ? new CardRefund(purchase, amount) : null;
        if (refund != null) {
          cardRefundsOf(owner).add(refund);
        }
        answer = refund != null ? "{\"refund_id\":" + quote(refund.uuid) + "}"
            : "{\"message\":" + quote(code == 404 ? "no card purchase of this checkout" : "the amount is not refundable") + "}";
      } else if (path.startsWith("/amplify/v2/transactions/refund/match/")) {
        // a card refund's matches (GET) and its match to one of them (POST).
        User user = sessionUser(sessionOf(exchange));
        CardRefund refund = user == null ? null : cardRefundOf(user, path.substring("/amplify/v2/transactions/refund/match/".length()));
        String[] answered = user == null ? new String[] {"{\"message\":\"not signed in\"}", "401"}
            : refundMatchCall(user, refund, method, body);
        code = Integer.parseInt(answered[1]);
        answer = answered[0];
      } else if (method.equals("POST") && path.matches("/api/v3/virtual_cards/[^/]+/refund_unused_funds")) {
        // the unload page's refund of a loan's unused one-time card (card_credit_amount).
        User user = sessionUser(sessionOf(exchange));
        Loan loan = user == null ? null : loanOf(user, path.split("/")[4]);
        Object credit = ((Map<?, ?>) new Json(body).value()).get("card_credit_amount");
        code = user == null ? 401 : loan == null ? 404 : unloadCard(loan, credit) ? 200 : 422;
        answer = code == 200 ? loanJson(loan) : "{\"message\":" + quote(code == 401 ? "not signed in"
            : code == 404 ? "no such loan" : "no unused funds of this amount on the loan's card") + "}";
      } else if (method.equals("POST") && path.matches("/api/v3/virtual_cards/[^/]+/cancel")) {
        // the loan detail's cancel of an unused one-time card (VCN_CANCEL): the card is canceled and its loan with it.
        User user = sessionUser(sessionOf(exchange));
        Loan loan = user == null ? null : loanOfCard(user, path.split("/")[4]);
        code = user == null ? 401 : loan == null ? 404 : loan.card.status.equals("active") ? 200 : 409;
        if (code == 200) {
          loan.card.status = "canceled";
        }
        answer = code == 200 ? "{}" : "{\"message\":" + quote(code == 401 ? "not signed in" : code == 404 ? "no such card"
            : "the merchant already charged this card") + "}";
      } else if (method.equals("GET") && path.equals("/amplify/v1/superapp/affirm_account_upsell")) {
        // the account upsell (the card's upsell details page) for the signed-in user.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : accountUpsell(user, exchange.getRequestHeaders().getFirst("Host"));
      } else if (method.equals("POST") && path.equals("/amplify/v2/user/activate_affirm_account")) {
        // the user accepts the account's agreement (its url): card and savings become one account.
        User user = sessionUser(sessionOf(exchange));
        Object agreement = ((Map<?, ?>) new Json(body).value()).get("card_holder_agreement_url");
        code = user == null ? 401 : activateAccount(user, agreement, exchange.getRequestHeaders().getFirst("Host")) ? 200 : 422;
        answer = code == 200 ? "{\"success\":true}" : "{\"message\":" + quote(code == 401 ? "not signed in"
            : "the account needs the card and a savings account, and its agreement accepted") + "}";
      } else if (method.equals("POST") && path.equals("/api/superapp/income/refresh")) {
        // the income refresh page's new yearly income (cents) decides the guarantee again.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : refreshIncome(user, (Map<?, ?>) new Json(body).value());
      } else if (method.equals("GET") && path.startsWith("/api/persistent_auth/magic_url/")) {
        String[] grant = magicTokens.remove(path.substring("/api/persistent_auth/magic_url/".length()));
        if (grant == null) {
          code = 404;
          answer = "{\"message\":\"no such link, or it was used\"}";
        } else {
          Session web = new Session(UUID.randomUUID().toString());
          web.authenticated = true;
          web.userId = grant[0];
          web.expiresAt = System.currentTimeMillis() + SESSION_MILLIS;
          sessions.put(web.id, web);
          exchange.getResponseHeaders().add("Set-Cookie", "session=" + web.id + "; Path=/; HttpOnly");
          exchange.getResponseHeaders().add("Location", grant[1]);
          code = 302;
          answer = null;
        }
      } else if (method.equals("GET") && path.equals("/products/checkout")) {
        Map<String, String> query = queryOf(exchange.getRequestURI().getRawQuery());
        Checkout checkout = checkoutOf(query.get("checkout_ari"), query.get("public_api_key"));
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        code = checkout == null ? 404 : 200;
        answer = checkout == null ? "<html><body><p>No such checkout.</p></body></html>" : checkoutPage(checkout);
      } else if (method.equals("POST") && (path.equals("/products/checkout/confirm") || path.equals("/products/checkout/cancel"))) {
        Map<?, ?> request = (Map<?, ?>) new Json(body).value();
        Checkout checkout = checkoutOf((String) request.get("checkout_ari"), (String) request.get("public_api_key"));
        boolean open = checkout != null && checkout.state.equals("open");
        if (open) {
          checkout.state = path.endsWith("confirm") ? "confirmed" : "cancelled";
        }
        User owner = open ? signedInUser(checkout.userId) : null;
        if (open && checkout.state.equals("confirmed")) {
          // loans: the confirmed checkout becomes its user's loan, paid with a one-time card;
          // potplan: a Debit+ holder pays with the card, and the purchase can go over time.
          if (owner != null && owner.debitPlus) {
            potPurchases.put(owner.id, new PotPurchase(checkout));
            cardPurchasesOf(owner).add(new CardPurchase(checkout));
          } else {
            loanFrom(checkout, false);
          }
        }
        code = checkout == null ? 404 : open ? 200 : 409;
        answer = checkout == null ? "{\"message\":\"no such checkout\"}"
            : !open ? "{\"message\":" + quote("the checkout is " + checkout.state) + "}"
            : "{\"state\":" + quote(checkout.state) + ",\"card_type\":"
              + quote(owner != null && owner.debitPlus ? "debit_plus" : "one_time_use") + "}";
      } else if (method.equals("GET") && path.startsWith("/u/amplify/dispute_evidence/")) {
        // cardlinks: the card's dispute evidence page (the app's dispute evidence envelope, the card's
        // dispute_evidence link) for the web view's user: the evidence page of the open dispute of that code.
        User user = sessionUser(sessionOf(exchange));
        Loan loan = user == null ? null : disputedLoanOf(user, path.substring("/u/amplify/dispute_evidence/".length()));
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        code = user == null ? 401 : loan == null ? 404 : 200;
        answer = user == null ? "<html><body><p>Not signed in.</p></body></html>"
            : loan == null ? "<html><body><p>No such dispute.</p></body></html>" : disputePage(loan, true);
      } else if (path.startsWith("/products/issue")) {
        // disputes: the dispute envelope's pages and their answers, for the web view's user.
        User user = sessionUser(sessionOf(exchange));
        String[] answerAndCode = user == null ? new String[] {"{\"message\":\"not signed in\"}", "401"}
            : disputeCall(user, method, path, queryOf(exchange.getRequestURI().getRawQuery()), body);
        if (method.equals("GET")) {
          exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        }
        code = Integer.parseInt(answerAndCode[1]);
        answer = answerAndCode[0];
      } else if (path.equals("/products/disputes") || path.equals("/products/disputes/report")) {
        // card management's fraud report (the app's dispute envelope, context FRAUD):
        // the web view's user's loans to report, and the report of one.
        User user = sessionUser(sessionOf(exchange));
        String[] answerAndCode = user == null ? new String[] {"{\"message\":\"not signed in\"}", "401"}
            : fraudCall(user, method, path, body);
        if (method.equals("GET")) {
          exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        }
        code = Integer.parseInt(answerAndCode[1]);
        answer = answerAndCode[0];
      } else if (method.equals("GET") && path.equals("/products/repayment")) {
        // payments: the repayment envelope's page for the web view's signed-in user: its loan
        // (charge_ari; bulk_autopay without one: all current loans) and the context's answer.
        User user = sessionUser(sessionOf(exchange));
        Map<String, String> query = queryOf(exchange.getRequestURI().getRawQuery());
        String context = query.getOrDefault("context", "single_payment");
        List<Loan> chosen = user == null ? List.of() : repaymentLoans(user, query.get("charge_ari"), context);
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        code = user == null ? 401 : chosen.isEmpty() ? 404 : 200;
        answer = user == null ? "<html><body><p>Not signed in.</p></body></html>"
            : chosen.isEmpty() ? "<html><body><p>No loan to pay.</p></body></html>" : repaymentPage(chosen, context);
      } else if (method.equals("POST") && (path.equals("/products/repayment/pay") || path.equals("/products/repayment/autopay"))) {
        // payments: the page's answers: pay the loan's next payment, or turn autopay on for its loans.
        User user = sessionUser(sessionOf(exchange));
        Map<?, ?> request = (Map<?, ?>) new Json(body).value();
        boolean pay = path.endsWith("/pay");
        List<Loan> chosen = user == null ? List.of()
            : repaymentLoans(user, (String) request.get("charge_ari"), pay ? "single_payment" : "bulk_autopay");
        code = user == null ? 401 : chosen.isEmpty() ? 404 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : chosen.isEmpty() ? "{\"message\":\"no loan to pay\"}"
            : pay ? payOrSchedule(chosen.get(0), request.get("date")) : enrolAutopay(chosen);
        code = answer.startsWith("{\"message\"") && code == 200 ? 400 : code;
      } else if (method.equals("POST") && path.equals("/api/v3/virtual_cards/")) {
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : createCheckout(user, (Map<?, ?>) new Json(body).value(), exchange.getRequestHeaders().getFirst("Host"));
      } else if (method.equals("POST") && path.equals("/api/pf/terms/v1/initiate_anywhere")) {
        // the checkout flow of the app's own pages (not the envelope): a checkout of
        // the request's amount at its merchant, then its plans once underwriting starts.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : initiateCheckoutFlow(user, (Map<?, ?>) new Json(body).value());
      } else if (method.equals("POST") && path.matches(TERMS + "[^/]+/(select_term|back)")) {
        // the chosen plan's review, or back from it to the plans.
        User user = sessionUser(sessionOf(exchange));
        Checkout checkout = checkouts.get(path.split("/")[5]);
        Object term = ((Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value()).get("term_ari");
        Plan plan = null;
        for (Plan offered : checkout == null ? List.<Plan>of() : plans(checkout)) {
          plan = offered.ari.equals(term) ? offered : plan;
        }
        boolean back = path.endsWith("/back");
        code = user == null ? 401 : checkout == null || !checkout.userId.equals(user.id) ? 404 : back || plan != null ? 200 : 422;
        answer = code == 401 ? "{\"message\":\"not signed in\"}" : code == 404 ? "{\"message\":\"no such checkout\"}"
            : code == 422 ? "{\"message\":\"no such plan for this checkout\"}"
            : back ? adaptiveTerms(checkout) : adaptiveReview(checkout, plan);
        if (code == 200 && plan != null) {
          chosenPlans.put(checkout.ari, plan);
        }
      } else if (method.equals("POST") && path.matches(TERMS + "[^/]+/confirm_loan")) {
        // the review's confirmation, with the page's screenshot as the disclosures'
        // evidence: the open checkout becomes its user's loan, as the envelope's confirm makes it.
        User user = sessionUser(sessionOf(exchange));
        Checkout checkout = checkouts.get(path.split("/")[5]);
        Object evidence = ((Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value()).get("disclosure_evidence");
        Plan plan = checkout == null ? null : chosenPlans.get(checkout.ari);
        code = user == null ? 401 : checkout == null || !checkout.userId.equals(user.id) ? 404
            : !checkout.state.equals("open") ? 409 : plan == null ? 422
            : !(evidence instanceof String) || !((String) evidence).startsWith("data:image/") ? 422
            : plan.monthly ? 422 : 200;
        if (code == 200) {
          checkout.state = "confirmed";
          loanFrom(checkout, user.debitPlus);
        }
        answer = code == 401 ? "{\"message\":\"not signed in\"}" : code == 404 ? "{\"message\":\"no such checkout\"}"
            : code == 409 ? "{\"message\":" + quote("the checkout is " + checkout.state) + "}"
            : code == 422 ? pfError(checkout.ari, plan == null ? "Choose a plan first."
                : plan.monthly ? "Monthly plans can't be confirmed here: this server's loans are paid in "
                    + Loan.PLAN_LENGTH + " payments every " + Loan.PLAN_DAYS + " days."
                : "The review's screenshot is missing.")
            : "{\"ari\":" + quote(checkout.ari) + ",\"step\":\"active_virtual_card\"}";
      } else if (method.equals("POST") && path.matches(TERMS + "[^/]+/start_underwriting")) {
        User user = sessionUser(sessionOf(exchange));
        Checkout checkout = checkouts.get(path.split("/")[5]);
        Object asked = ((Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value()).get("checkout_ari");
        code = user == null ? 401 : checkout == null || !checkout.userId.equals(user.id) || !checkout.ari.equals(asked) ? 404 : 200;
        answer = code == 401 ? "{\"message\":\"not signed in\"}" : code == 404 ? "{\"message\":\"no such checkout\"}"
            : checkoutStepUnderwriting(user, checkout, exchange.getRequestHeaders().getFirst("Host"));
      } else if (method.equals("POST") && path.matches(TERMS + "[^/]+/(submit_ssn4|back_from_ssn4|submit_kba_v2|poll_email_link|resend_email_link|skip_email_link)")) {
        // the checkout's identity step-up (SSN last four, then questions) and e-mail link.
        User user = sessionUser(sessionOf(exchange));
        Checkout checkout = checkouts.get(path.split("/")[5]);
        code = user == null ? 401 : checkout == null || !checkout.userId.equals(user.id) ? 404 : 200;
        answer = code == 401 ? "{\"message\":\"not signed in\"}" : code == 404 ? "{\"message\":\"no such checkout\"}"
            : path.contains("_email_link") ? checkoutStepEmailLink(user, checkout, path.split("/")[6], exchange.getRequestHeaders().getFirst("Host"))
            : checkoutStepStepUp(user, checkout, path.split("/")[6], (Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value());
        code = answer.contains("\"email_link_timeout\"") ? 422 : code;
      } else if (method.equals("POST") && path.startsWith(IDENTITY) && path.endsWith("/submit_ssn_last_four")
          && identityChecks.containsKey(path.split("/")[5]) && !identityChecks.get(path.split("/")[5]).full) {
        // The asked SSN digits, for the check's own user only.
        String ari = path.split("/")[5];
        IdentityCheck check = identityChecks.get(ari);
        User user = sessionUser(sessionOf(exchange));
        if (user == null || !user.id.equals(check.userId)) {
          code = 401;
          answer = "{\"message\":\"not signed in as this check's user\"}";
        } else {
          Object digits = ((Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value()).get("ssn_last_four");
          // No SSN ends in 0000 (its serial number is never issued), so those digits are refused.
          if (digits instanceof String && ((String) digits).matches("[0-9]{4}") && !digits.equals("0000")) {
            user.ssnLast4 = (String) digits;
            identityChecks.remove(ari);
            code = 200;
            answer = bureauNext(ari, user);
          } else if (++check.tries >= MAX_TRIES) {
            // The last four did not match: the check asks for the full SSN and the address.
            check.full = true;
            check.tries = 0;
            code = 200;
            answer = fullSsnAndAddressStep(ari);
          } else {
            code = 422;
            answer = "{\"ari\":" + quote(ari) + ",\"step\":\"identity/ssn_last_four\",\"error\":{\"message\":"
                + "{\"format\":\"plaintext\",\"value\":\"Enter the last four digits of your SSN.\"},"
                + "\"type\":\"invalid_request\",\"code\":\"invalid_ssn_last_four\"}}";
          }
        }
      } else if (method.equals("GET") && path.equals("/api/marketplace/shop/v3/feed")) {
        // The BUY tab's feed: shopfeed's modules over the merchants this server knows (the home's
        // feed, feed_type=home: ushome's merchant grids of the same rows); a user without loans is
        // new to the lender.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : "{\"is_user_nta\":" + (loansOf(user, true).isEmpty() && loansOf(user, false).isEmpty()) + ",\"modules\":"
            + ("home".equals(queryOf(exchange.getRequestURI().getRawQuery()).get("feed_type")) ? homeFeedModules(user) : shopFeedModules(user)) + "}";
      } else if (path.equals("/api/marketplace/personalization_quiz/quiz/v1") && (method.equals("GET") || method.equals("POST"))) {
        // shopfeed: the personalization quiz over the catalog's categories, and the user's answers.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : method.equals("GET") ? personalizationQuiz(user) : answerQuiz(user, (Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value());
      } else if (method.equals("GET") && path.equals("/api/marketplace/personalization_quiz/quiz/v2")) {
        // the quiz the onboarding's education page opens: the same quiz (its answers are posted to v1).
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : personalizationQuiz(user);
      } else if (method.equals("GET") && path.equals("/api/marketplace/onboarding/v2/flow")) {
        // the onboarding flow's first step: welcome (the education page, then the quiz) on a device the
        // stand-in control set to it, until the app tells the user is onboarded; else the shop feed (the start page).
        Session session = sessionOf(exchange);
        User user = sessionUser(session);
        code = 200;
        answer = "{\"first_step\":" + quote(user != null && !user.onboarded && "welcome".equals(deviceOnboarding.get(session.deviceId))
            ? "welcome" : "shop_feed") + ",\"skip_allowed\":true}";
      } else if (method.equals("GET") && path.equals("/api/marketplace/onboarding/v1/education/welcome")) {
        // the welcome step's education page: the user's welcome and the catalog's categories to shop.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : educationWelcome(user);
      } else if (method.equals("POST") && path.equals("/api/marketplace/onboarding/v1/user_onboarded")) {
        // the home tells the server the user is onboarded: the flow's welcome step ends.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        if (user != null) {
          user.onboarded = true;
        }
        answer = user == null ? "{\"message\":\"not signed in\"}" : "{}";
      } else if (method.equals("GET") && path.equals("/api/marketplace/search/v1/quiz_merchants")) {
        // the quiz's store search: the catalog's merchants whose name holds the query.
        User user = sessionUser(sessionOf(exchange));
        String query = queryOf(exchange.getRequestURI().getRawQuery()).get("query");
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : quizMerchants(query == null ? "" : query, exchange.getRequestHeaders().getFirst("Host"));
      } else if (method.equals("GET") && path.matches("/api/marketplace/shop/v3/module/[^/]+")) {
        // shopfeed: a feed module's merchants, 404 for a module the feed does not hold.
        User user = sessionUser(sessionOf(exchange));
        String module = user == null ? null : shopFeedModule(user, path.substring(path.lastIndexOf('/') + 1), exchange.getRequestHeaders().getFirst("Host"));
        code = user == null ? 401 : module == null ? 404 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : module == null ? "{\"message\":\"no such module\"}" : module;
      } else if (method.equals("GET") && path.matches("/api/v3/vcnmerchants/[^/]+")) {
        // The catalog merchant of a public API key (each sells online), as the card tab's checkout looks it
        // up; 404 for another.
        String key = path.substring(path.lastIndexOf('/') + 1);
        Map<?, ?> merchant = merchantCatalog().stream().map(m -> (Map<?, ?>) m).filter(m -> key.equals(m.get("public_api_key"))).findFirst().orElse(null);
        code = merchant == null ? 404 : 200;
        answer = merchant == null ? "{\"message\":\"no such merchant\"}" : "{\"product_type\":" + "\"Ecommerce\""
            + ",\"ari\":" + quote((String) merchant.get("ari")) + ",\"public_api_key\":" + quote(key) + "}";
      } else if (method.equals("GET") && path.matches("/api/marketplace/merchants/v2/[^/]+/deals")) {
        // a catalog merchant's deals (its merchant page's deals module), 404 for another.
        User user = sessionUser(sessionOf(exchange));
        String deals = user == null ? null : merchantDeals(path.split("/")[5], exchange.getRequestHeaders().getFirst("Host"));
        code = user == null ? 401 : deals == null ? 404 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : deals == null ? "{\"message\":\"no such merchant\"}" : deals;
      } else if (method.equals("GET") && path.matches("/api/marketplace/merchants/v2/[^/]+/details")) {
        // a merchant's details page (opened from the merchant browser, the searches and
        // the map), for a merchant this server knows (one of its checkouts'); 404 for any other.
        User user = sessionUser(sessionOf(exchange));
        String details = user == null ? null : merchantDetails(user, path.split("/")[5], exchange.getRequestHeaders().getFirst("Host"));
        code = user == null ? 401 : details == null ? 404 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : details == null ? "{\"message\":\"no such merchant\"}" : details;
      } else if (method.equals("GET") && path.startsWith("/api/marketplace/shop/v3/module/details/")) {
        // feed: a feed module's details (an editorial or a logo-hero module's items): shopfeed's
        // editorial page of one of the user's feed rows, 404 for another id.
        User user = sessionUser(sessionOf(exchange));
        String details = user == null ? null : shopFeedEditorial(user, path.substring(path.lastIndexOf('/') + 1), exchange.getRequestHeaders().getFirst("Host"));
        code = user == null ? 401 : details == null ? 404 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}" : details == null ? "{\"message\":\"no such module\"}" : details;
      } else if (method.equals("GET") && (path.equals("/api/marketplace/merchants/categories/v2")
          || path.equals("/api/marketplace/merchants/merchant_browser/v1/options")
          || path.equals("/api/shop/deal_search"))) {
        // The deals tab's merchant categories, filters and deals (merchants: the catalog's
        // categories, and its merchants of the category asked).
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : path.endsWith("/categories/v2") ? merchantCategories()
            : path.endsWith("/options") ? merchantBrowserFilters(queryOf(exchange.getRequestURI().getRawQuery()))
            : dealsGrid(queryOf(exchange.getRequestURI().getRawQuery()).get("category"), exchange.getRequestHeaders().getFirst("Host"));
      } else if (method.equals("GET") && path.equals("/api/marketplace/search/v1/merchant_browser")) {
        // valviro: the merchant browser's merchants, over the checkouts this server holds.
        User user = sessionUser(sessionOf(exchange));
        code = user == null ? 401 : 200;
        answer = user == null ? "{\"message\":\"not signed in\"}"
            : merchantBrowser(queryOf(exchange.getRequestURI().getRawQuery()).get("sort_by"), queryOf(exchange.getRequestURI().getRawQuery()).get("category"));
      } else if (method.equals("POST") && path.startsWith(IDENTITY) && path.endsWith("/submit_full_ssn_and_address")
          && identityChecks.containsKey(path.split("/")[5]) && identityChecks.get(path.split("/")[5]).full) {
        // The full SSN and the address, for the check's own user only.
        String ari = path.split("/")[5];
        IdentityCheck check = identityChecks.get(ari);
        User user = sessionUser(sessionOf(exchange));
        Map<?, ?> request = (Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value();
        Object ssn = request.get("ssn");
        Object address = request.get("address");
        if (user == null || !user.id.equals(check.userId)) {
          code = 401;
          answer = "{\"message\":\"not signed in as this check's user\"}";
        } else if (ssn instanceof String && ((String) ssn).matches("[0-9]{5}(?!0000)[0-9]{4}") && address instanceof Map
            && filled((Map<?, ?>) address, "line1", "city", "zipcode")
            && String.valueOf(((Map<?, ?>) address).get("state")).matches("[A-Za-z]{2}")) {
          identityChecks.remove(ari);
          code = 200;
          answer = bureauAddress(ari, user, ((String) ssn).substring(5), (Map<?, ?>) address);
        } else if (++check.tries >= MAX_TRIES) {
          // guest: after the third refusal the check asks for a photo of an identity document.
          identityChecks.remove(ari);
          documentChecks.put(ari, new long[] {0});
          documentCheckUsers.put(ari, user.id);
          code = 200;
          answer = documentStep(ari);
        } else {
          code = 422;
          answer = "{\"ari\":" + quote(ari) + ",\"step\":\"identity/full_ssn_and_address\",\"error\":{\"message\":"
              + "{\"format\":\"plaintext\",\"value\":\"Enter your full SSN and home address.\"},"
              + "\"type\":\"invalid_request\",\"code\":\"invalid_ssn_or_address\"}}";
        }
      } else if (method.equals("POST") && path.equals("/v1/places:searchText")) {
        // locsearch: the map search's place search, over the merchants this server knows.
        code = 200;
        answer = placesSearch((Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value());
      } else if (method.equals("GET") && path.equals("/api/search/public/search_domain")) {
        // locsearch: the merchant whose site is the given domain.
        code = 200;
        answer = searchDomain(queryOf(exchange.getRequestURI().getRawQuery()).get("domain"));
      } else if (method.equals("GET") && path.startsWith(TRANSACT_INITIALIZE)) {
        // sdks: the direct-deposit web app for the session token in the path; the app's setting
        // transact.url.production (or .sandbox) points at this server's /transact.
        String token = path.substring(TRANSACT_INITIALIZE.length());
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        code = transactPublicToken(token) == null ? 400 : 200;
        answer = code == 400 ? "<html><body><p>Not a session token.</p></body></html>" : transactPage(token);
      } else if (method.equals("POST") && path.equals("/transact/tasks")) {
        // sdks: the web app's deposit switch: the employer and its payroll login move the user's
        // paycheck deposit; the task is done at once.
        Map<?, ?> request = (Map<?, ?>) new Json(body).value();
        String[] result = transactTask(request);
        code = Integer.parseInt(result[1]);
        answer = result[0];
      } else if (method.equals("POST") && path.startsWith(IDENTITY) && path.split("/").length == 7
          && bureauChecks.containsKey(path.split("/")[5])) {
        // the steps of a check the stand-in credit bureau holds up (an unmatched address, a
        // frozen file, personal data to confirm, questions), for the check's own user only.
        String ari = path.split("/")[5];
        User user = sessionUser(sessionOf(exchange));
        String[] answered = user == null || !user.id.equals(bureauChecks.get(ari).userId)
            ? new String[] {"{\"message\":\"no such identity check\"}", "404"}
            : bureauStep(ari, user, path.split("/")[6], (Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value());
        code = Integer.parseInt(answered[1]);
        answer = answered[0];
      } else if (path.equals("/u/chat") || path.startsWith("/u/chat/") || path.startsWith(CHAT_SERVICE)
          || path.equals("/stand_in/chat/form") || path.equals("/api/servicing-gateway/chat/v2/ai_agent_conversation")) {
        // chat: the chatbot page, its escalation to a live chat and the live chat's messaging service.
        String[] result = chatCall(exchange, method, path, body);
        code = Integer.parseInt(result[1]);
        answer = result[0];
      } else if (method.equals("POST") && path.equals("/v1/places:autocomplete")) {
        // the map search's place suggestions (in place of the maps service), from the
        // places file.
        code = 200;
        answer = placeSuggestions((Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value());
      } else if ((method.equals("GET") || method.equals("POST")) && path.equals("/maps/api/geocode/json")) {
        // locsearch, an address's place on the map (the map search asks it by POST with the
        // user's zip code): the first place of the places file whose address ends with it or is it.
        code = 200;
        answer = geocode(queryParameter(exchange, "address"));
      } else {
        code = 404;
        answer = "{\"message\":" + quote("no such call: " + method + " " + path) + "}";
      }
    } catch (RuntimeException e) {
      code = 400;
      answer = "{\"message\":" + quote(String.valueOf(e.getMessage())) + "}";
    }
    System.out.println(method + " " + exchange.getRequestURI() + " -> " + code);
    byte[] bytes = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
    if (answer != null && !exchange.getResponseHeaders().containsKey("Content-Type")) {
      exchange.getResponseHeaders().add("Content-Type", "application/json");
    }
    if ("text/event-stream".equals(exchange.getResponseHeaders().getFirst("Content-Type"))) {
      // the event stream stays open a while after its events (as a live stream would, so the app handles them
      // before it ends), off this one-threaded server's dispatcher, then ends; the app connects again.
      exchange.sendResponseHeaders(code, 0);
      exchange.getResponseBody().write(bytes);
      exchange.getResponseBody().flush();
      STREAM_ENDS.schedule(exchange::close, 2, java.util.concurrent.TimeUnit.SECONDS);
      return;
    }
    exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** ends the held event streams. */
  static final java.util.concurrent.ScheduledExecutorService STREAM_ENDS = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
    Thread thread = new Thread(r, "event-stream-ends");
    thread.setDaemon(true);
    return thread;
  });

  /**
   * The session that the request's cookie or tracking header names; else a new one for the device
   * that its Affirm-Device header names (or a new device). Its id goes back in the headers.
   */
  Session sessionOf(HttpExchange exchange) {
    String id = exchange.getRequestHeaders().getFirst("Affirm-Device-Tracking");
    String cookies = exchange.getRequestHeaders().getFirst("Cookie");
    if (cookies != null) {
      for (String cookie : cookies.split(";")) {
        if (cookie.trim().startsWith("session=")) {
          id = cookie.trim().substring("session=".length());
        }
      }
    }
    Session session = id == null ? null : sessions.get(id);
    if (session == null) {
      session = new Session(deviceIdOf(exchange.getRequestHeaders().getFirst("Affirm-Device")));
      sessions.put(session.id, session);
      exchange.getResponseHeaders().add("Set-Cookie", "session=" + session.id + "; Path=/; HttpOnly");
    }
    // The app keeps this as its install id and sends it back as Affirm-Device-Tracking.
    exchange.getResponseHeaders().add("Affirm-Client", session.id);
    return session;
  }

  /** The device id inside an Affirm-Device header (Base64 of a JSON object), or a new one. */
  static String deviceIdOf(String header) {
    if (header != null) {
      try {
        Object json = new Json(new String(Base64.getMimeDecoder().decode(header), StandardCharsets.UTF_8)).value();
        if (json instanceof Map && ((Map<?, ?>) json).get("device_id") instanceof String) {
          return (String) ((Map<?, ?>) json).get("device_id");
        }
      } catch (RuntimeException e) {
        // An unreadable header names no device: a new one is assigned.
      }
    }
    return UUID.randomUUID().toString();
  }

  static String flowAriOf(String path) {
    String rest = path.substring(FLOWS.length());
    return rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest;
  }

  /**
   * One step of a sign-in flow, named by the last part of the url: the answer and its status code.
   * A step the flow is not at is refused.
   */
  String[] flowStep(HttpExchange exchange, Flow flow, String action, Map<?, ?> request) {
    switch (action) {
      case "back_to_phone_number":
        flow.step = "phone_number";
        return new String[] {phoneNumberStep(flow), "200"};
      case "phone_number": {
        requireStep(flow, "phone_number");
        String phone = String.valueOf(request.get("phone_number")).replaceAll("[^0-9]", "");
        if (phone.length() == 11 && phone.startsWith("1")) {
          phone = phone.substring(1);
        }
        if (phone.length() != 10) {
          return flowError(flow, "invalid_phone", "Enter a 10-digit mobile number.");
        }
        flow.phone = phone;
        flow.pinTries = 0;
        flow.step = "phone_pin";
        flow.pin = newPin("SMS to " + phone, 6);
        return new String[] {phonePinStep(flow), "200"};
      }
      case "resend_phone_pin":
        requireStep(flow, "phone_pin");
        flow.pin = newPin((Boolean.TRUE.equals(request.get("use_voice")) ? "Call to " : "SMS to ") + flow.phone, 6);
        return new String[] {phonePinStep(flow), "200"};
      case "phone_pin": {
        requireStep(flow, "phone_pin");
        String[] refused = checkPin(flow, request.get("phone_pin"));
        if (refused != null) {
          return refused;
        }
        User user = usersByPhone.get(flow.phone);
        if (user == null && SIGN_UP_V2_VERSION.equals(flow.version)) {
          // the 2024-12-10 flow signs up without the SSN field, then asks for the home address.
          flow.step = "sign_up_v2";
          return new String[] {signUpV2Step(flow), "200"};
        }
        if (user == null) {
          flow.step = "sign_up";
          return new String[] {signUpStep(flow), "200"};
        }
        Session session = sessionOf(exchange);
        if (user.email != null && !user.devices.contains(session.deviceId)) {
          flow.step = "email_pin";
          flow.pinTries = 0;
          flow.pin = newPin("e-mail to " + user.email, 4);
          return new String[] {emailPinStep(flow, user), "200"};
        }
        return new String[] {approve(session, flow, user), "200"};
      }
      case "resend_email_pin": {
        requireStep(flow, "email_pin");
        User user = usersByPhone.get(flow.phone);
        flow.pin = newPin("e-mail to " + user.email, 4);
        return new String[] {emailPinStep(flow, user), "200"};
      }
      case "email_pin": {
        requireStep(flow, "email_pin");
        String[] refused = checkPin(flow, request.get("email_pin"));
        return refused != null ? refused
            : new String[] {approve(sessionOf(exchange), flow, usersByPhone.get(flow.phone)), "200"};
      }
      case "sign_up": {
        requireStep(flow, "sign_up");
        for (String field : new String[] {"first_name", "last_name", "dob", "email"}) {
          if (!(request.get(field) instanceof String) || ((String) request.get(field)).isBlank()) {
            throw new IllegalArgumentException(field + " missing");
          }
        }
        // authmail: an address that another account verified is first verified by the link mailed to it.
        User holder = verifiedHolder((String) request.get("email"));
        if (holder != null) {
          flow.signUp = request;
          flow.emailUi = holder.devices.contains(sessionOf(exchange).deviceId) ? "modal" : "page";
          return new String[] {emailLinkStep(exchange, flow, (String) request.get("email")), "200"};
        }
        return new String[] {approve(sessionOf(exchange), flow, newUser(flow, request, (String) request.get("email"))), "200"};
      }
      case "poll_email_link": {
        // authmail: the user is created with the address once its link was opened; a link is good
        // for EMAIL_LINK_MILLIS.
        requireStep(flow, "email_link");
        if (flow.emailOpened) {
          User user = newUser(flow, flow.signUp, flow.email);
          user.emailVerified = true;
          return new String[] {approve(sessionOf(exchange), flow, user), "200"};
        }
        return System.currentTimeMillis() - flow.emailSent > EMAIL_LINK_MILLIS
            ? flowError(flow, "email_link_timeout", "The link expired. Ask for a new one.")
            : new String[] {emailLinkBody(flow), "200"};
      }
      case "resend_email_link":
        requireStep(flow, "email_link");
        return new String[] {emailLinkStep(exchange, flow, flow.email), "200"};
      case "edit_email_link": {
        requireStep(flow, "email_link");
        Object email = request.get("email");
        if (!(email instanceof String) || !((String) email).matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
          return flowError(flow, "invalid_email", "Enter an e-mail address.");
        }
        flow.emailUi = "page";
        return new String[] {emailLinkStep(exchange, flow, (String) email), "200"};
      }
      case "skip_email_link":
        // authmail: an address another account verified can't be kept unverified.
        requireStep(flow, "email_link");
        return flowError(flow, "email_link_skip_disabled", "Verify this e-mail address, or use another one.");
      case "back_to_sign_up":
        requireStep(flow, "email_link");
        flow.step = "sign_up";
        return new String[] {signUpStep(flow), "200"};
      case "sign_up_v2": {
        // the form is kept until the address step creates the user with it.
        requireStep(flow, "sign_up_v2");
        if (!filled(request, "first_name", "last_name", "dob", "email")) {
          return flowError(flow, "invalid_sign_up", "Enter your name, birth date and e-mail address.");
        }
        flow.signUp = request;
        flow.step = "address";
        return new String[] {addressStep(flow), "200"};
      }
      case "address": {
        requireStep(flow, "address");
        Object address = request.get("address");
        if (!(address instanceof Map) || !filled((Map<?, ?>) address, "line1", "city", "state", "zipcode")) {
          return flowError(flow, "invalid_address", "Enter your home address.");
        }
        User user = newUser(flow, flow.signUp, (String) flow.signUp.get("email"));
        user.address = (Map<?, ?>) address;
        return new String[] {approve(sessionOf(exchange), flow, user), "200"};
      }
      case "back_to_signup_v2":
        requireStep(flow, "address");
        flow.step = "sign_up_v2";
        return new String[] {signUpV2Step(flow), "200"};
      default:
        throw new IllegalArgumentException("no such step: " + action);
    }
  }

  static void requireStep(Flow flow, String step) {
    if (!step.equals(flow.step)) {
      throw new IllegalArgumentException("the flow is at " + flow.step + ", not " + step);
    }
  }

  /**
   * A new PIN of the given digits, "sent" by printing it where the person running the server sees
   * it: the SMS PIN has the length its step names (6), the e-mailed one the 4 digits its page takes.
   */
  static String newPin(String to, int digits) {
    String pin = String.format("%0" + digits + "d", RANDOM.nextInt((int) Math.pow(10, digits)));
    System.out.println(to + ": PIN " + pin);
    return pin;
  }

  /** Null when the PIN is right; else the error answer (the last allowed try ends the PIN). */
  static String[] checkPin(Flow flow, Object pin) {
    if (flow.pin != null && flow.pin.equals(pin)) {
      flow.pin = null;
      return null;
    }
    flow.pinTries++;
    if (flow.pinTries >= MAX_TRIES || flow.pin == null) {
      flow.pin = null;
      return flowError(flow, "too_many_pin_attempts", "Too many tries. Ask for a new code.");
    }
    return flowError(flow, "invalid_pin", "That code is not right. Try again.");
  }

  /** The flow ends: the session is signed in as the user, and this device is remembered. */
  String approve(Session session, Flow flow, User user) {
    session.authenticated = true;
    session.userId = user.id;
    if (!user.devices.contains(session.deviceId)) {
      user.devices.add(session.deviceId);
    }
    flow.step = "approved";
    return "{\"ari\":" + quote(flow.ari) + ",\"step\":\"authentication/approved\",\"data\":{\"user_ari\":"
        + quote(user.id) + "}}";
  }

  static String[] flowError(Flow flow, String code, String message) {
    return new String[] {"{\"ari\":" + quote(flow.ari) + ",\"step\":" + quote("authentication/" + flow.step)
        + ",\"error\":{\"message\":{\"format\":\"plaintext\",\"value\":" + quote(message)
        + "},\"type\":\"unprocessible_entity\",\"code\":" + quote(code) + "}}", "422"};
  }

  static String url(Flow flow, String action) {
    return "{\"path\":" + quote(FLOWS + flow.ari + "/" + action) + "}";
  }

  static String stepHead(Flow flow, String step, String submit) {
    return "{\"ari\":" + quote(flow.ari) + ",\"step\":" + quote("authentication/" + step)
        + ",\"submit_url\":" + quote(FLOWS + flow.ari + "/" + submit);
  }

  static String phoneNumberStep(Flow flow) {
    return stepHead(flow, "phone_number", "phone_number") + ",\"data\":{\"passkey_authentication_options\":null},"
        + "\"actions\":{\"submit_phone_number\":" + url(flow, "phone_number")
        + ",\"submit_passkey_authentication\":" + url(flow, "passkey") + "}}";
  }

  static String phonePinStep(Flow flow) {
    return stepHead(flow, "phone_pin", "phone_pin") + ",\"data\":{\"phone_number\":" + quote(flow.phone)
        + ",\"use_voice\":false,\"pin_length\":" + flow.pin.length() + ",\"flow_copy\":{" + copy("help_cta", "Didn't get a code?")
        + "," + copy("help_heading", "Get a new code") + "," + copy("call_cta", "Call me with a code") + ","
        + copy("text_cta", "Text me a new code") + "}},"
        + "\"actions\":{\"resend_phone_pin\":" + url(flow, "resend_phone_pin") + ",\"submit_phone_pin\":"
        + url(flow, "phone_pin") + ",\"back_to_phone_number\":" + url(flow, "back_to_phone_number") + "}}";
  }

  static String signUpStep(Flow flow) {
    return stepHead(flow, "sign_up", "sign_up") + ",\"data\":{\"phone_number\":" + quote(flow.phone)
        + ",\"regulation_z_tos_link\":null},\"actions\":{\"submit_signup\":" + url(flow, "sign_up")
        + ",\"back_to_phone_number\":" + url(flow, "back_to_phone_number") + "}}";
  }

  // the sign-up of the flow version the app's android_auth_flow_v_2024_12_10 gate asks for.
  static final String SIGN_UP_V2_VERSION = "mobile_auth_2024_12_10";

  /** The sign-up form without the SSN field: the fields' labels, the name suffixes, no disclosures to show. */
  static String signUpV2Step(Flow flow) {
    return stepHead(flow, "sign_up_v2", "sign_up_v2") + ",\"data\":{\"phone_number\":" + quote(flow.phone)
        + ",\"fields\":{\"name\":{\"first\":\"Legal first name\",\"last\":\"Legal last name\",\"suffix\":{\"placeholder\":\"Suffix\""
        + ",\"values\":[\"Jr.\",\"Sr.\",\"II\",\"III\"]}},\"email\":\"E-mail address\",\"dob\":\"Birth date\",\"show_disclosures\":false}"
        + ",\"cta\":\"Continue\",\"regulation_z_tos_link\":null},\"actions\":{\"submit_signup_v2\":" + url(flow, "sign_up_v2")
        + ",\"back_to_phone_number\":" + url(flow, "back_to_phone_number") + "}}";
  }

  /** The home address the new account does not have yet, after the sign-up form (the labels of its fields). */
  static String addressStep(Flow flow) {
    return stepHead(flow, "address", "address") + ",\"data\":{\"header\":\"Your home address\",\"body\":[\"Enter the address where you live.\"]"
        + ",\"fields\":{\"address\":{\"line1\":\"Address\",\"line2\":\"Apt, suite (optional)\",\"city\":\"City\",\"state\":\"State\""
        + ",\"zipcode\":\"Zip code\"}},\"cta\":\"Continue\"}"
        + ",\"actions\":{\"submit_address\":" + url(flow, "address") + ",\"back_to_signup_v2\":" + url(flow, "back_to_signup_v2") + "}}";
  }

  /** A new user from the sign-up form, with this e-mail address. */
  User newUser(Flow flow, Map<?, ?> request, String email) {
    User user = new User(flow.phone);
    user.firstName = (String) request.get("first_name");
    user.lastName = (String) request.get("last_name");
    user.birthDate = (String) request.get("dob");
    user.email = email;
    // A form without the SSN field (outside the US) sends it empty: the user gave no digits.
    user.ssnLast4 = request.get("ssn_last_4") instanceof String && !((String) request.get("ssn_last_4")).isBlank()
        ? (String) request.get("ssn_last_4") : null;
    usersByPhone.put(user.phone, user);
    return user;
  }

  // authmail: the sign-up's e-mail verification by link (the app's AuthPfVerifyEmail step).
  static final long EMAIL_LINK_MILLIS = 15 * 60 * 1000L;

  /** The account that holds this e-mail address and verified it, or null. */
  User verifiedHolder(String email) {
    return usersByPhone.values().stream().filter(u -> u.emailVerified && email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
  }

  /** Mails a new link to the address (printed, as the PINs are) and answers the step. */
  String emailLinkStep(HttpExchange exchange, Flow flow, String email) {
    flow.step = "email_link";
    flow.email = email;
    flow.emailToken = UUID.randomUUID().toString().replace("-", "");
    flow.emailSent = System.currentTimeMillis();
    flow.emailOpened = false;
    System.out.println("E-mail to " + email + ": verify at http://" + exchange.getRequestHeaders().getFirst("Host")
        + FLOWS + flow.ari + "/open_email_link/" + flow.emailToken);
    return emailLinkBody(flow);
  }

  /** The step: the address, no user yet, no skipping, shown as a page or (the holder used this device) a dialog. */
  static String emailLinkBody(Flow flow) {
    return stepHead(flow, "email_link", "poll_email_link") + ",\"data\":{\"email_address\":" + quote(flow.email)
        + ",\"user_ari\":\"\",\"disable_skip\":true,\"ui_type\":" + quote(flow.emailUi) + ",\"use_case\":\"sign_up\""
        + ",\"show_skip_by_default\":false,\"email_link\":null},\"actions\":{\"poll_email_link\":" + url(flow, "poll_email_link")
        + ",\"resend_email_link\":" + url(flow, "resend_email_link") + ",\"skip_email_link\":" + url(flow, "skip_email_link")
        + ",\"edit_email_link\":" + url(flow, "edit_email_link") + ",\"back\":" + url(flow, "back_to_sign_up") + "}}";
  }

  static String emailPinStep(Flow flow, User user) {
    return stepHead(flow, "email_pin", "email_pin") + ",\"data\":{\"email_address\":" + quote(user.email)
        + "},\"actions\":{\"submit_email_pin\":" + url(flow, "email_pin") + ",\"resend_email_pin\":"
        + url(flow, "resend_email_pin") + "}}";
  }

  /** identityweb: the user's open identity check (asking for SSN digits), which a new check resumes; else a new one. */
  String identityCheckAri(User user) {
    return identityChecks.entrySet().stream().filter(e -> user != null && e.getValue().userId.equals(user.id))
        .map(Map.Entry::getKey).findFirst().orElse("identity-" + UUID.randomUUID());
  }

  /**
   * identityweb: the check's step sending the user on to the web (once per stand-in control): a one-time
   * address that signs the browser in and opens the check's page.
   */
  String continueOnWebStep(String ari, User user, String host) {
    user.identityOnWeb = false;
    String token = UUID.randomUUID().toString().replace("-", "");
    magicTokens.put(token, new String[] {user.id, "http://" + host + "/products/identity"});
    String url = "http://" + host + "/api/persistent_auth/magic_url/" + token;
    String body = "Finish verifying your identity in your browser.";
    return "{\"ari\":" + quote(ari) + ",\"step\":\"identity/continue_on_web\",\"data\":{\"header\":\"Continue on the web\","
        + "\"body\":[" + quote(body) + "],\"cta\":\"Open browser\",\"url\":" + quote(url) + ",\"flow_copy\":{"
        + copy("header", "Continue on the web") + "," + copy("body", body) + "," + copy("cta", "Open browser") + ","
        + copy("url", url) + "}}}";
  }

  /**
   * identityweb: the page of the user's open identity check: its step's fields, sent to the step's own
   * submit path; once a step is taken the page tells the app to go on (envelope/response/data {goForward}),
   * and a refusal shows why.
   */
  String identityPage(User user) {
    String ari = identityChecks.entrySet().stream().filter(e -> e.getValue().userId.equals(user.id))
        .map(Map.Entry::getKey).findFirst().orElse(null);
    if (ari == null) {
      return "<html><body><p>No identity check is open.</p></body></html>";
    }
    boolean full = identityChecks.get(ari).full;
    String fields = full ? "<input id=\"ssn\" placeholder=\"Full SSN\"><input id=\"line1\" placeholder=\"Address\">"
        + "<input id=\"line2\" placeholder=\"Apt, suite (optional)\"><input id=\"city\" placeholder=\"City\">"
        + "<input id=\"state\" placeholder=\"State\"><input id=\"zipcode\" placeholder=\"Zip code\">"
        : "<input id=\"ssn_last_four\" placeholder=\"Last 4 of SSN\">";
    String request = full ? "{ssn:v('ssn'),address:{line1:v('line1'),line2:v('line2'),city:v('city'),state:v('state'),zipcode:v('zipcode')}}"
        : "{ssn_last_four:v('ssn_last_four')}";
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body><h1>Verify your identity</h1>"
        + "<p>" + (full ? "Enter your full SSN and home address." : "Enter the last four digits of your SSN.") + "</p>"
        + fields + "<button id=\"submit\" onclick=\"submit()\">Continue</button><p id=\"error\"></p>"
        + "<script>"
        + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'identityProductFlow'};"
        + "if(data){m.data=data;}if(window.postMessageAndroid){postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}}"
        + "function v(id){return document.getElementById(id).value;}"
        + "function submit(){fetch(" + quote(IDENTITY + ari + (full ? "/submit_full_ssn_and_address" : "/submit_ssn_last_four"))
        + ",{method:'POST',body:JSON.stringify(" + request + ")})"
        + ".then(function(r){return r.json().then(function(j){if(!r.ok){throw new Error(j.error?j.error.message.value:j.message);}"
        + "send('envelope/response/data',{goForward:true});});})"
        + ".catch(function(e){document.getElementById('error').textContent=e.message;});}"
        + "send('envelope/load');send('envelope/mount');"
        + "</script></body></html>";
  }

  /** The identity check's step asking for the last four SSN digits, with the copy its page shows. */
  static String ssnLast4Step(String ari) {
    return "{\"ari\":" + quote(ari) + ",\"step\":\"identity/ssn_last_four\",\"data\":{\"header\":\"Verify your identity\","
        + "\"body\":[\"Enter the last four digits of your SSN.\"],\"fields\":{\"ssn_last_four\":\"\"},\"cta\":\"Continue\","
        + "\"flow_copy\":{" + copy("header", "Verify your identity") + "," + copy("body", "Enter the last four digits of your SSN.")
        + "," + copy("ssn_last_four_placeholder", "Last 4 of SSN") + "," + copy("cta", "Continue") + "}},"
        + "\"actions\":{\"submit_ssn_last_four\":{\"path\":" + quote(IDENTITY + ari + "/submit_ssn_last_four") + "}}}";
  }

  /** The identity check's step asking for the full SSN and the home address, with its page's copy. */
  static String fullSsnAndAddressStep(String ari) {
    String body = "We could not verify you with the last four digits. Enter your full SSN and home address.";
    return "{\"ari\":" + quote(ari) + ",\"step\":\"identity/full_ssn_and_address\",\"data\":{\"header\":\"Verify your identity\","
        + "\"body\":[" + quote(body) + "],\"fields\":{\"ssn\":\"\",\"address\":{\"line1\":\"\",\"line2\":\"\",\"city\":\"\","
        + "\"state\":\"\",\"zipcode\":\"\"}},\"cta\":\"Continue\",\"flow_copy\":{" + copy("header", "Verify your identity")
        + "," + copy("body", body) + "," + copy("ssn_placeholder", "Full SSN") + "," + copy("address_line1_placeholder", "Address")
        + "," + copy("address_line2_placeholder", "Apt, suite (optional)") + "," + copy("address_city_placeholder", "City")
        + "," + copy("address_state_placeholder", "State") + "," + copy("address_zipcode_placeholder", "Zip code")
        + "," + copy("cta", "Continue") + "," + copy("privacy_policy", "Privacy Policy") + "}},"
        + "\"actions\":{\"submit_full_ssn_and_address\":{\"path\":" + quote(IDENTITY + ari + "/submit_full_ssn_and_address") + "}}}";
  }

  /** Whether each of the keys holds a non-blank text in the map. */
  static boolean filled(Map<?, ?> map, String... keys) {
    for (String key : keys) {
      if (!(map.get(key) instanceof String) || ((String) map.get(key)).isBlank()) {
        return false;
      }
    }
    return true;
  }

  /** The identity check's decline, its copy (header, body_1: the reason, body_2) as the app's decline page reads it. */
  static String declined(String ari, String reason) {
    String after = "We can't open your account without verifying who you are.";
    return "{\"ari\":" + quote(ari) + ",\"step\":\"identity/declination\",\"data\":{\"header\":\"We could not verify you\","
        + "\"body\":[" + quote(reason) + "," + quote(after) + "],\"flow_copy\":{" + copy("header", "We could not verify you") + ","
        + copy("body_1", reason) + "," + copy("body_2", after) + "}}}";
  }

  /**
   * guest: whether the identity check asks the user to verify their e-mail address: one that
   * another account already holds, not yet verified by this user nor put off by them.
   */
  boolean emailToVerify(User user) {
    return user.email != null && !user.emailVerified && !user.emailSkipped && usersByPhone.values().stream()
        .anyMatch(other -> other != user && user.email.equalsIgnoreCase(other.email));
  }

  /** guest: how long a submitted identity document is reviewed before the check approves. */
  static final long DOCUMENT_REVIEW_MILLIS = 3000;

  /** guest: the identity check's step asking for a photo of an identity document (the capture's token). */
  static String documentStep(String ari) {
    return "{\"ari\":" + quote(ari) + ",\"step\":\"identity/ixsafen\",\"data\":{\"sdk_token\":"
        + quote(UUID.randomUUID().toString()) + ",\"flow_copy\":{" + copy("header", "Verify with a document")
        + "," + copy("body", "Take a photo of your driver's license, passport or ID card.") + "," + copy("cta", "Add a photo")
        + "}},\"actions\":{\"submit_ixsafen\":{\"path\":" + quote(IDENTITY + ari + "/submit_ixsafen") + "}}}";
  }

  /** guest: the identity check's step while a submitted document is reviewed. */
  static String pendingDocumentStep(String ari) {
    return "{\"ari\":" + quote(ari) + ",\"step\":\"identity/pending_ixsafen\",\"data\":{\"header\":\"Checking your document\","
        + "\"body\":[\"This takes a few seconds.\"],\"flow_copy\":{" + copy("header", "Checking your document")
        + "," + copy("body_1", "We are checking the photo of your document.") + "," + copy("body_2", "This takes a few seconds.")
        + "}},\"actions\":{\"poll_ixsafen\":{\"path\":" + quote(IDENTITY + ari + "/poll_ixsafen") + "}}}";
  }

  /** guest: the identity check's step asking the user to verify their e-mail address. */
  static String emailVerificationStep(String ari, User user) {
    return "{\"ari\":" + quote(ari) + ",\"step\":\"identity/email_verification\",\"data\":{\"email_ari\":"
        + quote("email-" + user.id) + "},\"actions\":{\"submit_email_verification\":{\"path\":"
        + quote(IDENTITY + ari + "/submit_email_verification") + "}}}";
  }

  User userById(String id) {
    return id == null ? null : usersByPhone.values().stream().filter(u -> u.id.equals(id)).findFirst().orElse(null);
  }

  static String copy(String key, String text) {
    return quote(key) + ":{\"format\":\"plaintext\",\"value\":" + quote(text) + "}";
  }

  /** Whether the identity check passes the user: its sign-up gave the birth date and SSN digits. */
  static boolean verified(User user) {
    return (user.ssnLast4 != null && user.birthDate != null || user.documentVerified) && bureauHold(user) == null;
  }

  /** ftvcn: the youngest age (in whole years, from the sign-up's birth date) the Debit+ card is offered at. */
  static final int DEBIT_PLUS_MIN_AGE = 21;

  /**
   * ftvcn: whether the Debit+ card may be offered to the user (the eligibility answer and the home's
   * takeover): the identity check passes the user, and the user is DEBIT_PLUS_MIN_AGE or older
   * (a user without a birth date on file is not held back by it). A younger user keeps the one-time card.
   */
  static boolean debitPlusEligible(User user) {
    return verified(user) && (user.birthDate == null
        || !java.time.LocalDate.parse(user.birthDate).plusYears(DEBIT_PLUS_MIN_AGE).isAfter(java.time.LocalDate.now(java.time.ZoneOffset.UTC)));
  }

  /**
   * The guarantee flow's next step for the user: the decision while one stands; else the income
   * question while the user has given none; else a new decision. A user the identity check does
   * not pass is declined; else the guarantee is GUARANTEE_PERCENT of the yearly income (in whole
   * steps, up to the cap), and one below the minimum is a decline. An approval ends a flow started
   * from a prompt on the success page (approved_show_success); others get the plain approval.
   */
  static String guaranteeStep(User user, String ari, boolean showSuccess) {
    long now = System.currentTimeMillis();
    if (user.decidedUntil <= now) {
      if (verified(user) && user.annualIncomeCents == null) {
        String submit = "{\"path\":" + quote(GUARANTEE_FLOWS + ari + "/submit_income") + "}";
        return "{\"ari\":" + quote(ari) + ",\"step\":\"collect_income\",\"data\":{\"flow_copy\":{"
            + "\"header\":" + text("How much can you spend?")
            + ",\"body\":" + text("Tell us your yearly income before taxes to see how much you can spend.")
            + ",\"text_field_prompt\":" + text("Yearly income")
            + ",\"disclosure_text\":" + text("Count the income you can rely on, from all sources.")
            + ",\"skip_button\":" + text("Skip") + ",\"submit_button\":" + text("Continue")
            + "}},\"actions\":{\"submit_income\":" + submit + "}}";
      }
      long cents = 0;
      if (verified(user)) {
        cents = Math.min(GUARANTEE_CAP_CENTS,
            user.annualIncomeCents * GUARANTEE_PERCENT / 100 / GUARANTEE_STEP_CENTS * GUARANTEE_STEP_CENTS);
      }
      user.guaranteeCents = cents >= GUARANTEE_MIN_CENTS ? cents : 0;
      user.declineReason = !verified(user) ? "We could not verify your identity from your sign-up."
          : user.guaranteeCents == 0 ? "The yearly income you gave is below what we need to pre-qualify you." : null;
      user.deciderAri = "decider-" + UUID.randomUUID();
      user.decidedUntil = now + DECISION_MILLIS;
    }
    String head = "{\"ari\":" + quote(ari) + ",\"step\":";
    if (user.guaranteeCents == 0 && verified(user)) {
      // guest: a yearly income too low for the minimum is declined on the decline page
      // (declined_v2), whose button leads home.
      return head + "\"declined_v2\",\"data\":{\"decider_ari\":" + quote(user.deciderAri) + ",\"hero_image_url\":\"\","
          + "\"button_primary_action\":{\"action_type\":\"home_tab\"},\"reason\":\"annual_income\",\"flow_copy\":{"
          + "\"header\":" + text("We can't pre-qualify you right now")
          + ",\"paragraph_1\":" + text(user.declineReason)
          + ",\"paragraph_2\":" + text("You can ask again after " + day(user.decidedUntil) + ".")
          + ",\"button_primary_text\":" + text("Got it") + "}}}";
    }
    if (user.guaranteeCents == 0) {
      return head + "\"declined\",\"data\":{\"decider_ari\":" + quote(user.deciderAri) + ",\"flow_copy\":{"
          + "\"header\":" + text("We can't pre-qualify you right now")
          + ",\"paragraph_1\":" + text(user.declineReason)
          + ",\"paragraph_2\":" + text("You can ask again after " + day(user.decidedUntil) + ".")
          + ",\"paragraph_3\":" + text("This decision comes from the details you gave us.")
          + ",\"button_text\":" + text("Got it") + "}}}";
    }
    if (showSuccess) {
      return head + "\"approved_show_success\",\"data\":{\"decider_ari\":" + quote(user.deciderAri)
          + ",\"guarantee\":" + guaranteeJson(user) + ",\"term_details\":" + TERM_DETAILS + ",\"flow_copy\":{"
          + "\"header\":" + text("You're pre-qualified")
          + ",\"remaining_jaldelin_amount\":" + text(String.format("$%,d", user.guaranteeCents / 100))
          + ",\"body_1\":" + text(spendCopy(user) + " until " + day(user.decidedUntil) + ".")
          + ",\"body_2\":" + text("It comes from the yearly income you gave us.")
          + ",\"body_3\":" + text("Pay over time in several payments.")
          + ",\"body_4\":" + text("No down payment, autopay on.")
          + ",\"body_5\":" + text("Ask again after that day to see a new amount.")
          + ",\"button_1\":" + text("Shop stores")
          + "},\"presentational_data\":{\"module_id\":\"guarantee_success\"}}}";
    }
    return head + "\"approved\",\"data\":{\"decider_ari\":" + quote(user.deciderAri) + ",\"guarantee\":"
        + guaranteeJson(user) + ",\"term_details\":" + TERM_DETAILS + ",\"flow_copy\":{\"jaldelin_result_copy\":"
        + text(spendCopy(user)) + "}}}";
  }

  /** The user's guarantee decision: none yet (the income is missing), approved or declined. */
  static String guaranteeDecision(User user) {
    if (user.decidedUntil <= System.currentTimeMillis()) {
      return "{\"decision\":{\"decision_state\":\"more_information\",\"missing_fields\":[\"annual_income\"]}}";
    }
    if (user.guaranteeCents == 0) {
      // with its disclosure (the in-app browser's decline sheet): the reason and the day to ask again.
      return "{\"decision\":{\"decision_state\":\"declined\"},\"decline_reason\":{\"main\":" + quote(user.declineReason)
          + "},\"retry_after\":" + quote(time(user.decidedUntil)) + ",\"permalock\":false,\"decider_ari\":"
          + quote(user.deciderAri) + ",\"decline_disclosure\":{\"header\":" + quote("We can't pre-qualify you right now")
          + ",\"body\":[" + text(user.declineReason) + "," + text("You can ask again after " + day(user.decidedUntil) + ".") + "]}}";
    }
    return "{\"guarantee\":" + guaranteeJson(user) + ",\"decision\":{\"decision_state\":\"approved\"},\"term_details\":"
        + TERM_DETAILS + ",\"decider_ari\":" + quote(user.deciderAri) + ",\"jaldelin_result_copy\":"
        + quote(spendCopy(user)) + "}";
  }

  /**
   * the purchasing-power education page's copy for the user's guarantee decision: what the
   * user can spend, or why the user was declined and from when to ask again, or that none is made
   * yet; then how the guarantee is worked out from the yearly income the user gave.
   */
  static String purchasingPowerEdu(User user) {
    boolean decided = user.decidedUntil > System.currentTimeMillis();
    String heading = !decided ? "How much can you spend?"
        : user.guaranteeCents == 0 ? "Why we can't pre-qualify you right now" : "Your purchasing power";
    String body = !decided ? "Tell us your yearly income before taxes to see how much you can spend."
        : user.guaranteeCents == 0 ? user.declineReason : spendCopy(user) + " until " + day(user.decidedUntil) + ".";
    String bullets = !decided ? "" : text(user.guaranteeCents == 0 ? "You can ask again after " + day(user.decidedUntil) + "."
        : "Ask again after " + day(user.decidedUntil) + " to see a new amount.");
    String income = user.annualIncomeCents == null ? "You have not given a yearly income yet."
        : "The yearly income you gave: " + String.format("$%,d", user.annualIncomeCents / 100) + ".";
    String rule = String.format("We can pre-qualify you for %d%% of it, in $%,d steps up to $%,d; less than $%,d is not enough.",
        GUARANTEE_PERCENT, GUARANTEE_STEP_CENTS / 100, GUARANTEE_CAP_CENTS / 100, GUARANTEE_MIN_CENTS / 100);
    return "{\"header\":{\"image\":null,\"heading\":" + text(heading) + ",\"body\":" + text(body) + ",\"bullets\":["
        + bullets + "]},\"sections\":[{\"title\":" + text("How it is worked out") + ",\"elements\":[{\"type\":\"text\",\"content\":"
        + text(income) + "},{\"type\":\"text\",\"content\":" + text(rule) + "}],\"impression\":\"purchasing_power_rule\"}],"
        + "\"footer\":null,\"cta\":{\"message\":\"Got it\",\"tracking_event\":null},\"pageName\":\"purchasing_power_edu\"}";
  }

  // the card management page's endpoints and the users whose Debit+ card is locked.
  static final Set<String> CARD_MANAGEMENT = Set.of("/amplify/v2/user/account_closure_info",
      "/amplify/v1/user/freeze", "/amplify/v2/templates/lock_card_popup", "/amplify/v1/copies/affirm_card_issuer",
      "/amplify/v1/superapp/pay_over_time", "/amplify/v1/cards/virtual", "/amplify/v1/user/");
  final Set<String> frozenCards = ConcurrentHashMap.newKeySet();
  /** the bank that issues the Debit+ card (the card issuer copy and page). */
  static final String CARD_ISSUER = "Test bank";

  /**
   * the card management page's answers {body, status} from the user's state. Only a Debit+
   * holder has a card: it is open, can be locked and unlocked, and has a virtual card number; a user
   * without one has a closed card that can't be locked and no virtual card (404).
   */
  String[] cardManagement(User user, String method, String path) {
    switch (path) {
      case "/amplify/v2/user/account_closure_info":
        return new String[] {"{\"is_card_user_closed\":" + !user.debitPlus + ",\"is_closing_in_progress\":false}", "200"};
      case "/amplify/v1/user/freeze":
        if (user.debitPlus && method.equals("POST")) frozenCards.add(user.id);
        if (method.equals("DELETE")) frozenCards.remove(user.id);
        return new String[] {"{\"user_frozen\":" + frozenCards.contains(user.id) + ",\"user_can_unfreeze\":"
            + user.debitPlus + "}", "200"}; // no reason key: the app's reason adapter takes no null
      case "/amplify/v2/templates/lock_card_popup":
        return new String[] {"{\"title\":{\"value\":\"Lock your card?\",\"format\":\"plain\"},"
            + "\"description\":{\"value\":\"Purchases with your card are declined while it is locked.\",\"format\":\"plain\"},"
            + "\"cta\":{\"value\":\"Lock card\",\"format\":\"plain\"},\"cancel_cta\":{\"value\":\"Cancel\",\"format\":\"plain\"}}", "200"};
      case "/amplify/v1/copies/affirm_card_issuer":
        return new String[] {"{\"title\":\"Card issuer\",\"description\":\"The card is issued by this server's test bank.\","
            + "\"issuer\":" + quote(CARD_ISSUER) + ",\"issuer_name\":" + quote(CARD_ISSUER) + ",\"fdic_link\":\"http://127.0.0.1/fdic\","
            + "\"help_center_link\":\"http://127.0.0.1/help\"}", "200"};
      case "/amplify/v1/superapp/pay_over_time":
        // No pay-over-time plan runs here: no toggle and no active purchase.
        return new String[] {"{}", "200"};
      case "/amplify/v1/cards/virtual":
        // debitplus: a holder's virtual card.
        return user.debitPlus ? new String[] {debitPlusCardJson(user), "200"}
            : new String[] {"{\"message\":\"no card\"}", "404"};
      default: // "/amplify/v1/user/": no linked bank (so pay-now is off), the card account's state
        return new String[] {"{\"linked_account_information\":null,\"recently_purchased_amount\":0,"
            + "\"currency_code\":\"USD\",\"is_pin_set\":" + (user.cardPin != null) + ",\"currency_symbol\":\"$\","
            + "\"is_debit_plus_user\":" + user.debitPlus + ",\"reorder_eligibility\":false,"
            + "\"is_closing_in_process\":false,\"is_eligible_for_redemptions\":false,"
            + "\"has_linked_backing_account\":false,\"pay_now_state\":\"DISABLED\","
            + "\"affirm_account_state\":\"" + (user.savingsAccount ? "ACTIVE" : "INACTIVE") + "\","
            + "\"has_affirm_account\":" + user.savingsAccount + "}", "200"};
    }
  }

  // debitplus: the Debit+ card's takeover and onboarding calls, and the DEBIT_PLUS tab's loads.
  static final Set<String> DEBIT_PLUS_CALLS = Set.of("/amplify/v1/copies/full_screen_takeover",
      "/products/amplify_onboarding", "/app/affirm-card-onboarding", "/products/amplify_onboarding/open",
      "/amplify/v1/superapp/card_tab_toggle", "/amplify/v1/superapp/pay_in_full",
      "/amplify/v3/activities/card_tab_transactions_preview", "/amplify/v1/user/notifications/inapp",
      "/amplify/v2/user/digital_wallet_bnpl_virtual");

  /**
   * debitplus: the Debit+ card account's calls {body, status}. The home's takeover offers the card
   * to a Debit+-eligible user (debitPlusEligible) who has none (until its impression is recorded); the
   * onboarding page (the app's envelope, PelvoFenOnboardingExperience) opens the account for a user
   * the identity check approved: a virtual card of a Luhn-valid number, CVV and expiry three years on. A user who already
   * holds the card keeps it.
   */
  String[] debitPlusCall(User user, String method, String path) {
    switch (path) {
      case "/amplify/v1/copies/full_screen_takeover":
        if (method.equals("POST")) {
          user.cardTakeoverShown = true;
          return new String[] {"{}", "200"};
        }
        if (user.debitPlus || !debitPlusEligible(user) || user.cardTakeoverShown) {
          return new String[] {"{\"acquisition_copy\":null,\"activation_copy\":null}", "200"};
        }
        return new String[] {"{\"acquisition_copy\":{\"title\":" + text("Get the Debit+ card")
            + ",\"info_bullets\":[{\"copy\":" + text("Pay in full from your bank account, or over time.")
            + ",\"logo\":\"icon_credit\"},{\"copy\":" + text("Add it to your phone's wallet.")
            + ",\"logo\":\"icon_wallet\"}],\"cta_1\":{\"message\":\"Get the card\",\"value\":\"card_tab\","
            + "\"type\":\"button\",\"data\":null,\"tracking_event\":null},\"cta_2\":{\"message\":\"Maybe later\","
            + "\"value\":\"exit\",\"type\":\"button\",\"data\":null,\"tracking_event\":null},\"disclaimer\":"
            + text("No fees to open the card.") + ",\"variant\":\"acquisition\",\"page_name\":\"card_acquisition\","
            + "\"exit_action_name\":\"card_acquisition_exit\"},\"activation_copy\":null}", "200"};
      case "/products/amplify_onboarding/open":
        if (!method.equals("POST")) {
          break;
        }
        if (!verified(user)) {
          return new String[] {"{\"message\":\"Your identity has to be checked before you get the card.\"}", "403"};
        }
        openDebitPlus(user);
        return new String[] {"{\"colorway\":" + quote(user.cardColorway) + "}", "200"};
      case "/amplify/v1/cards/virtual": // POST: the app's own card creation, as the page's open
        if (!verified(user)) {
          return new String[] {"{\"message\":\"Your identity has to be checked before you get the card.\"}", "403"};
        }
        openDebitPlus(user);
        return new String[] {debitPlusCardJson(user), "200"};
      case "/amplify/v1/superapp/card_tab_toggle":
        // No pay-over-time plan runs here, so the tab opens on paying in full.
        return user.debitPlus ? new String[] {"{\"default_toggle\":\"PAY_IN_FULL\"}", "200"} : NO_CARD;
      case "/amplify/v1/superapp/pay_in_full":
        return user.debitPlus ? new String[] {"{\"pay_in_full\":null}", "200"} : NO_CARD;
      case "/amplify/v3/activities/card_tab_transactions_preview":
        // The card's recent activity: the card purchases and the user's loans.
        return user.debitPlus ? new String[] {"{\"activities\":" + cardActivities(user, "all")
            + ",\"widget_header_copy\":{\"currency_code\":\"USD\",\"currency_symbol\":\"$\",\"title\":"
            + "{\"value\":\"Recent activity\",\"format\":\"plaintext\"},\"subtitle\":null,\"subtitle_v2\":null,"
            + "\"cta\":{\"value\":\"See all\",\"format\":\"plaintext\"},\"info_popup\":null},"
            + "\"widget_body_copy\":null,\"is_user_wallet_eligible\":false}", "200"} : NO_CARD;
      case "/amplify/v2/user/digital_wallet_bnpl_virtual":
        // The wallet page after onboarding: the new card's colour and how to add it to a wallet.
        return user.debitPlus ? new String[] {"{\"colorway\":" + quote(user.cardColorway) + ",\"copy\":{\"title\":"
            + text("Your Debit+ card is ready") + ",\"subtitle\":null,\"description_1\":"
            + text("Its number ends in " + user.debitPlusCard.number.substring(12) + ".")
            + ",\"description_2\":" + text("Add it to your phone's wallet to pay in stores.")
            + ",\"description_3\":" + text("You can lock it any time from the card's settings.")
            + ",\"show_add_to_wallet_cta\":true,\"secondary_cta\":{\"message\":\"Not now\",\"value\":\"exit\","
            + "\"type\":\"button\",\"data\":null,\"tracking_event\":null},\"page_name\":\"card_digital_wallet\","
            + "\"exit_tracking_event\":\"card_digital_wallet_exit\"}}", "200"} : NO_CARD;
      case "/amplify/v1/user/notifications/inapp":
        // No notices run on the card here.
        return new String[] {"{\"in_app_notifications\":[]}", "200"};
      default: // the onboarding page, at either of its routes
        if (path.startsWith("/amplify/v1/superapp/card_tab_cell/")) {
          return user.debitPlus ? cardTabCell(user, path.substring("/amplify/v1/superapp/card_tab_cell/".length()))
              : NO_CARD;
        }
        if (method.equals("GET")) {
          return new String[] {user.debitPlus ? "<html><body><p>Your Debit+ card is open.</p></body></html>"
              : cardOnboardingPage(), "200"};
        }
    }
    return new String[] {"{\"message\":\"no such card call\"}", "404"};
  }

  static final String[] NO_CARD = {"{\"message\":\"no card\"}", "404"};

  /**
   * debitplus: a card tab cell (pay_over_time, pay_in_full): paying in full spends from the user's
   * spend limits (the guarantee less what the open loans owe); no pay-over-time plan runs here.
   */
  String[] cardTabCell(User user, String cellType) {
    if (cellType.equals("pay_over_time")) {
      return new String[] {"{\"title\":\"Pay over time\",\"main\":\"No plan\",\"main_style\":\"secondary\","
          + "\"body\":null,\"impression_event\":\"card_tab_cell_pay_over_time\"}", "200"};
    }
    if (cellType.equals("pay_in_full")) {
      long owed = 0;
      for (Loan loan : loansOf(user, true)) {
        owed += loan.amount - loan.paid;
      }
      return new String[] {"{\"title\":\"Pay in full\",\"main\":" + quote(dollars(Math.max(0, user.guaranteeCents - owed)))
          + ",\"main_style\":\"primary\",\"body\":null,\"impression_event\":\"card_tab_cell_pay_in_full\"}", "200"};
    }
    return new String[] {"{\"message\":\"no such cell\"}", "404"};
  }

  // potplan: the Debit+ card's pay-over-time purchases. A card holder's confirmed checkout is paid
  // with the card (in full) and stays a purchase the holder can still pay over time for
  // POT_HOURS: it is the card tab's active purchase (the pay-over-time toggle, cell and
  // loan_details_copy) and the pre-auth (/amplify/v{1,2}/loans/preauth) until then. Cancelling
  // the pre-auth (the loan page's cancel, edit and request-plan all do) ends it; the edit's
  // checkout of its merchant and amount then makes the loan at its confirm (loanFrom).
  static final long POT_HOURS = 24;
  static final Set<String> POT_CALLS = Set.of("/amplify/v2/loans/preauth", "/amplify/v1/loans/preauth",
      "/amplify/v1/loans/preauth/cancel", "/amplify/v1/superapp/pay_over_time",
      "/amplify/v1/superapp/card_tab_toggle", "/amplify/v1/superapp/card_tab_cell/pay_over_time");

  /** potplan: a purchase paid with the Debit+ card that can still be paid over time until expires. */
  static final class PotPurchase {
    final String uuid = "preauth-" + UUID.randomUUID();
    final long amount;
    final String merchantName;
    final String merchant;
    final long expires = System.currentTimeMillis() + POT_HOURS * 60 * 60 * 1000;

    PotPurchase(Checkout checkout) {
      this.amount = checkout.amount;
      this.merchantName = checkout.merchantName != null ? checkout.merchantName : checkout.merchant;
      this.merchant = checkout.merchant;
    }
  }

  /** potplan: each card holder's pay-over-time purchase, by user id (the newest one). */
  final Map<String, PotPurchase> potPurchases = new ConcurrentHashMap<>();

  /** potplan: the user's pay-over-time purchase, or null (none, or it expired). */
  PotPurchase potPurchaseOf(User user) {
    PotPurchase purchase = potPurchases.get(user.id);
    if (purchase != null && purchase.expires <= System.currentTimeMillis()) {
      potPurchases.remove(user.id, purchase);
      return null;
    }
    return user.debitPlus ? purchase : null;
  }

  /**
   * potplan: the pay-over-time calls {body, status}; without a purchase the toggle, the cell and
   * the pay-over-time tab answer as before (debitplus, card3).
   */
  String[] potCall(User user, String method, String path) {
    PotPurchase purchase = potPurchaseOf(user);
    if (path.equals("/amplify/v1/loans/preauth/cancel")) {
      if (!method.equals("POST")) {
        return new String[] {"{\"message\":\"no such call\"}", "404"};
      }
      if (purchase == null) {
        return new String[] {"{\"message\":\"There is no purchase to pay over time.\"}", "404"};
      }
      potPurchases.remove(user.id, purchase);
      return new String[] {"{}", "200"};
    }
    if (path.endsWith("/loans/preauth")) {
      return new String[] {purchase == null ? "{\"has_loan\":false}"
          : "{\"has_loan\":true,\"uuid\":" + quote(purchase.uuid) + ",\"amount\":" + purchase.amount
            + ",\"currency\":\"USD\",\"merchant\":{\"name\":" + quote(purchase.merchantName) + ",\"ari\":"
            + quote(purchase.merchant) + ",\"logo_url\":null,\"landing_page_url\":null},\"expiration\":"
            + quote(iso(purchase.expires)) + "}", "200"};
    }
    if (purchase == null) {
      return path.equals("/amplify/v1/superapp/pay_over_time") ? cardManagement(user, method, path)
          : debitPlusCall(user, method, path);
    }
    String amount = dollars(purchase.amount);
    String until = "Choose a plan for it before " + shown(purchase.expires) + ".";
    switch (path) {
      case "/amplify/v1/superapp/card_tab_toggle":
        return new String[] {"{\"default_toggle\":\"PAY_OVER_TIME\"}", "200"};
      case "/amplify/v1/superapp/card_tab_cell/pay_over_time":
        return new String[] {"{\"title\":\"Pay over time\",\"main\":" + quote(amount) + ",\"main_style\":\"primary\","
            + "\"body\":" + text(purchase.merchantName + ". " + until)
            + ",\"impression_event\":\"card_tab_cell_pay_over_time\"}", "200"};
      default: // "/amplify/v1/superapp/pay_over_time": the purchase as the tab's active purchase
        return new String[] {"{\"pay_over_time\":{\"toggle_title\":" + text("Pay over time")
            + ",\"active_purchase\":{\"logo_url\":null,\"title\":" + text(purchase.merchantName)
            + ",\"formatted_amount\":" + text(amount) + ",\"loan_expiration_time\":" + quote(iso(purchase.expires))
            + ",\"cta\":" + text("See plan options") + ",\"tracking_event\":\"card_tab_active_purchase\"},"
            + "\"loan_details_copy\":{\"title\":" + text("Pay " + purchase.merchantName + " over time")
            + ",\"description\":" + text(until) + ",\"loan_amount\":" + purchase.amount
            + ",\"currency_symbol\":\"$\",\"currency_code\":\"USD\",\"expiration_time\":" + quote(iso(purchase.expires))
            + ",\"terms_details_list\":[{\"description\":" + text(Loan.PLAN_LENGTH + " payments every "
            + Loan.PLAN_DAYS + " days") + ",\"calculation\":" + text("0% APR") + "}],\"info_bullet_points\":[],"
            + "\"cancel_cta\":" + text("Edit or cancel") + ",\"cancel_cta_popup\":{\"title\":"
            + text("Change this purchase?") + ",\"body_text\":" + text("Edit chooses a plan for it at checkout; "
            + "cancel keeps it paid in full.") + ",\"cta\":" + text("Edit plan") + ",\"cancel\":" + text("Cancel plan")
            + "},\"request_plan_popup\":{\"title\":" + text("Request a new plan?") + ",\"body_text\":"
            + text("This purchase stays paid in full.") + ",\"cta\":" + text("Request a plan") + ",\"cancel\":"
            + text("Not now") + "},\"merchant_details\":{\"title\":" + text("Purchased at") + ",\"merchant_name\":"
            + quote(purchase.merchantName) + ",\"merchant_ari\":" + quote(purchase.merchant) + ",\"logo_url\":null}},"
            + "\"prepurchase_edu\":{\"title\":" + text("Pay over time with your card") + ",\"amount\":" + purchase.amount
            + ",\"currency_symbol\":\"$\",\"currency_code\":\"USD\",\"description\":" + text("Your " + amount + " at "
            + purchase.merchantName + " can still be paid over time. " + until) + ",\"subtitle\":null,"
            + "\"body_text_paragraphs\":[" + text("Pay with your card in full, as always.") + ","
            + text("Choose a plan for the purchase: " + Loan.PLAN_LENGTH + " payments every " + Loan.PLAN_DAYS + " days, 0% APR.")
            + "," + text("Or keep it paid in full: nothing more to do.") + "],\"disclaimer\":null,\"cta\":"
            + text("Shop with your card") + "},\"show_pay_over_time_edu\":false}}", "200"};
    }
  }

  /** debitplus: opens the user's Debit+ card account (once) with its virtual card. */
  static void openDebitPlus(User user) {
    if (!user.debitPlus) {
      user.debitPlusCard = new Card(System.currentTimeMillis());
      user.debitPlus = true;
      user.cardOpened = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS);
    }
  }

  /**
   * cardprompt: a charge at a merchant's site with a holder's Debit+ card (number, expiry, CVV) and
   * no pay-over-time purchase is paid now, which is off without a linked bank (none is linked
   * here): the card is declined and the decline (its id, merchant and amount) kept for the prompt.
   */
  void payNowDecline(String merchantAri, Map<?, ?> request) {
    for (User user : usersByPhone.values()) {
      Card card = user.debitPlusCard;
      if (user.debitPlus && card != null && potPurchaseOf(user) == null && card.number.equals(digits(request.get("number")))
          && card.cvv.equals(digits(request.get("cvv"))) && card.expiration.equals(digits(request.get("expiration")))) {
        Object amount = request.get("amount");
        if (activatedAccounts.contains(user.id) && amount instanceof Number && ((Number) amount).longValue() > user.savingsCents) {
          // amansf: the card pays from the account, which holds less than the charge.
          user.amaNsfDeclines.add(new Object[] {"decline-" + UUID.randomUUID(), merchantNames().getOrDefault(merchantAri, merchantAri),
              ((Number) amount).longValue(), System.currentTimeMillis()});
          continue;
        }
        String id = "decline-" + UUID.randomUUID();
        user.payNowDeclineDetails.put(id, new Object[] {merchantNames().getOrDefault(merchantAri, merchantAri),
            request.get("amount") instanceof Number ? ((Number) request.get("amount")).longValue() : null});
        user.payNowDeclines.add(id);
      }
    }
  }

  /** amansf: the card's newest decline for want of money in the account: its merchant and amount, or none. */
  static String recentAmaNsfDecline(User user) {
    Object[] decline = user.amaNsfDeclines.isEmpty() ? null : user.amaNsfDeclines.get(user.amaNsfDeclines.size() - 1);
    return decline == null ? "{\"state\":\"INELIGIBLE\",\"reason\":\"no_declination_found\"}"
        : "{\"state\":\"ELIGIBLE\",\"merchant_name\":" + quote((String) decline[1]) + ",\"amount_in_cents\":" + decline[2]
            + ",\"skip_amount_screen\":false}";
  }

  /**
   * cardcta: the card's pay-now-disabled decline of this identifier (the newest when none is named):
   * its merchant and amount, or no_declination_found.
   */
  static String recentPayNowDisabled(User user, String identifier) {
    Object[] decline = null;
    synchronized (user.payNowDeclines) {
      for (String id : user.payNowDeclines) {
        if (identifier == null || identifier.equals(id)) decline = user.payNowDeclineDetails.get(id);
      }
    }
    return decline == null ? "{\"state\":\"ineligible\",\"reason\":\"no_declination_found\"}"
        : "{\"state\":\"eligible\",\"merchant_name\":" + quote((String) decline[0]) + ",\"amount\":" + decline[1] + "}";
  }

  /** nsf: the card's declines for want of money in the account that no transfer covered yet: {id, merchant, cents, time}. */
  static List<Object[]> nsfDeclines(User user) {
    List<Object[]> out = new ArrayList<>();
    synchronized (user.amaNsfDeclines) {
      for (Object[] decline : user.amaNsfDeclines) {
        if (!user.nsfCoveredDeclines.contains((String) decline[0])) out.add(decline);
      }
    }
    return out;
  }

  /** nsf: when money moved now reaches the card: three days on. */
  static long nsfArrival(long from) {
    return from + 3L * 24 * 3600 * 1000;
  }

  /**
   * nsf: the NSF transfer page's data: the declined purchases no transfer covered (each its merchant,
   * amount and day), their total, whether a transfer is on its way, and the page's copy.
   */
  static String nsfBalance(User user) {
    List<Object[]> declines = nsfDeclines(user);
    long total = 0;
    StringBuilder activities = new StringBuilder();
    for (Object[] decline : declines) {
      total += (Long) decline[2];
      activities.append(activities.length() == 0 ? "" : ",").append("{\"activity_uuid\":").append(quote((String) decline[0]))
          .append(",\"activity_type\":\"card_transaction\",\"activity_title\":").append(quote((String) decline[1]))
          .append(",\"amount\":").append(decline[2]).append(",\"currency_code\":\"USD\",\"activity_date\":")
          .append(quote(iso((Long) decline[3]))).append("}");
    }
    long arrival = nsfArrival(System.currentTimeMillis());
    String bank = user.linkedBankAccount == null ? "Your bank account" : user.linkedBankAccount;
    return "{\"has_inflight\":" + (user.nsfTransferAt != 0 && nsfArrival(user.nsfTransferAt) > System.currentTimeMillis())
        + ",\"estimated_completion_date\":" + quote(iso(arrival)) + ",\"amount\":" + total + ",\"currency\":\"USD\""
        + ",\"associated_activities\":[" + activities + "],\"total_pending_amount\":" + total + ",\"copy\":{"
        + "\"start_transfer\":{\"header\":" + text("Add money to your card")
        + ",\"description\":" + text("Your card was declined: your account did not have enough money for these purchases.")
        + ",\"outstanding_balance_title\":" + text("Amount needed")
        + ",\"activities_title\":" + text("Declined purchases")
        + ",\"pending_description\":" + text("Money you move now reaches your card by " + shown(arrival) + ".")
        + ",\"cta\":" + text("Move money") + "},"
        + "\"confirm_transfer\":{\"header\":" + text("Move " + dollars(total) + " to your card?")
        + ",\"linked_account_title\":" + text("From") + ",\"linked_account_option\":" + text(bank)
        + ",\"description\":" + text("It reaches your card by " + shown(arrival) + ".")
        + ",\"cta\":" + text("Confirm transfer") + "},"
        + "\"error_copy\":{\"header\":" + text("We could not move the money") + ",\"description\":" + text("Please try again.")
        + ",\"cta\":" + text("Try again") + "}}}";
  }

  /**
   * nsf: moves what the uncovered declines need to the card (they are covered then) and answers when
   * it arrives; 400 when nothing is needed.
   */
  static String[] nsfTransfer(User user) {
    List<Object[]> declines = nsfDeclines(user);
    if (declines.isEmpty()) return new String[] {"{\"message\":\"nothing to transfer\"}", "400"};
    long total = 0;
    for (Object[] decline : declines) {
      total += (Long) decline[2];
      user.nsfCoveredDeclines.add((String) decline[0]);
    }
    user.nsfTransferAt = System.currentTimeMillis();
    String reference = "nsf-" + UUID.randomUUID();
    user.nsfTransfers.add(new Object[] {reference, total, user.nsfTransferAt});
    long arrival = nsfArrival(user.nsfTransferAt);
    System.out.println("NSF transfer " + reference + ": " + dollars(total) + " to the card of " + user.firstName + " " + user.lastName
        + " for " + declines.size() + " declined purchase(s)");
    return new String[] {"{\"reference\":" + quote(reference) + ",\"estimated_completion_date\":" + quote(iso(arrival))
        + ",\"amount\":" + total + ",\"currency\":\"USD\",\"copy\":{\"header\":" + text(dollars(total) + " is on its way to your card")
        + ",\"process_title\":" + text("What happens next")
        + ",\"process_bullet_1\":" + text("We move the money from your bank account.")
        + ",\"process_bullet_2\":" + text("It reaches your card by " + shown(arrival) + ".")
        + ",\"description\":" + text("Your declined purchases are covered then.")
        + ",\"cta\":" + text("Done") + "}}", "200"};
  }

  /**
   * cardprompt: the card prompt of this type: for pay_now_disabled, the newest pay-now-disabled
   * decline of a Debit+ holder that the app has not dismissed; show_prompt false otherwise.
   */
  static String cardPrompt(User user, String promptType) {
    String decline = null;
    synchronized (user.payNowDeclines) {
      for (String id : user.payNowDeclines) {
        if (!user.dismissedCardPrompts.contains("pay_now_disabled/" + id)) decline = id;
      }
    }
    if (!"pay_now_disabled".equals(promptType) || !user.debitPlus || decline == null) {
      return "{\"show_prompt\":false,\"prompt_type\":" + quote(promptType) + "}";
    }
    return "{\"show_prompt\":true,\"prompt_type\":\"pay_now_disabled\",\"title\":\"Your card was declined\","
        + "\"body\":\"Paying in full needs a linked bank account. Link one, or choose to pay over time before you buy.\","
        + "\"impression_event\":\"pay_now_disabled_prompt_viewed\",\"primary_cta\":{\"message\":\"Got it\","
        + "\"value\":\"exit\",\"type\":\"button\",\"data\":{\"identifier\":" + quote(decline) + "},"
        + "\"tracking_event\":\"pay_now_disabled_prompt_got_it\"},\"secondary_cta\":{\"message\":\"Pay over time\","
        + "\"value\":\"card_tab\",\"type\":\"button\",\"data\":{\"identifier\":" + quote(decline) + "},"
        + "\"tracking_event\":\"pay_now_disabled_prompt_card_tab\"},\"identifier\":" + quote(decline) + "}";
  }

  /** cardprompt: the app dismissed the prompt of this type for this decline (its identifier). */
  static String dismissCardPrompt(User user, Map<?, ?> request) {
    Object type = request.get("prompt_type");
    Object id = request.get("identifier");
    synchronized (user.payNowDeclines) {
      for (String decline : user.payNowDeclines) {
        if (id == null || decline.equals(id)) user.dismissedCardPrompts.add(type + "/" + decline);
      }
    }
    return "{\"success\":true}";
  }

  /** debitplus: the user's virtual Debit+ card as the card calls answer it. */
  static String debitPlusCardJson(User user) {
    Card card = user.debitPlusCard;
    String name = ((user.firstName == null ? "" : user.firstName) + " " + (user.lastName == null ? "" : user.lastName)).trim();
    return "{\"pan\":" + quote(card.number) + ",\"cvv\":" + quote(card.cvv) + ",\"expiration\":"
        + quote(card.expiration) + ",\"card_token\":" + quote(card.id) + ",\"full_name\":" + quote(name)
        + ",\"wallet_tokens\":[],\"card_product_token\":\"debit_plus\",\"card_colorway\":"
        + quote(user.cardColorway) + ",\"badge_action\":null,\"inactive_card_half_sheet\":null}";
  }

  /** keeps the channels (push, email, sms: each true or false) the user takes notifications on; else why not. */
  static String saveNotificationChannels(User user, Map<?, ?> request) {
    for (String channel : user.notificationChannels.keySet()) {
      if (!(request.get(channel) instanceof Boolean)) {
        return "push, email and sms are each true or false";
      }
    }
    for (String channel : user.notificationChannels.keySet()) {
      user.notificationChannels.put(channel, (Boolean) request.get(channel));
    }
    return null;
  }

  /**
   * the notifications page: a box for each channel, ticked when the user takes it. Save
   * keeps them (POST to the page), then closes the envelope; a refused answer shows why.
   */
  static String notificationsPage(User user) {
    StringBuilder boxes = new StringBuilder();
    for (Map.Entry<String, Boolean> channel : user.notificationChannels.entrySet()) {
      boxes.append("<label><input id=\"").append(channel.getKey()).append("\" type=\"checkbox\"")
          .append(channel.getValue() ? " checked" : "").append(">")
          .append(channel.getKey().equals("push") ? "Push notifications" : channel.getKey().equals("email") ? "E-mail" : "Text messages")
          .append("</label>");
    }
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>" + boxes
        + "<button id=\"save\" onclick=\"save()\">Save</button>"
        + "<button id=\"cancel\" onclick=\"send('envelope/close')\">Cancel</button><p id=\"error\"></p>"
        + "<script>"
        + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'notifications'};"
        + "if(data){m.data=data;}postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}"
        + "function on(id){return document.getElementById(id).checked;}"
        + "function save(){fetch('/u/settings/notifications',{method:'POST',body:JSON.stringify({push:on('push'),email:on('email'),sms:on('sms')})})"
        + ".then(function(r){return r.json().then(function(j){if(!r.ok){throw new Error(j.message);}send('envelope/close');});})"
        + ".catch(function(e){document.getElementById('error').textContent=e.message;});}"
        + "send('envelope/load');send('envelope/mount');"
        + "</script></body></html>";
  }

  /** keeps a first and a last name (each given) as the user's name; else why not. */
  static String saveName(User user, Map<?, ?> request) {
    String first = request.get("first_name") == null ? "" : String.valueOf(request.get("first_name")).trim();
    String last = request.get("last_name") == null ? "" : String.valueOf(request.get("last_name")).trim();
    if (first.isEmpty() || last.isEmpty()) {
      return "the first and the last name are needed";
    }
    user.firstName = first;
    user.lastName = last;
    return null;
  }

  /**
   * the name change page: the user's name and its fields. Save keeps the new name (POST
   * to the page), sends the app the name it now holds (envelope/response/data {firstName, lastName})
   * and closes the envelope; a refused name shows why.
   */
  static String nameChangePage(User user) {
    String name = ((user.firstName == null ? "" : user.firstName) + " " + (user.lastName == null ? "" : user.lastName)).trim();
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
        + "<p>" + name.replace("&", "&amp;").replace("<", "&lt;") + "</p>"
        + "<input id=\"first_name\"><input id=\"last_name\"><button id=\"save\" onclick=\"save()\">Save</button>"
        + "<button id=\"cancel\" onclick=\"send('envelope/close')\">Cancel</button><p id=\"error\"></p>"
        + "<script>"
        + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'nameChange'};"
        + "if(data){m.data=data;}postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}"
        + "function save(){fetch('/account/name_change',{method:'POST',body:JSON.stringify({first_name:document.getElementById('first_name').value,"
        + "last_name:document.getElementById('last_name').value})})"
        + ".then(function(r){return r.json().then(function(j){if(!r.ok){throw new Error(j.message);}send('envelope/response/data',j);send('envelope/close');});})"
        + ".catch(function(e){document.getElementById('error').textContent=e.message;});}"
        + "send('envelope/load');send('envelope/mount');"
        + "</script></body></html>";
  }

  /** physicalcard: whether the holder's card still needs a PIN (none set yet), with the popup's copy. */
  static String cardPinRequiredJson(User user) {
    return "{\"card_pin_required\":" + (user.cardPin == null) + ",\"popup_copy\":{\"header\":" + text("Set your card's PIN")
        + ",\"description\":" + text("Your card needs a PIN before you use it in stores.") + ",\"cta\":" + text("Set PIN")
        + ",\"dismiss_cta\":" + text("Not now") + "}}";
  }

  /**
   * physicalcard: mails the holder a physical card of the colorway (indigo, black, white, seafoam) to
   * the shipping address (street1, city, region1_code, postal_code; street2 optional): a new card of
   * its own number and CVV, printed as the mail ("Card mailed to ..."), until activated; else 400.
   */
  static String[] mailPhysicalCard(User user, Map<?, ?> request) {
    Object colorway = request.get("colorway");
    Map<?, ?> address = request.get("shipping_address") instanceof Map ? (Map<?, ?>) request.get("shipping_address") : Map.of();
    for (String key : List.of("street1", "city", "region1_code", "postal_code")) {
      if (!(address.get(key) instanceof String) || ((String) address.get(key)).isBlank()) {
        return new String[] {"{\"message\":\"the shipping address needs street1, city, region1_code and postal_code\"}", "400"};
      }
    }
    if (!List.of("indigo", "black", "white", "seafoam").contains(colorway)) {
      return new String[] {"{\"message\":\"no such colorway\"}", "400"};
    }
    user.physicalCard = new Card(System.currentTimeMillis());
    user.physicalCard.status = "shipped";
    user.physicalCardAddress = address;
    System.out.println("Card mailed to " + user.firstName + " " + user.lastName + " at " + address.get("street1") + ", "
        + address.get("city") + ": " + colorway + " card ending in " + user.physicalCard.number.substring(12) + ", CVV " + user.physicalCard.cvv);
    return new String[] {"{\"success\":true}", "200"};
  }

  /** cardlinks: a mailing address (line1, line2, city, state, zipcode) as a card order's shipping address. */
  static Map<String, Object> shippingAddress(Map<?, ?> address) {
    Map<String, Object> shipping = new LinkedHashMap<>();
    shipping.put("street1", address.get("line1"));
    shipping.put("street2", address.get("line2"));
    shipping.put("city", address.get("city"));
    shipping.put("region1_code", address.get("state"));
    shipping.put("postal_code", address.get("zipcode"));
    return shipping;
  }

  /**
   * cardlinks: the card's reorder page (its confirmation screen): the mailing address the physical card
   * goes to; Confirm mails it there (POST to the page), then closes the envelope. Without an address the
   * page asks for one in the profile.
   */
  static String reorderCardPage(User user) {
    Map<?, ?> a = user.address;
    String where = a == null ? null : (a.get("line1") + ("".equals(a.get("line2")) || a.get("line2") == null ? "" : " " + a.get("line2"))
        + ", " + a.get("city") + ", " + a.get("state") + " " + a.get("zipcode")).replace("&", "&amp;").replace("<", "&lt;");
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body><h1>Confirm your mailing address</h1>"
        + (where == null ? "<p>Add your mailing address in your profile first.</p>"
            : "<p>We will mail your card to " + where + "</p><button id=\"confirm\" onclick=\"confirm()\">Confirm</button>")
        + "<button id=\"cancel\" onclick=\"send('envelope/close')\">Cancel</button><p id=\"error\"></p>"
        + "<script>"
        + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'reorder_card'};"
        + "if(data){m.data=data;}postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}"
        + "function confirm(){fetch('/u/amplify/reorder_card',{method:'POST',body:'{}'})"
        + ".then(function(r){return r.json().then(function(j){if(!r.ok){throw new Error(j.message);}send('envelope/close');});})"
        + ".catch(function(e){document.getElementById('error').textContent=e.message;});}"
        + "send('envelope/load');send('envelope/mount');"
        + "</script></body></html>";
  }

  /**
   * the key moment of a holder whose mailed card is still shipped: its activation a mail
   * icon on top, the address it was mailed to and what activates it as paragraphs); else a rewards
   * member's points the logo of the newest purchase's catalog merchant on top, a bullet of the points of
   * each purchase, newest first, and the points per dollar); else none.
   */
  static String keyMoment(User user, List<String> viewed, long points, List<Loan> purchases, String host) {
    String state = "activation_v2_physical_card";
    if (user.physicalCard == null || !user.physicalCard.status.equals("shipped") || viewed.contains(state)) {
      // a rewards member with points: the points, its button the rewards hub (rewards_hub).
      String rewardsState = "rewards_points_earned";
      String tracking = "{\"element_name\":\"" + rewardsState + "\",\"impression_event\":null,\"interaction_event\":null,\"product_area\":\"rewards\"}";
      return !user.rewards || points == 0 || viewed.contains(rewardsState) ? "{\"bottom_sheet\":null}"
          : "{\"bottom_sheet\":{\"top_section\":" + rewardsTop(purchases, host) + ",\"title\":" + quote("You have " + points + " reward points") + ",\"lottie_animation\":null,"
          + "\"body_section\":" + rewardsBody(purchases) + ",\"buttons\":[{\"message\":\"See your rewards\",\"style\":\"primary\",\"tracking\":" + tracking
          + ",\"action\":{\"action_type\":\"rewards_hub\"}}],\"state\":\"" + rewardsState + "\",\"dismiss_logic\":\"repeat_7_days\","
          + "\"text_alignment\":\"center\",\"tracking\":" + tracking + "}}";
    }
    String tracking = "{\"element_name\":\"" + state + "\",\"impression_event\":null,\"interaction_event\":null,\"product_area\":\"card\"}";
    Map<?, ?> mailedTo = user.physicalCardAddress;
    return "{\"bottom_sheet\":{\"top_section\":{\"top_layout\":\"icon\",\"icon_value\":\"icon_mail\",\"icon_color\":\"accent\"},"
        + "\"title\":\"Your card ending in " + user.physicalCard.number.substring(12)
        + " is on its way\",\"lottie_animation\":null,\"body_section\":{\"body_layout\":\"paragraphs\",\"paragraphs\":["
        + text("We mailed it to " + mailedTo.get("street1") + (mailedTo.get("street2") instanceof String street2 && !street2.isBlank() ? " " + street2 : "")
            + ", " + mailedTo.get("city") + ", " + mailedTo.get("region1_code") + " " + mailedTo.get("postal_code") + ".")
        + "," + text("When it arrives, activate it with its last four digits and its CVV.") + "]},"
        + "\"buttons\":[{\"message\":\"Activate your card\","
        + "\"style\":\"primary\",\"tracking\":" + tracking + ",\"action\":{\"action_type\":\"physical_card_activation\"}}],"
        + "\"state\":\"" + state + "\",\"dismiss_logic\":\"repeat_7_days\",\"text_alignment\":\"center\",\"tracking\":" + tracking + "}}";
  }

  /** the rewards sheet's top: the logo of the newest purchase's catalog merchant (null when not the catalog's). */
  static String rewardsTop(List<Loan> purchases, String host) {
    Map<?, ?> merchant = purchases.isEmpty() || purchases.get(0).merchant == null ? null : catalogMerchant(purchases.get(0).merchant);
    return merchant == null ? "null"
        : "{\"top_layout\":\"merchant_logo\",\"logo_url\":" + quote("http://" + host + MERCHANT_LOGOS + merchant.get("ari") + ".png") + "}";
  }

  /** the rewards sheet's body: a bullet of each purchase's points, newest first, and the points per dollar. */
  static String rewardsBody(List<Loan> purchases) {
    StringBuilder bullets = new StringBuilder();
    for (Loan loan : purchases) {
      bullets.append(bullets.length() == 0 ? "" : ",").append("{\"icon_value\":\"icon_credit_card\",\"text\":")
          .append(text("+" + loan.amount / 100 * pointsPerDollar() + " points at " + loan.merchantName)).append("}");
    }
    return "{\"body_layout\":\"bullets\",\"header\":null,\"disclosure\":[" + text("You earn " + pointsPerDollar() + " points per dollar.")
        + "],\"bullet_points\":[" + bullets + "]}";
  }

  /** the rewards programme's points per dollar (stubs/server/rewards.json, or the system property `api.rewards`). */
  static long pointsPerDollar() {
    return ((Double) rewardsProgramme().get("points_per_dollar")).longValue();
  }

  static Map<?, ?> rewardsProgramme() {
    try {
      return (Map<?, ?>) new Json(Files.readString(Path.of(System.getProperty("api.rewards", "stubs/server/rewards.json")))).value();
    } catch (IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
  }

  /** the promos a rewards member sees (rewards.json's promos, by id); none for others. */
  static Map<?, ?> rewardsPromos(User user) {
    Object promos = rewardsProgramme().get("promos");
    return user.rewards && promos != null ? (Map<?, ?>) promos : Map.of();
  }

  /** a promo's first `limit` merchants as the hub reads them: the catalog merchant, its logo and its points (and the points it took before). */
  static String promoMerchants(String promoId, Map<?, ?> promo, int limit, String host) {
    StringBuilder merchants = new StringBuilder();
    List<?> all = (List<?>) promo.get("merchants");
    for (Object item : all.subList(0, Math.min(limit, all.size()))) {
      Map<?, ?> merchant = (Map<?, ?>) item;
      String ari = (String) merchant.get("merchant");
      Object before = merchant.get("original_points");
      merchants.append(merchants.length() == 0 ? "" : ",").append("{\"title\":").append(quote((String) catalogMerchant(ari).get("name")))
          .append(",\"merchant_ari\":").append(quote(ari)).append(",\"award_ari\":").append(quote("award-" + promoId + "-" + ari))
          .append(",\"logo_url\":").append(quote("http://" + host + MERCHANT_LOGOS + ari + ".png"))
          .append(",\"points\":{\"points_needed\":").append(quote(String.format("%,d", ((Double) merchant.get("points")).longValue())))
          .append(before == null ? "" : ",\"original_points\":" + quote(String.format("%,d", ((Double) before).longValue())))
          .append(",\"units\":\"points\"}}");
    }
    return "[" + merchants + "]";
  }

  /** a rewards member's redeem tab: a section for each promo, its first two merchants and a view-all to its page. */
  static String rewardsRedeemSections(User user, String host) {
    StringBuilder sections = new StringBuilder();
    for (Map.Entry<?, ?> entry : rewardsPromos(user).entrySet()) {
      Map<?, ?> promo = (Map<?, ?>) entry.getValue();
      sections.append(sections.length() == 0 ? "" : ",").append("{\"module_type\":\"logo_hero\",\"title\":{\"pre\":")
          .append(quote((String) promo.get("title"))).append("},\"copy\":").append(text((String) promo.get("text")))
          .append(",\"merchants\":").append(promoMerchants((String) entry.getKey(), promo, 2, host))
          .append(",\"view_all\":{\"type\":\"rewards_hub_detail_page\",\"rewards_hub_detail_page\":{\"promo_id\":")
          .append(quote((String) entry.getKey())).append("}}}");
    }
    return "[" + sections + "]";
  }

  /** a promo's detail page for a rewards member: its title, text and merchants, then the programme's terms; null for none. */
  static String rewardsPromoDetails(User user, String promoId, String host) {
    Map<?, ?> promo = (Map<?, ?>) rewardsPromos(user).get(promoId);
    return promo == null ? null : "{\"title\":" + quote((String) promo.get("title")) + ",\"modules\":[{\"module_type\":\"logo\",\"title\":{\"pre\":"
        + quote((String) promo.get("title")) + "},\"copy\":" + text((String) promo.get("text")) + ",\"merchants\":"
        + promoMerchants(promoId, promo, Integer.MAX_VALUE, host) + "},{\"module_type\":\"terms_and_conditions\",\"url\":"
        + quote("http://" + host + "/help/rewards/terms") + "}],\"help_center_url\":" + quote("http://" + host + "/help/rewards") + "}";
  }

  /** a rewards member's points: each of their purchases (loans) earns pointsPerDollar per whole dollar; 0 for others. */
  long rewardsPoints(User user) {
    long points = 0;
    for (Loan loan : user.rewards ? rewardsLoans(user) : List.<Loan>of()) {
      points += loan.amount / 100 * pointsPerDollar();
    }
    return points;
  }

  List<Loan> rewardsLoans(User user) {
    List<Loan> all = new ArrayList<>(loansOf(user, true));
    all.addAll(loansOf(user, false));
    all.sort((a, b) -> Long.compare(b.created, a.created));
    return all;
  }

  /** the activity tab's timeline: the points each purchase of a rewards member earned, newest first. */
  String rewardsActivity(User user) {
    StringBuilder events = new StringBuilder();
    for (Loan loan : user.rewards ? rewardsLoans(user) : List.<Loan>of()) {
      events.append(events.length() == 0 ? "" : ",").append("{\"date\":").append(quote(java.time.Instant.ofEpochMilli(loan.created).toString()))
          .append(",\"reward_points_status\":\"earned\",\"event_display_type\":").append(text("Purchase")).append(",\"points_amount\":")
          .append(text("+" + loan.amount / 100 * pointsPerDollar() + " points")).append(",\"merchant\":").append(text(loan.merchantName)).append("}");
    }
    return events.length() == 0 ? "[]" : "[{\"module_type\":\"activity_timeline\",\"timeline_events\":[" + events + "]}]";
  }

  /** physicalcard: activates the mailed card when last_four and cvv are the card's; else 404 (none mailed) or 400. */
  static String[] activatePhysicalCard(User user, Map<?, ?> request) {
    Card card = user.physicalCard;
    if (card == null) {
      return new String[] {"{\"message\":\"no card was mailed to you\"}", "404"};
    }
    if (!card.number.substring(12).equals(request.get("last_four")) || !card.cvv.equals(request.get("cvv"))) {
      return new String[] {"{\"message\":\"the last four digits or the CVV are not your card's\"}", "400"};
    }
    card.status = "active";
    return new String[] {"{\"success\":true}", "200"};
  }

  /**
   * physicalcard: the activation page: for a mailed card, its address and fields for the card's last
   * four digits and CVV (and a PIN when post_onboarding_pin_creation is true); Activate activates it
   * (then keeps the PIN, as the reset PIN page does) and shows the page again. An active card is named
   * as active, with Done closing the envelope.
   */
  static String activatePhysicalCardPage(User user, Map<String, String> query) {
    Card card = user.physicalCard;
    String pin = "true".equals(query.get("post_onboarding_pin_creation"))
        ? "<input id=\"pin\" type=\"password\" inputmode=\"numeric\" maxlength=\"4\" placeholder=\"New PIN\">" : "";
    String content = card == null ? "<p>No card was mailed to you.</p>"
        : card.status.equals("active") ? "<p>Your card ending in " + card.number.substring(12) + " is active.</p>"
        : "<p>Activate the card we mailed to " + user.physicalCardAddress.get("street1") + "</p>"
            + "<input id=\"last_four\" inputmode=\"numeric\" maxlength=\"4\"><input id=\"cvv\" inputmode=\"numeric\" maxlength=\"3\">" + pin
            + "<button id=\"activate\" onclick=\"activate()\">Activate</button>";
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>" + content
        + "<button id=\"done\" onclick=\"send('envelope/close')\">Done</button><p id=\"error\"></p>"
        + "<script>"
        + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'activate_physical_card'};"
        + "if(data){m.data=data;}postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}"
        + "function post(path,data){return fetch(path,{method:'POST',body:JSON.stringify(data)}).then(function(r){"
        + "return r.json().then(function(j){if(!r.ok){throw new Error(j.message);}});});}"
        + "function activate(){var pin=document.getElementById('pin');"
        + "post('/amplify/v1/user/activate_physical_card',{last_four:document.getElementById('last_four').value,cvv:document.getElementById('cvv').value})"
        + ".then(function(){return pin?post('/u/amplify/reset_pin',{pin:pin.value}):null;}).then(function(){location.reload();})"
        + ".catch(function(e){document.getElementById('error').textContent=e.message;});}"
        + "send('envelope/load');send('envelope/mount');"
        + "</script></body></html>";
  }

  /** keeps a 4-digit PIN (not 4 equal digits) as the holder's card PIN; else why not. */
  static String saveCardPin(User user, Map<?, ?> request) {
    String pin = request.get("pin") == null ? "" : String.valueOf(request.get("pin"));
    if (!pin.matches("[0-9]{4}") || pin.chars().distinct().count() == 1) {
      return "the PIN is 4 digits, not all the same";
    }
    user.cardPin = pin;
    return null;
  }

  /**
   * the card's reset PIN page: the card's last digits and a PIN field. Save keeps the PIN
   * (POST to the page), then closes the envelope; a refused PIN shows why.
   */
  static String resetPinPage(User user) {
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
        + "<p>" + (user.cardPin == null ? "Set" : "Reset") + " the PIN of your card ending in " + user.debitPlusCard.number.substring(12) + "</p>"
        + "<input id=\"pin\" type=\"password\" inputmode=\"numeric\" maxlength=\"4\"><button id=\"save\" onclick=\"save()\">Save</button>"
        + "<button id=\"cancel\" onclick=\"send('envelope/close')\">Cancel</button><p id=\"error\"></p>"
        + "<script>"
        + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'reset_pin'};"
        + "if(data){m.data=data;}postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}"
        + "function save(){fetch('/u/amplify/reset_pin',{method:'POST',body:JSON.stringify({pin:document.getElementById('pin').value})})"
        + ".then(function(r){return r.json().then(function(j){if(!r.ok){throw new Error(j.message);}send('envelope/close');});})"
        + ".catch(function(e){document.getElementById('error').textContent=e.message;});}"
        + "send('envelope/load');send('envelope/mount');"
        + "</script></body></html>";
  }

  /**
   * debitplus: the card onboarding page: Get the card opens the account and, once the server took
   * it, sends the app its end (envelope/response/data: showWelcomeScreen and the card's colorway),
   * after which the app opens the wallet page; Cancel closes the envelope.
   */
  static String cardOnboardingPage() {
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
        + "<p>Get the Debit+ card: pay in full or over time, no fees to open.</p>"
        + "<button id=\"ok\" onclick=\"answer()\">Get the card</button>"
        + "<button id=\"cancel\" onclick=\"send('envelope/close')\">Cancel</button><p id=\"error\"></p>"
        + "<script>"
        + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'amplify_onboarding'};"
        + "if(data){m.data=data;}postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}"
        + "function answer(){fetch('/products/amplify_onboarding/open',{method:'POST',body:'{}'})"
        + ".then(function(r){return r.json().then(function(j){if(!r.ok){throw new Error(j.message);}return j;});})"
        + ".then(function(j){send('envelope/response/data',{showWelcomeScreen:true,colorway:j.colorway});})"
        + ".catch(function(e){document.getElementById('error').textContent=e.message;});}"
        + "send('envelope/load');send('envelope/mount');"
        + "</script></body></html>";
  }

  //
  /**
   * The card help page: a title, a FAQ slot whose rows open help articles on this server (web_view
   * actions carry the article's address) and call-to-action slots whose buttons the app handles
   * (in_app actions name one of contact_us, new_card, close_card, transaction_issue). The user state
   * is LINKED for a Debit+ holder, else UNLINKED; only a holder gets the card's own buttons.
   */
  static String cardHelpJson(User user, String base) {
    StringBuilder feed = new StringBuilder()
        .append("{\"type\":\"FaqSlot\",\"title\":").append(plainCopy("Common questions")).append(",\"faq\":[")
        .append(helpRow("default", "How does the card work?", "web_view", base + "/help/card/how-it-works")).append(',')
        .append(helpRow("default", "Why was my card declined?", "web_view", base + "/help/card/declined")).append(',')
        .append(helpRow("extra", "All card articles", "web_view", base + "/help/card")).append("]}");
    if (user.debitPlus) {
      feed.append(',').append(ctaSlot("Lost or damaged card?", "Order a new card to the address on your account.",
          helpRow(null, "Order a new card", "in_app", "new_card")));
      feed.append(',').append(ctaSlot("Problem with a purchase?", "Tell us which transaction looks wrong.",
          helpRow(null, "Report an issue", "in_app", "transaction_issue")));
    }
    feed.append(',').append(ctaSlot("Still need help?", "Our support team can help with your card.",
        helpRow(null, "Contact us", "in_app", "contact_us")));
    return "{\"user_state\":\"" + (user.debitPlus ? "LINKED" : "UNLINKED") + "\",\"title\":"
        + plainCopy("Card help") + ",\"feed\":[" + feed + "]}";
  }

  /**
   * experiments: the card help center page (the envelope's): the card help page's common questions,
   * linked to their articles, the card's own help for a Debit+ holder (its last four digits), and the
   * support line; Close closes the envelope.
   */
  static String cardHelpCenterPage(User user) {
    StringBuilder page = new StringBuilder("<h1>Card help</h1><h2>Common questions</h2><ul>")
        .append("<li><a href=\"/help/card/how-it-works\">How does the card work?</a></li>")
        .append("<li><a href=\"/help/card/declined\">Why was my card declined?</a></li>")
        .append("<li><a href=\"/help/card\">All card articles</a></li></ul>");
    if (user.debitPlus && user.debitPlusCard != null) {
      String number = user.debitPlusCard.number;
      page.append("<h2>Your Debit+ card ending ").append(number.substring(number.length() - 4)).append("</h2>")
          .append("<p>Lost or damaged card? Order a new card to the address on your account.</p>")
          .append("<p>Problem with a purchase? Tell us which transaction looks wrong.</p>");
    } else {
      page.append("<p>You don't have the Debit+ card yet.</p>");
    }
    page.append("<h2>Still need help?</h2><p>Our support team can help with your card.</p>");
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>" + page
        + "<button id=\"close\" onclick=\"send('envelope/close')\">Close</button><script>"
        + "function send(event){postMessageAndroid.postMessage(JSON.stringify({protocolVersion:1,channel:'envelope',event:event,"
        + "frameId:'Card management help with card'}),location.origin);}"
        + "send('envelope/load');send('envelope/mount');</script></body></html>";
  }

  /** An action (with the row type around it when rowType is given): its label, target and value. */
  static String helpRow(String rowType, String label, String target, String value) {
    String action = "{\"message\":" + quote(label) + ",\"value\":" + quote(value) + ",\"type\":\"" + target
        + "\",\"tracking_event\":null}";
    return rowType == null ? action : "{\"type\":\"" + rowType + "\",\"action\":" + action + "}";
  }

  static String ctaSlot(String title, String subtitle, String button) {
    return "{\"type\":\"CTASlot\",\"title\":" + plainCopy(title) + ",\"subtitle\":" + plainCopy(subtitle)
        + ",\"cta_button\":" + button + "}";
  }

  /**
   * the spend limits (the static layout): the guarantee, what the user's open loans still
   * owe and what is left of the guarantee to spend, in cents.
   */
  String limitsDetailsJson(User user) {
    long owed = 0;
    for (Loan loan : loans.values()) {
      if (loan.userId.equals(user.id)) {
        owed += Math.max(0, loan.amount - loan.paid);
      }
    }
    // a card holder's card purchases count against the limit too; their list is the
    // recent transactions' details (the limits page opens them from that line).
    long spent = 0;
    synchronized (cardPurchasesOf(user)) {
      for (CardPurchase purchase : cardPurchasesOf(user)) {
        spent += purchase.amount;
      }
    }
    boolean recent = user.debitPlus && spent > 0;
    long available = Math.max(0, user.guaranteeCents - owed - spent);
    return "{\"limits_version\":\"static\",\"available_to_spend_copy\":{"
        + "\"title\":" + text("Spend limits")
        + ",\"subtitle\":" + text("How this works")
        + ",\"debit_limit_line_item\":" + lineItem("Spending power", user.guaranteeCents)
        + ",\"recent_transactions_line_item\":" + lineItem(recent ? "Recent transactions" : "Owed on your loans", owed + spent)
        + ",\"available_to_spend_line_item\":" + lineItem("Available to spend", available) + "}"
        // cardloan: the spending power's info sheet, with a linked bank: its balance.
        + (user.linkedBankAccount == null ? "" : ",\"bank_balance_halfsheet\":{\"title\":" + text("Your bank balance")
            + ",\"body_text\":" + text("Your linked checking account has " + dollars(bankBalance(user))
                + ". Your card's purchases are paid from it.") + ",\"cta\":" + text("Got it") + ",\"cancel\":null}")
        + (recent ? ",\"recent_transactions\":{\"title\":" + text("Recent transactions") + ",\"description\":"
            + text("Your card purchases and what your loans still owe hold your spending power.")
            + ",\"list_items\":" + cardActivities(user, "paid_in_full") + ",\"sum_value\":" + lineItem("Card purchases", spent) + "}" : "")
        + "}";
  }

  /** cardloan: a linked bank's balance when linked, in cents. */
  static final long BANK_OPENING_CENTS = 250000;

  /** cardloan: the user's linked bank's balance: the opening balance less the card's purchases since the linking. */
  long bankBalance(User user) {
    long balance = BANK_OPENING_CENTS;
    synchronized (cardPurchasesOf(user)) {
      for (CardPurchase purchase : cardPurchasesOf(user)) {
        balance -= purchase.created >= user.linkedBankAt ? purchase.amount : 0;
      }
    }
    return balance;
  }

  static String lineItem(String title, long cents) {
    return "{\"title\":" + text(title) + ",\"amount\":" + cents
        + ",\"currency_symbol\":\"$\",\"currency_code\":\"USD\"}";
  }

  /** Pay over time in several terms, no down payment, autopay on: the one plan this server offers. */
  static final String TERM_DETAILS = "{\"term_options\":\"multiple_term\",\"downpayment\":false,\"autopay_default\":true}";

  static String guaranteeJson(User user) {
    return "{\"id\":" + quote("guarantee-" + user.deciderAri) + ",\"amount\":" + user.guaranteeCents
        + ",\"remaining\":" + user.guaranteeCents + ",\"apr\":\"0.00\",\"end\":" + quote(time(user.decidedUntil))
        + ",\"contingency_type\":\"no_contingency\",\"reminder_eligible\":false,\"approved_loan_types\":[\"classic\"]}";
  }

  static String spendCopy(User user) {
    return String.format("You can spend up to $%,d", user.guaranteeCents / 100);
  }

  /** A plain-text copy as the app reads it. */
  static String text(String value) {
    return "{\"format\":\"plaintext\",\"value\":" + quote(value) + "}";
  }

  static String time(long millis) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format.format(new Date(millis));
  }

  static String day(long millis) {
    SimpleDateFormat format = new SimpleDateFormat("MMMM d, yyyy", java.util.Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format.format(new Date(millis));
  }

  /** The user with this id, when the request's session is signed in as that user. */
  /** The user the session is signed in as, or null. */
  User sessionUser(Session session) {
    return session.authenticated ? signedInUser(session.userId) : null;
  }

  User signedInUser(String userId) {
    for (User user : usersByPhone.values()) {
      if (user.id.equals(userId)) {
        return user;
      }
    }
    return null;
  }

  User signedInUser(HttpExchange exchange, String userId) {
    Session session = sessionOf(exchange);
    return session.authenticated && userId.equals(session.userId) ? signedInUser(userId) : null;
  }

  static String userJson(User user) {
    String full = (user.firstName + " " + user.lastName).trim();
    return "{\"id\":" + quote(user.id) + ",\"email\":{\"id\":" + quote("email-" + user.id) + ",\"email\":"
        + quote(user.email == null ? "" : user.email) + ",\"user_id\":" + quote(user.id) + "},\"name\":{\"first\":"
        + quote(user.firstName) + ",\"last\":" + quote(user.lastName) + ",\"full\":" + quote(full)
        + "},\"phone_number\":{\"id\":" + quote("phone-" + user.id) + ",\"phone_number\":" + quote(user.phone)
        + ",\"user_id\":" + quote(user.id) + "},\"locale\":\"en_US\"" + mailingAddressJson(user) + billingAddressJson(user)
        + (user.personalizedServices == null ? "" : ",\"is_personalized_services_active\":" + user.personalizedServices) + "}";
  }

  /** profile: the user's home address as the user's mailing_address (none without one). */
  static String mailingAddressJson(User user) {
    if (user.address == null) {
      return "";
    }
    Map<?, ?> a = user.address;
    return ",\"mailing_address\":{\"id\":" + quote("mailing-" + user.id) + ",\"user_id\":" + quote(user.id)
        + ",\"street1\":" + quote(String.valueOf(a.get("line1"))) + ",\"street2\":" + quote(a.get("line2") == null ? "" : String.valueOf(a.get("line2")))
        + ",\"city\":" + quote(String.valueOf(a.get("city"))) + ",\"region1_code\":" + quote(String.valueOf(a.get("state")))
        + ",\"postal_code\":" + quote(String.valueOf(a.get("zipcode"))) + ",\"country_code\":\"US\",\"is_po_box\":false,\"is_military_address\":false}";
  }

  /** Compares the last four SSN digits with the ones sign-up gave; the third wrong try locks. */
  static String unlockWithSsn(User user, Map<?, ?> request) {
    String status;
    if (user.ssnTries >= MAX_TRIES) {
      status = "locked";
    } else if (user.ssnLast4 != null && user.ssnLast4.equals(request.get("last4"))) {
      user.ssnTries = 0;
      status = "OK";
    } else {
      user.ssnTries++;
      status = user.ssnTries >= MAX_TRIES ? "locked" : "fail";
    }
    return "{\"status\":" + quote(status) + "}";
  }

  /** Answers a killswitch request: each asked gate with its value from the gates file. */
  String checkGates(String body, String deviceId) {
    Map<?, ?> request = (Map<?, ?>) new Json(body).value();
    // The killswitch check names its gates "gate_names", the experiment service's check "gateNames".
    Object names = request.containsKey("gate_names") ? request.get("gate_names") : request.get("gateNames");
    if (!(names instanceof List)) {
      throw new IllegalArgumentException("gate_names missing");
    }
    // over the file, the gates the stand-in control set for the asking device (app_killswitch's check before sign-in).
    Map<Object, Object> gates = new LinkedHashMap<>(readGates());
    Map<String, Boolean> ofDevice = deviceGates.getOrDefault(deviceId, Map.of());
    gates.putAll(ofDevice);
    StringBuilder out = new StringBuilder("{");
    for (Object name : (List<?>) names) {
      boolean value = Boolean.TRUE.equals(gates.get(name));
      if (out.length() > 1) {
        out.append(',');
      }
      out.append(quote((String) name)).append(":{\"name\":").append(quote((String) name))
          .append(",\"value\":").append(value).append(",\"rule_id\":")
          .append(quote(ofDevice.containsKey(name) ? "stand-in" : gates.containsKey(name) ? "gates-file" : "default")).append('}');
    }
    return out.append('}').toString();
  }

  /**
   * Creates a checkout of the request's amount at the merchant it names (its ari, the offer's ari, or
   * its public api key) and answers the envelope's address with the checkout and the merchant's key.
   */
  String createCheckout(User user, Map<?, ?> request, String host) {
    if (!(request.get("amount") instanceof Double) || (Double) request.get("amount") <= 0) {
      throw new IllegalArgumentException("amount must be a positive number of minor units");
    }
    String key = (String) request.get("public_api_key");
    String merchant = request.get("merchant_ari") != null ? (String) request.get("merchant_ari")
        : request.get("offer_ari") != null ? (String) request.get("offer_ari") : key;
    if (merchant == null) {
      throw new IllegalArgumentException("no merchant named");
    }
    String publicApiKey = key != null ? key
        : merchantKey(merchant);
    Checkout checkout = new Checkout(user.id, ((Double) request.get("amount")).longValue(),
        (String) request.get("merchant_name"), merchant, publicApiKey);
    checkouts.put(checkout.ari, checkout);
    return "{\"redirect_url\":" + quote("http://" + host + "/products/checkout?checkout_ari=" + checkout.ari
        + "&public_api_key=" + publicApiKey) + "}";
  }

  //
  /**
   * Starts the app's own checkout flow: a checkout of the request's amount (minor units) at the
   * merchant it names (ari, offer, public api key or, for any merchant, its name), answered as the
   * initiated step with the address that starts its underwriting.
   */
  String initiateCheckoutFlow(User user, Map<?, ?> request) {
    if (!(request.get("amount") instanceof Double) || (Double) request.get("amount") <= 0) {
      throw new IllegalArgumentException("amount must be a positive number of minor units");
    }
    String key = (String) request.get("public_api_key");
    String merchant = request.get("merchant_ari") != null ? (String) request.get("merchant_ari")
        : request.get("offer_ari") != null ? (String) request.get("offer_ari")
        : key != null ? key : (String) request.get("merchant_name");
    if (merchant == null) {
      throw new IllegalArgumentException("no merchant named");
    }
    String publicApiKey = key != null ? key
        : merchantKey(merchant);
    // A merchant named by its ari only (the app's request carries no name then) has the name this server knows.
    Checkout checkout = new Checkout(user.id, ((Double) request.get("amount")).longValue(),
        request.get("merchant_name") != null ? (String) request.get("merchant_name") : knownMerchants().get(merchant), merchant, publicApiKey);
    checkouts.put(checkout.ari, checkout);
    return "{\"ari\":" + quote(checkout.ari) + ",\"step\":\"initiated_anywhere\",\"data\":{\"checkout_ari\":"
        + quote(checkout.ari) + "},\"actions\":{\"start_underwriting\":{\"path\":"
        + quote(TERMS + checkout.ari + "/start_underwriting") + "},\"back\":null}}";
  }

  /**
   * The plans this server offers for a checkout, from its amount: split in Loan.PLAN_LENGTH
   * payments every Loan.PLAN_DAYS days at 0% APR, and from $50 on, monthly over 6 months at 10% APR
   * and 12 months at 15% APR (equal payments of the amortized amount, rounded up to the cent).
   */
  String adaptiveTerms(Checkout checkout) {
    long amount = checkout.amount;
    List<Plan> plans = plans(checkout);
    Plan split = plans.get(0);
    String splitPay = "{\"term_bodies\":[" + termBody(split.ari, split.payment, split.total, split.count,
        "every " + Loan.PLAN_DAYS + " days", split.count + " payments", 0, amount) + "],\"term_details\":"
        + termDetails("Pay in " + Loan.PLAN_LENGTH, "0% APR", "No interest") + "}";
    StringBuilder core = new StringBuilder();
    for (Plan plan : plans.subList(1, plans.size())) {
      core.append(core.length() == 0 ? "" : ",").append(termBody(plan.ari, plan.payment, plan.total, plan.count,
          "per month", plan.count + " months", plan.apr, amount));
    }
    String coreTerms = core.length() == 0 ? "null" : "{\"term_bodies\":[" + core + "],\"term_details\":"
        + termDetails("Monthly payments", "Simple interest", "Rates from 10% to 15% APR") + "}";
    String merchant = checkout.merchantName == null ? checkout.merchant : checkout.merchantName;
    return "{\"ari\":" + quote(checkout.ari) + ",\"step\":\"adaptive_terms\",\"data\":{\"presentational_data\":{"
        + "\"header\":{\"title_formatted\":" + quote("Choose how to pay " + merchant) + ",\"subtitle_items\":{"
        + "\"subtitle_first_line\":" + quote("Your purchase of " + dollars(amount)) + "}},"
        + "\"purchase_summary\":{\"summary_text_formatted\":\"YOUR PURCHASE\",\"purchase_amount_formatted\":"
        + quote(dollars(amount)) + ",\"reward_summary\":null},\"terms\":{\"split_pay\":" + splitPay
        + ",\"core\":" + coreTerms + "},\"term_banner\":null}},\"actions\":{\"select_term\":{\"path\":"
        + quote(TERMS + checkout.ari + "/select_term") + "}}}";
  }

  /** A plan offered for a checkout: its term ari, payment, what all payments come to, how many, APR. */
  static final class Plan {
    final String ari;
    final long payment;
    final long total;
    final int count;
    final int apr;
    /** monthly payments, else every Loan.PLAN_DAYS days */
    final boolean monthly;

    Plan(String ari, long payment, long total, int count, int apr, boolean monthly) {
      this.ari = ari;
      this.payment = payment;
      this.total = total;
      this.count = count;
      this.apr = apr;
      this.monthly = monthly;
    }
  }

  /** A checkout flow's refusal, as the app reads a flow error: the step's ari and the message. */
  static String pfError(String ari, String message) {
    return "{\"ari\":" + quote(ari) + ",\"step\":\"adaptive_review_and_payment_confirmation\",\"error\":{\"message\":"
        + plain(message) + ",\"type\":\"unprocessible_entity\",\"code\":\"invalid_request\"}}";
  }

  /** The checkout's plans, the split one first (see adaptiveTerms). */
  static List<Plan> plans(Checkout checkout) {
    long amount = checkout.amount;
    List<Plan> plans = new ArrayList<>();
    plans.add(new Plan(checkout.ari + "-split", (amount + Loan.PLAN_LENGTH - 1) / Loan.PLAN_LENGTH, amount,
        Loan.PLAN_LENGTH, 0, false));
    int[][] monthly = {{6, 10}, {12, 15}};
    for (int[] plan : amount >= 5000 ? monthly : new int[0][]) {
      double rate = plan[1] / 100.0 / 12;
      long payment = (long) Math.ceil(amount * rate / (1 - Math.pow(1 + rate, -plan[0])));
      plans.add(new Plan(checkout.ari + "-" + plan[0], payment, payment * plan[0], plan[0], plan[1], true));
    }
    return plans;
  }

  /**
   * The review of the chosen plan (adaptive_review_and_payment_confirmation): its APR, interest and
   * total, each payment with its due date from today (the last one of a split plan is what is
   * left), the instruments that may pay it (a split plan also a credit card, a monthly plan debit
   * cards and bank accounts only), and the actions that confirm the loan or go back to the plans.
   */
  String adaptiveReview(Checkout checkout, Plan plan) {
    StringBuilder installments = new StringBuilder();
    java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
    for (int i = 0; i < plan.count; i++) {
      java.time.LocalDate due = plan.monthly ? today.plusMonths(i + 1) : today.plusDays((long) Loan.PLAN_DAYS * (i + 1));
      long payment = i < plan.count - 1 ? plan.payment : plan.total - plan.payment * (plan.count - 1);
      installments.append(i == 0 ? "" : ",").append("{\"due_date\":")
          .append(plain(java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US).format(due)))
          .append(",\"amount\":").append(plain(dollars(payment))).append("}");
    }
    String base = TERMS + checkout.ari;
    return "{\"ari\":" + quote(checkout.ari) + ",\"step\":\"adaptive_review_and_payment_confirmation\",\"data\":{"
        + "\"copy\":{\"title\":" + plain("Review your plan") + ",\"total_payments_title\":"
        + plain(plan.count + " payments") + ",\"terms_section_tip\":" + plain("Payments are due on these dates.")
        + ",\"confirmation_button_text\":" + plain("Confirm") + "},\"presentational_data\":{"
        + "\"schumer_box_section\":{\"title\":" + plain("Your plan at " + (checkout.merchantName == null ? checkout.merchant : checkout.merchantName))
        + ",\"fees\":{\"interest_rate\":{\"title\":" + plain("APR") + ",\"amount_formatted\":" + plain(plan.apr + "%")
        + "},\"interest\":{\"title\":" + plain("Interest") + ",\"amount_formatted\":" + plain(dollars(plan.total - checkout.amount))
        + "},\"old_interest\":null,\"old_interest_rate\":null},\"footer\":{\"title\":" + plain("Total of payments")
        + ",\"amount_formatted\":" + plain(dollars(plan.total)) + "}},"
        + "\"term_items\":{\"installments\":[" + installments + "]},\"back_is_valid\":true,"
        + "\"payment_section\":{\"title\":" + plain("Pay with") + ",\"payment_authorization_disclosure\":"
        + plain("You authorize these payments on their due dates.") + ",\"supported_instrument_types\":" + (plan.monthly ? "[\"debit\",\"ach\"]" : "[\"debit\",\"credit\",\"ach\"]") + "},"
        + "\"next_steps_title\":" + plain("Next steps") + ",\"next_steps_body\":"
        + plain("Once you confirm, you get a card for this purchase.") + "}},"
        + "\"actions\":{\"confirm_loan\":{\"path\":" + quote(base + "/confirm_loan") + "},\"back\":{\"path\":"
        + quote(base + "/back") + "}}}";
  }

  /**
   * One plan: its payment (the last one of a split plan may be less), what all its payments come
   * to, the APR in percent and what that costs over the amount.
   */
  static String termBody(String ari, long payment, long total, int count, String interval, String length, int apr, long amount) {
    return "{\"term_ari\":" + quote(ari) + ",\"installment_amount_formatted\":" + quote(dollars(payment))
        + ",\"installment_interval_formatted\":" + quote(interval) + ",\"installment_length_formatted\":"
        + quote(length) + ",\"apr_amount_formatted\":" + quote(apr + "%") + ",\"interest_amount_formatted\":"
        + quote(dollars(total - amount)) + ",\"total_amount_formatted\":" + quote(dollars(total))
        + ",\"badge\":null,\"old_interest_amount_formatted\":null,\"old_total_amount_formatted\":null,\"term_badge\":null}";
  }

  static String termDetails(String header, String... items) {
    StringBuilder out = new StringBuilder("{\"details_header\":" + quote(header) + ",\"detail_items\":[");
    for (int i = 0; i < items.length; i++) {
      out.append(i == 0 ? "" : ",").append(quote(items[i]));
    }
    return out.append("]}").toString();
  }

  /** The checkout of this ari, if the key is its merchant's. */
  Checkout checkoutOf(String ari, String publicApiKey) {
    Checkout checkout = ari == null ? null : checkouts.get(ari);
    return checkout != null && checkout.publicApiKey.equals(publicApiKey) ? checkout : null;
  }

  //
  /**
   * The details page of a known merchant (see knownMerchants), null for any other ari: no hero image
   * or modules (this server keeps no merchant copy), and one shop action that opens the merchant's
   * site (a catalog merchant's website on this server, else see merchantDomain) in the in-app browser
   * with a one-time card, under the merchant's public API key (the catalog's, else the one its
   * checkouts were made with, else one given once, as at virtual_cards); a catalog merchant that sells
   * in store has its in-store action (inStoreAction) too; the offers module (merchantOffers) when
   * the user joined an incentive campaign featuring the merchant.
   */
  String merchantDetails(User user, String merchantAri, String host) {
    String name = knownMerchants().get(merchantAri);
    if (name == null) {
      return null;
    }
    Map<?, ?> listed = catalogMerchant(merchantAri);
    // a catalog merchant with deals has one deals module, holding them (the in-app
    // browser's merchant sheet reads them there) and whose data_url gives them (the merchant page).
    String deals = merchantDeals(merchantAri, host);
    String modules = deals != null ? "{\"layout\":\"truncated_icon_detail\",\"module_name\":\"deals\",\"title\":\"Deals\""
        + ",\"data_url\":" + quote("http://" + host + "/api/marketplace/merchants/v2/" + merchantAri + "/deals")
        + "," + deals.substring(1, deals.length() - 1) + "}" : "";
    String offers = merchantOffers(user, merchantAri);
    modules += offers == null ? "" : (modules.isEmpty() ? "" : ",") + offers;
    return "{\"hero_image_url\":\"\",\"modules\":[" + modules + "],\"tracking_data\":{}"
        + ",\"shop_actions\":{\"layout\":\"shop_actions\",\"data\":{\"items\":[{\"label\":"
        // a catalog merchant with an app (app_link in merchants.json) is shopped in its app: the
        // merchant_deep_link action's redirect page opens that link.
        + (listed != null && listed.get("app_link") != null ? "\"Shop in the app\",\"action\":{\"type\":\"merchant_deep_link\""
        + ",\"merchant_deep_link\":{\"deep_link_url\":" + quote((String) listed.get("app_link")) + ",\"icon_url\":"
        + quote("http://" + host + MERCHANT_LOGOS + merchantAri + ".png") + ",\"merchant_name\":" + quote(name)
        + ",\"merchant_ari\":" + quote(merchantAri) + "}}" : "\"Shop online\",\"action\":" + merchantShopAction(merchantAri, name, host))
        + ",\"tracking_data\":{},\"tracker_v3\":null}"
        // mci: a catalog merchant that sells in store has its in-store action too.
        + (listed != null && Boolean.TRUE.equals(listed.get("in_store")) ? ",{\"label\":\"Pay in store\",\"action\":"
        + inStoreAction(listed, host) + ",\"tracking_data\":{},\"tracker_v3\":null}" : "") + "]}}}";
  }

  /** The action opening a known merchant's site with a one-time card (see merchantDetails). */
  String merchantShopAction(String merchantAri, String name, String host) {
    Map<?, ?> listed = catalogMerchant(merchantAri);
    String key = listed != null ? (String) listed.get("public_api_key") : checkouts.values().stream().filter(c -> c.merchant.equals(merchantAri) && c.publicApiKey != null)
        .map(c -> c.publicApiKey).findFirst()
        .orElseGet(() -> merchantKeys.computeIfAbsent(merchantAri, m -> "key-" + UUID.randomUUID().toString().replace("-", "")));
    return "{\"type\":\"merchant_details_vcn_and_browser\",\"merchant_details_vcn_and_browser\":{\"merchant_ari\":" + quote(merchantAri)
        + ",\"merchant_name\":" + quote(name) + ",\"merchant_landing_url\":" + quote(merchantWebsite(merchantAri, name, host))
        + ",\"public_api_key\":" + quote(key) + "}}";
  }

  // mci:
  static final String MERCHANT_POS = "/merchants/pos/";
  static final String CHECKOUT_INSTRUMENTS = "/api/v1/checkout_instruments/";

  /**
   * mci: a catalog merchant's in_store_pos action: its in-store page, under its public API key;
   * a merchant whose in-store checkout pre-qualifies first (jaldelin in merchants.json) has its
   * in-store merchant too, jaldelin enabled (the app then starts the core pre-qualification, see CORE_JALDELIN).
   */
  static String inStoreAction(Map<?, ?> merchant, String host) {
    return "{\"type\":\"in_store_pos\",\"in_store_pos\":{\"merchant_ari\":" + quote((String) merchant.get("ari"))
        + ",\"merchant_name\":" + quote((String) merchant.get("name")) + ",\"public_api_key\":" + quote((String) merchant.get("public_api_key"))
        + ",\"merchant_landing_url\":" + quote("http://" + host + MERCHANT_POS + merchant.get("ari"))
        + (Boolean.TRUE.equals(merchant.get("jaldelin")) ? ",\"in_store_merchant\":{\"merchant_ari\":" + quote((String) merchant.get("ari"))
        + ",\"merchant_name\":" + quote((String) merchant.get("name")) + ",\"public_api_key\":" + quote((String) merchant.get("public_api_key"))
        + ",\"is_jaldelin_enabled\":true,\"use_affirm_card\":null}" : "") + "}}";
  }

  /**
   * mci: the in-store page of a catalog merchant that sells in store (GET ARI), its checkout of an
   * amount (POST ARI/checkout: the user's loan there, its code pending) and the acceptance of the
   * plan (POST ARI/confirm with the code's mci_ari: the code issued); 404 for another merchant.
   */
  String[] posCall(User user, String[] parts, String method, String body) {
    Map<?, ?> merchant = catalogMerchant(parts[0]);
    if (merchant == null || !Boolean.TRUE.equals(merchant.get("in_store"))) {
      return new String[] {"{\"message\":\"no such store\"}", "404"};
    }
    String name = (String) merchant.get("name");
    String step = parts.length > 1 ? parts[1] : "";
    Map<?, ?> request = method.equals("POST") ? (Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value() : Map.of();
    if (method.equals("GET") && step.isEmpty()) {
      String shown = name.replace("&", "&amp;").replace("<", "&lt;");
      return new String[] {"<html><head><title>" + shown + "</title><meta name=\"viewport\" content=\"width=device-width\"></head>"
          + "<body style=\"font-family:sans-serif\"><h1>Pay in store at " + shown + "</h1><p>Enter the amount of your purchase,"
          + " then accept the plan: the store scans the code you get.</p><form onsubmit=\"var p=location.pathname;"
          + "fetch(p+'/checkout',{method:'POST',body:JSON.stringify({amount:Math.round(this.amount.value*100)})})"
          + ".then(function(r){return r.json();}).then(function(c){return fetch(p+'/confirm',{method:'POST',body:JSON.stringify({mci_ari:c.mci_ari})});})"
          + ".then(function(r){document.body.textContent=r.ok?'Your code is ready in the app.':'Not approved.';});return false;\">"
          + "<input name=\"amount\"><button>Continue</button></form></body></html>", "200"};
    } else if (method.equals("POST") && step.equals("checkout")) {
      long amount = request.get("amount") instanceof Number ? ((Number) request.get("amount")).longValue() : 0;
      if (amount <= 0) {
        return new String[] {"{\"message\":\"Enter an amount.\",\"field\":\"amount\"}", "400"};
      }
      Loan loan = new Loan(user.id, amount, name, parts[0]);
      loan.mci = new Mci();
      loans.put(loan.ari, loan);
      return new String[] {"{\"loan_ari\":" + quote(loan.ari) + ",\"mci_ari\":" + quote(loan.mci.ari) + ",\"status\":\"pending\"}", "200"};
    } else if (method.equals("POST") && step.equals("confirm")) {
      Loan loan = loanOfMci(user, request.get("mci_ari"));
      if (loan == null || !loan.mci.status.equals("pending")) {
        return new String[] {"{\"message\":\"no such pending code\"}", "404"};
      }
      loan.mci.status = "success";
      return new String[] {"{\"mci_ari\":" + quote(loan.mci.ari) + ",\"status\":\"success\"}", "200"};
    } else if (method.equals("POST") && step.equals("scan")) {
      // The store's point of sale takes an issued code of this store: the code is used.
      for (Loan loan : loans.values()) {
        if (loan.mci != null && loan.merchant.equals(parts[0]) && loan.mci.number.equals(request.get("number"))
            && loan.mci.status().equals("success")) {
          loan.mci.status = "hidden";
          return new String[] {"{\"loan_ari\":" + quote(loan.ari) + ",\"amount\":" + loan.amount + "}", "200"};
        }
      }
      return new String[] {"{\"message\":\"no such code\"}", "404"};
    }
    return new String[] {"{\"message\":\"no such page\"}", "404"};
  }

  /** mci: the user's loan of this in-store code, or null. */
  Loan loanOfMci(User user, Object mciAri) {
    for (Loan loan : loans.values()) {
      if (loan.mci != null && loan.mci.ari.equals(mciAri) && loan.userId.equals(user.id)) {
        return loan;
      }
    }
    return null;
  }

  /**
   * mci: the user's in-store code (GET MCI: the app's MciInfo), its store's settings (GET
   * MCI/store_config: this server keeps no store FAQs) and its cancelling (POST MCI/cancel, while
   * pending or issued); 404 for another code.
   */
  String[] mciCall(User user, String[] parts, String method, String host) {
    Loan loan = loanOfMci(user, parts[0]);
    String step = parts.length > 1 ? parts[1] : "";
    if (method.equals("GET") && parts.length == 3 && parts[0].equals("charge") && parts[2].equals("return_info")) {
      // The return code of a purchase made with the code (the store takes it back by the code's number).
      Loan charge = loans.get(parts[1]);
      boolean used = charge != null && charge.userId.equals(user.id) && charge.mci != null && charge.mci.status.equals("hidden");
      return !used ? new String[] {"{\"message\":\"no purchase to return\"}", "404"}
          : new String[] {"{\"number\":" + quote(charge.mci.number) + ",\"barcode\":" + quote(barcode(charge.mci.number))
          + ",\"merchant_name\":" + quote(merchantName(charge)) + ",\"merchant_ari\":" + quote(charge.merchant)
          + ",\"terms_link\":" + quote("http://" + host + "/disclosures/mci_code_terms") + "}", "200"};
    } else if (loan == null) {
      return new String[] {"{\"message\":\"no such code\"}", "404"};
    } else if (method.equals("GET") && step.isEmpty()) {
      return new String[] {"{\"ari\":" + quote(loan.mci.ari) + ",\"status\":" + quote(loan.mci.status()) + ",\"barcode\":"
          + quote(barcode(loan.mci.number)) + ",\"number\":" + quote(loan.mci.number) + ",\"initial_amount\":" + loan.amount
          + ",\"merchant_name\":" + quote(merchantName(loan)) + ",\"merchant_ari\":" + quote(loan.merchant)
          + ",\"terms_link\":" + quote("http://" + host + "/disclosures/mci_code_terms") + ",\"expiration_date\":"
          + quote(iso(loan.mci.expires)) + "}", "200"};
    } else if (method.equals("GET") && step.equals("store_config")) {
      return new String[] {"{\"faq_title\":null,\"faq_questions\":{}}", "200"};
    } else if (method.equals("POST") && step.equals("cancel")) {
      boolean open = loan.mci.status().equals("pending") || loan.mci.status().equals("success");
      if (open) {
        loan.mci.status = "cancelled";
      }
      return new String[] {open ? "{}" : "{\"message\":\"the code can no longer be cancelled\"}", open ? "200" : "409"};
    }
    return new String[] {"{\"message\":\"no such call\"}", "404"};
  }

  /**
   * mci: a code's barcode, a PNG in Base64: each digit as its four bits (a dark bar for a 1) and a
   * light gap, between dark guard bars.
   */
  static String barcode(String number) {
    int unit = 2;
    java.awt.image.BufferedImage image = new java.awt.image.BufferedImage((number.length() * 5 + 4) * unit, 60,
        java.awt.image.BufferedImage.TYPE_INT_RGB);
    java.awt.Graphics2D g = image.createGraphics();
    g.setColor(java.awt.Color.WHITE);
    g.fillRect(0, 0, image.getWidth(), image.getHeight());
    g.setColor(java.awt.Color.BLACK);
    g.fillRect(0, 0, unit, 60);
    g.fillRect(image.getWidth() - unit, 0, unit, 60);
    for (int i = 0; i < number.length(); i++) {
      int digit = number.charAt(i) - '0';
      for (int bit = 0; bit < 4; bit++) {
        if ((digit >> (3 - bit) & 1) == 1) {
          g.fillRect((2 + i * 5 + bit) * unit, 0, unit, 60);
        }
      }
    }
    g.dispose();
    java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
    try {
      javax.imageio.ImageIO.write(image, "png", png);
    } catch (IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
    return Base64.getEncoder().encodeToString(png.toByteArray());
  }

  /** mci: the loan's mci_details (the app's Loan.MciDetails), null for a loan without an in-store code. */
  static String mciDetails(Loan loan) {
    return loan.mci == null ? "null" : "{\"ari\":" + quote(loan.mci.ari) + ",\"status\":" + quote(loan.mci.status())
        + ",\"code_terms\":null,\"is_instore\":true}";
  }

  //
  /**
   * A catalog merchant's deals (its "deals" in stubs/server/merchants.json: offer ari, message, code,
   * expiry), the page showing the first; each opens the merchant's site as its page's shop action does.
   * Null for a merchant without deals.
   */
  String merchantDeals(String merchantAri, String host) {
    Map<?, ?> listed = catalogMerchant(merchantAri);
    if (listed == null || listed.get("deals") == null) {
      return null;
    }
    String action = merchantShopAction(merchantAri, (String) listed.get("name"), host);
    StringBuilder items = new StringBuilder();
    for (Object deal : (List<?>) listed.get("deals")) {
      Map<?, ?> d = (Map<?, ?>) deal;
      items.append(items.length() == 0 ? "" : ",").append("{\"offer_ari\":").append(quote((String) d.get("ari")))
          .append(",\"message\":").append(quote((String) d.get("message"))).append(",\"code\":").append(quote((String) d.get("code")))
          .append(",\"expire_notice\":").append(quote("Ends " + d.get("ends")))
          .append(",\"icon_url\":").append(quote("http://" + host + MERCHANT_LOGOS + merchantAri + ".png"))
          .append(",\"action\":").append(action).append(",\"tracking_data\":{}}");
    }
    return "{\"data\":{\"item_limit\":1,\"items\":[" + items + "]}}";
  }

  // merchants:
  static final String MERCHANT_SITES = "/merchants/site/";
  static final String MERCHANT_LOGOS = "/merchants/logo/";
  /** The merchants each user visited (a merchant page or its site), latest first, by user id. */
  final Map<String, List<String>> merchantVisits = new ConcurrentHashMap<>();

  static Path merchantsFile() {
    return Path.of(System.getProperty("api.merchants", "stubs/server/merchants.json"));
  }

  /** The catalog of stubs/server/merchants.json: name, ari, public_api_key, website (a path here), logo (a colour), category, in_store, jaldelin. */
  static List<?> merchantCatalog() {
    try {
      return (List<?>) new Json(Files.readString(merchantsFile())).value();
    } catch (IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
  }

  /** The catalog's merchant of this ari, null for none. */
  static Map<?, ?> catalogMerchant(String merchantAri) {
    for (Object merchant : merchantCatalog()) {
      if (((Map<?, ?>) merchant).get("ari").equals(merchantAri)) {
        return (Map<?, ?>) merchant;
      }
    }
    return null;
  }

  /** The catalog's merchants, ari to name, in the file's order. */
  static Map<String, String> catalogNames() {
    Map<String, String> names = new LinkedHashMap<>();
    for (Object merchant : merchantCatalog()) {
      names.put((String) ((Map<?, ?>) merchant).get("ari"), (String) ((Map<?, ?>) merchant).get("name"));
    }
    return names;
  }

  /** A merchant's site: a catalog merchant's website on this server, else www.NAME.example (see merchantDomain). */
  static String merchantWebsite(String merchantAri, String name, String host) {
    Map<?, ?> listed = catalogMerchant(merchantAri);
    return listed != null ? "http://" + host + listed.get("website") : "https://" + merchantDomain(name);
  }

  /** A merchant's public API key: the catalog's, else one given once. */
  String merchantKey(String merchantAri) {
    Map<?, ?> listed = catalogMerchant(merchantAri);
    return listed != null ? (String) listed.get("public_api_key")
        : merchantKeys.computeIfAbsent(merchantAri, m -> "key-" + UUID.randomUUID().toString().replace("-", ""));
  }

  /** The Canadian home's merchants: those the user visited, latest first, then the others this server knows. */
  String recentMerchants(User user, String host) {
    Map<String, String> known = knownMerchants();
    Map<String, String> merchants = new LinkedHashMap<>();
    for (String ari : merchantVisits.getOrDefault(user.id, List.of())) {
      if (known.containsKey(ari)) {
        merchants.put(ari, known.get(ari));
      }
    }
    known.forEach(merchants::putIfAbsent);
    return canadaMerchants(merchants, host);
  }

  /** Records the user's visit of the request's merchant (source mdp or iab). */
  String visitMerchant(User user, Map<?, ?> request) {
    Object ari = request.get("merchant_ari");
    if (!(ari instanceof String) || !knownMerchants().containsKey(ari)) {
      throw new IllegalArgumentException("no such merchant");
    }
    List<String> visits = merchantVisits.computeIfAbsent(user.id, u -> new java.util.concurrent.CopyOnWriteArrayList<>());
    visits.remove(ari);
    visits.add(0, (String) ari);
    return "{}";
  }

  /** A catalog merchant's website: its name and category, where the user pays with the one-time card. */
  static String merchantSite(Map<?, ?> merchant) {
    String name = String.valueOf(merchant.get("name")).replace("&", "&amp;").replace("<", "&lt;");
    return "<html><head><title>" + name + "</title><meta name=\"viewport\" content=\"width=device-width\"></head>"
        + "<body style=\"font-family:sans-serif\"><h1 style=\"color:" + merchant.get("logo") + "\">" + name + "</h1><p>"
        + String.valueOf(merchant.get("category")).replace("&", "&amp;").replace("<", "&lt;")
        + "</p><p>Pay at checkout with your card number, expiry and CVV.</p>"
        // payflows: the checkout's form charges the card (POST ARI/pay).
        + "<form onsubmit=\"fetch(location.pathname+'/pay',{method:'POST',body:JSON.stringify({number:this.number.value,"
        + "expiration:this.expiration.value,cvv:this.cvv.value})}).then(function(r){if(r.ok){location.assign(location.pathname+'/confirmation');}else{document.body.textContent='Card declined.';}});"
        + "return false;\"><input name=\"number\"><input name=\"expiration\"><input name=\"cvv\"><button>Pay</button></form></body></html>";
  }

  //
  static final String MERCHANT_CONFIRMATION = "/confirmation";

  /** a catalog merchant's order confirmation page, where its site's checkout goes once paid. */
  static String merchantConfirmation(Map<?, ?> merchant) {
    String name = String.valueOf(merchant.get("name")).replace("&", "&amp;").replace("<", "&lt;");
    return "<html><head><title>" + name + "</title><meta name=\"viewport\" content=\"width=device-width\"></head>"
        + "<body style=\"font-family:sans-serif\"><h1 style=\"color:" + merchant.get("logo") + "\">" + name + "</h1>"
        + "<p>Paid. Thank you for your order.</p></body></html>";
  }

  /**
   * the purchase detection config: each catalog merchant's confirmation page (its website's
   * path + /confirmation, on any host) as a pattern, by its ari; no merchants of the card's anywhere list.
   */
  static String purchaseDetectionConfig() {
    StringBuilder urls = new StringBuilder();
    for (Object item : merchantCatalog()) {
      Map<?, ?> merchant = (Map<?, ?>) item;
      urls.append(urls.length() == 0 ? "" : ",").append(quote((String) merchant.get("ari"))).append(":")
          .append(quote("^https?://[^/]+" + java.util.regex.Pattern.quote(merchant.get("website") + MERCHANT_CONFIRMATION) + "$"));
    }
    return "{\"confirmationUrls\":{" + urls + "},\"anywhereMerchants\":[]}";
  }

  /**
   * the post-checkout promotions at a merchant: after a purchase just made there (the user's
   * newest current loan is at that merchant and its one-time card was charged on the site), the catalog
   * merchant's deals, each an image (the merchant's logo) that opens the merchant's page, where its deals
   * stand, once the user confirms leaving the site; none otherwise.
   */
  String postCheckoutPromotions(User user, String merchantAri, String containerType, String host) {
    List<Loan> current = loansOf(user, true);
    Loan newest = current.isEmpty() ? null : current.get(0);
    Map<?, ?> merchant = merchantAri == null ? null : catalogMerchant(merchantAri);
    StringBuilder promotions = new StringBuilder();
    if (merchant != null && newest != null && newest.merchant.equals(merchantAri) && newest.card != null
        && newest.card.status.equals("authorized") && merchant.get("deals") instanceof List) {
      for (Object deal : (List<?>) merchant.get("deals")) {
        promotions.append(promotions.length() == 0 ? "" : ",").append("{\"layout\":\"promo_image\",\"ari\":")
            .append(quote((String) ((Map<?, ?>) deal).get("ari"))).append(",\"background_image_url\":")
            .append(quote("http://" + host + MERCHANT_LOGOS + merchantAri + ".png"))
            .append(",\"image_ratio\":2.0,\"primary_action\":{\"action_type\":\"merchant_details\",\"merchant_ari\":")
            .append(quote(merchantAri)).append(",\"search_match_type\":null},\"tracker_v3\":{},\"dismissable\":false,\"dismiss_url\":null,")
            .append("\"anchor_element\":\"container\",\"show_confirmation\":true}");
      }
    }
    return "{\"container_type\":" + quote(containerType == null ? "carousel" : containerType) + ",\"promotions\":[" + promotions
        + "],\"tracker_v3\":null}";
  }

  /** Sends a catalog merchant's logo (ARI.png): a square of its colour; false (nothing sent) for another name. */
  static boolean merchantLogo(HttpExchange exchange, String name) throws IOException {
    Map<?, ?> merchant = name.endsWith(".png") ? catalogMerchant(name.substring(0, name.length() - 4)) : null;
    if (merchant == null) {
      return false;
    }
    java.awt.image.BufferedImage logo = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
    int colour = Integer.parseInt(String.valueOf(merchant.get("logo")).substring(1), 16);
    for (int x = 0; x < 64; x++) {
      for (int y = 0; y < 64; y++) {
        logo.setRGB(x, y, colour);
      }
    }
    java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
    javax.imageio.ImageIO.write(logo, "png", png);
    System.out.println("GET " + exchange.getRequestURI() + " -> 200");
    exchange.getResponseHeaders().add("Content-Type", "image/png");
    exchange.sendResponseHeaders(200, png.size());
    try (OutputStream out = exchange.getResponseBody()) {
      png.writeTo(out);
    }
    return true;
  }

  /** The deals tab's categories: the catalog's, each once, its id the name in lower case. */
  static String merchantCategories() {
    Set<String> names = new LinkedHashSet<>();
    for (Object merchant : merchantCatalog()) {
      names.add(String.valueOf(((Map<?, ?>) merchant).get("category")));
    }
    StringBuilder out = new StringBuilder("{\"categories\":[");
    for (String name : names) {
      out.append(out.charAt(out.length() - 1) == '[' ? "" : ",").append("{\"title\":").append(quote(name))
          .append(",\"id\":").append(quote(name.toLowerCase(Locale.ROOT))).append(",\"icon_url\":\"\",\"background\":null}");
    }
    return out.append("]}").toString();
  }

  /** The deals tab's grid: the catalog's merchants of the category (all for none), each opening its merchant page. */
  static String dealsGrid(String category, String host) {
    StringBuilder out = new StringBuilder();
    for (Object item : merchantCatalog()) {
      Map<?, ?> merchant = (Map<?, ?>) item;
      if (category != null && !String.valueOf(merchant.get("category")).toLowerCase(Locale.ROOT).equals(category)) {
        continue;
      }
      String ari = quote((String) merchant.get("ari"));
      out.append(out.length() == 0 ? "" : ",").append("{\"action\":{\"type\":\"merchant_detail_page\",\"merchant_detail_page\":{\"merchant_ari\":")
          .append(ari).append("}},\"icon_url\":").append(quote("http://" + host + MERCHANT_LOGOS + merchant.get("ari") + ".png"))
          .append(",\"image_url\":\"\",\"labels\":[{\"title\":").append(quote(String.valueOf(merchant.get("category"))))
          .append("}],\"layout\":\"deals_tile\",\"title\":").append(quote((String) merchant.get("name")))
          .append(",\"tracker_v3\":").append(searchTracker("deals_mall_merchant", (String) merchant.get("ari"))).append(",\"merchant_ari\":").append(ari).append("}");
    }
    return "{\"modules\":[{\"layout\":\"deals_grid_2_columns\",\"title\":\"Merchants\",\"items\":[" + out
        + "],\"tracker_v3\":" + searchTracker("deals_mall_grid", null) + "}],\"next_page\":null}";
  }

  // shopfeed:
  /**
   * The BUY tab's merchant modules, one logo row a line: the merchants the user bought from (its
   * loans' merchants, latest first), when there are any, then each category of the catalog.
   */
  List<String[]> shopFeedRows(User user) {
    List<String[]> rows = new ArrayList<>();
    Map<String, String> known = knownMerchants();
    Set<String> bought = new LinkedHashSet<>();
    List<Loan> loans = new ArrayList<>(loansOf(user, true));
    loans.addAll(loansOf(user, false));
    loans.sort((a, b) -> Long.compare(b.created, a.created));
    for (Loan loan : loans) {
      if (known.containsKey(loan.merchant)) {
        bought.add(loan.merchant);
      }
    }
    if (!bought.isEmpty()) {
      rows.add(new String[] {"1", "Shop again", String.join(",", bought)});
    }
    Map<String, List<String>> categories = new LinkedHashMap<>();
    for (String chosen : quizAnswers.getOrDefault(user.id, List.of())) {
      categories.put(chosen, new ArrayList<>());
    }
    for (Object item : merchantCatalog()) {
      Map<?, ?> merchant = (Map<?, ?>) item;
      categories.computeIfAbsent(String.valueOf(merchant.get("category")), c -> new ArrayList<>()).add((String) merchant.get("ari"));
    }
    // ushome: module ids are numbers (the home feed reads them as ints): a category's is 100 plus its place in the catalog.
    List<String> catalogOrder = new ArrayList<>();
    for (Object item : merchantCatalog()) {
      String category = String.valueOf(((Map<?, ?>) item).get("category"));
      if (!catalogOrder.contains(category)) {
        catalogOrder.add(category);
      }
    }
    categories.forEach((category, aris) -> {
      if (!aris.isEmpty()) {
        rows.add(new String[] {String.valueOf(100 + catalogOrder.indexOf(category)), category, String.join(",", aris)});
      }
    });
    return rows;
  }

  /** The categories each user chose in the personalization quiz, by user id. */
  final Map<String, List<String>> quizAnswers = new ConcurrentHashMap<>();

  /** The personalization quiz: one question whose choices are the catalog's categories, those the user chose selected. */
  String personalizationQuiz(User user) {
    List<String> chosen = quizAnswers.getOrDefault(user.id, List.of());
    Set<String> names = new LinkedHashSet<>();
    for (Object merchant : merchantCatalog()) {
      names.add(String.valueOf(((Map<?, ?>) merchant).get("category")));
    }
    StringBuilder choices = new StringBuilder();
    for (String name : names) {
      choices.append(choices.length() == 0 ? "" : ",").append("{\"title\":").append(quote(name)).append(",\"entity_id\":")
          .append(quote(name)).append(",\"image_url_unselected\":null,\"image_url_selected\":null,\"isSelected\":").append(chosen.contains(name)).append("}");
    }
    return "{\"status\":" + quote(chosen.isEmpty() ? "incomplete" : "complete") + ",\"title\":\"Personalize your shop\",\"questions\":[{\"title\":"
        + "\"What do you shop for?\",\"subtitle\":\"Pick the categories you like, or search for a store you like.\",\"num_of_columns\":2,\"question_id\":\"categories\",\"choices\":["
        + choices + "],\"show_search\":true}]}";
  }

  /**
   * the onboarding's education page (OnboardingEducationViewResponse): a welcome section for the user,
   * and one naming the catalog's categories and how many merchants sell in each.
   */
  static String educationWelcome(User user) {
    Map<String, Integer> categories = new LinkedHashMap<>();
    for (Object merchant : merchantCatalog()) {
      categories.merge(String.valueOf(((Map<?, ?>) merchant).get("category")), 1, Integer::sum);
    }
    StringBuilder shop = new StringBuilder();
    for (Map.Entry<String, Integer> category : categories.entrySet()) {
      shop.append(shop.length() == 0 ? "" : ",").append("{\"layout\":\"subtitle_with_text\",\"subtitle\":").append(quote(category.getKey()))
          .append(",\"text\":").append(quote(category.getValue() + (category.getValue() == 1 ? " store" : " stores") + " to pay over time")).append("}");
    }
    String tracking = "{\"impression\":{\"user_journey\":\"onboarding\",\"event_name\":\"welcome_screen_seen\"}}";
    return "{\"body\":[{\"section_id\":\"welcome\",\"modules\":[{\"layout\":\"title_with_text\",\"title\":"
        + quote(user.firstName == null ? "Welcome" : "Welcome, " + user.firstName) + ",\"text\":\"Shop the stores below and pay over time.\"}]},"
        + "{\"section_id\":\"categories\",\"modules\":[" + shop + "]}],\"tracking_data\":" + tracking + "}";
  }

  /** the quiz's store search (QuizSearchResponse): the catalog's merchants whose name holds the query, any case. */
  static String quizMerchants(String query, String host) {
    StringBuilder results = new StringBuilder();
    for (Object merchant : merchantCatalog()) {
      Map<?, ?> m = (Map<?, ?>) merchant;
      String name = (String) m.get("name");
      if (!query.isBlank() && name.toLowerCase(java.util.Locale.ROOT).contains(query.trim().toLowerCase(java.util.Locale.ROOT))) {
        results.append(results.length() == 0 ? "" : ",").append("{\"title\":").append(quote(name)).append(",\"merchant_ari\":")
            .append(quote((String) m.get("ari"))).append(",\"icon_url\":").append(quote("http://" + host + MERCHANT_LOGOS + m.get("ari") + ".png")).append("}");
      }
    }
    return "{\"query\":" + quote(query) + ",\"results\":[" + results + "]}";
  }

  /** Keeps the user's answer to the quiz's categories question (QuizResponseCreationResponse): the catalog's categories chosen (a picked store's category). */
  String answerQuiz(User user, Map<?, ?> request) {
    List<String> chosen = new ArrayList<>();
    Object responses = request.get("quiz_response");
    for (Object response : responses instanceof List ? (List<?>) responses : List.of()) {
      Object answers = ((Map<?, ?>) response).get("response_answers");
      if ("categories".equals(((Map<?, ?>) response).get("question_id")) && answers instanceof List) {
        for (Object merchant : merchantCatalog()) {
          Object category = ((Map<?, ?>) merchant).get("category");
          // a store picked through the quiz's search counts for its category.
          if ((((List<?>) answers).contains(category) || ((List<?>) answers).contains(((Map<?, ?>) merchant).get("ari"))) && !chosen.contains(category)) {
            chosen.add((String) category);
          }
        }
      }
    }
    quizAnswers.put(user.id, chosen);
    return "{}";
  }

  /** The feed's modules (ShopTabSection): each row as a "logo" module whose merchants its data_url gives. */
  String shopFeedModules(User user) {
    StringBuilder out = new StringBuilder("[");
    for (String[] row : shopFeedRows(user)) {
      if (out.length() > 1 && out.indexOf("personalization_quiz") < 0) {
        // The quiz, after the first row: it orders the rows by the user's choices.
        out.append(",{\"layout\":\"personalization_quiz\",\"title\":\"Personalize your shop\",\"module_id\":\"quiz\",\"module_name\":\"personalization_quiz\","
            + "\"data_url\":\"/api/marketplace/personalization_quiz/quiz/v1\",\"tracker_v3\":" + searchTracker("shop_feed_quiz", null) + "}");
      }
      out.append(out.length() == 1 ? "" : ",").append("{\"layout\":\"logo\",\"title\":").append(quote(row[1]))
          .append(",\"module_id\":").append(quote(row[0])).append(",\"module_name\":").append(quote(row[0]))
          .append(",\"data_url\":").append(quote("/api/marketplace/shop/v3/module/" + row[0]))
          .append(",\"tracker_v3\":").append(searchTracker("shop_feed_module", null)).append("}");
    }
    // Last, the catalog's categories (the deals tab's categories/v2, as the module has no data_url), each
    // opening the merchant browser of its category.
    out.append(out.length() == 1 ? "" : ",").append("{\"layout\":\"merchant_category_v2\",\"title\":\"Shop by category\",\"module_id\":\"categories\","
        + "\"module_name\":\"merchant_category\",\"tracker_v3\":").append(searchTracker("shop_feed_categories", null)).append("}");
    return out.append("]").toString();
  }

  /** A feed module's merchants (ShopTabLogoMerchantResponse), each opening its merchant page; null for another id. */
  String shopFeedModule(User user, String moduleId, String host) {
    Map<String, String> known = knownMerchants();
    for (String[] row : feedRows(user)) {
      if (!row[0].equals(moduleId)) {
        continue;
      }
      StringBuilder items = new StringBuilder();
      for (String ari : row[2].split(",")) {
        String logo = catalogMerchant(ari) != null ? "http://" + host + MERCHANT_LOGOS + ari + ".png" : "";
        // shoplane: the logo is the cover image too (a logo_hero_grid module's merchants have one).
        items.append(items.length() == 0 ? "" : ",").append("{\"icon_url\":").append(quote(logo)).append(",\"image_url\":").append(quote(logo))
            .append(",\"title\":").append(quote(known.get(ari)))
            .append(",\"action\":{\"type\":\"merchant_detail_page\",\"merchant_detail_page\":{\"merchant_ari\":").append(quote(ari))
            .append("}},\"logging_data\":{\"interaction\":").append(quote(moduleId + ":" + ari))
            .append("},\"tracker_v3\":").append(searchTracker("shop_feed_merchant", ari)).append("}");
      }
      return "{\"module_id\":" + quote(moduleId) + ",\"module_name\":" + quote(moduleId) + ",\"layout\":" + quote(row.length > 3 ? row[3] : "logo") + ",\"title\":"
          + quote(row[1]) + ",\"items\":[" + items + "],\"view_all\":{\"type\":\"editorial_detail_page\",\"editorial_detail_page\":{\"editorial_id\":"
          + quote(moduleId) + "}},\"tracker_v3\":" + searchTracker("shop_feed_module", null) + "}";
    }
    return null;
  }

  /**
   * A feed row's editorial page (EditorialDetailsResponse, its header's "view all"): the row's
   * merchants with their logos and sites, each opening its merchant page; no credit clarity offers
   * (their address gets 404). Null for an id that names none of the user's rows.
   */
  String shopFeedEditorial(User user, String moduleId, String host) {
    Map<String, String> known = knownMerchants();
    for (String[] row : feedRows(user)) {
      if (!row[0].equals(moduleId)) {
        continue;
      }
      String[] aris = row[2].split(",");
      StringBuilder items = new StringBuilder();
      for (String ari : aris) {
        String logo = catalogMerchant(ari) != null ? "http://" + host + MERCHANT_LOGOS + ari + ".png" : "";
        items.append(items.length() == 0 ? "" : ",").append("{\"icon_url\":").append(quote(logo)).append(",\"image_url\":").append(quote(logo))
            .append(",\"title\":").append(quote(known.get(ari)))
            .append(",\"action\":{\"type\":\"merchant_detail_page\",\"merchant_detail_page\":{\"merchant_ari\":").append(quote(ari))
            .append("}},\"tracking_data\":{\"interaction\":{\"event_name\":\"editorial_merchant_tapped\",\"shop_data\":").append(quote(moduleId + ":" + ari))
            .append("}},\"tracker_v3\":").append(searchTracker("shop_feed_editorial_merchant", ari)).append(",\"credit_clarity_id\":null}");
      }
      return "{\"credit_clarity_data_url\":" + quote("/api/marketplace/shop/v3/credit_clarity/" + moduleId) + ",\"items\":[" + items
          + "],\"layout\":\"editorial\",\"tracking_data\":{\"interaction\":{\"event_name\":\"editorial_back_tapped\",\"shop_data\":" + quote(moduleId)
          + "}},\"tracker_v3\":" + searchTracker("shop_feed_editorial", null) + ",\"module_name\":" + quote(moduleId) + ",\"module_id\":" + quote(moduleId)
          + ",\"title\":" + quote(row[1]) + ",\"subtitle\":" + quote(aris.length + (aris.length == 1 ? " merchant" : " merchants") + " to pay over time") + "}";
    }
    return null;
  }

  // ushome:
  /**
   * The US home's feed modules: each of the BUY tab's rows as a merchant grid (layout logo_2x4,
   * which the home draws), its module id the row's plus 1000.
   */
  List<String[]> homeFeedRows(User user) {
    List<String[]> rows = new ArrayList<>();
    for (String[] row : shopFeedRows(user)) {
      rows.add(new String[] {String.valueOf(1000 + Integer.parseInt(row[0])), row[1], row[2], "logo_2x4"});
    }
    return rows;
  }

  /** The BUY tab's rows, then the home's: the modules GET /api/marketplace/shop/v3/module/ID answers. */
  List<String[]> feedRows(User user) {
    List<String[]> rows = new ArrayList<>(shopFeedRows(user));
    rows.addAll(homeFeedRows(user));
    rows.addAll(repaymentLaneRows(user));
    return rows;
  }

  // shoplane:
  /**
   * The end-of-loan page's shop lane (module 1217, logo_hero_grid): the catalog's merchants, those of
   * the categories of the merchants whose loans the user paid off first and those merchants last;
   * none while the user has paid off no loan at a catalog merchant.
   */
  List<String[]> repaymentLaneRows(User user) {
    Set<String> paidAt = new LinkedHashSet<>();
    Set<Object> categories = new LinkedHashSet<>();
    for (Loan loan : loansOf(user, false)) {
      Map<?, ?> merchant = catalogMerchant(loan.merchant);
      if (merchant != null) {
        paidAt.add(loan.merchant);
        categories.add(merchant.get("category"));
      }
    }
    List<String> aris = new ArrayList<>();
    for (boolean sameCategory : new boolean[] {true, false}) {
      for (Object item : merchantCatalog()) {
        Map<?, ?> merchant = (Map<?, ?>) item;
        if (categories.contains(merchant.get("category")) == sameCategory && !paidAt.contains(merchant.get("ari"))) {
          aris.add((String) merchant.get("ari"));
        }
      }
    }
    aris.addAll(paidAt);
    return paidAt.isEmpty() ? List.of() : List.<String[]>of(new String[] {"1217", "Inspired by your shopping", String.join(",", aris), "logo_hero_grid"});
  }

  String homeFeedModules(User user) {
    StringBuilder out = new StringBuilder("[");
    for (String[] row : homeFeedRows(user)) {
      out.append(out.length() == 1 ? "" : ",").append("{\"layout\":").append(quote(row[3])).append(",\"title\":").append(quote(row[1]))
          .append(",\"module_id\":").append(quote(row[0])).append(",\"module_name\":").append(quote(row[0]))
          .append(",\"data_url\":").append(quote("/api/marketplace/shop/v3/module/" + row[0]))
          .append(",\"tracker_v3\":").append(searchTracker("home_feed_module", null)).append("}");
    }
    return out.append("]").toString();
  }

  /**
   * The guest shop's rows: one logo row of each catalog category (id 100 plus its place, as the BUY tab's); then
   * a merchant grid (logo_2x4, id 200) of all the catalog's merchants and, when the catalog's merchants have deals,
   * a row of those deals (item_logo_hero, id 201: each deal's ari, by merchant).
   */
  List<String[]> guestFeedRows() {
    Map<String, List<String>> categories = new LinkedHashMap<>();
    List<String> all = new ArrayList<>();
    List<String> deals = new ArrayList<>();
    for (Object item : merchantCatalog()) {
      Map<?, ?> merchant = (Map<?, ?>) item;
      categories.computeIfAbsent(String.valueOf(merchant.get("category")), c -> new ArrayList<>()).add((String) merchant.get("ari"));
      all.add((String) merchant.get("ari"));
      for (Object deal : merchant.get("deals") instanceof List ? (List<?>) merchant.get("deals") : List.of()) {
        deals.add(String.valueOf(((Map<?, ?>) deal).get("ari")));
      }
    }
    List<String[]> rows = new ArrayList<>();
    categories.forEach((category, aris) -> rows.add(new String[] {String.valueOf(100 + rows.size()), category, String.join(",", aris), "logo"}));
    rows.add(new String[] {"200", "All stores", String.join(",", all), "logo_2x4"});
    if (!deals.isEmpty()) {
      rows.add(new String[] {"201", "Deals", String.join(",", deals), "item_logo_hero"});
    }
    return rows;
  }

  String guestFeedModules() {
    StringBuilder out = new StringBuilder("[");
    for (String[] row : guestFeedRows()) {
      // the deals row is an item grid section (item_logo_hero_grid), whose module is item_logo_hero.
      out.append(out.length() == 1 ? "" : ",").append("{\"layout\":").append(quote(row[3].equals("item_logo_hero") ? "item_logo_hero_grid" : row[3]))
          .append(",\"title\":").append(quote(row[1]))
          .append(",\"module_id\":").append(quote(row[0])).append(",\"module_name\":").append(quote(row[0]))
          .append(",\"data_url\":").append(quote("/api/marketplace/shop/v3/guest/module/" + row[0]))
          .append(",\"tracker_v3\":").append(searchTracker("guest_feed_module", null)).append("}");
    }
    return out.append("]").toString();
  }

  /**
   * A guest shop module (the guest feed's Logo): its catalog merchants, each opening its public page; the deals
   * row's (ItemLogoHero) items are the catalog's deals, each its message, merchant, the merchant's logo and, where an
   * item has its price, the deal's code (a deal has no price), opening the merchant's public page; null for another id.
   */
  String guestFeedModule(String moduleId, String host) {
    Map<String, String> names = catalogNames();
    for (String[] row : guestFeedRows()) {
      if (row[0].equals(moduleId) && row[3].equals("item_logo_hero")) {
        StringBuilder items = new StringBuilder();
        for (Object item : merchantCatalog()) {
          Map<?, ?> merchant = (Map<?, ?>) item;
          String ari = (String) merchant.get("ari");
          for (Object listed : merchant.get("deals") instanceof List ? (List<?>) merchant.get("deals") : List.of()) {
            Map<?, ?> deal = (Map<?, ?>) listed;
            String logo = "http://" + host + MERCHANT_LOGOS + ari + ".png";
            items.append(items.length() == 0 ? "" : ",").append("{\"action\":{\"type\":\"merchant_detail_page\",\"merchant_detail_page\":{\"merchant_ari\":")
                .append(quote(ari)).append("}},\"title\":").append(quote(String.valueOf(deal.get("message"))))
                .append(",\"logging_data\":{\"interaction\":").append(quote(moduleId + ":" + deal.get("ari")))
                .append("},\"tracker_v3\":").append(searchTracker("guest_feed_deal", ari)).append(",\"item_id\":").append(quote(String.valueOf(deal.get("ari"))))
                .append(",\"icon_url\":").append(quote(logo)).append(",\"image_url\":").append(quote(logo))
                .append(",\"price\":").append(quote("Code " + deal.get("code"))).append(",\"merchant_name\":").append(quote(names.get(ari)))
                .append(",\"list_price\":null,\"ala_data_url\":null}");
          }
        }
        return "{\"layout\":\"item_logo_hero\",\"logging_data\":" + quote(moduleId) + ",\"tracking_data\":null,\"items\":[" + items
            + "],\"module_name\":" + quote(moduleId) + ",\"module_id\":" + quote(moduleId) + ",\"title\":" + quote(row[1]) + ",\"view_all\":null}";
      } else if (row[0].equals(moduleId)) {
        StringBuilder items = new StringBuilder();
        for (String ari : row[2].split(",")) {
          items.append(items.length() == 0 ? "" : ",").append("{\"icon_url\":").append(quote("http://" + host + MERCHANT_LOGOS + ari + ".png"))
              .append(",\"title\":").append(quote(names.get(ari)))
              .append(",\"action\":{\"type\":\"merchant_detail_page\",\"merchant_detail_page\":{\"merchant_ari\":").append(quote(ari))
              .append("}},\"logging_data\":{\"interaction\":").append(quote(moduleId + ":" + ari)).append("}}");
        }
        return "{\"layout\":" + quote(row[3]) + ",\"logging_data\":" + quote(moduleId) + ",\"items\":[" + items + "],\"module_name\":" + quote(moduleId)
            + ",\"module_id\":" + quote(moduleId) + ",\"title\":" + quote(row[1]) + ",\"view_all\":null}";
      }
    }
    return null;
  }

  // locsearch:
  /** The merchants this server knows (its catalog's, then each checkout's merchant once), by ari, with their names. */
  Map<String, String> knownMerchants() {
    Map<String, String> names = catalogNames();
    for (Checkout checkout : checkouts.values()) {
      names.putIfAbsent(checkout.merchant, checkout.merchantName == null ? checkout.merchant : checkout.merchantName);
    }
    return names;
  }

  /** The site this server gives a merchant, as it keeps none: www.NAME.example, NAME in lower-case letters and digits. */
  static String merchantDomain(String name) {
    return "www." + name.toLowerCase(java.util.Locale.ROOT).replaceAll("[^a-z0-9]", "") + ".example";
  }

  /**
   * The places of a text search: the known merchants whose name holds the query, ignoring case;
   * when none does, the query is taken as a kind of place, and as this server keeps no kinds, every
   * merchant. It keeps no addresses or hours either: each place stands at the middle of the area
   * asked about (the bias or restriction rectangle), is open, and has the merchant's site.
   */
  String placesSearch(Map<?, ?> request) {
    String wanted = String.valueOf(request.get("textQuery") == null ? "" : request.get("textQuery")).trim().toLowerCase(java.util.Locale.ROOT);
    Object area = request.get("locationRestriction") != null ? request.get("locationRestriction") : request.get("locationBias");
    Map<?, ?> rectangle = area instanceof Map ? (Map<?, ?>) ((Map<?, ?>) area).get("rectangle") : null;
    double latitude = 0, longitude = 0;
    if (rectangle != null && rectangle.get("low") instanceof Map && rectangle.get("high") instanceof Map) {
      Map<?, ?> low = (Map<?, ?>) rectangle.get("low");
      Map<?, ?> high = (Map<?, ?>) rectangle.get("high");
      latitude = (((Number) low.get("latitude")).doubleValue() + ((Number) high.get("latitude")).doubleValue()) / 2;
      longitude = (((Number) low.get("longitude")).doubleValue() + ((Number) high.get("longitude")).doubleValue()) / 2;
    }
    Map<String, String> merchants = knownMerchants();
    boolean anyNamed = merchants.values().stream().anyMatch(name -> name.toLowerCase(java.util.Locale.ROOT).contains(wanted));
    StringBuilder out = new StringBuilder("{\"places\":[");
    for (Map.Entry<String, String> merchant : merchants.entrySet()) {
      if (anyNamed && !merchant.getValue().toLowerCase(java.util.Locale.ROOT).contains(wanted)) {
        continue;
      }
      if (out.charAt(out.length() - 1) != '[') {
        out.append(',');
      }
      out.append("{\"id\":").append(quote(merchant.getKey()))
          .append(",\"formattedAddress\":").append(quote(merchant.getValue()))
          .append(",\"location\":{\"latitude\":").append(latitude).append(",\"longitude\":").append(longitude).append('}')
          .append(",\"currentOpeningHours\":{\"openNow\":true}")
          .append(",\"websiteUri\":").append(quote("https://" + merchantDomain(merchant.getValue())))
          .append(",\"displayName\":{\"text\":").append(quote(merchant.getValue())).append(",\"languageCode\":\"en\"}}");
    }
    return out.append("]}").toString();
  }

  //
  /**
   * The places of the map (stubs/server/places.json, or the file of the system property
   * `api.places`): id, name, address, latitude, longitude, types.
   */
  static List<?> placesOnMap() {
    try {
      return (List<?>) new Json(Files.readString(Path.of(System.getProperty("api.places", "stubs/server/places.json")))).value();
    } catch (IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
  }

  /**
   * The place suggestions for the request's input: the places whose name has a word starting with
   * it (ignoring case), nearest the middle of the request's locationBias rectangle first, at most 5;
   * each its name with the matched part, and its address.
   */
  static String placeSuggestions(Map<?, ?> request) {
    String input = String.valueOf(request.get("input") == null ? "" : request.get("input")).trim();
    String wanted = input.toLowerCase(java.util.Locale.ROOT);
    Map<?, ?> bias = request.get("locationBias") instanceof Map ? (Map<?, ?>) request.get("locationBias") : Map.of();
    Map<?, ?> rectangle = bias.get("rectangle") instanceof Map ? (Map<?, ?>) bias.get("rectangle") : null;
    double latitude = 0, longitude = 0;
    if (rectangle != null && rectangle.get("low") instanceof Map && rectangle.get("high") instanceof Map) {
      Map<?, ?> low = (Map<?, ?>) rectangle.get("low");
      Map<?, ?> high = (Map<?, ?>) rectangle.get("high");
      latitude = (((Number) low.get("latitude")).doubleValue() + ((Number) high.get("latitude")).doubleValue()) / 2;
      longitude = (((Number) low.get("longitude")).doubleValue() + ((Number) high.get("longitude")).doubleValue()) / 2;
    }
    double lat = latitude, lng = longitude;
    List<Map<?, ?>> found = new ArrayList<>();
    for (Object place : placesOnMap()) {
      String name = ((String) ((Map<?, ?>) place).get("name")).toLowerCase(java.util.Locale.ROOT);
      if (!wanted.isEmpty() && (name.startsWith(wanted) || name.contains(" " + wanted))) {
        found.add((Map<?, ?>) place);
      }
    }
    found.sort(java.util.Comparator.comparingDouble(place -> Math.hypot(((Number) place.get("latitude")).doubleValue() - lat,
        ((Number) place.get("longitude")).doubleValue() - lng)));
    StringBuilder out = new StringBuilder("{\"suggestions\":[");
    for (Map<?, ?> place : found.subList(0, Math.min(5, found.size()))) {
      String name = (String) place.get("name");
      int start = name.toLowerCase(java.util.Locale.ROOT).startsWith(wanted) ? 0 : name.toLowerCase(java.util.Locale.ROOT).indexOf(" " + wanted) + 1;
      String match = "[{\"startOffset\":" + start + ",\"endOffset\":" + (start + wanted.length()) + "}]";
      out.append(out.charAt(out.length() - 1) == '[' ? "" : ",").append("{\"placePrediction\":{\"place\":")
          .append(quote("places/" + place.get("id"))).append(",\"placeId\":").append(quote((String) place.get("id")))
          .append(",\"text\":{\"text\":").append(quote(name + ", " + place.get("address"))).append(",\"matches\":").append(match)
          .append("},\"structuredFormat\":{\"mainText\":{\"text\":").append(quote(name)).append(",\"matches\":").append(match)
          .append("},\"secondaryText\":{\"text\":").append(quote((String) place.get("address"))).append("}},\"types\":[");
      List<?> types = (List<?>) place.get("types");
      for (int i = 0; i < types.size(); i++) {
        out.append(i == 0 ? "" : ",").append(quote((String) types.get(i)));
      }
      out.append("]}}");
    }
    return out.append("]}").toString();
  }

  /** The geocode of an address: the first place whose address is it or ends with it (a zip code), ZERO_RESULTS for none. */
  static String geocode(String address) {
    String wanted = address == null ? "" : address.trim().toLowerCase(java.util.Locale.ROOT);
    for (Object known : placesOnMap()) {
      Map<?, ?> place = (Map<?, ?>) known;
      String at = ((String) place.get("address")).toLowerCase(java.util.Locale.ROOT);
      if (!wanted.isEmpty() && (at.equals(wanted) || at.endsWith(" " + wanted))) {
        return "{\"results\":[{\"geometry\":{\"location\":{\"lat\":" + place.get("latitude") + ",\"lng\":"
            + place.get("longitude") + "}}}],\"status\":\"OK\"}";
      }
    }
    return "{\"results\":[],\"status\":\"ZERO_RESULTS\"}";
  }

  /** The known merchant whose site (see merchantDomain) is the domain, with or without www.; success false for none. */
  String searchDomain(String domain) {
    String wanted = domain == null ? "" : domain.toLowerCase(java.util.Locale.ROOT);
    for (Map.Entry<String, String> merchant : knownMerchants().entrySet()) {
      String site = merchantDomain(merchant.getValue());
      if (site.equals(wanted) || site.equals("www." + wanted)) {
        return "{\"success\":true,\"error\":null,\"merchants\":[{\"ari\":" + quote(merchant.getKey()) + ",\"domain\":" + quote(site)
            + ",\"icon_url\":null,\"image_url\":null,\"instructions\":\"\",\"landing_page\":null,\"name\":" + quote(merchant.getValue())
            + ",\"platform\":\"\",\"product_type\":\"\",\"public_api_key\":\"\",\"searchable_domains\":[" + quote(site) + "],\"offers\":[]}]}";
      }
    }
    return "{\"success\":false,\"error\":\"no merchant has this domain\",\"merchants\":[]}";
  }

  // search:
  /**
   * The search results of the merchants this server knows (each checkout's merchant, once) whose
   * name or ari holds the query, ignoring case; a blank query matches none.
   */
  /**
   * valviro: the filters the merchant browser (and the deals tab) offers: the offer types, the catalog's
   * categories (ids as in categories/v2; none is the default: all merchants) and the orders. The first
   * option of the others is the default; the options the query asks for come back selected.
   */
  static String merchantBrowserFilters(Map<String, String> query) {
    Set<String> names = new LinkedHashSet<>();
    for (Object merchant : merchantCatalog()) {
      names.add(String.valueOf(((Map<?, ?>) merchant).get("category")));
    }
    StringBuilder categories = new StringBuilder();
    for (String name : names) {
      categories.append(categories.length() == 0 ? "" : ",").append(filterOption(name, name.toLowerCase(Locale.ROOT), false, query.get("category")));
    }
    return "{\"filters\":["
        + "{\"title\":\"Offers\",\"id\":\"offer_type\",\"usage\":\"single_select\",\"options\":["
        + filterOption("All", "all", true, query.get("offer_type")) + "]},"
        + "{\"title\":\"Categories\",\"id\":\"category\",\"usage\":\"single_select\",\"options\":[" + categories + "]},"
        + "{\"title\":\"Sort by\",\"id\":\"sort_by\",\"usage\":\"single_select\",\"options\":["
        + filterOption("Name (A-Z)", "name", true, query.get("sort_by")) + ","
        + filterOption("Name (Z-A)", "name_desc", false, query.get("sort_by")) + "]}]}";
  }

  /** valviro: one filter option; selected when asked for, or when it is the default and none is asked. */
  static String filterOption(String title, String id, boolean isDefault, String asked) {
    return "{\"title\":" + quote(title) + ",\"id\":" + quote(id) + ",\"is_selected\":" + isDefault
        + ",\"is_preselected\":" + (asked == null ? isDefault : asked.equals(id)) + "}";
  }

  /** valviro: the merchants this server knows (see knownMerchants), by name (descending for name_desc). */
  String merchantBrowser(String sortBy, String category) {
    List<Map.Entry<String, String>> merchants = new ArrayList<>(knownMerchants().entrySet());
    // shopfeed: a category (the feed's category section, its id the name in lower case) keeps the catalog's merchants of it.
    merchants.removeIf(m -> category != null && (catalogMerchant(m.getKey()) == null
        || !String.valueOf(catalogMerchant(m.getKey()).get("category")).toLowerCase(Locale.ROOT).equals(category)));
    java.util.Comparator<Map.Entry<String, String>> byName = java.util.Comparator.comparing(e -> e.getValue().toLowerCase(java.util.Locale.ROOT));
    merchants.sort("name_desc".equals(sortBy) ? byName.reversed() : byName);
    StringBuilder out = new StringBuilder("{\"merchants\":[");
    for (Map.Entry<String, String> merchant : merchants) {
      if (out.charAt(out.length() - 1) != '[') {
        out.append(',');
      }
      out.append("{\"title\":").append(quote(merchant.getValue()))
          .append(",\"icon_url\":\"\",\"image_url\":\"\",\"action\":{\"type\":\"merchant_detail_page\",")
          .append("\"merchant_detail_page\":{\"merchant_ari\":").append(quote(merchant.getKey())).append("}}}");
    }
    return out.append("],\"featured\":[],\"next_page\":null}").toString();
  }

  String merchantSearch(String query, String host) {
    return canadaMerchants(merchantsMatching(query), host);
  }

  /** merchants: the Canadian search results of these merchants (ari to name), in their order. */
  String canadaMerchants(Map<String, String> merchants, String host) {
    StringBuilder out = new StringBuilder("{\"search_results\":[");
    for (Map.Entry<String, String> merchant : merchants.entrySet()) {
      String ari = quote(merchant.getKey());
      String tracker = "{\"impression\":{\"element_name\":\"canada_search_merchant\",\"merchant_ari\":" + ari
          + "},\"interaction\":{\"element_name\":\"canada_search_merchant\",\"merchant_ari\":" + ari + "}}";
      if (out.charAt(out.length() - 1) != '[') {
        out.append(',');
      }
      Map<?, ?> listed = catalogMerchant(merchant.getKey());
      out.append("{\"type\":\"merchant\",\"title\":").append(quote(merchant.getValue()))
          .append(",\"icon_url\":").append(quote(listed == null ? "" : "http://" + host + MERCHANT_LOGOS + merchant.getKey() + ".png"))
          .append(",\"action\":\"aa_merchant_details_page\",\"merchant_ari\":").append(ari)
          .append(",\"landing_page\":").append(quote(merchantWebsite(merchant.getKey(), merchant.getValue(), host)))
          .append(",\"tracker_v3\":").append(tracker)
          .append(",\"merchant_details_page_content\":{\"modules\":[],\"cta_content\":{\"action\":\"open_url\",\"title\":")
          .append(quote(merchant.getValue())).append(",\"tracker_v3\":").append(tracker).append("}}}");
    }
    return out.append("],\"search_results_title\":null}").toString();
  }

  /** The merchants (ari to name) this server knows (see knownMerchants) whose name or ari holds the query. */
  Map<String, String> merchantsMatching(String query) {
    String wanted = query == null ? "" : query.trim().toLowerCase(java.util.Locale.ROOT);
    Map<String, String> names = new LinkedHashMap<>();
    for (Map.Entry<String, String> merchant : knownMerchants().entrySet()) {
      if (!wanted.isEmpty() && (merchant.getKey() + " " + merchant.getValue()).toLowerCase(java.util.Locale.ROOT).contains(wanted)) {
        names.put(merchant.getKey(), merchant.getValue());
      }
    }
    return names;
  }

  static String searchTracker(String element, String merchantAri) {
    String ari = merchantAri == null ? "null" : quote(merchantAri);
    return "{\"impression\":{\"element_name\":" + quote(element) + ",\"merchant_ari\":" + ari
        + "},\"interaction\":{\"element_name\":" + quote(element) + ",\"merchant_ari\":" + ari + "}}";
  }

  static String plainCopy(String text) {
    return "{\"format\":\"plaintext\",\"value\":" + quote(text) + "}";
  }

  /** The US search's suggestions: each matching merchant, then searching the query itself. */
  String searchSuggestions(String query) {
    StringBuilder out = new StringBuilder("{\"title\":null,\"suggestions\":[");
    if (query != null && !query.isBlank()) {
      for (Map.Entry<String, String> merchant : merchantsMatching(query).entrySet()) {
        out.append("{\"id\":").append(quote(merchant.getKey())).append(",\"layout\":\"MERCHANT_SUGGESTION\",\"merchant_ari\":")
            .append(quote(merchant.getKey())).append(",\"title\":").append(plainCopy(merchant.getValue()))
            .append(",\"action\":{\"action_type\":\"merchant_details\",\"merchant_ari\":").append(quote(merchant.getKey()))
            .append("},\"tracker_v3\":").append(searchTracker("search_merchant_suggestion", merchant.getKey())).append("},");
      }
      out.append("{\"id\":\"search_for\",\"layout\":\"SEARCH_FOR_SUGGESTION\",\"title\":").append(plainCopy(query.trim()))
          .append(",\"tracker_v3\":").append(searchTracker("search_for_suggestion", null)).append("}");
    }
    return out.append("],\"tracker_v3\":").append(searchTracker("search_suggestions", null)).append("}").toString();
  }

  // aisearch:
  /**
   * The AI search's answers (null for another path): "ai" gives the merchants matching the
   * category, each with its checkouts' plans as offers; "suggestions" the names of the merchants
   * this server knows; "ai_disclosures" the terms of the plans.
   */
  String aiSearch(String what, String category) {
    if (what.equals("suggestions")) {
      StringBuilder out = new StringBuilder("[");
      for (String name : new java.util.LinkedHashSet<>(merchantNames().values())) {
        out.append(out.length() > 1 ? "," : "").append(quote(name));
      }
      return out.append("]").toString();
    }
    if (what.equals("ai_disclosures")) {
      String terms = "0% APR: " + Loan.PLAN_LENGTH + " payments every " + Loan.PLAN_DAYS + " days.";
      for (Plan plan : plans(new Checkout(null, 5000, null, "", null))) {
        terms += plan.monthly ? " " + plan.count + " monthly payments at " + plan.apr + "% APR from $50." : "";
      }
      return "{\"disclosures\":{\"format\":\"affirmplaintext\",\"value\":" + quote(terms) + "}}";
    }
    if (!what.equals("ai")) {
      return null;
    }
    StringBuilder out = new StringBuilder("{\"is_success\":true,\"merchant_breakdown\":[");
    for (Map.Entry<String, String> merchant : merchantsMatching(category).entrySet()) {
      Map<Integer, String> offers = new java.util.TreeMap<>();
      for (Checkout checkout : checkouts.values()) {
        for (Plan plan : checkout.merchant.equals(merchant.getKey()) ? plans(checkout) : List.<Plan>of()) {
          offers.putIfAbsent(plan.count, "{\"ari\":" + quote(plan.ari) + ",\"text\":" + quote(plan.monthly
              ? plan.count + " months at " + plan.apr + "% APR" : plan.count + " payments at 0% APR")
              + ",\"apr\":" + quote(plan.apr + "%") + ",\"offer_type\":" + quote(plan.monthly ? "term" : "apr") + "}");
        }
      }
      out.append(out.charAt(out.length() - 1) == '[' ? "" : ",").append("{\"name\":").append(quote(merchant.getValue()))
          .append(",\"icon_url\":\"\",\"merchant_ari\":").append(quote(merchant.getKey())).append(",\"offers\":[")
          .append(String.join(",", offers.values())).append("],\"product_url\":\"\",\"action\":null}");
    }
    return out.append("],\"related_searches\":[],\"shopping_tips\":null}").toString();
  }

  /** uscard: the featured merchants: the catalog's, each with its logo, opening its details page. */
  String featuredMerchants(String host) {
    StringBuilder out = new StringBuilder("{\"merchants\":[");
    for (Map.Entry<String, String> merchant : catalogNames().entrySet()) {
      out.append(out.charAt(out.length() - 1) == '[' ? "" : ",").append("{\"title\":").append(quote(merchant.getValue()))
          .append(",\"action\":{\"type\":\"merchant_detail_page\",\"merchant_detail_page\":{\"merchant_ari\":").append(quote(merchant.getKey()))
          .append("}},\"icon_url\":").append(quote(catalogMerchant(merchant.getKey()) == null ? "" : "http://" + host + MERCHANT_LOGOS + merchant.getKey() + ".png")).append("}");
    }
    return out.append("]}").toString();
  }

  /** uscard: the store search's modules: one logo row of the merchants matching the term (see merchantsMatching), none for no match. */
  String storeSearchModules(String term, String host) {
    Map<String, String> merchants = merchantsMatching(term);
    StringBuilder out = new StringBuilder("[");
    for (Map.Entry<String, String> merchant : merchants.entrySet()) {
      out.append(out.length() == 1 ? "{\"layout\":\"logo_row\",\"title\":\"Stores\",\"entities\":[" : ",").append("{\"title\":").append(quote(merchant.getValue()))
          .append(",\"icon_url\":").append(quote(catalogMerchant(merchant.getKey()) == null ? "" : "http://" + host + MERCHANT_LOGOS + merchant.getKey() + ".png"))
          .append(",\"action\":{\"type\":\"merchant_detail_page\",\"merchant_detail_page\":{\"merchant_ari\":").append(quote(merchant.getKey()))
          .append("}},\"tracking_data\":{},\"labels\":null}");
    }
    return out.append(merchants.isEmpty() ? "]" : "]}]").toString();
  }

  /** The merchants (ari to name) this server knows (see knownMerchants). */
  Map<String, String> merchantNames() {
    return knownMerchants();
  }

  /**
   * The US search's results: an icon row of each catalog category whose name holds the query (opening the
   * merchant browser of that category), then one logo row of the matching merchants; with categories chosen
   * (ids as in categories/v2, comma-separated) only the catalog's merchants of those categories. Its filters
   * are the categories of the matching catalog merchants: a quick filter of each and the filter sheet's
   * category filter of them all, the chosen ones selected.
   */
  String searchResults(String query, String chosenCategories) {
    StringBuilder out = new StringBuilder("{\"modules\":[");
    String wanted = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
    Set<String> chosen = new LinkedHashSet<>();
    for (String id : chosenCategories == null ? new String[0] : chosenCategories.split(",")) {
      if (!id.isBlank()) {
        chosen.add(id.trim());
      }
    }
    Map<String, String> merchants = merchantsMatching(query);
    // The categories (id to name) of the matching catalog merchants, in the catalog's order, and the merchants left
    // once the chosen categories narrow them.
    Map<String, String> categories = new LinkedHashMap<>();
    Map<String, String> shown = new LinkedHashMap<>();
    for (Map.Entry<String, String> merchant : merchants.entrySet()) {
      Map<?, ?> listed = catalogMerchant(merchant.getKey());
      String category = listed == null ? null : String.valueOf(listed.get("category"));
      if (category != null) {
        categories.put(category.toLowerCase(Locale.ROOT), category);
      }
      if (chosen.isEmpty() || category != null && chosen.contains(category.toLowerCase(Locale.ROOT))) {
        shown.put(merchant.getKey(), merchant.getValue());
      }
    }
    Set<String> named = new LinkedHashSet<>();
    for (Object item : merchantCatalog()) {
      String category = String.valueOf(((Map<?, ?>) item).get("category"));
      if (!wanted.isEmpty() && category.toLowerCase(Locale.ROOT).contains(wanted)
          && (chosen.isEmpty() || chosen.contains(category.toLowerCase(Locale.ROOT)))) {
        named.add(category);
      }
    }
    if (!named.isEmpty()) {
      out.append("{\"layout\":\"logo_row_v2\",\"title\":\"Categories\",\"entities\":[");
      for (String category : named) {
        String id = category.toLowerCase(Locale.ROOT);
        out.append(out.charAt(out.length() - 1) == '[' ? "" : ",")
            .append("{\"layout\":\"icon_row_item\",\"action\":{\"action_type\":\"merchant_browser\",\"query_params\":")
            .append(quote("category=" + id)).append("},\"icon_url\":\"\",\"title\":").append(plainCopy(category))
            .append(",\"tracking_data\":null,\"tracker_v3\":").append(searchTracker("search_category", null)).append("}");
      }
      out.append("],\"tracker_v3\":").append(searchTracker("search_categories", null)).append("}");
    }
    if (!shown.isEmpty()) {
      out.append(out.length() > "{\"modules\":[".length() ? "," : "")
          .append("{\"layout\":\"logo_row_v2\",\"title\":\"Search results\",\"entities\":[");
      for (Map.Entry<String, String> merchant : shown.entrySet()) {
        if (out.charAt(out.length() - 1) != '[') {
          out.append(',');
        }
        out.append("{\"layout\":\"logo_row_item_v2\",\"action\":{\"action_type\":\"merchant_details\",\"merchant_ari\":")
            .append(quote(merchant.getKey())).append("},\"icon_url\":\"\",\"title\":").append(plainCopy(merchant.getValue()))
            .append(",\"subtitle\":null,\"subtitle_icon\":null,\"tracking_data\":null,\"tracker_v3\":")
            .append(searchTracker("search_merchant", merchant.getKey())).append(",\"labels\":null}");
      }
      out.append("],\"tracker_v3\":").append(searchTracker("search_results", null)).append("}");
    }
    StringBuilder quick = new StringBuilder();
    StringBuilder options = new StringBuilder();
    for (Map.Entry<String, String> category : categories.entrySet()) {
      String option = "{\"title\":" + quote(category.getValue()) + ",\"id\":" + quote(category.getKey())
          + ",\"is_preselected\":" + chosen.contains(category.getKey()) + "}";
      quick.append(",{\"layout\":\"quick_filter\",\"filter\":{\"title\":\"Category\",\"id\":\"category\",\"usage\":\"multi_select\","
          + "\"default_option\":null,\"options\":[").append(option).append("],\"tracker_v3\":")
          .append(searchTracker("search_quick_filter", null)).append("}}");
      options.append(options.length() == 0 ? "" : ",").append(option);
    }
    String filters = categories.isEmpty() ? "" : "{\"layout\":\"mega_filter\",\"title\":\"Filter stores\",\"tracker_v3\":"
        + searchTracker("search_filters", null) + ",\"filters\":[{\"title\":\"Category\",\"id\":\"category\",\"usage\":\"multi_select\","
        + "\"default_option\":null,\"options\":[" + options + "],\"tracker_v3\":" + searchTracker("search_category_filter", null) + "}]}" + quick;
    return out.append("],\"filters\":[").append(filters).append("],\"query\":").append(quote(query == null ? "" : query)).append("}").toString();
  }

  static Map<String, String> queryOf(String rawQuery) {
    Map<String, String> query = new LinkedHashMap<>();
    for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
      int at = pair.indexOf('=');
      if (at > 0) {
        query.put(URLDecoder.decode(pair.substring(0, at), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
      }
    }
    return query;
  }

  /**
   * The checkout's page: what is bought where, and the two answers. Each message to the app goes
   * through the envelope's bridge as {protocolVersion, channel, event, frameId, data}.
   */
  static String checkoutPage(Checkout checkout) {
    String merchant = (checkout.merchantName == null ? checkout.merchant : checkout.merchantName)
        .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    String ids = "{checkout_ari:" + quote(checkout.ari) + ",public_api_key:" + quote(checkout.publicApiKey) + "}";
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
        + "<h1>" + merchant + "</h1><p>" + String.format("%d.%02d", checkout.amount / 100, checkout.amount % 100) + "</p>"
        + "<button id=\"confirm\" onclick=\"answer('confirm')\">Confirm</button>"
        + "<button id=\"cancel\" onclick=\"answer('cancel')\">Cancel</button><p id=\"error\"></p>"
        + "<script>"
        + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'checkout'};"
        + "if(data){m.data=data;}postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}"
        + "function answer(what){fetch('/products/checkout/'+what,{method:'POST',body:JSON.stringify(" + ids + ")})"
        + ".then(function(r){return r.json().then(function(j){if(!r.ok){throw new Error(j.message);}return j;});})"
        + ".then(function(j){send('envelope/response/data',what=='confirm'?{user_action:'finish',card_type:j.card_type}:{user_action:'cancel'});})"
        + ".catch(function(e){document.getElementById('error').textContent=e.message;});}"
        + "send('envelope/load');send('envelope/mount');"
        + "</script></body></html>";
  }

  // payments: the repayment envelope's page (RepaymentExperience) and the payments it takes.

  /**
   * The user's current loans the repayment page is about: the loan of this ari, or for bulk
   * autopay without one all of them; none for another user's loan or a paid-off one.
   */
  List<Loan> repaymentLoans(User user, String chargeAri, String context) {
    if (chargeAri == null) {
      return context.equals("bulk_autopay") ? loansOf(user, true) : List.of();
    }
    Loan loan = loanOf(user, chargeAri);
    return loan == null || loan.paid >= loan.amount ? List.of() : List.of(loan);
  }

  /** Pays the loan's next payment: its paid amount grows by it (paid off after the last one). */
  static String payNext(Loan loan) {
    long amount = installment(loan, paidPayments(loan));
    loan.paid += amount;
    loan.payments.add(new long[] {System.currentTimeMillis(), amount});
    loan.futurepayId = null; // cardloan: the payment scheduled for a later day is paid now
    if (loan.paid >= loan.amount && loan.paidOff == 0) {
      loan.paidOff = System.currentTimeMillis();
    }
    return "{\"success\":true,\"amount\":" + amount + ",\"paid\":" + loan.paid + ",\"status\":" + quote(status(loan)) + "}";
  }

  /** cardloan: the latest day the loan's next payment can be scheduled for: its due date. */
  static long maxFuturepayDate(Loan loan) {
    return due(loan, Math.min(paidPayments(loan), Loan.PLAN_LENGTH - 1));
  }

  /**
   * cardloan: the repayment page's Pay: the next payment now (no day, or today), or scheduled for a later day
   * (yyyy-MM-dd) up to its due date; another day is refused ({message}).
   */
  static String payOrSchedule(Loan loan, Object date) {
    java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
    java.time.LocalDate last = java.time.Instant.ofEpochMilli(maxFuturepayDate(loan)).atZone(java.time.ZoneOffset.UTC).toLocalDate();
    java.time.LocalDate day;
    try {
      day = date instanceof String && !((String) date).isEmpty() ? java.time.LocalDate.parse((String) date) : today;
    } catch (java.time.format.DateTimeParseException e) {
      day = null;
    }
    if (day != null && day.equals(today)) {
      return payNext(loan);
    }
    if (day == null || day.isBefore(today) || day.isAfter(last)) {
      return "{\"message\":" + quote("Choose a day from today to " + shown(maxFuturepayDate(loan)) + ".") + "}";
    }
    loan.futurepayId = "futurepay-" + UUID.randomUUID();
    loan.futurepayDate = day.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
    return "{\"success\":true,\"scheduled\":" + quote(day.toString()) + "}";
  }

  /** The loan detail page's autopay row: on or off, its button opens the repayment page's autopay. */
  static String autopayModule(Loan loan) {
    return ",\"autopay\":{\"name\":\"autopay\",\"data\":{\"icon\":{\"iconIdentifier\":"
        + quote(loan.autopay ? "AutopayEnabled" : "AutopayDisabled") + "},\"status\":" + plain("Autopay")
        + ",\"enabled\":" + loan.autopay + ",\"linkLabel\":" + plain("Autopay") + ",\"buttonLabel\":"
        + plain(loan.autopay ? "Manage" : "Turn on") + ",\"action\":{\"name\":\"AUTOPAY\",\"data\":{\"loanAri\":"
        + quote(loan.ari) + "}}}}";
  }

  // payflows: the native payment and autopay pages' calls, and the merchant's charge of a one-time card.

  /** The user's instrument (its JSON) of this id, or null. */
  static String instrumentOf(User user, Object id) {
    for (String instrument : user.instruments) {
      if (id instanceof String && instrument.startsWith("{\"id\":" + quote((String) id) + ",")) {
        return instrument;
      }
    }
    return null;
  }

  /** The user's current loans whose autopay pays from the instrument of this id. */
  List<Loan> autopayLoans(User user, String instrumentId) {
    List<Loan> paying = new ArrayList<>();
    for (Loan loan : loansOf(user, true)) {
      if (loan.autopay && loan.autopayInstrument != null && loan.autopayInstrument.startsWith("{\"id\":" + quote(instrumentId) + ",")) {
        paying.add(loan);
      }
    }
    return paying;
  }

  /** The instruments with their autopay_count: how many current loans autopay pays from each. */
  List<String> withAutopayCounts(User user, List<String> instruments) {
    List<String> counted = new ArrayList<>();
    for (String instrument : instruments) {
      String id = instrument.substring("{\"id\":\"".length(), instrument.indexOf('"', "{\"id\":\"".length()));
      counted.add(instrument.replace("\"autopay_count\":0}", "\"autopay_count\":" + autopayLoans(user, id).size() + "}"));
    }
    return counted;
  }

  /**
   * The instrument's autopay: its loans (with their next payment date; none: null), the user's other
   * instruments and the autopay authorization's disclosure page.
   */
  String autopayReplacement(User user, String instrument, List<Loan> paying, String host) {
    StringBuilder charges = new StringBuilder();
    for (Loan loan : paying) {
      charges.append(charges.length() > 0 ? "," : "").append("{\"id\":").append(quote(loan.ari)).append(",\"merchant_name\":")
          .append(quote(merchantName(loan))).append(",\"automatic_payment_type\":\"legacy_autopay\",\"next_payment_date\":")
          .append(quote(iso(due(loan, paidPayments(loan))))).append('}');
    }
    List<String> others = new ArrayList<>(withAutopayCounts(user, user.instruments));
    others.removeIf(other -> other.startsWith(instrument.substring(0, instrument.indexOf(',') + 1)));
    return "{\"charges\":" + (paying.isEmpty() ? "null" : "[" + charges + "]") + ",\"candidate_instruments\":[" + String.join(",", others)
        + "],\"supported_instrument_types\":[\"ach\",\"debit_card\"],\"autopay_authorization_disclosure_url\":"
        + quote("http://" + host + "/disclosures/autopay_authorization")
        + ",\"one_time_authorization_disclosure_url\":null}";
  }

  /**
   * Authorizes the active one-time card of a loan at this merchant whose number, expiry and CVV the
   * request gives; null (declined) for any other card.
   */
  Loan chargeCard(String merchantAri, Map<?, ?> request) {
    for (Loan loan : loans.values()) {
      Card card = loan.card;
      if (card != null && loan.merchant.equals(merchantAri) && card.status.equals("active")
          && card.number.equals(digits(request.get("number"))) && card.cvv.equals(digits(request.get("cvv")))
          && card.expiration.equals(digits(request.get("expiration")))) {
        card.status = "authorized";
        card.spent = request.get("amount") instanceof Double charged && charged > 0 && charged < loan.amount ? charged.longValue() : loan.amount;
        return loan;
      }
    }
    return null;
  }

  /**
   * A transfer: for each charge, the user's current loan, its payment token and an amount up to what
   * is left, paid from one of the user's instruments; its id, or a 400 naming what was refused.
   */
  String[] transfer(User user, Map<?, ?> request) {
    Map<?, ?> charges = request.get("charges") instanceof Map ? (Map<?, ?>) request.get("charges") : Map.of();
    Map<?, ?> tokens = request.get("charge_transfer_tokens") instanceof Map ? (Map<?, ?>) request.get("charge_transfer_tokens") : Map.of();
    if (instrumentOf(user, request.get("instrument_id")) == null) {
      return fieldError("instrument_id", "Choose one of your payment methods.");
    }
    List<Loan> paying = new ArrayList<>();
    for (Map.Entry<?, ?> charge : charges.entrySet()) {
      Loan loan = loanOf(user, String.valueOf(charge.getKey()));
      long amount = charge.getValue() instanceof Number ? ((Number) charge.getValue()).longValue() : 0;
      if (loan == null || !loan.paymentToken.equals(tokens.get(charge.getKey())) || amount <= 0 || amount > loan.amount - loan.paid) {
        return fieldError("charges", "This payment can't be made.");
      }
      paying.add(loan);
    }
    if (paying.isEmpty()) {
      return fieldError("charges", "This payment can't be made.");
    }
    for (Loan loan : paying) {
      loan.paid += ((Number) charges.get(loan.ari)).longValue();
      loan.payments.add(new long[] {System.currentTimeMillis(), ((Number) charges.get(loan.ari)).longValue()});
      if (loan.paid >= loan.amount && loan.paidOff == 0) {
        loan.paidOff = System.currentTimeMillis();
      }
    }
    return new String[] {"{\"id\":" + quote("transfer-" + UUID.randomUUID()) + "}", "201"};
  }

  /** Turns autopay on for these loans. */
  static String enrolAutopay(List<Loan> chosen) {
    for (Loan loan : chosen) {
      loan.autopay = true;
    }
    return "{\"success\":true,\"loans\":" + chosen.size() + "}";
  }

  /**
   * The repayment page: the loan's next payment with Pay and Cancel (single_payment), or autopay
   * for the loans with Turn on and Cancel. After the server took the answer it sends the app the
   * data RepaymentDataHandler reads ({success, showJaldelin}) and closes the envelope; Cancel
   * only closes it.
   */
  static String repaymentPage(List<Loan> chosen, String context) {
    boolean pay = context.equals("single_payment");
    Loan loan = chosen.get(0);
    String what = pay ? "Next payment " + dollars(installment(loan, paidPayments(loan))) + " to " + merchantName(loan)
        : chosen.size() == 1 ? "Autopay for " + merchantName(loan) : "Autopay for " + chosen.size() + " loans";
    String ids = context.equals("bulk_autopay") ? "{}" : "{charge_ari:" + quote(loan.ari)
        + (pay ? ",date:document.getElementById('date').value" : "") + "}";
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
        + "<p>" + what.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</p>"
        // cardloan: the payment can be scheduled for a later day, up to its due date.
        + (pay ? "<label>Pay on <input id=\"date\" type=\"date\" min=\"" + java.time.LocalDate.now(java.time.ZoneOffset.UTC)
            + "\" max=\"" + java.time.Instant.ofEpochMilli(maxFuturepayDate(loan)).atZone(java.time.ZoneOffset.UTC).toLocalDate()
            + "\"></label>" : "")
        + "<button id=\"ok\" onclick=\"answer()\">" + (pay ? "Pay" : "Turn on") + "</button>"
        + "<button id=\"cancel\" onclick=\"send('envelope/close')\">Cancel</button><p id=\"error\"></p>"
        + "<script>"
        + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'repayment'};"
        + "if(data){m.data=data;}postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}"
        + "function answer(){fetch('/products/repayment/" + (pay ? "pay" : "autopay") + "',{method:'POST',body:JSON.stringify(" + ids + ")})"
        + ".then(function(r){return r.json().then(function(j){if(!r.ok){throw new Error(j.message);}return j;});})"
        + ".then(function(j){send('envelope/response/data',{success:true,showJaldelin:false});send('envelope/close');})"
        + ".catch(function(e){document.getElementById('error').textContent=e.message;});}"
        + "send('envelope/load');send('envelope/mount');"
        + "</script></body></html>";
  }

  /** The gates file, read on each call so that edits show at the next poll; none means all off. */
  Map<?, ?> readGates() {
    try {
      Object json = new Json(Files.readString(gatesFile)).value();
      return json instanceof Map ? (Map<?, ?>) json : Map.of();
    } catch (IOException e) {
      return Map.of();
    }
  }

  // loans: the loans of confirmed checkouts, their payment plan and the app's views of them.

  /** The confirmed checkout becomes its user's loan; it is paid with a new one-time card unless debit+. */
  Loan loanFrom(Checkout checkout, boolean debitPlus) {
    Loan loan = new Loan(checkout.userId, checkout.amount, checkout.merchantName, checkout.merchant);
    if (!debitPlus) {
      loan.card = new Card(loan.created);
    }
    loans.put(loan.ari, loan);
    return loan;
  }

  /** The user's loan of this ari, or null (another user's loan too). */
  Loan loanOf(User user, String ari) {
    Loan loan = loans.get(ari);
    return loan != null && loan.userId.equals(user.id) ? loan : null;
  }

  /** cardlinks: the user's loan whose open dispute has this access code, or null. */
  Loan disputedLoanOf(User user, String code) {
    for (Loan loan : loans.values()) {
      if (loan.userId.equals(user.id) && code.equals(loan.disputeCode)) {
        return loan;
      }
    }
    return null;
  }

  /** The user's loan paid with the card of this id, or null. */
  Loan loanOfCard(User user, String cardId) {
    for (Loan loan : loans.values()) {
      if (loan.card != null && loan.card.id.equals(cardId) && loan.userId.equals(user.id)) {
        return loan;
      }
    }
    return null;
  }

  /** The user's loans, newest first: the current ones (not all paid back) or the past ones. */
  List<Loan> loansOf(User user, boolean current) {
    List<Loan> list = new ArrayList<>();
    for (Loan loan : loans.values()) {
      if (loan.userId.equals(user.id) && (loan.paid < loan.amount) == current && (loan.mci == null || !loan.mci.status.equals("cancelled"))
          && (loan.card == null || !loan.card.status.equals("canceled"))) { // an unloaded card's loan is cancelled
        list.add(loan);
      }
    }
    list.sort((a, b) -> Long.compare(b.created, a.created));
    return list;
  }

  // cardpages:
  /** cardpages: a purchase paid with the Debit+ card (a confirmed checkout of a card holder). */
  static final class CardPurchase {
    final String uuid = "txn-" + UUID.randomUUID();
    final long amount;
    final String merchantName;
    final long created = System.currentTimeMillis();
    final String checkoutAri;

    CardPurchase(Checkout checkout) {
      this.checkoutAri = checkout.ari;
      this.amount = checkout.amount;
      this.merchantName = checkout.merchantName != null ? checkout.merchantName : checkout.merchant;
    }
  }

  /** cardpages: each card holder's card purchases, oldest first, by user id. */
  final Map<String, List<CardPurchase>> cardPurchases = new ConcurrentHashMap<>();

  List<CardPurchase> cardPurchasesOf(User user) {
    return cardPurchases.computeIfAbsent(user.id, id -> Collections.synchronizedList(new ArrayList<>()));
  }

  /**
   * checklist: the card's first-use checklist: the card in a digital wallet (as the app says), its PIN set,
   * a first purchase paid with it and the physical card mailed, each done or not from the holder's state; each
   * item's action names the page it opens (the PIN's: card management).
   */
  String ftueChecklist(User user, boolean cardInWallet) {
    String[][] tasks = {
        {"add_to_wallet", "Add your card to a digital wallet", String.valueOf(cardInWallet), "add_to_digital_wallet"},
        {"set_pin", "Set your card's PIN", String.valueOf(user.cardPin != null), "open_manage_card"},
        {"first_purchase", "Make your first purchase with the card", String.valueOf(!cardPurchasesOf(user).isEmpty()), "card_tab"},
        {"physical_card", "Get your physical card", String.valueOf(user.physicalCard != null), "activate_physical_card"}};
    StringBuilder items = new StringBuilder();
    int done = 0;
    for (String[] task : tasks) {
      done += Boolean.parseBoolean(task[2]) ? 1 : 0;
      items.append(items.length() == 0 ? "" : ",").append("{\"icon\":\"checklist\",\"action\":{\"message\":").append(quote(task[1]))
          .append(",\"value\":").append(quote(task[3])).append(",\"type\":\"checklist_item\",\"data\":null,\"tracking_event\":null},\"identifier\":")
          .append(quote(task[0])).append(",\"completion_copy\":null,\"completion_page_name\":null,\"completed\":").append(task[2])
          .append(",\"locked\":false,\"subtext\":null}");
    }
    return "{\"entry_cta\":{\"total_tasks\":" + tasks.length + ",\"tasks_completed\":" + done
        + ",\"copy\":{\"value\":\"Get started with your card\",\"format\":\"plaintext\"},\"subtitle\":null},"
        + "\"copy\":{\"title\":{\"value\":\"Get started with your card\",\"format\":\"plaintext\"},\"description\":null,"
        + "\"terms\":null,\"countdown\":null,\"page_name\":\"ftue_checklist\"},\"checklist_items\":[" + items + "],"
        + "\"checklist_complete_copy\":{\"icon\":null,\"lottie_animation_json_string\":null,"
        + "\"title\":{\"value\":\"You're all set\",\"format\":\"plaintext\"},"
        + "\"description\":{\"value\":\"You've done everything on your card's checklist.\",\"format\":\"plaintext\"},"
        + "\"cta\":{\"message\":\"Done\",\"value\":null,\"type\":\"dismiss\",\"data\":null,\"tracking_event\":null},"
        + "\"secondary_cta\":null,\"page_name\":\"ftue_checklist_complete\"},\"user_completed_checklist\":"
        + (done == tasks.length) + ",\"pay_now_story\":null}";
  }

  /** cardpages: the user's card purchase of this id, or null. */
  CardPurchase cardPurchaseOf(User user, String uuid) {
    synchronized (cardPurchasesOf(user)) {
      for (CardPurchase purchase : cardPurchasesOf(user)) {
        if (purchase.uuid.equals(uuid)) {
          return purchase;
        }
      }
    }
    return null;
  }

  /** the user's card purchase paid in the checkout of this ari, or null. */
  CardPurchase cardPurchaseOfCheckout(User user, String checkoutAri) {
    synchronized (cardPurchasesOf(user)) {
      for (CardPurchase purchase : cardPurchasesOf(user)) {
        if (purchase.checkoutAri.equals(checkoutAri)) {
          return purchase;
        }
      }
    }
    return null;
  }

  //
  /** the users (ids) whose card and savings were made one account (activate_affirm_account). */
  final Set<String> activatedAccounts = ConcurrentHashMap.newKeySet();

  static String accountAgreement(String host) {
    return "http://" + host + "/legal/account_agreement";
  }

  /**
   * the account upsell: to a Debit+ holder whose account is not one yet, the account with its
   * agreement; its button activates it when the holder has savings, else opens the savings sign-up.
   * None (null) for anyone else.
   */
  String accountUpsell(User user, String host) {
    if (user.debitPlusCard == null || activatedAccounts.contains(user.id)) {
      return "{\"affirm_account_upsell\":null}";
    }
    String section = "{\"title\":" + text("Card and savings together") + ",\"body\":"
        + text("Pay with the card from your savings balance.") + ",\"icon\":null}";
    return "{\"affirm_account_upsell\":{\"title\":" + text("One account for your card and savings") + ",\"subtitle\":"
        + text(user.savingsAccount ? "Your savings account is ready to join your card." : "Open a savings account to join it to your card.")
        + ",\"details\":[" + section + "],\"apy_disclosure\":null,\"disclosure\":" + text("By going on you accept the account agreement.")
        + ",\"disclosure_url\":" + quote(accountAgreement(host)) + ",\"cta\":{\"message\":"
        + quote(user.savingsAccount ? "Activate account" : "Open savings") + ",\"value\":"
        + quote(user.savingsAccount ? "activate_affirm_account" : "affirm_account_onboarding")
        + ",\"type\":\"button\",\"data\":null,\"tracking_event\":null,\"tracker_v3\":null},\"tracking_event\":null}}";
  }

  /** makes the holder's card and savings one account, once its agreement (the upsell's) is accepted. */
  boolean activateAccount(User user, Object agreement, String host) {
    if (user.debitPlusCard == null || !user.savingsAccount || !accountAgreement(host).equals(agreement)) {
      return false;
    }
    activatedAccounts.add(user.id);
    return true;
  }

  /** a loan paid with a one-time card names the card first in its list item's description. */
  static String vcnDescription(Loan loan) {
    return loan.card == null ? "" : "Example Virtual Card \u2022" + loan.card.number.substring(loan.card.number.length() - 4) + " \u00b7 ";
  }

  /**
   * refunds the unused funds of the loan's one-time card: only an unused (active) card, for
   * its whole credit amount; the card is canceled and the loan with it (it leaves the loan lists); or a
   * charged card's unused funds, for that amount.
   */
  static boolean unloadCard(Loan loan, Object credit) {
    long unused = unusedFunds(loan);
    if (unused > 0 && credit instanceof Double && ((Double) credit).longValue() == unused) {
      // the loan detail's refund (VCN_REFUND) of what the merchant left unused on the card: the
      // loan keeps what was spent, as the release (unload_eligible_amount) does.
      loan.amount -= unused;
      return true;
    }
    if (loan.card == null || !loan.card.status.equals("active") || !(credit instanceof Double)
        || ((Double) credit).longValue() != loan.amount) {
      return false;
    }
    loan.card.status = "canceled";
    return true;
  }

  /**
   * the income refresh (IncomeRefreshResponse): the yearly income given again decides a
   * new guarantee as the guarantee flow does; its original_amount is the guarantee standing before
   * (0 when none stands), and the success screen says whether it grew. A user the identity check
   * does not pass, or whose new guarantee is below the minimum, is declined (the guarantee stays).
   */
  static String refreshIncome(User user, Map<?, ?> request) {
    if (!(request.get("income") instanceof Double) || (Double) request.get("income") < 0) {
      throw new IllegalArgumentException("income missing");
    }
    long now = System.currentTimeMillis();
    long original = user.decidedUntil > now ? user.guaranteeCents : 0;
    long income = ((Double) request.get("income")).longValue();
    long cents = Math.min(GUARANTEE_CAP_CENTS, income * GUARANTEE_PERCENT / 100 / GUARANTEE_STEP_CENTS * GUARANTEE_STEP_CENTS);
    if (!verified(user) || cents < GUARANTEE_MIN_CENTS) {
      return "{\"original_amount\":" + original + ",\"updated_amount\":null,\"decision\":\"declination\",\"success_screen\":null}";
    }
    user.annualIncomeCents = income;
    user.guaranteeCents = cents;
    user.declineReason = null;
    user.deciderAri = "decider-" + UUID.randomUUID();
    user.decidedUntil = now + DECISION_MILLIS;
    String screen = cents > original ? "jaldelin_increased" : cents < original ? "jaldelin_decreased" : "jaldelin_no_change";
    return "{\"original_amount\":" + original + ",\"updated_amount\":" + cents + ",\"decision\":\"approval\""
        + ",\"success_screen\":" + quote(screen) + "}";
  }

  //
  /** a merchant's refund to the card, until the holder matches it to a purchase. */
  static final class CardRefund {
    final String uuid = "refund-" + UUID.randomUUID();
    final CardPurchase purchase;
    final long amount;
    /** when the merchant refunded (the card activity's refund row is of that time) */
    final long created = System.currentTimeMillis();
    /** the card purchase the holder matched the refund to, or null while unmatched */
    String matchedTo;

    CardRefund(CardPurchase purchase, long amount) {
      this.purchase = purchase;
      this.amount = amount;
    }
  }

  /** each card holder's refunds, by user id. */
  final Map<String, List<CardRefund>> cardRefunds = new ConcurrentHashMap<>();

  List<CardRefund> cardRefundsOf(User user) {
    return cardRefunds.computeIfAbsent(user.id, id -> Collections.synchronizedList(new ArrayList<>()));
  }

  CardRefund cardRefundOf(User user, String uuid) {
    synchronized (cardRefundsOf(user)) {
      for (CardRefund refund : cardRefundsOf(user)) {
        if (refund.uuid.equals(uuid)) {
          return refund;
        }
      }
    }
    return null;
  }

  /**
   * the refund's matches, the card purchases at the refunded merchant (GET), and its
   * match to one of them (POST {transaction_id}), which opens that purchase's page; {body, status}.
   * A matched or unknown refund answers refund_not_found.
   */
  String[] refundMatchCall(User user, CardRefund refund, String method, String body) {
    if (refund == null || refund.matchedTo != null) {
      return new String[] {"{\"error_reason\":\"refund_not_found\",\"copy\":" + refundCopy("No refund to match",
          refund == null ? "This refund is not yours or does not exist." : "This refund is matched already.", "Close") + "}", "404"};
    }
    List<CardPurchase> matches = new ArrayList<>();
    synchronized (cardPurchasesOf(user)) {
      for (CardPurchase purchase : cardPurchasesOf(user)) {
        if (purchase.merchantName.equals(refund.purchase.merchantName) && purchase.amount >= refund.amount) {
          matches.add(purchase);
        }
      }
    }
    String amount = String.format(Locale.ROOT, "$%d.%02d", refund.amount / 100, refund.amount % 100);
    if (method.equals("GET")) {
      StringBuilder list = new StringBuilder();
      for (CardPurchase purchase : matches) {
        list.append(list.length() > 0 ? "," : "").append("{\"purchase_date\":").append(quote(iso(purchase.created)))
            .append(",\"amount\":").append(purchase.amount).append(",\"currency_code\":\"USD\",\"apr\":\"0%\"")
            .append(",\"transaction_id\":").append(quote(purchase.uuid)).append(",\"merchant_name\":")
            .append(quote(purchase.merchantName)).append("}");
      }
      return new String[] {"{\"copy\":{\"title\":" + text("Match your refund") + ",\"merchant_refund_info\":"
          + text(refund.purchase.merchantName + " refunded " + amount + " to your card.") + ",\"disclaimer\":"
          + text("Choose the purchase it refunds.") + ",\"more_information\":" + text("The refund goes back to that purchase.")
          + ",\"cta\":" + text("Match refund") + "},\"matches\":[" + list + "],\"transfer_option\":{\"header\":"
          + text("Keep it on your card") + ",\"description\":" + text("Match it to no purchase.") + "}}", "200"};
    }
    Object chosen = ((Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value()).get("transaction_id");
    for (CardPurchase purchase : matches) {
      if (purchase.uuid.equals(chosen)) {
        refund.matchedTo = purchase.uuid;
        return new String[] {"{\"copy\":" + refundCopy("Refund matched", "The " + amount + " refund is matched to your "
            + purchase.merchantName + " purchase.", "See the purchase") + ",\"redirect_screen_type\":\"card_transaction\""
            + ",\"redirect_screen_data\":" + quote(purchase.uuid) + "}", "200"};
      }
    }
    return new String[] {"{\"error_reason\":\"unknown_error\",\"copy\":" + refundCopy("Choose a purchase",
        "Choose the purchase this refund is for.", "Close") + "}", "400"};
  }

  static String refundCopy(String header, String description, String cta) {
    return "{\"header\":" + text(header) + ",\"description\":" + text(description) + ",\"cta\":" + text(cta) + "}";
  }

  /**
   * cardpages: the user's Debit+ activities: the card purchases (card_transaction, paid in full,
   * under the all and paid_in_full filters), the merchants' refunds to the card (refund, under all
   * and refund) and the transfers from the linked bank to the card (ach_transfer, under all and
   * ach_transfer), newest first, then the loans (loanActivities).
   */
  String cardActivities(User user, String filter) {
    List<Object[]> rows = new ArrayList<>();
    if (filter == null || filter.equals("all") || filter.equals("paid_in_full")) {
      List<CardPurchase> list;
      synchronized (cardPurchasesOf(user)) {
        list = new ArrayList<>(cardPurchasesOf(user));
      }
      Collections.reverse(list);
      for (CardPurchase purchase : list) {
        rows.add(new Object[] {purchase.created, "{\"activity_type\":\"card_transaction\",\"amount\":"
            + purchase.amount + ",\"created_at\":" + quote(iso(purchase.created))
            + ",\"currency_code\":\"USD\",\"billing_descriptor\":" + quote(purchase.merchantName)
            + ",\"uuid\":" + quote(purchase.uuid) + ",\"card_type\":\"virtual\","
            + "\"transaction_state\":\"settled\",\"card_tab_transaction_feed_copy\":{\"title\":{\"value\":"
            + quote(purchase.merchantName) + ",\"format\":\"plaintext\"},\"cta\":null,"
            + "\"amount\":" + purchase.amount + "}}"});
      }
    }
    if (filter == null || filter.equals("all") || filter.equals("refund")) {
      // a refund row (pay_now_refund, which the app takes for a refund): its merchant, amount and day.
      List<CardRefund> list;
      synchronized (cardRefundsOf(user)) {
        list = new ArrayList<>(cardRefundsOf(user));
      }
      Collections.reverse(list);
      for (CardRefund refund : list) {
        rows.add(new Object[] {refund.created, "{\"activity_type\":\"refund\",\"amount\":" + refund.amount
            + ",\"created_at\":" + quote(iso(refund.created)) + ",\"currency_code\":\"USD\",\"billing_descriptor\":"
            + quote(refund.purchase.merchantName) + ",\"uuid\":" + quote(refund.uuid) + ",\"card_type\":\"virtual\","
            + "\"transaction_state\":\"settled\",\"card_tab_transaction_feed_copy\":{\"title\":{\"value\":"
            + quote(refund.purchase.merchantName) + ",\"format\":\"plaintext\"},\"cta\":{\"value\":"
            + quote(refund.matchedTo == null ? "Refund" : "Refund matched") + ",\"format\":\"plaintext\"},"
            + "\"cta_type\":\"pay_now_refund\",\"amount\":" + refund.amount + "}}"});
      }
    }
    if (filter == null || filter.equals("all") || filter.equals("ach_transfer")) {
      // a transfer from the linked bank to the card (money in: a positive amount), in process until it arrives.
      List<Object[]> list;
      synchronized (user.nsfTransfers) {
        list = new ArrayList<>(user.nsfTransfers);
      }
      Collections.reverse(list);
      String bank = user.linkedBankAccount == null ? "Your bank account" : user.linkedBankAccount;
      for (Object[] transfer : list) {
        long at = (Long) transfer[2];
        boolean arriving = nsfArrival(at) > System.currentTimeMillis();
        rows.add(new Object[] {at, "{\"activity_type\":\"ach_transfer\",\"account_name\":" + quote(bank)
            + ",\"amount\":" + transfer[1] + ",\"currency_code\":\"USD\",\"created_at\":" + quote(iso(at))
            + ",\"transfer_date\":" + quote(iso(nsfArrival(at))) + ",\"transfer_type\":null,\"uuid\":" + quote((String) transfer[0])
            + ",\"card_tab_transaction_feed_copy\":{\"title\":{\"value\":" + quote("Transfer from " + bank)
            + ",\"format\":\"plaintext\"},\"cta\":{\"value\":" + quote(arriving ? "Arrives " + shown(nsfArrival(at)) : "Arrived")
            + ",\"format\":\"plaintext\"},\"cta_type\":" + (arriving ? "\"ach_in_process\"" : "null")
            + ",\"amount\":" + transfer[1] + "}}"});
      }
    }
    // Newest first (each list is newest first already, so rows of one time keep that order).
    rows.sort((a, b) -> Long.compare((Long) b[0], (Long) a[0]));
    StringBuilder json = new StringBuilder("[");
    for (Object[] row : rows) {
      json.append(json.length() > 1 ? "," : "").append(row[1]);
    }
    String loans = loanActivities(user, filter);
    return json.length() == 1 ? loans : loans.length() == 2 ? json.append("]").toString()
        : json.append(",").append(loans, 1, loans.length()).toString();
  }

  /**
   * cardpages: a card purchase's page: merchant, amount and day; its spending-limit link sends the app
   * redirectToSyroRenLimit (the app opens the card's limits), Close ends the envelope.
   */
  /**
   * profile: the e-mail change page: the user's address and a field for the new one. Save changes
   * it (PUT /api/v2/users/ID/update_verification_email: kept unverified, the link mailed there) and
   * closes the envelope; a refused address shows the server's message.
   */
  static String emailChangePage(User user) {
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
        + "<p>" + (user.email == null ? "" : user.email).replace("&", "&amp;").replace("<", "&lt;") + "</p>"
        + "<input id=\"email\" type=\"email\"><button id=\"save\" onclick=\"save()\">Save</button>"
        + "<button id=\"cancel\" onclick=\"send('envelope/close')\">Cancel</button><p id=\"error\"></p>"
        + "<script>"
        + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'email-verification'};"
        + "if(data){m.data=data;}postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}"
        + "function save(){fetch('/api/v2/users/" + user.id + "/update_verification_email',{method:'PUT',"
        + "body:JSON.stringify({email:document.getElementById('email').value})})"
        + ".then(function(r){return r.json().then(function(j){if(!r.ok){throw new Error(j.message);}send('envelope/close');});})"
        + ".catch(function(e){document.getElementById('error').textContent=e.message;});}"
        + "send('envelope/load');send('envelope/mount');"
        + "</script></body></html>";
  }

  /** profile: keeps a mailing address (line1, line2, city, two-letter state, 5-digit zipcode) as the user's home address; else why not. */
  static String saveMailingAddress(User user, Map<?, ?> request) {
    Map<String, String> address = new LinkedHashMap<>();
    for (String key : new String[] {"line1", "line2", "city", "state", "zipcode"}) {
      address.put(key, request.get(key) == null ? "" : String.valueOf(request.get(key)).trim());
    }
    if (address.get("line1").isEmpty() || address.get("city").isEmpty()) {
      return "the street and the city are needed";
    } else if (!address.get("state").matches("[A-Za-z]{2}") || !address.get("zipcode").matches("[0-9]{5}")) {
      return "the state is two letters, the zip code five digits";
    }
    address.put("state", address.get("state").toUpperCase(Locale.ROOT));
    user.address = address;
    return null;
  }

  /**
   * profile: the mailing address page: the user's address and its fields. Save keeps it (POST to the
   * page), then tells the app {success: true} and closes the envelope; a refused one shows why.
   */
  static String mailingAddressPage(User user) {
    return addressPage(user.address, "/u/settings/mailing-address", "mailingAddress");
  }

  /** The page of an address (its fields, Save posting them to pagePath) in the envelope frameId. */
  static String addressPage(Map<?, ?> address, String pagePath, String frameId) {
    StringBuilder fields = new StringBuilder();
    for (String key : new String[] {"line1", "line2", "city", "state", "zipcode"}) {
      Object value = address == null ? null : address.get(key);
      fields.append("<input id=\"").append(key).append("\" value=\"")
          .append(value == null ? "" : String.valueOf(value).replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")).append("\">");
    }
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>" + fields
        + "<button id=\"save\" onclick=\"save()\">Save</button>"
        + "<button id=\"cancel\" onclick=\"send('envelope/close')\">Cancel</button><p id=\"error\"></p>"
        + "<script>"
        + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'" + frameId + "'};"
        + "if(data){m.data=data;}postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}"
        + "function save(){var a={};['line1','line2','city','state','zipcode'].forEach(function(k){a[k]=document.getElementById(k).value;});"
        + "fetch('" + pagePath + "',{method:'POST',body:JSON.stringify(a)})"
        + ".then(function(r){return r.json().then(function(j){if(!r.ok){throw new Error(j.message);}"
        + "send('envelope/response/data',{success:true});send('envelope/close');});})"
        + ".catch(function(e){document.getElementById('error').textContent=e.message;});}"
        + "send('envelope/load');send('envelope/mount');"
        + "</script></body></html>";
  }

  /** the card's statements page: a link for each month closed since the card account opened, newest first. */
  static String cardStatementsPage(User user) {
    StringBuilder list = new StringBuilder();
    for (java.time.YearMonth month : closedMonths(user.cardOpened)) {
      list.append("<li><a href=\"statements_documents/statements?year=").append(month.getYear()).append("&month=")
          .append(month.getMonthValue()).append("\">").append(monthTitle(month)).append("</a></li>");
    }
    return cardStatementHtml("<h1>Statements</h1>" + (list.length() == 0 ? "<p>No statements yet.</p>" : "<ul>" + list + "</ul>"));
  }

  /** a month's card statement: the card's purchases in that month and their total. */
  String cardStatementPage(User user, java.time.YearMonth month) {
    StringBuilder rows = new StringBuilder();
    long total = 0;
    synchronized (cardPurchasesOf(user)) {
      for (CardPurchase purchase : cardPurchasesOf(user)) {
        if (java.time.YearMonth.from(java.time.Instant.ofEpochMilli(purchase.created).atZone(java.time.ZoneOffset.UTC)).equals(month)) {
          total += purchase.amount;
          rows.append("<tr><td>").append(shown(purchase.created)).append("</td><td>").append(purchase.merchantName.replace("<", "&lt;"))
              .append("</td><td>").append(dollars(purchase.amount)).append("</td></tr>");
        }
      }
    }
    String number = user.debitPlusCard.number;
    return cardStatementHtml("<h1>Statement for " + monthTitle(month) + "</h1><p>Debit+ card ending " + number.substring(number.length() - 4)
        + "</p>" + (rows.length() == 0 ? "<p>No purchases this month.</p>" : "<table>" + rows + "</table>")
        + "<p>Total purchases: " + dollars(total) + "</p>");
  }

  static String cardStatementHtml(String content) {
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>" + content
        + "<button id=\"close\" onclick=\"send('envelope/close')\">Close</button><script>"
        + "function send(event){postMessageAndroid.postMessage(JSON.stringify({protocolVersion:1,channel:'envelope',event:event,"
        + "frameId:'Card management statements documents'}),location.origin);}"
        + "send('envelope/load');send('envelope/mount');</script></body></html>";
  }

  /** what of a loan's amount its one-time card holds unused after the merchant's charge (0 for others). */
  static long unusedFunds(Loan loan) {
    return loan.card != null && loan.card.status.equals("authorized") ? loan.amount - loan.card.spent : 0;
  }

  /**
   * a loan's page: merchant, amount and day; a one-time card the merchant charged less than the loan
   * holds unused funds, which its Release sends the app to (redirectToLoanUnload, bnplLoanId); Close ends it.
   */
  static String loanEnvelopePage(Loan loan) {
    long unused = unusedFunds(loan);
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
        + "<h1>" + merchantName(loan).replace("<", "&lt;") + "</h1>"
        + "<p>" + dollars(loan.amount) + " over time from " + iso(loan.created).substring(0, 10) + "</p>"
        + (unused == 0 ? "" : "<p>Spent " + dollars(loan.amount - unused) + " of " + dollars(loan.amount) + "</p>"
        + "<button id=\"release\" onclick=\"send('envelope/response/data',{redirectToLoanUnload:true,bnplLoanId:'" + loan.ari
        + "'})\">Release " + dollars(unused) + " unused</button>")
        + "<button id=\"close\" onclick=\"send('envelope/close')\">Close</button>"
        + "<script>"
        + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'pelvoFenLoan'};"
        + "if(data){m.data=data;}postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}"
        + "send('envelope/load');send('envelope/mount');"
        + "</script></body></html>";
  }

  static String transactionPage(CardPurchase purchase) {
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
        + "<h1>" + purchase.merchantName.replace("<", "&lt;") + "</h1>"
        + "<p>" + String.format(Locale.ROOT, "$%d.%02d", purchase.amount / 100, purchase.amount % 100)
        + " paid with your Debit+ card on " + iso(purchase.created).substring(0, 10) + "</p>"
        + "<button id=\"limits\" onclick=\"send('envelope/response/data',{redirectToSyroRenLimit:true})\">"
        + "Your spending limit</button>"
        + "<button id=\"close\" onclick=\"send('envelope/close')\">Close</button>"
        + "<script>"
        + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'pelvoFenTransaction'};"
        + "if(data){m.data=data;}postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}"
        + "send('envelope/load');send('envelope/mount');"
        + "</script></body></html>";
  }

  /**
   * a card refund's page: the merchant, the amount refunded to the card and its day, and the purchase it was
   * matched to (or that it is not matched yet); Close ends it. Null for no refund.
   */
  String refundEnvelopePage(CardRefund refund) {
    if (refund == null) {
      return null;
    }
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
        + "<h1>" + refund.purchase.merchantName.replace("<", "&lt;") + "</h1>"
        + "<p>" + dollars(refund.amount) + " refunded to your Debit+ card on " + iso(refund.created).substring(0, 10) + "</p>"
        + "<p>" + (refund.matchedTo == null ? "Not matched to a purchase yet." : "Matched to your " + dollars(refund.purchase.amount)
        + " purchase of " + iso(refund.purchase.created).substring(0, 10) + ".") + "</p>"
        + "<button id=\"close\" onclick=\"send('envelope/close')\">Close</button>"
        + "<script>"
        + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'pelvoFenRefund'};"
        + "if(data){m.data=data;}postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}"
        + "send('envelope/load');send('envelope/mount');"
        + "</script></body></html>";
  }

  /**
   * a transfer's page (from the linked bank to the card): the bank, the amount, the day it was made and the
   * day it arrives (or arrived); Close ends it. Null for a reference that is none of the user's transfers.
   */
  static String achTransferPage(User user, String reference) {
    Object[] transfer = null;
    synchronized (user.nsfTransfers) {
      for (Object[] kept : user.nsfTransfers) {
        if (kept[0].equals(reference)) {
          transfer = kept;
        }
      }
    }
    if (transfer == null) {
      return null;
    }
    long at = (Long) transfer[2];
    String bank = user.linkedBankAccount == null ? "Your bank account" : user.linkedBankAccount;
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
        + "<h1>Transfer from " + bank.replace("<", "&lt;") + "</h1>"
        + "<p>" + dollars((Long) transfer[1]) + " to your Debit+ card, made on " + shown(at) + "</p>"
        + "<p>" + (nsfArrival(at) > System.currentTimeMillis() ? "Arrives by " : "Arrived on ") + shown(nsfArrival(at)) + "</p>"
        + "<button id=\"close\" onclick=\"send('envelope/close')\">Close</button>"
        + "<script>"
        + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'pelvoFenAchTransfer'};"
        + "if(data){m.data=data;}postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}"
        + "send('envelope/load');send('envelope/mount');"
        + "</script></body></html>";
  }

  /** The user's loans as bnpl_loan activities, newest first; none under another filter. */
  String loanActivities(User user, String filter) {
    StringBuilder json = new StringBuilder("[");
    if (filter == null || filter.equals("all") || filter.equals("bnpl_loan")) {
      List<Loan> list = loansOf(user, true);
      list.addAll(loansOf(user, false));
      list.sort((a, b) -> Long.compare(b.created, a.created));
      for (Loan loan : list) {
        json.append(json.length() > 1 ? "," : "").append("{\"activity_type\":\"bnpl_loan\",\"currency_code\":\"USD\",\"created_at\":")
            .append(quote(iso(loan.created))).append(",\"uuid\":").append(quote(loan.ari))
            .append(",\"card_tab_transaction_feed_copy\":{\"title\":{\"value\":").append(quote(merchantName(loan)))
            .append(",\"format\":\"plaintext\"},\"cta\":null,\"cta_type\":")
            .append(loan.paid >= loan.amount ? "\"bnpl_completed\"" : "\"bnpl_captured\"")
            .append(",\"amount\":").append(loan.amount).append("}}");
      }
    }
    return json.append("]").toString();
  }

  /** The plan's payment I (from 0): equal parts, the first one taking the remainder. */
  static long installment(Loan loan, int i) {
    long part = loan.amount / Loan.PLAN_LENGTH;
    return i == 0 ? loan.amount - part * (Loan.PLAN_LENGTH - 1) : part;
  }

  /** When the plan's payment I is due: every PLAN_DAYS days from the loan's day. */
  static long due(Loan loan, int i) {
    return loan.created + (i + 1) * Loan.PLAN_DAYS * 24L * 60 * 60 * 1000;
  }

  /** How many of the plan's payments the paid amount covers: the next one due has this index. */
  static int paidPayments(Loan loan) {
    int count = 0;
    long covered = 0;
    while (count < Loan.PLAN_LENGTH && covered + installment(loan, count) <= loan.paid) {
      covered += installment(loan, count++);
    }
    return count;
  }

  /** a current loan's next payment due within these days gets the inbox's reminder. */
  static final int REMINDER_DAYS = 3;

  /**
   * loan: the inbox, newest first, of the asked template types (all without any): a loan completed notification for
   * each paid-off loan (opening the end-of-loan page); a payment received notification for each payment made,
   * and a reminder for each current loan's next payment due within REMINDER_DAYS days, each opening the loan's details.
   */
  String inbox(User user, List<String> templates) {
    List<Object[]> entries = new ArrayList<>();
    for (Loan loan : loansOf(user, false)) {
      entries.add(new Object[] {"loan-completed-" + loan.ari, "Loan paid off", "You paid off your loan at " + merchantName(loan) + ".",
          "loan_completed", loan, paidOffAt(loan), "LOAN_COMPLETED"});
    }
    List<Loan> all = new ArrayList<>(loansOf(user, true));
    all.addAll(loansOf(user, false));
    for (Loan loan : all) {
      synchronized (loan.payments) {
        for (int k = 0; k < loan.payments.size(); k++) {
          long[] payment = loan.payments.get(k);
          entries.add(new Object[] {"payment-received-" + loan.ari + "-" + (k + 1), "Payment received",
              "We received your " + dollars(payment[1]) + " payment for your purchase at " + merchantName(loan) + ".",
              "loan_details", loan, payment[0], "LOAN_PAYMENT_RECEIVED"});
        }
      }
      int next = paidPayments(loan);
      long remindFrom = next < Loan.PLAN_LENGTH ? due(loan, next) - REMINDER_DAYS * 24L * 60 * 60 * 1000 : Long.MAX_VALUE;
      if (loan.paid < loan.amount && System.currentTimeMillis() >= remindFrom) {
        entries.add(new Object[] {"payment-reminder-" + loan.ari + "-" + (next + 1), "Payment due soon",
            "Your " + dollars(installment(loan, next)) + " payment for your purchase at " + merchantName(loan) + " is due " + shown(due(loan, next)) + ".",
            "loan_details", loan, remindFrom, "LOAN_PAYMENT_REMINDER"});
      }
    }
    entries.sort((a, b) -> Long.compare((Long) b[5], (Long) a[5]));
    List<String> items = new ArrayList<>();
    int unread = 0;
    for (Object[] entry : entries) {
      if (!templates.isEmpty() && !templates.contains((String) entry[6])) {
        continue;
      }
      boolean read = user.readNotifications.contains((String) entry[0]);
      unread += read ? 0 : 1;
      items.add("{\"id\":" + quote((String) entry[0]) + ",\"title\":" + quote((String) entry[1]) + ",\"body\":" + quote((String) entry[2])
          + ",\"action\":{\"type\":" + quote((String) entry[3]) + ",\"data\":{\"loan_id\":" + quote(((Loan) entry[4]).ari) + "}}"
          + ",\"logo_url\":null,\"logo_name\":null,\"status\":" + quote(read ? "READ" : "UNREAD")
          + ",\"created\":" + quote(iso((Long) entry[5])) + ",\"template_type\":" + quote((String) entry[6]) + "}");
    }
    return "{\"notifications\":[" + String.join(",", items) + "],\"badge_number\":" + unread + "}";
  }

  static String status(Loan loan) {
    return loan.paid >= loan.amount ? "settled" : "due";
  }

  static String merchantName(Loan loan) {
    return loan.merchantName != null ? loan.merchantName : loan.merchant;
  }

  static String iso(long millis) {
    return java.time.format.DateTimeFormatter.ISO_INSTANT.format(
        java.time.Instant.ofEpochMilli(millis).truncatedTo(java.time.temporal.ChronoUnit.SECONDS));
  }

  static String shown(long millis) {
    return java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US)
        .format(java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneOffset.UTC));
  }

  static String dollars(long minor) {
    return String.format(java.util.Locale.US, "$%,d.%02d", minor / 100, minor % 100);
  }

  static String plain(String text) {
    return "{\"format\":\"plaintext\",\"value\":" + quote(text) + "}";
  }

  static String item(String label, String value) {
    return "{\"label\":" + plain(label) + ",\"value\":" + plain(value) + "}";
  }

  /** The loan's next payment as a line: "Next payment $25.00 on Jan 5, 2027" (or paid off). */
  static String nextPayment(Loan loan) {
    int next = paidPayments(loan);
    return next >= Loan.PLAN_LENGTH ? "Paid off"
        : "Next payment " + dollars(installment(loan, next)) + " on " + shown(due(loan, next));
  }

  /** The list's item of a loan (the app's Loan.LoanSummary). */
  static String loanSummaryJson(Loan loan) {
    int next = Math.min(paidPayments(loan), Loan.PLAN_LENGTH - 1);
    return "{\"id\":" + quote(loan.ari) + ",\"status\":" + quote(status(loan)) + ",\"loan_type\":\"installment\""
        + ",\"merchant_name\":" + quote(merchantName(loan)) + ",\"merchant_ari\":" + quote(loan.merchant)
        + ",\"merchant_logo_url\":null,\"user_label\":" + quote(loan.userLabel)
        + ",\"description\":" + quote(vcnDescription(loan) + nextPayment(loan)) + ",\"amount\":" + loan.amount
        + ",\"next_due_amount\":" + (loan.paid < loan.amount ? installment(loan, next) : 0) + ",\"date\":" + quote(iso(due(loan, next)))
        + ",\"date_prefix\":\"Due\",\"plan_length\":" + Loan.PLAN_LENGTH
        + ",\"payment_progress\":" + (float) loan.paid / loan.amount + ",\"can_pay\":" + (loan.paid < loan.amount)
        + ",\"can_show_autopay\":false,\"autopay_enabled\":" + loan.autopay + ",\"is_recharge\":false,\"servicer\":null"
        + ",\"mci_details\":" + mciDetails(loan) + "}";
  }

  /** GET /api/v4/loans/: a page of the user's current or past loans and what the user owes. */
  String loansPage(User user, String rawQuery) {
    Map<String, String> query = queryOf(rawQuery);
    boolean current = !"0".equals(query.get("is_current"));
    int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 50;
    int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 0;
    List<Loan> list = loansOf(user, current);
    StringBuilder data = new StringBuilder();
    for (Loan loan : list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size()))) {
      data.append(data.length() > 0 ? "," : "").append(loanSummaryJson(loan));
    }
    long owed = 0;
    for (Loan loan : loansOf(user, true)) {
      owed += loan.amount - loan.paid;
    }
    String next = offset + limit < list.size() ? quote("/api/v4/loans/?show_confirmed_first_data_loans=true&is_current="
        + (current ? 1 : 0) + "&limit=" + limit + "&offset=" + (offset + limit)) : "null";
    return "{\"count\":" + list.size() + ",\"next\":" + next + ",\"data\":[" + data + "],\"total_owed\":" + owed
        + ",\"total_overdue\":null}";
  }

  /**
   * The payments tab, every module from the user's loans, each in the form the app asks for (supported_module_types; the
   * "2" forms under its manage_page_3_3_android experiment): the header; what the user owes (balanceSummary); each
   * current loan's next payment with its pay button (duePayments); the current loans' payments in tabs, upcoming and
   * paid (paymentsTabbed); the current loans (activeLoans); the paid-off loans under the year and month they were paid
   * off (yearLabel, monthLabel, pastLoans), or the empty past loans body. No banners (nothing here sets one up) and no
   * promotional content (the app's lanes for the payments tab are out of its build: it would draw nothing).
   */
  String managePage(User user, String rawQuery) {
    List<String> types = new ArrayList<>();
    for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
      if (pair.startsWith("supported_module_types=")) {
        types.add(URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8));
      }
    }
    String type = types.contains("activeLoans2") ? "activeLoans2" : types.contains("activeLoans") ? "activeLoans" : null;
    List<Loan> current = loansOf(user, true);
    List<Loan> past = loansOf(user, false);
    List<String> modules = new ArrayList<>();
    long owed = 0;
    long paid = 0;
    for (Loan loan : current) {
      owed += loan.amount - loan.paid;
      paid += loan.paid;
    }
    if (types.contains("header")) {
      modules.add("{\"type\":\"header\",\"title\":\"Payments\",\"body\":" + quote(current.isEmpty() && past.isEmpty() ? "No loans yet"
          : current.size() + (current.size() == 1 ? " current loan" : " current loans") + (past.isEmpty() ? "" : ", " + past.size() + " paid off")) + "}");
    }
    if (types.contains("balanceSummary")) {
      modules.add("{\"type\":\"balanceSummary\",\"amount\":" + quote(dollars(owed)) + ",\"title\":\"Total owed\"}");
    }
    boolean v2 = types.contains("duePayments2");
    if (!current.isEmpty() && (v2 || types.contains("duePayments"))) {
      List<String> next = new ArrayList<>();
      long due = 0;
      for (Loan loan : current) {
        next.add(paymentJson(loan, paidPayments(loan), v2));
        due += installment(loan, paidPayments(loan));
      }
      modules.add("{\"type\":" + quote(v2 ? "duePayments2" : "duePayments") + ",\"title\":\"Due next\""
          + (v2 ? ",\"subtitle\":" + quote(dollars(due) + " in all") : "") + ",\"payments\":[" + String.join(",", next) + "]}");
    }
    boolean tabbed2 = types.contains("paymentsTabbed2");
    if (!current.isEmpty() && (tabbed2 || types.contains("paymentsTabbed"))) {
      // Upcoming: every unpaid payment by its due day (only each loan's next one can be paid); paid: the payments made, newest first.
      List<Object[]> upcoming = new ArrayList<>();
      List<Object[]> made = new ArrayList<>();
      for (Loan loan : current) {
        for (int i = paidPayments(loan); i < Loan.PLAN_LENGTH; i++) {
          upcoming.add(new Object[] {due(loan, i), paymentJson(loan, i, tabbed2)});
        }
        synchronized (loan.payments) {
          for (long[] payment : loan.payments) {
            made.add(new Object[] {payment[0], paidJson(loan, payment, tabbed2)});
          }
        }
      }
      upcoming.sort((a, b) -> Long.compare((Long) a[0], (Long) b[0]));
      made.sort((a, b) -> Long.compare((Long) b[0], (Long) a[0]));
      List<String> rows = new ArrayList<>();
      for (Object[] row : upcoming) {
        rows.add((String) row[1]);
      }
      List<String> paidRows = new ArrayList<>();
      for (Object[] row : made) {
        paidRows.add((String) row[1]);
      }
      modules.add("{\"type\":" + quote(tabbed2 ? "paymentsTabbed2" : "paymentsTabbed") + ",\"title\":\"Payment schedule\",\"tabs\":["
          + "{\"title\":\"Upcoming\",\"subtitle\":" + quote(dollars(owed) + " left") + ",\"payments\":[" + String.join(",", rows) + "]},"
          + "{\"title\":\"Paid\",\"subtitle\":" + quote(dollars(paid) + " paid") + ",\"payments\":[" + String.join(",", paidRows) + "]}]"
          + (tabbed2 ? ",\"selectedTabIndex\":0" : "") + "}");
    }
    if (type != null && !current.isEmpty()) {
      StringBuilder items = new StringBuilder();
      for (Loan loan : current) {
        String name = merchantName(loan);
        items.append(items.length() > 0 ? "," : "").append("{\"ari\":").append(quote(loan.ari))
            .append(",\"title\":").append(quote(name)).append(",\"subtitle\":").append(quote(nextPayment(loan)))
            .append(",\"merchantLogoUrl\":null,\"progress\":").append((float) loan.paid / loan.amount)
            .append(",\"action\":").append(loanAction(loan));
        if (type.equals("activeLoans2")) {
          items.append(",\"amount\":").append(quote(dollars(loan.amount - loan.paid))).append(",\"amountLabel\":\"Remaining\"")
              .append(",\"merchantInitials\":").append(quote(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase()));
        }
        items.append('}');
      }
      modules.add("{\"type\":" + quote(type) + ",\"title\":\"Active loans\",\"loans\":[" + items + "]}");
    }
    String pastType = types.contains("pastLoans2") ? "pastLoans2" : types.contains("pastLoans") ? "pastLoans" : null;
    if (pastType != null && !past.isEmpty()) {
      // The paid-off loans, latest first, under the year and the month they were paid off.
      List<Loan> byPaidOff = new ArrayList<>(past);
      byPaidOff.sort((a, b) -> Long.compare(paidOffAt(b), paidOffAt(a)));
      String year = null;
      String month = null;
      List<String> group = new ArrayList<>();
      for (Loan loan : byPaidOff) {
        java.time.ZonedDateTime at = java.time.Instant.ofEpochMilli(paidOffAt(loan)).atZone(java.time.ZoneOffset.UTC);
        String y = String.valueOf(at.getYear());
        String m = at.getMonth().getDisplayName(java.time.format.TextStyle.FULL, Locale.US);
        if (!y.equals(year) || !m.equals(month)) {
          if (!group.isEmpty()) {
            modules.add("{\"type\":" + quote(pastType) + ",\"loans\":[" + String.join(",", group) + "]}");
            group.clear();
          }
          if (!y.equals(year) && types.contains("yearLabel")) {
            modules.add("{\"type\":\"yearLabel\",\"label\":" + quote(y) + "}");
          }
          if (types.contains("monthLabel")) {
            modules.add("{\"type\":\"monthLabel\",\"label\":" + quote(m) + "}");
          }
          year = y;
          month = m;
        }
        String name = merchantName(loan);
        group.add("{\"ari\":" + quote(loan.ari) + ",\"title\":" + quote(name) + ",\"subtitle\":" + quote("Paid off " + shown(paidOffAt(loan)))
            + ",\"merchantLogoUrl\":null,\"action\":" + loanDetailsAction(loan)
            + (pastType.equals("pastLoans2") ? ",\"amount\":" + quote(dollars(loan.amount)) + ",\"amountLabel\":\"Paid\",\"merchantInitials\":"
                + quote(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase()) : "") + "}");
      }
      modules.add("{\"type\":" + quote(pastType) + ",\"loans\":[" + String.join(",", group) + "]}");
    } else if (past.isEmpty() && types.contains("emptyPastLoans")) {
      modules.add("{\"type\":\"emptyPastLoans\",\"body\":\"No past loans. Loans you pay off are listed here.\"}");
    }
    return "{\"type\":\"plain\",\"modules\":[" + String.join(",", modules) + "]}";
  }

  /** when the loan was paid off (a loan settled before paidOff was kept: its day). */
  static long paidOffAt(Loan loan) {
    return loan.paidOff != 0 ? loan.paidOff : loan.created;
  }

  /** The action of a loan's row: an issued in-store code opens its barcode, a used one its processing page, else the loan's detail page. */
  static String loanAction(Loan loan) {
    // mci: an issued in-store code opens its barcode, a used one its processing page.
    String mci = loan.mci == null ? "" : loan.mci.status();
    if (mci.equals("success") || mci.equals("hidden")) {
      return "{\"name\":" + quote(mci.equals("success") ? "MCI_BARCODE_NAVIGATION" : "MCI_PROCESSING_NAVIGATION")
          + ",\"data\":{\"loanAri\":" + quote(loan.ari) + ",\"mciAri\":" + quote(loan.mci.ari)
          + ",\"merchant\":{\"name\":" + plain(merchantName(loan)) + "},\"inStore\":true}}";
    }
    return loanDetailsAction(loan);
  }

  static String loanDetailsAction(Loan loan) {
    return "{\"name\":\"LOAN_DETAILS_NAVIGATION\",\"data\":{\"loanAri\":" + quote(loan.ari)
        + ",\"detailsPath\":" + quote("/api/purchase-management/loans/" + loan.ari) + "}}";
  }

  /**
   * the payments tab's row of the loan's plan payment I (the app's Payment, or PaymentV2 with V2): its amount and due
   * day, overdue once that day passed, a payment scheduled for a later day; the pay button on the loan's next payment.
   */
  static String paymentJson(Loan loan, int i, boolean v2) {
    String name = merchantName(loan);
    boolean next = i == paidPayments(loan);
    String subtitle = "Payment " + (i + 1) + " of " + Loan.PLAN_LENGTH + (next && loan.futurepayId != null ? ", scheduled for " + shown(loan.futurepayDate)
        : due(loan, i) < System.currentTimeMillis() ? ", overdue" : v2 ? ", due " + shown(due(loan, i)) : "");
    java.time.ZonedDateTime day = java.time.Instant.ofEpochMilli(due(loan, i)).atZone(java.time.ZoneOffset.UTC);
    return "{\"loanAri\":" + quote(loan.ari) + ",\"title\":" + quote(name) + ",\"subtitle\":" + (v2 ? plain(subtitle) : quote(subtitle))
        + ",\"subtitleIcon\":null,\"subtitleWarning\":" + (due(loan, i) < System.currentTimeMillis()) + ",\"amount\":" + quote(dollars(installment(loan, i)))
        + (v2 ? ",\"merchantLogoUrl\":null,\"merchantInitials\":" + quote(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase())
            : ",\"month\":" + quote(day.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, Locale.US)) + ",\"day\":" + quote(String.valueOf(day.getDayOfMonth())))
        + ",\"action\":" + loanAction(loan) + ",\"showPayButton\":" + next + "}";
  }

  /** the payments tab's row of a payment made ({when, amount}), on the day it was made, without a pay button. */
  static String paidJson(Loan loan, long[] payment, boolean v2) {
    String name = merchantName(loan);
    java.time.ZonedDateTime day = java.time.Instant.ofEpochMilli(payment[0]).atZone(java.time.ZoneOffset.UTC);
    return "{\"loanAri\":" + quote(loan.ari) + ",\"title\":" + quote(name) + ",\"subtitle\":"
        + (v2 ? plain("Paid " + shown(payment[0])) : quote("Paid")) + ",\"subtitleIcon\":null,\"amount\":" + quote(dollars(payment[1]))
        + (v2 ? ",\"merchantLogoUrl\":null,\"merchantInitials\":" + quote(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase())
            : ",\"month\":" + quote(day.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, Locale.US)) + ",\"day\":" + quote(String.valueOf(day.getDayOfMonth())))
        + ",\"action\":" + loanAction(loan) + ",\"showPayButton\":false}";
  }

  /**
   * The loan detail page: the merchant and amount, the schedule tab (progress and the plan's
   * payments), the details tab and the payment button.
   */
  static String loanDetails(Loan loan, String host) {
    int paidCount = paidPayments(loan);
    StringBuilder timeline = new StringBuilder();
    for (int i = 0; i < Loan.PLAN_LENGTH; i++) {
      boolean scheduled = i == paidCount && loan.futurepayId != null;
      timeline.append(i > 0 ? "," : "").append("{\"heading\":").append(plain(shown(due(loan, i))))
          .append(",\"subheading\":").append(plain("Payment " + (i + 1) + " of " + Loan.PLAN_LENGTH + (i < paidCount ? ", paid"
              : scheduled ? ", scheduled for " + shown(loan.futurepayDate) : "")))
          .append(",\"amount\":").append(plain(dollars(installment(loan, i)))).append(",\"actions\":[")
          .append(scheduled ? cancelFuturepayAction(loan) : "").append("],\"icons\":[{\"iconIdentifier\":")
          .append(quote(i < paidCount ? "TimelineIconNeutral" : i == paidCount ? "HighlightedTimelineIconPrimary" : "TimelineIconPrimary"))
          .append("}]}");
    }
    String schedule = "{\"name\":\"schedule\",\"data\":{\"title\":" + plain("Schedule") + ",\"modules\":{"
        + "\"paymentProgress\":{\"name\":\"paymentProgress\",\"data\":{\"paymentsRemaining\":"
        + plain((Loan.PLAN_LENGTH - paidCount) + " of " + Loan.PLAN_LENGTH + " payments left") + ",\"progress\":"
        + (float) loan.paid / loan.amount + ",\"paidTitle\":" + plain("Paid") + ",\"paid\":" + plain(dollars(loan.paid))
        + ",\"remainingTitle\":" + plain("Remaining") + ",\"remaining\":" + plain(dollars(loan.amount - loan.paid)) + "}},"
        + "\"timeline\":{\"name\":\"timeline\",\"data\":{\"timeline\":[" + timeline + "]}}}}}";
    String details = "{\"name\":\"details\",\"data\":{\"title\":" + plain("Details") + ",\"modules\":{"
        + "\"loanDetails\":{\"name\":\"loanDetails\",\"data\":{\"items\":[" + item("Purchase amount", dollars(loan.amount))
        + "," + item("Purchase date", shown(loan.created)) + "," + item("APR", "0%") + "," + item("Interest", dollars(0))
        + "," + item("Payments", Loan.PLAN_LENGTH + " every " + Loan.PLAN_DAYS + " days") + "," + item("Loan ID", loan.userLabel)
        + (loan.card == null ? "" : "," + item("Card", "Virtual card ending " + loan.card.number.substring(12)))
        + "]}}" + (loan.card == null ? "" : ",\"vcn\":" + vcnModule(loan)) + loanActions(loan, host) + "}}}";
    return "{\"modules\":{\"loanHeader\":{\"name\":\"loanHeader\",\"data\":{\"merchant\":{\"name\":"
        + plain(merchantName(loan)) + "},\"heading\":" + plain(dollars(loan.amount)) + ",\"icons\":[]}},"
        + "\"tabs\":{\"name\":\"tabs\",\"data\":{\"tabs\":{\"schedule\":" + schedule + ",\"details\":" + details + "}}}"
        + (loan.paid < loan.amount ? ",\"payment\":{\"name\":\"payment\",\"data\":{\"label\":" + plain("Make a payment")
            + ",\"action\":{\"name\":\"PAYMENT\",\"data\":{\"loanAri\":" + quote(loan.ari) + ",\"type\":\"LOAN\"}}}}"
            + autopayModule(loan) : "")
        + (loan.merchant == null ? "" : ",\"dispute\":" + disputeModule(loan))
        + "}}";
  }

  /**
   * cardloan: a scheduled payment's action: its button opens the dialog whose Cancel payment deletes it
   * (DELETE /api/v1/futurepay/ID) and whose Keep it closes the dialog.
   */
  static String cancelFuturepayAction(Loan loan) {
    String dialog = "{\"name\":\"DIALOG\",\"data\":{\"dialogName\":\"cancel_future_pay\",\"icon\":null,\"title\":"
        + plain("Cancel your scheduled payment?") + ",\"message\":" + plain("Your " + dollars(installment(loan, paidPayments(loan)))
            + " payment scheduled for " + shown(loan.futurepayDate) + " will not be made. It is still due "
            + shown(maxFuturepayDate(loan)) + ".") + ",\"options\":[{\"action\":{\"name\":\"CANCEL_FUTURE_PAY_ACTION\",\"data\":{"
        + "\"path\":{\"path\":" + quote("/api/v1/futurepay/" + loan.futurepayId) + ",\"method\":\"DELETE\"},\"resourceId\":"
        + quote(loan.futurepayId) + "}},\"text\":" + plain("Cancel payment") + ",\"type\":\"NEGATIVE\"},"
        + "{\"action\":{\"name\":\"CLOSE_DIALOG\"},\"text\":" + plain("Keep it") + ",\"type\":\"NEUTRAL\"}]}}";
    return "{\"name\":\"OPEN_CANCEL_FUTURE_PAY_DIALOG\",\"data\":{\"copy\":" + plain("Cancel scheduled payment")
        + ",\"dialog\":" + dialog + "}}";
  }

  /**
   * loans: the details tab's one-time card: its number, expiry and CVV, and its transactions: the
   * card's issue for the loan's amount (the card is unused until a merchant charges it; nothing here does).
   */
  static String vcnModule(Loan loan) {
    boolean unused = loan.card.status.equals("active");
    String amount = plain(dollars(loan.amount));
    return "{\"name\":\"vcn\",\"data\":{\"heading\":" + plain("Virtual card") + ",\"cardInfo\":{\"status\":"
        + plain(unused ? "Active" : "Used") + ",\"cardNumber\":" + quote(loan.card.number) + ",\"expiration\":"
        + quote(loan.card.expiration.substring(0, 2) + "/" + loan.card.expiration.substring(2)) + ",\"cvv\":"
        + quote(loan.card.cvv) + ",\"cardNetwork\":\"VISA\"},\"amounts\":[{\"label\":" + plain("Card amount")
        + ",\"value\":" + amount + "}],\"planLength\":" + Loan.PLAN_LENGTH + ",\"transactions\":{\"heading\":"
        + plain("Card transactions") + ",\"total\":{\"label\":" + plain("Purchase total") + ",\"value\":" + amount
        + "},\"unused\":{\"label\":" + plain("Unused") + ",\"value\":" + plain(dollars(unused ? loan.amount : 0))
        + "},\"used\":{\"label\":" + plain("Used") + ",\"value\":" + plain(dollars(unused ? 0 : loan.amount))
        + "},\"events\":[{\"date\":" + quote(shown(loan.created)) + ",\"heading\":" + plain("Card issued for " + merchantName(loan))
        + ",\"amount\":" + amount + ",\"processed\":true,\"type\":\"CREATION\"}]},\"actions\":[" + String.join(",", vcnActions(loan))
        + "],\"disclosure\":null}}";
  }

  /**
   * a one-time card's actions: an unused (active) card can be canceled (VCN_CANCEL: POST
   * /api/v3/virtual_cards/CARD/cancel, its loan with it); a card the merchant charged less than the loan
   * has its unused funds refunded (VCN_REFUND: refund_unused_funds for that amount, the loan keeps the spent).
   */
  static List<String> vcnActions(Loan loan) {
    List<String> actions = new ArrayList<>();
    if (loan.card != null && loan.card.status.equals("active")) {
      actions.add("{\"name\":\"VCN_CANCEL\",\"data\":{\"path\":{\"path\":" + quote("/api/v3/virtual_cards/" + loan.card.id + "/cancel")
          + ",\"method\":\"POST\"},\"cardAri\":" + quote(loan.card.id) + "}}");
    } else if (unusedFunds(loan) > 0) {
      actions.add("{\"name\":\"VCN_REFUND\",\"data\":{\"path\":{\"path\":" + quote("/api/v3/virtual_cards/" + loan.ari + "/refund_unused_funds")
          + ",\"method\":\"POST\"},\"cardCreditAmount\":" + unusedFunds(loan) + ",\"loanAri\":" + quote(loan.ari) + "}}");
    }
    return actions;
  }

  /**
   * the details tab's support rows (disclosures), each an action the loan's state implies: its
   * one-time card's (vcnActions), the return of a purchase whose in-store code the store took
   * (MCI_MAKE_RETURN_NAVIGATION: its return code) and the site of its catalog merchant (OPEN_URL); none: no rows.
   */
  static String loanActions(Loan loan, String host) {
    List<String> rows = new ArrayList<>();
    for (String action : vcnActions(loan)) {
      rows.add("{\"label\":" + plain(action.contains("VCN_CANCEL") ? "Cancel this card" : "Refund " + dollars(unusedFunds(loan)) + " unused")
          + ",\"action\":" + action + ",\"icon\":null}");
    }
    if (loan.mci != null && loan.mci.status().equals("hidden")) {
      rows.add("{\"label\":" + plain("Return this purchase") + ",\"action\":{\"name\":\"MCI_MAKE_RETURN_NAVIGATION\",\"data\":{\"loanAri\":"
          + quote(loan.ari) + "}},\"icon\":null}");
    }
    Map<?, ?> merchant = loan.merchant == null ? null : catalogMerchant(loan.merchant);
    if (merchant != null) {
      rows.add("{\"label\":" + plain("Visit " + merchant.get("name")) + ",\"action\":{\"name\":\"OPEN_URL\",\"data\":{\"url\":"
          + quote("http://" + host + merchant.get("website")) + "}},\"icon\":null}");
    }
    return rows.isEmpty() ? "" : ",\"disclosures\":{\"name\":\"disclosures\",\"data\":{\"items\":[" + String.join(",", rows) + "]}}";
  }

  // disputes: a loan's purchase disputed with its merchant, on the dispute envelope's pages.
  static final List<String> DISPUTE_REASONS = List.of("I returned it and got no refund", "It never arrived",
      "It is not what I ordered");

  /**
   * The loan detail page's dispute module: the dispute of the purchase (its button opens the
   * dispute page), or the open dispute with its reason and evidence (its button adds evidence).
   */
  static String disputeModule(Loan loan) {
    String name = merchantName(loan);
    if (loan.disputeCode == null) {
      return "{\"name\":\"dispute\",\"data\":{\"status\":{\"iconIdentifier\":\"CircleInfo\",\"text\":"
          + plain("Problem with this purchase?") + "},\"message\":" + plain("If " + name + " did not deliver or refund it, you can dispute it.")
          + ",\"items\":[],\"trackingV3\":null,\"button\":{\"label\":" + plain("Dispute this purchase")
          + ",\"action\":{\"name\":\"MERCHANT_DISPUTE\",\"data\":{\"ari\":" + quote(loan.ari)
          + ",\"type\":\"LOAN\",\"merchantDisputeType\":\"IN_APP_MERCHANT_DISPUTE\",\"deferred\":false,\"captureDate\":"
          + quote(iso(loan.created)) + ",\"merchantName\":{\"name\":" + plain(name) + "},\"purchaseAmount\":"
          + loan.amount / 100f + "}}}}}";
    }
    return "{\"name\":\"dispute\",\"data\":{\"status\":{\"iconIdentifier\":\"Clock\",\"text\":" + plain("Dispute open")
        + "},\"message\":" + plain("Your dispute with " + name + " is open.") + ",\"items\":[" + item("Reason", loan.disputeReason)
        + "," + item("Opened", shown(loan.disputeOpened)) + "," + item("Evidence", loan.evidence.size() + " note(s)")
        + "],\"trackingV3\":null,\"button\":{\"label\":" + plain("Add evidence") + ",\"action\":{\"name\":"
        + "\"UPLOAD_EVIDENCE_NAVIGATION\",\"data\":{\"paymentIntentAri\":" + quote(loan.ari) + ",\"accessCode\":"
        + quote(loan.disputeCode) + ",\"evidenceUploadUrl\":" + quote("/products/issue/evidence?charge_ari=" + loan.ari
        + "&code=" + loan.disputeCode) + ",\"trackingV3\":null}}}}}";
  }

  /** The dispute pages and their answers: {answer, status code}. */
  String[] disputeCall(User user, String method, String path, Map<String, String> query, String body) {
    Map<?, ?> request = method.equals("POST") ? (Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value() : Map.of();
    Object ari = method.equals("POST") ? request.get("charge_ari") : query.get("charge_ari");
    Loan loan = ari instanceof String ? loanOf(user, (String) ari) : null;
    boolean evidence = path.startsWith("/products/issue/evidence");
    Object code = method.equals("POST") ? request.get("code") : query.get("code");
    if (loan == null || evidence && (loan.disputeCode == null || !loan.disputeCode.equals(code))) {
      return new String[] {method.equals("GET") ? "<html><body><p>No such purchase to dispute.</p></body></html>"
          : "{\"message\":\"no such purchase to dispute\"}", "404"};
    }
    if (method.equals("GET")) {
      return new String[] {disputePage(loan, evidence), "200"};
    }
    if (path.equals("/products/issue/submit")) {
      if (loan.disputeCode != null) {
        return new String[] {"{\"message\":\"this purchase is disputed already\"}", "409"};
      }
      if (!DISPUTE_REASONS.contains(request.get("reason"))) {
        return new String[] {"{\"message\":\"choose a reason\"}", "400"};
      }
      loan.disputeReason = (String) request.get("reason");
      loan.disputeCode = shortCode(8);
      loan.disputeOpened = System.currentTimeMillis();
      return new String[] {"{\"status\":\"open\",\"code\":" + quote(loan.disputeCode) + "}", "200"};
    }
    if (evidence && request.get("note") instanceof String && !((String) request.get("note")).isBlank()) {
      loan.evidence.add((String) request.get("note"));
      return new String[] {"{\"evidence\":" + loan.evidence.size() + "}", "200"};
    }
    return new String[] {"{\"message\":\"write a note\"}", "400"};
  }

  //
  /**
   * The bank-link envelope's page: asked back with success=1 once the user's bank is linked, it tells
   * the app so ({success: true}); else its button asks the app to start the bank-link flow
   * ({startPlaidFlow: true}; in update mode, on the account, when one is linked already).
   */
  static String relinkBankPage(User user, Map<String, String> query) {
    boolean linked = user.linkedBankAccount != null && "1".equals(query.get("success"));
    String data = linked ? "{success:true}" : "{startPlaidFlow:true,usePlaidUpdateMode:" + (user.linkedBankAccount != null)
        + ",plaidAccountId:" + (user.linkedBankAccount == null ? "null" : quote(user.linkedBankAccount)) + "}";
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body><h1>"
        + (linked ? "Your bank account is linked" : "Link your bank account") + "</h1>"
        + (linked ? "" : "<button id=\"link\" onclick=\"send('envelope/response/data'," + data + ")\">Link your bank</button>")
        + "<button id=\"close\" onclick=\"send('envelope/close')\">Close</button><script>"
        + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'relinkBank'};"
        + "if(data){m.data=data;}postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}"
        + "send('envelope/load');send('envelope/mount');" + (linked ? "send('envelope/response/data'," + data + ");" : "")
        + "</script></body></html>";
  }

  /**
   * cardlinks: the card's manage accounts page: the bank account the card spends from (the one the
   * bank-link flow linked, none before) and the spending power; its spend limits button asks the app
   * to open the card's limits ({redirectToSyroRenLimit: true}); Close closes the envelope.
   */
  static String manageAccountsPage(User user) {
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body><h1>Manage accounts</h1>"
        + "<p>" + (user.linkedBankAccount == null ? "No bank account is linked to your card yet."
            : "Your card spends from the checking account " + user.linkedBankAccount.replace("&", "&amp;").replace("<", "&lt;") + ".") + "</p>"
        + "<p>Spending power " + dollars(user.guaranteeCents) + "</p>"
        + "<button id=\"limits\" onclick=\"send('envelope/response/data',{redirectToSyroRenLimit:true})\">Spend limits</button>"
        + "<button id=\"close\" onclick=\"send('envelope/close')\">Close</button><script>"
        + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'manageAccounts'};"
        + "if(data){m.data=data;}postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}"
        + "send('envelope/load');send('envelope/mount');"
        + "</script></body></html>";
  }

  /**
   * the link-your-account page's copies: how many bank accounts are linked to the money account (of
   * 5) and, with an account, its balance; its CTA opens the linked bank accounts.
   */
  static String moneyUpsellCopies(User user) {
    int banks = banksOf(user).size();
    String description = (banks == 0 ? "No bank account is linked to your money account yet." : banks + " of 5 bank accounts are linked to your money account.")
        + (user.savingsAccount ? " Its balance is " + dollars(user.savingsCents) + "." : "");
    return "{\"title\":\"Move money with your bank\",\"description\":" + quote(description) + ",\"header_image_url\":\"\""
        + ",\"description_items\":[{\"icon\":\"icon_deposit\",\"title\":\"Add money\",\"description\":"
        + quote("Move money in from a linked bank account.") + "},{\"icon\":\"icon_withdraw\",\"title\":\"Transfer out\",\"description\":"
        + quote("Move money back to a linked bank account.") + "}],\"disclaimer_items\":[],\"disclaimer_items_v2\":["
        + text("Up to 5 bank accounts can be linked.") + "],\"link_account_cta\":{\"message\":\"Link a bank account\","
        + "\"value\":\"linked_bank_accounts\",\"type\":\"button\",\"data\":null,\"tracking_event\":null}}";
  }

  /**
   * the pay-with-savings page: the money account's balance and how many loans are left to pay; its
   * Go to payments asks the app for its payments tab (redirectToManageTab), as its script sends it.
   */
  String payWithSavingsPage(User user) {
    int loans = loansOf(user, true).size();
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body><h1>Pay with savings</h1>"
        + "<p>Your money account balance is " + dollars(user.savingsCents) + ".</p>"
        + "<p>" + (loans == 0 ? "You have no loans to pay." : "You have " + loans + (loans == 1 ? " loan" : " loans") + " to pay.") + "</p>"
        + "<button id=\"payments\" onclick=\"send('envelope/response/data',{redirectToManageTab:true})\">Go to payments</button>"
        + "<button id=\"close\" onclick=\"send('envelope/close')\">Close</button><script>"
        + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'payWithSavings'};"
        + "if(data){m.data=data;}postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}"
        + "send('envelope/load');send('envelope/mount');"
        + "</script></body></html>";
  }

  /** cardpages: the card issuer page: the bank that issues the holder's card (the card issuer copy's). */
  static String cardIssuerPage(User user) {
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body><h1>Card issuer</h1>"
        + "<p>Your Debit+ card ending in " + user.debitPlusCard.number.substring(12) + " is issued by " + CARD_ISSUER
        + ", Member FDIC.</p><button id=\"close\" onclick=\"send('envelope/close')\">Close</button><script>"
        + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'cardIssuer'};"
        + "if(data){m.data=data;}postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}"
        + "send('envelope/load');send('envelope/mount');"
        + "</script></body></html>";
  }

  int relinkings;

  /** Starts the user's relinking: a new link token for the bank-link flow and its backing account id. */
  String initiateRelinking(User user) {
    user.relinkToken = "link-" + UUID.randomUUID();
    user.relinkBackingId = ++relinkings;
    return "{\"plaid_token\":" + quote(user.relinkToken) + ",\"vendor\":\"plaid\",\"backing_account_id\":"
        + user.relinkBackingId + "}";
  }

  /**
   * Completes the relinking the user started (its backing account id): the bank-link flow's public
   * token and checking account make that account the user's linked bank; else no success.
   */
  String completeRelinking(User user, Map<?, ?> request) {
    Object vendor = request.get("bank_vendor_integration_response");
    Object token = vendor instanceof Map ? ((Map<?, ?>) vendor).get("access_token") : null;
    Object account = vendor instanceof Map ? ((Map<?, ?>) vendor).get("checking_account_id") : null;
    boolean started = user.relinkToken != null && request.get("backing_account_id") instanceof Number
        && ((Number) request.get("backing_account_id")).intValue() == user.relinkBackingId;
    if (!started || !(token instanceof String) || ((String) token).isEmpty() || !(account instanceof String)
        || ((String) account).isEmpty()) {
      return "{\"success\":false}";
    }
    user.linkedBankAccount = (String) account;
    user.linkedBankAt = System.currentTimeMillis();
    user.relinkToken = null;
    return "{\"success\":true,\"failure_reason\":null}";
  }

  /**
   * Card management's fraud report: GET lists the user's loans not paid off and not disputed, each
   * with its report button; POST report {charge_ari} opens a dispute of that loan as a purchase the
   * user did not make and answers the app's redirect to the loan (409 once disputed, 404 for a loan
   * that is not the user's). {answer, status code}.
   */
  String[] fraudCall(User user, String method, String path, String body) {
    if (method.equals("GET") && path.equals("/products/disputes")) {
      StringBuilder rows = new StringBuilder();
      for (Loan loan : loans.values()) {
        if (loan.userId.equals(user.id) && loan.paidOff == 0 && loan.disputeCode == null) {
          rows.append("<li>").append((merchantName(loan) + ", " + dollars(loan.amount)).replace("&", "&amp;")
              .replace("<", "&lt;").replace(">", "&gt;")).append(" <button data-ari=\"").append(loan.ari)
              .append("\" onclick=\"report(this.dataset.ari)\">I did not make this purchase</button></li>");
        }
      }
      return new String[] {"<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
          + "<h1>Report a purchase you did not make</h1><ul>" + rows + "</ul>"
          + "<button id=\"cancel\" onclick=\"send('envelope/close')\">Cancel</button><p id=\"error\"></p><script>"
          + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'disputes'};"
          + "if(data){m.data=data;}postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}"
          + "function report(ari){fetch('/products/disputes/report',{method:'POST',body:JSON.stringify({charge_ari:ari})})"
          + ".then(function(r){return r.json().then(function(j){if(!r.ok){throw new Error(j.message);}return j;});})"
          + ".then(function(j){send('envelope/response/data',j);})"
          + ".catch(function(e){document.getElementById('error').textContent=e.message;});}"
          + "send('envelope/load');send('envelope/mount');</script></body></html>", "200"};
    }
    if (!method.equals("POST") || !path.equals("/products/disputes/report")) {
      return new String[] {"{\"message\":\"no such call\"}", "404"};
    }
    Object ari = ((Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value()).get("charge_ari");
    Loan loan = ari instanceof String ? loanOf(user, (String) ari) : null;
    if (loan == null) {
      return new String[] {"{\"message\":\"no such purchase to report\"}", "404"};
    }
    if (loan.disputeCode != null) {
      return new String[] {"{\"message\":\"this purchase is disputed already\"}", "409"};
    }
    loan.disputeReason = "I did not make this purchase";
    loan.disputeCode = shortCode(8);
    loan.disputeOpened = System.currentTimeMillis();
    return new String[] {"{\"redirectToManageTab\":true,\"loanId\":" + quote(loan.ari) + "}", "200"};
  }

  /** The dispute page (the purchase and the reasons) or an open dispute's evidence page (a note). */
  static String disputePage(Loan loan, boolean evidence) {
    String what = (merchantName(loan) + ", " + dollars(loan.amount)).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    StringBuilder reasons = new StringBuilder();
    for (String reason : DISPUTE_REASONS) {
      reasons.append("<option>").append(reason).append("</option>");
    }
    String ids = "charge_ari:" + quote(loan.ari) + (evidence ? ",code:" + quote(loan.disputeCode) : "");
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body><h1>" + what + "</h1>"
        + (evidence ? "<textarea id=\"note\"></textarea>" : "<select id=\"reason\">" + reasons + "</select>")
        + "<button id=\"ok\" onclick=\"answer()\">Submit</button>"
        + "<button id=\"cancel\" onclick=\"send('envelope/close')\">Cancel</button><p id=\"error\"></p><script>"
        + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'dispute'};"
        + "if(data){m.data=data;}postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}"
        + "function answer(){fetch('/products/issue/" + (evidence ? "evidence" : "submit") + "',{method:'POST',body:JSON.stringify({" + ids
        + (evidence ? ",note:document.getElementById('note').value" : ",reason:document.getElementById('reason').value") + "})})"
        + ".then(function(r){return r.json().then(function(j){if(!r.ok){throw new Error(j.message);}return j;});})"
        + ".then(function(j){send('envelope/close');})"
        + ".catch(function(e){document.getElementById('error').textContent=e.message;});}"
        + "send('envelope/load');send('envelope/mount');"
        + "</script></body></html>";
  }

  /** GET /api/v3/loans/LOAN: the loan itself (the app's Loan), its plan as its timeline. */
  static String loanJson(Loan loan) {
    int paidCount = paidPayments(loan);
    int next = Math.min(paidCount, Loan.PLAN_LENGTH - 1);
    long left = loan.amount - loan.paid;
    StringBuilder events = new StringBuilder();
    for (int i = 0; i < Loan.PLAN_LENGTH; i++) {
      events.append(i > 0 ? "," : "").append("{\"amount\":").append(installment(loan, i)).append(",\"date\":")
          .append(quote(iso(due(loan, i)))).append(",\"description\":").append(quote("Payment " + (i + 1) + " of " + Loan.PLAN_LENGTH))
          .append(",\"next_due\":").append(i == paidCount).append(",\"type\":").append(quote(i < paidCount ? "transfer_paid" : "invoice_due"))
          .append('}');
    }
    String vcn = loan.card == null ? "null" : "{\"card_ari\":" + quote(loan.card.id) + ",\"number\":" + quote(loan.card.number)
        + ",\"cvv\":" + quote(loan.card.cvv) + ",\"expiration\":" + quote(loan.card.expiration) + ",\"network\":\"visa\""
        + ",\"funds_remaining\":" + loan.amount + ",\"funds_used\":0,\"funds_pending\":0,\"provider\":null"
        + ",\"can_void_card\":" + loan.card.status.equals("active") + ",\"can_credit_card\":" + loan.card.status.equals("active")
        + ",\"card_credit_amount\":" + (loan.card.status.equals("active") ? loan.amount : 0) + "}"; // credit the unused card
    return "{\"id\":" + quote(loan.ari) + ",\"status\":" + quote(status(loan)) + ",\"loan_type\":\"installment\",\"created\":"
        + quote(iso(loan.created)) + ",\"disclosures\":null,\"amounts\":{\"apr\":\"0%\",\"charged_off\":0,\"downpayment\":0"
        + ",\"financed\":" + loan.amount + ",\"interest\":0,\"interest_rebate\":0,\"next_due\":" + (left > 0 ? installment(loan, next) : 0)
        + ",\"original\":" + loan.amount + ",\"overdue\":0,\"paid\":" + loan.paid + ",\"payoff\":" + left + ",\"pending\":0"
        + ",\"receivable\":" + left + ",\"refunded\":0,\"total\":" + loan.amount + "},\"timeline\":[" + events + "]"
        + ",\"summary\":{\"date\":" + quote(iso(due(loan, next))) + ",\"date_prefix\":\"Due\",\"description\":"
        + quote(nextPayment(loan)) + ",\"can_show_autopay\":false,\"autopay_enabled\":" + loan.autopay + ",\"can_pay\":" + (left > 0)
        + ",\"is_recharge\":false,\"amount\":" + loan.amount + ",\"merchant_name\":" + quote(merchantName(loan))
        + ",\"payment_progress\":" + (float) loan.paid / loan.amount + ",\"status\":" + quote(status(loan)) + ",\"plan_length\":"
        + Loan.PLAN_LENGTH + ",\"user_label\":" + quote(loan.userLabel) + ",\"servicer\":null}"
        + ",\"payment\":{\"token\":" + quote(loan.paymentToken) + ",\"options\":[{\"amount\":" + (left > 0 ? installment(loan, next) : 0)
        + ",\"main\":\"Next payment\",\"sub\":" + quote(shown(due(loan, next))) + "},{\"amount\":" + left
        + ",\"main\":\"Remaining balance\",\"sub\":null}]},\"vcn_details\":" + vcn
        + ",\"max_future_pay_date\":" + (left > 0 ? quote(iso(maxFuturepayDate(loan))) : "null") + ",\"mci_details\":" + mciDetails(loan) + ",\"credit_card_repayment_enabled\":false,\"presentational_data\":null"
        + ",\"autopay_instrument\":" + loan.autopayInstrument + "}";
  }

  /** The user's one-time cards (the app's GetCardsResponse), the newest first. */
  String cardsJson(User user, boolean activeOnly, String host) {
    StringBuilder entries = new StringBuilder();
    for (boolean current : new boolean[] {true, false}) {
      for (Loan loan : loansOf(user, current)) {
        if (loan.card != null && (!activeOnly || loan.card.status.equals("active"))) {
          entries.append(entries.length() > 0 ? "," : "").append(cardJson(loan, host));
        }
      }
    }
    return "{\"entries\":[" + entries + "]}";
  }

  /**
   * A loan's one-time card (the app's VCN): to be used at its merchant for the loan's amount within 30 days.
   * its merchant with the merchant's site (landing_page), which the card tab's card page opens.
   */
  static String cardJson(Loan loan, String host) {
    return "{\"id\":" + quote(loan.card.id) + ",\"loan_id\":" + quote(loan.ari) + ",\"amount\":" + loan.amount
        + ",\"status\":" + quote(loan.card.status) + ",\"details\":{\"number\":" + quote(loan.card.number) + ",\"cvv\":"
        + quote(loan.card.cvv) + ",\"expiration\":" + quote(loan.card.expiration) + "},\"merchant\":{\"ari\":"
        + quote(loan.merchant) + ",\"name\":" + quote(merchantName(loan)) + ",\"landing_page\":"
        + quote(merchantWebsite(loan.merchant, merchantName(loan), host)) + "},\"must_authorize_by_iso\":"
        + quote(iso(loan.created + 30L * 24 * 60 * 60 * 1000)) + ",\"plan_length\":" + Loan.PLAN_LENGTH
        + ",\"wallet_tokens\":[],\"network\":\"visa\",\"issuer\":\"stand-in\"}";
  }

  /** N random capitals and digits. */
  static String shortCode(int n) {
    String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < n; i++) {
      out.append(chars.charAt(RANDOM.nextInt(chars.length())));
    }
    return out.toString();
  }

  /** A random 16-digit card number of the visa range whose last digit is its Luhn check digit. */
  static String cardNumber() {
    StringBuilder digits = new StringBuilder("4");
    while (digits.length() < 15) {
      digits.append(RANDOM.nextInt(10));
    }
    int sum = 0;
    for (int i = 0; i < 15; i++) {
      int d = digits.charAt(14 - i) - '0';
      sum += i % 2 == 0 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
    }
    return digits.append((10 - sum % 10) % 10).toString();
  }

  /**
   * A card or (type "ach") bank account from the request, kept on the user when its fields check
   * out: {answer, status code}.
   */
  // this server's one plan and each user's membership of it (by user id).
  static final String MEMBERSHIP_PLAN = "plan-monthly-membership";
  static final int MEMBERSHIP_PRICE_CENTS = 799;
  static final Map<String, Membership> SUBSCRIPTIONS = new java.util.concurrent.ConcurrentHashMap<>();

  static final class Membership {
    final String ari = "subscription-" + UUID.randomUUID();
    String instrumentAri;
    boolean active = true;
    long renewedAt = System.currentTimeMillis();
  }

  /** The subscription calls of a signed-in user, answered as {body, status code}. */
  static String[] subscriptions(User user, String method, String path, String body, HttpExchange exchange) {
    Membership membership = SUBSCRIPTIONS.get(user.id);
    Map<?, ?> request = method.equals("POST") && body != null && !body.isEmpty() ? (Map<?, ?>) new Json(body).value() : Map.of();
    Object instrument = request.get("payment_instrument_ari");
    boolean ownInstrument = instrument instanceof String
        && user.instruments.stream().anyMatch(json -> json.startsWith("{\"id\":" + quote((String) instrument) + ","));
    String noInstrument = "{\"code\":\"INVALID_INSTRUMENT\",\"message\":\"Choose one of your payment methods\"}";
    String noMembership = "{\"code\":\"NO_SUBSCRIPTION\",\"message\":\"You have no membership\"}";
    if (method.equals("GET") && path.equals("/api/subscriptions/v1/manage")) {
      return membership == null ? new String[] {noMembership, "404"} : new String[] {manageJson(membership), "200"};
    } else if (method.equals("GET") && path.equals("/api/subscriptions/v1/activeinstrument")) {
      return new String[] {membership == null || !membership.active ? "{}"
          : "{\"instrument_ari\":" + quote(membership.instrumentAri) + ",\"payment_terms\":" + membershipTerms()
              + ",\"plan_name\":\"Membership\"}", "200"};
    } else if (method.equals("POST") && path.equals("/api/subscriptions/v1/subscriptions")) {
      if (membership != null && membership.active) {
        return new String[] {"{\"code\":\"EXISTING_SUBSCRIPTION\",\"message\":\"You already have a membership\"}", "422"};
      }
      if (!MEMBERSHIP_PLAN.equals(request.get("subscription_ari"))) {
        return new String[] {"{\"code\":\"INELIGIBLE_USER\",\"message\":\"This plan is not offered\"}", "422"};
      }
      if (!ownInstrument) {
        return new String[] {noInstrument, "422"};
      }
      membership = new Membership();
      membership.instrumentAri = (String) instrument;
      SUBSCRIPTIONS.put(user.id, membership);
      return new String[] {"", "204"};
    } else if (method.equals("POST") && path.equals("/api/subscriptions/v1/subscriptions/resubscribe")) {
      // A cancelled membership is renewed by its ari; the plan's ari starts a new one for a user with
      // no active membership.
      boolean newMembership = MEMBERSHIP_PLAN.equals(request.get("subscription_ari")) && (membership == null || !membership.active);
      if (!newMembership && (membership == null || membership.active || !membership.ari.equals(request.get("subscription_ari")))) {
        return new String[] {noMembership, "404"};
      }
      if (!ownInstrument) {
        return new String[] {noInstrument, "422"};
      }
      if (newMembership) {
        membership = new Membership();
        SUBSCRIPTIONS.put(user.id, membership);
      }
      membership.instrumentAri = (String) instrument;
      membership.active = true;
      membership.renewedAt = System.currentTimeMillis();
      return new String[] {"", "204"};
    } else if (method.equals("GET") && path.equals("/api/subscriptions/v1/signup/confirmation")) {
      // The welcome after joining: one carousel item, whose action opens the home tab.
      if (membership == null || !membership.active) {
        return new String[] {noMembership, "404"};
      }
      String host = exchange == null ? "127.0.0.1" : exchange.getRequestHeaders().getFirst("Host");
      return new String[] {"{\"title\":\"Welcome to Membership\",\"subscription_education_carousel_items\":[{"
          + "\"hero_image_url\":" + quote("http://" + host + "/help/membership.png")
          + ",\"subheader\":\"Your membership renews every month until you cancel it.\",\"action\":{\"action\":"
          + "{\"action_type\":\"home_tab\"},\"action_text\":\"Start shopping\",\"interaction_event\":\"subscription_confirmation_home\"},"
          + "\"disclosure\":null}]}", "200"};
    } else if (method.equals("GET") && path.equals("/api/subscriptions/v1/plans")) {
      // The plan with its one option: join it, or cancel it while the user's membership is active.
      String action = membership != null && membership.active
          ? "{\"action_type\":\"unsubscribe\",\"subscription_ari\":" + quote(membership.ari) + ",\"action_text\":\"Cancel membership\"}"
          : "{\"action_type\":\"subscribe\",\"plan_name\":\"Membership\",\"subscription_ari\":" + quote(MEMBERSHIP_PLAN)
              + ",\"action_text\":\"Join\"}";
      return new String[] {"{\"plans\":[{\"plan\":{\"display_name\":\"Membership\",\"features\":["
          + "{\"display_name\":\"Billed monthly\",\"description\":null},{\"display_name\":\"Cancel any time\",\"description\":null}]},"
          + "\"subscription_options\":[{\"subscription\":{\"price\":{\"price_in_smallest_unit\":" + MEMBERSHIP_PRICE_CENTS
          + ",\"currency\":\"USD\"},\"payment_terms\":\"per month\"},\"action\":" + action + "}]}]}", "200"};
    } else if (method.equals("POST") && path.matches("/api/subscriptions/v1/subscriptions/[^/]+/(unsubscribe|instrument)")) {
      String ari = path.split("/")[5];
      if (membership == null || !membership.active || !membership.ari.equals(ari)) {
        return new String[] {noMembership, "404"};
      }
      if (path.endsWith("/unsubscribe")) {
        membership.active = false;
      } else if (ownInstrument) {
        membership.instrumentAri = (String) instrument;
      } else {
        return new String[] {noInstrument, "422"};
      }
      return new String[] {"", "204"};
    }
    return new String[] {"{\"message\":\"no such call\"}", "404"};
  }

  static String membershipTerms() {
    return "{\"price_in_smallest_unit\":" + MEMBERSHIP_PRICE_CENTS + ",\"currency\":\"USD\",\"frequency\":\"MONTHLY\"}";
  }

  /** The manage page of a membership: its action cancels an active one and renews a cancelled one. */
  static String manageJson(Membership membership) {
    long next = java.time.Instant.ofEpochMilli(membership.renewedAt).atZone(java.time.ZoneOffset.UTC).plusMonths(1)
        .toInstant().toEpochMilli();
    String action = membership.active
        ? "{\"action_type\":\"unsubscribe\",\"subscription_ari\":" + quote(membership.ari) + ",\"action_text\":\"Cancel membership\"}"
        : "{\"action_type\":\"resubscribe\",\"payment_option_id\":" + quote(membership.ari)
            + ",\"payment_instrument_ari\":" + quote(membership.instrumentAri) + ",\"action_text\":\"Renew membership\"}";
    return "{\"payment_option_id\":" + quote(membership.ari) + ",\"plan_name\":\"Membership\",\"plan_features\":"
        + "[\"Billed monthly\",\"Cancel any time\"],\"next_payment_date\":" + quote(iso(next))
        + ",\"payment_terms\":" + membershipTerms() + ",\"connected_instrument_ari\":" + quote(membership.instrumentAri)
        + ",\"disclaimer\":" + plain("Your membership renews every month until you cancel it.")
        + ",\"cancellation_copy\":" + plain("Your membership ends when you cancel it.")
        + ",\"action\":" + action + ",\"is_active\":" + membership.active + "}";
  }

  static String[] addInstrument(User user, Map<?, ?> request) {
    String type = request.get("type") instanceof String ? (String) request.get("type") : "credit_card";
    String name = request.get("name") instanceof String ? (String) request.get("name")
        : (user.firstName + " " + user.lastName).trim();
    String id = "instrument-" + UUID.randomUUID();
    String json;
    if (type.equals("ach")) {
      String routing = digits(request.get("routing_number"));
      String account = digits(request.get("account_number"));
      if (routing.length() != 9) {
        return fieldError("routing_number", "Enter the 9-digit routing number.");
      }
      if (account.length() < 4 || account.length() > 17) {
        return fieldError("account_number", "Enter a valid account number.");
      }
      Object holder = request.get("account_holder_type");
      json = "{\"id\":" + quote(id) + ",\"name\":" + quote(name) + ",\"type\":\"ach\",\"account_number\":"
          + quote(account.substring(account.length() - 4)) + ",\"bank_name\":null,\"routing_number\":" + quote(routing)
          + ",\"account_holder_type\":" + quote(holder instanceof String ? (String) holder : "individual")
          + ",\"bank_account_type\":\"checking\",\"state\":\"confirmed\",\"autopay_count\":0}";
      user.instrumentChecks.put(id, new String[] {account});
    } else {
      String number = digits(request.get("card_number"));
      String expiry = digits(request.get("expiration"));
      if (number.length() < 4 || !luhn(number)) {
        return fieldError("card_number", "Enter a valid card number.");
      }
      json = "{\"id\":" + quote(id) + ",\"name\":" + quote(name) + ",\"type\":" + quote(type)
          + ",\"card_number\":" + quote(number.substring(number.length() - 4)) + ",\"card_type\":"
          + quote(type.equals("debit_card") ? "debit" : "credit") + ",\"expiration\":" + quote(expiry)
          + ",\"zipcode\":" + quote(digits(request.get("zipcode"))) + ",\"network\":" + quote(network(number))
          + ",\"state\":\"confirmed\",\"autopay_count\":0}";
      user.instrumentChecks.put(id, new String[] {digits(request.get("zipcode")), digits(request.get("cvc"))});
    }
    if (user.nextInstrumentPending) {
      // cardloan: the stand-in control made this one pending: it awaits the user's confirmation.
      json = json.replace("\"state\":\"confirmed\"", "\"state\":\"pending\"");
      user.nextInstrumentPending = false;
    }
    user.instruments.add(json);
    return new String[] {json, "201"};
  }

  /** cardloan: a card's network, told by its number's first digit. */
  static String network(String number) {
    return number.startsWith("4") ? "visa" : number.startsWith("5") ? "mastercard" : number.startsWith("3") ? "amex"
        : number.startsWith("6") ? "discover" : "card";
  }

  /**
   * cardloan: POST /api/v2/instruments/ID/confirm: a pending instrument of the user is confirmed when the answer
   * matches what adding it gave (a bank account's account_number; a card's zipcode and cvc, a card added without
   * a CVC taking any); a wrong answer is an error of its code, and the third wrong one ends the tries
   * (too_many_confirmation_attempts). {answer, status code}.
   */
  static String[] confirmInstrument(User user, String id, Map<?, ?> request) {
    String instrument = instrumentOf(user, id);
    if (instrument == null || !instrument.contains("\"state\":\"pending\"")) {
      return new String[] {"{\"message\":\"no instrument to confirm\",\"code\":\"not_found\"}", "404"};
    }
    String[] check = user.instrumentChecks.getOrDefault(id, new String[] {"", ""});
    int attempts = user.confirmationAttempts.getOrDefault(id, 0);
    String code = null;
    String message = null;
    if (attempts >= 3) {
      code = "too_many_confirmation_attempts";
    } else if (instrument.contains("\"type\":\"ach\"")) {
      code = check[0].equals(digits(request.get("account_number"))) ? null : "incorrect_bank_account";
      message = "That account number does not match the account you added.";
    } else if (!check[0].equals(digits(request.get("zipcode")))) {
      code = "incorrect_zip";
      message = "That zip code does not match the card's.";
    } else if (!check[1].isEmpty() && !check[1].equals(digits(request.get("cvc")))) {
      code = "incorrect_security_code";
      message = "That security code does not match the card's.";
    }
    if (code == null) {
      user.instruments.set(user.instruments.indexOf(instrument), instrument.replace("\"state\":\"pending\"", "\"state\":\"confirmed\""));
      user.confirmationAttempts.remove(id);
      return new String[] {"{}", "200"};
    }
    user.confirmationAttempts.put(id, ++attempts);
    if (attempts >= 3) {
      code = "too_many_confirmation_attempts";
      message = "Too many tries. Remove this payment method and add it again.";
    }
    return new String[] {"{\"message\":" + quote(message) + ",\"code\":" + quote(code) + ",\"status_code\":400}", "400"};
  }

  static String[] fieldError(String field, String message) {
    return new String[] {"{\"message\":" + quote(message) + ",\"field\":" + quote(field)
        + ",\"code\":\"invalid_field\",\"status_code\":400}", "400"};
  }

  // sdks: the direct-deposit web app (the Transact session's page) and its deposit switches.
  static final String TRANSACT_INITIALIZE = "/transact/initialize/";
  /** The deposit switches done, by task id: the employer each moved the paycheck from. */
  final Map<String, String> depositSwitches = new ConcurrentHashMap<>();

  /** The public token that a session token (Base64 JSON of the session's config) carries, or null. */
  static String transactPublicToken(String token) {
    try {
      Object config = new Json(new String(Base64.getDecoder().decode(token), StandardCharsets.UTF_8)).value();
      Object publicToken = config instanceof Map ? ((Map<?, ?>) config).get("publicToken") : null;
      return publicToken instanceof String && !((String) publicToken).isEmpty() ? (String) publicToken : null;
    } catch (RuntimeException e) {
      return null;
    }
  }

  String[] transactTask(Map<?, ?> request) {
    for (String field : new String[] {"company", "username", "password"}) {
      if (!(request.get(field) instanceof String) || ((String) request.get(field)).isBlank()) {
        return fieldError(field, field + " is required");
      }
    }
    if (!(request.get("publicToken") instanceof String) || ((String) request.get("publicToken")).isEmpty()) {
      return new String[] {"{\"message\":\"no session\"}", "401"};
    }
    String[] refused = depositAmountError(request);
    if (refused != null) {
      return refused;
    }
    String taskId = UUID.randomUUID().toString();
    depositSwitches.put(taskId, (String) request.get("company"));
    keepSwitch(taskId, request);
    return new String[] {"{\"taskId\":" + quote(taskId) + ",\"product\":\"deposit\",\"status\":\"completed\",\"company\":"
        + quote((String) request.get("company")) + "}", "200"};
  }

  /** The web app's one page: employer, payroll login, how much of each paycheck; it tells the app through the TransactBridge object. */
  static String transactPage(String token) {
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
        + "<h3>Direct deposit</h3><form id=\"f\"><p>Employer <input id=\"company\"></p>"
        + "<p>Username <input id=\"username\"></p><p>Password <input id=\"password\" type=\"password\"></p>"
        + "<p>Deposit <select id=\"distribution\"><option value=\"total\">Entire paycheck</option>"
        + "<option value=\"percent\">Percent of each paycheck</option><option value=\"fixed\">Fixed amount of each paycheck</option>"
        + "</select> <input id=\"amount\" inputmode=\"decimal\" placeholder=\"Amount\"></p>"
        + "<button>Continue</button></form><p id=\"err\"></p><button id=\"manual\">Can't find your employer? Enter your account details</button>"
        + "<button id=\"close\">Close</button><script>"
        + "var cfg = JSON.parse(atob(" + quote(token) + ")); var link = cfg.deeplink || {};"
        + "function emit(type, data) { if (window.TransactBridge) TransactBridge.emit(type, JSON.stringify(data)); }"
        + "function val(id) { return document.getElementById(id).value; }"
        + "document.getElementById('company').value = link.companyId || '';"
        + "emit('launch', {});"
        + "emit('interaction', {name: link.companyId ? 'Viewed Login Page' : 'Viewed Search By Company Page', value: {companyId: link.companyId || ''}});"
        + "document.getElementById('distribution').onchange = function () { emit('interaction',"
        + " {name: 'Clicked Distribution Type From Select From Deposit Options Page', value: {depositOption: val('distribution'),"
        + " companyId: val('company')}}); };"
        + "document.getElementById('close').onclick = function () { emit('close', {reason: 'unknown'}); };"
        + "document.getElementById('manual').onclick = function () { emit('close', {reason: 'manual-fallback'}); };"
        + "document.getElementById('f').onsubmit = function (e) { e.preventDefault();"
        + " emit('interaction', {name: 'Clicked Continue From Form On Login Page', value: {company: val('company'), companyId: val('company')}});"
        + " fetch('../tasks', {method: 'POST', body: JSON.stringify({publicToken: cfg.publicToken, company: val('company'),"
        + " username: val('username'), password: val('password'), distributionType: val('distribution'),"
        + " distributionAmount: val('amount')})})"
        + " .then(function (r) { return r.json().then(function (j) { return {ok: r.ok, j: j}; }); })"
        + " .then(function (res) { if (!res.ok) { document.getElementById('err').textContent = res.j.message; return; }"
        + " emit('interaction', {name: 'Viewed Task Completed Page', value: {taskId: res.j.taskId, state: 'completed', company: res.j.company}});"
        + " emit('finish', {taskId: res.j.taskId, product: 'deposit', status: 'completed'}); }); };"
        + "</script></body></html>";
  }

  static String digits(Object value) {
    return value instanceof String ? ((String) value).replaceAll("[^0-9]", "") : "";
  }

  /** The Luhn check digit test: every second digit from the right doubled. */
  static boolean luhn(String number) {
    int sum = 0;
    for (int i = 0; i < number.length(); i++) {
      int digit = number.charAt(number.length() - 1 - i) - '0';
      if (i % 2 == 1) {
        digit *= 2;
        if (digit > 9) {
          digit -= 9;
        }
      }
      sum += digit;
    }
    return sum % 10 == 0;
  }

  // feed: education stories, one file a story (ID.json, with {server} as this server) and their
  // images (NAME.png), in stubs/server/stories or the folder of the system property api.stories.
  static final String STORY_DETAILS = "/api/superapp/edu/story/details/";
  static final String STORY_IMAGES = "/api/superapp/edu/story/image/";

  static Path storiesFolder() {
    return Path.of(System.getProperty("api.stories", "stubs/server/stories"));
  }

  /** The story of that id, or null when the folder holds none (or the id is no plain name). */
  static String educationStory(String id, String host) throws IOException {
    Path file = storiesFolder().resolve(id + ".json");
    if (!id.matches("[A-Za-z0-9_-]+") || !Files.isRegularFile(file)) {
      return null;
    }
    return Files.readString(file).replace("{server}", "http://" + host);
  }

  /** Sends a story's image; false (nothing sent) when the folder holds no such image. */
  static boolean storyImage(HttpExchange exchange, String name) throws IOException {
    Path file = storiesFolder().resolve(name);
    if (!name.matches("[A-Za-z0-9_-]+\\.png") || !Files.isRegularFile(file)) {
      return false;
    }
    byte[] bytes = Files.readAllBytes(file);
    System.out.println("GET " + exchange.getRequestURI() + " -> 200");
    exchange.getResponseHeaders().add("Content-Type", "image/png");
    exchange.sendResponseHeaders(200, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
    return true;
  }

  static String quote(String text) {
    StringBuilder out = new StringBuilder("\"");
    for (char c : text.toCharArray()) {
      if (c == '"' || c == '\\') {
        out.append('\\').append(c);
      } else if (c < 0x20) {
        out.append(String.format("\\u%04x", (int) c));
      } else {
        out.append(c);
      }
    }
    return out.append('"').toString();
  }

  /** A small JSON reader: objects as maps, arrays as lists, numbers as doubles. */
  /** A 1x1 grey PNG: the bank icon of the savings form's accounts (the app decodes it). */
  static final String BANK_ICON =
      "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGNoaGj4DwAFhAKAjM1mJgAAAABJRU5ErkJggg==";

  /**
   * the scheduled transfers (PATH under /javelin/v1/money/mobile/): the list of the user's
   * recurring deposits (scheduled_transfer/list), one of them by its recurring_transfer_id
   * (scheduled_transfer: its amount, bank, frequency and next date, and its cancel's copy) and its
   * cancel (POST scheduled_transfer/cancel); 404 for an id that is not one of the user's.
   * {answer, status code}.
   */
  static String[] scheduledTransfers(User user, String method, String path, Map<String, String> query, String body) {
    if (!user.savingsAccount) {
      return new String[] {"{\"message\":\"no savings account\"}", "404"};
    }
    String cta = "{\"message\":%s,\"value\":%s,\"type\":\"button\",\"disabled\":false}";
    if (method.equals("GET") && path.equals("scheduled_transfer/list")) {
      List<String> rows = new ArrayList<>();
      for (String schedule : user.savingsSchedules) {
        Map<?, ?> known = (Map<?, ?>) new Json(schedule).value();
        rows.add("{\"title\":" + quote("Deposit from " + known.get("bank")) + ",\"recurring_transfer_id\":" + quote((String) known.get("id"))
            + ",\"scheduled_transfer_intent_id\":null,\"transfer_type\":\"DEPOSIT\",\"scheduled_date\":" + quote(nextTransfer(known))
            + ",\"frequency\":" + quote(scheduleFrequency(known)) + "}");
      }
      return new String[] {"{\"title\":\"Scheduled transfers\",\"no_transfers_state_copy\":"
          + quote("Schedule a deposit or a transfer out.") + ",\"transfers\":[" + String.join(",", rows) + "],\"upsells\":[]"
          + ",\"deposit_cta\":" + String.format(cta, quote("Deposit"), quote("deposit"))
          + ",\"transfer_out_cta\":" + String.format(cta, quote("Transfer out"), quote("transfer_out")) + "}", "200"};
    }
    String id = method.equals("GET") ? query.get("recurring_transfer_id")
        : (String) ((Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value()).get("recurring_transfer_id");
    Map<?, ?> schedule = null;
    for (String known : user.savingsSchedules) {
      Map<?, ?> parsed = (Map<?, ?>) new Json(known).value();
      if (parsed.get("id").equals(id)) {
        schedule = parsed;
      }
    }
    if (schedule == null || !(path.equals("scheduled_transfer") && method.equals("GET")
        || path.equals("scheduled_transfer/cancel") && method.equals("POST"))) {
      return new String[] {"{\"message\":\"no such scheduled transfer\"}", "404"};
    }
    if (method.equals("POST")) {
      final Object cancelled = schedule.get("id");
      user.savingsSchedules.removeIf(known -> ((Map<?, ?>) new Json(known).value()).get("id").equals(cancelled));
      return new String[] {"{}", "200"};
    }
    long amount = ((Number) schedule.get("amount")).longValue();
    String item = "{\"title\":%s,\"value\":%s}";
    return new String[] {"{\"recurring_transfer_id\":" + quote(id) + ",\"scheduled_transfer_intent_id\":null"
        + ",\"title\":\"Repeating deposit\",\"items\":[" + String.format(item, quote("Amount"), quote(dollars(amount))) + ","
        + String.format(item, quote("From"), quote((String) schedule.get("bank"))) + ","
        + String.format(item, quote("Frequency"), quote(scheduleFrequency(schedule))) + ","
        + String.format(item, quote("Next transfer"), quote(nextTransfer(schedule))) + "]"
        + ",\"cancel_transfer_cta\":" + String.format(cta, quote("Cancel transfer"), quote("cancel_transfer"))
        + ",\"cancel_transfer_modal\":{\"title\":\"Cancel this repeating transfer?\",\"description\":"
        + quote("Your repeating transfer will be canceled.") + ",\"cta1\":"
        + String.format(cta, quote("Yes, cancel repeating transfer"), quote("cancel")) + ",\"cta2\":"
        + String.format(cta, quote("No, keep repeating transfers"), quote("keep")) + "}}", "200"};
  }

  /** how often a recurring deposit runs: "Weekly on Wednesday", "Monthly on day 1". */
  static String scheduleFrequency(Map<?, ?> schedule) {
    String value = String.valueOf(schedule.get("value"));
    return "weekly".equals(schedule.get("key"))
        ? "Weekly on " + Character.toUpperCase(value.charAt(0)) + value.substring(1)
        : "Monthly on day " + value;
  }

  /** the day a recurring deposit next runs (after today), as "Dec 23, 2026". */
  static String nextTransfer(Map<?, ?> schedule) {
    java.time.LocalDate today = java.time.LocalDate.now();
    String value = String.valueOf(schedule.get("value"));
    java.time.LocalDate next;
    if ("weekly".equals(schedule.get("key"))) {
      next = today.with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.valueOf(value.toUpperCase(Locale.US))));
    } else {
      int day = Integer.parseInt(value);
      java.time.LocalDate month = today.getDayOfMonth() < day ? today : today.plusMonths(1);
      next = month.withDayOfMonth(Math.min(day, month.lengthOfMonth()));
    }
    return next.format(java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US));
  }

  /**
   * the linked bank accounts page: the user's bank accounts (the "ach" instruments), each
   * with its name and number's end, how many of 5 are linked, and linking another.
   */
  static String linkedBankAccounts(User user) {
    String cta = "{\"message\":%s,\"value\":%s,\"type\":\"button\"}";
    List<String> rows = new ArrayList<>();
    String awaiting = "null";
    for (Map<?, ?> bank : banksOf(user)) {
      // a bank account the bank-link flow linked by its numbers awaits its small deposits: its row opens the
      // verify sheet for its link's item, and linking another account first shows it (the micro-deposit sheet).
      boolean pending = "pending_manual_verification".equals(bank.get("state"));
      String row = "{\"icon\":" + quote(BANK_ICON) + ",\"title\":" + quote((String) bank.get("name")) + ",\"subtitle\":" + quote(bankDescription(bank));
      awaiting = pending ? row + "}" : awaiting;
      rows.add(row + ",\"plaid_item_id\":" + (pending ? quote("item-" + ((String) bank.get("id")).substring("instrument-".length())) : "null")
          + ",\"action\":" + (pending ? String.format(cta, quote("Verify"), quote("open_verify_info_modal")) : "null") + "}");
    }
    String modal = "{\"title\":%s,\"description\":{\"value\":%s,\"format\":\"plaintext\"}%s,\"cta1\":%s,\"cta2\":%s}";
    return "{\"title\":\"Linked bank accounts\",\"limit_counter\":" + quote(rows.size() + " of 5") + ",\"instruments\":["
        + String.join(",", rows) + "],\"menu_items\":{\"max_warning\":null,\"link_new_account_cta\":"
        + String.format(cta, quote("Link a new account"), quote(awaiting.equals("null") ? "initiate_plaid_flow" : "open_link_with_existing_microdeposit_modal"))
        + ",\"edit_bank_accounts\":{\"cta\":null}}"
        + ",\"verify_info_modal\":" + String.format(modal, quote("Verify your bank account"),
            quote("Enter the two small deposits we sent to your bank account."), "", String.format(cta, quote("Enter the deposits"),
            quote("plaid_confirm_microdeposits")), String.format(cta, quote("Not now"), quote("close_verify_info_modal")))
        + ",\"link_with_existing_microdeposit_modal\":" + String.format(modal, quote("A bank account awaits its deposits"),
            quote("Verify this account with the small deposits we sent it, or link another account."), ",\"microdeposit_account\":" + awaiting,
            String.format(cta, quote("Link another account"), quote("initiate_plaid_flow")),
            String.format(cta, quote("Not now"), quote("close_link_with_existing_microdeposit_modal"))) + "}";
  }

  /**
   * savings: the money API of the deposit / transfer-out form (PATH under /javelin/v1/money/mobile/):
   * the form of each direction (deposit: one time, weekly on a weekday, monthly; transfer out: one
   * time), the bank accounts (the user's "ach" instruments) it can move money from or to, and the
   * confirm calls. A one-time deposit adds its amount to the user's savings and a transfer out takes
   * it away (400 when it is more than the savings hold); a recurring deposit is kept as a schedule.
   * {answer, status code}.
   */
  static String[] savingsMoney(User user, String method, String path, String body) {
    boolean deposit = path.startsWith("deposit/");
    String copy = "\"format\":\"plaintext\"}";
    String cta = "{\"message\":\"%s\",\"value\":\"%s\",\"type\":\"button\",\"disabled\":false}";
    if (method.equals("GET") && (path.equals("deposit/review") || path.equals("transfer_out/review"))) {
      String frequencies = "{\"title\":\"One time\",\"key\":\"one_time\",\"values\":[]}";
      if (deposit) {
        StringBuilder weekdays = new StringBuilder();
        for (java.time.DayOfWeek day : java.time.DayOfWeek.values()) {
          if (day.getValue() <= 5) {
            String name = day.getDisplayName(java.time.format.TextStyle.FULL, Locale.US);
            weekdays.append(weekdays.length() == 0 ? "" : ",").append("{\"title\":").append(quote(name))
                .append(",\"key\":").append(quote(name.toLowerCase(Locale.US))).append("}");
          }
        }
        frequencies += ",{\"title\":\"Weekly\",\"key\":\"weekly\",\"values\":[" + weekdays + "]}"
            + ",{\"title\":\"Monthly\",\"key\":\"monthly\",\"values\":[]}";
      }
      String form = "{\"title\":" + quote(deposit ? "Add money" : "Transfer out") + ",\"frequencies\":[" + frequencies
          + "],\"disclosure\":{\"value\":" + quote(deposit ? "Money arrives in your savings in 1-3 business days."
              : "Money arrives in your bank account in 1-3 business days.") + "," + copy
          + ",\"confirmation\":{\"cta\":\"Slide to confirm\",\"disclosure\":{\"value\":"
          + quote("By confirming you authorize this transfer.") + "," + copy + "},\"attempt_id\":" + quote(UUID.randomUUID().toString());
      return new String[] {form + (deposit ? ",\"overdraft_warning\":{\"title\":\"Check your balance\",\"description\":"
          + quote("Make sure your bank account holds enough to cover this deposit.") + ",\"cta1\":"
          + String.format(cta, "Continue", "continue") + ",\"cta2\":" + String.format(cta, "Cancel", "cancel")
          + "},\"frequency_pill\":\"Frequency\"}" : "}"), "200"};
    }
    if (method.equals("GET") && (path.equals("deposit/review/instruments") || path.equals("transfer_out/review/instruments"))) {
      List<String> banks = new ArrayList<>();
      String awaiting = "null";
      for (String instrument : user.instruments) {
        Map<?, ?> bank = (Map<?, ?>) new Json(instrument).value();
        if ("ach".equals(bank.get("type"))) {
          // a bank awaiting its small deposits (as on the linked accounts page) is offered to verify, not to use.
          boolean pending = "pending_manual_verification".equals(bank.get("state"));
          String row = "{\"instrument_ari\":" + quote((String) bank.get("id")) + ",\"title\":" + quote((String) bank.get("name"))
              + ",\"subtitle\":" + quote("Checking ending in " + bank.get("account_number")) + ",\"icon\":" + quote(BANK_ICON);
          awaiting = pending ? row + "}" : awaiting;
          banks.add(row + ",\"plaid_item_id\":" + (pending ? quote("item-" + ((String) bank.get("id")).substring("instrument-".length())) : "null")
              + ",\"action\":" + (pending ? String.format(cta, "Verify", "open_verify_info_modal") : String.format(cta, "Use this account", "use_instrument"))
              + ",\"available_balance_in_cents\":null}");
        }
      }
      String modal = "{\"title\":%s,\"description\":{\"value\":%s," + copy + "%s,\"cta1\":%s,\"cta2\":%s}";
      return new String[] {"{\"select_instrument_copies\":{\"default_icon\":" + quote(BANK_ICON)
          + ",\"no_account\":\"Link a bank account\",\"no_eligible_account\":\"No eligible bank account\",\"default_instrument_state\":"
          + quote(banks.isEmpty() ? "no_account" : "list") + "},\"instruments\":[" + String.join(",", banks)
          + "],\"accounts_drawer\":{\"title\":" + quote(deposit ? "Transfer from" : "Transfer to") + ",\"limit_counter\":"
          + quote(banks.size() + " of 5 accounts") + ",\"link_new_account_cta\":" + String.format(cta, "Link a new account",
              awaiting.equals("null") ? "initiate_plaid_flow" : "open_link_with_existing_microdeposit_modal")
          + ",\"verify_info_modal\":" + String.format(modal, quote("Verify your bank account"), quote("Enter the two small deposits we sent to your bank account."), "",
              String.format(cta, "Enter the deposits", "plaid_confirm_microdeposits"), String.format(cta, "Not now", "close_verify_info_modal"))
          + ",\"link_with_existing_microdeposit_modal\":" + String.format(modal, quote("A bank account awaits its deposits"),
              quote("Verify this account with the small deposits we sent it, or link another account."), ",\"microdeposit_account\":" + awaiting,
              String.format(cta, "Link another account", "initiate_plaid_flow"), String.format(cta, "Not now", "close_link_with_existing_microdeposit_modal")) + "}}", "200"};
    }
    if (method.equals("POST") && (path.equals("deposit/confirm") || path.equals("transfer_out/confirm"))) {
      if (!user.savingsAccount) {
        return new String[] {"{\"message\":\"no savings account\"}", "404"};
      }
      Map<?, ?> request = (Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value();
      Object ari = request.get("instrument_ari");
      String bank = null;
      for (String instrument : user.instruments) {
        Map<?, ?> known = (Map<?, ?>) new Json(instrument).value();
        if ("ach".equals(known.get("type")) && known.get("id").equals(ari)) {
          bank = (String) known.get("name");
        }
      }
      long amount = request.get("amount_in_cents") instanceof Number ? ((Number) request.get("amount_in_cents")).longValue() : 0;
      Map<?, ?> frequency = request.get("frequency") instanceof Map ? (Map<?, ?>) request.get("frequency") : Map.of();
      String key = frequency.get("key") instanceof String ? (String) frequency.get("key") : "one_time";
      if (bank == null) {
        return fieldError("instrument_ari", "Choose one of your bank accounts.");
      }
      if (amount <= 0) {
        return fieldError("amount_in_cents", "Enter an amount.");
      }
      if (!deposit && amount > user.savingsCents) {
        return fieldError("amount_in_cents", "You can transfer out up to what your savings hold.");
      }
      String limit = overLimit(user, deposit, amount);
      if (limit != null) {
        return fieldError("amount_in_cents", limit);
      }
      if (deposit && !key.equals("one_time")) {
        user.savingsSchedules.add("{\"id\":" + quote("recurring-" + UUID.randomUUID()) + ",\"key\":" + quote(key)
            + ",\"value\":" + quote(String.valueOf(frequency.get("value"))) + ",\"amount\":" + amount + ",\"bank\":" + quote(bank) + "}");
      } else {
        user.savingsCents += deposit ? amount : -amount;
        if (deposit) {
          user.savingsInToday += amount;
        } else {
          user.savingsOutToday += amount;
        }
        user.savingsActivity.add("{\"amount\":{\"value\":" + quote((deposit ? "+" : "-") + dollars(amount))
            + ",\"color\":" + quote(deposit ? "positive" : "primary") + "},\"crb_memo_id\":null,\"crb_transaction_id\":null"
            + ",\"tank_transfer_id\":" + quote("transfer-" + UUID.randomUUID()) + ",\"created_at\":" + quote(java.time.Instant.now().toString())
            + ",\"title\":" + quote((deposit ? "Deposit from " : "Transfer to ") + bank) + ",\"status\":\"Pending\""
            + ",\"transaction_type\":" + quote(deposit ? "deposit" : "transfer_out")
            + ",\"simplified_transaction_type\":" + quote(deposit ? "CREDIT" : "DEBIT") + "}");
      }
      String money = String.format(Locale.US, "$%d.%02d", amount / 100, amount % 100);
      return new String[] {"{\"title\":" + quote(deposit ? "Your deposit is on its way" : "Your transfer is on its way")
          + ",\"items\":[{\"title\":\"Amount\",\"value\":" + quote(money) + "},{\"title\":"
          + quote(deposit ? "From" : "To") + ",\"value\":" + quote(bank) + "},{\"title\":\"Frequency\",\"value\":"
          + quote(key.replace('_', ' ')) + "},{\"title\":\"Savings balance\",\"value\":"
          + quote(String.format(Locale.US, "$%d.%02d", user.savingsCents / 100, user.savingsCents % 100))
          + "}],\"close_cta\":" + String.format(cta, "Done", "close") + "}", "200"};
    }
    return new String[] {"{\"message\":\"no such savings call\"}", "404"};
  }

  // the savings account's limits (in cents): per transfer and per day, each direction.
  static final long SAVINGS_MIN_DEPOSIT = 100;
  static final long SAVINGS_MAX_PER_TRANSFER = 500_000;
  static final long SAVINGS_MAX_PER_DAY = 1_000_000;

  /** What the user may still move today in that direction (the day's counters restart each day). */
  static long dailyRemaining(User user, boolean deposit) {
    java.time.LocalDate today = java.time.LocalDate.now();
    if (!today.equals(user.savingsDay)) {
      user.savingsDay = today;
      user.savingsInToday = 0;
      user.savingsOutToday = 0;
    }
    return Math.max(0, SAVINGS_MAX_PER_DAY - (deposit ? user.savingsInToday : user.savingsOutToday));
  }

  /** The limit the amount breaks (its message), or null. */
  static String overLimit(User user, boolean deposit, long amount) {
    if (deposit && amount < SAVINGS_MIN_DEPOSIT) {
      return "The smallest deposit is " + dollars(SAVINGS_MIN_DEPOSIT) + ".";
    }
    if (amount > SAVINGS_MAX_PER_TRANSFER) {
      return "You can move up to " + dollars(SAVINGS_MAX_PER_TRANSFER) + " at a time.";
    }
    if (amount > dailyRemaining(user, deposit)) {
      return "You can move " + dollars(dailyRemaining(user, deposit)) + " more today.";
    }
    return null;
  }

  /** savings: the ATM search's answer for USER: the ATMs near the query's place, and the locator's metadata. */
  String atmLocations(User user, Map<String, String> query) {
    String home = "";
    if (user.address != null) {
      home = user.address.get("line1") + ", " + user.address.get("city") + ", " + user.address.get("state")
          + " " + user.address.get("zipcode");
    }
    String message = user.debitPlus
        ? "{\"title\":{\"value\":\"Withdraw cash with your card at no fee in the network.\",\"format\":\"plaintext\"},"
          + "\"action\":{\"message\":\"Limits\",\"value\":\"limits\",\"type\":\"button\"},\"layout\":\"info\"}"
        : "{\"title\":{\"value\":\"Get the card to withdraw cash at these ATMs.\",\"format\":\"plaintext\"},"
          + "\"action\":{\"message\":\"Get the card\",\"value\":\"card_tab\",\"type\":\"button\"},\"layout\":\"warning\"}";
    return "{\"metadata\":{\"title\":\"ATMs near you\",\"eligible\":" + user.debitPlus + ",\"home_address\":" + quote(home)
        + ",\"message\":" + message + ",\"cash_withdrawal_limits\":{\"title\":\"Cash withdrawal limits\","
        + "\"24_hour_window\":{\"title\":\"Every 24 hours\",\"sub_title\":\"$500\"},"
        + "\"7_day_window\":{\"title\":\"Every 7 days\",\"sub_title\":\"$1,500\"}}},\"atm_locations\":" + atmsNear(query) + "}";
  }

  /**
   * savings: the direct deposit pages' calls (PATH under /javelin/v1/direct_deposit/mobile/):
   * the setup page's copy, the account details to give an employer (the savings account's routing
   * and account numbers, made from its id) and the user's direct deposits, which the manage page
   * lists: the switches done for the user and a setup left to continue (reach: directDepositSetups).
   * 404 without a savings account.
   * {answer, status code}.
   */
  String[] savingsDirectDeposit(User user, String method, String path) {
    if (!method.equals("GET")) {
      return new String[] {"{\"message\":\"not found\"}", "404"};
    }
    if (!user.savingsAccount) {
      return new String[] {"{\"message\":\"no savings account\"}", "404"};
    }
    String cta = "{\"message\":%s,\"value\":%s,\"type\":\"button\",\"disabled\":false}";
    String plain = "{\"value\":%s,\"format\":\"plaintext\"}";
    switch (path) {
      case "setup_direct_deposit":
        return new String[] {"{\"title\":\"Set up direct deposit\",\"description\":"
            + quote("Have part of your paycheck go straight into your savings.") + ",\"header_image_url\":\"\""
            + ",\"description_items\":[{\"icon\":\"icon_calendar_checkmark\",\"description\":"
            + quote("Your pay arrives in savings on payday.") + "},{\"icon\":\"icon_credit\",\"description\":"
            + quote("Choose how much of each paycheck to deposit.") + "}],\"disclaimer\":"
            + String.format(plain, quote("Your employer's payroll decides when deposits arrive."))
            + ",\"find_out_more_cta\":" + String.format(plain, quote("Find out more"))
            + ",\"get_started_cta\":" + String.format(cta, quote("Get started"), quote("get_started"))
            + ",\"account_details_cta\":" + String.format(cta, quote("See account details"), quote("account_details"))
            + ",\"continue_setup_cta\":" + String.format(cta, quote("Continue setup"), quote("continue_setup")) + "}", "200"};
      case "account_details": {
        // Nine-digit routing and twelve-digit account numbers of this server's own making.
        String digits = Long.toString(Math.abs((long) user.savingsAccountId.hashCode()) + 100000000000L);
        String info = "{\"title\":%s,\"value\":%s}";
        return new String[] {"{\"title\":\"Your account details\",\"description\":"
            + quote("Give these to your employer to have your pay deposited into savings.")
            + ",\"routing_number_info\":" + String.format(info, quote("Routing number"), quote(digits.substring(0, 9)))
            + ",\"account_number_info\":" + String.format(info, quote("Account number"), quote(digits.substring(0, 12)))
            + ",\"account_type_info\":" + String.format(info, quote("Account type"), quote("Savings"))
            + ",\"generate_form_cta\":" + String.format(cta, quote("Generate form"), quote("generate_form")) + "}", "200"};
      }
      case "how_to_enroll":
        // The two ways in: the switch (find the employer's payroll) and the account details.
        return new String[] {"{\"title\":\"How do you want to set up direct deposit?\",\"atomic_setup\":{"
            + "\"preferred_method_title\":\"Quickest\",\"title\":\"Find your employer\",\"description\":"
            + quote("Sign in to your payroll provider and pick how much of your pay to deposit.")
            + ",\"employers_image_url\":\"\",\"launch_atomic_cta\":" + String.format(cta, quote("Find my employer"), quote("launch_atomic"))
            + ",\"disclaimer\":" + String.format(plain, quote("Your payroll provider decides when deposits start."))
            + ",\"continue_setup_cta\":" + String.format(cta, quote("Continue setup"), quote("continue_setup"))
            + "},\"account_details\":" + savingsDirectDeposit(user, method, "account_details")[0] + "}", "200"};
      case "manage_direct_deposit":
        return new String[] {"{\"title\":\"Direct deposit\",\"direct_deposit_setups\":" + directDepositSetups(user) + ",\"see_activity_cta\":"
            + String.format(cta, quote("See activity"), quote("see_activity")) + ",\"setup_direct_deposit_cta\":"
            + String.format(cta, quote("Set up direct deposit"), quote("setup_direct_deposit")) + "}", "200"};
      default:
        return new String[] {"{\"message\":\"not found\"}", "404"};
    }
  }

  /** ussavings: the user's savings account as the deposit accounts list gives it (no transactions listed there). */
  String savingsDepositAccount(User user) {
    String digits = Long.toString(Math.abs((long) user.savingsAccountId.hashCode()) + 100000000000L);
    return "{\"id\":" + quote(user.savingsAccountId) + ",\"created\":" + quote(String.valueOf(user.savingsOpened))
        + ",\"account_number\":" + quote(digits.substring(0, 12)) + ",\"routing_number\":" + quote(digits.substring(0, 9))
        + ",\"apy\":\"0.00\",\"ytd_interest\":0,\"saved_this_month\":" + user.savingsCents + ",\"balance\":" + user.savingsCents
        + ",\"available_balance\":" + user.savingsCents + ",\"current_balance\":" + user.savingsCents
        + ",\"transactions\":[],\"next_page_path\":\"\",\"pending_transactions\":[],\"recurring_deposits\":[]"
        + ",\"status\":\"active\",\"withdrawals_remaining_current_month\":6,\"requires_address_remediation\":false"
        + ",\"idempotency_key\":" + quote(UUID.randomUUID().toString()) + "}";
  }

  /**
   * the savings account's calls (PATH: /javelin/v1/consumer_savings/mobile/... or
   * /products/money_first_onboarding...): the money tab's intro (for a user without an account), the
   * money onboarding page (the app's envelope) whose Open button opens the account for a user the
   * identity check approves, and the account's metadata: its balance (what the user moved in and
   * out) and the money movement limits the amount page checks (per transfer, per day, the balance).
   * {answer, status code}.
   */
  /**
   * one of the savings account's statements: its title and the address of its PDF
   * (.../ID/pdf, on this server), or (path .../ID/pdf) the PDF; 404 for an id that is no closed month
   * of the user's account.
   */
  static String[] savingsStatement(User user, String path, String host) {
    String[] parts = path.substring("/javelin/v1/consumer_savings/statements/".length()).split("/");
    java.time.YearMonth month = user.savingsAccount && parts.length <= 2 && parts[0].startsWith(user.savingsAccountId + "-")
        ? closedMonth(user.savingsOpened, parts[0].substring(user.savingsAccountId.length() + 1)) : null;
    if (month == null || parts.length == 2 && !parts[1].equals("pdf")) {
      return new String[] {"{\"title\":\"Statement not found\",\"description\":"
          + quote("This statement is not available.") + "}", "404"};
    }
    if (parts.length == 2) {
      return new String[] {savingsStatementPdf(user, month), "200"};
    }
    return new String[] {"{\"statement_id\":" + quote(parts[0]) + ",\"statement_url\":" + quote("http://" + host + path + "/pdf")
        + ",\"display_title\":" + quote(monthTitle(month)) + "}", "200"};
  }

  /**
   * savaudit: the user's savings account's disclosures: the deposit account agreement, accepted (dated)
   * when the account opened, and its PDF; 404 for an account that is not the user's.
   */
  static String[] savingsDisclosures(User user, String path) {
    String list = "/accounts/" + user.savingsAccountId + "/disclosures";
    String rest = user.savingsAccount && path.startsWith("/deposits_poc/v1.0.4" + list)
        ? path.substring(("/deposits_poc/v1.0.4" + list).length()) : null;
    if ("".equals(rest)) {
      return new String[] {"{\"documents\":[{\"display_title\":\"Deposit account agreement\",\"url\":"
          + quote(list + "/deposit_account_agreement/pdf") + ",\"date\":" + quote(String.valueOf(user.savingsOpened)) + "}]}", "200"};
    }
    if ("/deposit_account_agreement/pdf".equals(rest)) {
      String number = Long.toString(Math.abs((long) user.savingsAccountId.hashCode()) + 100000000000L).substring(0, 12);
      return new String[] {pdf(List.of("Deposit account agreement", "Account ending " + number.substring(8),
          "Accepted on " + shown(user.savingsOpened.toEpochMilli()) + ", when the account opened.", "",
          "No monthly fees and no minimum balance.")), "200"};
    }
    return new String[] {"{\"message\":\"not found\"}", "404"};
  }

  /**
   * the user's savings account's tax documents: a Form 1099-INT for each year that ended since the
   * account opened (none in its first year until that year ends), newest first, dated January 31 of the next
   * year, and one's PDF (.../tax_documents/YEAR/pdf); 404 for an account that is not the user's or another year.
   */
  static String[] savingsTaxDocuments(User user, String path) {
    String list = "/accounts/" + user.savingsAccountId + "/tax_documents";
    String rest = user.savingsAccount && path.startsWith("/deposits_poc/v1.0.4" + list)
        ? path.substring(("/deposits_poc/v1.0.4" + list).length()) : null;
    int opened = user.savingsAccount ? user.savingsOpened.atZone(java.time.ZoneOffset.UTC).getYear() : 0;
    int ended = java.time.Year.now(java.time.ZoneOffset.UTC).getValue() - 1;
    if ("".equals(rest)) {
      StringBuilder documents = new StringBuilder();
      for (int year = ended; year >= opened; year--) {
        documents.append(documents.length() == 0 ? "" : ",").append("{\"display_title\":").append(quote(year + " Form 1099-INT"))
            .append(",\"url\":").append(quote(list + "/" + year + "/pdf")).append(",\"date\":").append(quote(year + 1 + "-01-31T00:00:00Z")).append("}");
      }
      return new String[] {"{\"documents\":[" + documents + "]}", "200"};
    }
    java.util.regex.Matcher year = java.util.regex.Pattern.compile("/(\\d{4})/pdf").matcher(rest == null ? "" : rest);
    if (year.matches() && Integer.parseInt(year.group(1)) >= opened && Integer.parseInt(year.group(1)) <= ended) {
      String number = Long.toString(Math.abs((long) user.savingsAccountId.hashCode()) + 100000000000L).substring(0, 12);
      return new String[] {pdf(List.of("Form 1099-INT " + year.group(1), "Account ending " + number.substring(8),
          "Interest paid in " + year.group(1) + ": $0.00 (0.00% APY).")), "200"};
    }
    return new String[] {"{\"message\":\"not found\"}", "404"};
  }

  /** the months closed since [opened] (none before it), newest first. */
  static List<java.time.YearMonth> closedMonths(java.time.Instant opened) {
    List<java.time.YearMonth> months = new ArrayList<>();
    java.time.YearMonth first = java.time.YearMonth.from(opened.atZone(java.time.ZoneOffset.UTC));
    for (java.time.YearMonth month = java.time.YearMonth.now(java.time.ZoneOffset.UTC).minusMonths(1); !month.isBefore(first); month = month.minusMonths(1)) {
      months.add(month);
    }
    return months;
  }

  /** the month ("2026-11") if it closed since [opened], else null. */
  static java.time.YearMonth closedMonth(java.time.Instant opened, String month) {
    try {
      java.time.YearMonth parsed = java.time.YearMonth.parse(month);
      return closedMonths(opened).contains(parsed) ? parsed : null;
    } catch (java.time.format.DateTimeParseException e) {
      return null;
    }
  }

  static String monthTitle(java.time.YearMonth month) {
    return month.getMonth().getDisplayName(java.time.format.TextStyle.FULL, Locale.US) + " " + month.getYear();
  }

  /**
   * the savings statement of a month as a one-page PDF: the account, the balance when the
   * month began, the deposits and transfers out made in it (the activity's one-time transfers) and
   * the balance when it ended.
   */
  static String savingsStatementPdf(User user, java.time.YearMonth month) {
    java.time.Instant start = month.atDay(1).atStartOfDay(java.time.ZoneOffset.UTC).toInstant();
    java.time.Instant end = month.plusMonths(1).atDay(1).atStartOfDay(java.time.ZoneOffset.UTC).toInstant();
    long opening = 0;
    long in = 0;
    long out = 0;
    List<String> lines = new ArrayList<>();
    synchronized (user.savingsActivity) {
      for (String row : user.savingsActivity) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"value\":\"([+-])\\$([0-9,]+)\\.(\\d\\d)\".*\"created_at\":\"([^\"]+)\".*\"title\":\"([^\"]*)\"").matcher(row);
        if (!m.find()) {
          continue;
        }
        long cents = Long.parseLong(m.group(2).replace(",", "")) * 100 + Long.parseLong(m.group(3));
        java.time.Instant at = java.time.Instant.parse(m.group(4));
        if (at.isBefore(start)) {
          opening += m.group(1).equals("+") ? cents : -cents;
        } else if (at.isBefore(end)) {
          if (m.group(1).equals("+")) {
            in += cents;
          } else {
            out += cents;
          }
          lines.add(shown(at.toEpochMilli()) + "  " + m.group(5) + "  " + m.group(1) + dollars(cents));
        }
      }
    }
    // The account number of the account's details (twelve digits made from its id).
    String number = Long.toString(Math.abs((long) user.savingsAccountId.hashCode()) + 100000000000L).substring(0, 12);
    List<String> page = new ArrayList<>(List.of("Savings statement " + monthTitle(month),
        "Account ending " + number.substring(number.length() - 4), "",
        "Balance on " + shown(start.toEpochMilli()) + ": " + dollars(opening), "Deposits: " + dollars(in),
        "Transfers out: " + dollars(out), "Balance at the end of " + monthTitle(month) + ": " + dollars(opening + in - out), ""));
    page.addAll(lines.isEmpty() ? List.of("No deposits or transfers this month.") : lines);
    return pdf(page);
  }

  /** a one-page PDF (plain ASCII, Helvetica) of these lines of text. */
  static String pdf(List<String> lines) {
    StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 72 740 Td");
    for (String line : lines) {
      text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
    }
    text.append(" ET");
    String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
    StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
    List<Integer> offsets = new ArrayList<>();
    for (int i = 0; i < objects.length; i++) {
      offsets.add(pdf.length());
      pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
    }
    int xref = pdf.length();
    pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
    for (int offset : offsets) {
      pdf.append(String.format("%010d 00000 n \n", offset));
    }
    return pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref)
        .append("\n%%EOF\n").toString();
  }

  String[] savingsAccountCall(User user, String method, String path, Map<String, String> query) {
    String cta = "{\"message\":%s,\"value\":%s,\"type\":\"button\",\"disabled\":false}";
    if (method.equals("GET") && path.equals("/javelin/v1/consumer_savings/mobile/money_tab_intro")) {
      String started = String.format(cta, quote("Get started"), quote("get_started"));
      String intro = "A savings account with no fees and no minimum balance.";
      return new String[] {"{\"title\":\"Savings\",\"description\":" + quote(intro) + ",\"header_image_url\":\"\""
          + ",\"description_items\":[{\"icon\":\"\",\"title\":\"No fees\",\"description\":"
          + quote("No monthly fees and no minimum balance.") + "},{\"icon\":\"\",\"title\":\"Move money any time\","
          + "\"description\":" + quote("Add money from your bank account or transfer it out.") + "}]"
          + ",\"disclaimer_items\":[],\"disclaimer_items_v2\":[],\"learn_more_cta\":"
          + String.format(cta, quote("Learn more"), quote("learn_more")) + ",\"get_started_cta\":" + started
          + ",\"learn_more_section\":{\"title\":\"How savings works\",\"description\":" + quote(intro)
          + ",\"description_image_url\":\"\",\"description_items\":[],\"disclaimer_items\":[],\"disclaimer_items_v2\":[]"
          + ",\"get_started_cta\":" + started + "}}", "200"};
    }
    if (method.equals("GET") && path.equals("/javelin/v1/consumer_savings/mobile/deposit_splash")) {
      return new String[] {"{\"header_image_url\":\"\",\"title\":\"Add your first deposit\",\"description\":"
          + quote("Move money from your bank account into your savings.") + ",\"deposit_cta\":"
          + String.format(cta, quote("Add money"), quote("deposit")) + ",\"skip_deposit_cta\":"
          + String.format(cta, quote("Not now"), quote("skip")) + "}", "200"};
    }
    if (method.equals("GET") && path.equals("/products/money_first_onboarding")) {
      return new String[] {user.savingsAccount ? "<html><body><p>Your savings account is open.</p></body></html>"
          : moneyOnboardingPage(), "200"};
    }
    if (method.equals("POST") && path.equals("/products/money_first_onboarding/open")) {
      if (!verified(user)) {
        return new String[] {"{\"message\":\"Your identity has to be checked before you open a savings account.\"}", "403"};
      }
      if (!user.savingsAccount) {
        user.savingsAccount = true;
        user.savingsAccountId = "tank-" + UUID.randomUUID();
        user.savingsOpened = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS);
      }
      return new String[] {"{\"account_status\":\"active\"}", "200"};
    }
    if (method.equals("GET") && path.equals("/javelin/v1/consumer_savings/mobile/activities/feed")) {
      // ussavings: the savings home's recent activity, newest first.
      if (!user.savingsAccount) {
        return new String[] {"{\"message\":\"no savings account\"}", "404"};
      }
      List<String> rows = new ArrayList<>(user.savingsActivity);
      java.util.Collections.reverse(rows);
      return new String[] {"{\"transactions\":[" + String.join(",", rows) + "],\"empty_state\":"
          + (rows.isEmpty() ? "{\"header\":\"No activity yet\",\"subheader\":" + quote("Your deposits and transfers show here.") + "}" : "null")
          + "}", "200"};
    }
    if (method.equals("GET") && path.equals("/javelin/v1/consumer_savings/mobile/account_settings")) {
      // ussavings: the account's status for savings management (no disclosure document here, as in
      // the metadata's account settings disclosure).
      return user.savingsAccount ? new String[] {"{\"account_status\":\"active\",\"disclosure\":\"\"}", "200"}
          : new String[] {"{\"message\":\"no savings account\"}", "404"};
    }
    if (method.equals("GET") && path.equals("/javelin/v1/consumer_savings/account_settings/limits")) {
      // ussavings: the account's limits page: the limits the amount page checks, and what is left today.
      if (!user.savingsAccount) {
        return new String[] {"{\"message\":\"no savings account\"}", "404"};
      }
      String row = "{\"title\":%s,\"value\":%s}";
      return new String[] {"{\"title\":\"Limits\",\"items\":["
          + String.format(row, quote("Smallest deposit"), quote(dollars(SAVINGS_MIN_DEPOSIT))) + ","
          + String.format(row, quote("Per transfer"), quote(dollars(SAVINGS_MAX_PER_TRANSFER))) + ","
          + String.format(row, quote("Deposits left today"), quote(dollars(dailyRemaining(user, true)))) + ","
          + String.format(row, quote("Transfers out left today"), quote(dollars(dailyRemaining(user, false))))
          + "],\"disclosure\":" + quote("Each day's limits restart at midnight.") + "}", "200"};
    }
    if (method.equals("GET") && path.equals("/javelin/v1/consumer_savings/statements")) {
      // savings: the account's monthly statements, one for each month closed since it opened,
      // newest first, a page (page_number from 1) at a time; none in the account's first month.
      int number = Integer.parseInt(query.getOrDefault("page_number", "1"));
      int size = Integer.parseInt(query.getOrDefault("page_size", "20"));
      List<String> rows = new ArrayList<>();
      for (java.time.YearMonth month : closedMonths(user.savingsOpened)) {
        rows.add("{\"display_title\":" + quote(monthTitle(month)) + ",\"statement_id\":" + quote(user.savingsAccountId + "-" + month) + "}");
      }
      List<String> page = rows.subList(Math.min(rows.size(), (number - 1) * size), Math.min(rows.size(), number * size));
      return new String[] {"{\"title\":\"Statements\",\"statements\":[" + String.join(",", page)
          + "],\"pagination_metadata\":{\"has_next_page\":" + (rows.size() > number * size) + "}}", "200"};
    }
    if (method.equals("GET") && path.equals("/javelin/v1/consumer_savings/mobile/activities/filters")) {
      // ussavings: the all activities page's filters (the list's transaction types).
      return new String[] {"{\"filters\":[{\"title\":\"All\",\"value\":\"all\"},{\"title\":\"Deposits\",\"value\":\"deposit\"}"
          + ",{\"title\":\"Transfers out\",\"value\":\"transfer_out\"}]}", "200"};
    }
    if (method.equals("GET") && path.equals("/javelin/v1/consumer_savings/mobile/activities/list")) {
      // ussavings: one page (page_number from 1) of the activity of that type, newest first; every
      // transfer here is pending (it arrives in 1-3 business days).
      if (!user.savingsAccount) {
        return new String[] {"{\"message\":\"no savings account\"}", "404"};
      }
      int number = Math.max(1, Integer.parseInt(query.getOrDefault("page_number", "1")));
      int size = Math.max(1, Integer.parseInt(query.getOrDefault("page_size", "20")));
      String type = query.get("filter");
      List<String> rows = new ArrayList<>();
      for (String row : user.savingsActivity) {
        if (type == null || type.equals("all") || row.contains("\"transaction_type\":" + quote(type))) {
          rows.add(0, row);
        }
      }
      List<String> page = rows.subList(Math.min(rows.size(), (number - 1) * size), Math.min(rows.size(), number * size));
      return new String[] {"{\"pending_transactions\":[" + String.join(",", page) + "],\"non_pending_transactions\":[]"
          + ",\"pagination_metadata\":{\"has_next_page\":" + (rows.size() > number * size) + "}}", "200"};
    }
    if (method.equals("GET") && path.equals("/javelin/v1/consumer_savings/mobile/account_settings/account_details")) {
      // the account details page: the account's numbers (as the deposit accounts give
      // them), its balance and its interest (none: 0.00% here), each with its explanation.
      if (!user.savingsAccount) {
        return new String[] {"{\"message\":\"no savings account\"}", "404"};
      }
      String digits = Long.toString(Math.abs((long) user.savingsAccountId.hashCode()) + 100000000000L);
      String item = "{\"title\":%s,\"value\":%s}";
      String edu = "{\"title\":%s,\"items\":[{\"title\":%s,\"value\":%s,\"description\":%s}],"
          + "\"dismissal_cta\":{\"title\":\"Got it\",\"action_type\":\"dismiss\",\"url\":null,\"emphasis_type\":null}}";
      String balance = dollars(user.savingsCents);
      return new String[] {"{\"title\":\"Account details\",\"routing_number\":" + quote(digits.substring(0, 9))
          + ",\"account_number\":" + quote(digits.substring(0, 12)) + ",\"balances\":{\"title\":\"Balance\",\"items\":["
          + String.format(item, quote("Available balance"), quote(balance)) + "," + String.format(item, quote("Current balance"), quote(balance))
          + "],\"edu\":" + String.format(edu, quote("About your balance"), quote("Available balance"), quote(balance),
              quote("What you can transfer out now; deposits count once they arrive.")) + "},\"interest\":{\"title\":\"Interest\",\"items\":["
          + String.format(item, quote("Current APY"), quote("0.00%")) + "," + String.format(item, quote("Interest earned this year"), quote(dollars(0)))
          + "],\"edu\":" + String.format(edu, quote("About interest"), quote("Current APY"), quote("0.00%"),
              quote("The yearly rate your savings earn.")) + "}}", "200"};
    }
    if (method.equals("GET") && path.equals("/javelin/v1/consumer_savings/mobile/metadata")) {
      if (!user.savingsAccount) {
        return new String[] {"{\"message\":\"no savings account\"}", "404"};
      }
      String limit = "{\"amount_in_cents\":%d,\"error_message\":%s}";
      long inToday = dailyRemaining(user, true);
      long outToday = dailyRemaining(user, false);
      String balance = dollars(user.savingsCents);
      return new String[] {"{\"account_status\":\"active\",\"available_balance\":" + quote(balance)
          + ",\"apy\":null,\"balances\":null,\"interest\":null,\"notice_banner\":null"
          + ",\"user_address_remediation\":{\"required\":" + (user.addressRemediation ? "\"REQUIRED\",\"copy\":" + addressRemediationCopy(user)
          : "\"NOT_REQUIRED\",\"copy\":null") + "}"
          + ",\"disclosures\":{\"account_settings\":\"\"},\"tank_account_id\":" + quote(user.savingsAccountId)
          + ",\"money_movement\":{\"quick_amount_options\":{\"deposit\":[{\"display\":\"$25\",\"value_in_cents\":2500}"
          + ",{\"display\":\"$50\",\"value_in_cents\":5000},{\"display\":\"$100\",\"value_in_cents\":10000}]}"
          + ",\"transaction_limits\":{\"deposit\":{\"max_per_transaction\":"
          + String.format(Locale.US, limit, SAVINGS_MAX_PER_TRANSFER, quote("You can add up to " + dollars(SAVINGS_MAX_PER_TRANSFER) + " at a time."))
          + ",\"min_per_transaction\":"
          + String.format(Locale.US, limit, SAVINGS_MIN_DEPOSIT, quote("The smallest deposit is " + dollars(SAVINGS_MIN_DEPOSIT) + "."))
          + ",\"daily_remaining\":" + String.format(Locale.US, limit, inToday, quote("You can add " + dollars(inToday) + " more today."))
          + "},\"transfer_out\":{\"max_per_transaction\":"
          + String.format(Locale.US, limit, SAVINGS_MAX_PER_TRANSFER, quote("You can transfer up to " + dollars(SAVINGS_MAX_PER_TRANSFER) + " at a time."))
          + ",\"available_balance\":" + String.format(Locale.US, limit, user.savingsCents, quote("Your savings hold " + balance + "."))
          + ",\"daily_remaining\":" + String.format(Locale.US, limit, outToday, quote("You can transfer " + dollars(outToday) + " more today."))
          + "}},\"balance_subtitle\":{\"value\":" + quote("Savings balance " + balance) + ",\"format\":\"plaintext\"}}"
          + ",\"extras\":{\"show_welcome_screen\":false}}", "200"};
    }
    return new String[] {"{\"message\":\"no such savings call\"}", "404"};
  }

  /**
   * The money onboarding page (MoneyOnboardingExperience): Open opens the savings account and, once
   * the server took it, sends the app {moneyFirstOnboardingSuccess: true} (envelope/response/data),
   * after which the app opens the first deposit; Cancel closes the envelope.
   */
  /**
   * remediation: the stand-in control (POST /stand_in/address_remediation: the savings account of the session's user
   * asks for the home address), the copy of that request (GET .../address_remediation/copy), its page
   * (GET /u/savings/address_remediation) and its submit (POST .../address_remediation/submit_address): an address with
   * street, city, two-letter state and zip code becomes the user's home address and ends the request; a missing one is
   * refused naming the field.
   */
  String[] addressRemediation(User user, String method, String path, String body) {
    if (!user.savingsAccount) {
      return new String[] {"{\"message\":\"no savings account\"}", "404"};
    }
    if (path.equals("/stand_in/address_remediation")) {
      user.addressRemediation = true;
      return new String[] {"{\"required\":\"REQUIRED\",\"copy\":" + addressRemediationCopy(user) + "}", "200"};
    }
    if (!user.addressRemediation) {
      return new String[] {"{\"message\":\"no address is asked for\"}", "404"};
    }
    if (method.equals("GET") && path.endsWith("/address_remediation/copy")) {
      return new String[] {addressRemediationCopy(user), "200"};
    }
    if (method.equals("GET") && path.equals("/u/savings/address_remediation")) {
      return new String[] {addressRemediationPage(), "200"};
    }
    if (!method.equals("POST") || !path.endsWith("/submit_address")) {
      return new String[] {"{\"message\":" + quote("no such call: " + method + " " + path) + "}", "404"};
    }
    Object address = ((Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value()).get("address");
    Map<?, ?> given = address instanceof Map ? (Map<?, ?>) address : Map.of();
    String[][] required = {{"street1", "Enter your street address."}, {"city", "Enter your city."},
        {"region1_code", "Enter your state's two-letter code."}, {"postal_code", "Enter your zip code."}};
    for (String[] field : required) {
      if (!filled(given, field[0]) || field[0].equals("region1_code") && !((String) given.get(field[0])).matches("[A-Za-z]{2}")) {
        return new String[] {"{\"message\":" + quote(field[1]) + ",\"field\":" + quote(field[0]) + "}", "400"};
      }
    }
    Map<String, Object> kept = new LinkedHashMap<>();
    kept.put("line1", given.get("street1"));
    kept.put("line2", given.get("street2") instanceof String ? given.get("street2") : "");
    kept.put("city", given.get("city"));
    kept.put("state", ((String) given.get("region1_code")).toUpperCase(Locale.US));
    kept.put("zipcode", given.get("postal_code"));
    user.address = kept;
    user.addressRemediation = false;
    return new String[] {"{}", "200"};
  }

  /** remediation: the copy of the account's request for the home address: the address on file, if any, to confirm or replace. */
  static String addressRemediationCopy(User user) {
    String body = user.address == null ? "Add your home address to keep using your savings account."
        : "Confirm that you still live at " + user.address.get("line1") + ", " + user.address.get("city") + ", or give your new address.";
    return "{\"account_alert_banner\":{\"icon\":\"icon_warning\",\"title\":\"Confirm your home address\",\"body\":" + quote(body)
        + ",\"cta\":\"Update address\"},\"account_body_notice\":{\"icon\":\"icon_warning\",\"title\":\"Confirm your home address\","
        + "\"body\":" + quote(body) + "}}";
  }

  /** remediation: the address page: its fields, sent to submit_address; a refused field shows why, a kept address closes the page. */
  static String addressRemediationPage() {
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body><h1>Your home address</h1>"
        + "<input id=\"street1\" placeholder=\"Street address\"><input id=\"street2\" placeholder=\"Apt, suite (optional)\">"
        + "<input id=\"city\" placeholder=\"City\"><input id=\"region1_code\" placeholder=\"State\">"
        + "<input id=\"postal_code\" placeholder=\"Zip code\"><button id=\"save\" onclick=\"save()\">Save</button><p id=\"error\"></p>"
        + "<script>"
        + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'Address remediation'};"
        + "if(data){m.data=data;}if(window.postMessageAndroid){postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}}"
        + "function v(id){return document.getElementById(id).value;}"
        + "function save(){fetch('/javelin/v1/consumer_savings/address_remediation/submit_address',{method:'POST',body:JSON.stringify({address:"
        + "{street1:v('street1'),street2:v('street2'),city:v('city'),region1_code:v('region1_code'),postal_code:v('postal_code'),country_code:'US'}})})"
        + ".then(function(r){return r.json().then(function(j){if(!r.ok){throw new Error(j.message);}send('envelope/close');});})"
        + ".catch(function(e){document.getElementById('error').textContent=e.message;});}"
        + "send('envelope/load');send('envelope/mount');"
        + "</script></body></html>";
  }

  static String moneyOnboardingPage() {
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
        + "<p>Open a savings account: no fees, no minimum balance.</p>"
        + "<button id=\"ok\" onclick=\"answer()\">Open account</button>"
        + "<button id=\"cancel\" onclick=\"send('envelope/close')\">Cancel</button><p id=\"error\"></p>"
        + "<script>"
        + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'money_first_onboarding'};"
        + "if(data){m.data=data;}postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}"
        + "function answer(){fetch('/products/money_first_onboarding/open',{method:'POST',body:'{}'})"
        + ".then(function(r){return r.json().then(function(j){if(!r.ok){throw new Error(j.message);}return j;});})"
        + ".then(function(j){send('envelope/response/data',{moneyFirstOnboardingSuccess:true});})"
        + ".catch(function(e){document.getElementById('error').textContent=e.message;});}"
        + "send('envelope/load');send('envelope/mount');"
        + "</script></body></html>";
  }

  // chat: the support chatbot's page (the chat envelope, u/chat) and the messaging service of the
  // live chat it escalates to (the in-app messaging SDK's calls, at the app's messaging.api.url).
  static final String CHAT_SERVICE = "/iamessage/v1/";
  static final List<String> CHAT_HIDDEN_FIELDS = List.of("firstName", "lastName", "email", "phoneNumber", "brand", "intent",
      "userAri", "elizaConversationId", "countryCode", "summary1", "summary2", "summary3", "summary4", "summary5", "summary6",
      "summary7", "compliance1", "compliance2", "compliance3", "street", "city", "state", "postalCode");

  /** A live chat: its user and the entries sent in it (each as the service lists it), oldest first. */
  static final class ChatConversation {
    final String id;
    final String userId;
    final long createdAt = System.currentTimeMillis();
    final List<String> entries = new ArrayList<>();
    final List<Long> timestamps = new ArrayList<>();
    /** the routing attributes it was made with (the pre-chat fields' answers, by field name). */
    final Map<String, Object> routing = new LinkedHashMap<>();

    ChatConversation(String id, String userId) {
      this.id = id;
      this.userId = userId;
    }
  }

  /** Escalation tokens (the user's token the chatbot hands the app) and access tokens, to user ids. */
  final Map<String, String> chatUserTokens = new ConcurrentHashMap<>();
  final Map<String, String> chatAccessTokens = new ConcurrentHashMap<>();
  final Map<String, ChatConversation> chatConversations = new ConcurrentHashMap<>();

  /** the deployment's chat settings (stubs/server/chat.json): its visible pre-chat fields and the agents' form. */
  static Map<?, ?> chatSettings() {
    try {
      Object json = new Json(Files.readString(Path.of(System.getProperty("api.chat", "stubs/server/chat.json")))).value();
      return json instanceof Map ? (Map<?, ?>) json : Map.of();
    } catch (IOException e) {
      return Map.of();
    }
  }

  /** A chat entry as the service lists it (its payload as a JSON string), sent now by [sender] (a participant's JSON). */
  static String chatEntry(String senderName, String sender, String payload, String id, long now) {
    return "{\"senderDisplayName\":" + quote(senderName) + ",\"sender\":" + sender + ",\"entryPayload\":" + quote(payload)
        + ",\"entryType\":\"Message\",\"identifier\":" + quote(id) + ",\"clientTimestamp\":" + now + ",\"transcriptedTimestamp\":" + now + "}";
  }

  /** An unsigned JWT for the user, issued now (the SDK reads its iat claim). */
  static String chatJwt(String userId) {
    Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
    return encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
        + encoder.encodeToString(("{\"sub\":" + quote(userId) + ",\"iat\":" + System.currentTimeMillis() / 1000
            + ",\"jti\":" + quote(UUID.randomUUID().toString()) + "}").getBytes(StandardCharsets.UTF_8)) + ".";
  }

  /** The chat envelope's page, its escalation and the messaging service: {answer, code}. */
  String[] chatCall(HttpExchange exchange, String method, String path, String body) {
    if (path.equals("/u/chat") && method.equals("GET")) {
      User user = sessionUser(sessionOf(exchange));
      exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
      return user == null ? new String[] {"<html><body><p>Not signed in.</p></body></html>", "401"}
          : new String[] {chatbotPage(user), "200"};
    }
    if (path.equals("/u/chat/escalate") && method.equals("POST")) {
      // The chatbot hands the signed-in user over to an agent: a new conversation and the user's token.
      User user = sessionUser(sessionOf(exchange));
      if (user == null) {
        return new String[] {"{\"message\":\"not signed in\"}", "401"};
      }
      String token = chatJwt(user.id);
      chatUserTokens.put(token, user.id);
      return new String[] {"{\"conversation_ari\":" + quote("chatbot-" + UUID.randomUUID()) + ",\"case_type_intent\":\"support\","
          + "\"agent_summary\":\"The user asked the chatbot for an agent.\",\"user_auth_token\":" + quote(token) + "}", "200"};
    }
    if (path.equals("/api/servicing-gateway/chat/v2/ai_agent_conversation") && method.equals("POST")) {
      // the AI agent chat's start: the signed-in user's tokens for the agent's site, issued now.
      User user = sessionUser(sessionOf(exchange));
      if (user == null) {
        return new String[] {"{\"message\":\"not signed in\"}", "401"};
      }
      String token = chatJwt(user.id);
      chatUserTokens.put(token, user.id);
      return new String[] {"{\"data\":{\"vendor_auth_token\":" + quote(chatJwt(user.id)) + ",\"affirm_auth_jwt\":" + quote(chatJwt(user.id))
          + ",\"miaw_user_auth_jwt\":" + quote(token) + ",\"epoch\":" + System.currentTimeMillis() / 1000 + "}}", "200"};
    }
    if (path.equals("/stand_in/chat/form") && method.equals("POST")) {
      // a stand-in control no app calls (what leads an agent to ask is the agent's own): an agent sends the
      // signed-in user's newest conversation the form of chat.json's agent_form, to fill in and submit.
      User user = sessionUser(sessionOf(exchange));
      ChatConversation conversation = null;
      for (ChatConversation each : chatConversations.values()) {
        if (user != null && each.userId.equals(user.id) && (conversation == null || each.createdAt >= conversation.createdAt)) {
          conversation = each;
        }
      }
      if (conversation == null) {
        return new String[] {"{\"message\":" + quote(user == null ? "not signed in" : "no conversation") + "}", user == null ? "401" : "404"};
      }
      Map<?, ?> form = (Map<?, ?>) chatSettings().get("agent_form");
      List<String> sections = new ArrayList<>();
      for (Object input : (List<?>) form.get("inputs")) {
        Map<?, ?> i = (Map<?, ?>) input;
        sections.add("{\"type\":\"SingleInputSection\",\"sectionTitle\":" + quote(String.valueOf(i.get("label"))) + ",\"isRequired\":"
            + Boolean.TRUE.equals(i.get("required")) + ",\"input\":{\"type\":\"TextInput\",\"inputId\":" + quote(String.valueOf(i.get("id")))
            + ",\"label\":{\"type\":\"DefaultTitleItem\",\"title\":" + quote(String.valueOf(i.get("label"))) + "},\"isRequired\":"
            + Boolean.TRUE.equals(i.get("required")) + ",\"textInputType\":\"Singleline\""
            + (i.get("maxLength") instanceof Double ? ",\"maxLength\":" + ((Double) i.get("maxLength")).intValue() : "") + "}}");
      }
      String id = UUID.randomUUID().toString();
      String message = "{\"messageType\":\"FormMessage\",\"id\":" + quote(id) + ",\"form\":{\"formatType\":\"Inputs\",\"formTitle\":"
          + "{\"type\":\"DefaultTitleItem\",\"title\":" + quote(String.valueOf(form.get("title"))) + "},\"message\":{\"type\":\"DefaultTitleItem\","
          + "\"title\":" + quote(String.valueOf(form.get("message"))) + "},\"sections\":[" + String.join(",", sections) + "]}}";
      long now = System.currentTimeMillis();
      synchronized (conversation) {
        conversation.entries.add(chatEntry("Support", "{\"subject\":\"support-agent\",\"isLocal\":false,\"role\":\"Agent\"}",
            "{\"entryType\":\"Message\",\"id\":" + quote(id) + ",\"abstractMessage\":" + message + "}", id, now));
        conversation.timestamps.add(now);
      }
      return new String[] {"{\"conversationId\":" + quote(conversation.id) + ",\"entryId\":" + quote(id) + "}", "200"};
    }
    String call = path.substring(CHAT_SERVICE.length());
    if (call.equals("authorization/authenticated/accessToken") && method.equals("POST")) {
      Map<?, ?> request = (Map<?, ?>) new Json(body).value();
      String userId = chatUserTokens.get(String.valueOf(request.get("token")));
      if (userId == null) {
        return new String[] {"{\"message\":\"not a user verification token\"}", "401"};
      }
      String access = chatJwt(userId);
      chatAccessTokens.put(access, userId);
      return new String[] {"{\"accessToken\":" + quote(access) + ",\"lastEventId\":\"0\"}", "200"};
    }
    if (call.equals("businessHours") && method.equals("GET")) {
      // This service's agents answer around the clock: one window, today (UTC).
      long day = 24L * 60 * 60 * 1000;
      long start = System.currentTimeMillis() / day * day;
      return new String[] {"{\"businessHoursInfo\":{\"name\":\"Support\",\"isActive\":true,\"businessHours\":[{\"startTime\":"
          + start + ",\"endTime\":" + (start + day - 1) + "}]},\"timestamp\":" + System.currentTimeMillis() + "}", "200"};
    }
    if (call.equals("configuration") && method.equals("GET")) {
      // The deployment's visible pre-chat fields (chat.json's formFields), which the user answers, and no terms
      // to accept; its hidden pre-chat fields, which the app fills, tell the agent who asks and what the chatbot learnt.
      Map<String, String> query = queryOf(exchange.getRequestURI().getRawQuery());
      List<String> visible = new ArrayList<>();
      Object formFields = chatSettings().get("formFields");
      for (Object field : formFields instanceof List ? (List<?>) formFields : List.of()) {
        Map<?, ?> f = (Map<?, ?>) field;
        visible.add("{\"name\":" + quote(String.valueOf(f.get("name"))) + ",\"order\":" + visible.size() + ",\"labels\":{\"display\":"
            + quote(String.valueOf(f.get("label"))) + "},\"type\":" + quote(f.get("type") instanceof String ? (String) f.get("type") : "Text") + ",\"required\":"
            + Boolean.TRUE.equals(f.get("required")) + ",\"maxLength\":" + (f.get("maxLength") instanceof Double ? ((Double) f.get("maxLength")).intValue() : 255) + "}");
      }
      List<String> fields = new ArrayList<>();
      for (String name : CHAT_HIDDEN_FIELDS) {
        fields.add("{\"name\":" + quote(name) + ",\"order\":" + fields.size() + ",\"labels\":{\"display\":" + quote(name)
            + "},\"type\":\"Text\",\"required\":false,\"maxLength\":255}");
      }
      return new String[] {"{\"embeddedServiceConfig\":{\"name\":" + quote(query.getOrDefault("developerName", ""))
          + ",\"deploymentType\":\"Mobile\",\"forms\":[{\"formFields\":[" + String.join(",", visible) + "],\"hiddenFormFields\":[" + String.join(",", fields)
          + "]}],\"termsAndConditions\":null,\"choiceListConfiguration\":null},\"timestamp\":" + System.currentTimeMillis() + "}", "200"};
    }
    String auth = exchange.getRequestHeaders().getFirst("Authorization");
    String userId = auth == null ? null : chatAccessTokens.get(auth.replaceFirst("^Bearer ", ""));
    if (userId == null) {
      return new String[] {"{\"message\":\"no access token\"}", "401"};
    }
    if (call.equals("device/registerDeviceCapabilities")) {
      return new String[] {"{}", "200"};
    }
    if (call.equals("conversation") && method.equals("POST")) {
      Map<?, ?> request = (Map<?, ?>) new Json(body).value();
      String id = String.valueOf(request.get("conversationId")).toLowerCase();
      ChatConversation conversation = chatConversations.computeIfAbsent(id, key -> new ChatConversation(key, userId));
      if (!conversation.userId.equals(userId)) {
        return new String[] {"{\"message\":\"no such conversation\"}", "404"};
      }
      // the pre-chat answers it is made with (its routing attributes), which its transcript lists.
      if (request.get("routingAttributes") instanceof Map) {
        for (Map.Entry<?, ?> attribute : ((Map<?, ?>) request.get("routingAttributes")).entrySet()) {
          conversation.routing.put(String.valueOf(attribute.getKey()), attribute.getValue());
        }
      }
      return new String[] {chatConversationJson(conversation), "201"};
    }
    if (call.equals("queries/conversation/list") && method.equals("POST")) {
      Object wanted = ((Map<?, ?>) new Json(body).value()).get("conversationId");
      List<String> listed = new ArrayList<>();
      for (ChatConversation conversation : chatConversations.values()) {
        if (conversation.userId.equals(userId) && (wanted == null || conversation.id.equalsIgnoreCase(wanted.toString()))) {
          listed.add(chatConversationJson(conversation));
        }
      }
      return new String[] {"{\"conversations\":[" + String.join(",", listed) + "]}", "200"};
    }
    String[] parts = call.split("/");
    ChatConversation conversation = parts.length >= 3 ? chatConversations.get(parts[parts.length - 2].toLowerCase()) : null;
    if (conversation == null || !conversation.userId.equals(userId)) {
      return call.equals("events") ? chatEvents(exchange, userId) : new String[] {"{\"message\":\"no such conversation\"}", "404"};
    }
    String what = parts[parts.length - 1];
    if (what.equals("entries") && method.equals("POST")) {
      // Newest first, at most limit, older than olderThanTimestamp when given.
      Map<?, ?> request = (Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value();
      int limit = request.get("limit") instanceof Number ? ((Number) request.get("limit")).intValue() : 50;
      long olderThan = request.get("olderThanTimestamp") instanceof Number ? ((Number) request.get("olderThanTimestamp")).longValue() : Long.MAX_VALUE;
      List<String> listed = new ArrayList<>();
      synchronized (conversation) {
        for (int i = conversation.entries.size() - 1; i >= 0 && listed.size() < limit; i--) {
          if (conversation.timestamps.get(i) < olderThan) {
            listed.add(conversation.entries.get(i));
          }
        }
      }
      return new String[] {"{\"conversationEntries\":[" + String.join(",", listed) + "]}", "200"};
    }
    if (what.equals("message") && method.equals("POST")) {
      // The user's message, kept as the entry the conversation lists.
      Map<?, ?> message = (Map<?, ?>) new Json(body).value();
      User user = signedInUser(userId);
      String name = user == null ? "" : ((user.firstName == null ? "" : user.firstName) + " " + (user.lastName == null ? "" : user.lastName)).trim();
      long now = System.currentTimeMillis();
      String payload = "{\"entryType\":\"Message\",\"id\":" + quote(String.valueOf(message.get("id"))) + ",\"abstractMessage\":" + body.trim() + "}";
      String entry = chatEntry(name, "{\"subject\":" + quote(userId) + ",\"isLocal\":true,\"role\":\"EndUser\"}", payload,
          String.valueOf(message.get("id")), now);
      synchronized (conversation) {
        conversation.entries.add(entry);
        conversation.timestamps.add(now);
      }
      return new String[] {"{\"conversationId\":" + quote(conversation.id) + ",\"entryId\":" + quote(String.valueOf(message.get("id"))) + "}", "202"};
    }
    if (what.equals("transcript") && method.equals("GET")) {
      // The conversation's transcript: a one-page PDF with a line per message (sender: text), oldest first.
      List<String> lines = new ArrayList<>();
      lines.add("Conversation " + conversation.id);
      synchronized (conversation) {
        for (Map.Entry<String, Object> attribute : conversation.routing.entrySet()) {
          if (attribute.getValue() instanceof String && !((String) attribute.getValue()).isEmpty()) {
            lines.add(("Pre-chat " + attribute.getKey() + ": " + attribute.getValue()).replaceAll("[^ -~]", "?"));
          }
        }
        for (String entry : conversation.entries) {
          Map<?, ?> fields = (Map<?, ?>) new Json(entry).value();
          Object payload = new Json(String.valueOf(fields.get("entryPayload"))).value();
          Object text = chatText(payload);
          // a form's answers (label: value).
          text = text != null ? text : chatFormAnswers(payload);
          lines.add((fields.get("senderDisplayName") + ": " + (text == null ? "" : text)).replaceAll("[^ -~]", "?"));
        }
      }
      exchange.getResponseHeaders().add("Content-Type", "application/pdf");
      return new String[] {pdf(lines), "200"};
    }
    if (what.equals("readAcknowledgeEntry") || what.equals("deliveryAcknowledgeEntries") || what.equals("entry")) {
      return new String[] {"{}", "200"};
    }
    return new String[] {"{\"message\":" + quote("no such call: " + method + " " + path) + "}", "404"};
  }

  /** a form response's answers in a message's JSON ("label: value", comma-separated), or null. */
  static String chatFormAnswers(Object json) {
    if (json instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) json;
      if (map.get("inputValues") instanceof List) {
        List<String> answers = new ArrayList<>();
        for (Object value : (List<?>) map.get("inputValues")) {
          Map<?, ?> v = (Map<?, ?>) value;
          Object title = v.get("titleItem") instanceof Map ? ((Map<?, ?>) v.get("titleItem")).get("title") : v.get("inputValueId");
          Object answer = v.get("value") instanceof Map ? ((Map<?, ?>) v.get("value")).get("value") : v.get("selectedOptions");
          answers.add(title + ": " + answer);
        }
        return String.join(", ", answers);
      }
      for (Object value : map.values()) {
        String answers = chatFormAnswers(value);
        if (answers != null) {
          return answers;
        }
      }
    }
    return null;
  }

  /** The first "text" value in a message's JSON (its static content's text), or null. */
  static Object chatText(Object json) {
    if (json instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) json;
      if (map.get("text") instanceof String) {
        return map.get("text");
      }
      for (Object value : map.values()) {
        Object text = chatText(value);
        if (text != null) {
          return text;
        }
      }
    } else if (json instanceof List) {
      for (Object value : (List<?>) json) {
        Object text = chatText(value);
        if (text != null) {
          return text;
        }
      }
    }
    return null;
  }

  static String chatConversationJson(ChatConversation conversation) {
    return "{\"identifier\":" + quote(conversation.id) + ",\"createdAt\":" + conversation.createdAt
        + ",\"participants\":[{\"subject\":" + quote(conversation.userId) + ",\"isLocal\":true,\"role\":\"EndUser\"}]}";
  }

  /**
   * The event stream: this one-threaded server cannot hold it open, so it answers the user's entries
   * after the Last-Event-ID (their index) and ends; the SDK connects again.
   */
  String[] chatEvents(HttpExchange exchange, String userId) {
    String last = exchange.getRequestHeaders().getFirst("Last-Event-ID");
    long after = last == null || !last.matches("\\d+") ? 0 : Long.parseLong(last);
    StringBuilder events = new StringBuilder();
    for (ChatConversation conversation : chatConversations.values()) {
      if (!conversation.userId.equals(userId)) {
        continue;
      }
      synchronized (conversation) {
        for (int i = 0; i < conversation.entries.size(); i++) {
          if (conversation.timestamps.get(i) > after) {
            events.append("id: ").append(conversation.timestamps.get(i)).append("\nevent: CONVERSATION_MESSAGE\ndata: {\"channelPlatformKey\":\"app\",\"conversationId\":")
                .append(quote(conversation.id)).append(",\"channelType\":\"EmbeddedMessaging\",\"conversationEntry\":")
                .append(conversation.entries.get(i)).append("}\n\n");
          }
        }
      }
    }
    exchange.getResponseHeaders().add("Content-Type", "text/event-stream");
    return new String[] {events.toString(), "200"};
  }

  /**
   * The support chatbot for the signed-in user: asking for an agent escalates to a live chat (the
   * envelope's data escalate_to_live_chat, with the user's token), which the app opens.
   */
  static String chatbotPage(User user) {
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
        + "<p>Hi " + (user.firstName == null ? "" : user.firstName.replace("<", "&lt;")) + ", how can we help?</p>"
        + "<button id=\"agent\" onclick=\"escalate()\">Chat with an agent</button><p id=\"error\"></p>"
        + "<script>"
        + "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'chat'};"
        + "if(data){m.data=data;}postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}"
        + "function escalate(){fetch('/u/chat/escalate',{method:'POST',body:'{}'})"
        + ".then(function(r){return r.json().then(function(j){if(!r.ok){throw new Error(j.message);}return j;});})"
        + ".then(function(j){send('envelope/response/data',{escalate_to_live_chat:j});})"
        + ".catch(function(e){document.getElementById('error').textContent=e.message;});}"
        + "send('envelope/load');send('envelope/mount');"
        + "</script></body></html>";
  }

  static final class Json {
    final String text;
    int at;

    Json(String text) {
      this.text = text;
    }

    Object value() {
      skip();
      if (at >= text.length()) {
        throw new IllegalArgumentException("JSON ends early");
      }
      char c = text.charAt(at);
      if (c == '{') {
        Map<String, Object> map = new LinkedHashMap<>();
        at++;
        skip();
        if (text.charAt(at) == '}') {
          at++;
          return map;
        }
        do {
          skip();
          String key = (String) value();
          skip();
          expect(':');
          map.put(key, value());
          skip();
        } while (text.charAt(at++) == ',');
        if (text.charAt(at - 1) != '}') {
          throw new IllegalArgumentException("expected } at " + at);
        }
        return map;
      }
      if (c == '[') {
        List<Object> list = new ArrayList<>();
        at++;
        skip();
        if (text.charAt(at) == ']') {
          at++;
          return list;
        }
        do {
          list.add(value());
          skip();
        } while (text.charAt(at++) == ',');
        if (text.charAt(at - 1) != ']') {
          throw new IllegalArgumentException("expected ] at " + at);
        }
        return list;
      }
      if (c == '"') {
        StringBuilder out = new StringBuilder();
        at++;
        while (text.charAt(at) != '"') {
          char d = text.charAt(at++);
          if (d == '\\') {
            char e = text.charAt(at++);
            switch (e) {
              case 'n': out.append('\n'); break;
              case 't': out.append('\t'); break;
              case 'r': out.append('\r'); break;
              case 'b': out.append('\b'); break;
              case 'f': out.append('\f'); break;
              case 'u': out.append((char) Integer.parseInt(text.substring(at, at + 4), 16)); at += 4; break;
              default: out.append(e);
            }
          } else {
            out.append(d);
          }
        }
        at++;
        return out.toString();
      }
      for (String word : new String[] {"true", "false", "null"}) {
        if (text.startsWith(word, at)) {
          at += word.length();
          return word.equals("null") ? null : Boolean.valueOf(word);
        }
      }
      int start = at;
      while (at < text.length() && "+-0123456789.eE".indexOf(text.charAt(at)) >= 0) {
        at++;
      }
      if (start == at) {
        throw new IllegalArgumentException("unexpected '" + c + "' at " + at);
      }
      return Double.valueOf(text.substring(start, at));
    }

    void skip() {
      while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
        at++;
      }
    }

    void expect(char c) {
      if (text.charAt(at++) != c) {
        throw new IllegalArgumentException("expected " + c + " at " + (at - 1));
      }
    }
  }

  // incentives:
  /**
   * The incentive campaigns this server runs (stubs/server/incentives.json, or the file of the
   * system property `api.incentives`), by name: run id, featured catalog merchant, title,
   * description, last day, the example plan's purchase (cents), payments and APR (with the regular
   * APR it replaces) and terms; read on each call.
   */
  static Map<?, ?> incentiveCampaigns() {
    try {
      Object json = new Json(Files.readString(Path.of(System.getProperty("api.incentives", "stubs/server/incentives.json")))).value();
      return json instanceof Map ? (Map<?, ?>) json : Map.of();
    } catch (IOException e) {
      return Map.of();
    }
  }

  /**
   * the offers module of a merchant's page (merchant_detail_offers) for [user]: each incentive
   * campaign the user joined that this server runs and that features [merchantAri], as an offer (its
   * title, description, last day, and its payments at its APR in place of the regular APR), the
   * campaign's terms as the disclosure; null when there is none.
   */
  static String merchantOffers(User user, String merchantAri) {
    Map<?, ?> campaigns = incentiveCampaigns();
    StringBuilder items = new StringBuilder();
    String terms = null;
    synchronized (user.incentives) {
      for (String joined : user.incentives) {
        Map<?, ?> campaign = (Map<?, ?>) campaigns.get(joined);
        if (campaign == null || !merchantAri.equals(campaign.get("merchant"))) {
          continue;
        }
        String ends = java.time.LocalDate.parse((String) campaign.get("ends"))
            .format(java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US));
        items.append(items.length() == 0 ? "" : ",").append("{\"offer_ari\":").append(quote((String) campaign.get("run_id")))
            .append(",\"title\":").append(quote((String) campaign.get("title"))).append(",\"subtitle\":")
            .append(quote((String) campaign.get("description"))).append(",\"badge\":").append(quote("Ends " + ends))
            .append(",\"instruction\":").append(plainCopy(((Number) campaign.get("payments")).intValue() + " payments at " + ((Number) campaign.get("apr")).intValue()
                + "% APR (regularly " + ((Number) campaign.get("regular_apr")).intValue() + "% APR)"))
            .append(",\"tracker_v3\":").append(searchTracker("merchant_offer", merchantAri)).append("}");
        terms = (String) campaign.get("terms");
      }
    }
    return items.length() == 0 ? null : "{\"layout\":\"merchant_detail_offers\",\"module_name\":\"offers\",\"title\":\"Offers\""
        + ",\"data\":{\"disclosure_text\":" + plainCopy(terms) + ",\"offers_list\":[" + items + "]}}";
  }

  /**
   * The campaign takeover's copies for [user]: the latest campaign the user joined that still runs,
   * its image the featured merchant's logo and its example plan worked out from the campaign's
   * purchase, payments and APR; ineligible when the user joined none.
   */
  static String campaignCopies(User user, String host) {
    Map<?, ?> campaigns = incentiveCampaigns();
    String name = null;
    synchronized (user.incentives) {
      for (String joined : user.incentives) {
        name = campaigns.containsKey(joined) ? joined : name;
      }
    }
    if (name == null) {
      return "{\"state\":\"ineligible\"}";
    }
    Map<?, ?> campaign = (Map<?, ?>) campaigns.get(name);
    String merchant = (String) campaign.get("merchant");
    String image = quote("http://" + host + MERCHANT_LOGOS + merchant + ".png");
    long purchase = ((Number) campaign.get("purchase_cents")).longValue();
    int payments = ((Number) campaign.get("payments")).intValue();
    String ends = java.time.LocalDate.parse((String) campaign.get("ends"))
        .format(java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US));
    String lines = "[{\"copy\":" + plain("Purchase") + ",\"value\":" + plain(dollars(purchase)) + "},{\"copy\":"
        + plain(payments + " payments of") + ",\"value\":" + plain(dollars(purchase / payments)) + "},{\"copy\":"
        + plain("APR") + ",\"value\":" + plain(campaign.get("apr") + "%") + ",\"old_value\":"
        + plain(campaign.get("regular_apr") + "%") + "}]";
    return "{\"state\":\"eligible\",\"tulip_run_id\":" + quote((String) campaign.get("run_id"))
        + ",\"tulip_incentive_name\":" + quote(name) + ",\"popup_copy\":{\"title\":" + plain((String) campaign.get("title"))
        + ",\"popup_image_url\":" + image + ",\"subtitle\":" + plain((String) campaign.get("description"))
        + ",\"action\":{\"message\":\"See the offer\",\"value\":\"load_calvafen_takeover\",\"type\":\"action\"}"
        + ",\"impression_event\":\"calvafen_popup_impression\"},\"takeover_copy\":{\"title\":" + plain((String) campaign.get("title"))
        + ",\"countdown_title\":" + plain("Ends " + ends) + ",\"image_url\":" + image
        + ",\"description\":" + plain((String) campaign.get("description")) + ",\"example_plan_info\":{\"title\":"
        + plain("Example plan") + ",\"subtitle\":" + plain("At " + catalogNames().getOrDefault(merchant, merchant))
        + ",\"description\":" + plain("A " + dollars(purchase) + " purchase in " + payments + " payments")
        + ",\"disclaimer\":" + plain((String) campaign.get("terms")) + ",\"line_items\":" + lines + "}"
        + ",\"shop_cta\":{\"message\":\"Shop now\",\"value\":\"request_new_wildcard_loan\",\"type\":\"action\"}"
        + ",\"exit_cta\":{\"message\":\"Maybe later\",\"value\":\"exit\",\"type\":\"action\"}}}";
  }

  /**
   * the sheet of the landing page [ari] of stubs/server/landing_pages.json (or the file of the system
   * property `api.landing_pages`): its title, disclosure and call to action, the image its catalog merchant's
   * logo; null for an ari the file does not hold.
   */
  static String landingPage(String ari, String host) {
    Map<?, ?> page;
    try {
      Object json = new Json(Files.readString(Path.of(System.getProperty("api.landing_pages", "stubs/server/landing_pages.json")))).value();
      page = json instanceof Map ? (Map<?, ?>) ((Map<?, ?>) json).get(ari) : null;
    } catch (IOException e) {
      page = null;
    }
    return page == null ? null : "{\"bottom_sheet_content\":{\"title\":" + plain((String) page.get("title")) + ",\"disclosure_text\":"
        + plain((String) page.get("disclosure")) + ",\"image_url\":" + quote("http://" + host + MERCHANT_LOGOS + page.get("merchant") + ".png")
        + ",\"cta_text\":" + quote((String) page.get("cta")) + "},\"tracker_v3\":null}";
  }

  /**
   * xoff: the x-off campaigns of stubs/server/xoff.json (or the file of the system property `api.xoff`), by
   * campaign ari: its catalog merchant, amount, description, last day, steps (title, subtitle) and terms; read on
   * each call.
   */
  static Map<?, ?> xOffCampaigns() {
    try {
      Object json = new Json(Files.readString(Path.of(System.getProperty("api.xoff", "stubs/server/xoff.json")))).value();
      return json instanceof Map ? (Map<?, ?>) json : Map.of();
    } catch (IOException e) {
      return Map.of();
    }
  }

  /**
   * The ranked incentives body of the page [source] names for [user]: each x-off campaign (those of
   * [merchantAri] for a merchant's page or its site), activated or not as the user did; 400 for another source.
   */
  static String rankedIncentives(User user, String source, String merchantAri, String host) {
    StringBuilder offers = new StringBuilder();
    boolean merchantPage = source != null && Set.of("mdp", "iab", "iab_view_all").contains(source);
    for (Map.Entry<?, ?> entry : xOffCampaigns().entrySet()) {
      Map<?, ?> campaign = (Map<?, ?>) entry.getValue();
      String merchant = (String) campaign.get("merchant");
      if (merchantPage && !merchant.equals(merchantAri)) {
        continue;
      }
      boolean activated = user.xOffActivated.contains(entry.getKey());
      String ends = java.time.LocalDate.parse((String) campaign.get("ends"))
          .format(java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US));
      offers.append(offers.length() == 0 ? "" : ",").append("{\"merchant_ari\":").append(quote(merchant))
          .append(",\"campaign_ari\":").append(quote((String) entry.getKey())).append(",\"merchant_logo_urls\":[")
          .append(quote("http://" + host + MERCHANT_LOGOS + merchant + ".png")).append("],\"amount\":").append(plain((String) campaign.get("amount")))
          .append(",\"end_date\":").append(plain("Ends " + ends)).append(",\"description\":").append(plain((String) campaign.get("description")))
          .append(",\"is_activated\":").append(activated).append(",\"activated_copy\":").append(activated ? plain("Activated") : "null")
          .append(",\"type\":\"DEFAULT\"}");
    }
    String copy = plain(offers.length() == 0 ? "You have no offers right now" : "Your offers");
    String start = "{\"source\":" + quote(source) + ",\"title\":" + copy + ",\"eligible_incentives\":[" + offers + "]";
    switch (source == null ? "" : source) {
      case "home": case "shop": case "deeplink":
        return start + ",\"subtitle\":" + copy + ",\"okay_button\":\"Okay\",\"shop_now_button\":\"Shop now\"}";
      case "mdp": case "iab_view_all":
        return start + ",\"okay_button\":\"Okay\",\"ineligible_incentives\":[]}";
      case "iab":
        return start + ",\"subtitle\":" + plain(offers.length() == 0 ? "You have no offers right now" : "Activate an offer before you pay") + ",\"close_button\":\"Close\"}";
      default:
        throw new IllegalArgumentException("unknown source: " + source);
    }
  }

  /**
   * xoff: the details page of the x-off campaign [campaignId] for [user] (its steps, terms, merchant, shop
   * action), its title telling whether the user activated it; null for a campaign the file does not run.
   */
  static String xOffDetails(User user, String campaignId, String host) {
    Map<?, ?> campaign = campaignId == null ? null : (Map<?, ?>) xOffCampaigns().get(campaignId);
    if (campaign == null) {
      return null;
    }
    String merchant = (String) campaign.get("merchant");
    StringBuilder steps = new StringBuilder();
    for (Object step : (List<?>) campaign.get("steps")) {
      steps.append(steps.length() == 0 ? "" : ",").append("{\"title\":").append(plain((String) ((List<?>) step).get(0)))
          .append(",\"subtitle\":").append(plain((String) ((List<?>) step).get(1))).append("}");
    }
    String title = user.xOffActivated.contains(campaignId) ? campaign.get("amount") + " is activated" : "How to get " + campaign.get("amount");
    return "{\"button_text\":\"Shop now\",\"instructions_title\":" + plain(title) + ",\"instructions\":[" + steps
        + "],\"terms_and_conditions\":" + plain((String) campaign.get("terms")) + ",\"close_button_text\":\"Close\""
        + ",\"is_eligible_for_x_off\":true,\"type\":\"merchant\",\"image_url\":" + quote("http://" + host + MERCHANT_LOGOS + merchant + ".png")
        + ",\"merchant_ari\":" + quote(merchant) + ",\"see_all_offers_button\":\"See all offers\""
        + ",\"action\":{\"type\":\"merchant_detail_page\",\"merchant_detail_page\":{\"merchant_ari\":" + quote(merchant) + "}}}";
  }

  /** The first value of the request's query parameter [name], or null. */
  static String queryParameter(HttpExchange exchange, String name) {
    String query = exchange.getRequestURI().getRawQuery();
    if (query != null) {
      for (String pair : query.split("&")) {
        int eq = pair.indexOf('=');
        if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
          return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
      }
    }
    return null;
  }

  /** The summaries of the user's current loans with an unpaid plan payment due this month (UTC). */
  String loansDueThisMonth(User user) {
    java.time.YearMonth month = java.time.YearMonth.now(java.time.ZoneOffset.UTC);
    StringBuilder json = new StringBuilder("[");
    for (Loan loan : loansOf(user, true)) {
      for (int i = paidPayments(loan); i < Loan.PLAN_LENGTH; i++) {
        if (java.time.YearMonth.from(java.time.Instant.ofEpochMilli(due(loan, i)).atZone(java.time.ZoneOffset.UTC)).equals(month)) {
          json.append(json.length() > 1 ? "," : "").append(loanSummaryJson(loan));
          break;
        }
      }
    }
    return json.append("]").toString();
  }

  /** The sum of the user's unpaid plan payments due in the current month (UTC), or null for none. */
  Long dueThisMonth(User user) {
    java.time.YearMonth month = java.time.YearMonth.now(java.time.ZoneOffset.UTC);
    long sum = 0;
    for (Loan loan : loansOf(user, true)) {
      for (int i = paidPayments(loan); i < Loan.PLAN_LENGTH; i++) {
        if (java.time.YearMonth.from(java.time.Instant.ofEpochMilli(due(loan, i)).atZone(java.time.ZoneOffset.UTC)).equals(month)) {
          sum += installment(loan, i);
        }
      }
    }
    return sum == 0 ? null : sum;
  }

  // reach: what one job records and another shows, joined through this server's state: the direct
  // deposit switches the web app does (for the user its session's public token was given to) and
  // the enrollment state the how-to-enroll page reports, which the manage page lists; the user's
  // bank accounts for cashflow, the one enabled and the purchasing power; the ATMs of a data file.

  /** A direct deposit switch the web app did: the employer, how much of each paycheck, when. */
  static final class DepositSwitch {
    final String taskId;
    final String company;
    /** total (the entire paycheck), percent or fixed */
    final String distribution;
    /** the percent (1 to 100) or the fixed amount in cents; 0 for total */
    final long amount;
    final long at = System.currentTimeMillis();

    DepositSwitch(String taskId, String company, String distribution, long amount) {
      this.taskId = taskId;
      this.company = company;
      this.distribution = distribution;
      this.amount = amount;
    }

    /** How much of each paycheck the switch moves, as the manage page shows it. */
    String share() {
      switch (distribution) {
        case "percent": return amount + "% of each paycheck";
        case "fixed": return dollars(amount) + " of each paycheck";
        default: return "Entire paycheck";
      }
    }
  }

  /** The user each public token of the switch was given to (get_public_token), by token. */
  final Map<String, User> atomicTokenUsers = new ConcurrentHashMap<>();
  /** Each user's direct deposits by user id: one an employer (lower case), the latest switch. */
  final Map<String, Map<String, DepositSwitch>> userDepositSwitches = new ConcurrentHashMap<>();
  /** The employer each user left the switch at (the how-to-enroll page's CONTINUE), by user id. */
  final Map<String, String> enrollmentEmployers = new ConcurrentHashMap<>();
  /** The bank account (instrument id) each user enabled for cashflow, by user id. */
  final Map<String, String> cashflowInstrumentIds = new ConcurrentHashMap<>();

  /** A new public token for the switch's session, kept as USER's. */
  String atomicToken(User user) {
    String token = UUID.randomUUID().toString();
    atomicTokenUsers.put(token, user);
    return token;
  }

  /** Keeps the enrollment state of flow_state's REQUEST: CONTINUE with an employer, else none left. */
  void keepEnrollment(User user, Map<?, ?> request) {
    Object company = request.get("atomic_company_id");
    if ("CONTINUE".equals(request.get("state")) && company instanceof String && !((String) company).isBlank()) {
      enrollmentEmployers.put(user.id, (String) company);
    } else {
      enrollmentEmployers.remove(user.id);
    }
  }

  /** The deposit amount of a switch REQUEST: the percent, or the fixed amount in cents; -1 if none. */
  static long depositAmount(Map<?, ?> request) {
    Object value = request.get("distributionAmount");
    try {
      double amount = value instanceof Number ? ((Number) value).doubleValue()
          : Double.parseDouble(((String) value).replaceAll("[$,%\\s]", ""));
      return "fixed".equals(request.get("distributionType")) ? Math.round(amount * 100) : Math.round(amount);
    } catch (RuntimeException e) {
      return -1;
    }
  }

  /** The field error of the switch REQUEST's deposit choice, or null (no choice: the entire paycheck). */
  static String[] depositAmountError(Map<?, ?> request) {
    Object type = request.get("distributionType");
    if (type == null || "total".equals(type)) {
      return null;
    }
    if (!"percent".equals(type) && !"fixed".equals(type)) {
      return fieldError("distributionType", "Choose how much of each paycheck to deposit.");
    }
    long amount = depositAmount(request);
    if ("percent".equals(type) && (amount < 1 || amount > 100)) {
      return fieldError("distributionAmount", "Enter a percent from 1 to 100.");
    }
    return amount <= 0 ? fieldError("distributionAmount", "Enter an amount.") : null;
  }

  /**
   * Keeps the switch TASKID of REQUEST as a direct deposit of the user its public token was given
   * to (a later switch at the same employer replaces it); a token this server gave no user keeps none.
   */
  void keepSwitch(String taskId, Map<?, ?> request) {
    User user = atomicTokenUsers.get((String) request.get("publicToken"));
    if (user == null) {
      return;
    }
    String company = ((String) request.get("company")).trim();
    String type = request.get("distributionType") instanceof String ? (String) request.get("distributionType") : "total";
    userDepositSwitches.computeIfAbsent(user.id, id -> new ConcurrentHashMap<>()).put(company.toLowerCase(Locale.US),
        new DepositSwitch(taskId, company, type, type.equals("total") ? 0 : depositAmount(request)));
    enrollmentEmployers.computeIfPresent(user.id, (id, left) -> left.trim().equalsIgnoreCase(company) ? null : left);
  }

  /**
   * The manage page's rows for USER: each direct deposit (employer, its share of each paycheck and
   * the day of the switch), oldest first, then the employer whose setup the user left to continue.
   * Each row's company id opens the switch again on that employer.
   */
  String directDepositSetups(User user) {
    List<DepositSwitch> done = new ArrayList<>(userDepositSwitches.getOrDefault(user.id, Map.of()).values());
    done.sort(java.util.Comparator.comparingLong(s -> s.at));
    List<String> rows = new ArrayList<>();
    for (DepositSwitch deposit : done) {
      rows.add(depositRow(deposit.company, deposit.share() + " \u00b7 set up " + shown(deposit.at)));
    }
    String left = enrollmentEmployers.get(user.id);
    if (left != null && !userDepositSwitches.getOrDefault(user.id, Map.of()).containsKey(left.trim().toLowerCase(Locale.US))) {
      rows.add(depositRow(left, "Setup not finished"));
    }
    return "[" + String.join(",", rows) + "]";
  }

  static String depositRow(String company, String subtitle) {
    return "{\"icon_url\":\"\",\"icon_color\":null,\"title\":" + quote(company) + ",\"subtitle\":" + quote(subtitle)
        + ",\"company_id\":" + quote(company) + ",\"action\":null}";
  }

  /** USER's bank accounts (the "ach" instruments), parsed. */
  static List<Map<?, ?>> banksOf(User user) {
    List<Map<?, ?>> banks = new ArrayList<>();
    for (String instrument : new ArrayList<>(user.instruments)) {
      Map<?, ?> known = (Map<?, ?>) new Json(instrument).value();
      if ("ach".equals(known.get("type"))) {
        banks.add(known);
      }
    }
    return banks;
  }

  static String bankDescription(Map<?, ?> bank) {
    String kind = String.valueOf(bank.get("bank_account_type"));
    return Character.toUpperCase(kind.charAt(0)) + kind.substring(1) + " ending in " + bank.get("account_number");
  }

  /** The cashflow instruments: USER's bank accounts, connected once confirmed, the enabled one selected. */
  String cashflowInstruments(User user) {
    String enabled = cashflowInstrumentIds.get(user.id);
    List<String> rows = new ArrayList<>();
    for (Map<?, ?> bank : banksOf(user)) {
      rows.add("{\"instrument_ari\":" + quote((String) bank.get("id")) + ",\"title\":" + quote((String) bank.get("name"))
          + ",\"icon\":" + quote(BANK_ICON) + ",\"plaid_item_id\":null,\"is_connected\":" + "confirmed".equals(bank.get("state"))
          + ",\"selected\":" + bank.get("id").equals(enabled) + ",\"description\":" + quote(bankDescription(bank)) + "}");
    }
    return "{\"instruments\":[" + String.join(",", rows) + "]}";
  }

  /** Enables the bank account REQUEST names (one of USER's, connected) for cashflow. */
  String[] enableCashflowInstrument(User user, Map<?, ?> request) {
    for (Map<?, ?> bank : banksOf(user)) {
      if (bank.get("id").equals(request.get("instrument_ari")) && "confirmed".equals(bank.get("state"))) {
        cashflowInstrumentIds.put(user.id, (String) bank.get("id"));
        return new String[] {"{}", "200"};
      }
    }
    return fieldError("instrument_ari", "Choose one of your bank accounts.");
  }

  /**
   * The bank-link flow's success for the link token USER was given: its first account becomes one of the
   * user's bank accounts (confirmed, or awaiting its small deposits when its verification_status is
   * pending_manual_verification; named by its bank, ending in the account's mask), enabled for cashflow
   * in the cashflow_boost scenario; answers the link's item id. 400 before a token was given, without a
   * public token or without an account.
   */
  String[] plaidLinkSuccess(User user, Map<?, ?> request) {
    Map<?, ?> data = request.get("plaid_metadata") instanceof Map ? (Map<?, ?>) request.get("plaid_metadata") : Map.of();
    Map<?, ?> link = data.get("link_connection_metadata") instanceof Map ? (Map<?, ?>) data.get("link_connection_metadata") : Map.of();
    List<?> accounts = link.get("accounts") instanceof List ? (List<?>) link.get("accounts") : List.of();
    if (user.plaidLinkToken == null || !(data.get("public_token") instanceof String) || ((String) data.get("public_token")).isEmpty()
        || accounts.isEmpty() || !(accounts.get(0) instanceof Map)) {
      return fieldError("public_token", "Link a bank account first.");
    }
    Map<?, ?> account = (Map<?, ?>) accounts.get(0);
    String[] linked = link.get("plaid_item_id") instanceof String ? bankOfItem(user, (String) link.get("plaid_item_id")) : null;
    if (linked != null) {
      // update mode for a linked bank's item: the holder entered the small deposits in the flow, which
      // answers the account manually_verified; the bank awaiting them is then verified (confirmed).
      if ("manually_verified".equals(account.get("verification_status"))) {
        user.instruments.set(Integer.parseInt(linked[0]), linked[1].replace("\"state\":\"pending_manual_verification\"", "\"state\":\"confirmed\""));
      }
      user.plaidLinkToken = null;
      return new String[] {"{\"plaid_item_id\":" + quote((String) link.get("plaid_item_id")) + "}", "200"};
    }
    String name = link.get("institution_name") instanceof String ? (String) link.get("institution_name")
        : account.get("account_name") instanceof String ? (String) account.get("account_name") : "Bank account";
    String id = "instrument-" + UUID.randomUUID();
    user.instruments.add("{\"id\":" + quote(id) + ",\"name\":" + quote(name) + ",\"type\":\"ach\",\"account_number\":"
        + quote(digits(account.get("account_number"))) + ",\"bank_name\":" + quote(name) + ",\"routing_number\":\"\""
        + ",\"account_holder_type\":\"individual\",\"bank_account_type\":"
        + quote(account.get("account_sub_type") instanceof String ? (String) account.get("account_sub_type") : "checking")
        + ",\"state\":" + quote("pending_manual_verification".equals(account.get("verification_status")) ? "pending_manual_verification" : "confirmed")
        + ",\"autopay_count\":0}");
    if ("cashflow_boost".equals(request.get("scenario"))) {
      cashflowInstrumentIds.put(user.id, id);
    }
    user.plaidLinkToken = null;
    return new String[] {"{\"plaid_item_id\":" + quote("item-" + id.substring("instrument-".length())) + "}", "200"};
  }

  /**
   * USER's bank accounts as the savings account's instruments: named by its bank and number's end, its
   * link's item, active once confirmed (else its state, e.g. awaiting its small deposits), the withdrawal limit
   * the savings balance (cents).
   */
  static String eligibleInstruments(User user) {
    List<String> rows = new ArrayList<>();
    for (Map<?, ?> bank : banksOf(user)) {
      rows.add("{\"title\":" + quote(bank.get("name") + " " + bankDescription(bank)) + ",\"ari\":" + quote((String) bank.get("id"))
          + ",\"limit\":" + user.savingsCents + ",\"verification_status\":" + quote("confirmed".equals(bank.get("state")) ? "active" : String.valueOf(bank.get("state")))
          + ",\"account_type\":" + quote(String.valueOf(bank.get("bank_account_type"))) + ",\"plaid_item_id\":"
          + quote("item-" + ((String) bank.get("id")).substring("instrument-".length())) + "}");
    }
    return "{\"instruments\":[" + String.join(",", rows) + "]}";
  }

  /** USER's bank account whose link's item is ITEM ("item-" and its instrument's id): {its index, it}; null for none. */
  static String[] bankOfItem(User user, String item) {
    for (int i = 0; i < user.instruments.size(); i++) {
      Map<?, ?> known = (Map<?, ?>) new Json(user.instruments.get(i)).value();
      if ("ach".equals(known.get("type")) && item.equals("item-" + String.valueOf(known.get("id")).substring("instrument-".length()))) {
        return new String[] {String.valueOf(i), user.instruments.get(i)};
      }
    }
    return null;
  }

  /**
   * The purchasing power after USER enabled a bank account: the guarantee (how much the user can
   * spend), what the open loans still owe of it and what is left; the linked account does not
   * change the guarantee here, so it is never increased. 400 while no account is enabled.
   */
  String[] cashflowCalculate(User user) {
    Map<?, ?> account = null;
    for (Map<?, ?> bank : banksOf(user)) {
      if (bank.get("id").equals(cashflowInstrumentIds.get(user.id))) {
        account = bank;
      }
    }
    if (account == null) {
      return new String[] {"{\"message\":\"Choose a bank account first.\"}", "400"};
    }
    long owed = 0;
    for (Loan loan : loans.values()) {
      if (loan.userId.equals(user.id)) {
        owed += Math.max(0, loan.amount - loan.paid);
      }
    }
    long available = Math.max(0, user.guaranteeCents - owed);
    return new String[] {"{\"purchasing_power_amount\":" + quote(dollars(user.guaranteeCents)) + ",\"is_increased\":false"
        + ",\"panel_a_lines\":[" + quote("Spending power " + dollars(user.guaranteeCents)) + ","
        + quote("Linked: " + account.get("name") + ", " + bankDescription(account).toLowerCase(Locale.US)) + "]"
        + ",\"panel_b_lines\":[" + quote("Owed on your loans " + dollars(owed)) + "," + quote("Available to spend " + dollars(available)) + "]"
        + ",\"next_cta\":{\"value\":\"Done\",\"format\":\"plaintext\"},\"disclosure\":"
        + quote("Each purchase is subject to approval.") + "}", "200"};
  }

  static Path atmsFile() {
    return Path.of(System.getProperty("api.atms", "stubs/server/atms.json"));
  }

  /** The miles between two points (haversine, mean earth radius). */
  static double milesBetween(double lat1, double lng1, double lat2, double lng2) {
    double dLat = Math.toRadians(lat2 - lat1);
    double dLng = Math.toRadians(lng2 - lng1);
    double a = Math.pow(Math.sin(dLat / 2), 2)
        + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
    return 3958.8 * 2 * Math.asin(Math.sqrt(a));
  }

  static double coordinate(Map<String, String> query, String name, String otherwise) {
    String value = query.getOrDefault(name, otherwise);
    if (value == null) {
      throw new IllegalArgumentException(name + " is required");
    }
    return Double.parseDouble(value);
  }

  /**
   * The ATMs of the data file within the query's radius (miles) of its latitude/longitude, nearest
   * first, at most max_results; each with its distance from the user's location (else the center).
   */
  static String atmsNear(Map<String, String> query) {
    double lat = coordinate(query, "latitude", null);
    double lng = coordinate(query, "longitude", null);
    double radius = coordinate(query, "radius", null);
    double userLat = coordinate(query, "user_latitude", query.get("latitude"));
    double userLng = coordinate(query, "user_longitude", query.get("longitude"));
    int max = query.containsKey("max_results") ? Integer.parseInt(query.get("max_results")) : Integer.MAX_VALUE;
    List<Map<?, ?>> near = new ArrayList<>();
    try {
      for (Object atm : (List<?>) new Json(Files.readString(atmsFile())).value()) {
        Map<?, ?> place = (Map<?, ?>) ((Map<?, ?>) atm).get("geolocation");
        double away = milesBetween(lat, lng, (Double) place.get("latitude"), (Double) place.get("longitude"));
        if (away <= radius) {
          near.add((Map<?, ?>) atm);
        }
      }
    } catch (IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
    near.sort(java.util.Comparator.comparingDouble(atm -> milesBetween(lat, lng,
        (Double) ((Map<?, ?>) atm.get("geolocation")).get("latitude"), (Double) ((Map<?, ?>) atm.get("geolocation")).get("longitude"))));
    List<String> rows = new ArrayList<>();
    for (Map<?, ?> atm : near.subList(0, Math.min(max, near.size()))) {
      Map<?, ?> place = (Map<?, ?>) atm.get("geolocation");
      double away = milesBetween(userLat, userLng, (Double) place.get("latitude"), (Double) place.get("longitude"));
      StringBuilder row = new StringBuilder("{\"geolocation\":{\"latitude\":" + place.get("latitude") + ",\"longitude\":"
          + place.get("longitude") + "},\"distance_away\":" + quote(String.format(Locale.US, "%.1f mi", away)));
      for (String field : new String[] {"uuid", "terminal_id", "acquirer_processor", "site_name", "address", "address_line_1"}) {
        row.append(",\"").append(field).append("\":").append(atm.get(field) == null ? "null" : quote((String) atm.get(field)));
      }
      for (String flag : new String[] {"off_premise", "available_24_hours", "season", "handicap", "deposits"}) {
        row.append(",\"").append(flag).append("\":").append(atm.get(flag));
      }
      rows.add(row.append("}").toString());
    }
    return "[" + String.join(",", rows) + "]";
  }

  // the identity check's stand-in credit bureau. An e-mail address on the reserved domain .invalid
  // receives no mail: the user gives another (identity/email_update). Its file for an SSN is told by the last four
  // digits: 9000-9099 is a frozen file (its unfreeze is pending for UNFREEZE_MILLIS, then lifted), 9100-9199 a
  // file whose personal data differ from the user's (the user confirms name, birth date and SSN; a
  // corrected SSN outside the range goes on, the same range again is refused, and after PII_TRIES
  // refusals the check asks questions on the user's own birth date instead). An address the full-SSN
  // step gave is matched first: one whose line 1 begins with no house number is not found (the user
  // enters it again), one whose standard form differs (street words abbreviated, state and zip code in
  // capitals) is offered in that form to confirm or edit. smslink: 9200-9299 is a file that holds another
  // phone than the user's: the user confirms the phone by the link texted to it (identity/pending_sms_link).

  static final long UNFREEZE_MILLIS = 3000;
  static final int PII_TRIES = 2;

  /** a check waiting on a bureau step (address, frozen, pii or kba). */
  static final class BureauCheck {
    final String userId;
    String step;
    /** The SSN's last four the full-SSN step gave with the address being confirmed. */
    String pendingSsnLast4;
    int tries;
    /** When a started unfreeze is done (0: not started). */
    long thawAt;
    /** smslink: the token of the link last texted to the user's phone. */
    String smsToken;

    BureauCheck(String userId) {
      this.userId = userId;
    }
  }

  final Map<String, BureauCheck> bureauChecks = new ConcurrentHashMap<>();

  /** what the user's credit file holds the check up for: email, frozen, pii, phone, or nothing (null). */
  static String bureauHold(User user) {
    int digits = user.ssnLast4 == null || !user.ssnLast4.matches("[0-9]{4}") ? -1 : Integer.parseInt(user.ssnLast4);
    return user.email != null && bureauUndeliverable(user.email) ? "email"
        : digits >= 9000 && digits <= 9099 && !user.fileThawed ? "frozen"
        : digits >= 9100 && digits <= 9199 && !user.kbaPassed ? "pii"
        : digits >= 9200 && digits <= 9299 && !user.phoneLinked ? "phone" : null;
  }

  /** the check goes on: the hold's step while the file holds it up, else as a verified user's. */
  String bureauNext(String ari, User user) {
    String hold = bureauHold(user);
    if (hold == null) {
      bureauChecks.remove(ari);
      if (emailToVerify(user)) {
        emailChecks.put(ari, user.id);
        return emailVerificationStep(ari, user);
      }
      return "{\"ari\":" + quote(ari) + ",\"step\":\"identity/approval\"}";
    }
    BureauCheck check = bureauChecks.computeIfAbsent(ari, a -> new BureauCheck(user.id));
    if (!hold.equals(check.step)) {
      check.step = hold;
      check.tries = 0;
    }
    if (hold.equals("frozen") && check.thawAt == 0) {
      // No bureau's unfreeze page runs here: asked for the file, the stand-in bureau lifts the freeze
      // UNFREEZE_MILLIS later, and the step is pending (the app polls) until then.
      check.thawAt = System.currentTimeMillis() + UNFREEZE_MILLIS;
    }
    return hold.equals("email") ? bureauEmailUpdateStep(ari, user)
        : hold.equals("phone") ? bureauSmsLinkStep(ari, user, check.smsToken == null)
        : hold.equals("frozen") ? bureauUnfreezeStep(ari, true) : bureauPiiStep(ari, user);
  }

  /** an address the user gave with the full SSN: kept when it matches, else confirmed first. */
  String bureauAddress(String ari, User user, String ssnLast4, Map<?, ?> address) {
    Map<String, String> standard = bureauStandard(address);
    boolean numbered = standard.get("line1").matches("[0-9]+[A-Za-z]?( .*)?");
    boolean same = true;
    for (String key : standard.keySet()) {
      same &= standard.get(key).equals(address.get(key) == null ? "" : String.valueOf(address.get(key)).trim());
    }
    if (numbered && same) {
      user.ssnLast4 = ssnLast4;
      user.address = address;
      return bureauNext(ari, user);
    }
    BureauCheck check = bureauChecks.computeIfAbsent(ari, a -> new BureauCheck(user.id));
    check.step = "address";
    check.pendingSsnLast4 = ssnLast4;
    return bureauAddressStep(ari, numbered ? standard : null);
  }

  /** the address's standard form: street words abbreviated, state and zip code in capitals. */
  static Map<String, String> bureauStandard(Map<?, ?> address) {
    Map<String, String> words = Map.of("street", "St", "st", "St", "avenue", "Ave", "ave", "Ave", "road", "Rd", "rd", "Rd",
        "boulevard", "Blvd", "blvd", "Blvd", "drive", "Dr", "dr", "Dr");
    Map<String, String> standard = new LinkedHashMap<>();
    for (String key : new String[] {"line1", "line2", "city", "state", "zipcode"}) {
      standard.put(key, address.get(key) == null ? "" : String.valueOf(address.get(key)).trim().replaceAll("\\s+", " "));
    }
    List<String> line1 = new ArrayList<>();
    for (String word : standard.get("line1").split(" ")) {
      String bare = word.replaceAll("\\.$", "").toLowerCase(Locale.ROOT);
      line1.add(line1.isEmpty() || !words.containsKey(bare) ? word : words.get(bare));
    }
    standard.put("line1", String.join(" ", line1));
    standard.put("state", standard.get("state").toUpperCase(Locale.ROOT));
    standard.put("zipcode", standard.get("zipcode").toUpperCase(Locale.ROOT));
    return standard;
  }

  /** a bureau step's call (the path's last part) on a check it holds up. */
  String[] bureauStep(String ari, User user, String action, Map<?, ?> request) {
    BureauCheck check = bureauChecks.get(ari);
    switch (check.step + "/" + action) {
      case "address/submit_address_confirmation": {
        Object address = request.get("address");
        if (!(address instanceof Map) || !filled((Map<?, ?>) address, "line1", "city", "zipcode")
            || !String.valueOf(((Map<?, ?>) address).get("state")).trim().matches("[A-Za-z]{2}")) {
          return new String[] {bureauRefusal(ari, "identity/address_confirmation", "Enter your home address.", "invalid_address"), "422"};
        }
        return new String[] {bureauAddress(ari, user, check.pendingSsnLast4, (Map<?, ?>) address), "200"};
      }
      case "address/edit_address_confirmation":
        return new String[] {bureauAddressStep(ari, null), "200"};
      case "frozen/initialize_unfreeze_credit_report":
        if (check.thawAt == 0) {
          check.thawAt = System.currentTimeMillis() + UNFREEZE_MILLIS;
        }
        return new String[] {bureauUnfreezeStep(ari, true), "200"};
      case "frozen/poll_unfreeze_credit_report":
        if (check.thawAt > 0 && System.currentTimeMillis() >= check.thawAt) {
          user.fileThawed = true;
          return new String[] {bureauNext(ari, user), "200"};
        }
        return new String[] {bureauUnfreezeStep(ari, check.thawAt > 0), "200"};
      case "pii/submit_pii_confirmation": {
        Object ssn = request.get("ssn");
        String digits = ssn instanceof String ? ((String) ssn).replaceAll("[^0-9]", "") : user.ssnLast4;
        if (!digits.matches("[0-9]{4}|[0-9]{9}") || digits.endsWith("0000")) {
          return new String[] {bureauRefusal(ari, "identity/pii_confirmation", "Enter your SSN.", "invalid_ssn"), "422"};
        }
        if (request.get("name") instanceof Map && filled((Map<?, ?>) request.get("name"), "first", "last")) {
          user.firstName = (String) ((Map<?, ?>) request.get("name")).get("first");
          user.lastName = (String) ((Map<?, ?>) request.get("name")).get("last");
        }
        if (request.get("dob") instanceof String && !((String) request.get("dob")).isBlank()) {
          user.birthDate = (String) request.get("dob");
        }
        String last4 = digits.substring(digits.length() - 4);
        if (Integer.parseInt(last4) / 100 != 91) {
          user.ssnLast4 = last4;
          return new String[] {bureauNext(ari, user), "200"};
        }
        if (++check.tries >= PII_TRIES) {
          check.step = "kba";
          return new String[] {bureauKbaStep(ari, user), "200"};
        }
        return new String[] {bureauRefusal(ari, "identity/pii_confirmation",
            "These details do not match your credit file. Check them and try again.", "pii_mismatch"), "422"};
      }
      case "email/submit_email_update": {
        Object email = request.get("email");
        if (!(email instanceof String) || !((String) email).trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
            || bureauUndeliverable((String) email)) {
          return new String[] {bureauRefusal(ari, "identity/email_update", "Enter an e-mail address that receives mail.",
              "invalid_email"), "422"};
        }
        user.email = ((String) email).trim();
        return new String[] {bureauNext(ari, user), "200"};
      }
      case "phone/poll_sms_link":
        return new String[] {bureauNext(ari, user), "200"};
      case "phone/resend_sms_link":
        return new String[] {bureauSmsLinkStep(ari, user, true), "200"};
      case "kba/submit_kba": {
        java.time.LocalDate born = java.time.LocalDate.parse(user.birthDate);
        Set<String> given = new java.util.HashSet<>();
        for (Object answer : request.get("answers") instanceof List ? (List<?>) request.get("answers") : List.of()) {
          given.add(((Map<?, ?>) answer).get("question_ari") + "=" + ((Map<?, ?>) answer).get("answer_ari"));
        }
        bureauChecks.remove(ari);
        if (given.equals(Set.of("birth_year=birth_year-" + born.getYear(), "birth_month=birth_month-" + born.getMonthValue()))) {
          user.kbaPassed = true;
          return new String[] {bureauNext(ari, user), "200"};
        }
        return new String[] {declined(ari, "Your answers did not match your credit file."), "200"};
      }
      default:
        return new String[] {"{\"message\":" + quote("no such step: " + action) + "}", "404"};
    }
  }

  /**
   * smslink: the step waiting on the link texted to the user's phone; send texts a new one (printed, as the
   * PINs are, with the link's path on this server).
   */
  String bureauSmsLinkStep(String ari, User user, boolean send) {
    BureauCheck check = bureauChecks.get(ari);
    if (send) {
      check.smsToken = UUID.randomUUID().toString().replace("-", "");
      System.out.println("SMS to " + user.phone + ": confirm at " + IDENTITY + ari + "/open_sms_link/" + check.smsToken);
    }
    String body = "We texted a link to " + user.phone + ". Open it to confirm this phone is yours.";
    return "{\"ari\":" + quote(ari) + ",\"step\":\"identity/pending_sms_link\",\"data\":{\"header\":\"Confirm your phone\","
        + "\"body\":[" + quote(body) + "],\"resend_cta\":\"Send a new link\",\"flow_copy\":{" + copy("header", "Confirm your phone")
        + "," + copy("body", body) + "," + copy("resend_cta", "Send a new link") + "}},\"actions\":{\"poll_sms_link\":{\"path\":"
        + quote(IDENTITY + ari + "/poll_sms_link") + "},\"resend_sms_link\":{\"path\":" + quote(IDENTITY + ari + "/resend_sms_link") + "}}}";
  }

  /** an address on the reserved top-level domain .invalid, which receives no mail. */
  static boolean bureauUndeliverable(String email) {
    return email.trim().toLowerCase(Locale.ROOT).endsWith(".invalid");
  }

  /** the step asking for an e-mail address that receives mail. */
  static String bureauEmailUpdateStep(String ari, User user) {
    String body = "We can't send mail to " + user.email + ". Enter another e-mail address.";
    return "{\"ari\":" + quote(ari) + ",\"step\":\"identity/email_update\",\"data\":{\"header\":\"Update your e-mail\","
        + "\"body\":[" + quote(body) + "],\"fields\":{\"email\":" + quote(user.email) + "},\"cta\":\"Continue\",\"flow_copy\":{"
        + copy("header", "Update your e-mail") + "," + copy("body", body) + "," + copy("email_placeholder", "E-mail address")
        + "," + copy("cta", "Continue") + "}},\"actions\":{\"submit_email_update\":{\"path\":"
        + quote(IDENTITY + ari + "/submit_email_update") + "}}}";
  }

  static String bureauRefusal(String ari, String step, String message, String errorCode) {
    return "{\"ari\":" + quote(ari) + ",\"step\":" + quote(step) + ",\"error\":{\"message\":{\"format\":\"plaintext\",\"value\":"
        + quote(message) + "},\"type\":\"invalid_request\",\"code\":" + quote(errorCode) + "}}";
  }

  /** the address step: the one standard form to confirm, or none (the user enters it again). */
  static String bureauAddressStep(String ari, Map<String, String> candidate) {
    String body = candidate == null ? "We could not find the address you entered. Enter it with its house number."
        : "We could not match the address you entered. Is this your address?";
    StringBuilder possible = new StringBuilder();
    if (candidate != null) {
      for (Map.Entry<String, String> field : candidate.entrySet()) {
        if (!field.getValue().isEmpty()) {
          possible.append(possible.length() == 0 ? "{" : ",").append(quote(field.getKey())).append(":").append(quote(field.getValue()));
        }
      }
      possible.append("}");
    }
    return "{\"ari\":" + quote(ari) + ",\"step\":\"identity/address_confirmation\",\"data\":{\"header\":\"Confirm your address\","
        + "\"body\":[" + quote(body) + "],\"fields\":{\"address\":{\"line1\":\"Address\",\"line2\":\"Apt, suite (optional)\","
        + "\"city\":\"City\",\"state\":\"State\",\"zipcode\":\"Zip code\"}},\"possible_addresses\":[" + possible + "],"
        + "\"edit_cta\":\"Edit address\",\"submit_cta\":\"Confirm\",\"flow_copy\":{" + copy("header", "Confirm your address") + ","
        + copy("body", body) + "," + copy("submit_cta", "Confirm") + "," + copy("edit_cta", "Edit address") + "}},\"actions\":{"
        + "\"submit_address_confirmation\":{\"path\":" + quote(IDENTITY + ari + "/submit_address_confirmation") + "},"
        + "\"edit_address_confirmation\":{\"path\":" + quote(IDENTITY + ari + "/edit_address_confirmation") + "}}}";
  }

  /** the frozen file's step; pending once the user started the unfreeze. */
  static String bureauUnfreezeStep(String ari, boolean pending) {
    String poll = IDENTITY + ari + "/poll_unfreeze_credit_report";
    String init = IDENTITY + ari + "/initialize_unfreeze_credit_report";
    return "{\"ari\":" + quote(ari) + ",\"step\":\"identity/unfreeze_credit_report\",\"submit_url\":null,\"data\":{"
        + "\"cpaSessionID\":null,\"experianInstantUnlockAccessToken\":null,\"isPending\":" + pending + ",\"next_events\":{"
        + "\"poll_unfreeze_credit_report\":" + quote(poll) + ",\"initialize_unfreeze_credit_report\":" + quote(init) + "}},"
        + "\"actions\":{\"poll_unfreeze_credit_report\":{\"path\":" + quote(poll) + "},"
        + "\"initialize_unfreeze_credit_report\":{\"path\":" + quote(init) + "}}}";
  }

  /** the step asking the user to confirm the name, birth date and SSN they gave. */
  static String bureauPiiStep(String ari, User user) {
    String body = "Your details do not match your credit file. Confirm your name, birth date and SSN.";
    return "{\"ari\":" + quote(ari) + ",\"step\":\"identity/pii_confirmation\",\"data\":{\"header\":\"Confirm your details\","
        + "\"body\":[" + quote(body) + "],\"fields\":{\"ssn\":" + quote(user.ssnLast4) + ",\"dob\":" + quote(user.birthDate)
        + ",\"name\":{\"first\":" + quote(user.firstName) + ",\"last\":" + quote(user.lastName)
        + ",\"suffix\":{\"placeholder\":\"Suffix\",\"values\":[\"Jr.\",\"Sr.\",\"II\",\"III\"]}}},\"cta\":\"Confirm\",\"flow_copy\":{"
        + copy("header", "Confirm your details") + "," + copy("body", body) + "," + copy("name_first_placeholder", "First name")
        + "," + copy("name_last_placeholder", "Last name") + "," + copy("dob_placeholder", "Birth date") + ","
        + copy("ssn_placeholder", "Last 4 of SSN") + "," + copy("cta", "Confirm") + "}},"
        + "\"actions\":{\"submit_pii_confirmation\":{\"path\":" + quote(IDENTITY + ari + "/submit_pii_confirmation") + "}}}";
  }

  /** questions on the user's own birth date, each with its right answer among three others. */
  static String bureauKbaStep(String ari, User user) {
    java.time.LocalDate born = java.time.LocalDate.parse(user.birthDate);
    java.util.Random shuffle = new java.util.Random(ari.hashCode());
    List<String> questions = new ArrayList<>();
    for (String question : new String[] {"birth_year", "birth_month"}) {
      int right = question.equals("birth_year") ? born.getYear() : born.getMonthValue();
      java.util.TreeSet<Integer> choices = new java.util.TreeSet<>(List.of(right));
      while (choices.size() < 4) {
        int other = question.equals("birth_year") ? right + shuffle.nextInt(11) - 5 : 1 + shuffle.nextInt(12);
        choices.add(other);
      }
      List<String> answers = new ArrayList<>();
      for (int choice : choices) {
        String text = question.equals("birth_year") ? String.valueOf(choice)
            : java.time.Month.of(choice).getDisplayName(java.time.format.TextStyle.FULL, Locale.US);
        answers.add("{\"ari\":" + quote(question + "-" + choice) + ",\"text\":" + quote(text) + "}");
      }
      questions.add("{\"ari\":" + quote(question) + ",\"text\":" + quote(question.equals("birth_year")
          ? "In which year were you born?" : "In which month were you born?") + ",\"answers\":[" + String.join(",", answers) + "]}");
    }
    String body = "Answer these questions to verify your identity.";
    return "{\"ari\":" + quote(ari) + ",\"step\":\"identity/kba\",\"data\":{\"header\":\"A few questions\",\"body\":[" + quote(body)
        + "],\"question_set\":{\"ari\":" + quote("kba-" + ari) + ",\"questions\":[" + String.join(",", questions) + "]},"
        + "\"cta\":\"Submit\",\"flow_copy\":{" + copy("header", "A few questions") + "," + copy("body", body) + ","
        + copy("cta", "Submit") + "}},\"actions\":{\"submit_kba\":{\"path\":" + quote(IDENTITY + ari + "/submit_kba") + "}}}";
  }

  // the guarantee's steps beyond collect_income. A yearly income of
  // CHECKOUTSTEPS14_CHECK_INCOME_CENTS or more is not decided at once: the flow asks the user to give it
  // again (step "income", the verify-income page), the app has it confirmed (confirm-income page), posts
  // it (POST /api/v3/gross_income) and starts underwriting (FLOW/start_underwriting), which decides from
  // that income. An approval whose period ended (decidedUntil) is not renewed silently: the next flow
  // starts on the expired-application prompt (step jaldelin_application_prompt), whose check_jaldelin asks
  // the yearly income again in the same way.
  static final long CHECKOUTSTEPS14_CHECK_INCOME_CENTS = 50_000_000;

  /** whether the request is one of the steps above (else the plain guarantee routes answer it). */
  boolean checkoutStepHandles(User user, String path, String body) {
    if (user == null) {
      return false;
    }
    if (path.equals(GUARANTEE_FLOWS) || path.equals("/api/pf/anywhere_jaldelin/v1")) {
      return verified(user) && user.guaranteeCents > 0 && user.decidedUntil <= System.currentTimeMillis();
    }
    if (path.endsWith("/submit_income")) {
      Object cents = ((Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value()).get("annual_income_cents");
      return cents instanceof Double && (Double) cents >= CHECKOUTSTEPS14_CHECK_INCOME_CENTS;
    }
    return path.equals("/api/v3/gross_income") || path.endsWith("/check_jaldelin") || path.endsWith("/start_underwriting");
  }

  /** answers those steps: {status code, body}. */
  String[] checkoutStepGuarantee(User user, String path, String body) {
    Map<?, ?> request = (Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value();
    if (path.equals("/api/v3/gross_income")) {
      // One income of the app's Income model: its amount (cents) per period of its frequency.
      Object amount = request.get("amount");
      Map<String, Integer> perYear = Map.of("weekly", 52, "bi_weekly", 26, "semi_monthly", 24, "monthly", 12, "yearly", 1);
      Integer periods = perYear.get(String.valueOf(request.get("frequency")));
      if (!(amount instanceof Double) || (Double) amount < 0 || periods == null) {
        return new String[] {"422", "{\"message\":\"amount and frequency are required\"}"};
      }
      user.checkoutStepIncomeCents = ((Double) amount).longValue() * periods;
      return new String[] {"204", null};
    }
    if (path.equals(GUARANTEE_FLOWS) || path.equals("/api/pf/anywhere_jaldelin/v1")) {
      String ari = "guarantee-flow-" + UUID.randomUUID();
      guaranteeFlows.put(ari, user.id);
      if (request.get("context") instanceof String) {
        promptedGuaranteeFlows.add(ari);
      }
      return new String[] {"200", "{\"ari\":" + quote(ari) + ",\"step\":\"jaldelin_application_prompt\",\"data\":{\"flow_copy\":{"
          + "\"header\":" + text("Your pre-qualification ended on " + day(user.decidedUntil))
          + ",\"amount_text\":" + text(String.format("$%,d", user.guaranteeCents / 100))
          + ",\"body\":" + text("Check again to see how much you can spend now. It does not affect your credit score.")
          + ",\"check_now_button\":" + text("Check now") + ",\"maybe_later_button\":" + text("Maybe later")
          + "}},\"actions\":{\"check_jaldelin\":{\"path\":" + quote(GUARANTEE_FLOWS + ari + "/check_jaldelin") + "}}}"};
    }
    String step = path.substring(path.lastIndexOf('/') + 1);
    String ari = path.substring(GUARANTEE_FLOWS.length(), path.length() - step.length() - 1);
    if (!user.id.equals(guaranteeFlows.get(ari))) {
      return new String[] {"404", "{\"message\":\"no such guarantee flow\"}"};
    }
    if (step.equals("start_underwriting")) {
      if (user.checkoutStepIncomeCents == null) {
        return new String[] {"422", "{\"ari\":" + quote(ari) + ",\"step\":\"income\",\"error\":{\"message\":"
            + plain("Give your yearly income first.") + ",\"type\":\"unprocessible_entity\",\"code\":\"invalid_request\"}}"};
      }
      user.annualIncomeCents = user.checkoutStepIncomeCents;
      user.checkoutStepIncomeCents = null;
      user.decidedUntil = 0;
      return new String[] {"200", guaranteeStep(user, ari, promptedGuaranteeFlows.contains(ari))};
    }
    // submit_income with an income to check, or check_jaldelin: the yearly income is asked again.
    user.checkoutStepIncomeCents = null;
    String why = step.equals("check_jaldelin") ? "Your yearly income may have changed since you last gave it."
        : String.format("You gave $%,d a year, more than we can pre-qualify without a second look.",
            ((Double) request.get("annual_income_cents")).longValue() / 100);
    return new String[] {"200", "{\"ari\":" + quote(ari) + ",\"step\":\"income\",\"data\":{\"flow_copy\":{"
        + "\"title\":" + text("Check your yearly income")
        + ",\"body\":" + text(why + " Enter your yearly income before taxes again.")
        + ",\"field_prompt\":" + text("Yearly income")
        + ",\"tooltip\":" + text("Count the income you can rely on, from all sources.")
        + ",\"button_text\":" + text("Continue")
        + "}},\"actions\":{\"start_underwriting\":{\"path\":" + quote(GUARANTEE_FLOWS + ari + "/start_underwriting") + "}}}"};
  }
  // the core pre-qualification (POST CORE_JALDELIN, then FLOW/identify_user, start_underwriting and
  // poll_underwriting at the urls each answer hands out). It starts with the user signing in again
  // (initiated: the app's sign-in and identity check, then identify_user), then underwriting decides the
  // guarantee from the user's yearly income as the guarantee flow does. As there, a
  // yearly income of CHECKOUTSTEPS14_CHECK_INCOME_CENTS or more (or none) is asked again first (step
  // income); the app posts the one the user confirmed (POST /api/v3/gross_income) and starts underwriting
  // again, which then decides from it: approved (jaldelin_info: the guarantee and the days it stands) or
  // declined_v2.
  static final String CORE_JALDELIN = "/api/pf/jaldelin/v1/";

  /** answers the core pre-qualification's calls: {status code, body}. */
  String[] coreJaldelin(User user, String path) {
    if (user == null) {
      return new String[] {"401", "{\"message\":\"not signed in\"}"};
    }
    if (path.equals(CORE_JALDELIN)) {
      String ari = "core-jaldelin-" + UUID.randomUUID();
      coreJaldelinFlows.put(ari, user.id);
      return new String[] {"200", "{\"ari\":" + quote(ari) + ",\"step\":\"initiated\",\"actions\":{\"identify_user\":{\"path\":"
          + quote(CORE_JALDELIN + ari + "/identify_user") + "}}}"};
    }
    String step = path.substring(path.lastIndexOf('/') + 1);
    String ari = path.substring(CORE_JALDELIN.length(), path.length() - step.length() - 1);
    if (!user.id.equals(coreJaldelinFlows.get(ari))) {
      return new String[] {"404", "{\"message\":\"no such pre-qualification\"}"};
    }
    String head = "{\"ari\":" + quote(ari) + ",\"step\":";
    String underwriting = "{\"start_underwriting\":{\"path\":" + quote(CORE_JALDELIN + ari + "/start_underwriting") + "}}";
    switch (step) {
      case "identify_user":
        return new String[] {"200", head + "\"jaldelin_created\",\"data\":{\"jaldelin_ari\":" + quote("jaldelin-" + UUID.randomUUID())
            + "},\"actions\":" + underwriting + "}"};
      case "start_underwriting":
        if (user.checkoutStepIncomeCents == null
            && (user.annualIncomeCents == null || user.annualIncomeCents >= CHECKOUTSTEPS14_CHECK_INCOME_CENTS)) {
          return new String[] {"200", head + "\"income\",\"actions\":" + underwriting + "}"};
        }
        if (user.checkoutStepIncomeCents != null) {
          user.annualIncomeCents = user.checkoutStepIncomeCents;
          user.checkoutStepIncomeCents = null;
          user.decidedUntil = 0;
        }
        return new String[] {"200", head + "\"underwriting\",\"actions\":{\"poll_underwriting\":{\"path\":"
            + quote(CORE_JALDELIN + ari + "/poll_underwriting") + "}}}"};
      case "poll_underwriting":
        guaranteeStep(user, ari, false); // decides the guarantee unless one stands
        if (user.guaranteeCents == 0) {
          return new String[] {"200", head + "\"declined_v2\",\"data\":{\"reason\":\"annual_income\",\"declination_messaging\":{"
              + "\"declination_link\":\"\",\"declination_copy\":{\"header\":" + quote("We can't pre-qualify you right now")
              + ",\"body1\":" + quote(user.declineReason) + ",\"body2\":" + quote("You can ask again after " + day(user.decidedUntil) + ".")
              + ",\"body3\":null,\"body4\":null,\"cta_button\":" + quote("Got it") + "}}}}"};
        }
        long days = Math.max(1, (user.decidedUntil - System.currentTimeMillis()) / (24 * 60 * 60 * 1000L));
        return new String[] {"200", head + "\"approved\",\"data\":{\"jaldelin_info\":{\"amount\":" + user.guaranteeCents
            + ",\"validity_duration_days\":" + days + ",\"has_downpayment_contingency\":false}}}"};
      default:
        return new String[] {"404", "{\"message\":\"no such step\"}"};
    }
  }

  // the app checkout's underwriting (POST /api/pf/terms/v1/CHECKOUT/start_underwriting).
  // A checkout that, with what the user still owes on their loans, comes to more than the user's
  // guarantee (the amount the user can spend, when one stands) is declined (split_pay_declined, the
  // exposure-limit page, with the purchase beside what the user can still spend). A checkout of CHECKOUTSTEPS14_STEP_UP_CENTS or more asks
  // the user to prove who they are before its plans: the SSN's last four (ssn4_step_up, submit_ssn4); four
  // digits other than the sign-up's lead to questions on the user's birth date (kba, submit_kba_v2); right
  // answers lead to the plans, wrong ones decline the checkout (declined). Back from the SSN step
  // (back_from_ssn4) cancels the checkout (declined, with its reason).
  static final long CHECKOUTSTEPS14_STEP_UP_CENTS = 100_000;
  /** the checkouts whose user passed the step-up */
  final Set<String> checkoutStepSteppedUp = ConcurrentHashMap.newKeySet();

  /** what underwriting answers for the checkout: a decline, the step-up, or its plans. */
  String checkoutStepUnderwriting(User user, Checkout checkout, String host) {
    long owed = 0;
    for (Loan loan : loans.values()) {
      owed += loan.userId.equals(user.id) ? loan.amount - loan.paid : 0;
    }
    if (user.guaranteeCents > 0 && user.decidedUntil > System.currentTimeMillis() && owed + checkout.amount > user.guaranteeCents) {
      String reason = String.format("With the $%,d you still owe, this purchase is more than the $%,d you can spend.",
          owed / 100, user.guaranteeCents / 100);
      return "{\"ari\":" + quote(checkout.ari) + ",\"step\":\"split_pay_declined\",\"data\":{\"response\":{"
          + "\"instrument_application\":{\"reason_ui\":{\"main\":" + quote(reason) + "}},\"first_name\":"
          + quote(user.firstName == null ? "" : user.firstName) + ",\"exposure_limit_ui\":{\"header\":\"Your purchase and your limit\","
          + "\"purchase_data\":{\"amount\":" + quote(dollars(checkout.amount)) + ",\"title\":\"This purchase\"},"
          + "\"limit_data\":{\"amount\":" + quote(dollars(Math.max(0, user.guaranteeCents - owed))) + ",\"title\":\"You can still spend\","
          + "\"details\":" + quote("Of your " + dollars(user.guaranteeCents) + " limit, you still owe " + dollars(owed) + ".") + "},"
          + "\"tooltip\":{\"title\":\"Your limit\",\"description\":\"What you can spend is your guarantee, less what you still owe on your loans.\"}}"
          + "},\"declination_copy_data_v2\":{"
          + "\"header\":" + text("We can't approve this purchase") + ",\"body\":[" + text(reason) + ","
          + text("Try a smaller amount.") + "],\"primary_cta\":" + text("Got it") + "},\"declination_template_data\":{"
          + "\"notice_link\":null,\"declination_reason\":\"exposure_limit\"}}}";
    }
    if (user.email != null && user.emailSkipped && !user.emailVerified && !checkoutStepEmailPutOff.contains(checkout.ari)
        && usersByPhone.values().stream().anyMatch(other -> other != user && user.email.equalsIgnoreCase(other.email))) {
      checkoutStepMailLink(user, host);
      return checkoutStepEmailLinkStep(checkout);
    }
    if (checkout.amount >= CHECKOUTSTEPS14_STEP_UP_CENTS && !checkoutStepSteppedUp.contains(checkout.ari)) {
      String action = TERMS + checkout.ari + "/";
      return "{\"ari\":" + quote(checkout.ari) + ",\"step\":\"ssn4_step_up\",\"actions\":{\"submit_ssn4\":{\"path\":"
          + quote(action + "submit_ssn4") + "},\"back\":{\"path\":" + quote(action + "back_from_ssn4") + "}},\"data\":{\"copy\":{"
          + "\"title\":" + text("Confirm it's you") + ",\"subtitle\":" + text("For a purchase of this size, enter the last 4 digits of your SSN.")
          + ",\"input_label\":" + text("Last 4 of SSN") + ",\"continue_button_text\":" + text("Continue")
          + ",\"no_ssn4_entered_error_text\":" + text("Enter the last 4 digits of your SSN.")
          + ",\"back_modal_title\":" + text("Leave this purchase?") + ",\"back_modal_body\":" + text("Going back cancels this purchase.")
          + ",\"back_modal_go_back_button_text\":" + text("Cancel purchase") + ",\"back_modal_cancel_button\":" + text("Stay") + "}}}";
    }
    return adaptiveTerms(checkout);
  }

  /** the step-up's answers (submit_ssn4 {ssn4}, submit_kba_v2 {answers}, back_from_ssn4). */
  String checkoutStepStepUp(User user, Checkout checkout, String step, Map<?, ?> request) {
    if (step.equals("submit_ssn4") && user.ssnLast4 != null && user.ssnLast4.equals(request.get("ssn4"))
        || step.equals("submit_kba_v2") && checkoutStepKbaRight(user, request.get("answers"))) {
      checkoutStepSteppedUp.add(checkout.ari);
      return adaptiveTerms(checkout);
    }
    if (step.equals("submit_ssn4") && user.birthDate != null) {
      List<String> questions = new ArrayList<>();
      java.time.LocalDate born = java.time.LocalDate.parse(user.birthDate);
      for (String question : new String[] {"birth_year", "birth_month"}) {
        int right = question.equals("birth_year") ? born.getYear() : born.getMonthValue();
        List<String> answers = new ArrayList<>();
        for (int choice = right - 1; choice <= right + 2; choice++) {
          int shown = question.equals("birth_year") ? choice : (choice + 11) % 12 + 1;
          answers.add("{\"answer_ari\":" + quote(question + "-" + shown) + ",\"answer_text\":" + quote(question.equals("birth_year")
              ? String.valueOf(shown) : java.time.Month.of(shown).getDisplayName(java.time.format.TextStyle.FULL, Locale.US)) + "}");
        }
        questions.add("{\"question_ari\":" + quote(question) + ",\"question_text\":" + quote(question.equals("birth_year")
            ? "In which year were you born?" : "In which month were you born?") + ",\"answers\":[" + String.join(",", answers) + "]}");
      }
      return "{\"ari\":" + quote(checkout.ari) + ",\"step\":\"kba\",\"data\":{\"question_set\":[" + String.join(",", questions)
          + "],\"flow_copy\":{\"header\":" + text("A few questions") + ",\"body\":" + text("Those digits do not match. Answer these questions to confirm it's you.")
          + ",\"cta\":" + text("Submit") + "}},\"actions\":{\"submit_kba_v2\":{\"path\":" + quote(TERMS + checkout.ari + "/submit_kba_v2") + "}}}";
    }
    checkout.state = "cancelled";
    String reason = step.equals("back_from_ssn4") ? "You left this purchase." : "We could not confirm your identity.";
    return "{\"ari\":" + quote(checkout.ari) + ",\"step\":\"declined\",\"data\":{\"response\":{\"instrument_application\":{"
        + "\"reason_ui\":{\"main\":" + quote(reason) + "}}},\"declination_copy_data_v2\":null,\"declination_template_data\":null}}";
  }

  // a user whose e-mail address another account also holds, and who put off verifying
  // it at sign-up (skip), is asked again at an app checkout (pending_email_link, the e-mail link page):
  // the poll goes on once the mailed link was opened (GET /api/v2/emails/verify/TOKEN, printed to the
  // log as "E-mail to ..."), else answers email_link_timeout; resend mails a new link; skip goes on
  // for this checkout; the page's address change (PUT /api/v2/users/ID/update_verification_email)
  // mails the link to the new address.
  /** the checkouts whose user put off the e-mail link */
  final Set<String> checkoutStepEmailPutOff = ConcurrentHashMap.newKeySet();

  static String checkoutStepEmailLinkStep(Checkout checkout) {
    String at = TERMS + checkout.ari + "/";
    return "{\"ari\":" + quote(checkout.ari) + ",\"step\":\"pending_email_link\",\"actions\":{\"poll_email_link\":{\"path\":"
        + quote(at + "poll_email_link") + "},\"resend_email_link\":{\"path\":" + quote(at + "resend_email_link")
        + "},\"skip_email_link\":{\"path\":" + quote(at + "skip_email_link") + "}}}";
  }

  /** mails (prints) a link that verifies the user's address once opened. */
  void checkoutStepMailLink(User user, String host) {
    String token = UUID.randomUUID().toString().replace("-", "");
    emailLinks.put(token, user.id);
    System.out.println("E-mail to " + user.email + ": verify at http://" + host + "/api/v2/emails/verify/" + token);
  }

  /** the e-mail link step's poll, resend and skip. */
  String checkoutStepEmailLink(User user, Checkout checkout, String step, String host) {
    if (step.equals("skip_email_link")) {
      checkoutStepEmailPutOff.add(checkout.ari);
      return checkoutStepUnderwriting(user, checkout, host);
    }
    if (step.equals("resend_email_link")) {
      checkoutStepMailLink(user, host);
      return checkoutStepEmailLinkStep(checkout);
    }
    return user.emailVerified ? checkoutStepUnderwriting(user, checkout, host)
        : "{\"ari\":" + quote(checkout.ari) + ",\"step\":\"pending_email_link\",\"error\":{\"message\":"
            + plain("We have not seen you open the link yet. Check your e-mail at " + user.email + ".")
            + ",\"type\":\"unprocessible_entity\",\"code\":\"email_link_timeout\"}}";
  }

  /** whether each question on the user's birth date got its right answer. */
  static boolean checkoutStepKbaRight(User user, Object answers) {
    if (user.birthDate == null || !(answers instanceof List) || ((List<?>) answers).size() != 2) {
      return false;
    }
    java.time.LocalDate born = java.time.LocalDate.parse(user.birthDate);
    for (Object answer : (List<?>) answers) {
      Map<?, ?> given = answer instanceof Map ? (Map<?, ?>) answer : Map.of();
      Object question = given.get("question_ari");
      int right = "birth_year".equals(question) ? born.getYear() : "birth_month".equals(question) ? born.getMonthValue() : -1;
      if (!(question + "-" + right).equals(given.get("answer_ari"))) {
        return false;
      }
    }
    return true;
  }

  // jobs: the profile's billing address, reported (yearly) income and security center pages.
  /**
   * A profile settings page for the web view's signed-in user (GET) and its Save (POST): the billing
   * address (checked as the mailing address is) and the yearly income (annual_income_cents, above 0;
   * the income the guarantee is decided from). The security center shows how the user signs in; its
   * link hands the app {url} (the app opens it behind a one-time sign-in address): the devices page,
   * the devices the user signed in from.
   */
  String[] jobsSettingsPage(HttpExchange exchange, String method, String path, String body) {
    User user = sessionUser(sessionOf(exchange));
    if (user == null) {
      return new String[] {"{\"message\":\"not signed in\"}", "401"};
    }
    boolean billing = path.equals("/u/settings/billing-address");
    boolean income = path.equals("/u/settings/reported-income");
    if (method.equals("POST") && (billing || income)) {
      Map<?, ?> request = (Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value();
      Object cents = request.get("annual_income_cents");
      String error = billing ? saveBillingAddress(user, request)
          : cents instanceof Double && (Double) cents >= 1 ? null : "the yearly income is an amount above 0";
      if (error == null && income) {
        user.annualIncomeCents = ((Double) cents).longValue();
      }
      return new String[] {error == null ? "{\"success\":true}" : "{\"message\":" + quote(error) + "}", error == null ? "200" : "400"};
    }
    if (method.equals("POST") && path.equals("/products/phone_change")) {
      String[] answered = changePhone(user, (Map<?, ?>) new Json(body.isEmpty() ? "{}" : body).value());
      return new String[] {answered[0].startsWith("{") ? answered[0] : "{\"message\":" + quote(answered[0]) + "}", answered[1]};
    }
    String page = !method.equals("GET") ? null : path.equals("/products/phone_change") ? phoneChangePage(user)
        : billing ? addressPage(user.billingAddress, path, "billingAddress")
        : income ? reportedIncomePage(user) : path.equals("/u/settings/security-center") ? securityCenterPage(user)
        : path.equals("/u/settings/security-center/devices") ? devicesPage(user) : null;
    if (page == null) {
      return new String[] {"{\"message\":\"no such page\"}", "404"};
    }
    exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
    return new String[] {page, "200"};
  }

  /**
   * jobs: the phone change page's steps: a new 10-digit number that no other account holds gets a PIN
   * texted to it; the number with that PIN becomes the user's (sign-in then asks for it). An answer
   * and its code, or why not and 400.
   */
  String[] changePhone(User user, Map<?, ?> request) {
    String phone = String.valueOf(request.get("phone_number")).replaceAll("[^0-9]", "");
    synchronized (usersByPhone) {
      if (phone.length() != 10 || usersByPhone.containsKey(phone)) {
        return new String[] {phone.length() != 10 ? "Enter a 10-digit mobile number." : "This number belongs to another account.", "400"};
      } else if (request.get("pin") == null) {
        user.newPhone = phone;
        user.newPhonePin = newPin("SMS to " + phone, 6);
        return new String[] {"{\"sent\":true}", "200"};
      } else if (!phone.equals(user.newPhone) || !request.get("pin").equals(user.newPhonePin)) {
        return new String[] {"The code is not right.", "400"};
      }
      usersByPhone.remove(user.phone);
      user.phone = phone;
      user.newPhone = null;
      user.newPhonePin = null;
      usersByPhone.put(phone, user);
    }
    return new String[] {"{\"success\":true}", "200"};
  }

  /** jobs: the phone change page: the number, a new one and its texted code; done, it tells the app the new number. */
  static String phoneChangePage(User user) {
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
        + "<p>Your phone number: " + user.phone + "</p><input id=\"phone\" inputmode=\"tel\">"
        + "<button id=\"send\" onclick=\"step({})\">Send code</button><input id=\"pin\" inputmode=\"numeric\">"
        + "<button id=\"confirm\" onclick=\"step({pin:document.getElementById('pin').value})\">Confirm</button>"
        + "<button id=\"cancel\" onclick=\"send('envelope/close')\">Cancel</button><p id=\"error\"></p>"
        + "<script>" + envelopeScript("phoneChange")
        + "function step(a){a.phone_number=document.getElementById('phone').value;"
        + "fetch('/products/phone_change',{method:'POST',body:JSON.stringify(a)})"
        + ".then(function(r){return r.json().then(function(j){if(!r.ok){throw new Error(j.message);}"
        + "if(j.success){send('envelope/response/data',{newPhoneNumber:a.phone_number});}});})"
        + ".catch(function(e){document.getElementById('error').textContent=e.message;});}"
        + "send('envelope/load');send('envelope/mount');</script></body></html>";
  }

  /** jobs: keeps a billing address, checked as the mailing address is; else why not. */
  static String saveBillingAddress(User user, Map<?, ?> request) {
    Map<?, ?> home = user.address;
    String error = saveMailingAddress(user, request);
    if (error == null) {
      user.billingAddress = user.address;
    }
    user.address = home;
    return error;
  }

  /** jobs: the user's billing address as the user's address (none without one). */
  static String billingAddressJson(User user) {
    if (user.billingAddress == null) {
      return "";
    }
    Map<?, ?> a = user.billingAddress;
    return ",\"address\":{\"id\":" + quote("billing-" + user.id) + ",\"user_id\":" + quote(user.id)
        + ",\"street1\":" + quote(String.valueOf(a.get("line1"))) + ",\"street2\":" + quote(String.valueOf(a.get("line2")))
        + ",\"city\":" + quote(String.valueOf(a.get("city"))) + ",\"region1_code\":" + quote(String.valueOf(a.get("state")))
        + ",\"postal_code\":" + quote(String.valueOf(a.get("zipcode"))) + ",\"country_code\":\"US\",\"is_po_box\":false,\"is_military_address\":false}";
  }

  /** jobs: the envelope page script: send(event, data) to the app in the envelope frameId. */
  static String envelopeScript(String frameId) {
    return "function send(event,data){var m={protocolVersion:1,channel:'envelope',event:event,frameId:'" + frameId + "'};"
        + "if(data){m.data=data;}postMessageAndroid.postMessage(JSON.stringify(m),location.origin);}";
  }

  /** jobs: the reported income page: the yearly income the user gave and a field; Save keeps it, then closes. */
  static String reportedIncomePage(User user) {
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
        + "<p id=\"income\">" + (user.annualIncomeCents == null ? "You have not told us your yearly income."
            : String.format(Locale.ROOT, "Your yearly income: $%,d", user.annualIncomeCents / 100)) + "</p>"
        + "<input id=\"amount\" inputmode=\"numeric\"><button id=\"save\" onclick=\"save()\">Save</button>"
        + "<button id=\"cancel\" onclick=\"send('envelope/close')\">Cancel</button><p id=\"error\"></p>"
        + "<script>" + envelopeScript("reportedIncome")
        + "function save(){fetch('/u/settings/reported-income',{method:'POST',body:JSON.stringify("
        + "{annual_income_cents:Math.round(parseFloat(document.getElementById('amount').value)*100)})})"
        + ".then(function(r){return r.json().then(function(j){if(!r.ok){throw new Error(j.message);}"
        + "send('envelope/response/data',{success:true});send('envelope/close');});})"
        + ".catch(function(e){document.getElementById('error').textContent=e.message;});}"
        + "send('envelope/load');send('envelope/mount');</script></body></html>";
  }

  /** jobs: the security center: the user's phone, e-mail and its state, and the devices link. */
  static String securityCenterPage(User user) {
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
        + "<p>Phone: " + user.phone + "</p><p>E-mail: " + (user.email == null ? "" : user.email.replace("<", "&lt;"))
        + (user.emailVerified ? " (verified)" : " (not verified)") + "</p>"
        + "<button id=\"devices\" onclick=\"send('envelope/response/data',{url:location.origin+'/u/settings/security-center/devices'})\">"
        + "Devices you signed in from (" + user.devices.size() + ")</button>"
        + "<button id=\"close\" onclick=\"send('envelope/close')\">Close</button>"
        + "<script>" + envelopeScript("security_center") + "send('envelope/load');send('envelope/mount');</script></body></html>";
  }

  /** jobs: the devices the user signed in from, one a line. */
  static String devicesPage(User user) {
    StringBuilder items = new StringBuilder();
    synchronized (user.devices) {
      for (String device : user.devices) {
        items.append("<li>").append(device.replace("<", "&lt;")).append("</li>");
      }
    }
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body><h1>Your devices</h1><ul>"
        + items + "</ul></body></html>";
  }

  //
  /**
   * the add-payment-method page: a card's fields (number, expiry MMYY, zip code) or a bank
   * account's (routing and account number), for the name the user signed up with. Add posts the one
   * chosen to the instruments (the server checks it as for the app's own add pages); the page then
   * hands the app the new instrument's {id} and closes the envelope; a refused one shows why.
   */
  static String addPaymentMethodPage(User user) {
    String name = (user.firstName + " " + user.lastName).trim().replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body><h1>Add a payment method</h1>"
        + "<input id=\"name\" value=\"" + name + "\">"
        + "<input id=\"card_number\" placeholder=\"Card number\"><input id=\"expiration\" placeholder=\"MMYY\">"
        + "<input id=\"cvc\" placeholder=\"CVC\"><input id=\"zipcode\" placeholder=\"Zip code\"><button id=\"card\" onclick=\"add({type:'credit_card',"
        + "card_number:v('card_number'),expiration:v('expiration'),cvc:v('cvc'),zipcode:v('zipcode')})\">Add card</button>"
        + "<input id=\"routing_number\" placeholder=\"Routing number\"><input id=\"account_number\" placeholder=\"Account number\">"
        + "<button id=\"bank\" onclick=\"add({type:'ach',routing_number:v('routing_number'),account_number:v('account_number')})\">"
        + "Add bank account</button><button id=\"cancel\" onclick=\"send('envelope/close')\">Cancel</button><p id=\"error\"></p>"
        + "<script>" + envelopeScript("newPaymentMethod")
        + "function v(id){return document.getElementById(id).value;}"
        + "function add(a){a.name=v('name');fetch('/api/v2/instruments/',{method:'POST',body:JSON.stringify(a)})"
        + ".then(function(r){return r.json().then(function(j){if(!r.ok){throw new Error(j.message);}"
        + "send('envelope/response/data',{id:j.id});send('envelope/close');});})"
        + ".catch(function(e){document.getElementById('error').textContent=e.message;});}"
        + "send('envelope/load');send('envelope/mount');</script></body></html>";
  }

  //
  /**
   * The feature-flag SDK's initialize (POST v1/initialize; the app points the SDK's api at this
   * server): the gates of the gates file with their values, and each experiment of the experiments
   * file (system property `api.experiments`, default stubs/server/experiments.json) with the group it
   * allocates the request's user. An experiment allocates users this server holds (the request's
   * user id): its group goes to the share `allocation` (percent) of them, by a hash of the experiment
   * and the user id, and the others are its control; a request without a known user is in none.
   */
  String initializeFlags(String body) {
    Map<?, ?> request = body == null || body.isEmpty() ? Map.of() : (Map<?, ?>) new Json(body).value();
    Object userId = request.get("user") instanceof Map ? ((Map<?, ?>) request.get("user")).get("userID") : null;
    User user = userId instanceof String ? signedInUser((String) userId) : null;
    StringBuilder gates = new StringBuilder();
    Map<Object, Object> gateValues = new LinkedHashMap<>(readGates());
    // the gates set for the request's device (its custom id device_id), signed in or not.
    Object customIds = request.get("user") instanceof Map ? ((Map<?, ?>) request.get("user")).get("customIDs") : null;
    Object deviceId = customIds instanceof Map ? ((Map<?, ?>) customIds).get("device_id") : null;
    Map<String, Boolean> ofDevice = deviceId instanceof String ? deviceGates.getOrDefault(deviceId, Map.of()) : Map.of();
    gateValues.putAll(ofDevice);
    if (user != null) {
      gateValues.putAll(user.gates);
    }
    for (Map.Entry<?, ?> gate : gateValues.entrySet()) {
      gates.append(gates.length() == 0 ? "" : ",").append(quote((String) gate.getKey())).append(":{\"name\":")
          .append(quote((String) gate.getKey())).append(",\"value\":").append(Boolean.TRUE.equals(gate.getValue()))
          .append(",\"rule_id\":").append(quote(user != null && user.gates.containsKey(gate.getKey()) || ofDevice.containsKey(gate.getKey()) ? "stand-in" : "gates-file"))
          .append(",\"secondary_exposures\":[]}");
    }
    Map<?, ?> experiments;
    try {
      Object json = new Json(Files.readString(Path.of(System.getProperty("api.experiments", "stubs/server/experiments.json")))).value();
      experiments = json instanceof Map ? (Map<?, ?>) json : Map.of();
    } catch (IOException e) {
      experiments = Map.of();
    }
    StringBuilder configs = new StringBuilder();
    Map<Object, Object> rules = new LinkedHashMap<>(experiments);
    if (user != null) {
      rules.putAll(user.groups);
    }
    for (Map.Entry<?, ?> experiment : rules.entrySet()) {
      if (user == null) {
        continue;
      }
      String name = (String) experiment.getKey();
      // experiments: a group the stand-in control set for the user stands instead of the file's allocation.
      boolean set = experiment.getValue() instanceof String;
      Map<?, ?> rule = set ? Map.of() : (Map<?, ?>) experiment.getValue();
      int bucket = Math.floorMod((name + "." + user.id).hashCode(), 100);
      boolean allocated = set || bucket < ((Number) rule.get("allocation")).intValue();
      String group = set ? (String) experiment.getValue() : allocated ? (String) rule.get("group") : "control";
      configs.append(configs.length() == 0 ? "" : ",").append(quote(name)).append(":{\"name\":").append(quote(name))
          .append(",\"value\":{},\"rule_id\":").append(quote(set ? "stand-in" : allocated ? "allocation" : "control")).append(",\"group_name\":")
          .append(quote(group)).append(",\"secondary_exposures\":[],\"is_device_based\":false,\"is_user_in_experiment\":true")
          .append(",\"is_experiment_active\":true}");
    }
    return "{\"feature_gates\":{" + gates + "},\"dynamic_configs\":{" + configs + "},\"layer_configs\":{},\"has_updates\":true"
        + ",\"hash_used\":\"none\",\"time\":" + System.currentTimeMillis() + ",\"derived_fields\":{}}";
  }
}
