/*
 * Acts as a Kotlin no-argument callback whose caseIndex picks between building an income page
 * presenter and storing a selected instrument. In case 0 the Context's backstack key decides which
 * of four compose data variants is built from that path's copy. The page's presenter factory then
 * turns that data, along with the page's presenter events, into the returned presenter. Any other
 * value writes page into the holder's instrument state and returns Unit.
 */
package app.funding.ui;

import android.content.Context;

import com.eldarix.cashflow.api.models.CashflowInstrumentData;
import com.eldarix.guarantee.implementation.CoreJaldelinPfVerifyIncomeComposePath;
import com.eldarix.guarantee.implementation.GuaranteePfCollectIncomeComposePath;
import com.eldarix.guarantee.implementation.GuaranteePfVerifyIncomeComposePath;
import com.eldarix.guarantee.implementation.GuaranteePfVerifyIncomeV2ComposePath;
import com.eldarix.guarantee.implementation.compose.pages.ProvideIncomeComposePage;
import com.eldarix.guarantee.network.response.GuaranteePfCollectIncomeResponseData;
import com.eldarix.guarantee.network.response.GuaranteePfResponse;
import com.eldarix.guarantee.network.response.GuaranteePfVerifyIncomeResponseData;
import com.eldarix.guarantee.network.response.GuaranteePfVerifyIncomeV2ResponseData;

import app.guarantee.compose.ComposeData;
import navigation3.BackstackKeys;
import paths.PageOptions;
import app.cashflow.selection.AccountSelectionHolder;
import text.TextJoiner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProvideIncomeStateFunction implements Function0 {
    public final int caseIndex;
    /**
     * Holds the ProvideIncomeComposePage in case 0 and the CashflowInstrumentData to store
     * otherwise.
     */
    public final Object page;

    /**
     * Holds the Context used for the backstack lookup in case 0 and the AccountSelectionHolder
     * otherwise.
     */
    public final Object context;

    public ProvideIncomeStateFunction(int caseIndex, Object context, Object page) {

        this.caseIndex = caseIndex;
        this.context = context;
        this.page = page;
    }


    @Override
    public final Object invoke() {
        Object page = this.page;
        Object context = this.context;

        switch (caseIndex) {
            case 0: {
                ComposeData composeData;
                PageOptions key = BackstackKeys.getKey((Context) context);
                // Collect-income paths are the only ones whose data takes the provide-income
                // coordinator and the response's submit-income action, in addition to six copy
                // strings.
                if (key instanceof GuaranteePfCollectIncomeComposePath) {
                    GuaranteePfCollectIncomeComposePath guaranteePfCollectIncomeComposePath = (GuaranteePfCollectIncomeComposePath) key;
                    GuaranteePfResponse.GuaranteePfCollectIncomeResponse pfResponse = guaranteePfCollectIncomeComposePath.getPfResponse();
                    GuaranteePfCollectIncomeResponseData.CollectIncomeFlowCopy flowCopy = pfResponse.getData().getFlowCopy();
                    composeData = new ComposeData.GuaranteePfCollectIncomeComposeData(flowCopy.getHeader(), flowCopy.getBody(), flowCopy.getTextFieldPrompt(), flowCopy.getDisclosureText(), flowCopy.getSkipButton(), flowCopy.getSubmitButton(), guaranteePfCollectIncomeComposePath.getProvideIncomeCoordinator(), pfResponse.getActions().getSubmitIncome());
                } else if (key instanceof GuaranteePfVerifyIncomeComposePath) {
                    GuaranteePfVerifyIncomeResponseData.FlowCopy flowCopy2 = ((GuaranteePfVerifyIncomeComposePath) key).getFlowCopy();
                    composeData = new ComposeData.GuaranteePfVerifyIncomeComposeData(flowCopy2.getTitle(), flowCopy2.getBody(), flowCopy2.getFieldPrompt(), flowCopy2.getTooltip(), flowCopy2.getButtonText(), ((GuaranteePfVerifyIncomeComposePath) key).getStartUnderwritingUrl());
                } else if (key instanceof GuaranteePfVerifyIncomeV2ComposePath) {
                    GuaranteePfVerifyIncomeV2ResponseData.FlowCopy flowCopy3 = ((GuaranteePfVerifyIncomeV2ComposePath) key).getFlowCopy();
                    ComposeData.GuaranteePfVerifyIncomeV2ComposeData guaranteePfVerifyIncomeV2ComposeData = new ComposeData.GuaranteePfVerifyIncomeV2ComposeData(flowCopy3.getHeader(), flowCopy3.getBody(), flowCopy3.getTextFieldPrompt(), flowCopy3.getDisclosureText(), flowCopy3.getSkipButton(), flowCopy3.getSubmitButton(), ((GuaranteePfVerifyIncomeV2ComposePath) key).getStartUnderwritingUrl());
                    composeData = guaranteePfVerifyIncomeV2ComposeData;
                } else if (key instanceof CoreJaldelinPfVerifyIncomeComposePath) {
                    composeData = new ComposeData.CoreJaldelinPfVerifyIncomeComposeData(((CoreJaldelinPfVerifyIncomeComposePath) key).getTitle(), ((CoreJaldelinPfVerifyIncomeComposePath) key).getBody(), ((CoreJaldelinPfVerifyIncomeComposePath) key).getFieldPrompt(), ((CoreJaldelinPfVerifyIncomeComposePath) key).getTooltip(), ((CoreJaldelinPfVerifyIncomeComposePath) key).getButtonText(), ((CoreJaldelinPfVerifyIncomeComposePath) key).getStartUnderwritingUrl(), ((CoreJaldelinPfVerifyIncomeComposePath) key).getConfirmIncomeCoordinator());
                } else {
                    String message = TextJoiner.concat("Unexpected path ", key);
                    throw new IllegalArgumentException(message);
                }
                return ((ProvideIncomeComposePage) page).getPresenterFactory().create(composeData, ((ProvideIncomeComposePage) page).getPresenterEvents());
            }

            default: {
                ((AccountSelectionHolder) context).instrumentState.setValue((CashflowInstrumentData) page);
                return Unit.INSTANCE;
            }
        }
    }
}
