package legal.screenshot.app.application;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.util.Arrays;
import java.util.Comparator;

import org.robolectric.Robolectric;

/**
 * The app as its host, Robolectric, starts it (Robolectric takes "Test" + the application's class name when the
 * tests hold one). Android creates the content providers that the manifest declares before Application.onCreate;
 * Robolectric 4.18 does not, so this does, in the manifest's init order, before the app's own onCreate.
 */
public class TestApp extends App {

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo provider) -> provider.initOrder).reversed());
            for (ProviderInfo provider : providers) {
                Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name),
                        provider.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
