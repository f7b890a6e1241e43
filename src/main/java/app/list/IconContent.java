/*
 * Draws one of five fixed icons inside a Compose composition, chosen by index: 0 ic_file_text, 1
 * ic_document, 2 ic_pdf, 3 ic_doc, and 4 or any other index ic_excel. The five static instances
 * are the only ones created here, and ContentLambdas wraps each one in a ComposableLambdaImpl.
 * Every branch takes a Composer and an int flags value, then either skips or calls n5.a_2.a once
 * with an image from a.a_2.H.
 */
package app.list;

public final class IconContent implements Na.e_2 {
    /**
     * Fixed per instance; i() switches on it on every call, so the instance alone decides which
     * icon is drawn.
     */
    public final int index;

    public static final IconContent ICON_VARIANT_0 = new IconContent(0);

    public static final IconContent ICON_VARIANT_1 = new IconContent(1);

    public static final IconContent ICON_VARIANT_2 = new IconContent(2);

    public static final IconContent ICON_VARIANT_3 = new IconContent(3);

    public static final IconContent ICON_VARIANT_4 = new IconContent(4);

    public IconContent(int index) {
        this.index = index;
    }

    @Override
    public final Object i(Object value, Object value2) {
        switch (index) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer reports it may skip. Flags 2 can skip, while flags 0, 1 or 3 always
                // draw.
                if ((((Number) value2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    n5.a_2.a(
                            a.a_2.H(
                                    com.test.hftq.R.drawable.ic_file_text,
                                    composer,
                                    0
                            ),
                            "",
                            androidx.compose.foundation.layout.a_2.e(
                                    androidx.compose.foundation.layout.c_2.c,
                                    12
                            ),
                            null,
                            null,
                            0.0f,
                            null,
                            composer,
                            432,
                            120
                    );
                }
                // Every path, drawn or skipped, returns the same Ba.o_2.a value, so a caller
                // cannot tell from the result which one happened.
                return Ba.o_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                if ((((Number) value2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    n5.a_2.a(
                            a.a_2.H(
                                    com.test.hftq.R.drawable.ic_document,
                                    composer,
                                    0
                            ),
                            com.bumptech.glide.d_2.A(
                                    com.test.hftq.R.string.menu_documents,
                                    composer
                            ),
                            androidx.compose.foundation.layout.a_2.e(
                                    Z.i_2.a,
                                    8
                            ).then(androidx.compose.foundation.layout.c_2.c),
                            null,
                            null,
                            0.0f,
                            null,
                            composer,
                            384,
                            120
                    );
                }
                return Ba.o_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                if ((((Number) value2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    n5.a_2.a(
                            a.a_2.H(
                                    com.test.hftq.R.drawable.ic_pdf,
                                    composer,
                                    0
                            ),
                            "",
                            androidx.compose.foundation.layout.c_2.d(Z.i_2.a, 24),
                            null,
                            null,
                            0.0f,
                            null,
                            composer,
                            432,
                            120
                    );
                }
                return Ba.o_2.a;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                if ((((Number) value2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    n5.a_2.a(
                            a.a_2.H(
                                    com.test.hftq.R.drawable.ic_doc,
                                    composer,
                                    0
                            ),
                            "",
                            androidx.compose.foundation.layout.c_2.d(Z.i_2.a, 24),
                            null,
                            null,
                            0.0f,
                            null,
                            composer,
                            432,
                            120
                    );
                }
                return Ba.o_2.a;
            }
            // Reached by index 4 and by any index outside 0 to 3, such as 7 or -1 passed to the
            // public constructor, which therefore also draws ic_excel.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                if ((((Number) value2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    n5.a_2.a(
                            a.a_2.H(
                                    com.test.hftq.R.drawable.ic_excel,
                                    composer,
                                    0
                            ),
                            "",
                            androidx.compose.foundation.layout.c_2.d(Z.i_2.a, 24),
                            null,
                            null,
                            0.0f,
                            null,
                            composer,
                            432,
                            120
                    );
                }
                return Ba.o_2.a;
            }
        }
    }
}
