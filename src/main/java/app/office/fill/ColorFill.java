/*
 * A mutable holder with public fields and no logic; nothing here checks that the fields set match
 * type, so whoever builds one must fill the ones its type uses.
 */
package app.office.fill;

import crop.CropInsets;

import fill.ShaderFill;

/**
 * How a shape, a line or a slide background is filled (UiUtils.drawDecoration; UiUtils names it
 * fill.FillStyle, ShapeProperties.toFormatProperties makes a solid one for a line). type 0: solid
 * color; 3: the picture pictureIndex of the document's bitmap cache, less crop; 1, 2 and 4..7:
 * shaderFill (gradients, picture tiles, patterns). slideBackground lays the fill out over the
 * whole slide page and shows it only inside the drawn rect.
 */
public class ColorFill {
    public byte type;
    public int color;
    public boolean slideBackground;
    public CropInsets crop;
    public int pictureIndex;
    public ShaderFill shaderFill;
}
