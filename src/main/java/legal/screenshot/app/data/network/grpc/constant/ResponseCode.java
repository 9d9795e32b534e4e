/*
 * Fields of an annotation type are implicitly public static final constants.
 */
package legal.screenshot.app.data.network.grpc.constant;

public @interface ResponseCode {
    int BAD_REQUEST = 400;
}
