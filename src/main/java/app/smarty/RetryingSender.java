/*
 * Request step that repeats a send to its PrefixedUrlInterceptor after I/O failures and throttled
 * responses. An IOException is retried with a growing pause until retry index 5, where it is
 * rethrown. A BodyResult response causes a wait taken from Retry-After and resets the counter, and
 * any other non-null response is returned at once.
 */
package app.smarty;

import com.smartystreets.api.exceptions.SmartyException;

import java.io.IOException;

public final class RetryingSender implements RequestSender {

    public PrefixedUrlInterceptor sender;

    @Override
    public ApiResponse send(ApiRequest request) throws SmartyException, IOException, InterruptedException {
        ApiResponse response = null;

        for (int retry = 0; retry <= 5; retry++) {
            try {
                response = sender.send(request);
            } catch (IOException ex) {
                if (retry >= 5) {
                    throw ex;
                }

                // The pause grows with the retry index: 0, 1, 2, 3 and 4 seconds for retries 0 to
                // 4, so six failing attempts wait ten seconds in total before the last exception
                // is rethrown.
                long sleepSeconds = Math.min(retry, 10);
                System.out.println(
                        "There was an error processing the request. Retrying in "
                                + sleepSeconds + " seconds...");
                Thread.sleep(sleepSeconds * 1_000);
                response = null;
            }

            if (!(response instanceof BodyResult)) {
                if (response != null) {
                    return response;
                }
                continue;
            }
            BodyResult body = (BodyResult) response;

            // We need to sleep
            long sleepTimeInSeconds = 10;
            // Retry-After is read as whole seconds. An absent or empty value keeps the 10 second
            // default, and values below 1, such as 0, are raised to 1.
            String retryAfter = body.body3.b("Retry-After");
            if (retryAfter != null && retryAfter.length() > 0) {
                sleepTimeInSeconds = Long.parseLong(retryAfter);
            }
            if (sleepTimeInSeconds < 1) {
                sleepTimeInSeconds = 1;
            }

            Thread.sleep(sleepTimeInSeconds * 1_000);
            // After the reset, the loop's increment makes the next attempt run with retry 1. Since
            // every throttled reply resets the counter, a run of 429 responses keeps the loop
            // going.
            response = null;
            // A throttled request starts the retry count over
            retry = 0;
        }

        return response;
    }
}
