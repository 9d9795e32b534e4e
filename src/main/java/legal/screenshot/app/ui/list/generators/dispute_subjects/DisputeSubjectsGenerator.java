/*
 * Turns dispute subjects into rows for a picker list. Each subject is wrapped with a flag that is
 * true when its id equals the chosen id.
 */
package legal.screenshot.app.ui.list.generators.dispute_subjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import legal.screenshot.app.data.entities.DisputeSubject;
import legal.screenshot.app.ui.entities.dispute_subjects.DisputeSubjectData;

public class DisputeSubjectsGenerator {
    public List<DisputeSubjectData> generateList(List<DisputeSubject> disputeSubjects, Integer chosenDisputeSubjectId) {
        // A null list gives an empty list, not null. A null chosen id matches only a subject whose
        // id is also null, because Objects.equals treats two nulls as equal.
        if (disputeSubjects == null) {
            return new ArrayList<>();
        }

        List<DisputeSubjectData> result = new ArrayList<>();

        for (DisputeSubject disputeSubject : disputeSubjects) {
            boolean isChosen = Objects.equals(chosenDisputeSubjectId, disputeSubject.getId());
            result.add(new DisputeSubjectData(disputeSubject, isChosen));
        }

        return result;
    }
}
