/*
 * Records each call made on the protocol-detail screen as a Moxy command and forwards it to the
 * views currently attached, so that a view attaching later can be brought to the right state by
 * replaying the queue. Each interface method builds its command and lets viewCommands apply the
 * command's strategy to the queue through beforeApply. It then returns early when no view is
 * attached, or calls the same method on every attached view and finishes with afterApply. The
 * inner command classes hold the call's arguments, plus a tag and strategy that decide whether the
 * command stays queued, replaces an older one, or is dropped after one execution.
 */
package legal.screenshot.app.mvp.view;

import legal.screenshot.app.data.entities.DisputeSubject;
import legal.screenshot.app.data.entities.Protocol;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

/**
 * Declares no fields of its own: the command queue (viewCommands) and the attached views (views)
 * are inherited from MvpViewState. Every method therefore mutates that shared state and keeps the
 * same beforeApply, view loop, afterApply order.
 */
public class ProtocolDetailInfoView$$State extends MvpViewState<ProtocolDetailInfoView> implements ProtocolDetailInfoView {

    @Override
    public void showProtocol(Protocol protocol) {
        ShowProtocolCommand command = new ShowProtocolCommand(protocol);
        // beforeApply runs first so the command is queued even when no view is attached. Under
        // AddToEndSingleStrategy any earlier showProtocol command with the same tag is removed,
        // leaving only the newest protocol to replay.
        viewCommands.beforeApply(command);

        // With no view attached the method stops here: the command stays queued and afterApply is
        // skipped, so the call reaches the next view that attaches.
        if (hasNotView()) {
            return;
        }

        for (ProtocolDetailInfoView view : views) {
            view.showProtocol(protocol);
        }

        // For AddToEndSingleStrategy afterApply leaves the queue unchanged, so a reattaching view
        // is shown this protocol again.
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorOfGettingProtocol(String error) {
        ShowErrorOfGettingProtocolCommand command = new ShowErrorOfGettingProtocolCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProtocolDetailInfoView view : views) {
            view.showErrorOfGettingProtocol(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showDisputeSubject(DisputeSubject disputeSubject) {
        ShowDisputeSubjectCommand command = new ShowDisputeSubjectCommand(disputeSubject);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProtocolDetailInfoView view : views) {
            view.showDisputeSubject(disputeSubject);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showDisputeSubjectSelector(DisputeSubject chosenSubject) {
        ShowDisputeSubjectSelectorCommand command = new ShowDisputeSubjectSelectorCommand(chosenSubject);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProtocolDetailInfoView view : views) {
            view.showDisputeSubjectSelector(chosenSubject);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void downloadProtocol(String protocolUrl) {
        DownloadProtocolCommand command = new DownloadProtocolCommand(protocolUrl);
        // For one-execution commands like this download request, beforeApply appends the command
        // and afterApply removes it. The download therefore fires once, either on the views
        // attached now or on the next view to attach.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProtocolDetailInfoView view : views) {
            view.downloadProtocol(protocolUrl);
        }

        // Skipped when no view was attached, which keeps the one-execution command waiting in the
        // queue instead of losing it.
        viewCommands.afterApply(command);
    }

    @Override
    public void showShareScreen(String sharingUrl) {
        ShowShareScreenCommand command = new ShowShareScreenCommand(sharingUrl);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProtocolDetailInfoView view : views) {
            view.showShareScreen(sharingUrl);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProtocolSuccessfulRemovingState(Protocol protocol) {
        ShowProtocolSuccessfulRemovingStateCommand command = new ShowProtocolSuccessfulRemovingStateCommand(protocol);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProtocolDetailInfoView view : views) {
            view.showProtocolSuccessfulRemovingState(protocol);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPaymentAvailabilityStatus(boolean isPaymentAvailable) {
        // Although this reports a status, it uses a one-execution strategy, so a view that
        // attaches after delivery does not receive the payment status again.
        ShowPaymentAvailabilityStatusCommand command = new ShowPaymentAvailabilityStatusCommand(isPaymentAvailable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProtocolDetailInfoView view : views) {
            view.showPaymentAvailabilityStatus(isPaymentAvailable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showInvalidProtocolData(Protocol protocol) {
        ShowInvalidProtocolDataCommand command = new ShowInvalidProtocolDataCommand(protocol);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProtocolDetailInfoView view : views) {
            view.showInvalidProtocolData(protocol);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPaymentPage(Protocol protocol) {
        ShowPaymentPageCommand command = new ShowPaymentPageCommand(protocol);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProtocolDetailInfoView view : views) {
            view.showPaymentPage(protocol);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPayDateHasExpiredMessage() {
        ShowPayDateHasExpiredMessageCommand command = new ShowPayDateHasExpiredMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProtocolDetailInfoView view : views) {
            view.showPayDateHasExpiredMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startContentLoading() {
        StartContentLoadingCommand command = new StartContentLoadingCommand();
        // SingleStateStrategy clears the whole queue in beforeApply before adding this command, so
        // every pending command is discarded once loading starts. For example, the queue
        // [showProtocol, showErrorMessage] becomes [startContentLoading].
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProtocolDetailInfoView view : views) {
            view.startContentLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void endContentLoading() {
        EndContentLoadingCommand command = new EndContentLoadingCommand();
        // Shares the tag "content" with StartContentLoadingCommand, so AddToEndSingleTagStrategy
        // removes the queued start command and appends this one. The queue [startContentLoading]
        // becomes [endContentLoading], so a late view never replays a loading start without its
        // end.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProtocolDetailInfoView view : views) {
            view.endContentLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showContentLoadingError(String error) {
        ShowContentLoadingErrorCommand command = new ShowContentLoadingErrorCommand(error);
        // Only the latest loading error stays queued, because its tag is its own method name under
        // AddToEndSingleStrategy. It is not tagged "content", so endContentLoading leaves it in
        // place, while a later startContentLoading clears it.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProtocolDetailInfoView view : views) {
            view.showContentLoadingError(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(String error) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(error);
        // One-execution, so this message is shown once and dropped, unlike
        // showErrorOfGettingProtocol, which stays queued for replay.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProtocolDetailInfoView view : views) {
            view.showErrorMessage(error);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Stores the protocol for replay; the tag passed to super is the method name, which
     * AddToEndSingleStrategy matches to replace an older showProtocol entry.
     */
    public class ShowProtocolCommand extends ViewCommand<ProtocolDetailInfoView> {
        public final Protocol protocol;

        ShowProtocolCommand(Protocol protocol) {
            super("showProtocol", AddToEndSingleStrategy.class);
            this.protocol = protocol;
        }

        @Override
        public void apply(ProtocolDetailInfoView mvpView) {
            mvpView.showProtocol(protocol);
        }
    }

    public class ShowErrorOfGettingProtocolCommand extends ViewCommand<ProtocolDetailInfoView> {
        public final String error;

        ShowErrorOfGettingProtocolCommand(String error) {
            super("showErrorOfGettingProtocol", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ProtocolDetailInfoView mvpView) {
            mvpView.showErrorOfGettingProtocol(error);
        }
    }

    public class ShowDisputeSubjectCommand extends ViewCommand<ProtocolDetailInfoView> {
        public final DisputeSubject disputeSubject;

        ShowDisputeSubjectCommand(DisputeSubject disputeSubject) {
            // The strategy is fixed in this constructor, not read from the interface annotation,
            // so both places describe the same behaviour and must change together.
            super("showDisputeSubject", OneExecutionStateStrategy.class);
            this.disputeSubject = disputeSubject;
        }

        @Override
        public void apply(ProtocolDetailInfoView mvpView) {
            mvpView.showDisputeSubject(disputeSubject);
        }
    }

    public class ShowDisputeSubjectSelectorCommand extends ViewCommand<ProtocolDetailInfoView> {
        public final DisputeSubject chosenSubject;

        ShowDisputeSubjectSelectorCommand(DisputeSubject chosenSubject) {
            super("showDisputeSubjectSelector", OneExecutionStateStrategy.class);
            this.chosenSubject = chosenSubject;
        }

        @Override
        public void apply(ProtocolDetailInfoView mvpView) {
            mvpView.showDisputeSubjectSelector(chosenSubject);
        }
    }

    public class DownloadProtocolCommand extends ViewCommand<ProtocolDetailInfoView> {
        public final String protocolUrl;

        DownloadProtocolCommand(String protocolUrl) {
            super("downloadProtocol", OneExecutionStateStrategy.class);
            this.protocolUrl = protocolUrl;
        }

        @Override
        public void apply(ProtocolDetailInfoView mvpView) {
            mvpView.downloadProtocol(protocolUrl);
        }
    }

    public class ShowShareScreenCommand extends ViewCommand<ProtocolDetailInfoView> {
        public final String sharingUrl;

        ShowShareScreenCommand(String sharingUrl) {
            super("showShareScreen", OneExecutionStateStrategy.class);
            this.sharingUrl = sharingUrl;
        }

        @Override
        public void apply(ProtocolDetailInfoView mvpView) {
            mvpView.showShareScreen(sharingUrl);
        }
    }

    public class ShowProtocolSuccessfulRemovingStateCommand extends ViewCommand<ProtocolDetailInfoView> {
        public final Protocol protocol;

        ShowProtocolSuccessfulRemovingStateCommand(Protocol protocol) {
            super("showProtocolSuccessfulRemovingState", OneExecutionStateStrategy.class);
            this.protocol = protocol;
        }

        @Override
        public void apply(ProtocolDetailInfoView mvpView) {
            mvpView.showProtocolSuccessfulRemovingState(protocol);
        }
    }

    public class ShowPaymentAvailabilityStatusCommand extends ViewCommand<ProtocolDetailInfoView> {
        public final boolean isPaymentAvailable;

        ShowPaymentAvailabilityStatusCommand(boolean isPaymentAvailable) {
            super("showPaymentAvailabilityStatus", OneExecutionStateStrategy.class);
            this.isPaymentAvailable = isPaymentAvailable;
        }

        @Override
        public void apply(ProtocolDetailInfoView mvpView) {
            mvpView.showPaymentAvailabilityStatus(isPaymentAvailable);
        }
    }

    public class ShowInvalidProtocolDataCommand extends ViewCommand<ProtocolDetailInfoView> {
        public final Protocol protocol;

        ShowInvalidProtocolDataCommand(Protocol protocol) {
            super("showInvalidProtocolData", OneExecutionStateStrategy.class);
            this.protocol = protocol;
        }

        @Override
        public void apply(ProtocolDetailInfoView mvpView) {
            mvpView.showInvalidProtocolData(protocol);
        }
    }

    public class ShowPaymentPageCommand extends ViewCommand<ProtocolDetailInfoView> {
        public final Protocol protocol;

        ShowPaymentPageCommand(Protocol protocol) {
            super("showPaymentPage", OneExecutionStateStrategy.class);
            this.protocol = protocol;
        }

        @Override
        public void apply(ProtocolDetailInfoView mvpView) {
            mvpView.showPaymentPage(protocol);
        }
    }

    public class ShowPayDateHasExpiredMessageCommand extends ViewCommand<ProtocolDetailInfoView> {
        /**
         * Takes no arguments, and the one-execution strategy only appends. Several calls made
         * while no view is attached therefore stay queued as separate entries, and each runs once
         * on attach.
         */
        ShowPayDateHasExpiredMessageCommand() {
            super("showPayDateHasExpiredMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProtocolDetailInfoView mvpView) {
            mvpView.showPayDateHasExpiredMessage();
        }
    }

    public class StartContentLoadingCommand extends ViewCommand<ProtocolDetailInfoView> {
        StartContentLoadingCommand() {
            // The tag "content" is shared with EndContentLoadingCommand instead of being the
            // method name, which lets the end command remove this one from the queue.
            super("content", SingleStateStrategy.class);
        }

        @Override
        public void apply(ProtocolDetailInfoView mvpView) {
            mvpView.startContentLoading();
        }
    }

    public class EndContentLoadingCommand extends ViewCommand<ProtocolDetailInfoView> {
        EndContentLoadingCommand() {
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ProtocolDetailInfoView mvpView) {
            mvpView.endContentLoading();
        }
    }

    public class ShowContentLoadingErrorCommand extends ViewCommand<ProtocolDetailInfoView> {
        public final String error;

        ShowContentLoadingErrorCommand(String error) {
            super("showContentLoadingError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ProtocolDetailInfoView mvpView) {
            mvpView.showContentLoadingError(error);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<ProtocolDetailInfoView> {
        public final String error;

        ShowErrorMessageCommand(String error) {
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ProtocolDetailInfoView mvpView) {
            mvpView.showErrorMessage(error);
        }
    }
}
