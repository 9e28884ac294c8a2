/*
 * Single-method contract shared by each step of the request chain; a step either forwards to the
 * next sender or makes the HTTP call.
 */
package app.smarty;

import com.smartystreets.api.exceptions.SmartyException;

import java.io.IOException;

public interface RequestSender {
    ApiResponse send(ApiRequest request) throws SmartyException, IOException, InterruptedException;
}
