package app.resources;

// Styleable attribute ids.
public abstract class StyleIds {

    /**
     * Single-element array, so 0 is the only valid index into it.
     */
    public static final int[] ids = new int[]{2130968679};

}
