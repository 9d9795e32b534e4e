/*
 * Int typedef annotation whose list of allowed values is empty.
 */
package legal.screenshot.app.data.constants.screen;

import androidx.annotation.IntDef;

@IntDef({})
@SuppressWarnings("unused")
public @interface GraphIdentifier {
}
