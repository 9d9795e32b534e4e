/*
 * Queues and forwards the calls made on the dispute-subject list screen, following the same Moxy
 * pattern as the other view states. Each method creates a command, lets its strategy edit
 * viewCommands, calls every attached view and then calls afterApply, returning early when no view
 * is attached. The subject list and the chosen id stay in the queue as the last shown state. The
 * content loading commands and the error calls decide what else is replayed to a view that
 * attaches later.
 */
package legal.screenshot.app.mvp.view;

import java.util.List;

import legal.screenshot.app.data.entities.DisputeSubject;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class DisputeSubjectsView$$State extends MvpViewState<legal.screenshot.app.mvp.view.DisputeSubjectsView> implements legal.screenshot.app.mvp.view.DisputeSubjectsView {


    @Override
    public void showDisputeSubjects(List<DisputeSubject> list, Integer chosenDisputeSubjectId) {
        // The command holds the same list object the presenter passed, not a copy, along with the
        // boxed chosen id; a null id is kept as null.
        ShowDisputeSubjectsCommand showDisputeSubjectsCommand = new ShowDisputeSubjectsCommand(list, chosenDisputeSubjectId);
        viewCommands.beforeApply(showDisputeSubjectsCommand);

        if (hasNotView()) {
            return;
        }

        for (legal.screenshot.app.mvp.view.DisputeSubjectsView view : views) {
            view.showDisputeSubjects(list, chosenDisputeSubjectId);

        }

        viewCommands.afterApply(showDisputeSubjectsCommand);
    }

    public class ShowDisputeSubjectsCommand extends ViewCommand<legal.screenshot.app.mvp.view.DisputeSubjectsView> {
        public final List<DisputeSubject> list;
        public final Integer chosenDisputeSubjectId;

        ShowDisputeSubjectsCommand(List<DisputeSubject> list, Integer chosenDisputeSubjectId) {
            // An earlier queued showDisputeSubjects is removed first, so only the most recent list
            // and selection are replayed.
            super("showDisputeSubjects", AddToEndSingleStrategy.class);
            this.list = list;
            this.chosenDisputeSubjectId = chosenDisputeSubjectId;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.DisputeSubjectsView mvpView) {
            mvpView.showDisputeSubjects(list, chosenDisputeSubjectId);
        }
    }

    @Override
    public void startContentLoading() {
        // Because SingleStateStrategy clears the whole queue, a view that reattaches after this
        // call no longer receives the previously shown subject list until showDisputeSubjects is
        // called again.
        StartContentLoadingCommand startContentLoadingCommand = new StartContentLoadingCommand();
        viewCommands.beforeApply(startContentLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (legal.screenshot.app.mvp.view.DisputeSubjectsView view : views) {
            view.startContentLoading();

        }

        viewCommands.afterApply(startContentLoadingCommand);
    }

    public class StartContentLoadingCommand extends ViewCommand<legal.screenshot.app.mvp.view.DisputeSubjectsView> {
        StartContentLoadingCommand() {
            super("content", SingleStateStrategy.class);
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.DisputeSubjectsView mvpView) {
            mvpView.startContentLoading();
        }
    }

    @Override
    public void endContentLoading() {
        EndContentLoadingCommand endContentLoadingCommand = new EndContentLoadingCommand();
        // Removes the queued start command by its content tag; for example, a queue of start
        // followed by showDisputeSubjects becomes showDisputeSubjects followed by
        // endContentLoading, and a new view replays them in that order.
        viewCommands.beforeApply(endContentLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (legal.screenshot.app.mvp.view.DisputeSubjectsView view : views) {
            view.endContentLoading();

        }

        viewCommands.afterApply(endContentLoadingCommand);
    }

    public class EndContentLoadingCommand extends ViewCommand<legal.screenshot.app.mvp.view.DisputeSubjectsView> {
        EndContentLoadingCommand() {
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.DisputeSubjectsView mvpView) {
            mvpView.endContentLoading();
        }
    }

    @Override
    public void showContentLoadingError(String error) {
        ShowContentLoadingErrorCommand showContentLoadingErrorCommand = new ShowContentLoadingErrorCommand(error);
        // Only the latest loading error is kept in the queue, and it stays there after delivery.
        viewCommands.beforeApply(showContentLoadingErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (legal.screenshot.app.mvp.view.DisputeSubjectsView view : views) {
            view.showContentLoadingError(error);

        }

        viewCommands.afterApply(showContentLoadingErrorCommand);
    }

    public class ShowContentLoadingErrorCommand extends ViewCommand<legal.screenshot.app.mvp.view.DisputeSubjectsView> {
        public final String error;

        ShowContentLoadingErrorCommand(String error) {
            super("showContentLoadingError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.DisputeSubjectsView mvpView) {
            mvpView.showContentLoadingError(error);
        }
    }

    @Override
    public void showErrorMessage(String error) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(error);
        // Shown once and then removed from the queue in afterApply; if no view is attached, it
        // waits for the next view to attach.
        viewCommands.beforeApply(showErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (legal.screenshot.app.mvp.view.DisputeSubjectsView view : views) {
            view.showErrorMessage(error);

        }

        viewCommands.afterApply(showErrorMessageCommand);
    }

    public class ShowErrorMessageCommand extends ViewCommand<legal.screenshot.app.mvp.view.DisputeSubjectsView> {
        public final String error;

        ShowErrorMessageCommand(String error) {
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.DisputeSubjectsView mvpView) {
            mvpView.showErrorMessage(error);
        }
    }
}
