/*
 * Shape subtype whose constructor passes a download session, an Escher container record, a group,
 * a node and an integer straight to the Shape constructor.
 */
package app.office.shape;

import org.apache.poi.ddf.EscherContainerRecord;

public final class ShapeContainer extends Shape {
    public ShapeContainer(app.office.document.DownloadSession downloadSession, EscherContainerRecord escherContainerRecord, ShapeGroup shapeGroup, ShapeNode shapeNode, int i) {
        super(downloadSession, escherContainerRecord, shapeGroup, shapeNode, i);
    }
}
