/*
 * Receives the request that later work should be attributed to.
 */
package app.request;

import com.facebook.GraphRequest;

public interface RequestListener
{
    void setRequest(GraphRequest request);
}
