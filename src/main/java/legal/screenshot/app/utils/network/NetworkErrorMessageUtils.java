/*
 * Maps a failure from a gRPC call or other network code to a localized message. It picks a string
 * resource from the throwable's type or gRPC status code, then resolves that resource through
 * ResourcesUtils. A cancelled gRPC call maps to no resource, so getErrorMessage returns null for
 * it rather than a message.
 */
package legal.screenshot.app.utils.network;

import com.google.gson.JsonSyntaxException;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import legal.screenshot.app.R;
import legal.screenshot.app.utils.resources.ResourcesUtils;

public class NetworkErrorMessageUtils {

    public static String getErrorMessage(Throwable throwable) {
        String message = null;
        Integer errorStringId = getErrorForThrowable(throwable);
        if (errorStringId!= null) {
            message = ResourcesUtils.getString(errorStringId);
        }

        return message;
    }

    private static Integer getErrorForThrowable(Throwable throwable) {

        if (throwable instanceof StatusRuntimeException) {
            Status grpcStatus = ((StatusRuntimeException) throwable).getStatus();
            Status.Code code = grpcStatus.getCode();
            if (code == Status.Code.CANCELLED) {
                return null;
            } else if (code == Status.Code.DEADLINE_EXCEEDED) {
                return R.string.error_slow_internet_connection;
            }
            // Other status codes look two levels down the cause chain. For example, an UNAVAILABLE
            // status whose cause wraps an UnknownHostException gives the no-internet message. Any
            // other StatusRuntimeException matches none of the type checks below and ends at
            // error_unknown.
            Throwable grpcStatusCause = grpcStatus.getCause();
            if (grpcStatusCause != null) {
                if (grpcStatusCause.getCause() instanceof UnknownHostException) {
                    return R.string.error_no_internet_connection;
                }
            }
        }
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            return R.string.error_no_internet_connection;
        } else if (throwable instanceof SocketTimeoutException) {
            return R.string.error_slow_internet_connection;
        } else if (throwable instanceof JsonSyntaxException) {
            return R.string.error_data_parsing;
        }
        return R.string.error_unknown;
    }
}
