/*
 * Shows a list of DisputeSubjectData rows, each in a DisputeSubjectDataViewHolder built with the
 * adapter's inflater. Binding gives each holder its item and the one shared event listener, so a
 * listener set with setDisputeSubjectEventListener reaches a row only when that row is next bound.
 */
package legal.screenshot.app.ui.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import legal.screenshot.app.ui.entities.dispute_subjects.DisputeSubjectData;
import legal.screenshot.app.ui.list.adapter.base.BaseAdapter;
import legal.screenshot.app.ui.list.view_holders.dispute_subjects.DisputeSubjectDataViewHolder;

public class DisputeSubjectsAdapter extends BaseAdapter<DisputeSubjectData, DisputeSubjectDataViewHolder> {
    private DisputeSubjectDataViewHolder.DisputeSubjectEventListener disputeSubjectEventListener;


    public DisputeSubjectsAdapter(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    public DisputeSubjectDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DisputeSubjectDataViewHolder(getInflater(), parent);
    }

    @Override
    public void onBindViewHolder(DisputeSubjectDataViewHolder holder, int position) {
        // The listener field is read here at bind time and is still null if no listener has been
        // set.
        holder.bind(getItem(position), disputeSubjectEventListener);
    }

    public void setDisputeSubjectEventListener(DisputeSubjectDataViewHolder.DisputeSubjectEventListener disputeSubjectEventListener) {
        this.disputeSubjectEventListener = disputeSubjectEventListener;
    }
}
