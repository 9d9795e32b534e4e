/*
 * Annotation type with no members, so it carries no values.
 */
package legal.screenshot.app.data.network.grpc.constant;

public @interface Header {
}
