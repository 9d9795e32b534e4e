/*
 * Records each camera-screen call made by the presenter as a command object and forwards it to
 * every attached view, so that a view attaching later can be brought to the same state. Each
 * public method builds its command and lets the command's Moxy strategy adjust the shared command
 * queue in viewCommands through beforeApply. It then calls the same method on each view in views
 * and finishes with afterApply. When no view is attached, the method returns right after
 * beforeApply, and the queue is the only record of the call. The nested command classes hold the
 * call's arguments and replay the call through apply, while their strategy and tag decide which
 * commands stay in the queue.
 */
package legal.screenshot.app.mvp.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

/**
 * Acts as the CameraView the presenter talks to; the views set and the viewCommands queue it uses
 * are inherited from MvpViewState.
 */
public class CameraView$$State extends MvpViewState<legal.screenshot.app.mvp.view.CameraView> implements legal.screenshot.app.mvp.view.CameraView {


    @Override
    public void takePicture() {
        TakePictureCommand takePictureCommand = new TakePictureCommand();
        // The queue is updated before any view is called, so the command is recorded even when the
        // early return below is taken; for this one-execution command, beforeApply adds it and
        // afterApply removes it again.
        viewCommands.beforeApply(takePictureCommand);

        // With no attached view, afterApply is skipped, so a one-execution command such as this
        // one stays queued, runs once when a view next attaches, and is then removed.
        if (hasNotView()) {
            return;
        }

        // Attached views receive the call directly; apply is used only when the queue is replayed
        // to a view.
        for (legal.screenshot.app.mvp.view.CameraView view : views) {
            view.takePicture();

        }

        // Runs only after every view has received the call; under OneExecutionStateStrategy this
        // drops the command, so a reattached view does not take another picture.
        viewCommands.afterApply(takePictureCommand);
    }

    /**
     * Carries no arguments; its tag is the method name, and its strategy lets it reach the views
     * at most once.
     */
    public class TakePictureCommand extends ViewCommand<legal.screenshot.app.mvp.view.CameraView> {
        TakePictureCommand() {
            super("takePicture", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.CameraView mvpView) {
            mvpView.takePicture();
        }
    }

    @Override
    public void showPrice(long priceValue) {
        // Under AddToEndSingleStrategy, an earlier queued showPrice is removed before this one is
        // added, so a reattached view sees only the latest price; for example, showPrice(100)
        // followed by showPrice(250) leaves only 250 in the queue.
        ShowPriceCommand showPriceCommand = new ShowPriceCommand(priceValue);
        viewCommands.beforeApply(showPriceCommand);

        if (hasNotView()) {
            return;
        }

        for (legal.screenshot.app.mvp.view.CameraView view : views) {
            view.showPrice(priceValue);

        }

        viewCommands.afterApply(showPriceCommand);
    }

    public class ShowPriceCommand extends ViewCommand<legal.screenshot.app.mvp.view.CameraView> {
        /**
         * Kept so that apply can give the same price to a view that attaches later.
         */
        public final long priceValue;

        ShowPriceCommand(long priceValue) {
            super("showPrice", AddToEndSingleStrategy.class);
            this.priceValue = priceValue;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.CameraView mvpView) {
            mvpView.showPrice(priceValue);
        }
    }

    @Override
    public void showImagesCount(int count) {
        // Follows the same replacement rule as showPrice: counts of 2 and then 3 leave only the
        // count of 3 queued.
        ShowImagesCountCommand showImagesCountCommand = new ShowImagesCountCommand(count);
        viewCommands.beforeApply(showImagesCountCommand);

        if (hasNotView()) {
            return;
        }

        for (legal.screenshot.app.mvp.view.CameraView view : views) {
            view.showImagesCount(count);

        }

        viewCommands.afterApply(showImagesCountCommand);
    }

    public class ShowImagesCountCommand extends ViewCommand<legal.screenshot.app.mvp.view.CameraView> {
        public final int count;

        ShowImagesCountCommand(int count) {
            super("showImagesCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.CameraView mvpView) {
            mvpView.showImagesCount(count);
        }
    }

    @Override
    public void startPriceLoading() {
        // Start and end of price loading share the tag priceLoading and AddToEndSingleTagStrategy,
        // so each removes the other from the queue; a view attaching after a start and an end
        // replays only endPriceLoading.
        StartPriceLoadingCommand startPriceLoadingCommand = new StartPriceLoadingCommand();
        viewCommands.beforeApply(startPriceLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (legal.screenshot.app.mvp.view.CameraView view : views) {
            view.startPriceLoading();

        }

        viewCommands.afterApply(startPriceLoadingCommand);
    }

    public class StartPriceLoadingCommand extends ViewCommand<legal.screenshot.app.mvp.view.CameraView> {
        StartPriceLoadingCommand() {
            // The tag is priceLoading rather than the method name, and that shared tag is what
            // lets the end command replace this one.
            super("priceLoading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.CameraView mvpView) {
            mvpView.startPriceLoading();
        }
    }

    @Override
    public void endPriceLoading() {
        EndPriceLoadingCommand endPriceLoadingCommand = new EndPriceLoadingCommand();
        viewCommands.beforeApply(endPriceLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (legal.screenshot.app.mvp.view.CameraView view : views) {
            view.endPriceLoading();

        }

        viewCommands.afterApply(endPriceLoadingCommand);
    }

    public class EndPriceLoadingCommand extends ViewCommand<legal.screenshot.app.mvp.view.CameraView> {
        EndPriceLoadingCommand() {
            // Shares the priceLoading tag with StartPriceLoadingCommand, so whichever of the two
            // was issued last is the only one kept.
            super("priceLoading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.CameraView mvpView) {
            mvpView.endPriceLoading();
        }
    }

    @Override
    public void showProtocolDraft(long protocolDraftId) {
        // One-execution: if no view is attached, the move to the draft screen is held and
        // performed once on the next attach, not on every reattach.
        ShowProtocolDraftCommand showProtocolDraftCommand = new ShowProtocolDraftCommand(protocolDraftId);
        viewCommands.beforeApply(showProtocolDraftCommand);

        if (hasNotView()) {
            return;
        }

        for (legal.screenshot.app.mvp.view.CameraView view : views) {
            view.showProtocolDraft(protocolDraftId);

        }

        viewCommands.afterApply(showProtocolDraftCommand);
    }

    public class ShowProtocolDraftCommand extends ViewCommand<legal.screenshot.app.mvp.view.CameraView> {
        public final long protocolDraftId;

        ShowProtocolDraftCommand(long protocolDraftId) {
            super("showProtocolDraft", OneExecutionStateStrategy.class);
            this.protocolDraftId = protocolDraftId;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.CameraView mvpView) {
            mvpView.showProtocolDraft(protocolDraftId);
        }
    }

    @Override
    public void closeCamera() {
        // Like takePicture, stays queued only until a view has received it, so a view recreated
        // afterwards is not closed again.
        CloseCameraCommand closeCameraCommand = new CloseCameraCommand();
        viewCommands.beforeApply(closeCameraCommand);

        if (hasNotView()) {
            return;
        }

        for (legal.screenshot.app.mvp.view.CameraView view : views) {
            view.closeCamera();

        }

        viewCommands.afterApply(closeCameraCommand);
    }

    public class CloseCameraCommand extends ViewCommand<legal.screenshot.app.mvp.view.CameraView> {
        CloseCameraCommand() {
            super("closeCamera", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.CameraView mvpView) {
            mvpView.closeCamera();
        }
    }

    @Override
    public void showTimeSynchronizationError(String timeSynchronizationError) {
        // An earlier queued time synchronization error is replaced, so only the last message is
        // replayed; the string is stored exactly as passed, null included.
        ShowTimeSynchronizationErrorCommand showTimeSynchronizationErrorCommand = new ShowTimeSynchronizationErrorCommand(timeSynchronizationError);
        viewCommands.beforeApply(showTimeSynchronizationErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (legal.screenshot.app.mvp.view.CameraView view : views) {
            view.showTimeSynchronizationError(timeSynchronizationError);

        }

        viewCommands.afterApply(showTimeSynchronizationErrorCommand);
    }

    public class ShowTimeSynchronizationErrorCommand extends ViewCommand<legal.screenshot.app.mvp.view.CameraView> {
        /**
         * Stored under the name error; apply passes it back as the timeSynchronizationError
         * argument.
         */
        public final String error;

        ShowTimeSynchronizationErrorCommand(String error) {
            super("showTimeSynchronizationError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.CameraView mvpView) {
            mvpView.showTimeSynchronizationError(error);
        }
    }

    @Override
    public void startSessionExpirationTimer() {
        // Start and stop of the session timer are separate one-execution commands with different
        // tags, so neither removes the other; a start issued while no view is attached is still
        // delivered once when a view attaches.
        StartSessionExpirationTimerCommand startSessionExpirationTimerCommand = new StartSessionExpirationTimerCommand();
        viewCommands.beforeApply(startSessionExpirationTimerCommand);

        if (hasNotView()) {
            return;
        }

        for (legal.screenshot.app.mvp.view.CameraView view : views) {
            view.startSessionExpirationTimer();

        }

        viewCommands.afterApply(startSessionExpirationTimerCommand);
    }

    public class StartSessionExpirationTimerCommand extends ViewCommand<legal.screenshot.app.mvp.view.CameraView> {
        StartSessionExpirationTimerCommand() {
            super("startSessionExpirationTimer", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.CameraView mvpView) {
            mvpView.startSessionExpirationTimer();
        }
    }

    @Override
    public void stopSessionExpirationTimer() {
        // If both start and stop are issued while no view is attached, both stay queued, and the
        // new view runs them in that order, ending with the timer stopped.
        StopSessionExpirationTimerCommand stopSessionExpirationTimerCommand = new StopSessionExpirationTimerCommand();
        viewCommands.beforeApply(stopSessionExpirationTimerCommand);

        if (hasNotView()) {
            return;
        }

        for (legal.screenshot.app.mvp.view.CameraView view : views) {
            view.stopSessionExpirationTimer();

        }

        viewCommands.afterApply(stopSessionExpirationTimerCommand);
    }

    public class StopSessionExpirationTimerCommand extends ViewCommand<legal.screenshot.app.mvp.view.CameraView> {
        StopSessionExpirationTimerCommand() {
            super("stopSessionExpirationTimer", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.CameraView mvpView) {
            mvpView.stopSessionExpirationTimer();
        }
    }

    @Override
    public void startContentLoading() {
        // SingleStateStrategy clears the whole queue before adding this command, so pending
        // commands of every kind are dropped, including one-execution ones not yet delivered; for
        // example, a queue of showPrice and showImagesCount becomes just startContentLoading.
        StartContentLoadingCommand startContentLoadingCommand = new StartContentLoadingCommand();
        viewCommands.beforeApply(startContentLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (legal.screenshot.app.mvp.view.CameraView view : views) {
            view.startContentLoading();

        }

        viewCommands.afterApply(startContentLoadingCommand);
    }

    public class StartContentLoadingCommand extends ViewCommand<legal.screenshot.app.mvp.view.CameraView> {
        StartContentLoadingCommand() {
            // Uses the tag content, which endContentLoading shares, so the end command can find
            // and remove this one.
            super("content", SingleStateStrategy.class);
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.CameraView mvpView) {
            mvpView.startContentLoading();
        }
    }

    @Override
    public void endContentLoading() {
        // AddToEndSingleTagStrategy removes queued commands tagged content, so the start command
        // is dropped and only this one stays; after a start and an end, a reattached view replays
        // only endContentLoading.
        EndContentLoadingCommand endContentLoadingCommand = new EndContentLoadingCommand();
        viewCommands.beforeApply(endContentLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (legal.screenshot.app.mvp.view.CameraView view : views) {
            view.endContentLoading();

        }

        viewCommands.afterApply(endContentLoadingCommand);
    }

    public class EndContentLoadingCommand extends ViewCommand<legal.screenshot.app.mvp.view.CameraView> {
        EndContentLoadingCommand() {
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.CameraView mvpView) {
            mvpView.endContentLoading();
        }
    }

    @Override
    public void showContentLoadingError(String error) {
        // Replaces an earlier queued content loading error, so only the latest one is replayed;
        // unlike showErrorMessage, it stays in the queue after the views receive it.
        ShowContentLoadingErrorCommand showContentLoadingErrorCommand = new ShowContentLoadingErrorCommand(error);
        viewCommands.beforeApply(showContentLoadingErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (legal.screenshot.app.mvp.view.CameraView view : views) {
            view.showContentLoadingError(error);

        }

        viewCommands.afterApply(showContentLoadingErrorCommand);
    }

    public class ShowContentLoadingErrorCommand extends ViewCommand<legal.screenshot.app.mvp.view.CameraView> {
        public final String error;

        ShowContentLoadingErrorCommand(String error) {
            super("showContentLoadingError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.CameraView mvpView) {
            mvpView.showContentLoadingError(error);
        }
    }

    @Override
    public void showErrorMessage(String error) {
        // One-execution, so the message is shown once, either by the views attached now or by the
        // next view to attach, and is never replayed after that.
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(error);
        viewCommands.beforeApply(showErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (legal.screenshot.app.mvp.view.CameraView view : views) {
            view.showErrorMessage(error);

        }

        viewCommands.afterApply(showErrorMessageCommand);
    }

    public class ShowErrorMessageCommand extends ViewCommand<legal.screenshot.app.mvp.view.CameraView> {
        public final String error;

        ShowErrorMessageCommand(String error) {
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.CameraView mvpView) {
            mvpView.showErrorMessage(error);
        }
    }
}
