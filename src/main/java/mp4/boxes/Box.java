/*
 * Base for tagged boxes: a fixed int tag, a label that starts null, and a parseBox method that
 * subclasses implement.
 */
package mp4.boxes;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

import reader.TagReader;

public abstract class Box {
    public final int tag;
    public String label;

    public Box(int tag) {
        this.tag = tag;
        this.label = null;
    }

    public abstract Box parseBox(int tag, TagReader reader, int count) throws EOFException, UnsupportedEncodingException;
}
