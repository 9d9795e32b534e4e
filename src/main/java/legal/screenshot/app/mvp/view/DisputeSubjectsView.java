/*
 * Declares the dispute-subject screen, which adds one call to the list view: showing the subjects
 * together with the chosen subject id.
 */
package legal.screenshot.app.mvp.view;

import java.util.List;

import legal.screenshot.app.data.entities.DisputeSubject;
import legal.screenshot.app.mvp.view.base.ListView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface DisputeSubjectsView extends ListView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showDisputeSubjects(List<DisputeSubject> disputeSubjects, Integer chosenDisputeSubjectId);
}
