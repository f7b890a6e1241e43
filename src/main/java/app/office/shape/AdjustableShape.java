/*
 * Adds a public array of adjustment values to the shape style properties built from an Escher
 * container record, group and node.
 */
package app.office.shape;

import org.apache.poi.ddf.EscherContainerRecord;

public final class AdjustableShape extends ShapeStyleProperties {
    public Float[] adjustValues;

    public AdjustableShape(EscherContainerRecord escherContainerRecord, ShapeGroup shapeGroup, ShapeNode shapeNode) {
        super(escherContainerRecord, shapeGroup, shapeNode);
    }
}
