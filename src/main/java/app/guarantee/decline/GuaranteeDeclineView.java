/*
 * Display contract for a decline screen: switches for content, progress, retry and submit, plus
 * ways to show decline details, a generic error or a titled message.
 */
package app.guarantee.decline;

import com.eldarix.guarantee.network.api.response.GuaranteeDeclineInformation;

import org.jetbrains.annotations.NotNull;

public interface GuaranteeDeclineView {
    void hideContent();

    void setSubmitEnabled(boolean enabled);

    void setProgressVisible(boolean visible);

    void setRetryVisible(boolean visible);

    void showContent();

    void showDeclineInformation(@NotNull GuaranteeDeclineInformation data);

    void showError();

    void showMessage(@NotNull String title, @NotNull String message);
}
