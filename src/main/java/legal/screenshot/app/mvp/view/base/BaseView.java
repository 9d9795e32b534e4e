/*
 * Declares the loading and error calls shared by screens, with Moxy strategies deciding what a
 * recreated view gets replayed. startContentLoading wipes all saved commands, and
 * endContentLoading shares its "content" tag, so it replaces the loading command instead of
 * stacking behind it.
 */
package legal.screenshot.app.mvp.view.base;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Вью с базовыми функциями.
 */
public interface BaseView
        extends SimpleBaseView {

    @StateStrategyType(tag = "content", value = SingleStateStrategy.class)
    void startContentLoading();

    @StateStrategyType(tag = "content", value = AddToEndSingleTagStrategy.class)
    void endContentLoading();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showContentLoadingError(String messageId);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showErrorMessage(String message);

}
