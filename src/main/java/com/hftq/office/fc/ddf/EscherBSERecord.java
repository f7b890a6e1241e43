/*
 * Reads the picture bytes out of a POI picture-store entry once, at construction, into a final
 * field; the POI record itself is not kept.
 */
package com.hftq.office.fc.ddf;

import org.apache.poi.ddf.EscherBlipRecord;

/**
 * An entry of a document's picture store as the office code reads it: its picture (blipRecord, null when
 * the entry holds none), from Apache POI's org.apache.poi.ddf.EscherBSERecord.
 */
public final class EscherBSERecord {
    public final Blip blipRecord;

    public EscherBSERecord(org.apache.poi.ddf.EscherBSERecord record) {
        EscherBlipRecord blip = record.getBlipRecord();
        // A missing blip gives a null blipRecord, whereas a blip whose data is null still gives a
        // Blip, with null pictureData.
        blipRecord = blip == null ? null : new Blip(blip.getPicturedata());
    }

    /** A picture's bytes. */
    public static final class Blip {
        public final byte[] pictureData;

        public Blip(byte[] pictureData) {
            this.pictureData = pictureData;
        }
    }
}
