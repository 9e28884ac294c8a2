/*
 * Request step that adds a license parameter when licenses is non-empty, then forwards to
 * delegate. Both public fields must be assigned before send, since there is no constructor.
 */
package app.smarty;

import com.smartystreets.api.exceptions.SmartyException;

import java.io.IOException;
import java.util.ArrayList;

public final class LicenseParamInterceptor implements RequestSender {

    public RequestSender delegate;
    public ArrayList<String> licenses;

    @Override
    public ApiResponse send(ApiRequest request) throws IOException, SmartyException, InterruptedException {
        if (!licenses.isEmpty()) {
            // Each entry is followed by a comma, so the entries a and b give "a,b," and a single
            // entry x gives "x,".
            StringBuilder licensesString = new StringBuilder();
            for (String license : licenses) {
                licensesString.append(license).append(",");
            }
            request.putParam("license", licensesString.toString());
        }
        return delegate.send(request);
    }


}
