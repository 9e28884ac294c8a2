/*
 * Supplies the CalvaFen popup state as one RxJava Single through observeCampaign.
 */
package app.calvafen;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

import affirm.state.CalvaFenPopupState;

public interface CalvaFenCampaignStateSource {
    @NotNull
    Single<CalvaFenPopupState> observeCampaign();
}
