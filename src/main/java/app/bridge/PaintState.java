/*
 * Packs several helpers onto one set of generic fields, and each constructor fixes what target,
 * helper, first, second and position mean. Built from a DatabaseConfig and a delegate, it opens,
 * validates and migrates a Room-style SQLite database and stamps an identity hash into
 * room_master_table. Built from a Paint, it maps cap, join, style, alpha, colour, shader, filter
 * and blend-mode codes onto that Paint. Built from a RecordStream and a sid, it writes one
 * length-prefixed record and counts data bytes in position until endRecord. The segment-iterator
 * methods treat target as an optional Transform, helper as a Vector of Segment, and first and
 * second as the pending move-to and the current segment.
 */
package app.bridge;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.internal.ads.kA;
import com.google.android.gms.internal.ads.l1_2;
import org.apache.poi.hssf.record.Record;

import app.background.SimpleQuery;
import app.collections.EmptyMigrations;
import app.database.SupportDatabase;
import app.geom.Segment;
import app.geom.SegmentIterator;
import app.geom.Transform;
import shared.MultiTypeHolder;
import app.output.DataWriter;
import app.output.RecordStream;
import app.records.RecordList;
import app.text.HashUtils;
import app.widget.DatabaseConfig;
import graphics.BlendModeCompat;
import graphics.ColorFilterHolder;
import graphics.GraphicsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

public final class PaintState implements SegmentIterator, DataWriter {
    public Object target;
    public Object helper;
    public Object first;
    public Object second;
    public int position;

    /**
     * Here position holds the schema version from the delegate's b field. first is the hash that
     * createIdentityTable writes, and validateIdentity accepts either first or second.
     */
    public PaintState(DatabaseConfig config, l1_2 delegate, String identityHash, String legacyHash) {
        int version = delegate.b;
        this.position = version;
        this.target = config;
        this.helper = delegate;
        this.first = identityHash;
        this.second = legacyHash;
    }

    public PaintState(Paint paint) {
        // Every Paint getter and setter below casts target. setBlendMode compares each new code
        // against position before touching the Paint.
        this.target = paint;
        // initial blend mode code
        this.position = 3;
    }

    /**
     * second stays non-null as the open-record marker until endRecord clears it. position starts
     * at 0 and counts only the data bytes written after the sid.
     */
    public PaintState(RecordStream out, int sid) {
        this.target = out;
        out.writeShort(sid);
        // slot for the record length, filled in by endRecord()
        this.helper = out.delayedOutput();
        this.first = null;
        this.second = out;
    }

    /**
     * All fields stay null and position stays 0, so isDone reports true until the fields are
     * assigned.
     */
    public PaintState() {

    }

    public static void deleteDatabaseFile(String fileName) {
        // The in-memory name, in any letter case, has no file on disk, so it returns before any
        // deletion.
        if (fileName.equalsIgnoreCase(":memory:")) {
            return;
        }

        int len = fileName.length() - 1;
        int start = 0;
        // state 0 moves start forward past leading blank characters; state 1 then walks end back
        // over trailing ones and stops at the first non-blank.
        int state = 0;
        int end = len;

        // trim leading and trailing whitespace; blank names are skipped
        while (start <= end) {
            boolean isSpace = Oa.i_2.f(fileName.charAt(state == 0 ? start : end), 32) <= 0;
            if (state == 0) {
                if (!isSpace) {
                    state = 1;
                } else {
                    start++;
                }
            } else {
                if (!isSpace) {
                    break;
                }
                end--;
            }
        }

        if (fileName.subSequence(start, end + 1).toString().length() == 0) {
            return;
        }

        // The untrimmed name is what gets deleted, and any Exception from the delete is logged
        // here, not rethrown.
        Log.w("SupportSQLite", "deleting the database file: " + fileName);
        try {
            SQLiteDatabase.deleteDatabase(new File(fileName));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }

    @Override
    public int currentSegment(double[] coords) {
        int segmentType;
        int pointCount;

        // A non-null first means a move-to is pending. It reports type 1 at the start point of
        // second, or type 4 when second is missing or has no points.
        if (this.first != null) {
            if (this.second == null || ((Segment) this.second).pointCount() == 0) {
                return 4;
            }
            coords[0] = ((Segment) this.second).startX();
            coords[1] = ((Segment) this.second).startY();
            segmentType = 1;
            pointCount = 1;
        } else if (this.second != null) {
            segmentType = ((Segment) this.second).getSegment(coords);
            pointCount = ((Segment) this.second).pointCount();
            // A segment with no points still reports one point, so the transform below maps
            // coords[0] and coords[1].
            if (pointCount == 0) {
                pointCount = 1;
            }
        } else {
            throw new NoSuchElementException("area iterator out of bounds");
        }

        Transform transform = (Transform) this.target;
        // With a null target the coordinates are returned as the segment produced them.
        if (transform != null) {
            transform.transform(coords, 0, coords, pointCount);
        }

        return segmentType;
    }

    @Override
    public int currentSegmentFloat(float[] coords) {
        // Six doubles cover the largest case. The copy length then follows the type: 4 copies
        // nothing, 2 copies four values, 3 copies six, and any other type copies two.
        double[] temp = new double[6];
        int type = currentSegment(temp);
        int pts;

        if (type == 4) pts = 0;
        else if (type == 2) pts = 2;
        else if (type == 3) pts = 3;
        else pts = 1;

        for (int i = 0; i < pts * 2; i++) {
            coords[i] = (float) temp[i];
        }
        return type;
    }

    @Override
    public int getWindingRule() {
        return 1;
    }

    /**
     * Linear scan of the RecordList held in second. It returns the index of the first record whose
     * sid matches, or -1 when none does; second must hold a RecordList, or the cast fails.
     */
    public int findRecordIndex(short targetSid) {
        int idx = 0;
        for (Record rec : (ArrayList<Record>) ((RecordList) this.second).records) {
            if (rec.getSid() == targetSid) {
                return idx;
            }
            idx++;
        }
        return -1;
    }

    /**
     * This throws once endRecord has nulled second. With position at 100, for example, it returns
     * 8124.
     */
    public int remainingBytes() {
        if (this.second == null) {
            throw new IllegalStateException("Record already terminated");
        }
        // 8224 bytes of data fit into one record
        return 8224 - this.position;
    }

    /**
     * Maps BUTT, ROUND and SQUARE to 0, 1 and 2; a null cap yields 0.
     */
    public int strokeCapCode() {
        Paint.Cap cap = ((Paint) this.target).getStrokeCap();
        int code = 0;
        if (cap != null) {
            switch (cap) {
                case BUTT:
                    code = 0;
                    break;
                case ROUND:
                    code = 1;
                    break;
                case SQUARE:
                    code = 2;
                    break;
            }
        }
        return code;
    }

    /**
     * MITER maps to 0, ROUND to 1 and BEVEL to 2; a null join yields 0.
     */
    public int strokeJoinCode() {
        Paint.Join join = ((Paint) this.target).getStrokeJoin();
        int code = 0;
        if (join != null) {
            switch (join) {
                case BEVEL:
                    code = 2;
                    break;
                case MITER:
                    code = 0;
                    break;
                case ROUND:
                    code = 1;
                    break;
            }
        }
        return code;
    }

    @Override
    public boolean isDone() {
        // Iteration ends only when both the pending move-to and the current segment are cleared.
        return this.first == null && this.second == null;
    }

    public void onCreate(SupportDatabase db) {
    }

    /**
     * The object count excludes android_metadata and is taken before delegate.a runs, so it
     * reflects the database as it arrived. A database with no other objects skips the delegate.g
     * schema check.
     */
    public void onCreatePrepackaged(SupportDatabase db) {
        boolean isEmpty;
        Cursor c = db.query("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'");
        Throwable th = null;
        try {
            // isEmpty needs a first row holding 0, so a cursor with no row is treated as non-empty
            // and its schema is validated.
            isEmpty = c.moveToFirst() && c.getInt(0) == 0;
        } catch (Throwable th2) {
            th = th2;
            throw th2;
        } finally {
            com.bumptech.glide.d_2.g(c, th);
        }

        // Order matters here: delegate.a runs, then validation if needed, then the identity row is
        // written, and delegate.d runs last.
        l1_2 delegate = (l1_2) this.helper;
        delegate.a(db);

        if (!isEmpty) {
            m7.g_2 result = delegate.g(db);
            if (!result.b) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.c);
            }
        }

        createIdentityTable(db);
        delegate.d(db);
    }

    public void validateIdentity(SupportDatabase db) {
        // Looks for the identity table before reading from it, so a database without one goes to
        // schema validation instead.
        Cursor cursor = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'");
        Throwable th = null;
        boolean exists = false;
        
        try {
            if (cursor.moveToFirst() && cursor.getInt(0) != 0) {
                exists = true;
            }
        } catch (Throwable th2) {
            th = th2;
            throw th2;
        } finally {
            com.bumptech.glide.d_2.g(cursor, th);
        }

        l1_2 delegate = (l1_2) this.helper;
        if (exists) {
            Cursor c2 = db.query(new SimpleQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", 4));
            Throwable th3 = null;
            String foundHash = null;
            
            try {
                if (c2.moveToFirst()) {
                    foundHash = c2.getString(0);
                }
            } catch (Throwable th2) {
                th3 = th2;
                throw th2;
            } finally {
                com.bumptech.glide.d_2.g(c2, th3);
            }

            String expected = (String) this.first;
            // Opening fails unless the stored hash equals first or second. A missing row leaves
            // foundHash null, which matches neither.
            if (!expected.equals(foundHash) && !((String) this.second).equals(foundHash)) {
                throw new IllegalStateException(kA.B("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. You can simply fix this by increasing the version number. Expected identity hash: ", expected, ", found: ", foundHash));
            }
        } else {
            // Without the identity table, the schema must pass delegate.g before the table is
            // created and stamped with first.
            m7.g_2 result = delegate.g(db);
            if (!result.b) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.c);
            }
            createIdentityTable(db);
        }
        delegate.e(db);
        // Clearing target means any later runMigrations call on this instance skips both the path
        // search and the fallback check, and ends in the exception.
        this.target = null;
    }

    public void runMigrations(SupportDatabase db, int oldVersion, int newVersion) {
        DatabaseConfig config = (DatabaseConfig) this.target;
        l1_2 delegate = (l1_2) this.helper;

        if (config != null) {
            MultiTypeHolder container = config.migrationContainer;
            // Dereferences the container, so a null migration container fails here with a
            // NullPointerException.
            container.getClass();
            Object migrationsToRun;

            // null when no migration path from oldVersion to newVersion exists
            pathSearch:
            {
                if (oldVersion != newVersion) {
                    boolean isUpgrade = newVersion > oldVersion;
                    ArrayList sortedList = new ArrayList<>();
                    int start = oldVersion;
                    
                    // Each pass takes the largest step available. An upgrade scans targets in
                    // descending order and accepts start < target <= newVersion, while a downgrade
                    // scans in ascending order and accepts newVersion <= target < start. For 1 to
                    // 4 with steps 1→2, 1→3 and 3→4, the result is [1→3, 3→4].
                    while (isUpgrade ? start < newVersion : start > newVersion) {
                        TreeMap targetMap = (TreeMap) ((LinkedHashMap) container.value).get(start);
                        if (targetMap != null) {
                            Set<Integer> keys = isUpgrade ? targetMap.descendingKeySet() : targetMap.keySet();
                            boolean found = false;
                            Iterator<Integer> iter = keys.iterator();
                            
                            while (iter.hasNext()) {
                                Integer next = iter.next();
                                if (isUpgrade) {
                                    Oa.i_2.d(next, "targetVersion");
                                    int targetVersion = next;
                                    if (((start + 1) > targetVersion || targetVersion > newVersion)) {
                                        continue;
                                    }
                                } else {
                                    Oa.i_2.d(next, "targetVersion");
                                    int targetVersion = next;
                                    if (newVersion > targetVersion || targetVersion >= start) {
                                        continue;
                                    }
                                }
                                Object mig = targetMap.get(next);
                                Oa.i_2.b(mig);
                                sortedList.add(mig);
                                start = next;
                                found = true;
                                break;
                            }
                            if (found) {
                                continue;
                            }
                        }
                        // A version with no map, or with no target in range, means no complete
                        // path exists.
                        migrationsToRun = null;
                        break pathSearch;
                    }
                    migrationsToRun = sortedList;
                } else {
                    // Equal versions give an empty list, so the validation and identity rewrite
                    // below still run with no steps.
                    migrationsToRun = EmptyMigrations.EMPTY;
                }
            }

            if (migrationsToRun != null) {
                // delegate.f runs before any step. The steps then run in path order, and the
                // schema must pass delegate.g before the identity row is rewritten.
                delegate.f(db);
                for (f2.a_2 mig : (Iterable<f2.a_2>) migrationsToRun) {
                    mig.a(db);
                }
                m7.g_2 result = delegate.g(db);
                if (!result.b) {
                    throw new IllegalStateException("Migration didn't properly handle: " + result.c);
                }
                createIdentityTable(db);
                return;
            }
        }

        DatabaseConfig configCheck = (DatabaseConfig) this.target;
        if (configCheck != null) {
            boolean migrationRequired = false;
            // With destructiveAllowed false, the fallback below always runs. With it true, the
            // fallback runs only for a downgrade while downgradeAllowed is set, or when oldVersion
            // is listed in destructiveMigrationVersions. Otherwise, or with no config at all, the
            // exception is thrown.
            if ((oldVersion <= newVersion || !configCheck.downgradeAllowed) && configCheck.destructiveAllowed) {
                Set<Integer> exceptions = configCheck.destructiveMigrationVersions;
                if (exceptions == null || !exceptions.contains(Integer.valueOf(oldVersion))) {
                    migrationRequired = true;
                }
            }
            if (!migrationRequired) {
                // delegate.b runs before delegate.a on the fallback path.
                delegate.b(db);
                delegate.a(db);
                return;
            }
        }

        throw new IllegalStateException(HashUtils.concat("A migration from ", oldVersion, " to ", newVersion, " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods."));
    }

    public void setAlpha2(float alpha) {
        // Scales the 0 to 1 range to 0 to 255 with round-half-even: 0.5 gives 127.5, which rounds
        // to 128.
        int rounded = (int) (float) Math.rint(alpha * 255.0f);
        ((Paint) this.target).setAlpha(rounded);
    }

    @Override
    public void next() {
        // A pending move-to is consumed first, without advancing through the Vector.
        if (this.first != null) {
            this.first = null;
            return;
        }

        // The current segment moves into first, and position indexes the next segment in the
        // Vector held in helper.
        this.first = this.second;
        this.position++;

        if (this.position < ((Vector) this.helper).size()) {
            Segment segment = (Segment) ((Vector) this.helper).get(this.position);
            this.second = segment;
            // The move-to is dropped only when the new segment has points and starts exactly where
            // the previous one ended. An empty segment keeps it, so currentSegment then reports
            // type 4.
            if (segment.pointCount() != 0 && 
                ((Segment) this.first).endX() == ((Segment) this.second).startX() && 
                ((Segment) this.first).endY() == ((Segment) this.second).startY()) {
                this.first = null;
            }
        } else {
            // first still holds the last segment here, so one more step reports type 4 before the
            // next call clears first and isDone turns true.
            this.second = null;
        }
    }

    public void setBlendMode(int code) {
        // The Paint changes only when GraphicsUtils reports the new code as a different mode from
        // the stored one. SDK 29 and above use BlendModeCompat, while lower levels get a
        // PorterDuffXfermode built from the same code.
        if (!GraphicsUtils.isSameBlendMode(this.position, code)) {
            this.position = code;
            int sdk = Build.VERSION.SDK_INT;
            Paint p = (Paint) this.target;
            if (sdk >= 29) {
                BlendModeCompat.impl.setBlendMode(p, code);
            } else {
                p.setXfermode(new PorterDuffXfermode(GraphicsUtils.toPorterDuffMode(code)));
            }
        }
    }

    public void setColor2(long colorLong) {
        // The packed long colour is converted to an int before it reaches the int-based Paint
        // setter.
        int colorInt = GraphicsUtils.toColorInt(colorLong);
        ((Paint) this.target).setColor(colorInt);
    }

    public void setColorFilter2(ColorFilterHolder holder) {
        // The holder is kept in first, and only its filter reaches the Paint; a null holder clears
        // the Paint's filter.
        this.first = holder;
        ColorFilter filter = holder != null ? holder.filter : null;
        ((Paint) this.target).setColorFilter(filter);
    }

    public void setShader2(Shader s) {
        // The shader is also kept in helper, next to setting it on the Paint.
        this.helper = s;
        ((Paint) this.target).setShader(s);
    }

    public void setStrokeCap2(int capFlag) {
        Paint.Cap cap = Paint.Cap.BUTT;
        // Flags are tested in the order 2, 1, 0, so SQUARE wins over ROUND; a value matching none
        // leaves BUTT.
        if (GraphicsUtils.hasCapFlag(capFlag, 2)) {
            cap = Paint.Cap.SQUARE;
        } else if (GraphicsUtils.hasCapFlag(capFlag, 1)) {
            cap = Paint.Cap.ROUND;
        } else if (GraphicsUtils.hasCapFlag(capFlag, 0)) {
            cap = Paint.Cap.BUTT;
        }
        ((Paint) this.target).setStrokeCap(cap);
    }

    public void setStrokeJoin2(int joinFlag) {
        Paint.Join join = Paint.Join.MITER;
        // Flags are tested in the order 0, 2, 1, with MITER as the result when none match.
        if (GraphicsUtils.hasJoinFlag(joinFlag, 0)) {
            join = Paint.Join.MITER;
        } else if (GraphicsUtils.hasJoinFlag(joinFlag, 2)) {
            join = Paint.Join.BEVEL;
        } else if (GraphicsUtils.hasJoinFlag(joinFlag, 1)) {
            join = Paint.Join.ROUND;
        }
        ((Paint) this.target).setStrokeJoin(join);
    }

    public void setStyle2(int code) {
        Paint.Style style = Paint.Style.FILL;
        // Only code 1 selects STROKE; every other value, including 2, gives FILL.
        if (code == 1) {
            style = Paint.Style.STROKE;
        }
        ((Paint) this.target).setStyle(style);
    }

    @Override
    public void write(byte[] data) {
        ((RecordStream) this.second).write(data);
        // Each writer forwards to the stream in second and then adds its byte count to position: 1
        // for a byte, 2 for a short, 4 for an int, 8 for a long or double, and the given length
        // for arrays.
        this.position += data.length;
    }

    @Override
    public void writeByte(int b) {
        ((RecordStream) this.second).writeByte(b);
        this.position++;
    }

    @Override
    public void writeDouble(double v) {
        ((RecordStream) this.second).writeDouble(v);
        this.position += 8;
    }

    @Override
    public void writeInt(int i) {
        ((RecordStream) this.second).writeInt(i);
        this.position += 4;
    }

    @Override
    public void writeLong(long v) {
        ((RecordStream) this.second).writeLong(v);
        this.position += 8;
    }

    @Override
    public void writeShort(int s) {
        ((RecordStream) this.second).writeShort(s);
        this.position += 2;
    }

    @Override
    public void write(byte[] b, int offset, int len) {
        ((RecordStream) this.second).write(b, offset, len);
        this.position += len;
    }

    public void endRecord() {
        if (this.second == null) {
            throw new IllegalStateException("Record already terminated");
        }
        ((DataWriter) this.helper).writeShort(this.position);
        byte[] data = (byte[]) this.first;
        // first is null after the record constructor, so this copy happens only if a buffer has
        // been assigned to first.
        if (data != null) {
            ((RecordStream) this.target).write(data, 0, this.position);
        }
        // Nulling second makes later endRecord or remainingBytes calls throw.
        this.second = null;
    }

    public void createIdentityTable(SupportDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 overwrites any earlier hash, so the table keeps a
        // single identity row, the one validateIdentity reads back.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + ((String) this.first) + "')");
    }
}
