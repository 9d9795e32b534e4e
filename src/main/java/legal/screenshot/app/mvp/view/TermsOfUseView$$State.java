/*
 * Records every TermsOfUseView call as a Moxy view command and forwards it to each attached view,
 * so that a view attaching later, for example after recreation, can be brought to the current
 * state by replaying the saved commands. Each public method builds the matching inner command and
 * hands it to viewCommands.beforeApply so the command's strategy can update the saved queue. It
 * then calls the same method on every view in views and finally calls afterApply. Each command's
 * tag and strategy copy the @StateStrategyType annotation on the interface method it mirrors.
 */
package legal.screenshot.app.mvp.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class TermsOfUseView$$State extends MvpViewState<TermsOfUseView>
        implements TermsOfUseView{

    @Override
    public void startContentLoading() {
        StartContentLoadingCommand startContentLoadingCommand = new StartContentLoadingCommand();
        // beforeApply runs before the attached-view check, so the saved queue reflects this call
        // even when nothing is on screen yet.
        viewCommands.beforeApply(startContentLoadingCommand);

        // With no view attached the method returns here, so afterApply is skipped and the command
        // only waits in the queue to be replayed when a view attaches.
        if (hasNotView()) return;

        for (TermsOfUseView impl:views) {
            impl.startContentLoading();
        }

        // afterApply gives the strategy its chance to drop commands that have already run, which
        // is how one-shot commands leave the queue.
        viewCommands.afterApply(startContentLoadingCommand);
    }

    @Override
    public void endContentLoading() {
        EndContentLoadingCommand endContentLoadingCommand = new EndContentLoadingCommand();
        viewCommands.beforeApply(endContentLoadingCommand);

        if (hasNotView()) return;

        for (TermsOfUseView impl:views) {
            impl.endContentLoading();
        }

        viewCommands.afterApply(endContentLoadingCommand);
    }

    @Override
    public void showContentLoadingError(String message) {
        ShowContentLoadingErrorCommand showContentLoadingErrorCommand = new ShowContentLoadingErrorCommand(message);
        viewCommands.beforeApply(showContentLoadingErrorCommand);

        if (hasNotView()) return;

        for (TermsOfUseView impl:views) {
            impl.showContentLoadingError(message);
        }

        viewCommands.afterApply(showContentLoadingErrorCommand);
    }

    @Override
    public void showErrorMessage(String error) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(error);
        viewCommands.beforeApply(showErrorMessageCommand);

        // A one-shot error raised while no view is attached stays queued and is shown once on the
        // next attach, then removed.
        if (hasNotView()) return;

        for (TermsOfUseView impl:views) {
            impl.showErrorMessage(error);
        }

        viewCommands.afterApply(showErrorMessageCommand);
    }

    @Override
    public void showUserCanContinueState() {
        ShowUserCanContinueStateCommand showUserCanContinueStateCommand = new ShowUserCanContinueStateCommand();
        viewCommands.beforeApply(showUserCanContinueStateCommand);

        if (hasNotView()) return;

        for (TermsOfUseView impl:views) {
            impl.showUserCanContinueState();
        }

        viewCommands.afterApply(showUserCanContinueStateCommand);
    }

    @Override
    public void showProhibitionStateToContinue() {
        ShowProhibitionStateToContinueCommand showProhibitionStateToContinueCommand = new ShowProhibitionStateToContinueCommand();
        viewCommands.beforeApply(showProhibitionStateToContinueCommand);

        if (hasNotView()) return;

        for (TermsOfUseView impl:views) {
            impl.showProhibitionStateToContinue();
        }

        viewCommands.afterApply(showProhibitionStateToContinueCommand);
    }

    @Override
    public void showMainScreen() {
        ShowMainScreenCommand showMainScreenCommand = new ShowMainScreenCommand();
        viewCommands.beforeApply(showMainScreenCommand);

        if (hasNotView()) return;

        for (TermsOfUseView impl:views) {
            impl.showMainScreen();
        }

        viewCommands.afterApply(showMainScreenCommand);
    }

    public class StartContentLoadingCommand extends ViewCommand<TermsOfUseView> {

        StartContentLoadingCommand() {
            // SingleStateStrategy clears every saved command before adding this one, so a queue of
            // [endContentLoading, showUserCanContinueState] becomes just [startContentLoading],
            // and a newly attached view sees only the loading state.
            super("content", SingleStateStrategy.class);
        }

        @Override
        public void apply(TermsOfUseView value) {
            value.startContentLoading();
        }
    }

    public class EndContentLoadingCommand extends ViewCommand<TermsOfUseView> {

        EndContentLoadingCommand() {
            // AddToEndSingleTagStrategy removes every saved command tagged "content", which
            // includes the start command, and then appends this one, so [startContentLoading]
            // becomes [endContentLoading] rather than replaying both.
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(TermsOfUseView value) {
            value.endContentLoading();
        }
    }

    public class ShowContentLoadingErrorCommand extends ViewCommand<TermsOfUseView> {

        public final String message;

        ShowContentLoadingErrorCommand(String message) {
            // AddToEndSingleStrategy drops any earlier command of this class before appending, so
            // only the most recent loading error message is replayed.
            super("showContentLoadingError", AddToEndSingleStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(TermsOfUseView value) {
            value.showContentLoadingError(message);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<TermsOfUseView> {


        public final String error;

        ShowErrorMessageCommand(String error) {
            // OneExecutionStateStrategy keeps the command only until it has run once, so a
            // recreated view does not show the same error again.
            super("showErrorMessage", OneExecutionStateStrategy.class);

            this.error = error;
        }

        @Override
        public void apply(TermsOfUseView value) {
            value.showErrorMessage(error);
        }
    }

    public class ShowUserCanContinueStateCommand extends ViewCommand<TermsOfUseView> {

        ShowUserCanContinueStateCommand() {
            // Shares the "ContinueState" tag with the prohibition command, so each call removes
            // whichever of the two was saved before; after continue then prohibition, only the
            // prohibition is replayed.
            super("ContinueState", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(TermsOfUseView value) {
            value.showUserCanContinueState();
        }
    }

    public class ShowProhibitionStateToContinueCommand extends ViewCommand<TermsOfUseView> {

        ShowProhibitionStateToContinueCommand() {
            super("ContinueState", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(TermsOfUseView value) {
            value.showProhibitionStateToContinue();
        }
    }

    public class ShowMainScreenCommand extends ViewCommand<TermsOfUseView> {


        ShowMainScreenCommand() {
            // Run once and then dropped, so a view recreated after navigating does not navigate to
            // the main screen a second time.
            super("showMainScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TermsOfUseView value) {
            value.showMainScreen();
        }
    }
}
