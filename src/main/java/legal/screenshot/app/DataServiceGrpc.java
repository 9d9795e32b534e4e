/*
 * Defines the twelve remote calls of the DataService gRPC service, along with a server-side base
 * class and three kinds of client stub for them. Each call has a MethodDescriptor that is built on
 * first use and then cached; it fixes the call's full name, its call type and its protobuf-lite
 * marshallers. getServiceDescriptor collects all twelve descriptors into one ServiceDescriptor. On
 * the server, DataServiceImplBase.bindService pairs each descriptor with a MethodHandlers instance
 * whose integer id routes the incoming call back to the matching overridable method. On the
 * client, newStub, newBlockingStub and newFutureStub wrap a Channel, and every stub method opens
 * its call through the same cached descriptors, so both sides agree on names and message types.
 */
package legal.screenshot.app;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Holds static descriptors, stub factories and the nested stub and base classes. It is final and
 * has only static members, so no instance is ever needed or possible from outside.
 */
public final class DataServiceGrpc {

  /**
   * The private constructor blocks instantiation; callers use only the static members.
   */
  private DataServiceGrpc() {}

  /**
   * Prefix of every full method name. generateFullMethodName joins it to the simple name with a
   * slash, so checkStateVideoPart goes on the wire as
   * "legal.screenshot.app.DataService/checkStateVideoPart". Client and server must use the same
   * value, or the server will not match calls to handlers. The ServiceDescriptor built below also
   * uses it as the service name.
   */
  public static final java.lang.String SERVICE_NAME = "legal.screenshot.app.DataService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<legal.screenshot.app.VideoPartRequest,
      legal.screenshot.app.VideoPartResponse> getCheckStateVideoPartMethod;

  /**
   * Returns the descriptor for the unary checkStateVideoPart call and builds it at most once,
   * using double-checked locking. After the first call, a lock-free read of the volatile field is
   * all the work done; the synchronized block runs only while the field is still null. Every
   * descriptor getter here and getServiceDescriptor lock on the same DataServiceGrpc.class
   * monitor, so at most one of them builds at a time.
   */
  public static io.grpc.MethodDescriptor<legal.screenshot.app.VideoPartRequest,
      legal.screenshot.app.VideoPartResponse> getCheckStateVideoPartMethod() {
    // A local copy means the volatile field is read once on the fast path, and the value returned
    // cannot change between the null check and the return.
    io.grpc.MethodDescriptor<legal.screenshot.app.VideoPartRequest, legal.screenshot.app.VideoPartResponse> getCheckStateVideoPartMethod;
    // First check, done without the lock. Once the descriptor exists, this read is the whole cost
    // of the call.
    if ((getCheckStateVideoPartMethod = DataServiceGrpc.getCheckStateVideoPartMethod) == null) {
      // Locks the class object. Threads that race here on first use wait, and then see the
      // published descriptor in the second check.
      synchronized (DataServiceGrpc.class) {
        // Second check, under the lock. Another thread may have built and stored the descriptor
        // between the first check and getting the monitor; without this check a second, separate
        // descriptor could overwrite it.
        if ((getCheckStateVideoPartMethod = DataServiceGrpc.getCheckStateVideoPartMethod) == null) {
          // The descriptor is built completely before the single volatile write. Any thread that
          // later reads a non-null field therefore sees a fully built object. Each marshaller uses
          // its message type's default instance as the prototype for parsing bytes into messages
          // of that type.
          DataServiceGrpc.getCheckStateVideoPartMethod = getCheckStateVideoPartMethod =
              io.grpc.MethodDescriptor.<legal.screenshot.app.VideoPartRequest, legal.screenshot.app.VideoPartResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "checkStateVideoPart"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.VideoPartRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.VideoPartResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local copy, which is non-null on every path through the checks above.
    return getCheckStateVideoPartMethod;
  }

  /**
   * Cached descriptor for getVideoSessionLimitations. It is volatile so that the write made inside
   * the lock is visible to the lock-free first read in its getter.
   */
  private static volatile io.grpc.MethodDescriptor<legal.screenshot.app.Empty,
      legal.screenshot.app.VideoSessionLimitationsResponse> getGetVideoSessionLimitationsMethod;

  /**
   * Same build-once, locked pattern as the checkStateVideoPart getter. The request type is the
   * Empty message, which getDisputeSubjects also takes as its request.
   */
  public static io.grpc.MethodDescriptor<legal.screenshot.app.Empty,
      legal.screenshot.app.VideoSessionLimitationsResponse> getGetVideoSessionLimitationsMethod() {
    // Local copy, read once, for the same reason as in the other getters.
    io.grpc.MethodDescriptor<legal.screenshot.app.Empty, legal.screenshot.app.VideoSessionLimitationsResponse> getGetVideoSessionLimitationsMethod;
    if ((getGetVideoSessionLimitationsMethod = DataServiceGrpc.getGetVideoSessionLimitationsMethod) == null) {
      synchronized (DataServiceGrpc.class) {
        if ((getGetVideoSessionLimitationsMethod = DataServiceGrpc.getGetVideoSessionLimitationsMethod) == null) {
          // Registers the simple name "getVideoSessionLimitations". The server looks up handlers
          // by the exact full name, so renaming this string breaks calls between peers that
          // disagree on it.
          DataServiceGrpc.getGetVideoSessionLimitationsMethod = getGetVideoSessionLimitationsMethod =
              io.grpc.MethodDescriptor.<legal.screenshot.app.Empty, legal.screenshot.app.VideoSessionLimitationsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getVideoSessionLimitations"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.VideoSessionLimitationsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetVideoSessionLimitationsMethod;
  }

  /**
   * Cached descriptor for the unary start call; written once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<legal.screenshot.app.StatementRequest,
      legal.screenshot.app.StatementResponse> getStartMethod;

  /**
   * Builds the start descriptor on first use. Its full name is
   * "legal.screenshot.app.DataService/start"; the request is a StatementRequest and the reply a
   * StatementResponse.
   */
  public static io.grpc.MethodDescriptor<legal.screenshot.app.StatementRequest,
      legal.screenshot.app.StatementResponse> getStartMethod() {
    io.grpc.MethodDescriptor<legal.screenshot.app.StatementRequest, legal.screenshot.app.StatementResponse> getStartMethod;
    if ((getStartMethod = DataServiceGrpc.getStartMethod) == null) {
      synchronized (DataServiceGrpc.class) {
        if ((getStartMethod = DataServiceGrpc.getStartMethod) == null) {
          // One volatile write publishes the fully built descriptor to all threads.
          DataServiceGrpc.getStartMethod = getStartMethod =
              io.grpc.MethodDescriptor.<legal.screenshot.app.StatementRequest, legal.screenshot.app.StatementResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "start"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.StatementRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.StatementResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getStartMethod;
  }

  /**
   * Cached descriptor for uploadImageInfo, one of the two client-streaming calls in this service.
   */
  private static volatile io.grpc.MethodDescriptor<legal.screenshot.app.ImageRequest,
      legal.screenshot.app.Status> getUploadImageInfoMethod;

  /**
   * Unlike the unary getters, this one builds a CLIENT_STREAMING descriptor: the client sends any
   * number of ImageRequest messages and the server answers with one Status. Because of that call
   * type, the blocking and future stubs have no method for it, and bindService registers it with
   * asyncClientStreamingCall rather than asyncUnaryCall.
   */
  public static io.grpc.MethodDescriptor<legal.screenshot.app.ImageRequest,
      legal.screenshot.app.Status> getUploadImageInfoMethod() {
    io.grpc.MethodDescriptor<legal.screenshot.app.ImageRequest, legal.screenshot.app.Status> getUploadImageInfoMethod;
    if ((getUploadImageInfoMethod = DataServiceGrpc.getUploadImageInfoMethod) == null) {
      synchronized (DataServiceGrpc.class) {
        if ((getUploadImageInfoMethod = DataServiceGrpc.getUploadImageInfoMethod) == null) {
          // The marshallers convert each streamed ImageRequest separately, so every message in the
          // stream has its own encoding.
          DataServiceGrpc.getUploadImageInfoMethod = getUploadImageInfoMethod =
              io.grpc.MethodDescriptor.<legal.screenshot.app.ImageRequest, legal.screenshot.app.Status>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "uploadImageInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.ImageRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.Status.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUploadImageInfoMethod;
  }

  /**
   * Cached descriptor for uploadVideoInfo, the second client-streaming call.
   */
  private static volatile io.grpc.MethodDescriptor<legal.screenshot.app.VideoRequest,
      legal.screenshot.app.Status> getUploadVideoInfoMethod;

  /**
   * Same shape as uploadImageInfo, but the client streams VideoRequest messages. Both uploads
   * reply with legal.screenshot.app.Status, a message type of this package. It is separate from
   * io.grpc.Status, which reports how the call itself ended.
   */
  public static io.grpc.MethodDescriptor<legal.screenshot.app.VideoRequest,
      legal.screenshot.app.Status> getUploadVideoInfoMethod() {
    io.grpc.MethodDescriptor<legal.screenshot.app.VideoRequest, legal.screenshot.app.Status> getUploadVideoInfoMethod;
    if ((getUploadVideoInfoMethod = DataServiceGrpc.getUploadVideoInfoMethod) == null) {
      synchronized (DataServiceGrpc.class) {
        if ((getUploadVideoInfoMethod = DataServiceGrpc.getUploadVideoInfoMethod) == null) {
          DataServiceGrpc.getUploadVideoInfoMethod = getUploadVideoInfoMethod =
              io.grpc.MethodDescriptor.<legal.screenshot.app.VideoRequest, legal.screenshot.app.Status>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "uploadVideoInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.VideoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.Status.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUploadVideoInfoMethod;
  }

  /**
   * Cached descriptor for the unary confirm call.
   */
  private static volatile io.grpc.MethodDescriptor<legal.screenshot.app.ConfirmRequest,
      legal.screenshot.app.ConfirmResponse> getConfirmMethod;

  /**
   * Builds the confirm descriptor once: ConfirmRequest in, ConfirmResponse out, with the simple
   * name "confirm".
   */
  public static io.grpc.MethodDescriptor<legal.screenshot.app.ConfirmRequest,
      legal.screenshot.app.ConfirmResponse> getConfirmMethod() {
    io.grpc.MethodDescriptor<legal.screenshot.app.ConfirmRequest, legal.screenshot.app.ConfirmResponse> getConfirmMethod;
    if ((getConfirmMethod = DataServiceGrpc.getConfirmMethod) == null) {
      synchronized (DataServiceGrpc.class) {
        if ((getConfirmMethod = DataServiceGrpc.getConfirmMethod) == null) {
          DataServiceGrpc.getConfirmMethod = getConfirmMethod =
              io.grpc.MethodDescriptor.<legal.screenshot.app.ConfirmRequest, legal.screenshot.app.ConfirmResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "confirm"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.ConfirmRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.ConfirmResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getConfirmMethod;
  }

  /**
   * Cached descriptor for the unary checkStatement call.
   */
  private static volatile io.grpc.MethodDescriptor<legal.screenshot.app.CheckStatementRequest,
      legal.screenshot.app.CheckStatementResponse> getCheckStatementMethod;

  /**
   * Builds the checkStatement descriptor once. The request and response marshallers are fixed to
   * CheckStatementRequest and CheckStatementResponse, so a peer using other message types for this
   * name fails to parse.
   */
  public static io.grpc.MethodDescriptor<legal.screenshot.app.CheckStatementRequest,
      legal.screenshot.app.CheckStatementResponse> getCheckStatementMethod() {
    io.grpc.MethodDescriptor<legal.screenshot.app.CheckStatementRequest, legal.screenshot.app.CheckStatementResponse> getCheckStatementMethod;
    if ((getCheckStatementMethod = DataServiceGrpc.getCheckStatementMethod) == null) {
      synchronized (DataServiceGrpc.class) {
        if ((getCheckStatementMethod = DataServiceGrpc.getCheckStatementMethod) == null) {
          DataServiceGrpc.getCheckStatementMethod = getCheckStatementMethod =
              io.grpc.MethodDescriptor.<legal.screenshot.app.CheckStatementRequest, legal.screenshot.app.CheckStatementResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "checkStatement"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.CheckStatementRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.CheckStatementResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCheckStatementMethod;
  }

  /**
   * Cached descriptor for the unary getPrice call.
   */
  private static volatile io.grpc.MethodDescriptor<legal.screenshot.app.PriceRequest,
      legal.screenshot.app.PriceResponse> getGetPriceMethod;

  /**
   * Builds the getPrice descriptor once, with PriceRequest in and PriceResponse out.
   */
  public static io.grpc.MethodDescriptor<legal.screenshot.app.PriceRequest,
      legal.screenshot.app.PriceResponse> getGetPriceMethod() {
    io.grpc.MethodDescriptor<legal.screenshot.app.PriceRequest, legal.screenshot.app.PriceResponse> getGetPriceMethod;
    if ((getGetPriceMethod = DataServiceGrpc.getGetPriceMethod) == null) {
      synchronized (DataServiceGrpc.class) {
        if ((getGetPriceMethod = DataServiceGrpc.getGetPriceMethod) == null) {
          DataServiceGrpc.getGetPriceMethod = getGetPriceMethod =
              io.grpc.MethodDescriptor.<legal.screenshot.app.PriceRequest, legal.screenshot.app.PriceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getPrice"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.PriceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.PriceResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetPriceMethod;
  }

  /**
   * Cached descriptor for the unary getSessionLimitations call.
   */
  private static volatile io.grpc.MethodDescriptor<legal.screenshot.app.SessionLimitationsRequest,
      legal.screenshot.app.SessionLimitationsResponse> getGetSessionLimitationsMethod;

  /**
   * Builds the getSessionLimitations descriptor once. Its request carries a
   * SessionLimitationsRequest, unlike getVideoSessionLimitations, which takes Empty.
   */
  public static io.grpc.MethodDescriptor<legal.screenshot.app.SessionLimitationsRequest,
      legal.screenshot.app.SessionLimitationsResponse> getGetSessionLimitationsMethod() {
    io.grpc.MethodDescriptor<legal.screenshot.app.SessionLimitationsRequest, legal.screenshot.app.SessionLimitationsResponse> getGetSessionLimitationsMethod;
    if ((getGetSessionLimitationsMethod = DataServiceGrpc.getGetSessionLimitationsMethod) == null) {
      synchronized (DataServiceGrpc.class) {
        if ((getGetSessionLimitationsMethod = DataServiceGrpc.getGetSessionLimitationsMethod) == null) {
          DataServiceGrpc.getGetSessionLimitationsMethod = getGetSessionLimitationsMethod =
              io.grpc.MethodDescriptor.<legal.screenshot.app.SessionLimitationsRequest, legal.screenshot.app.SessionLimitationsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getSessionLimitations"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.SessionLimitationsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.SessionLimitationsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetSessionLimitationsMethod;
  }

  /**
   * Cached descriptor for the unary getDisputeSubjects call.
   */
  private static volatile io.grpc.MethodDescriptor<legal.screenshot.app.Empty,
      legal.screenshot.app.DisputeSubjectsResponse> getGetDisputeSubjectsMethod;

  /**
   * Builds the getDisputeSubjects descriptor once. Like getVideoSessionLimitations it takes the
   * Empty message type, but it replies with a DisputeSubjectsResponse.
   */
  public static io.grpc.MethodDescriptor<legal.screenshot.app.Empty,
      legal.screenshot.app.DisputeSubjectsResponse> getGetDisputeSubjectsMethod() {
    io.grpc.MethodDescriptor<legal.screenshot.app.Empty, legal.screenshot.app.DisputeSubjectsResponse> getGetDisputeSubjectsMethod;
    if ((getGetDisputeSubjectsMethod = DataServiceGrpc.getGetDisputeSubjectsMethod) == null) {
      synchronized (DataServiceGrpc.class) {
        if ((getGetDisputeSubjectsMethod = DataServiceGrpc.getGetDisputeSubjectsMethod) == null) {
          DataServiceGrpc.getGetDisputeSubjectsMethod = getGetDisputeSubjectsMethod =
              io.grpc.MethodDescriptor.<legal.screenshot.app.Empty, legal.screenshot.app.DisputeSubjectsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getDisputeSubjects"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.DisputeSubjectsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetDisputeSubjectsMethod;
  }

  /**
   * Cached descriptor for the unary getImageForBundleId call.
   */
  private static volatile io.grpc.MethodDescriptor<legal.screenshot.app.GetImageForBundleIDRequest,
      legal.screenshot.app.GetImageForBundleIDResponse> getGetImageForBundleIdMethod;

  /**
   * Builds the descriptor once. The name on the wire is spelled "getImageForBundleId", while the
   * message types are spelled GetImageForBundleIDRequest and GetImageForBundleIDResponse. Only the
   * method string takes part in call matching, so the spelling of that string is what must match
   * the server.
   */
  public static io.grpc.MethodDescriptor<legal.screenshot.app.GetImageForBundleIDRequest,
      legal.screenshot.app.GetImageForBundleIDResponse> getGetImageForBundleIdMethod() {
    io.grpc.MethodDescriptor<legal.screenshot.app.GetImageForBundleIDRequest, legal.screenshot.app.GetImageForBundleIDResponse> getGetImageForBundleIdMethod;
    if ((getGetImageForBundleIdMethod = DataServiceGrpc.getGetImageForBundleIdMethod) == null) {
      synchronized (DataServiceGrpc.class) {
        if ((getGetImageForBundleIdMethod = DataServiceGrpc.getGetImageForBundleIdMethod) == null) {
          DataServiceGrpc.getGetImageForBundleIdMethod = getGetImageForBundleIdMethod =
              io.grpc.MethodDescriptor.<legal.screenshot.app.GetImageForBundleIDRequest, legal.screenshot.app.GetImageForBundleIDResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getImageForBundleId"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.GetImageForBundleIDRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.GetImageForBundleIDResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetImageForBundleIdMethod;
  }

  /**
   * Cached descriptor for the unary registrePaymentForProtocol call.
   */
  private static volatile io.grpc.MethodDescriptor<legal.screenshot.app.RegistrePaymentRequest,
      legal.screenshot.app.RegistrePaymentResponse> getRegistrePaymentForProtocolMethod;

  /**
   * Builds the descriptor once under the simple name "registrePaymentForProtocol". The server
   * matches on this exact spelling, so the string has to stay identical on both sides.
   */
  public static io.grpc.MethodDescriptor<legal.screenshot.app.RegistrePaymentRequest,
      legal.screenshot.app.RegistrePaymentResponse> getRegistrePaymentForProtocolMethod() {
    io.grpc.MethodDescriptor<legal.screenshot.app.RegistrePaymentRequest, legal.screenshot.app.RegistrePaymentResponse> getRegistrePaymentForProtocolMethod;
    if ((getRegistrePaymentForProtocolMethod = DataServiceGrpc.getRegistrePaymentForProtocolMethod) == null) {
      synchronized (DataServiceGrpc.class) {
        if ((getRegistrePaymentForProtocolMethod = DataServiceGrpc.getRegistrePaymentForProtocolMethod) == null) {
          DataServiceGrpc.getRegistrePaymentForProtocolMethod = getRegistrePaymentForProtocolMethod =
              io.grpc.MethodDescriptor.<legal.screenshot.app.RegistrePaymentRequest, legal.screenshot.app.RegistrePaymentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "registrePaymentForProtocol"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.RegistrePaymentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  legal.screenshot.app.RegistrePaymentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRegistrePaymentForProtocolMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static DataServiceStub newStub(io.grpc.Channel channel) {
    // The factory lets the gRPC stub base class create instances through DataServiceStub's private
    // constructor, which is otherwise unreachable from outside this class.
    io.grpc.stub.AbstractStub.StubFactory<DataServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DataServiceStub>() {
        @java.lang.Override
        public DataServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Every stub, including copies made later with different call options, is built through
          // this path or through build.
          return new DataServiceStub(channel, callOptions);
        }
      };
    // Creates the stub on the given channel with default call options. The stub does not shut the
    // channel down; the caller still owns the channel's lifecycle. Its methods do not block and
    // cover both the unary and the client-streaming calls.
    return DataServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static DataServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Factory for the blocking stub, for the same reason as above: the stub's constructor is
    // private.
    io.grpc.stub.AbstractStub.StubFactory<DataServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DataServiceBlockingStub>() {
        @java.lang.Override
        public DataServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new DataServiceBlockingStub(channel, callOptions);
        }
      };
    // Creates a blocking stub on the channel with default call options. Only the ten unary calls
    // are reachable through it.
    return DataServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static DataServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Factory for the future-style stub, which is also private to construct.
    io.grpc.stub.AbstractStub.StubFactory<DataServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DataServiceFutureStub>() {
        @java.lang.Override
        public DataServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new DataServiceFutureStub(channel, callOptions);
        }
      };
    // Creates a future stub on the channel with default call options. Like the blocking stub, it
    // exposes only the unary calls.
    return DataServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Cached ServiceDescriptor. It is volatile for the same publish-once reason as the method
   * descriptor fields.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the service descriptor once, listing all twelve methods. It calls each method getter
   * while already holding the DataServiceGrpc.class lock. Java monitors are reentrant, so those
   * getters' own synchronized blocks re-enter the same lock instead of deadlocking.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Fast path: once the descriptor is built, a single volatile read returns it.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (DataServiceGrpc.class) {
        // Re-read under the lock, in case another thread built the descriptor while this one
        // waited.
        result = serviceDescriptor;
        if (result == null) {
          // The ServiceDescriptor builder rejects any method whose full name does not belong to
          // SERVICE_NAME, and any method added twice. Adding a new call therefore means adding its
          // getter here, with a unique name.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getCheckStateVideoPartMethod())
              .addMethod(getGetVideoSessionLimitationsMethod())
              .addMethod(getStartMethod())
              .addMethod(getUploadImageInfoMethod())
              .addMethod(getUploadVideoInfoMethod())
              .addMethod(getConfirmMethod())
              .addMethod(getCheckStatementMethod())
              .addMethod(getGetPriceMethod())
              .addMethod(getGetSessionLimitationsMethod())
              .addMethod(getGetDisputeSubjectsMethod())
              .addMethod(getGetImageForBundleIdMethod())
              .addMethod(getRegistrePaymentForProtocolMethod())
              .build();
        }
      }
    }
    // Non-null on every path, because either the fast path or the locked build assigned it.
    return result;
  }

  /**
   * Base class for server implementations. A subclass overrides the calls it serves and registers
   * an instance with a gRPC server, which calls bindService. Any method that is not overridden
   * answers the client with the UNIMPLEMENTED status; the server keeps running.
   */
  public static abstract class DataServiceImplBase implements io.grpc.BindableService {

    /**
     * Unary handler contract: the override must finish the call by calling responseObserver.onNext
     * once and then onCompleted, or by calling onError.
     */
    public void checkStateVideoPart(legal.screenshot.app.VideoPartRequest request,
        io.grpc.stub.StreamObserver<legal.screenshot.app.VideoPartResponse> responseObserver) {
      // Default behaviour: closes the call with UNIMPLEMENTED, naming this method's full name.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCheckStateVideoPartMethod(), responseObserver);
    }

    /**
     * Receives the Empty request; the same onNext/onCompleted contract applies as for the other
     * unary handlers.
     */
    public void getVideoSessionLimitations(legal.screenshot.app.Empty request,
        io.grpc.stub.StreamObserver<legal.screenshot.app.VideoSessionLimitationsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetVideoSessionLimitationsMethod(), responseObserver);
    }

    /**
     * Unary handler for start; an override answers with one StatementResponse.
     */
    public void start(legal.screenshot.app.StatementRequest request,
        io.grpc.stub.StreamObserver<legal.screenshot.app.StatementResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getStartMethod(), responseObserver);
    }

    /**
     * Client-streaming handler contract: return the observer that will receive each incoming
     * ImageRequest, and reply with one Status through responseObserver.
     */
    public io.grpc.stub.StreamObserver<legal.screenshot.app.ImageRequest> uploadImageInfo(
        io.grpc.stub.StreamObserver<legal.screenshot.app.Status> responseObserver) {
      // Default reports UNIMPLEMENTED to the client but still returns a request observer, since
      // the server runtime needs one to pass incoming messages to.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getUploadImageInfoMethod(), responseObserver);
    }

    /**
     * Same contract as uploadImageInfo, but the stream carries VideoRequest messages.
     */
    public io.grpc.stub.StreamObserver<legal.screenshot.app.VideoRequest> uploadVideoInfo(
        io.grpc.stub.StreamObserver<legal.screenshot.app.Status> responseObserver) {
      // Default UNIMPLEMENTED reply for the video upload stream.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getUploadVideoInfoMethod(), responseObserver);
    }

    /**
     * Unary handler for confirm; an override answers with one ConfirmResponse.
     */
    public void confirm(legal.screenshot.app.ConfirmRequest request,
        io.grpc.stub.StreamObserver<legal.screenshot.app.ConfirmResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getConfirmMethod(), responseObserver);
    }

    /**
     * Unary handler for checkStatement; an override answers with one CheckStatementResponse.
     */
    public void checkStatement(legal.screenshot.app.CheckStatementRequest request,
        io.grpc.stub.StreamObserver<legal.screenshot.app.CheckStatementResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCheckStatementMethod(), responseObserver);
    }

    /**
     * Unary handler for getPrice; an override answers with one PriceResponse.
     */
    public void getPrice(legal.screenshot.app.PriceRequest request,
        io.grpc.stub.StreamObserver<legal.screenshot.app.PriceResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPriceMethod(), responseObserver);
    }

    /**
     * Unary handler for getSessionLimitations; an override answers with one
     * SessionLimitationsResponse.
     */
    public void getSessionLimitations(legal.screenshot.app.SessionLimitationsRequest request,
        io.grpc.stub.StreamObserver<legal.screenshot.app.SessionLimitationsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetSessionLimitationsMethod(), responseObserver);
    }

    /**
     * Unary handler for getDisputeSubjects; the request is the Empty message.
     */
    public void getDisputeSubjects(legal.screenshot.app.Empty request,
        io.grpc.stub.StreamObserver<legal.screenshot.app.DisputeSubjectsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetDisputeSubjectsMethod(), responseObserver);
    }

    /**
     * Unary handler for getImageForBundleId; an override answers with one
     * GetImageForBundleIDResponse.
     */
    public void getImageForBundleId(legal.screenshot.app.GetImageForBundleIDRequest request,
        io.grpc.stub.StreamObserver<legal.screenshot.app.GetImageForBundleIDResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetImageForBundleIdMethod(), responseObserver);
    }

    /**
     * Unary handler for registrePaymentForProtocol; an override answers with one
     * RegistrePaymentResponse.
     */
    public void registrePaymentForProtocol(legal.screenshot.app.RegistrePaymentRequest request,
        io.grpc.stub.StreamObserver<legal.screenshot.app.RegistrePaymentResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRegistrePaymentForProtocolMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing table. Each entry pairs a descriptor with a
     * MethodHandlers that holds this instance and a METHODID constant. The wrapper, asyncUnaryCall
     * or asyncClientStreamingCall, must match the descriptor's type: MethodHandlers reaches the
     * unary or the streaming invoke through that choice and throws AssertionError for an id that
     * path does not handle.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Uses the shared service descriptor, so the definition's method set must equal the twelve
      // methods added below.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCheckStateVideoPartMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                legal.screenshot.app.VideoPartRequest,
                legal.screenshot.app.VideoPartResponse>(
                  this, METHODID_CHECK_STATE_VIDEO_PART)))
          .addMethod(
            getGetVideoSessionLimitationsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                legal.screenshot.app.Empty,
                legal.screenshot.app.VideoSessionLimitationsResponse>(
                  this, METHODID_GET_VIDEO_SESSION_LIMITATIONS)))
          .addMethod(
            getStartMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                legal.screenshot.app.StatementRequest,
                legal.screenshot.app.StatementResponse>(
                  this, METHODID_START)))
          .addMethod(
            getUploadImageInfoMethod(),
            io.grpc.stub.ServerCalls.asyncClientStreamingCall(
              new MethodHandlers<
                legal.screenshot.app.ImageRequest,
                legal.screenshot.app.Status>(
                  this, METHODID_UPLOAD_IMAGE_INFO)))
          .addMethod(
            getUploadVideoInfoMethod(),
            io.grpc.stub.ServerCalls.asyncClientStreamingCall(
              new MethodHandlers<
                legal.screenshot.app.VideoRequest,
                legal.screenshot.app.Status>(
                  this, METHODID_UPLOAD_VIDEO_INFO)))
          .addMethod(
            getConfirmMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                legal.screenshot.app.ConfirmRequest,
                legal.screenshot.app.ConfirmResponse>(
                  this, METHODID_CONFIRM)))
          .addMethod(
            getCheckStatementMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                legal.screenshot.app.CheckStatementRequest,
                legal.screenshot.app.CheckStatementResponse>(
                  this, METHODID_CHECK_STATEMENT)))
          .addMethod(
            getGetPriceMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                legal.screenshot.app.PriceRequest,
                legal.screenshot.app.PriceResponse>(
                  this, METHODID_GET_PRICE)))
          .addMethod(
            getGetSessionLimitationsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                legal.screenshot.app.SessionLimitationsRequest,
                legal.screenshot.app.SessionLimitationsResponse>(
                  this, METHODID_GET_SESSION_LIMITATIONS)))
          .addMethod(
            getGetDisputeSubjectsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                legal.screenshot.app.Empty,
                legal.screenshot.app.DisputeSubjectsResponse>(
                  this, METHODID_GET_DISPUTE_SUBJECTS)))
          .addMethod(
            getGetImageForBundleIdMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                legal.screenshot.app.GetImageForBundleIDRequest,
                legal.screenshot.app.GetImageForBundleIDResponse>(
                  this, METHODID_GET_IMAGE_FOR_BUNDLE_ID)))
          .addMethod(
            getRegistrePaymentForProtocolMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                legal.screenshot.app.RegistrePaymentRequest,
                legal.screenshot.app.RegistrePaymentResponse>(
                  this, METHODID_REGISTRE_PAYMENT_FOR_PROTOCOL)))
          .build();
    }
  }

  /**
   * Asynchronous client stub: every method returns right away and reports results later through a
   * StreamObserver. Copies with a deadline or other changed call options come from the base
   * class's with-methods, which call build.
   */
  public static final class DataServiceStub extends io.grpc.stub.AbstractAsyncStub<DataServiceStub> {
    /**
     * Private, so instances come only from DataServiceGrpc.newStub or from build.
     */
    private DataServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The base stub calls this whenever it needs a copy with different CallOptions. Returning the
     * concrete type keeps the typed call methods available on the copy.
     */
    @java.lang.Override
    protected DataServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DataServiceStub(channel, callOptions);
    }

    /**
     * Opens a new ClientCall for each invocation, using the stub's current call options. The
     * single response arrives as onNext followed by onCompleted, or as onError carrying the
     * failure status.
     */
    public void checkStateVideoPart(legal.screenshot.app.VideoPartRequest request,
        io.grpc.stub.StreamObserver<legal.screenshot.app.VideoPartResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCheckStateVideoPartMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends the Empty request; the VideoSessionLimitationsResponse comes back through the
     * observer.
     */
    public void getVideoSessionLimitations(legal.screenshot.app.Empty request,
        io.grpc.stub.StreamObserver<legal.screenshot.app.VideoSessionLimitationsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetVideoSessionLimitationsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous start call; the StatementResponse or the error goes to responseObserver.
     */
    public void start(legal.screenshot.app.StatementRequest request,
        io.grpc.stub.StreamObserver<legal.screenshot.app.StatementResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getStartMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Returns the observer the caller writes to: onNext for each ImageRequest, then onCompleted so
     * the server can reply. The single Status reply, and any error, go to responseObserver. If
     * onCompleted is never called, the client side of the stream stays open.
     */
    public io.grpc.stub.StreamObserver<legal.screenshot.app.ImageRequest> uploadImageInfo(
        io.grpc.stub.StreamObserver<legal.screenshot.app.Status> responseObserver) {
      return io.grpc.stub.ClientCalls.asyncClientStreamingCall(
          getChannel().newCall(getUploadImageInfoMethod(), getCallOptions()), responseObserver);
    }

    /**
     * Same streaming pattern as uploadImageInfo, with VideoRequest messages and one Status reply.
     */
    public io.grpc.stub.StreamObserver<legal.screenshot.app.VideoRequest> uploadVideoInfo(
        io.grpc.stub.StreamObserver<legal.screenshot.app.Status> responseObserver) {
      return io.grpc.stub.ClientCalls.asyncClientStreamingCall(
          getChannel().newCall(getUploadVideoInfoMethod(), getCallOptions()), responseObserver);
    }

    /**
     * Asynchronous confirm call, delivered through responseObserver.
     */
    public void confirm(legal.screenshot.app.ConfirmRequest request,
        io.grpc.stub.StreamObserver<legal.screenshot.app.ConfirmResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getConfirmMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous checkStatement call, delivered through responseObserver.
     */
    public void checkStatement(legal.screenshot.app.CheckStatementRequest request,
        io.grpc.stub.StreamObserver<legal.screenshot.app.CheckStatementResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCheckStatementMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous getPrice call, delivered through responseObserver.
     */
    public void getPrice(legal.screenshot.app.PriceRequest request,
        io.grpc.stub.StreamObserver<legal.screenshot.app.PriceResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPriceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous getSessionLimitations call, delivered through responseObserver.
     */
    public void getSessionLimitations(legal.screenshot.app.SessionLimitationsRequest request,
        io.grpc.stub.StreamObserver<legal.screenshot.app.SessionLimitationsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSessionLimitationsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous getDisputeSubjects call; it takes the Empty message.
     */
    public void getDisputeSubjects(legal.screenshot.app.Empty request,
        io.grpc.stub.StreamObserver<legal.screenshot.app.DisputeSubjectsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetDisputeSubjectsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous getImageForBundleId call, delivered through responseObserver.
     */
    public void getImageForBundleId(legal.screenshot.app.GetImageForBundleIDRequest request,
        io.grpc.stub.StreamObserver<legal.screenshot.app.GetImageForBundleIDResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetImageForBundleIdMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous registrePaymentForProtocol call, delivered through responseObserver.
     */
    public void registrePaymentForProtocol(legal.screenshot.app.RegistrePaymentRequest request,
        io.grpc.stub.StreamObserver<legal.screenshot.app.RegistrePaymentResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRegistrePaymentForProtocolMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub: each method waits on the calling thread for the single response. It
   * offers only the ten unary calls; the two client-streaming uploads are available only on
   * DataServiceStub.
   */
  public static final class DataServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<DataServiceBlockingStub> {
    /**
     * Private; instances come only from newBlockingStub or build.
     */
    private DataServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Produces a copy with new call options, for example a deadline, while keeping the typed
     * methods.
     */
    @java.lang.Override
    protected DataServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DataServiceBlockingStub(channel, callOptions);
    }

    /**
     * blockingUnaryCall returns the response, or throws StatusRuntimeException if the call fails,
     * including when a deadline set in the call options runs out.
     */
    public legal.screenshot.app.VideoPartResponse checkStateVideoPart(legal.screenshot.app.VideoPartRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCheckStateVideoPartMethod(), getCallOptions(), request);
    }

    /**
     * Blocking form of getVideoSessionLimitations, taking the Empty message.
     */
    public legal.screenshot.app.VideoSessionLimitationsResponse getVideoSessionLimitations(legal.screenshot.app.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetVideoSessionLimitationsMethod(), getCallOptions(), request);
    }

    /**
     * Blocking start call; any failure status comes back as a thrown exception instead of a return
     * value.
     */
    public legal.screenshot.app.StatementResponse start(legal.screenshot.app.StatementRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getStartMethod(), getCallOptions(), request);
    }

    /**
     * Blocking confirm call; it waits until the server replies or the call fails.
     */
    public legal.screenshot.app.ConfirmResponse confirm(legal.screenshot.app.ConfirmRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getConfirmMethod(), getCallOptions(), request);
    }

    /**
     * Blocking checkStatement call.
     */
    public legal.screenshot.app.CheckStatementResponse checkStatement(legal.screenshot.app.CheckStatementRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCheckStatementMethod(), getCallOptions(), request);
    }

    /**
     * Blocking getPrice call.
     */
    public legal.screenshot.app.PriceResponse getPrice(legal.screenshot.app.PriceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPriceMethod(), getCallOptions(), request);
    }

    /**
     * Blocking getSessionLimitations call.
     */
    public legal.screenshot.app.SessionLimitationsResponse getSessionLimitations(legal.screenshot.app.SessionLimitationsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetSessionLimitationsMethod(), getCallOptions(), request);
    }

    /**
     * Blocking getDisputeSubjects call.
     */
    public legal.screenshot.app.DisputeSubjectsResponse getDisputeSubjects(legal.screenshot.app.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetDisputeSubjectsMethod(), getCallOptions(), request);
    }

    /**
     * Blocking getImageForBundleId call.
     */
    public legal.screenshot.app.GetImageForBundleIDResponse getImageForBundleId(legal.screenshot.app.GetImageForBundleIDRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetImageForBundleIdMethod(), getCallOptions(), request);
    }

    /**
     * Blocking registrePaymentForProtocol call.
     */
    public legal.screenshot.app.RegistrePaymentResponse registrePaymentForProtocol(legal.screenshot.app.RegistrePaymentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRegistrePaymentForProtocolMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-style client stub returning Guava ListenableFutures. Like the blocking stub, it covers
   * only the ten unary calls.
   */
  public static final class DataServiceFutureStub extends io.grpc.stub.AbstractFutureStub<DataServiceFutureStub> {
    /**
     * Private; instances come only from newFutureStub or build.
     */
    private DataServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Produces a copy with new call options, keeping the future-returning methods.
     */
    @java.lang.Override
    protected DataServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DataServiceFutureStub(channel, callOptions);
    }

    /**
     * futureUnaryCall starts the call and returns at once. The future completes with the response
     * or fails with StatusRuntimeException, and cancelling the future cancels the underlying call.
     */
    public com.google.common.util.concurrent.ListenableFuture<legal.screenshot.app.VideoPartResponse> checkStateVideoPart(
        legal.screenshot.app.VideoPartRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCheckStateVideoPartMethod(), getCallOptions()), request);
    }

    /**
     * Future form of getVideoSessionLimitations, taking the Empty message.
     */
    public com.google.common.util.concurrent.ListenableFuture<legal.screenshot.app.VideoSessionLimitationsResponse> getVideoSessionLimitations(
        legal.screenshot.app.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetVideoSessionLimitationsMethod(), getCallOptions()), request);
    }

    /**
     * Future form of start; the StatementResponse completes the future.
     */
    public com.google.common.util.concurrent.ListenableFuture<legal.screenshot.app.StatementResponse> start(
        legal.screenshot.app.StatementRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getStartMethod(), getCallOptions()), request);
    }

    /**
     * Future form of confirm.
     */
    public com.google.common.util.concurrent.ListenableFuture<legal.screenshot.app.ConfirmResponse> confirm(
        legal.screenshot.app.ConfirmRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getConfirmMethod(), getCallOptions()), request);
    }

    /**
     * Future form of checkStatement.
     */
    public com.google.common.util.concurrent.ListenableFuture<legal.screenshot.app.CheckStatementResponse> checkStatement(
        legal.screenshot.app.CheckStatementRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCheckStatementMethod(), getCallOptions()), request);
    }

    /**
     * Future form of getPrice.
     */
    public com.google.common.util.concurrent.ListenableFuture<legal.screenshot.app.PriceResponse> getPrice(
        legal.screenshot.app.PriceRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPriceMethod(), getCallOptions()), request);
    }

    /**
     * Future form of getSessionLimitations.
     */
    public com.google.common.util.concurrent.ListenableFuture<legal.screenshot.app.SessionLimitationsResponse> getSessionLimitations(
        legal.screenshot.app.SessionLimitationsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSessionLimitationsMethod(), getCallOptions()), request);
    }

    /**
     * Future form of getDisputeSubjects.
     */
    public com.google.common.util.concurrent.ListenableFuture<legal.screenshot.app.DisputeSubjectsResponse> getDisputeSubjects(
        legal.screenshot.app.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetDisputeSubjectsMethod(), getCallOptions()), request);
    }

    /**
     * Future form of getImageForBundleId.
     */
    public com.google.common.util.concurrent.ListenableFuture<legal.screenshot.app.GetImageForBundleIDResponse> getImageForBundleId(
        legal.screenshot.app.GetImageForBundleIDRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetImageForBundleIdMethod(), getCallOptions()), request);
    }

    /**
     * Future form of registrePaymentForProtocol.
     */
    public com.google.common.util.concurrent.ListenableFuture<legal.screenshot.app.RegistrePaymentResponse> registrePaymentForProtocol(
        legal.screenshot.app.RegistrePaymentRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRegistrePaymentForProtocolMethod(), getCallOptions()), request);
    }
  }

  /**
   * Routing ids that link bindService entries to MethodHandlers branches; nothing outside this
   * class uses them. The ten unary calls take 0 to 9 and the two client-streaming calls take 10
   * and 11, an order that differs from the service descriptor's list. The values only need to be
   * distinct and to match the switch cases.
   */
  private static final int METHODID_CHECK_STATE_VIDEO_PART = 0;
  private static final int METHODID_GET_VIDEO_SESSION_LIMITATIONS = 1;
  private static final int METHODID_START = 2;
  private static final int METHODID_CONFIRM = 3;
  private static final int METHODID_CHECK_STATEMENT = 4;
  private static final int METHODID_GET_PRICE = 5;
  private static final int METHODID_GET_SESSION_LIMITATIONS = 6;
  private static final int METHODID_GET_DISPUTE_SUBJECTS = 7;
  private static final int METHODID_GET_IMAGE_FOR_BUNDLE_ID = 8;
  private static final int METHODID_REGISTRE_PAYMENT_FOR_PROTOCOL = 9;
  /**
   * The streaming ids are handled only by the streaming invoke; passing them to the unary path
   * would reach its default branch.
   */
  private static final int METHODID_UPLOAD_IMAGE_INFO = 10;
  private static final int METHODID_UPLOAD_VIDEO_INFO = 11;

  /**
   * Adapter that lets one class act as the handler for any call type by implementing all four
   * ServerCalls method interfaces. UnaryMethod and ServerStreamingMethod share the invoke(request,
   * observer) signature, and ClientStreamingMethod and BidiStreamingMethod share invoke(observer),
   * so the two invoke methods below cover all four interfaces.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation every call on this handler is forwarded to; fixed at construction.
     */
    private final DataServiceImplBase serviceImpl;
    /**
     * Chooses which DataServiceImplBase method the call is forwarded to.
     */
    private final int methodId;

    /**
     * bindService creates one handler per method, each with the same service instance and a
     * different id.
     */
    MethodHandlers(DataServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary path: switches on methodId and casts the untyped request and observer to the concrete
     * types. The unchecked casts hold only because bindService builds each handler with the id
     * that matches its descriptor's message types; for example, id 5 always arrives with a
     * PriceRequest through the getPrice descriptor.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CHECK_STATE_VIDEO_PART:
          serviceImpl.checkStateVideoPart((legal.screenshot.app.VideoPartRequest) request,
              (io.grpc.stub.StreamObserver<legal.screenshot.app.VideoPartResponse>) responseObserver);
          break;
        case METHODID_GET_VIDEO_SESSION_LIMITATIONS:
          serviceImpl.getVideoSessionLimitations((legal.screenshot.app.Empty) request,
              (io.grpc.stub.StreamObserver<legal.screenshot.app.VideoSessionLimitationsResponse>) responseObserver);
          break;
        case METHODID_START:
          serviceImpl.start((legal.screenshot.app.StatementRequest) request,
              (io.grpc.stub.StreamObserver<legal.screenshot.app.StatementResponse>) responseObserver);
          break;
        case METHODID_CONFIRM:
          serviceImpl.confirm((legal.screenshot.app.ConfirmRequest) request,
              (io.grpc.stub.StreamObserver<legal.screenshot.app.ConfirmResponse>) responseObserver);
          break;
        case METHODID_CHECK_STATEMENT:
          serviceImpl.checkStatement((legal.screenshot.app.CheckStatementRequest) request,
              (io.grpc.stub.StreamObserver<legal.screenshot.app.CheckStatementResponse>) responseObserver);
          break;
        case METHODID_GET_PRICE:
          serviceImpl.getPrice((legal.screenshot.app.PriceRequest) request,
              (io.grpc.stub.StreamObserver<legal.screenshot.app.PriceResponse>) responseObserver);
          break;
        case METHODID_GET_SESSION_LIMITATIONS:
          serviceImpl.getSessionLimitations((legal.screenshot.app.SessionLimitationsRequest) request,
              (io.grpc.stub.StreamObserver<legal.screenshot.app.SessionLimitationsResponse>) responseObserver);
          break;
        case METHODID_GET_DISPUTE_SUBJECTS:
          serviceImpl.getDisputeSubjects((legal.screenshot.app.Empty) request,
              (io.grpc.stub.StreamObserver<legal.screenshot.app.DisputeSubjectsResponse>) responseObserver);
          break;
        case METHODID_GET_IMAGE_FOR_BUNDLE_ID:
          serviceImpl.getImageForBundleId((legal.screenshot.app.GetImageForBundleIDRequest) request,
              (io.grpc.stub.StreamObserver<legal.screenshot.app.GetImageForBundleIDResponse>) responseObserver);
          break;
        case METHODID_REGISTRE_PAYMENT_FOR_PROTOCOL:
          serviceImpl.registrePaymentForProtocol((legal.screenshot.app.RegistrePaymentRequest) request,
              (io.grpc.stub.StreamObserver<legal.screenshot.app.RegistrePaymentResponse>) responseObserver);
          break;
        default:
          // Reached only when a streaming id (10 or 11) or an unknown id lands on the unary path,
          // which happens only if bindService pairs an id with the wrong call wrapper.
          throw new AssertionError();
      }
    }

    /**
     * Streaming path: gets from the implementation the observer that will receive incoming
     * messages and returns it to the runtime, cast to the generic request type. The outgoing
     * Status observer is cast down to the concrete type in the same way.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_UPLOAD_IMAGE_INFO:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.uploadImageInfo(
              (io.grpc.stub.StreamObserver<legal.screenshot.app.Status>) responseObserver);
        case METHODID_UPLOAD_VIDEO_INFO:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.uploadVideoInfo(
              (io.grpc.stub.StreamObserver<legal.screenshot.app.Status>) responseObserver);
        default:
          // Reached for any unary id, because when bindService is consistent those ids never come
          // through the streaming wrapper.
          throw new AssertionError();
      }
    }
  }

}
