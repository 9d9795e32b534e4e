/*
 * Queues PDF downloads with the system DownloadManager into the public Downloads folder and shows
 * a toast once the request is queued. The one-argument form derives a file name from the URL with
 * URLUtil.guessFileName and then delegates.
 */
package legal.screenshot.app.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;
import android.widget.Toast;

import legal.screenshot.app.R;
import legal.screenshot.app.application.App;
import legal.screenshot.app.utils.resources.ResourcesUtils;

public final class DownloaderUtils {

    private static final String PDF_MIME_TYPE = "application/pdf";

    private static final String PDF_EXTENSION = ".pdf";

    public static void downloadPDF(final String url) {
        downloadPDF(url, URLUtil.guessFileName(url, null, PDF_MIME_TYPE));
    }

    public static void downloadPDF(final String url, final String fileName) {
        String targetFileName = fileName;
        // Appends .pdf when it is missing, so "report" becomes "report.pdf". The match is
        // case-sensitive. fileName must be non-null.
        if (!targetFileName.endsWith(PDF_EXTENSION)) {
            targetFileName += PDF_EXTENSION;
        }

        final Context context = App.getContext();
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(PDF_MIME_TYPE);
        request.setTitle(targetFileName);
        request.setDescription(ResourcesUtils.getString(R.string.title_downloading_file));
        request.allowScanningByMediaScanner();
        // The notification shows while downloading and stays after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, targetFileName);
        // enqueue returns at once and the download runs in the system service, so the toast
        // confirms only that the request was queued, not that it succeeded.
        downloadManager.enqueue(request);

        Toast.makeText(context, R.string.description_dowloading_file_is_started, Toast.LENGTH_LONG).show();
    }

    private DownloaderUtils() {
    }
}
