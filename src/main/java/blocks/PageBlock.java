/*
 * Holds in one public raw list the items its callers add and read.
 */
package blocks;

import java.util.List;

/** The pages of a paged office view loaded so far (items, in page order). */
public class PageBlock {
    public List items;
}
