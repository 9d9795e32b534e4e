package legal.screenshot.app;

/**
 * Read-only view shared by VideoRequest and its Builder; getVideoInfo returns the default
 * VideoInfo rather than null when unset, so check hasVideoInfo to tell absence apart.
 */
public interface VideoRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 statementId = 1;</code>
     */
    int getStatementId();

    /**
     * <code>string fileName = 2;</code>
     */
    String getFileName();
    /**
     * <code>string fileName = 2;</code>
     */
    com.google.protobuf.ByteString
    getFileNameBytes();

    /**
     * <code>VideoInfo videoInfo = 3;</code>
     */
    boolean hasVideoInfo();
    /**
     * <code>VideoInfo videoInfo = 3;</code>
     */
    VideoRequest.VideoInfo getVideoInfo();

    /**
     * <code>bytes image = 4;</code>
     */
    com.google.protobuf.ByteString getImage();
}
