/*
 * Declares the calls made on the protocol-detail screen, and through each @StateStrategyType
 * annotation sets how Moxy's view state queues that call for views that attach later.
 */
package legal.screenshot.app.mvp.view;

import legal.screenshot.app.data.entities.DisputeSubject;
import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.mvp.view.base.ListView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ProtocolDetailInfoView extends ListView {
    /**
     * AddToEndSingleStrategy keeps only the latest call of this method queued, so the protocol and
     * its fetch error are replayed whenever a view reattaches.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showProtocol(Protocol protocol);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showErrorOfGettingProtocol(String error);

    /**
     * From here on each method is one-execution: it is delivered once, immediately or to the next
     * attached view, and then removed from the queue.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showDisputeSubject(DisputeSubject disputeSubject);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showDisputeSubjectSelector(DisputeSubject chosenSubject);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void downloadProtocol(String protocolUrl);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showShareScreen(String sharingUrl);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showProtocolSuccessfulRemovingState(Protocol protocol);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showPaymentAvailabilityStatus(boolean isPaymentAvailable);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showInvalidProtocolData(Protocol protocol);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showPaymentPage(Protocol protocol);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showPayDateHasExpiredMessage();
}
