/*
 * Holds the base data for a drawing shape. The Escher container, parent group and drawing context
 * are fixed at construction. Fill, line, shadow, inset and lock fields start at defaults and are
 * filled in by read methods here and in subclasses. readFillFromRecord turns a shape's fill record
 * into picture bytes or an opaque color, and sets fillUnsupported when neither is found;
 * toFormatProperties then packs the color, width and dash flag into a LineFormat.
 */
package app.office.shape;

import app.office.document.DownloadSession;
import app.office.escher.EscherUtils;
import app.office.fill.ColorFill;
import app.office.format.LineFormat;
import app.office.line.EndStyle;
import app.office.property.SimpleProperty;

import com.hftq.office.fc.ddf.EscherBSERecord;
import com.hftq.office.fc.ddf.EscherClientAnchorRecord;
import org.apache.poi.ddf.EscherContainerRecord;
import org.apache.poi.ddf.EscherOptRecord;
import com.hftq.office.java.awt.Color;

public abstract class ShapeProperties
{
	public final EscherContainerRecord container;
	public final ShapeGroup parent;
	public final DrawingContext context;

	public byte[] pictureBytes;
	public int rotation = 0;
	public boolean filled = false;
	public int fillColor = 134217792;
	public int fillType;
	public int lineWidth = 9525;
	public int lineStyle = 0;

	public boolean fillUnsupported = false;
	public int lineColor = 134217737;

	public EndStyle shadowOffset;
	public EndStyle shadowDistance;
	public ItemList picture;
	public int insetLeft;
	public boolean lockAspect;
	public boolean lockRotation;

	public ShapeProperties(EscherContainerRecord escherContainerRecord, ShapeGroup shapeGroup, DrawingContext drawingContext)
	{
		container = escherContainerRecord;
		parent = shapeGroup;
		context = drawingContext;
	}

	/**
	 * Copies the anchor atom field by field. Each column and row value goes through
	 * ClientAnchor.checkRange with its bound and name before it is stored, while flag and the dx
	 * and dy offsets are copied without a check.
	 */
	public static ClientAnchor createAnchor(EscherClientAnchorRecord clientAnchorAtom)
	{
		ClientAnchor anchor = new ClientAnchor();
		anchor.flag = clientAnchorAtom.flag;
		short col1 = clientAnchorAtom.col1;
		ClientAnchor.checkRange(col1, 255, "col1");
		anchor.col1 = col1;
		short col2 = clientAnchorAtom.col2;
		ClientAnchor.checkRange(col2, 255, "col2");
		anchor.col2 = col2;
		anchor.dx1 = clientAnchorAtom.dx1;
		anchor.dx2 = clientAnchorAtom.dx2;
		anchor.dy1 = clientAnchorAtom.dy1;
		anchor.dy2 = clientAnchorAtom.dy2;
		short row1 = clientAnchorAtom.row1;
		ClientAnchor.checkRange(row1, 65536, "row1");
		anchor.row1 = row1;
		short row2 = clientAnchorAtom.row2;
		ClientAnchor.checkRange(row2, 65536, "row2");
		anchor.row2 = row2;
		return anchor;
	}

	public final LineFormat toFormatProperties()
	{
		ColorFill colors = new ColorFill();
		colors.color = fillColor;

		LineFormat formatProperties = new LineFormat();
		formatProperties.fill = colors;
		formatProperties.width = lineWidth;
		// Any positive lineStyle counts as dashed; the default 0 does not.
		formatProperties.dashed = lineStyle > 0;
		return formatProperties;
	}

	public final boolean isPictureType()
	{
		// Reads the fill type of this shape's own container, not of any record passed to another
		// method.
		int shapeType = EscherUtils.getFillType(container);
		return shapeType == 7 || shapeType == 4 || shapeType == 5 || shapeType == 6 || shapeType == 2;
	}

	public final void readFillFromRecord(EscherContainerRecord rootShape, DownloadSession document)
	{
		EscherOptRecord optRecord = (EscherOptRecord) EscherUtils.getChildById(rootShape, -4085);
		int fillType = EscherUtils.getFillType(rootShape);
		if (fillType == 3)
		{
			// Property 390 of the options child is the lookup key into the document's picture
			// store; a missing property, store record or blip falls through to fillUnsupported.
			SimpleProperty property = (SimpleProperty) EscherUtils.getProperty(optRecord, 390);
			if (property != null)
			{
				EscherBSERecord bse = document.pictureStore.findRecord(property.value);
				if (bse != null && bse.blipRecord != null)
				{
					this.fillType = 3;
					pictureBytes = bse.blipRecord.pictureData;
					return;
				}
			}
		}
		else
		{
			Color color;
			// Type 1 and the final branch differ only in which EscherUtils color reader they call,
			// and each stores the result as an opaque color.
			if (fillType == 1)
			{
				color = EscherUtils.getBackgroundFillColor(rootShape, document, 1);
				if (color != null)
				{
					this.fillType = 0;
					// Masking keeps the RGB bits and forces alpha to 0xFF, so 0x80112233 becomes
					// 0xFF112233.
					lineColor = color.getRGB() & 0xffffff | 0xff000000;
					return;
				}
			}
			else if (isPictureType())
			{
				// For these types the raw fill type is kept, and no color or bytes are read.
				this.fillType = fillType;
				return;
			}
			else
			{
				color = EscherUtils.getFillColor(rootShape, document, 1);
				if (color != null)
				{
					this.fillType = 0;
					lineColor = color.getRGB() & 0xffffff | 0xff000000;
					return;
				}
			}
		}
		// Reached only when no branch above returned early.
		fillUnsupported = true;
	}
}
