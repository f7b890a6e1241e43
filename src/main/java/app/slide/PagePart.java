/*
 * record and sheetId are fixed when a sheet is built, while document is linked later and cut again
 * by dispose. Subclasses reach their master through getMasterSheet and resolve text styles through
 * findStyle.
 */
package app.slide;

import org.apache.poi.hslf.record.SheetContainer;

import style.TextStyle;

/**
 * A sheet of a slide show (a slide or a master): its record, its id, the show it belongs to and the texts on
 * it. A sheet looks its text styles up itself or at its master.
 */
public abstract class PagePart {
    public final SheetContainer record;
    public final int sheetId;
    /**
     * Null until it is assigned and again after dispose; dispose clears only this link and leaves
     * the texts alone.
     */
    public SlideDocument document;

    public PagePart(SheetContainer record, int sheetId) {
        this.record = record;
        this.sheetId = sheetId;
    }

    public void dispose() {
        document = null;
    }

    public abstract PagePart getMasterSheet();

    public abstract TextInfo[] getTexts();

    public abstract TextStyle findStyle(int textType, int level, String name, boolean checkEmpty);
}
