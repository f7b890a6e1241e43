/*
 * Hands a ResultResolver to an implementer through attach.
 */
package app.geometry;

public interface ResultBinder {
    void attach(ResultResolver resolver);
}
