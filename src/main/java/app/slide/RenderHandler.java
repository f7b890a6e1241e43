/*
 * A master passes masterId to PagePart as its sheetId too, so both fields always hold the same
 * value.
 */
package app.slide;

import org.apache.poi.hslf.record.SheetContainer;

/**
 * A master sheet of a slide show: slides name theirs by masterId.
 */
public abstract class RenderHandler extends PagePart {
    public final int masterId;

    public RenderHandler(SheetContainer record, int masterId) {
        super(record, masterId);
        this.masterId = masterId;
    }
}
