// Bridge: N2.j is R8's outlined StringBuilder concatenation helpers; it does that work in plain Java (the first commit names it so).
package N2;

/**
 * Concatenates two or five strings with Java's + operator; a null argument appears as the text
 * null in the result.
 */
public final class j {
    private j() {
    }

    /** first + second */
    public static String i(String first, String second) {
        return first + second;
    }

    /** a + b + c + d + e */
    public static String k(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
