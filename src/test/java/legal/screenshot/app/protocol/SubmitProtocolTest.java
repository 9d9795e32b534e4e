/*
 * Opens the draft screen for a fixture draft, waits until Done shows the price, taps Done, then
 * waits for the activity to finish with the new PROTOCOL_ID. The server's statement is checked for
 * the uploaded files, byte for byte, and local storage for the protocol that replaced the draft.
 * Each test removes the protocol it created itself, since there is no @After hook here.
 * openChannels counts live gRPC channels so a test can wait until those the upload opened are
 * closed.
 */
package legal.screenshot.app.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;

import io.grpc.InternalChannelz;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import legal.screenshot.app.ImageRequest;
import legal.screenshot.app.R;
import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.testing.Idle;
import legal.screenshot.app.testing.ProtocolFixtures;
import legal.screenshot.app.testing.ServerStandIn;
import legal.screenshot.app.ui.activity.ProtocolDraftActivity;
import legal.screenshot.stub.server.Statements;

/**
 * Drawing up a protocol from a draft sends the statement and its files to the server and keeps the
 * protocol in place of the draft.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitProtocolTest {

    @Rule
    public ServerStandIn server = new ServerStandIn();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void doneUploadsTheDraftAndReturnsTheNewProtocol() throws Exception {
        ProtocolDraft draft = ProtocolFixtures.screenshotDraft(app);
        // The draft's local image: its bytes are compared with what the server received, and the
        // stored protocol must keep the same path.
        File image = new File(draft.getImages().get(0).getLocalImage().getPath());
        Activity activity = open(draft);
        TextView done = activity.findViewById(R.id.button_done);
        // Waits for the price in Done's text so the draft is loaded before Done is tapped.
        Idle.until(() -> done.getText().toString().contains("520"));
        // A baseline, so the wait after finishing can check that the channels opened for the
        // upload are closed again.
        int channelsBefore = openChannels();
        done.performClick();
        Idle.until(activity::isFinishing);
        Idle.until(() -> openChannels() <= channelsBefore);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        int protocolId = shadowOf(activity).getResultIntent().getIntExtra("PROTOCOL_ID", -1);
        Statements.Statement statement = server.get().getStatement(protocolId);
        assertEquals("1.1.6", statement.getDevice().getApp().getVersionNumber());
        List<Statements.UploadedFile> files = statement.getFiles();
        assertEquals(1, files.size());
        assertArrayEquals(Files.readAllBytes(image.toPath()), files.get(0).getContent());
        // The file info arrives as ImageRequest.ImageInfo and carries the app name taken from the
        // draft.
        assertEquals("Чат", ((ImageRequest.ImageInfo) files.get(0).getInfo()).getAppName());

        Protocol stored = ProtocolFixtures.storedProtocol(protocolId);
        // The new protocol is stored with status 0 and the price shown on Done.
        assertEquals(0, stored.getStatus());
        assertEquals(520, stored.getPrice().getValue());
        assertEquals(image.getPath(), stored.getImages().get(0).getPath());
        // The draft is deleted once the protocol takes its place.
        assertNull(ProtocolFixtures.storedDraft(draft.getId()));
        ProtocolFixtures.remove(protocolId);
    }

    @Test
    public void aFailedUploadIsRepeatedIntoTheSameStatement() throws Exception {
        // A draft with two images; its price text differs from the one-image draft's.
        ProtocolDraft draft = ProtocolFixtures.screenshotDraft(app, 2);
        File second = new File(draft.getImages().get(1).getLocalImage().getPath());
        byte[] secondContent = Files.readAllBytes(second.toPath());
        Activity activity = open(draft);
        TextView done = activity.findViewById(R.id.button_done);
        View repeat = activity.findViewById(R.id.button_repeat);
        Idle.until(() -> done.getText().toString().contains("550"));
        // Deleting the second image's file makes the upload fail partway through.
        assertTrue(second.delete());

        done.performClick();
        Idle.until(repeat::isShown);
        // While Repeat is shown, the add button is hidden and the screen stays open.
        assertFalse(activity.findViewById(R.id.button_add).isShown());
        assertFalse(activity.isFinishing());

        // The file is restored with its original bytes so the repeat can upload it.
        Files.write(second.toPath(), secondContent);
        repeat.performClick();
        Idle.until(activity::isFinishing);

        int protocolId = shadowOf(activity).getResultIntent().getIntExtra("PROTOCOL_ID", -1);
        assertEquals(2, server.get().getStatement(protocolId).getFiles().size());
        // The retry created no second statement; both files went into the first.
        assertNull(server.get().getStatement(protocolId + 1));
        assertEquals(2, ProtocolFixtures.storedProtocol(protocolId).getImages().size());
        ProtocolFixtures.remove(protocolId);
    }

    @Test
    public void theDraftsVideoIsUploadedWholeBeforeItsImage() throws Exception {
        // Just over 5 MiB, 5 × 1024 × 1024 + 123 = 5,243,003 bytes, filled from a fixed seed so
        // every run uses the same content; the exact-bytes check below covers the whole file.
        byte[] video = new byte[5 * 1024 * 1024 + 123];
        new Random(7).nextBytes(video);
        ProtocolDraft draft = ProtocolFixtures.withVideo(app, ProtocolFixtures.screenshotDraft(app), video);
        Activity activity = open(draft);
        TextView done = activity.findViewById(R.id.button_done);
        Idle.until(() -> done.getText().toString().contains("520"));

        done.performClick();
        Idle.until(activity::isFinishing);

        int protocolId = shadowOf(activity).getResultIntent().getIntExtra("PROTOCOL_ID", -1);
        List<Statements.UploadedFile> files = server.get().getStatement(protocolId).getFiles();
        assertEquals(2, files.size());
        // The video is the first file uploaded, and its name ends with the protocol id and .mp4.
        assertTrue(files.get(0).getName().endsWith("_video_protocolID_" + protocolId + ".mp4"));
        assertArrayEquals(video, files.get(0).getContent());
        // The stored protocol keeps the draft's local video path.
        assertEquals(draft.getVideo().getLocalVideo().getPath(), ProtocolFixtures.storedProtocol(protocolId).getVideo().getPath());
        ProtocolFixtures.remove(protocolId);
    }

    /** Opens the draft's screen as the protocols screen does; drawing up needs READ_PHONE_STATE, granted here. */
    private Activity open(ProtocolDraft draft) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // PROTOCOL_DRAFT_ID tells the screen which stored draft to load.
        Intent intent = new Intent(app, ProtocolDraftActivity.class).putExtra("PROTOCOL_DRAFT_ID", draft.getId());
        return Robolectric.buildActivity(ProtocolDraftActivity.class, intent).setup().get();
    }

    /** The gRPC channels of this process that are not shut down and terminated yet. */
    private static int openChannels() {
        // Asks channelz for root channels from id 0 with no page limit, so the size is every
        // channel the registry still tracks.
        return InternalChannelz.instance().getRootChannels(0, Integer.MAX_VALUE).channels.size();
    }
}
