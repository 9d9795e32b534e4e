/*
 * Turns a network failure into a NetworkErrorMessage text, and supplies the text used for
 * unsuccessful HTTP responses.
 */
package legal.screenshot.app.data.network.rest.errors;

import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class NetworkErrors {

    public static String translateThrowable(final Throwable throwable) {
        return getErrorMessage(throwable);
    }


    public static String defaultError() {
        return NetworkErrorMessage.SERVER_ERROR.getMessage();
    }

    /**
     * The checks use instanceof in order, so subclasses match too, and anything unmatched, such as
     * a plain IOException, falls to UNKNOWN. Host lookup failures and connection failures share
     * one message.
     */
    private static String getErrorMessage(final Throwable throwable) {
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            return NetworkErrorMessage.NO_INTERNET_CONNECTION.getMessage();
        } else if (throwable instanceof SocketTimeoutException) {
            return NetworkErrorMessage.SLOW_INTERNET_CONNECTION.getMessage();
        } else if (throwable instanceof JsonSyntaxException) {
            return NetworkErrorMessage.DATA_PARSING.getMessage();
        } else {
            return NetworkErrorMessage.UNKNOWN.getMessage();
        }
    }
}
