/*
 * Loads the dispute subjects for selection and passes the previously chosen id along so the view
 * can mark it. Both setters must run before the first view attach, which triggers the first load;
 * a retry click repeats that load.
 */
package legal.screenshot.app.mvp.presenter;

import java.util.List;

import legal.screenshot.app.data.entities.DisputeSubject;
import legal.screenshot.app.mvp.model.dispute_subjects.DisputeSubjectModel;
import legal.screenshot.app.mvp.presenter.base.BasePresenter;
import legal.screenshot.app.mvp.view.DisputeSubjectsView;

public class DisputeSubjectsPresenter extends BasePresenter<DisputeSubjectsView> {
    /**
     * May be null when nothing was chosen; it is passed to the view unchanged.
     */
    private Integer chosenDisputeSubjectId;
    private DisputeSubjectModel disputeSubjectModel;

    public void setDisputeSubjectModel(DisputeSubjectModel disputeSubjectModel) {
        this.disputeSubjectModel = disputeSubjectModel;
    }

    public void setChosenDisputeSubjectId(Integer chosenDisputeSubjectId) {
        this.chosenDisputeSubjectId = chosenDisputeSubjectId;
    }

    public void onRepeatLoadingButtonClick() {
        loadDisputeSubjects();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        loadDisputeSubjects();
    }

    private void loadDisputeSubjects() {
        getViewState().startContentLoading();

        DisputeSubjectModel.DisputeSubjectsGettingCallback callback = new DisputeSubjectModel.DisputeSubjectsGettingCallback() {
            @Override
            public void onSuccess(List<DisputeSubject> disputeSubjects) {
                getViewState().endContentLoading();
                getViewState().showDisputeSubjects(disputeSubjects, chosenDisputeSubjectId);
            }

            @Override
            public void onError(String errorMessage) {
                // The error replaces the loading state, and the retry button calls
                // loadDisputeSubjects again.
                getViewState().showContentLoadingError(errorMessage);
            }
        };
        this.disputeSubjectModel.getDisputeSubjects(callback);
    }
}
