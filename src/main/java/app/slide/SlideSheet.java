/*
 * Sheet for a single slide that keeps its own text list and defers styling to its master.
 * getMasterSheet looks up the master among the document's masters by the master id in the slide
 * atom. findStyle forwards to that master and returns null when none matches.
 */
package app.slide;

import org.apache.poi.hslf.record.SheetContainer;
import org.apache.poi.hslf.record.Slide;

import style.TextStyle;

public final class SlideSheet extends PagePart {

    /**
     * Returned as-is by getTexts; dispose disposes every entry and then clears the array.
     */
    public TextInfo texts[];

    @Override
    public final void dispose()
    {
        super.dispose();

        if (texts != null)
        {
            for (TextInfo paragraph : texts) {
                paragraph.dispose();
            }
            texts = null;
        }
    }

    @Override
    public final PagePart getMasterSheet()
    {
        PagePart data = null;
        RenderHandler masters[] = document.masters;
        // record must be a Slide for this cast. The first master whose masterId equals the slide
        // atom's master id wins, and null is returned if none does.
        int id = ((Slide) record).getSlideAtom().getMasterID();
        for (RenderHandler master : masters) {
            if (id == master.masterId) {
                data = master;
                break;
            }
        }

        return data;
    }

    @Override
    public final TextInfo[] getTexts()
    {
        return texts;
    }

    @Override
    public final TextStyle findStyle(int paramInt1, int paramInt2, String paramString, boolean checkEmtpy)
    {
        PagePart master = getMasterSheet();

        TextStyle style = null;
        if (master != null)
        {
            style = master.findStyle(paramInt1, paramInt2, paramString, checkEmtpy);
        }
        return style;
    }

    public SlideSheet(SheetContainer record, int masterId)
    {
        super(record, masterId);
    }
}
