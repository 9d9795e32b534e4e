/*
 * Three kinds of list entry, used as a ListItem's type.
 */
package legal.screenshot.app.ui.entities.list

enum class ListItemTypes {
    ITEM,
    IMAGE,
    VIDEO
}
