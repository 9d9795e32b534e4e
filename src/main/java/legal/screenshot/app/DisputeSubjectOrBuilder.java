package legal.screenshot.app;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view implemented by both DisputeSubject and its Builder, so readers accept either
 * without building.
 */
public interface DisputeSubjectOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int32 subjectId = 1;</code>
     */
    int getSubjectId();

    /**
     * <code>string subjectName = 2;</code>
     */
    String getSubjectName();

    /**
     * <code>string subjectName = 2;</code>
     */
    ByteString getSubjectNameBytes();
}
