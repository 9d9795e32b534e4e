/*
 * Builds ProtocolAppInfo records for an installed app or for this app's own camera modes, and
 * hands each one to the callback on the calling thread. Labels come from PackageManager. Icons are
 * drawn into bitmaps and written to a per-package file from AppIconFileProvider, so a later lookup
 * can fall back to a file saved earlier. Every public method here reports through onSuccess; a
 * failed lookup leaves a field null instead of triggering onError.
 */
package legal.screenshot.app.mvp.model.app_info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.IOException;

import legal.screenshot.app.R;
import legal.screenshot.app.application.App;
import legal.screenshot.app.data.entities.ProtocolAppInfo;
import legal.screenshot.app.utils.ApplicationInfoUtils;
import legal.screenshot.app.utils.files.AppIconFileProvider;
import legal.screenshot.app.utils.images.ImageUtils;
import legal.screenshot.app.utils.resources.ResourcesUtils;

public class AppInfoModelProd implements AppInfoModel {

    @Override
    public void getAppInfoFromSystem(String pkgName, AppInfoGettingCallback callback) {
        // For a package that is not installed this is null, and the icon path is null too unless
        // an icon file was saved for it by an earlier call.
        String name = getAppName(pkgName);
        String iconPath = getAppIconAbsolutePath(pkgName);

        ProtocolAppInfo protocolAppInfo = new ProtocolAppInfo(pkgName, name, iconPath);
        callback.onSuccess(protocolAppInfo);
    }

    @Override
    public void getAppInfoForInternalCamera(AppInfoGettingCallback callback) {
        // The icon file is keyed by the bare package name while the reported name carries a
        // suffix. For package "a.b" the record says "a.b.photo", but the icon goes to the file for
        // "a.b", which the video mode also rewrites.
        String internalCameraPackageName = ApplicationInfoUtils.getPackageName();
        String internalCameraFairyCardPackageName = internalCameraPackageName + ".photo";
        Drawable iconDrawable = ApplicationInfoUtils.getInternalCameraAppIconDrawable();
        String iconPath = getAppIconAbsolutePath(internalCameraPackageName, iconDrawable);
        // Photo and video modes share this label; only the package suffix tells them apart.
        String appName = ResourcesUtils.getString(R.string.camera);

        ProtocolAppInfo protocolAppInfo = new ProtocolAppInfo(internalCameraFairyCardPackageName, appName, iconPath);
        callback.onSuccess(protocolAppInfo);
    }

    @Override
    public void getAppInfoForInternalVideoCamera(AppInfoGettingCallback callback) {
        String internalCameraPackageName = ApplicationInfoUtils.getPackageName();
        // Same as the photo case except for the ".video" suffix, so both records point at the same
        // icon file.
        String internalCameraFairyCardPackageName = internalCameraPackageName + ".video";
        Drawable iconDrawable = ApplicationInfoUtils.getInternalCameraAppIconDrawable();
        String iconPath = getAppIconAbsolutePath(internalCameraPackageName, iconDrawable);
        String appName = ResourcesUtils.getString(R.string.camera);

        ProtocolAppInfo protocolAppInfo = new ProtocolAppInfo(internalCameraFairyCardPackageName, appName, iconPath);
        callback.onSuccess(protocolAppInfo);
    }


    private String getAppName(String packageName) {
        Context context = App.getContext();
        PackageManager pm = context.getPackageManager();
        // Stays null when the lookup throws NameNotFoundException; the exception is only printed.
        String name = null;
        try {
            ApplicationInfo ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            name = pm.getApplicationLabel(ai).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * @return абсолютный путь к иконке или null, если иконку сохранить не получилось и не смогли найти сохраненную
     * ранее иконку
     */
    private String getAppIconAbsolutePath(String packageName) {
        PackageManager pm = App.getContext().getPackageManager();
        Drawable iconDrawable = null;
        try {
            // On NameNotFoundException iconDrawable stays null, which makes the overload below
            // skip writing and return any previously saved path.
            iconDrawable = pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return getAppIconAbsolutePath(packageName, iconDrawable);
    }

    /**
     * @return абсолютный путь к иконке или null, если иконку сохранить не получилось и не смогли найти сохраненную
     * ранее иконку
     */
    private String getAppIconAbsolutePath(String packageName, Drawable iconDrawable) {
        AppIconFileProvider appIconFileProvider = new AppIconFileProvider(App.getContext(), packageName);
        // Existence is checked before writing, so the fallback path refers only to a file that was
        // already there from an earlier call.
        File appIconFile = appIconFileProvider.createFile();
        String appIconFileAbsolutePath = null;
        if (appIconFile.exists()) {
            appIconFileAbsolutePath = appIconFile.getAbsolutePath();
        }
        // With no drawable there is nothing to write; the result is the earlier file's path, or
        // null if none exists.
        if (iconDrawable == null) {
            return appIconFileAbsolutePath;
        }
        Bitmap bitmap = getBitmapFromDrawable(iconDrawable);
        try {
            // Overwrites the stored file with a fresh rendering, so a changed app icon replaces
            // the old one.
            ImageUtils.saveImageToFile(bitmap, appIconFile, true);
        } catch (IOException e) {
            e.printStackTrace();
            // After a failed write the path is returned only if the file existed before this call;
            // otherwise the result is null.
            return appIconFileAbsolutePath;
        }
        return appIconFile.getAbsolutePath();
    }

    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        // The bitmap takes the drawable's intrinsic size. A 48×48 icon gives a 48×48 ARGB_8888
        // bitmap of 48·48·4 = 9216 bytes.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds span the whole canvas, so the drawable fills the bitmap exactly.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
