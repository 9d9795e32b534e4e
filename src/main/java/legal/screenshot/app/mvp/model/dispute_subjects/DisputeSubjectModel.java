/*
 * Interface for loading dispute subjects asynchronously; the callback receives either the list of
 * subjects or an error message.
 */
package legal.screenshot.app.mvp.model.dispute_subjects;

import java.util.List;

import legal.screenshot.app.data.entities.DisputeSubject;
import legal.screenshot.app.mvp.model.base.BaseCallback;

public interface DisputeSubjectModel {
    void getDisputeSubjects(DisputeSubjectsGettingCallback callback);

    interface DisputeSubjectsGettingCallback extends BaseCallback<List<DisputeSubject>> {}
}
