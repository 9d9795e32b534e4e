/*
 * Declares the terms-of-use screen's view calls on top of BaseView's loading and error calls; the
 * two continue-state methods share the "ContinueState" tag, so only the latest of them is kept for
 * replay, while showMainScreen runs only once.
 */
package legal.screenshot.app.mvp.view;

import legal.screenshot.app.mvp.view.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Вью экрана принятия политики использования.
 */
public interface TermsOfUseView extends BaseView {

    @StateStrategyType(tag = "ContinueState", value = AddToEndSingleTagStrategy.class)
    void showUserCanContinueState();

    @StateStrategyType(tag = "ContinueState", value = AddToEndSingleTagStrategy.class)
    void showProhibitionStateToContinue();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showMainScreen();
}
