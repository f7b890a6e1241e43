package app.tools.compress;

/** Cached lambdas scoped by source site. */
public abstract class ButtonComposables {
    /**
     * Each holder pairs a fixed integer key with one shared content instance.
     */
    public static final V.a_2 iconLambda = new V.a_2(-1409647964, IconSlotContent.paddedIcon, false);
    public static final V.a_2 buttonLambda = new V.a_2(-196757077, ButtonContent.INSTANCE, false);
}
