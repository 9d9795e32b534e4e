/*
 * Declares a type with no fields, constructor arguments or methods.
 */
package legal.screenshot.app.data.entities;

public class Attachment {
}
