package lzw;

/**
 * Shared instances whose bits field is mutable, so a write affects every user.
 */
public interface LzwConstants {
    /**
     * Defines the Code for a small size
     */
    LzwCode SMALL_CODE = new LzwCode(512, (short) 9);

    /**
     * Defines the Code for a large size
     */
    LzwCode LARGE_CODE = new LzwCode(4096, (short) 12);
}
