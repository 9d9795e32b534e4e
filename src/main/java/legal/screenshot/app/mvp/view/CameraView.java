package legal.screenshot.app.mvp.view;

import legal.screenshot.app.mvp.view.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Camera screen
 */

public interface CameraView extends BaseView {
    /**
     * Make a screenshot
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void takePicture();

    /**
     * Shows price
     * @param priceValue price
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showPrice(long priceValue);

    /**
     * Shows current image count in protocol draft
     * @param count current image count
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showImagesCount(int count);

    /**
     * Shares the "priceLoading" tag with endPriceLoading, so only the latest of the two is kept
     * for replay and a reattached view never sees both.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "priceLoading")
    void startPriceLoading();

    /**
     * Replaces any pending startPriceLoading in the view state, because both commands carry the
     * same tag.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "priceLoading")
    void endPriceLoading();

    /**
     * Show protocol draft screen
     * @param protocolDraftId protocol draft id
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showProtocolDraft(long protocolDraftId);

    /**
     * Close camera screen
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void closeCamera();

    /**
     * Show time synchronization error
     * @param timeSynchronizationError time synchronization error
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showTimeSynchronizationError(String timeSynchronizationError);

    /**
     * Start session expiration timer
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void startSessionExpirationTimer();

    /**
     * Stop session expiration timer
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void stopSessionExpirationTimer();
}
