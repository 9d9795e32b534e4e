package legal.screenshot.app.analytics.constants.param_values;

/**
 * Значения параметра
 *
 * GeneralParamNames.SNAPSHOT_CREATION_TYPE
 */
public enum ImageCaptureMethodParamValue {

    /**
     * Сделать фотку
     */
    MAKE_PHOTO("make_photo"),

    /**
     * Сделать скриншот
     */
    MAKE_SCREENSHOT("make_screenshot"),

    /**
     * Записать видео
     */
    MAKE_VIDEO("make_video");

    /**
     * Метод захвата изображения, в виде строки
     */
    private final String value;

    /**
     * Each constant carries the exact string reported as the snapshot creation type.
     */
    ImageCaptureMethodParamValue(final String value) {
        this.value = value;
    }

    /**
     * Returns the reported string, never the enum name.
     */
    public String getValue() {
        return value;
    }
}
