/*
 * Records and forwards every AllProtocolsView call, so views that attach later still get the
 * commands they need. Each interface method wraps its arguments in a nested ViewCommand and lets
 * the command queue apply that command's strategy in beforeApply. It then calls the same method on
 * every attached view and finally calls afterApply. With no view attached, the method returns
 * right after beforeApply, leaving the command queued to be replayed through its apply method. The
 * tag and strategy passed to each command's super constructor decide which queued commands
 * survive.
 */
package legal.screenshot.app.mvp.view;

import java.util.List;

import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.data.entities.ProtocolCreationLimitations;
import legal.screenshot.app.data.entities.VideoLimitations;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

/**
 * views (the attached views) and viewCommands (the replay queue) are both inherited from
 * MvpViewState.
 */
public class AllProtocolsView$$State extends MvpViewState<AllProtocolsView> implements AllProtocolsView {

  /**
   * One-shot command. OneExecutionStateStrategy keeps it queued only until it has been applied
   * once, so reattaching a view does not repeat this request.
   */
  public class ShowImageCaptureMethodSelectionCommand
      extends ViewCommand<AllProtocolsView> {
    ShowImageCaptureMethodSelectionCommand() {
      super("showImageCaptureMethodSelection", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AllProtocolsView mvpView) {
      mvpView.showImageCaptureMethodSelection();
    }
  }

  @Override
  public void showImageCaptureMethodSelection() {
    ShowImageCaptureMethodSelectionCommand command = new ShowImageCaptureMethodSelectionCommand();
    // The command is queued first. If no view is attached, the early return below skips
    // afterApply, so the command stays queued and runs when a view next attaches.
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    // Each attached view is called directly here; the command's apply method is used only for
    // replay.
    for (AllProtocolsView mView : views) {
      mView.showImageCaptureMethodSelection();
    }
    // Under the one-shot strategy, this is where the command leaves the queue, after every
    // attached view has run it.
    viewCommands.afterApply(command);
  }

  /**
   * Final fields capture the draft id at call time, so a delayed replay opens the same draft that
   * was requested.
   */
  public class LaunchScreenshotMakerCommand
      extends ViewCommand<AllProtocolsView> {
    public final long protocolDraftId;

    LaunchScreenshotMakerCommand(long protocolDraftId) {
      super("launchScreenshotMaker", OneExecutionStateStrategy.class);
      this.protocolDraftId = protocolDraftId;
    }

    @Override
    public void apply(AllProtocolsView mvpView) {
      mvpView.launchScreenshotMaker(protocolDraftId);
    }
  }

  @Override
  public void launchScreenshotMaker(long protocolDraftId) {
    LaunchScreenshotMakerCommand command = new LaunchScreenshotMakerCommand(protocolDraftId);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (AllProtocolsView mView : views) {
      mView.launchScreenshotMaker(protocolDraftId);
    }
    viewCommands.afterApply(command);
  }

  /**
   * Same one-shot pattern as the screenshot command, keyed by the draft id.
   */
  public class LaunchCameraCommand
      extends ViewCommand<AllProtocolsView> {
    public final long protocolDraftId;

    LaunchCameraCommand(long protocolDraftId) {
      super("launchCamera", OneExecutionStateStrategy.class);
      this.protocolDraftId = protocolDraftId;
    }

    @Override
    public void apply(AllProtocolsView mvpView) {
      mvpView.launchCamera(protocolDraftId);
    }
  }

  @Override
  public void launchCamera(long protocolDraftId) {
    LaunchCameraCommand command = new LaunchCameraCommand(protocolDraftId);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (AllProtocolsView mView : views) {
      mView.launchCamera(protocolDraftId);
    }
    viewCommands.afterApply(command);
  }

  /**
   * Holds both arguments, so a queued video launch replays with the same draft id and the same
   * limitations object.
   */
  public class LaunchVideoCameraCommand
      extends ViewCommand<AllProtocolsView> {
    public final long protocolDraftId;

    public final VideoLimitations limitations;

    LaunchVideoCameraCommand(long protocolDraftId, VideoLimitations limitations) {
      super("launchVideoCamera", OneExecutionStateStrategy.class);
      this.protocolDraftId = protocolDraftId;
      this.limitations = limitations;
    }

    @Override
    public void apply(AllProtocolsView mvpView) {
      mvpView.launchVideoCamera(protocolDraftId, limitations);
    }
  }

  @Override
  public void launchVideoCamera(long protocolDraftId, VideoLimitations limitations) {
    LaunchVideoCameraCommand command = new LaunchVideoCameraCommand(protocolDraftId, limitations);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (AllProtocolsView mView : views) {
      mView.launchVideoCamera(protocolDraftId, limitations);
    }
    viewCommands.afterApply(command);
  }

  /**
   * startContentUpdating and endContentUpdating both pass the tag contentUpdating and both use
   * AddToEndSingleStrategy. Under that strategy, an earlier queued command of the same kind is
   * dropped before the new one is added.
   */
  public class StartContentUpdatingCommand
      extends ViewCommand<AllProtocolsView> {
    StartContentUpdatingCommand() {
      super("contentUpdating", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(AllProtocolsView mvpView) {
      mvpView.startContentUpdating();
    }
  }

  @Override
  public void startContentUpdating() {
    StartContentUpdatingCommand command = new StartContentUpdatingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (AllProtocolsView mView : views) {
      mView.startContentUpdating();
    }
    viewCommands.afterApply(command);
  }

  /**
   * Sticky like its start counterpart, so a reattached view replays the latest end of updating.
   */
  public class EndContentUpdatingCommand
      extends ViewCommand<AllProtocolsView> {
    EndContentUpdatingCommand() {
      super("contentUpdating", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(AllProtocolsView mvpView) {
      mvpView.endContentUpdating();
    }
  }

  @Override
  public void endContentUpdating() {
    EndContentUpdatingCommand command = new EndContentUpdatingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (AllProtocolsView mView : views) {
      mView.endContentUpdating();
    }
    viewCommands.afterApply(command);
  }

  /**
   * One-shot navigation to a protocol's details. It takes an int protocol id, while the launch
   * commands take a long draft id.
   */
  public class ShowProtocolDetailInfoCommand
      extends ViewCommand<AllProtocolsView> {
    public final int protocolId;

    ShowProtocolDetailInfoCommand(int protocolId) {
      super("showProtocolDetailInfo", OneExecutionStateStrategy.class);
      this.protocolId = protocolId;
    }

    @Override
    public void apply(AllProtocolsView mvpView) {
      mvpView.showProtocolDetailInfo(protocolId);
    }
  }

  @Override
  public void showProtocolDetailInfo(int protocolId) {
    ShowProtocolDetailInfoCommand command = new ShowProtocolDetailInfoCommand(protocolId);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (AllProtocolsView mView : views) {
      mView.showProtocolDetailInfo(protocolId);
    }
    viewCommands.afterApply(command);
  }

  /**
   * Only the most recent pair of lists stays queued, so a reattached view sees the latest
   * protocols rather than every earlier load. The list references are stored as given, so changes
   * made to those lists later are visible on replay.
   */
  public class ShowProtocolsCommand
      extends ViewCommand<AllProtocolsView> {
    public final List<Protocol> unpaidList;

    public final List<Protocol> paidList;

    ShowProtocolsCommand(List<Protocol> unpaidList, List<Protocol> paidList) {
      super("showProtocols", AddToEndSingleStrategy.class);
      this.unpaidList = unpaidList;
      this.paidList = paidList;
    }

    @Override
    public void apply(AllProtocolsView mvpView) {
      mvpView.showProtocols(unpaidList, paidList);
    }
  }

  @Override
  public void showProtocols(List<Protocol> unpaidProtocols, List<Protocol> paidProtocols) {
    ShowProtocolsCommand command = new ShowProtocolsCommand(unpaidProtocols, paidProtocols);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (AllProtocolsView mView : views) {
      mView.showProtocols(unpaidProtocols, paidProtocols);
    }
    viewCommands.afterApply(command);
  }

  /**
   * This command and a queued showProtocols command can both sit in the queue at once, since each
   * replaces only its own earlier entry.
   */
  public class ShowProtocolsLoadingErrorCommand
      extends ViewCommand<AllProtocolsView> {
    public final String error;

    ShowProtocolsLoadingErrorCommand(String error) {
      super("showProtocolsLoadingError", AddToEndSingleStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(AllProtocolsView mvpView) {
      mvpView.showProtocolsLoadingError(error);
    }
  }

  @Override
  public void showProtocolsLoadingError(String error) {
    ShowProtocolsLoadingErrorCommand command = new ShowProtocolsLoadingErrorCommand(error);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (AllProtocolsView mView : views) {
      mView.showProtocolsLoadingError(error);
    }
    viewCommands.afterApply(command);
  }

  /**
   * One-shot, so the limitations message appears once and is not shown again when a view
   * reattaches.
   */
  public class ShowProtocolCreationLimitationsCommand
      extends ViewCommand<AllProtocolsView> {
    public final ProtocolCreationLimitations limitations;

    ShowProtocolCreationLimitationsCommand(ProtocolCreationLimitations limitations) {
      super("showProtocolCreationLimitations", OneExecutionStateStrategy.class);
      this.limitations = limitations;
    }

    @Override
    public void apply(AllProtocolsView mvpView) {
      mvpView.showProtocolCreationLimitations(limitations);
    }
  }

  @Override
  public void showProtocolCreationLimitations(ProtocolCreationLimitations limitations) {
    ShowProtocolCreationLimitationsCommand command =
        new ShowProtocolCreationLimitationsCommand(limitations);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (AllProtocolsView mView : views) {
      mView.showProtocolCreationLimitations(limitations);
    }
    viewCommands.afterApply(command);
  }

  /**
   * Same one-shot handling as the creation limitations command, carrying the video limitations
   * object.
   */
  public class ShowVideoLimitationsCommand
      extends ViewCommand<AllProtocolsView> {
    public final VideoLimitations limitations;

    ShowVideoLimitationsCommand(VideoLimitations limitations) {
      super("showVideoLimitations", OneExecutionStateStrategy.class);
      this.limitations = limitations;
    }

    @Override
    public void apply(AllProtocolsView mvpView) {
      mvpView.showVideoLimitations(limitations);
    }
  }

  @Override
  public void showVideoLimitations(VideoLimitations limitations) {
    ShowVideoLimitationsCommand command = new ShowVideoLimitationsCommand(limitations);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (AllProtocolsView mView : views) {
      mView.showVideoLimitations(limitations);
    }
    viewCommands.afterApply(command);
  }

  /**
   * One-shot preview request for a draft, dropped from the queue once applied.
   */
  public class ShowVideoPreviewCommand
      extends ViewCommand<AllProtocolsView> {
    public final long protocolDraftId;

    ShowVideoPreviewCommand(long protocolDraftId) {
      super("showVideoPreview", OneExecutionStateStrategy.class);
      this.protocolDraftId = protocolDraftId;
    }

    @Override
    public void apply(AllProtocolsView mvpView) {
      mvpView.showVideoPreview(protocolDraftId);
    }
  }

  @Override
  public void showVideoPreview(long protocolDraftId) {
    ShowVideoPreviewCommand command = new ShowVideoPreviewCommand(protocolDraftId);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (AllProtocolsView mView : views) {
      mView.showVideoPreview(protocolDraftId);
    }
    viewCommands.afterApply(command);
  }

  /**
   * Sticky error: the most recent synchronization error message is replayed to any view that
   * attaches later.
   */
  public class ShowTimeSynchronizationErrorCommand
      extends ViewCommand<AllProtocolsView> {
    public final String error;

    ShowTimeSynchronizationErrorCommand(String error) {
      super("showTimeSynchronizationError", AddToEndSingleStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(AllProtocolsView mvpView) {
      mvpView.showTimeSynchronizationError(error);
    }
  }

  @Override
  public void showTimeSynchronizationError(String message) {
    ShowTimeSynchronizationErrorCommand command = new ShowTimeSynchronizationErrorCommand(message);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (AllProtocolsView mView : views) {
      mView.showTimeSynchronizationError(message);
    }
    viewCommands.afterApply(command);
  }

  /**
   * SingleStateStrategy clears the whole queue before adding this command. Starting a load
   * therefore discards every earlier sticky state, such as shown protocols or errors, and a
   * reattached view replays from the start of loading.
   */
  public class StartContentLoadingCommand
      extends ViewCommand<AllProtocolsView> {
    StartContentLoadingCommand() {
      // The tag content is shared with EndContentLoadingCommand, which relies on it to remove this
      // command.
      super("content", SingleStateStrategy.class);
    }

    @Override
    public void apply(AllProtocolsView mvpView) {
      mvpView.startContentLoading();
    }
  }

  /**
   * startContentLoading, endContentLoading, showContentLoadingError and showErrorMessage are not
   * declared in AllProtocolsView itself. They are implemented here because the interface inherits
   * them through BaseView.
   */
  @Override
  public void startContentLoading() {
    StartContentLoadingCommand command = new StartContentLoadingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (AllProtocolsView mView : views) {
      mView.startContentLoading();
    }
    viewCommands.afterApply(command);
  }

  /**
   * AddToEndSingleTagStrategy removes queued commands tagged content, including
   * StartContentLoadingCommand, and then appends this one. Example: start gives [start];
   * showProtocols during the load gives [start, showProtocols]; end gives [showProtocols, end]. A
   * reattached view then gets the lists and the end of loading, without replaying the start.
   */
  public class EndContentLoadingCommand
      extends ViewCommand<AllProtocolsView> {
    EndContentLoadingCommand() {
      super("content", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(AllProtocolsView mvpView) {
      mvpView.endContentLoading();
    }
  }

  @Override
  public void endContentLoading() {
    EndContentLoadingCommand command = new EndContentLoadingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (AllProtocolsView mView : views) {
      mView.endContentLoading();
    }
    viewCommands.afterApply(command);
  }

  /**
   * Sticky loading error, replaced by a newer one or cleared by the next startContentLoading.
   */
  public class ShowContentLoadingErrorCommand
      extends ViewCommand<AllProtocolsView> {
    public final String error;

    ShowContentLoadingErrorCommand(String error) {
      super("showContentLoadingError", AddToEndSingleStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(AllProtocolsView mvpView) {
      mvpView.showContentLoadingError(error);
    }
  }

  @Override
  public void showContentLoadingError(String error) {
    ShowContentLoadingErrorCommand command = new ShowContentLoadingErrorCommand(error);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (AllProtocolsView mView : views) {
      mView.showContentLoadingError(error);
    }
    viewCommands.afterApply(command);
  }

  /**
   * One-shot error message, shown to the views attached at call time, or to the next one to
   * attach, and then dropped.
   */
  public class ShowErrorMessageCommand
      extends ViewCommand<AllProtocolsView> {
    public final String error;

    ShowErrorMessageCommand(String error) {
      super("showErrorMessage", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(AllProtocolsView mvpView) {
      mvpView.showErrorMessage(error);
    }
  }

  /**
   * Unlike showContentLoadingError, this error is not kept for later reattachments.
   */
  @Override
  public void showErrorMessage(String error) {
    ShowErrorMessageCommand command = new ShowErrorMessageCommand(error);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (AllProtocolsView mView : views) {
      mView.showErrorMessage(error);
    }
    viewCommands.afterApply(command);
  }
}
