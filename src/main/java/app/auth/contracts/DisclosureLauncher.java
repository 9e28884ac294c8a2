package app.auth.contracts;

import com.eldarix.auth.network.api.cache.DisclosureUrl;

import analytics.events5.AnalyticsEvent2;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/** A class used to interact with disclosures */
public interface DisclosureLauncher {

    /** Fetches and shows a disclosure */
    @NotNull
    Disposable showDisclosure(@NotNull DisclosureUrl.DisclosureType disclosureType,
                              @NotNull AuthCallback callback,
                              @NotNull AnalyticsEvent2 analyticsEvent2);
}
