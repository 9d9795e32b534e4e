/*
 * Pairs a dispute subject with a flag saying whether it is the chosen one. DisputeSubjectsFragment
 * gets a list of these from its generator and passes it to the adapter.
 */
package legal.screenshot.app.ui.entities.dispute_subjects;

import legal.screenshot.app.data.entities.DisputeSubject;

public class DisputeSubjectData {

    private DisputeSubject subject;
    private boolean isChosen;

    public DisputeSubjectData(
            DisputeSubject subject,
            boolean isChosen
    ) {
        this.subject = subject;
        this.isChosen = isChosen;
    }

    public DisputeSubject getSubject() {
        return subject;
    }

    public boolean isChosen() {
        return isChosen;
    }
}
