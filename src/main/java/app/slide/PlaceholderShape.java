/*
 * Gives a slide shape access to its text, text-box insets, field type and outline level, all read
 * from the shape's Escher container. getText lazily wraps the container's text-box record in
 * textboxWrapper. It then finds the matching TextInfo among the sheet's texts, either by an
 * outline text reference index or by the shape id, and caches it in text. getFieldType shares the
 * same lazy wrapper. getText needs sheet to be set first, or it returns null and searches again on
 * a later call; setSheet pushes a new sheet and its document into the cached text and its runs.
 */
package app.slide;

import org.apache.poi.ddf.EscherContainerRecord;
import org.apache.poi.ddf.EscherOptRecord;
import org.apache.poi.ddf.EscherSpRecord;
import org.apache.poi.ddf.EscherTextboxRecord;
import org.apache.poi.hslf.record.EscherTextboxWrapper;
import org.apache.poi.hslf.record.OEPlaceholderAtom;
import org.apache.poi.hslf.record.OutlineTextRefAtom;
import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hslf.record.TextRulerAtom;

import escherprop.EscherSimpleProperty;
import escherutil.EscherProperties;

public abstract class PlaceholderShape extends SlideShape
{
    /**
     * Created lazily from the container's text-box record by whichever of getText or getFieldType
     * runs first; it stays null when the container has none, so both methods retry the lookup on
     * each call.
     */
    public EscherTextboxWrapper textboxWrapper;
    /**
     * Resolved and cached by getText; once set, later calls return it without searching again, and
     * only dispose clears it.
     */
    public TextInfo text;

    public PlaceholderShape(EscherContainerRecord container, Shape parent)
    {
        super(container, parent);
    }

    @Override
    public void dispose()
    {
        super.dispose();

        // Each cached object is disposed and then nulled, so a later getText or getFieldType
        // builds a new one instead of handing back a disposed object.
        if (text != null)
        {
            text.dispose();
            text = null;
        }

        if (textboxWrapper != null)
        {
            textboxWrapper.dispose();
            textboxWrapper = null;
        }
    }

    @Override
    public final Sheet getSheet()
    {
        return sheet;
    }

    @Override
    public final void setSheet(Sheet paramSheet)
    {
        sheet = paramSheet;
        // getText runs only after sheet is assigned, because it needs the sheet's text list; the
        // found TextInfo and each of its runs are then repointed at the new sheet and that sheet's
        // document.
        final TextInfo parag = getText();
        if (parag != null)
        {
            parag.sheet = sheet;
            for (int i = 0; i < parag.runs.length; i++)
            {
                parag.runs[i].document = sheet.document;
            }
        }
    }

    // Insets are stored in EMU; 12700 EMU make one point.
    public final float getBottomInset()
    {
        // When the property is absent the default 45720 EMU is used, giving 45720 / 12700 = 3.6
        // points.
        EscherSimpleProperty escherproperty = (EscherSimpleProperty)EscherProperties.getEscherProperty((EscherOptRecord)EscherProperties.getEscherChild(escherContainer, -4085), 132);
        return (escherproperty == null ? 45720 : escherproperty.value) / 12700.0F;
    }

    public final float getLeftInset()
    {
        EscherSimpleProperty escherproperty = (EscherSimpleProperty)EscherProperties.getEscherProperty((EscherOptRecord)EscherProperties.getEscherChild(escherContainer, -4085), 129);
        // The left default is 91440 EMU, which gives 91440 / 12700 = 7.2 points.
        return (escherproperty == null ? 91440 : escherproperty.value) / 12700.0F;
    }

    public final float getRightInset()
    {
        // Same lookup as the left inset, with the same 7.2-point default.
        EscherSimpleProperty escherproperty = (EscherSimpleProperty)EscherProperties.getEscherProperty((EscherOptRecord)EscherProperties.getEscherChild(escherContainer, -4085), 131);
        return (escherproperty == null ? 91440 : escherproperty.value) / 12700.0F;
    }

    public final float getTopInset()
    {
        // Same lookup as the bottom inset, with the same 3.6-point default.
        EscherSimpleProperty escherproperty = (EscherSimpleProperty)EscherProperties.getEscherProperty((EscherOptRecord)EscherProperties.getEscherChild(escherContainer, -4085), 130);
        return (escherproperty == null ? 45720 : escherproperty.value) / 12700.0F;
    }

    /**
     * Returns a code for the first field atom found among the text-box children: 1 slide number, 2
     * date-time, 3 generic date, 5 RTF date-time, 4 footer. It returns -1 when there is no text
     * box or none of these atoms.
     */
    public final byte getFieldType()
    {
        // Same lazy wrapping as in getText, so the wrapper built here is reused there.
        if (textboxWrapper == null)
        {
            EscherTextboxRecord textboxrec = (EscherTextboxRecord)EscherProperties.getEscherChild(escherContainer, -4083);
            if (textboxrec != null)
            {
                textboxWrapper = new EscherTextboxWrapper(textboxrec);
            }
        }

        if (textboxWrapper != null)
        {
            Record[] childRecords = textboxWrapper.getChildRecords();
            for (int i = 0; i < childRecords.length; i++)
            {
                Record data = childRecords[i];
                // Null children are skipped, and the first child whose type matches any field atom
                // decides the result, whatever follows it.
                if (data != null)
                {
                    long recordType = data.getRecordType();
                    if (recordType == RecordTypes.SlideNumberMCAtom.typeID)
                    {
                        return 1;
                    }

                    if (recordType == RecordTypes.DateTimeMCAtom.typeID)
                    {
                        return 2;
                    }

                    if (recordType == RecordTypes.GenericDateMCAtom.typeID)
                    {
                        return 3;
                    }

                    if (recordType == RecordTypes.RTFDateTimeMCAtom.typeID)
                    {
                        return 5;
                    }

                    if (recordType == RecordTypes.FooterMCAtom.typeID)
                    {
                        return 4;
                    }
                }
            }
        }
        return -1;
    }

    public final OEPlaceholderAtom getPlaceholderAtom()
    {
        // The record found for the placeholder atom type is cast to OEPlaceholderAtom;
        // getTextLevel tests the result for null before using it.
        return (OEPlaceholderAtom)findRecord(RecordTypes.OEPlaceholderAtom.typeID);
    }

    public final TextInfo getText()
    {
        if (text == null)
        {
            if (textboxWrapper == null)
            {
                EscherTextboxRecord textboxrec = (EscherTextboxRecord)EscherProperties.getEscherChild(escherContainer, -4083);
                if (textboxrec != null)
                {
                    textboxWrapper = new EscherTextboxWrapper(textboxrec);
                }
            }

            OutlineTextRefAtom outlineTextRefAtom = null;
            // Without a sheet there is no text list to search, so text stays null and the whole
            // lookup repeats on the next call.
            if (sheet != null && textboxWrapper != null)
            {
                Record childRecords[] = textboxWrapper.getChildRecords();
                for (int i = 0; i < childRecords.length; i++)
                {
                    if (childRecords[i] instanceof OutlineTextRefAtom)
                    {
                        outlineTextRefAtom = (OutlineTextRefAtom)childRecords[i];
                        break;
                    }
                }

                TextInfo texts[] = sheet.getTexts();
                // An outline text reference links to sheet text by index. Only entries whose
                // shapeId is negative qualify, and the first match wins. Unlike the shape-id
                // branch, texts is not null-checked here.
                if (outlineTextRefAtom != null)
                {
                    int textIndex = outlineTextRefAtom.getTextIndex();
                    for (int i = 0; i < texts.length; i++)
                    {
                        if (texts[i].textIndex == textIndex && texts[i].shapeId < 0)
                        {
                            text = texts[i];
                            break;
                        }
                    }
                }
                else
                {
                    // Without a text reference, the shape id from the container's shape record is
                    // matched against each TextInfo's shapeId, and the first equal one is taken.
                    EscherSpRecord sharerec = (EscherSpRecord)escherContainer.getChildById((short) -4086);
                    int shapeId = sharerec.shapeId;
                    if (texts != null)
                    {
                        for (int i = 0; i < texts.length; i++)
                        {
                            if (texts[i].shapeId == shapeId)
                            {
                                text = texts[i];
                                break;
                            }
                        }
                    }
                }

                // Once text is found, it takes the first TextRulerAtom child if it has no ruler
                // yet. Each child whose record type equals that of an entry in text.atoms is
                // replaced in the child array by that entry. If two atoms share a type, the later
                // one ends up in the array.
                if (text != null)
                {
                    for (int i = 0; i < childRecords.length; i++)
                    {
                        if (text.ruler == null && childRecords[i] instanceof TextRulerAtom)
                        {
                            text.ruler = (TextRulerAtom)childRecords[i];
                        }

                        for (Record record : text.atoms) {
                            if (childRecords[i].getRecordType() == record.getRecordType()) {
                                childRecords[i] = record;
                            }
                        }
                    }
                }
            }
        }

        return text;
    }

    /**
     * Uses the shape's own level property when present. Otherwise it borrows the level from the
     * first master placeholder whose text has the same text type, and falls back to 1 for text
     * types 0 and 6 and 0 for any other. Without the property, getText and sheet must both be
     * non-null, since both are dereferenced.
     */
    public final int getTextLevel()
    {
        EscherSimpleProperty escherproperty = (EscherSimpleProperty)EscherProperties.getEscherProperty((EscherOptRecord)EscherProperties.getEscherChild(escherContainer, -4085), 135);
        int level;
        if (escherproperty == null)
        {
            int textType = getText().textRecord.getTextType();
            PlaceholderShape masterShape = null;
            Sheet master = sheet.getMasterSheet();
            if (master != null)
            {
                OEPlaceholderAtom data = getPlaceholderAtom();
                // Master shapes are searched only when this shape has a placeholder atom. The
                // recursive getTextLevel on the master shape applies these same rules to the
                // master's own properties and master.
                if (data != null)
                {
                    Shape shapes[] = master.getChildren();
                    for (int i = 0; i < shapes.length; i++)
                    {
                        Shape shape = shapes[i];
                        if (shape instanceof PlaceholderShape)
                        {
                            PlaceholderShape shape1 = (PlaceholderShape)shape;
                            TextInfo parag = shape1.getText();
                            if (parag != null && parag.textRecord.getTextType() == textType)
                            {
                                masterShape = shape1;
                                break;
                            }
                        }
                    }
                }
            }

            if (masterShape != null)
            {
                level = masterShape.getTextLevel();
            }
            else if (textType == 0 || textType == 6)
            {
                level = 1;
            }
            else
            {
                level = 0;
            }
        }
        else
        {
            level = escherproperty.value;
        }
        return level;
    }
}
