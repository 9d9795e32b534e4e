package legal.screenshot.app.analytics.constants.event_names;

/**
 * Event name strings sent to analytics; changing a value splits the event's history under a new
 * name.
 */
public interface GeneralEventNames {

    /**
     * view snapshot page
     */
    public static final String VIEW_SNAPSHOT_PAGE = "view_snapshot_page";

    /**
     * view protocol page
     */
    public static final String VIEW_PROTOCOL_PAGE = "view_protocol_page";

    /**
     * Пользователь выбрал способ снимка
     * Существует три способа:
     *
     * - photo, сделать фотографию
     * - screenshot, сделать скриншот
     * - video, запись видео
     *
     */
    public static final String SELECT_SNAPSHOT_CREATION_TYPE = "select_snapshot_creation_type";

    /**
     * Sent when the user accepts the terms of use.
     */
    public static final String USER_ACCEPT_TERMS_OF_USES = "user_accept_terms_of_uses";


    /**
     * Открыть страницу выбора типа оплаты
     */
    public static final String VIEW_SELECTION_PAYMENT_TYPE = "view_selection_payment_type";

    /**
     * Оплатить протокол
     */
    public static final String PAYMENT = "payment";
}
