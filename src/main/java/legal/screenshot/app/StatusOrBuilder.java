package legal.screenshot.app;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by Status and its builder. getCode gives UNRECOGNIZED for numbers
 * StatusCode does not define, while getCodeValue keeps the raw number, for example 5.
 */
public interface StatusOrBuilder extends
    // @@protoc_insertion_point(interface_extends:legal.screenshot.app.Status)
    MessageLiteOrBuilder {

  /**
   * <code>string message = 1;</code>
   * @return The message.
   */
  String getMessage();
  /**
   * <code>string message = 1;</code>
   * @return The bytes for message.
   */
  ByteString
      getMessageBytes();

  /**
   * <code>.legal.screenshot.app.StatusCode code = 2;</code>
   * @return The enum numeric value on the wire for code.
   */
  int getCodeValue();
  /**
   * <code>.legal.screenshot.app.StatusCode code = 2;</code>
   * @return The code.
   */
  StatusCode getCode();
}
