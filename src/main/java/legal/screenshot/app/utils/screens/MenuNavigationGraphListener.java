/*
 * Lets a screen ask its host to switch navigation graph, optionally with arguments, or return to
 * the current graph's start.
 */
package legal.screenshot.app.utils.screens;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public interface MenuNavigationGraphListener {
    void changeNavigationGraph(@IdRes int graphId);
    void changeNavigationGraph(@IdRes  int graphId, @Nullable Bundle bundle);
    void backToStartScreenOfGraph();
}
