/*
 * Gives a text layout its reader control and a byte edit type through two plain getters that
 * implementers supply.
 */
package dochost;

import reader.worker.ReaderHost;

/**
 * What holds a laid-out text (a RowLayout's host): the reader control the layout works for, and
 * its edit type. In edit type 2 the first row of the text loses its space before and the last row
 * its space after.
 */
public interface DocumentHost {
    ReaderHost getControl();

    byte getEditType();
}
