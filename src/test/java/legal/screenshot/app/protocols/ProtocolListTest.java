/*
 * Checks the protocol list of MainActivity with Russian resources and a 411 by 891 dp screen.
 * Protocols are stored through StoredProtocols.save with an id, a state number and a creation time
 * before each activity is built, because the list is read when the activity is set up. Rows are
 * read from RecyclerView view holders: day headers are plain TextViews, and protocol rows hold
 * text_protocol_number. States 0 and 1 are listed under the unpaid tab and state 2 under the paid
 * tab, which is tab index 1. The store is cleared before and after each test.
 */
package legal.screenshot.app.protocols;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import io.realm.Realm;
import io.realm.RealmList;

import legal.screenshot.app.R;
import legal.screenshot.app.data.database.DatabaseApi;
import legal.screenshot.app.data.database.realm.entities.LocalImageRealm;
import legal.screenshot.app.data.database.realm.entities.ProtocolRealm;
import legal.screenshot.app.testing.Idle;
import legal.screenshot.app.testing.StoredProtocols;
import legal.screenshot.app.ui.activity.MainActivity;
import legal.screenshot.app.ui.activity.ProtocolDetailInfoActivity;

/**
 * The protocols stored on the device, under the unpaid and paid tabs, grouped by day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru-w411dp-h891dp")
public class ProtocolListTest {

    @Before
    public void startFromAnEmptyDevice() {
        StoredProtocols.clear();
    }

    @After
    public void removeWhatTheTestStored() {
        StoredProtocols.clear();
    }

    @Test
    public void protocolsAreListedUnderTheirTabsAndDays() {
        // Three unpaid protocols over two days give five rows: a header for 11 March, then 9102
        // (11:30) and 9103 (09:05), then a header for 9 March and 9101. Newest days and times come
        // first. 9104, in state 2, goes to the paid tab.
        StoredProtocols.save(9101, 0, "2024-03-09T10:15:00.000 UTC");
        StoredProtocols.save(9102, 1, "2024-03-11T11:30:00.000 UTC");
        StoredProtocols.save(9103, 0, "2024-03-11T09:05:00.000 UTC");
        StoredProtocols.save(9104, 2, "2024-02-20T11:00:00.000 UTC");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView unpaid = activity.findViewById(R.id.unpaid_protocols_recycler_view);
        Idle.until(() -> unpaid.getAdapter().getItemCount() == 5);

        assertEquals(View.VISIBLE, unpaid.getVisibility());
        // View.NO_ID marks a day header, whose row view is itself the TextView.
        assertEquals("11 марта 2024", rowText(unpaid, 0, View.NO_ID));
        assertEquals("Протокол №9102", rowText(unpaid, 1, R.id.text_protocol_number));
        assertEquals("Протокол №9103", rowText(unpaid, 2, R.id.text_protocol_number));
        assertEquals("09 марта 2024", rowText(unpaid, 3, View.NO_ID));
        assertEquals("Протокол №9101", rowText(unpaid, 4, R.id.text_protocol_number));

        // Row 2 is 9103. The click starts ProtocolDetailInfoActivity for result, and the -1
        // default makes a missing PROTOCOL_ID extra fail the check.
        row(unpaid, 2).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ProtocolDetailInfoActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(9103, opened.intent.getIntExtra("PROTOCOL_ID", -1));

        ((TabLayout) activity.findViewById(R.id.protocols_state_tab_layout)).getTabAt(1).select();
        RecyclerView paid = activity.findViewById(R.id.paid_protocols_recycler_view);
        // Selecting tab 1 hides the unpaid list and shows the paid one. Its second row is awaited
        // because rows bind after the switch.
        Idle.until(() -> row(paid, 1) != null);
        assertEquals(View.GONE, unpaid.getVisibility());
        assertEquals(View.VISIBLE, paid.getVisibility());
        // The paid tab has one header, for 20 February, plus protocol 9104.
        assertEquals(2, paid.getAdapter().getItemCount());
        assertEquals("20 февраля 2024", rowText(paid, 0, View.NO_ID));
        assertEquals("Протокол №9104", rowText(paid, 1, R.id.text_protocol_number));
    }

    @Test
    public void aTabWithoutProtocolsShowsItsEmptyView() {
        // With nothing stored, empty_protocols_view is shown and the unpaid tab's own empty view
        // stays hidden. On the paid tab, the paid empty view replaces the general one.
        MainActivity empty = Robolectric.buildActivity(MainActivity.class).setup().get();
        Idle.until(() -> empty.findViewById(R.id.content_view).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty_protocols_view).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.empty_unpaid_protocols_view).getVisibility());
        ((TabLayout) empty.findViewById(R.id.protocols_state_tab_layout)).getTabAt(1).select();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty_paid_protocols_view).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.empty_protocols_view).getVisibility());

        // With only a paid protocol stored, the general empty view is hidden. The unpaid tab shows
        // its own empty view in place of its list.
        StoredProtocols.save(9201, 2, "2024-03-09T10:15:00.000 UTC");
        MainActivity onlyPaid = Robolectric.buildActivity(MainActivity.class).setup().get();
        Idle.until(() -> onlyPaid.findViewById(R.id.content_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, onlyPaid.findViewById(R.id.empty_protocols_view).getVisibility());
        assertEquals(View.VISIBLE, onlyPaid.findViewById(R.id.empty_unpaid_protocols_view).getVisibility());
        assertEquals(View.GONE, onlyPaid.findViewById(R.id.unpaid_protocols_recycler_view).getVisibility());
    }

    @Test
    public void aListLoadErrorOffersARetry() {
        StoredProtocols.save(9301, 0, "2024-03-09T10:15:00.000 UTC");
        // A stored protocol the app cannot read back: its image has no location.
        writeUnreadableProtocol(9302);

        // The unreadable protocol makes the list load fail. The content stays hidden and a
        // snackbar offers the "Повторить" action.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Idle.until(() -> snackbarAction(activity) != null);
        assertEquals(View.GONE, activity.findViewById(R.id.content_view).getVisibility());
        assertEquals("Повторить", snackbarAction(activity).getText().toString());

        // The broken protocol is deleted through DatabaseApi before retrying. The reload then
        // lists 9301 under one header, two rows in all, with the content shown and the loading
        // view gone.
        StoredProtocols.await(callback -> DatabaseApi.removeProtocol(9302, callback));
        snackbarAction(activity).performClick();
        RecyclerView unpaid = activity.findViewById(R.id.unpaid_protocols_recycler_view);
        Idle.until(() -> unpaid.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.content_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.view_loading).getVisibility());
    }

    private static void writeUnreadableProtocol(int id) {
        // The record is written straight through Realm, inside a transaction on the default
        // instance. It is state 0 with every optional field null, and its one image has a null
        // last argument.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmList<LocalImageRealm> images = new RealmList<>();
        images.add(new LocalImageRealm("/data/broken-" + id + ".jpg", 10, 10, "2024-03-10T10:00:00.000 UTC", null));
        realm.copyToRealm(new ProtocolRealm(id, "2024-03-10T10:00:00.000 UTC", 0, null, images, null,
                null, null, null, null, null, null));
        realm.commitTransaction();
        realm.close();
    }

    private static TextView snackbarAction(MainActivity activity) {
        View content = activity.findViewById(android.R.id.content);
        // The snackbar action is searched from the root view of the content. Null is returned
        // unless it exists and is shown.
        View action = content.getRootView().findViewById(com.google.android.material.R.id.snackbar_action);
        return action != null && action.isShown() ? (TextView) action : null;
    }

    private static View row(RecyclerView list, int position) {
        // Positions not bound to a view holder give null, which is why callers wait on row()
        // before reading it.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String rowText(RecyclerView list, int position, int textId) {
        // The wait covers rows that are not bound yet when the list is first read.
        Idle.until(() -> row(list, position) != null);
        View row = row(list, position);
        TextView text = textId == View.NO_ID ? (TextView) row : row.findViewById(textId);
        return text.getText().toString();
    }
}
