/*
 * Holds the office reader's fixed English messages in one shared map. The map is filled once when
 * the class initializes and is keyed by the names callers look up.
 */
package app.util;

import java.util.HashMap;

/**
 * The office reader's message texts by key (OfficeController.lookupString): the loading text and
 * the texts of the error dialog that app.core.TaskRunnable picks from an error's description.
 */
public final class StringTable {
    /**
     * This is the only instance, because the constructor is private, so every lookup goes through
     * this table.
     */
    public static final StringTable table = new StringTable();

    /**
     * A key that is not put below yields null from get, so callers must handle absent keys.
     */
    public final HashMap<String, String> map = new HashMap<>();

    private StringTable() {
        // Each key is put exactly once. A repeated put would silently replace the earlier text.
        map.put("DIALOG_LOADING", "Loading...");
        map.put("DIALOG_FORMAT_ERROR", "The file format is not supported or the file is damaged.");
        map.put("DIALOG_INSUFFICIENT_MEMORY", "There is not enough memory to open this file.");
        map.put("DIALOG_OLD_DOCUMENT", "This document was made by an old version of Office and cannot be opened.");
        map.put("DIALOG_PARSE_ERROR", "The file could not be read.");
        map.put("DIALOG_PASSWORD_INCORRECT", "The password is incorrect.");
        map.put("DIALOG_RTF_FILE", "This document is an RTF file and cannot be opened here.");
        map.put("DIALOG_SYSTEM_CRASH", "Something went wrong while opening the file.");
        map.put("DIALOG_CANNOT_ENCRYPTED_FILE", "Encrypted files cannot be opened.");
        map.put("SD_CARD", "The storage card cannot be read.");
        map.put("SD_CARD_WRITEDENIED", "Writing to the storage card is not allowed.");
        map.put("SD_CARD_NOSPACELEFT", "There is no space left on the storage card.");
    }
}
