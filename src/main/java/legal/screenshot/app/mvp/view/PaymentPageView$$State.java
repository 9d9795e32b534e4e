/*
 * Queues and forwards payment-page calls to the attached views as Moxy commands. Each method
 * records its command in viewCommands through beforeApply and returns early if no view is
 * attached; otherwise it calls every view and then afterApply. Both the payment page url and the
 * start of content loading use SingleStateStrategy, so each of them wipes every earlier queued
 * command, and a view that attaches later replays from that point on.
 */
package legal.screenshot.app.mvp.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class PaymentPageView$$State extends MvpViewState<legal.screenshot.app.mvp.view.PaymentPageView> implements legal.screenshot.app.mvp.view.PaymentPageView {


    @Override
    public void showPaymentPage(String paymentPageUrl) {
        // Clears the queue and keeps only this url, so a view attaching later opens just the
        // latest payment page; for example, after startContentLoading, endContentLoading and
        // showPaymentPage, the queue holds only showPaymentPage.
        ShowPaymentPageCommand showPaymentPageCommand = new ShowPaymentPageCommand(paymentPageUrl);
        viewCommands.beforeApply(showPaymentPageCommand);

        if (hasNotView()) {
            return;
        }

        for (legal.screenshot.app.mvp.view.PaymentPageView view : views) {
            view.showPaymentPage(paymentPageUrl);

        }

        viewCommands.afterApply(showPaymentPageCommand);
    }

    public class ShowPaymentPageCommand extends ViewCommand<legal.screenshot.app.mvp.view.PaymentPageView> {
        public final String paymentPageUrl;

        ShowPaymentPageCommand(String paymentPageUrl) {
            super("showPaymentPage", SingleStateStrategy.class);
            this.paymentPageUrl = paymentPageUrl;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.PaymentPageView mvpView) {
            mvpView.showPaymentPage(paymentPageUrl);
        }
    }

    @Override
    public void startContentLoading() {
        // Also uses SingleStateStrategy, so starting a load drops a queued payment page url; its
        // tag content lets endContentLoading remove it afterwards.
        StartContentLoadingCommand startContentLoadingCommand = new StartContentLoadingCommand();
        viewCommands.beforeApply(startContentLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (legal.screenshot.app.mvp.view.PaymentPageView view : views) {
            view.startContentLoading();

        }

        viewCommands.afterApply(startContentLoadingCommand);
    }

    public class StartContentLoadingCommand extends ViewCommand<legal.screenshot.app.mvp.view.PaymentPageView> {
        StartContentLoadingCommand() {
            super("content", SingleStateStrategy.class);
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.PaymentPageView mvpView) {
            mvpView.startContentLoading();
        }
    }

    @Override
    public void endContentLoading() {
        // Replaces the start command by its shared tag, so a view attaching after loading ends
        // does not replay startContentLoading.
        EndContentLoadingCommand endContentLoadingCommand = new EndContentLoadingCommand();
        viewCommands.beforeApply(endContentLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (legal.screenshot.app.mvp.view.PaymentPageView view : views) {
            view.endContentLoading();

        }

        viewCommands.afterApply(endContentLoadingCommand);
    }

    public class EndContentLoadingCommand extends ViewCommand<legal.screenshot.app.mvp.view.PaymentPageView> {
        EndContentLoadingCommand() {
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.PaymentPageView mvpView) {
            mvpView.endContentLoading();
        }
    }

    @Override
    public void showContentLoadingError(String error) {
        ShowContentLoadingErrorCommand showContentLoadingErrorCommand = new ShowContentLoadingErrorCommand(error);
        viewCommands.beforeApply(showContentLoadingErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (legal.screenshot.app.mvp.view.PaymentPageView view : views) {
            view.showContentLoadingError(error);

        }

        viewCommands.afterApply(showContentLoadingErrorCommand);
    }

    public class ShowContentLoadingErrorCommand extends ViewCommand<legal.screenshot.app.mvp.view.PaymentPageView> {
        public final String error;

        ShowContentLoadingErrorCommand(String error) {
            super("showContentLoadingError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.PaymentPageView mvpView) {
            mvpView.showContentLoadingError(error);
        }
    }

    @Override
    public void showErrorMessage(String error) {
        // One-execution: delivered once and then dropped from the queue.
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(error);
        viewCommands.beforeApply(showErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (legal.screenshot.app.mvp.view.PaymentPageView view : views) {
            view.showErrorMessage(error);

        }

        viewCommands.afterApply(showErrorMessageCommand);
    }

    public class ShowErrorMessageCommand extends ViewCommand<legal.screenshot.app.mvp.view.PaymentPageView> {
        public final String error;

        ShowErrorMessageCommand(String error) {
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.PaymentPageView mvpView) {
            mvpView.showErrorMessage(error);
        }
    }
}
