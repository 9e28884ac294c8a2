// Stand-in for Play services Tap and Pay's push provisioning result (play-services-tapandpay, served by
// no public registry): the token and card outcome, the issuer token id and the errors met.
package com.google.android.gms.tapandpay.issuer;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;

import java.util.Collections;
import java.util.List;

public final class PushProvisionResult {
    public static final class TokenResult {
        public static final int NO_TOKEN = 0;

        private TokenResult() {
        }
    }

    public static final class CardResult {
        public static final int NO_CARD = 0;

        private CardResult() {
        }
    }

    public final int tokenResult;
    public final int cardResult;
    @Nullable public final String issuerTokenId;
    public final List<ApiException> errors;

    public PushProvisionResult(int tokenResult, int cardResult, @Nullable String issuerTokenId, List<ApiException> errors) {
        this.tokenResult = tokenResult;
        this.cardResult = cardResult;
        this.issuerTokenId = issuerTokenId;
        this.errors = errors;
    }

    public PushProvisionResult(int tokenResult, int cardResult, @Nullable String issuerTokenId, ApiException error) {
        this(tokenResult, cardResult, issuerTokenId, Collections.singletonList(error));
    }
}
