package style;

/**
 * A text style of a slide as a sheet finds it (app.slide.PagePart.findStyle). The first commit names the type
 * only; nothing builds one.
 */
public class TextStyle {
}
