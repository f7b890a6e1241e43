/*
 * Extends the shape style properties with an Escher option record and a count, both public fields
 * that callers set after construction.
 */
package app.office.shape;

import org.apache.poi.ddf.EscherContainerRecord;
import org.apache.poi.ddf.EscherOptRecord;

public final class OptShape extends ShapeStyleProperties {
    public EscherOptRecord optRecord;
    public int optCount;

    public OptShape(EscherContainerRecord escherContainerRecord, ShapeGroup shapeGroup, ShapeNode shapeNode) {
        super(escherContainerRecord, shapeGroup, shapeNode);
    }
}
