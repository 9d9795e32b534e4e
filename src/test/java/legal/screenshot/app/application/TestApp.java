package legal.screenshot.app.application;

import android.compat.Compatibility;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.net.JarURLConnection;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The app as its host, Robolectric, starts it (Robolectric takes "Test" + the application's class name when the
 * tests hold one). Android creates the content providers that the manifest declares before Application.onCreate;
 * Robolectric 4.18 does not, so this does, in the manifest's init order, before the app's own onCreate. Android
 * turns a behaviour change on only from the target SDK that the platform's compat config gives it; Robolectric turns
 * on every change it does not know, so this answers for the platform.
 */
public class TestApp extends App {

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            // Highest initOrder first. For example, providers with initOrder 10 and 0 are created
            // in that order, and one with equal order keeps no set place.
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo provider) -> provider.initOrder).reversed());
            for (ProviderInfo provider : providers) {
                // The class is loaded by the name the manifest gives it, so the cast is unchecked.
                Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name),
                        provider.authority);
            }
            // Computed once, before the delegate is installed; the delegate then only looks change
            // ids up.
            Set<Long> changesOff = changesOffFor(getApplicationInfo().targetSdkVersion);
            Compatibility.setBehaviorChangeDelegate(new Compatibility.BehaviorChangeDelegate() {
                @Override
                public boolean isChangeEnabled(long changeId) {
                    // An id missing from every compat config is reported as enabled.
                    return !changesOff.contains(changeId);
                }
            });
        } catch (Exception e) {
            // Any failure stops the app from starting rather than letting it run with some
            // providers or the compat answers missing.
            throw new IllegalStateException(e);
        }
        // The app's own onCreate runs last, when the providers and the compat delegate are already
        // in place.
        super.onCreate();
    }

    /**
     * The changes that the platform's compat configs (*_compat_config.xml beside the framework's classes) leave off
     * for an app of that target SDK.
     */
    private static Set<Long> changesOffFor(int targetSdk) throws Exception {
        Set<Long> off = new HashSet<>();
        // The configs are searched in the jar that holds Compatibility.class.
        JarURLConnection framework = (JarURLConnection) Compatibility.class
                .getResource("Compatibility.class").openConnection();
        try (JarFile jar = new JarFile(framework.getJarFileURL().getPath())) {
            for (JarEntry entry : Collections.list(jar.entries())) {
                if (!entry.getName().endsWith("_compat_config.xml")) {
                    continue;
                }
                NodeList changes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(jar.getInputStream(entry)).getElementsByTagName("compat-change");
                for (int i = 0; i < changes.getLength(); i++) {
                    Element change = (Element) changes.item(i);
                    String since = change.getAttribute("enableSinceTargetSdk");
                    String after = change.getAttribute("enableAfterTargetSdk");
                    // A change is off when it is disabled, or for a target below "since", or for a
                    // target at or below "after". For example, since=30 is off for target 29 and
                    // on for 30; after=30 is off for 30 and on for 31.
                    if (Boolean.parseBoolean(change.getAttribute("disabled"))
                            || !since.isEmpty() && targetSdk < Integer.parseInt(since)
                            || !after.isEmpty() && targetSdk <= Integer.parseInt(after)) {
                        off.add(Long.parseLong(change.getAttribute("id")));
                    }
                }
            }
        }
        return off;
    }
}
