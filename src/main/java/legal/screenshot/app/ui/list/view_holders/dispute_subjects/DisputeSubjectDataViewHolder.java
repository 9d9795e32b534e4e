/*
 * Shows one dispute subject row: its name, and a check mark only when it is the chosen subject. A
 * click anywhere on the row passes the subject to the listener.
 */
package legal.screenshot.app.ui.list.view_holders.dispute_subjects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import legal.screenshot.app.R;
import legal.screenshot.app.data.entities.DisputeSubject;
import legal.screenshot.app.ui.entities.dispute_subjects.DisputeSubjectData;
import legal.screenshot.app.ui.list.view_holders.base.BaseViewHolder;

public class DisputeSubjectDataViewHolder extends BaseViewHolder {
    private View checkMarkImage;
    private TextView disputeSubjectNameText;

    public DisputeSubjectDataViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent, R.layout.item_dispute_subject);

        checkMarkImage = findViewById(R.id.check_mark_image);
        disputeSubjectNameText = findViewById(R.id.dispute_subject_name_text);
    }

    /**
     * Each bind resets the text, the check mark and the click handler, so a recycled row keeps
     * nothing from its previous item.
     */
    public void bind(DisputeSubjectData item, DisputeSubjectEventListener eventListener) {
        setSubjectName(item);
        setSelection(item.isChosen());
        setListeners(item, eventListener);
    }

    private void setSubjectName(DisputeSubjectData item) {
        String subjectName = item.getSubject().getName();
        disputeSubjectNameText.setText(subjectName);
    }

    private void setSelection(boolean isSelected) {
        // GONE rather than INVISIBLE, so an unchosen row does not keep space for the check mark.
        int visibility = isSelected ? View.VISIBLE : View.GONE;
        checkMarkImage.setVisibility(visibility);
    }

    private void setListeners(DisputeSubjectData item, DisputeSubjectEventListener eventListener) {
        // The handler captures this bind's item, so clicks always report the subject now shown.
        // The listener must be non-null, or the click throws.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventListener.onDisputeSubjectClick(item.getSubject());
            }
        });
    }

    /**
     * Implemented by the host screen, which reacts when a subject is picked.
     */
    public interface DisputeSubjectEventListener {
        void onDisputeSubjectClick(DisputeSubject disputeSubject);
    }
}
