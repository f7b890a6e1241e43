package border;

/**
 * The border drawn around a layout box (Layoutable.getBorder). No box of the engine has one yet:
 * RowLayout answers null, so a box is drawn without a border.
 */
public class BorderStyle {
}
