/*
 * Empty class; it declares no state or behaviour.
 */
package legal.screenshot.app.di.manager.presenter;

public class PresenterManager {
}
