/*
 * Supplies asynchronous DataService stubs whose deadlines match the work, with ordinary requests,
 * image uploads and video uploads each getting their own limit. The channel address and transport
 * come from app resources. An interceptor factory can wrap a call so that its outgoing requests
 * and incoming response messages are written to the Android log under the GRPC tag.
 */
package legal.screenshot.app.data.network.grpc;

import android.content.res.Resources;
import android.util.Log;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Status;

import java.util.concurrent.TimeUnit;

import legal.screenshot.app.DataServiceGrpc;
import legal.screenshot.app.R;
import legal.screenshot.app.application.App;

/**
 * Every getter builds a new channel to the host and port of the app's settings (settings.xml).
 * Channels are not shared between calls.
 */
public class NetworkManager {

    private static final String TAG = "GRPC";

    /**
     * 60 * 1000 = 60,000 ms, or one minute. The image and video limits work out to 300,000 ms and
     * 1,800,000 ms, all well inside int range.
     */
    private static final int TIMEOUT_IN_MILLISECONDS = 60 * 1000;
    private static final int IMAGE_UPLOADING_TIMEOUT_IN_MILLISECONDS = 5 * 60 * 1000;
    private static final int VIDEO_UPLOADING_TIMEOUT_IN_MILLISECONDS = 30 * 60 * 1000;

    public static DataServiceGrpc.DataServiceStub getDataServiceStub() {
        // In each getter, withDeadlineAfter fixes an absolute deadline when the stub is built. The
        // time limit therefore starts when the getter returns, not when a call begins.
        return DataServiceGrpc.newStub(createManagedChannel(true)).withDeadlineAfter(TIMEOUT_IN_MILLISECONDS, TimeUnit.MILLISECONDS);
    }

    public static DataServiceGrpc.DataServiceStub getDataServiceStubForImageUploading() {
        return DataServiceGrpc.newStub(createManagedChannel(false)).withDeadlineAfter(IMAGE_UPLOADING_TIMEOUT_IN_MILLISECONDS, TimeUnit.MILLISECONDS);
    }

    public static DataServiceGrpc.DataServiceStub getDataServiceStubForVideoUploading() {
        return DataServiceGrpc.newStub(createManagedChannel(false)).withDeadlineAfter(VIDEO_UPLOADING_TIMEOUT_IN_MILLISECONDS, TimeUnit.MILLISECONDS);
    }

    private static ManagedChannel createManagedChannel(boolean showLogs) {
        Resources settings = App.getContext().getResources();
        // A missing host or port resource makes getString or getInteger throw
        // Resources.NotFoundException.
        ManagedChannelBuilder<?> builder = ManagedChannelBuilder.forAddress(settings.getString(R.string.settings_grpc_host), settings.getInteger(R.integer.settings_grpc_port));
        // Without a true plaintext flag, the builder keeps its default TLS transport.
        if (settings.getBoolean(R.bool.settings_grpc_plaintext)) builder.usePlaintext();
        return builder.build();
    }

    /**
     * showRequestMessage decides whether the request body is printed or left empty after the
     * method name.
     */
    private static ClientInterceptor createLoggingInterceptor(boolean showRequestMessage) {
        return new ClientInterceptor() {
            @Override
            public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next) {
                ClientCall<ReqT, RespT> clientCall = next.newCall(method, callOptions);
                return new ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(clientCall) {
                    @Override
                    public void sendMessage(ReqT request) {
                        Log.i(TAG, String.format("%s --- request content: \n%s", method.getFullMethodName(), showRequestMessage ? request : ""));
                        // Forwarded after logging so the request is still sent unchanged.
                        super.sendMessage(request);
                    }

                    @Override
                    public void start(Listener<RespT> responseListener, Metadata headers) {
                        // Wraps the caller's listener so each response message is logged before
                        // being passed on; headers, close and ready events pass straight through.
                        ClientCall.Listener<RespT> loggingResponseListener = new ClientCall.Listener<RespT>() {
                            @Override
                            public void onHeaders(Metadata headers) {
                                responseListener.onHeaders(headers);
                            }

                            @Override
                            public void onMessage(RespT response) {
                                Log.i(TAG, String.format("%s --- response content: \n%s", method.getFullMethodName(), response));
                                responseListener.onMessage(response);
                            }

                            @Override
                            public void onClose(Status status, Metadata trailers) {
                                responseListener.onClose(status, trailers);
                            }

                            @Override
                            public void onReady() {
                                responseListener.onReady();
                            }
                        };
                        // Starting the call with the wrapper rather than responseListener is what
                        // sends responses through the logging.
                        super.start(loggingResponseListener, headers);
                    }
                };
            }
        };
    }

}
