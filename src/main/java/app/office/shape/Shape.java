/*
 * Adds the owning document and a shape type to the inherited style state, passing the container,
 * group and node up unchanged.
 */
package app.office.shape;

import app.office.document.DownloadSession;

import org.apache.poi.ddf.EscherContainerRecord;

/**
 * A shape of a document's drawing with its style: the document it belongs to and its shape type.
 */
public abstract class Shape extends ShapeStyleProperties {
    public final DownloadSession document;
    public final int shapeType;

    public Shape(DownloadSession document, EscherContainerRecord escherContainerRecord, ShapeGroup shapeGroup, ShapeNode shapeNode, int shapeType) {
        super(escherContainerRecord, shapeGroup, shapeNode);
        // Both are final, so a shape can't change document or type after construction.
        this.document = document;
        this.shapeType = shapeType;
    }
}
