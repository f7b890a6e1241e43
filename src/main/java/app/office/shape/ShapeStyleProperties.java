/*
 * Adds readers that copy line, shadow and margin settings from a shape's Escher container into the
 * inherited fields. Each reader sets its own fields only, so they can be called in any order.
 */
package app.office.shape;

import app.office.document.DownloadSession;
import app.office.escher.EscherUtils;
import app.office.line.EndStyle;
import app.office.property.SimpleProperty;

import org.apache.poi.ddf.EscherContainerRecord;
import org.apache.poi.ddf.EscherOptRecord;
import com.hftq.office.java.awt.Color;

public abstract class ShapeStyleProperties extends ShapeProperties
{
    public ShapeStyleProperties(EscherContainerRecord escherContainerRecord, ShapeGroup shapeGroup, DrawingContext drawingContext)
    {
        super(escherContainerRecord, shapeGroup, drawingContext);
    }

    public final void readFill(EscherContainerRecord rootShape, DownloadSession document)
    {
        // filled ends up true whenever no color was stored, whether the shape has no line or its
        // line color reader returns null.
        if (EscherUtils.hasLine(rootShape))
        {
			Color color = EscherUtils.getLineColor(rootShape, document, 1);
			if (color != null)
				fillColor = color.getRGB() & 0xffffff | 0xff000000;
			else
				filled = true;

            // lineStyle comes from property 462 of the options child and is 0 when that property
            // is absent, which toFormatProperties treats as not dashed.
            SimpleProperty property = (SimpleProperty) EscherUtils.getProperty((EscherOptRecord) EscherUtils.getChildById(rootShape, -4085), 462);
            lineStyle = property == null ? 0 : property.value;
        }
        else
            filled = true;
    }

    public final void readShadow(EscherContainerRecord rootShape)
    {
        // Each EndStyle takes its kind narrowed to a byte, plus an x and a y value read from the
        // container.
        shadowOffset = new EndStyle((byte) EscherUtils.getOffsetKind(rootShape), EscherUtils.getOffsetX(rootShape), EscherUtils.getOffsetY(rootShape));
        shadowDistance = new EndStyle((byte) EscherUtils.getDistanceKind(rootShape), EscherUtils.getDistanceX(rootShape), EscherUtils.getDistanceY(rootShape));
    }

    public final void readMargins(EscherContainerRecord rootShape)
    {
        insetLeft = EscherUtils.getInsetLeft(rootShape);
        lockAspect = EscherUtils.isAspectLocked(rootShape);
        lockRotation = EscherUtils.isRotationLocked(rootShape);
    }
}
