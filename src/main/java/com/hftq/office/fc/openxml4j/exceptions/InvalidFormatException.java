/*
 * A checked exception that carries only a message: callers must catch or declare it, and this
 * constructor attaches no cause.
 */
package com.hftq.office.fc.openxml4j.exceptions;

/**
 * The office engine's copy of openxml4j's InvalidFormatException (Apache POI's OOXML package
 * layer, which the build does not serve): a package (.docx, .xlsx, .pptx) whose structure is not
 * valid. Readers' compute may throw it.
 */
public class InvalidFormatException extends Exception {
    public InvalidFormatException(String message) {
        super(message);
    }
}
