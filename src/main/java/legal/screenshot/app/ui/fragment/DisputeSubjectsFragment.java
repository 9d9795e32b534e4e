/*
 * Shows a list of dispute subjects and returns the tapped one to the calling activity. The
 * presenter is created with the id passed under DISPUTE_SUBJECT_ID, if any. showDisputeSubjects
 * receives the subjects and that chosen id, turns them into row data, and hands the rows to the
 * adapter. Tapping a row sets an OK result carrying the subject's id and name, then finishes the
 * activity. A loading failure shows a message whose action asks the presenter to load again.
 */
package legal.screenshot.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import legal.screenshot.app.R;
import legal.screenshot.app.data.entities.DisputeSubject;
import legal.screenshot.app.mvp.model.dispute_subjects.DisputeSubjectModelProd;
import legal.screenshot.app.mvp.presenter.DisputeSubjectsPresenter;
import legal.screenshot.app.mvp.view.DisputeSubjectsView;
import legal.screenshot.app.ui.entities.dispute_subjects.DisputeSubjectData;
import legal.screenshot.app.ui.fragment.base_with_appbar.BaseListFragmentWithAppBar;
import legal.screenshot.app.ui.list.adapter.DisputeSubjectsAdapter;
import legal.screenshot.app.ui.list.generators.dispute_subjects.DisputeSubjectsGenerator;
import legal.screenshot.app.ui.list.view_holders.dispute_subjects.DisputeSubjectDataViewHolder;
import legal.screenshot.app.ui.views.messages.MessageActionListener;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class DisputeSubjectsFragment extends BaseListFragmentWithAppBar implements DisputeSubjectsView,
        DisputeSubjectDataViewHolder.DisputeSubjectEventListener {

    @InjectPresenter
    DisputeSubjectsPresenter presenter;

    private DisputeSubjectsAdapter adapter;

    @ProvidePresenter
    DisputeSubjectsPresenter providePresenter() {
        DisputeSubjectsPresenter presenter = new DisputeSubjectsPresenter();
        // Arguments are read at presenter creation, and null is passed when no id was supplied.
        presenter.setChosenDisputeSubjectId(getDisputeSubjectIdFromArgs());
        presenter.setDisputeSubjectModel(new DisputeSubjectModelProd());
        return presenter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        // showDisputeSubjects uses the adapter without a null check, so the adapter has to be
        // created here before any list data arrives.
        initAdapter();
    }

    @Override
    public void showDisputeSubjects(List<DisputeSubject> disputeSubjectList,
                                    Integer chosenDisputeSubjectId) {
        DisputeSubjectsGenerator disputeSubjectsGenerator = new DisputeSubjectsGenerator();
        // A fresh generator per call turns the subjects plus the chosen id into row data, which is
        // then handed to the adapter through setItems.
        List<DisputeSubjectData> disputeSubjectDataList = disputeSubjectsGenerator.generateList(
                disputeSubjectList, chosenDisputeSubjectId
        );
        adapter.setItems(disputeSubjectDataList);
    }

    @Override
    public void showContentLoadingError(String errorMessage) {
        // The message's action button asks the presenter to retry loading.
        showIndefiniteDurationNetworkError(errorMessage, new MessageActionListener() {
            @Override
            public void onActionClick() {
                presenter.onRepeatLoadingButtonClick();
            }
        });
    }

    @Override
    public void onDisputeSubjectClick(DisputeSubject disputeSubject) {
        closeScreenWithResult(disputeSubject);
    }

    private void initToolbar() {
        // The view returned by setCustomToolbarView is cast to TextView, so the root of the
        // toolbar_title_with_offset layout must be a TextView.
        TextView toolbarTitle = (TextView) getAppBarProvider().setCustomToolbarView(R.layout.toolbar_title_with_offset);
        toolbarTitle.setText(R.string.dispute_subject);
    }

    private void initAdapter() {
        adapter = new DisputeSubjectsAdapter(getLayoutInflater());
        // The fragment itself receives row taps through onDisputeSubjectClick.
        adapter.setDisputeSubjectEventListener(this);
        setAdapter(adapter);
    }

    private Integer getDisputeSubjectIdFromArgs() {
        Integer disputeSubjectId = null;

        Bundle args = getArguments();
        // getInt is called only after containsKey, so a missing key yields null instead of
        // getInt's default of 0.
        if (args != null && args.containsKey("DISPUTE_SUBJECT_ID")) {
            disputeSubjectId = args.getInt("DISPUTE_SUBJECT_ID");
        }

        return disputeSubjectId;
    }

    private void closeScreenWithResult(DisputeSubject disputeSubject) {
        int disputeSubjectId = disputeSubject.getId();
        String disputeSubjectName = disputeSubject.getName();
        Intent resultIntent = new Intent();
        resultIntent.putExtra("DISPUTE_SUBJECT_ID", disputeSubjectId);
        resultIntent.putExtra("DISPUTE_SUBJECT_NAME", disputeSubjectName);
        setActivityResultOk(resultIntent);
        finishActivity();
    }
}
