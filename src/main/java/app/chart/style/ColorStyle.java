/*
 * Serializable holder for a single color int that starts at a fixed default.
 */
package app.chart.style;

import java.io.Serializable;

public class ColorStyle implements Serializable {

    public int color;

    public ColorStyle() {
        color = -16776961;
    }
}
