/*
 * Abstract IntentService base that makes the c_2 callbacks final: n and q do nothing and l returns
 * true, so subclasses only supply the intent handling.
 */
package app.service;

import android.app.IntentService;

import com.quatalor.core.apiclientv2.ConsumerClientException;
import com.quatalor.core.apiclientv2.c_2;

public abstract class FillrIntentService extends IntentService implements c_2 {
    @Override
    public final void n() {

    }

    @Override
    public final void q(int error, ConsumerClientException cause) {

    }

    @Override
    public final boolean l() {
        return true;
    }

    public FillrIntentService (String name) {
        super(name);
    }

    /**
     * Default worker name used when a subclass passes none.
     */
    public FillrIntentService () {
        super("Fillr Intent Service");
    }
}
