package legal.screenshot.app;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of the response. An unset statementId reads as 0 and an unset authToken reads as
 * empty, so callers cannot tell an unset field from one set to these defaults.
 */
public interface StatementResponseOrBuilder extends
    // @@protoc_insertion_point(interface_extends:legal.screenshot.app.StatementResponse)
    MessageLiteOrBuilder {

  /**
   * <code>int32 statementId = 1;</code>
   * @return The statementId.
   */
  int getStatementId();

  /**
   * <code>string authToken = 2;</code>
   * @return The authToken.
   */
  String getAuthToken();
  /**
   * <code>string authToken = 2;</code>
   * @return The bytes for authToken.
   */
  ByteString
      getAuthTokenBytes();
}
