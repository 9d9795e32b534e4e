package legal.screenshot.app.analytics.constants.param_names;

/**
 * Общие параметры для всех аналитических систем
 */
public interface GeneralParamNames {

    /**
     * Способ создания снимка
     */
    public static final String SNAPSHOT_CREATION_TYPE = "snapshot_creation_type";

    /**
     * Цена протокола
     */
    public static final String PRICE = "price";
}
