/*
 * Predicate the host supplies to decide whether a given string is accepted.
 */
package reader.worker;

public interface FormatFilter {
    boolean accepts(String str);
}
