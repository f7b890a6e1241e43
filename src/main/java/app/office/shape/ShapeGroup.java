/*
 * Holds a group shape's children alongside the container, parent group and drawing context
 * inherited from ShapeProperties; offsets and id counters start at fixed values.
 */
package app.office.shape;

import org.apache.poi.ddf.EscherContainerRecord;

import java.util.ArrayList;
import java.util.List;

public final class ShapeGroup extends ShapeProperties implements ChildrenProvider
{
    public final ArrayList children = new ArrayList();

    public int left = 0;
    public int top = 0;
    public int maxId = 1023;
    public int maxIdBits = 255;

    public ShapeGroup(EscherContainerRecord escherContainerRecord, ShapeGroup shapeGroup, DrawingContext drawingContext)
    {
        super(escherContainerRecord, shapeGroup, drawingContext);
    }

	@Override
	public final List getChildren()
	{
		// Returns the live list, so any change a caller makes alters the group itself.
		return children;
	}
}
