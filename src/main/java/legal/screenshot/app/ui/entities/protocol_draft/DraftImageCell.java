/*
 * Pairs a draft image with a flag saying whether its cell may be deleted. The flag is fixed per
 * instance, so changing it needs a new cell.
 */
package legal.screenshot.app.ui.entities.protocol_draft;

import legal.screenshot.app.data.entities.draft.DraftImage;

public class DraftImageCell {

    private DraftImage draftImage;
    private boolean isDeletable;

    public DraftImageCell(
            DraftImage draftImage,
            boolean isDeletable
    ) {
        this.draftImage = draftImage;
        this.isDeletable = isDeletable;
    }

    public DraftImage getDraftImage() {
        return draftImage;
    }

    public boolean isDeletable() {
        return isDeletable;
    }
}
