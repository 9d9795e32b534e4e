/*
 * Field-less marker interface, implemented by both Empty and its Builder.
 */
package legal.screenshot.app;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EmptyOrBuilder extends
        MessageLiteOrBuilder {
}
