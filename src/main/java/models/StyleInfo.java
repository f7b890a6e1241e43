package models;

/**
 * The style of an app.office.shape.ItemList. The first commit names the type only; nothing builds one.
 */
public class StyleInfo {
}
