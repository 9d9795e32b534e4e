package legal.screenshot.app;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder; an unset field reads as zero.
 */
public interface VideoSessionLimitationsResponseOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The time.
     */
    int getTime();

    /**
     * @return The size.
     */
    int getSize();
}
