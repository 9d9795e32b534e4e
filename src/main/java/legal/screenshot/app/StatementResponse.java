package legal.screenshot.app;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code legal.screenshot.app.StatementResponse}
 */
public final class StatementResponse extends
    GeneratedMessageLite<
        StatementResponse, StatementResponse.Builder> implements
    // @@protoc_insertion_point(message_implements:legal.screenshot.app.StatementResponse)
    StatementResponseOrBuilder {
  private StatementResponse() {
  }
  public static final int STATEMENTID_FIELD_NUMBER = 1;
  private int statementId_;
  /**
   * <code>int32 statementId = 1;</code>
   * @return The statementId.
   */
  @Override
  public int getStatementId() {
    return statementId_;
  }
  /**
   * <code>int32 statementId = 1;</code>
   * @param value The statementId to set.
   */
  private void setStatementId(int value) {

    statementId_ = value;
  }
  /**
   * <code>int32 statementId = 1;</code>
   */
  private void clearStatementId() {

    statementId_ = 0;
  }

  public static final int AUTHTOKEN_FIELD_NUMBER = 2;
  private String authToken_ = "";
  /**
   * <code>string authToken = 2;</code>
   * @return The authToken.
   */
  @Override
  public String getAuthToken() {
    return authToken_;
  }
  /**
   * <code>string authToken = 2;</code>
   * @return The bytes for authToken.
   */
  @Override
  public ByteString
      getAuthTokenBytes() {
    return ByteString.copyFromUtf8(authToken_);
  }
  /**
   * <code>string authToken = 2;</code>
   * @param value The authToken to set.
   */
  private void setAuthToken(
      String value) {
    value.getClass();

    authToken_ = value;
  }
  /**
   * <code>string authToken = 2;</code>
   */
  private void clearAuthToken() {

    authToken_ = getDefaultInstance().getAuthToken();
  }
  /**
   * <code>string authToken = 2;</code>
   * @param value The bytes for authToken to set.
   */
  private void setAuthTokenBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    authToken_ = value.toStringUtf8();

  }

  public static StatementResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StatementResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StatementResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StatementResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StatementResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StatementResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StatementResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StatementResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StatementResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StatementResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StatementResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StatementResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(StatementResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code legal.screenshot.app.StatementResponse}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          StatementResponse, Builder> implements
      // @@protoc_insertion_point(builder_implements:legal.screenshot.app.StatementResponse)
      StatementResponseOrBuilder {
    // Construct using legal.screenshot.app.StatementResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 statementId = 1;</code>
     * @return The statementId.
     */
    @Override
    public int getStatementId() {
      return instance.getStatementId();
    }
    /**
     * <code>int32 statementId = 1;</code>
     * @param value The statementId to set.
     * @return This builder for chaining.
     */
    public Builder setStatementId(int value) {
      copyOnWrite();
      instance.setStatementId(value);
      return this;
    }
    /**
     * <code>int32 statementId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearStatementId() {
      copyOnWrite();
      instance.clearStatementId();
      return this;
    }

    /**
     * <code>string authToken = 2;</code>
     * @return The authToken.
     */
    @Override
    public String getAuthToken() {
      return instance.getAuthToken();
    }
    /**
     * <code>string authToken = 2;</code>
     * @return The bytes for authToken.
     */
    @Override
    public ByteString
        getAuthTokenBytes() {
      return instance.getAuthTokenBytes();
    }
    /**
     * <code>string authToken = 2;</code>
     * @param value The authToken to set.
     * @return This builder for chaining.
     */
    public Builder setAuthToken(
        String value) {
      copyOnWrite();
      instance.setAuthToken(value);
      return this;
    }
    /**
     * <code>string authToken = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAuthToken() {
      copyOnWrite();
      instance.clearAuthToken();
      return this;
    }
    /**
     * <code>string authToken = 2;</code>
     * @param value The bytes for authToken to set.
     * @return This builder for chaining.
     */
    public Builder setAuthTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAuthTokenBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:legal.screenshot.app.StatementResponse)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StatementResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "statementId_",
            "authToken_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<StatementResponse> parser = PARSER;
        if (parser == null) {
          synchronized (StatementResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<StatementResponse>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:legal.screenshot.app.StatementResponse)
  private static final StatementResponse DEFAULT_INSTANCE;
  static {
    StatementResponse defaultInstance = new StatementResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      StatementResponse.class, defaultInstance);
  }

  public static StatementResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<StatementResponse> PARSER;

  public static Parser<StatementResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
