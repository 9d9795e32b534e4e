package legal.screenshot.app;

import com.google.protobuf.Internal;

/**
 * <pre>
 * 状态码说明
 * </pre>
 * <p>
 * Protobuf enum {@code legal.screenshot.app.StatusCode}
 */
public enum StatusCode implements Internal.EnumLite {
    /**
     * <pre>
     * 未定义
     * </pre>
     *
     * <code>Unknown = 0;</code>
     */
    Unknown(0),
    /**
     * <pre>
     * 成功
     * </pre>
     *
     * <code>Ok = 1;</code>
     */
    Ok(1),
    /**
     * <pre>
     * 失败
     * </pre>
     *
     * <code>Failed = 2;</code>
     */
    Failed(2),
    /**
     * Returned by getters when the stored number matches none of the values above. It has no wire
     * number of its own.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * 未定义
     * </pre>
     *
     * <code>Unknown = 0;</code>
     */
    public static final int Unknown_VALUE = 0;
    /**
     * <pre>
     * 成功
     * </pre>
     *
     * <code>Ok = 1;</code>
     */
    public static final int Ok_VALUE = 1;
    /**
     * <pre>
     * 失败
     * </pre>
     *
     * <code>Failed = 2;</code>
     */
    public static final int Failed_VALUE = 2;


    /**
     * UNRECOGNIZED throws here, so code that writes an enum back must check for it first or keep
     * the raw number instead.
     */
    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static StatusCode valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null for any number outside 0 to 2, for example 7 or -1. The message getters turn
     * that null into UNRECOGNIZED.
     */
    public static StatusCode forNumber(int value) {
        switch (value) {
            case 0:
                return Unknown;
            case 1:
                return Ok;
            case 2:
                return Failed;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<StatusCode>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final Internal.EnumLiteMap<
            StatusCode> internalValueMap =
            new Internal.EnumLiteMap<StatusCode>() {
                @Override
                public StatusCode findValueByNumber(int number) {
                    return StatusCode.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return StatusCodeVerifier.INSTANCE;
    }

    /**
     * Accepts only the numbers that forNumber maps, that is 0, 1 and 2.
     */
    private static final class StatusCodeVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier
                INSTANCE = new StatusCodeVerifier();

        @Override
        public boolean isInRange(int number) {
            return StatusCode.forNumber(number) != null;
        }
    }

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:legal.screenshot.app.StatusCode)
}
