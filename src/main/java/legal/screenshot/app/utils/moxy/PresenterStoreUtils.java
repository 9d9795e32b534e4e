/*
 * Decides whether a view is attaching to its presenters for the first time. It pulls the delegate
 * tag that Moxy saved into the instance-state Bundle, then asks MvpFacade's presenter counter
 * whether any presenters are still registered under that tag. The Bundle key name is read by
 * reflection, and any failure along the way yields a null tag, which counts as a first attach.
 */
package legal.screenshot.app.utils.moxy;

import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.Set;

import moxy.MvpDelegate;
import moxy.MvpFacade;
import moxy.MvpPresenter;

public class PresenterStoreUtils {

    private static final String MOXY_DELEGATE_BUNDLE = "MoxyDelegateBundle";

    public static boolean isFirstAttach(Bundle savedInstanceState) {
        boolean isFirstAttach;
        String tag = getTag(savedInstanceState);
        if (tag == null) {
            isFirstAttach = true;
        } else {
            Set<MvpPresenter> presenters = MvpFacade.getInstance().getPresentersCounter().getAll(tag);
            // A tag whose presenter set is missing or empty still counts as a first attach.
            isFirstAttach = presenters == null || presenters.size() < 1;
        }
        return isFirstAttach;
    }

    private static String getTag(Bundle savedInstanceState) {
        if (savedInstanceState == null || !savedInstanceState.containsKey(MOXY_DELEGATE_BUNDLE)) {
            return null;
        }
        Bundle delegateBundle = savedInstanceState.getParcelable(MOXY_DELEGATE_BUNDLE);
        if (delegateBundle == null) {
            return null;
        }
        String KEY_TAG = getKeyName();
        if (KEY_TAG == null) {
            return null;
        }
        return delegateBundle.getString(KEY_TAG);
    }

    // Reads the private KEY_TAG constant of MvpDelegate via reflection
    private static String getKeyName() {
        String keyName = null;
        try {
            Field field = MvpDelegate.class.getDeclaredField("KEY_TAG");
            field.setAccessible(true);
            // The field is static, so the object passed to get is ignored; a missing field or
            // denied access leaves keyName null, and the caller then treats the attach as the
            // first.
            keyName = (String) field.get(MvpDelegate.class);
            field.setAccessible(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return keyName;
    }
}
