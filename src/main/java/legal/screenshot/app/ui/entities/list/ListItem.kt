/*
 * One list entry: a type, an optional id, and payload defaulting to Unit.
 */
package legal.screenshot.app.ui.entities.list

data class ListItem(val type: ListItemTypes,
                    val id: String? = null,
                    val data: Any = Unit)
