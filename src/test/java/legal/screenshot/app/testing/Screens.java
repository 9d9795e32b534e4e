package legal.screenshot.app.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import legal.screenshot.app.R;
import legal.screenshot.app.ui.activity.DisputeSubjectsActivity;
import legal.screenshot.app.ui.activity.ProtocolDetailInfoActivity;

/**
 * Looks up what a screen shows (views by their text, a Snackbar's message too; list rows; dialogs) and acts on the
 * protocol's detail screen as a user does.
 */
public final class Screens {

    /** Rows of a protocol with status 0 or 1: header, images, the four fields, payment info, Pay, example. */
    public static final int DISPUTE_SUBJECT_ROW = 2;
    public static final int NAME_ROW = 3;
    public static final int PHONE_ROW = 4;
    public static final int EMAIL_ROW = 5;
    public static final int PAY_ROW = 7;
    public static final int EXAMPLE_ROW = 8;
    /**
     * Nine rows, positions 0 to 8. Payment info sits at 6, between the e-mail field and Pay, and
     * has no constant.
     */
    public static final int UNPAID_ROWS = 9;
    /** Rows of a paid protocol: header, images, Download, Share. */
    public static final int DOWNLOAD_ROW = 2;
    public static final int SHARE_ROW = 3;
    /**
     * Four rows, positions 0 to 3.
     */
    public static final int PAID_ROWS = 4;

    private Screens() {
    }

    /** The text views in the activity's window, dialogs excluded, whose text contains the given text. */
    public static List<TextView> textViews(Activity activity, String text) {
        List<TextView> found = new ArrayList<>();
        // The search starts at the activity's decor view, so views in dialog windows are never
        // searched.
        collect(activity.getWindow().getDecorView(), text, found);
        return found;
    }

    public static boolean shows(Activity activity, String text) {
        for (TextView view : textViews(activity, text)) {
            // A matching view counts only if it and all its parents are visible.
            if (view.isShown()) {
                return true;
            }
        }
        return false;
    }

    /** The list row of the given position, laid out (the list is measured tall enough to hold every row). */
    public static View row(RecyclerView list, int position) {
        // The list is made 1080 by 20000 pixels so RecyclerView binds every row. A row laid out
        // past the bottom would have no view holder. A position with no holder gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    public static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.list_view);
    }

    /** Runs the main looper until the activity's list holds the given number of rows. */
    public static RecyclerView awaitRows(Activity activity, int count) {
        RecyclerView list = list(activity);
        // The adapter may still be null until the screen sets it.
        Idle.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** The dialog of the given type shown by the screen of the activity's navigation host. */
    public static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.base_controller_view);
        // The navigation host's first child is taken as the current screen. This throws if the
        // host has none yet.
        Fragment screen = host.getChildFragmentManager().getFragments().get(0);
        List<T> found = new ArrayList<>();
        // Waits until the dialog has been added. The list carries it out of the lambda.
        Idle.until(() -> {
            for (Fragment fragment : screen.getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) {
                    found.add(type.cast(fragment));
                    return true;
                }
            }
            return false;
        });
        return found.get(0);
    }

    // ---- the protocol's detail screen

    /** Opens the detail screen as the protocols screen does (extra PROTOCOL_ID). */
    public static ActivityController<ProtocolDetailInfoActivity> openDetails(int protocolId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProtocolDetailInfoActivity.class)
                .putExtra("PROTOCOL_ID", protocolId);
        return Robolectric.buildActivity(ProtocolDetailInfoActivity.class, intent).setup();
    }

    public static EditText field(RecyclerView list, int row) {
        return row(list, row).findViewById(R.id.text_input_edit_text);
    }

    public static void type(RecyclerView list, int row, String text) {
        field(list, row).setText(text);
    }

    public static View button(RecyclerView list, int row) {
        return row(list, row).findViewById(R.id.button_view);
    }

    /** A detail-screen button looks enabled when it is not activated. */
    public static boolean payEnabled(RecyclerView list) {
        // An activated button is drawn as disabled, so Pay counts as enabled only while not
        // activated.
        return !button(list, PAY_ROW).isActivated();
    }

    /** Opens the subject selector from the field, picks the subject by its name and brings the result back. */
    public static void chooseDisputeSubject(Activity details, String name) {
        // The click goes to the view laid over the field, not to the edit text.
        row(list(details), DISPUTE_SUBJECT_ROW).findViewById(R.id.blocking_view).performClick();
        ShadowActivity.IntentForResult request = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(DisputeSubjectsActivity.class.getName(), request.intent.getComponent().getClassName());

        Activity selector = Robolectric.buildActivity(DisputeSubjectsActivity.class, request.intent).setup().get();
        // The test waits until the selector lists exactly six subjects.
        RecyclerView subjects = awaitRows(selector, 6);
        // This lays out the list so the subject rows exist before they are searched by text.
        row(subjects, 0);
        // Clicks the whole row that holds the name. get(0) throws if no view shows that name.
        subjects.findContainingItemView(textViews(selector, name).get(0)).performClick();
        // Picking a subject must finish the selector with its result.
        assertTrue(selector.isFinishing());

        // Hands the selector's result back to the detail screen, as the framework would.
        shadowOf(details).receiveResult(request.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        Idle.until(() -> shows(details, name));
    }

    /** Fills the form of an unpaid protocol: subject, name, phone (typed without +7), e-mail. */
    public static void fillForm(Activity details, String subject, String name, String phoneDigits, String email) {
        chooseDisputeSubject(details, subject);
        RecyclerView list = list(details);
        type(list, NAME_ROW, name);
        type(list, PHONE_ROW, phoneDigits);
        type(list, EMAIL_ROW, email);
    }

    private static void collect(View view, String text, List<TextView> found) {
        // A view matches when its text contains the given text, not only when it equals it.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text, found);
            }
        }
    }
}
