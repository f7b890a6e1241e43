/*
 * Bundles many unrelated helpers into one final class whose three untyped slots, primary,
 * secondary and tertiary, are filled by a chosen constructor and then cast by the methods that
 * belong to that role. The roles include SQLite access for a files table and a work database, PDF
 * cross-reference merging, emoji segmentation, drawing of office shape trees, the content-types
 * part of an OPC package, image type and orientation sniffing, per-thread values, multipart form
 * bodies and styled-attribute reads. A method only works on an instance built by the constructor
 * that fills the slots it casts; on any other instance a cast fails or a slot is null. Some roles
 * need an order of calls: startXRefSection before addXRefEntry, parseXRefChain after every section
 * has been read, and the attribute getters before recycleTypedArray.
 */
package app.holder;

import ads.InterstitialLoadListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.A_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.z_2;
import androidx.work.impl.WorkDatabase_Impl;

import app.collections.CollectionItem;
import app.core.QueryCallback;
import app.widget.Database;
import app.widget.RoomLiveData;
import app.widget.RoomStatement;

import background.ShapeBackground;

import bytes.ByteString;

import bytesutil.ByteReader;

import cancel.CancelableAction;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.EncodingException;
import com.hftq.office.fc.ddf.AbstractEscherOptRecord;
import com.hftq.office.fc.ddf.EscherBlipRecord;
import com.hftq.office.fc.ddf.EscherContainerRecord;
import com.hftq.office.fc.ddf.EscherOptRecord;
import com.hftq.office.fc.ddf.EscherTertiaryOptRecord;
import com.hftq.office.fc.dom4j.Document;
import com.hftq.office.fc.dom4j.DocumentException;
import com.hftq.office.fc.dom4j.DocumentFactory;
import com.hftq.office.fc.dom4j.Element;
import com.hftq.office.fc.dom4j.Namespace;
import com.hftq.office.fc.dom4j.QName;
import com.hftq.office.fc.openxml4j.exceptions.InvalidFormatException;
import com.hftq.office.fc.openxml4j.exceptions.OpenXML4JRuntimeException;
import com.hftq.office.java.awt.Rectangle;
import com.test.hftq.bean.FileRecord;
import com.test.hftq.database.FilesDatabase_Impl;

import compat.DrawableManager;
import compat.FontCallback;

import constraint.Widget;
import constraint.WidgetContainer;

import dbutil.CursorUtil;

import doc.FileInformation;
import doc.OfficeDrawing;
import doc.PropertyTable;
import doc.ShapeProperty;

import drawing.ShapeDrawer;

import drawscope.RenderScope;

import emoji.EmojiNode;
import emoji.MeasureState;
import emoji.SegmentSink;
import emoji.TextMeasurer;
import emoji.TextSpan;

import emojidata.MetadataRepository;

import emojiscan.ProcessorStateMachine;

import emojispan.SpanFactory;

import encoder.Encoder;
import encoder.ObjectEncoder;

import encoderconfig.FallbackEncoder;

import encoderstream.StreamWriter;

import encoding.ByteStrings;

import escherdrawing.DrawingManager;

import escherprops.PropertyOption;

import executor.SerialExecutor;

import fill.ShapeFill;

import flatbuf.MetadataTable;

import kotlinx.coroutines.flow.FlowKt;

import fonts.FontResources;

import kotlin.jvm.functions.Function0;

import graphics.PaintColor;

import header.HeaderParser;

import http.ByteArraySource;
import http.MediaType;
import http.MultipartContent;
import http.MultipartPart;

import httputil.Checks;

import image.ImageDecoder;
import image.RecyclableStream;

import imagetype.ImageTypes;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

import layout.Measurer;

import mainthread.MainThread;

import measure.MeasureSpec;

import metrics.Units;

import opc.ContentTypeHandler;
import opc.ContentTypeRules;
import opc.PartName;

import paint.PaintSource;

import paintcompat.GlyphChecker;
import paintcompat.PaintCompat;

import pdf.ObjectKey;
import pdf.PdfDictionary;
import pdf.PdfName;

import pdfparse.XRefTable;

import persistence.InsertAdapter;
import persistence.SharedStatement;
import persistence.SystemIdInfo;

import picture.PictureData;
import picture.PictureDrawer;

import pool.ByteArrayPool;

import reader.worker.ReaderHost;

import registry.MapListener;
import registry.MapRegistry;

import rendering.RenderContext;

import resources.ColorResources;

import settings.CrashlyticsSettings;

import shape.FillShape;
import shape.FlippableShape;
import shape.GroupShape;
import shape.ParentShape;
import shape.PathShape;
import shape.PictureShape;
import shape.ShapeNode;
import shape.TextBoxShape;

import sinks.CollectingSink;

import slides.ShapePage;

import snapshot.PersistentMap;
import snapshot.ThreadMaps;

import sqlite.SqlStatement;

import statement.SqlStatementPool;

import strings.TextDecoder;

import taskexec.TaskHandler;
import taskexec.TaskRunnable;

import text.Charsets;

import textattr.TextAttributes;

import textmodel.SectionElement;
import textmodel.TextDocument;

import textview.TextBoxLayout;

import timeout.FutureMap;

import transform.BoundsMatrix;

import transition.FileScreen;
import transition.TransitionOperation;

import ui.ScreenController;

import unit.FontSpec;
import unit.StrokeSpec;

import util.BufferInputStream;
import util.BufferUtil;
import util.Preconditions;

import xmlio.SaxReader;

import xmltree.NamespaceCache;
import xmltree.XmlDocument;
import xmltree.XmlDocumentHolder;
import xmltree.XmlElement;

/**
 * The int kind picks behaviour only where a method switches on it: the image methods treat kind 15
 * as a ByteBuffer in primary and any other kind as a file-descriptor rewinder in tertiary, and
 * toString adds a prefix for kind 5.
 */
public final class ObjectHolder implements TaskHandler, CancelableAction, ImageDecoder, MapListener, OnCompleteListener {

    /**
     * Set by every constructor and never changed, so an instance keeps one role for its whole
     * life.
     */
    public final int kind;
    /**
     * The meaning of these slots depends on the constructor; for example the files-database
     * constructor stores the database, an insert adapter and a shared delete statement, in that
     * order.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Sets only the kind and leaves all three slots null, so any method that casts a slot and then
     * uses it needs the slots assigned first.
     */
    public ObjectHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Wraps the styled TypedArray, resolved with no default style resource, together with its
     * context as a kind 26 holder, so getColorStateList, getDrawableAttr, getDrawableFromAttr and
     * getTypeface can read from it; recycleTypedArray must come after the last read.
     */
    public static ObjectHolder createStyled(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr) {
        return new ObjectHolder(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0));
    }

    /**
     * The shape must be a FlippableShape. A vertical flip adds 180 degrees to the stored rotation,
     * so rotation 30 with flipV set turns the canvas by 210 degrees about the rect's centre; a net
     * angle of 0 skips the call. The caller owns the save and restore around this rotation, as
     * drawShapeTree does.
     */
    public static void rotateCanvas(Canvas canvas, ShapeNode shapeNode, Rect rect) {
        FlippableShape flippableShape = (FlippableShape) shapeNode;
        float angle = flippableShape.rotation;
        if (flippableShape.flipV) {
            angle += 180.0f;
        }
        if (angle != 0.0f) {
            canvas.rotate(angle, rect.centerX(), rect.centerY());
        }
    }

    private final void resetFirst() {
    }

    private final void resetSecond() {
    }

    /**
     * Makes one delete key press remove a whole TextSpan instead of one character, and returns
     * true only when it deleted something. With a span covering 3..5 and the cursor at 5,
     * backspace (forwardDelete false) deletes 3..5; with the cursor at 3, only a forward delete
     * matches. A cursor strictly inside the span, at 4, deletes the span in either direction.
     */
    public static boolean deleteSpanOnBackspace(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        // Any modifier key held, such as Shift or Ctrl, leaves the event to normal handling.
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // -1 means there is no selection, and a non-empty range is left to the editor's own
        // deletion, so only a collapsed cursor is handled here.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        TextSpan[] spans = (TextSpan[]) editable.getSpans(selectionStart, selectionEnd, TextSpan.class);
        if (spans != null && spans.length > 0) {
            for (TextSpan textSpan : spans) {
                int spanStart = editable.getSpanStart(textSpan);
                int spanEnd = editable.getSpanEnd(textSpan);
                // Only the first span that matches is deleted, and that ends the search.
                if ((forwardDelete && spanStart == selectionStart) || ((!forwardDelete && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
                    editable.delete(spanStart, spanEnd);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Fills the tertiary cache through getBlipBytes on first use, then returns the cached record's
     * d value; returns null when getBlipBytes found no record.
     */
    public final String getBlipName(ReaderHost readerHost) {
        if (((EscherBlipRecord) this.tertiary) == null) {
            getBlipBytes(readerHost);
        }
        EscherBlipRecord escherBlipRecord = (EscherBlipRecord) this.tertiary;
        if (escherBlipRecord != null) {
            return escherBlipRecord.d;
        }
        return null;
    }

    /**
     * Looks up the shape container for the drawing's shapeId, then the option record stored under
     * id -3806 and the given property in it. Any step that yields null returns defaultValue, so a
     * missing container, record or property all look the same to the caller.
     */
    public final int getOptIntProperty(int propertyId, int defaultValue) {
        int shapeId = ((OfficeDrawing) this.primary).shapeId;
        EscherContainerRecord container = DrawingManager.findShapeContainer((DrawingManager) this.secondary, shapeId);
        if (container == null) {
            return defaultValue;
        }
        AbstractEscherOptRecord optRecord = (EscherTertiaryOptRecord) container.n((short) -3806);
        if (optRecord == null) {
            return defaultValue;
        }
        PropertyOption propertyOption = (PropertyOption) optRecord.n(propertyId);
        if (propertyOption == null) {
            return defaultValue;
        }
        return propertyOption.value;
    }

    /**
     * Tests whether the text paint can draw the code points in start..end and caches the answer in
     * the low two bits of measureState.state: 0 means not yet checked, 1 no glyph, 2 glyph
     * present. Bit 4 is kept across the update, so a state of 4 with a glyph present becomes 6.
     * Later calls with a non-zero answer skip the check and only read the bits, and the method
     * returns true exactly when the bits equal 2.
     */
    public final boolean measureAndCacheWidth(CharSequence charSequence, int start, int end, MeasureState measureState) {
        if ((measureState.state & 3) == 0) {
            TextMeasurer textMeasurer = (TextMeasurer) this.tertiary;
            MetadataTable metadataTable = measureState.getMetadataItem();
            int offset = metadataTable.fieldOffset(8);
            if (offset != 0) {
                ((ByteBuffer) metadataTable.buffer).getShort(offset + metadataTable.position);
            }
            // A per-thread StringBuilder is reused and cleared to length 0, so repeated checks
            // build the substring without a new builder each time.
            ThreadLocal threadLocal = TextMeasurer.STRING_BUILDER;
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            while (start < end) {
                sb.append(charSequence.charAt(start));
                start++;
            }
            TextPaint textPaint = textMeasurer.paint;
            String text = sb.toString();
            int compatState = PaintCompat.INITIALIZED;
            boolean hasGlyph = GlyphChecker.hasGlyph(textPaint, text);
            int emojiFlag = measureState.state & 4;
            if (hasGlyph) {
                measureState.state = emojiFlag | 2;
            } else {
                measureState.state = emojiFlag | 1;
            }
        }
        return (measureState.state & 3) == 2;
    }

    /**
     * Inserts the whole batch in one transaction. setTransactionSuccessful runs only after every
     * insert, so a throw from any record ends the transaction without success and none of the
     * batch is committed.
     */
    public final void insertRecords(FileRecord... fileRecords) {
        Database filesDatabase = (FilesDatabase_Impl) this.primary;
        filesDatabase.assertNotMainThread();
        filesDatabase.beginTransaction();
        try {
            InsertAdapter insertAdapter = (InsertAdapter) this.secondary;
            // The acquired statement is rebound for each record and returned to the adapter on
            // both the success path and the failure path before the failure is rethrown.
            SqlStatement statement = insertAdapter.acquire();
            try {
                for (FileRecord fileRecord : fileRecords) {
                    insertAdapter.bind(statement, fileRecord);
                    statement.executeInsert();
                }
                insertAdapter.release(statement);
                filesDatabase.setTransactionSuccessful();
            } catch (Throwable th) {
                insertAdapter.release(statement);
                throw th;
            }
        } finally {
            filesDatabase.endTransaction();
        }
    }

    /**
     * The adapter does the binding and the insert; the work database transaction wraps it, so a
     * failing insert ends without setTransactionSuccessful.
     */
    public final void insertSystemIdInfo(SystemIdInfo systemIdInfo) {
        Database workDatabase = (WorkDatabase_Impl) this.primary;
        workDatabase.assertNotMainThread();
        workDatabase.beginTransaction();
        try {
            ((InsertAdapter) this.secondary).insert(systemIdInfo);
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
    }

    /**
     * Fills the shared MeasureSpec in secondary from the widget, lets the measurer compute a size,
     * and copies width, height and baseline back onto the widget. Every input field is reassigned
     * before measuring because the same spec object is reused for each child. Returns the
     * measurer's flag that asks for another solver pass.
     */
    public final boolean measureChild(int strategy, Widget widget, Measurer measurer) {
        int[] behaviors = widget.dimensionBehaviors;
        MeasureSpec spec = (MeasureSpec) this.secondary;
        spec.horizontalBehavior = behaviors[0];
        spec.verticalBehavior = behaviors[1];
        spec.horizontalDimension = widget.getWidth();
        spec.verticalDimension = widget.getHeight();
        spec.measuredNeedsSolverPass = false;
        spec.measureStrategy = strategy;
        boolean horizontalMatch = spec.horizontalBehavior == 3;
        boolean verticalMatch = spec.verticalBehavior == 3;
        // A ratio only counts when the dimension has behaviour 3 and dimensionRatio is positive;
        // for example behaviours {3,2}, ratio 1.5 and matchDefaults[0] 4 measure the width with
        // behaviour 1 instead of 3.
        boolean horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f;
        boolean verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f;
        int[] matchDefaults = widget.matchConstraintDefaults;
        if (horizontalRatio && matchDefaults[0] == 4) {
            spec.horizontalBehavior = 1;
        }
        if (verticalRatio && matchDefaults[1] == 4) {
            spec.verticalBehavior = 1;
        }
        measurer.measure(widget, spec);
        widget.setWidth(spec.measuredWidth);
        widget.setHeight(spec.measuredHeight);
        widget.hasBaseline = spec.measuredHasBaseline;
        widget.setBaselineDistance(spec.measuredBaseline);
        // Cleared after measuring so the strategy passed in does not carry into a later use of the
        // shared spec.
        spec.measureStrategy = 0;
        return spec.measuredNeedsSolverPass;
    }

    /**
     * Creates a fresh table, registers it in the primary map under its byte offset and makes it
     * current, so the following addXRefEntry calls fill it; a second section at the same offset
     * replaces the first in the map.
     */
    public final void startXRefSection(int xrefType, long offset) {
        this.secondary = new XRefTable();
        ((HashMap) this.primary).put(Long.valueOf(offset), (XRefTable) this.secondary);
        ((XRefTable) this.secondary).xrefType = xrefType;
    }

    /**
     * Any runnable stored from the previous call is run directly first, then a new one for this
     * event is stored in tertiary and posted to the front of the handler queue. The handler was
     * made on the constructing thread, so posted runnables run on that thread's looper.
     */
    public final void postAtFront(androidx.lifecycle.n_2 event) {
        W_2 lastRunnable = (W_2) this.tertiary;
        if (lastRunnable != null) {
            lastRunnable.run();
        }
        W_2 runnable = new W_2((z_2) this.primary, event);
        this.tertiary = runnable;
        ((Handler) this.secondary).postAtFrontOfQueue(runnable);
    }

    /**
     * Walks code points through the metadata trie from its root and reports each matched sequence,
     * as segmentStart..start, to segmentSink. Action 1 drops the attempt and restarts one code
     * point after segmentStart; action 2 consumes the code point and keeps matching; action 3
     * reports the match and restarts at the current code point, which is not consumed. Reporting
     * stops after maxSegments reports or when the sink returns false. Unless processAll is set, a
     * match the paint can already draw, per measureAndCacheWidth, is skipped without counting
     * toward maxSegments.
     */
    public final Object segmentText(CharSequence charSequence, int start, int end, int maxSegments, boolean processAll, SegmentSink segmentSink) {
        ProcessorStateMachine machine = new ProcessorStateMachine((EmojiNode) ((MetadataRepository) this.secondary).rootNode);
        int codePoint = Character.codePointAt(charSequence, start);
        boolean keepGoing = true;
        int segmentCount = 0;
        segments:
        while (true) {
            int segmentStart = start;
            // Before a match begins, a code point with no trie child restarts one code point
            // later. For text "aX" with no child for 'a', start moves from 0 to 1 and the next
            // pass of the outer loop begins a segment at 1.
            while (start < end && segmentCount < maxSegments && keepGoing) {
                SparseArray children = ((EmojiNode) machine.currentNode).children;
                EmojiNode next;
                if (children == null) {
                    next = null;
                } else {
                    next = (EmojiNode) children.get(codePoint);
                }
                // 1 = reset and retry, 2 = keep matching, 3 = emit the matched segment
                int action;
                if (machine.state != 2) {
                    if (next == null) {
                        machine.reset();
                        action = 1;
                    } else {
                        machine.state = 2;
                        machine.currentNode = next;
                        machine.matchCount = 1;
                        action = 2;
                    }
                } else if (next != null) {
                    machine.currentNode = next;
                    machine.matchCount++;
                    action = 2;
                } else if (codePoint == 65038) {
                    machine.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    EmojiNode current = (EmojiNode) machine.currentNode;
                    // A node with metadata ends a match. A single matched code point is reported
                    // only when isEmojiPresentation agrees; two or more are always reported. A
                    // node without metadata means the sequence has no entry, so it is abandoned.
                    if (current.metadata != null) {
                        if (machine.matchCount == 1) {
                            if (!machine.isEmojiPresentation()) {
                                machine.reset();
                                action = 1;
                            } else {
                                machine.flushNode = (EmojiNode) machine.currentNode;
                                machine.reset();
                                action = 3;
                            }
                        } else {
                            machine.flushNode = current;
                            machine.reset();
                            action = 3;
                        }
                    } else {
                        machine.reset();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                // Recorded for every code point examined, including those that end or abandon a
                // match.
                machine.lastCodePoint = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // Skipping here still restarts at start via continue segments, so the
                        // drawable sequence is passed over rather than re-scanned.
                        if (!processAll && measureAndCacheWidth(charSequence, segmentStart, start, ((EmojiNode) machine.flushNode).metadata)) {
                            continue segments;
                        }
                        keepGoing = segmentSink.onSegment(charSequence, segmentStart, start, ((EmojiNode) machine.flushNode).metadata);
                        segmentCount++;
                        continue segments;
                    }
                    start = Character.charCount(codePoint) + start;
                    if (start < end) {
                        codePoint = Character.codePointAt(charSequence, start);
                    }
                    continue;
                }
                // Restarts exactly one code point, one or two chars, after the abandoned segment's
                // start, so code points inside the failed attempt are tried again as new starts.
                start = Character.charCount(Character.codePointAt(charSequence, segmentStart)) + segmentStart;
                if (start < end) {
                    codePoint = Character.codePointAt(charSequence, start);
                }
                continue segments;
            }
            // Input ended during a match: the pending sequence is reported only under the same
            // rules as action 3, and only if the segment limit and the sink still allow it.
            if (machine.state == 2 && ((EmojiNode) machine.currentNode).metadata != null && (machine.matchCount > 1 || machine.isEmojiPresentation()) && segmentCount < maxSegments && keepGoing
                    && (processAll || !measureAndCacheWidth(charSequence, segmentStart, start, ((EmojiNode) machine.currentNode).metadata))) {
                segmentSink.onSegment(charSequence, segmentStart, start, ((EmojiNode) machine.currentNode).metadata);
            }
            return segmentSink.getResult();
        }
    }

    /**
     * After this call the TypedArray must not be read again, so every attribute getter of this
     * holder must come first.
     */
    public final void recycleTypedArray() {
        ((TypedArray) this.secondary).recycle();
    }

    /**
     * Deletes with the shared statement from tertiary; a null id is bound as SQL NULL. The
     * statement is released in finally after endTransaction, so it returns to the pool even when
     * the delete throws.
     */
    public final void deleteByWorkSpecId(String workSpecId) {
        Database workDatabase = (WorkDatabase_Impl) this.primary;
        workDatabase.assertNotMainThread();
        SqlStatementPool statementPool = (SharedStatement) this.tertiary;
        SqlStatement statement = statementPool.acquire();
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        workDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
            statementPool.release(statement);
        }
    }

    /**
     * Writes one Default element per extension, then one Override per part name. TreeMap order
     * keeps both groups sorted by key. The document is returned for the package to save.
     */
    public final Document writeContentTypesXml() {
        Document document = DocumentFactory.getInstance().createDocument();
        // The empty prefix makes the content-types URI the default namespace, so Types, Default
        // and Override are written without a prefix.
        Namespace namespace = NamespaceCache.get("", "http://schemas.openxmlformats.org/package/2006/content-types");
        QName qName = new QName("Types", namespace);
        XmlDocument xmlDocument = (XmlDocument) document;
        Element root = xmlDocument.addRootElement(qName);
        for (Map.Entry entry : (Set<Map.Entry>) ((TreeMap) this.secondary).entrySet()) {
            Element child = ((XmlElement) root).addChild("Default");
            String extension = (String) entry.getKey();
            XmlElement xmlElement = (XmlElement) child;
            xmlElement.setAttribute("Extension", extension);
            xmlElement.setAttribute("ContentType", (String) entry.getValue());
        }
        TreeMap overrides = (TreeMap) this.tertiary;
        // tertiary stays null until a part name gets its own content type, and then only Default
        // elements are written.
        if (overrides != null) {
            for (Map.Entry entry : (Set<Map.Entry>) overrides.entrySet()) {
                Element child = ((XmlElement) root).addChild("Override");
                String partName = ((PartName) entry.getKey()).uri.toASCIIString();
                XmlElement xmlElement = (XmlElement) child;
                xmlElement.setAttribute("PartName", partName);
                xmlElement.setAttribute("ContentType", (String) entry.getValue());
            }
        }
        Element rootElement = ((XmlDocumentHolder) xmlDocument).rootElement;
        // Normalizes the root before returning; a document without a root is returned unchanged.
        if (rootElement != null) {
            ((XmlElement) rootElement).normalize();
        }
        return document;
    }

    /**
     * On the main thread the value goes straight into tertiary with no locking. Other threads
     * write under the lock object in secondary: an id already in the persistent map has its value
     * slot replaced in place, and a new id publishes a new map containing it through the
     * AtomicReference, which getThreadValue reads without the lock.
     */
    public final void setThreadValue(Object value) {
        long id = Thread.currentThread().getId();
        if (id == MainThread.mainThreadId) {
            this.tertiary = value;
            return;
        }
        synchronized (this.secondary) {
            PersistentMap persistentMap = (PersistentMap) ((AtomicReference) this.primary).get();
            int index = persistentMap.find(id);
            if (index >= 0) {
                persistentMap.values[index] = value;
            } else {
                ((AtomicReference) this.primary).set(persistentMap.with(id, value));
            }
        }
    }

    /**
     * These setters write into the RenderScope's shared params, so every reader of that scope sees
     * the change; the transform alone is kept in this holder's secondary slot.
     */
    public final void setRenderColor(PaintColor paintColor) {
        ((RenderScope) this.tertiary).params.color = paintColor;
    }

    public final void setRenderFont(FontSpec fontSpec) {
        ((RenderScope) this.tertiary).params.font = fontSpec;
    }

    public final void setRenderTransform(BoundsMatrix boundsMatrix) {
        this.secondary = boundsMatrix;
    }

    public final void setRenderStroke(StrokeSpec strokeSpec) {
        ((RenderScope) this.tertiary).params.stroke = strokeSpec;
    }

    public final void setRenderOpacity(long opacity) {
        ((RenderScope) this.tertiary).params.opacity = opacity;
    }

    /**
     * Builds the merged table in tertiary from the sections gathered by startXRefSection, and may
     * only run once; a second call logs and returns. Starting at startOffset it follows each
     * trailer's PREV offset, stopping at a missing trailer, a PREV of -1, an unknown offset, or
     * once as many offsets as sections are collected, which ends a looping chain. For sections at
     * 100, 5000 and 9000 linked 9000→5000→100, the list [9000, 5000, 100] is reversed, so the
     * oldest section merges first and the one at startxref last.
     */
    public final void parseXRefChain(long startOffset) {
        if (((XRefTable) this.tertiary) != null) {
            Log.w("PdfBox-Android", "Method must be called only ones with last startxref value.");
            return;
        }
        XRefTable resolved = new XRefTable();
        this.tertiary = resolved;
        resolved.trailer = new PdfDictionary();
        HashMap sections = (HashMap) this.primary;
        XRefTable xRefTable = (XRefTable) sections.get(Long.valueOf(startOffset));
        ArrayList offsets = new ArrayList();
        if (xRefTable != null) {
            ((XRefTable) this.tertiary).xrefType = xRefTable.xrefType;
            offsets.add(Long.valueOf(startOffset));
            while (true) {
                PdfDictionary trailer = xRefTable.trailer;
                if (trailer != null) {
                    long previousOffset = trailer.getLong(PdfName.PREV);
                    if (previousOffset != -1L) {
                        xRefTable = (XRefTable) sections.get(Long.valueOf(previousOffset));
                        if (xRefTable == null) {
                            Log.w("PdfBox-Android", "Did not found XRef object pointed to by 'Prev' key at position " + previousOffset);
                        } else {
                            offsets.add(Long.valueOf(previousOffset));
                            if (offsets.size() < sections.size()) {
                                continue;
                            }
                        }
                    }
                }
                Collections.reverse(offsets);
                break;
            }
        } else {
            // With no section at startxref, every known section is merged in ascending offset
            // order instead of following a chain.
            Log.w("PdfBox-Android", "Did not found XRef object at specified startxref position " + startOffset);
            offsets.addAll(sections.keySet());
            Collections.sort(offsets);
        }
        // Each section's trailer entries go into the merged trailer and its object offsets into
        // the merged table, in the order chosen above.
        for (Long offset : (ArrayList<Long>) offsets) {
            XRefTable section = (XRefTable) sections.get(offset);
            PdfDictionary sectionTrailer = section.trailer;
            if (sectionTrailer != null) {
                ((XRefTable) this.tertiary).trailer.addAll(sectionTrailer);
            }
            ((XRefTable) this.tertiary).offsets.putAll(section.offsets);
        }
    }

    /**
     * Only a media type whose type is multipart is accepted: multipart/form-data becomes the body
     * type, while text/plain throws IllegalArgumentException with the message "multipart !=
     * text/plain".
     */
    public final void setMultipartType(MediaType mediaType) {
        if (!mediaType.type.equals("multipart")) {
            String message = "multipart != " + mediaType;
            throw new IllegalArgumentException(message.toString());
        }
        this.secondary = mediaType;
    }

    /**
     * Needs startXRefSection first, or the entry is logged and dropped. Within the current section
     * the first offset seen for a key wins; later duplicates are ignored.
     */
    public final void addXRefEntry(ObjectKey objectKey, long offset) {
        XRefTable current = (XRefTable) this.secondary;
        if (current == null) {
            Log.w("PdfBox-Android", "Cannot add XRef entry for '" + objectKey.number + "' because XRef start was not signalled.");
        } else if (!current.offsets.containsKey(objectKey)) {
            ((XRefTable) this.secondary).offsets.put(objectKey, Long.valueOf(offset));
        }
    }

    /**
     * Zeroes the container's minimum width and height while setting the new size, then restores
     * them with negatives clamped to 0, so a stored minWidth of -5 comes back as 0. The layout
     * runs on the container held in tertiary, which may be a different object from the container
     * argument.
     */
    public final void layoutRect(WidgetContainer container, int optimizationLevel, int width, int height) {
        int minWidth = container.minWidth;
        int minHeight = container.minHeight;
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        if (minWidth < 0) {
            container.minWidth = 0;
        } else {
            container.minWidth = minWidth;
        }
        if (minHeight < 0) {
            container.minHeight = 0;
        } else {
            container.minHeight = minHeight;
        }
        WidgetContainer layoutTarget = (WidgetContainer) this.tertiary;
        layoutTarget.optimizationLevel = optimizationLevel;
        layoutTarget.layout();
    }

    @Override
    public final int getImageOrientation() throws IOException {
        // Each parser reads the same rewound buffer; position is reset to 0 in finally after every
        // attempt so the next parser starts from the first byte. The first result other than -1 is
        // returned, and -1 means no parser knew the orientation or the buffer was null.
        switch (this.kind) {
            case 15: {
                ByteBuffer buffer = BufferUtil.rewind((ByteBuffer) this.primary);
                ByteArrayPool byteArrayPool = (ByteArrayPool) this.tertiary;
                int orientation = -1;
                if (buffer != null) {
                    ArrayList parsers = (ArrayList) this.secondary;
                    int size = parsers.size();
                    for (int index = 0; index < size; index++) {
                        HeaderParser parser = (HeaderParser) parsers.get(index);
                        int result;
                        try {
                            result = parser.getOrientation(buffer, byteArrayPool);
                        } finally {
                            buffer.position(0);
                        }
                        if (result != -1) {
                            return result;
                        }
                    }
                    return orientation;
                }
                return orientation;
            }
            default: {
                ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.tertiary;
                ByteArrayPool byteArrayPool = (ByteArrayPool) this.primary;
                ArrayList parsers = (ArrayList) this.secondary;
                int size = parsers.size();
                // Every parser gets a new stream over the descriptor from the rewinder, released
                // in finally and followed by another rewinder.e() call, so one parser's reads
                // never shift where the next one starts.
                for (int index = 0; index < size; index++) {
                    HeaderParser parser = (HeaderParser) parsers.get(index);
                    RecyclableStream stream = null;
                    int orientation;
                    try {
                        stream = new RecyclableStream(new FileInputStream(rewinder.e().getFileDescriptor()), byteArrayPool);
                        orientation = parser.getOrientation(stream, byteArrayPool);
                    } finally {
                        if (stream != null) {
                            stream.release();
                        }
                        rewinder.e();
                    }
                    if (orientation != -1) {
                        return orientation;
                    }
                }
                return -1;
            }
        }
    }

    /**
     * Removes the tertiary item from the listener list for the key. The list is taken out of the
     * map first and put back only when it still holds items, so a key whose last item was removed
     * disappears; an unknown key does nothing.
     */
    public final void removeListener() {
        MapRegistry mapRegistry = (MapRegistry) this.primary;
        String key = (String) this.secondary;
        List list = (List) mapRegistry.listeners.remove(key);
        if (list != null) {
            list.remove((CollectionItem) this.tertiary);
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        mapRegistry.listeners.put(key, list);
    }

    /**
     * Encodes the value with Charsets.DEFAULT and appends a form-data part, with a null second
     * argument, to the parts list in tertiary of a kind 23 holder; parts keep the order of the
     * calls.
     */
    public final void addFormField(String name, String value) {
        byte[] bytes = value.getBytes(Charsets.DEFAULT);
        int length = bytes.length;
        Checks.checkOffsetAndCount(bytes.length, 0, length);
        ((ArrayList) this.tertiary).add(MultipartPart.createFormData(name, null, new ByteArraySource(null, length, bytes, 0)));
    }

    /**
     * Rebuilds the primary list from scratch with the children that have behaviour 3 in either
     * direction, the value measureChild treats as stretching, and then marks the container's
     * dependency graph dirty.
     */
    public final void collectMarkedItems(WidgetContainer container) {
        ArrayList arrayList = (ArrayList) this.primary;
        arrayList.clear();
        int size = container.children.size();
        for (int index = 0; index < size; index++) {
            Widget widget = (Widget) container.children.get(index);
            int[] behaviors = widget.dimensionBehaviors;
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                arrayList.add(widget);
            }
        }
        container.dependencyGraph.dirty = true;
    }

    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        // Kind 15 decodes from the rewound ByteBuffer; other kinds decode from the rewinder's file
        // descriptor. The options pass through unchanged, so inJustDecodeBounds gives a size-only
        // decode.
        switch (this.kind) {
            case 15: {
                ByteBuffer buffer = BufferUtil.rewind((ByteBuffer) this.primary);
                return BitmapFactory.decodeStream(new BufferInputStream(buffer), null, options);
            }
            default:
                return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder) this.tertiary).e().getFileDescriptor(), null, options);
        }
    }

    /**
     * Keeps three parallel lists sorted by value, then tie-breaker: primary holds the strings,
     * tertiary the values and secondary the tie-breakers. A linear scan stops at the first entry
     * ranking higher, so with values [1, 3] and tie-breakers [0, 0], inserting 3 with tie-breaker
     * -1 lands at index 1, while 3 with tie-breaker 0 lands at index 2 after the equal entry. All
     * three lists must change together to keep the indices aligned.
     */
    public final void insertSorted(String str, double value, double tieBreaker) {
        int index = 0;
        while (true) {
            ArrayList arrayList = (ArrayList) this.primary;
            if (index >= arrayList.size()) {
                break;
            }
            double existingValue = ((Number) ((ArrayList) this.tertiary).get(index)).doubleValue();
            double existingTieBreaker = ((Number) ((ArrayList) this.secondary).get(index)).doubleValue();
            if (value < existingValue || (existingValue == value && tieBreaker < existingTieBreaker)) {
                break;
            }
            index++;
        }
        ((ArrayList) this.primary).add(index, str);
        ((ArrayList) this.tertiary).add(index, Double.valueOf(value));
        ((ArrayList) this.secondary).add(index, Double.valueOf(tieBreaker));
    }

    @Override
    public final void releaseResources() {
        int currentKind = this.kind;
    }

    @Override
    public final ImageHeaderParser$ImageType getImageType() throws IOException {
        // Kind 15 delegates the whole parser list to ImageTypes with the rewound buffer; other
        // kinds try each parser on a fresh descriptor stream, and the first result other than
        // UNKNOWN wins.
        switch (this.kind) {
            case 15: {
                ByteBuffer buffer = BufferUtil.rewind((ByteBuffer) this.primary);
                return ImageTypes.getType((ArrayList) this.secondary, buffer);
            }
            default: {
                ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.tertiary;
                ByteArrayPool byteArrayPool = (ByteArrayPool) this.primary;
                ArrayList parsers = (ArrayList) this.secondary;
                int size = parsers.size();
                for (int index = 0; index < size; index++) {
                    HeaderParser parser = (HeaderParser) parsers.get(index);
                    RecyclableStream stream = null;
                    ImageHeaderParser$ImageType type;
                    try {
                        stream = new RecyclableStream(new FileInputStream(rewinder.e().getFileDescriptor()), byteArrayPool);
                        type = parser.getType(stream);
                    } finally {
                        if (stream != null) {
                            stream.release();
                        }
                        rewinder.e();
                    }
                    if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                        return type;
                    }
                }
                return ImageHeaderParser$ImageType.UNKNOWN;
            }
        }
    }

    /**
     * Deletes by path in one transaction, reusing the shared statement and rebinding parameter 1
     * for each record, with null paths bound as SQL NULL. A throw releases the statement and ends
     * the transaction without success, so none of the batch is committed.
     */
    public final void deleteRecords(FileRecord... fileRecords) {
        Database filesDatabase = (FilesDatabase_Impl) this.primary;
        filesDatabase.assertNotMainThread();
        filesDatabase.beginTransaction();
        try {
            SqlStatementPool statementPool = (SharedStatement) this.tertiary;
            SqlStatement statement = statementPool.acquire();
            try {
                for (FileRecord fileRecord : fileRecords) {
                    if (fileRecord.getPath() == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, fileRecord.getPath());
                    }
                    statement.executeUpdateDelete();
                }
                statementPool.release(statement);
                filesDatabase.setTransactionSuccessful();
            } catch (Throwable th) {
                statementPool.release(statement);
                throw th;
            }
        } finally {
            filesDatabase.endTransaction();
        }
    }

    /**
     * Replaces the clip's left and top with the page origin, so top-level culling in drawShapeTree
     * tests shapes against a rect that starts at the origin. The view's stopped flag is checked
     * before each shape, so a stop request ends drawing partway through the page.
     */
    public final void drawShapes(Canvas canvas) {
        Rect clipBounds = canvas.getClipBounds();
        RenderContext renderContext = (RenderContext) this.primary;
        clipBounds.left = renderContext.originX.value;
        clipBounds.top = renderContext.originY.value;
        int size = renderContext.page.shapes.size();
        ReaderHost control = ((RenderContext) this.primary).view.getControl();
        for (int index = 0; index < size; index++) {
            RenderContext current = (RenderContext) this.primary;
            if (current.view.stopped) {
                return;
            }
            ShapePage page = current.page;
            ShapeNode shape;
            if (index >= 0) {
                if (index < page.shapes.size()) {
                    shape = (ShapeNode) page.shapes.get(index);
                } else {
                    shape = null;
                }
            } else {
                shape = null;
            }
            drawShapeTree(canvas, clipBounds, control, null, shape);
        }
    }

    /**
     * Maps the shape's bounds into the scratch rect in secondary, culls, and then draws according
     * to the shape type, recursing into groups and parents. secondary and tertiary are scratch
     * rects shared across the recursion, so a branch must read them before it recurses. Every call
     * is wrapped in canvas save and restore, so flips, rotations and translations made for one
     * shape never leak into its siblings.
     */
    public final void drawShapeTree(Canvas canvas, Rect rect, ReaderHost readerHost, ShapeNode parentNode, ShapeNode shapeNode) {
        canvas.save();
        Rectangle bounds = shapeNode.getBounds();
        int index = 0;
        // A type 5 shape without bounds gets a landscape screen-sized rect, for example 2340 by
        // 1080 on a 1080 by 2340 display, stored on the shape so later draws reuse it.
        if (bounds == null && shapeNode.getType() == 5) {
            DisplayMetrics displayMetrics = ((RenderContext) this.primary).view.getControl().getFrame().context.getResources().getDisplayMetrics();
            int max = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
            int min = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
            bounds = new Rectangle(0, 0, Math.round(max), Math.round(min));
            ((FlippableShape) shapeNode).bounds = bounds;
        }
        RenderContext renderContext = (RenderContext) this.primary;
        float zoom = renderContext.zoom;
        // Children of a ParentShape use bounds relative to the parent, scaled by zoom only,
        // because the type 8 branch has already translated the canvas to the parent's top-left.
        if (parentNode != null && (parentNode instanceof ParentShape)) {
            ((Rect) this.secondary).left = Math.round(bounds.c * zoom);
            ((Rect) this.secondary).right = Math.round((bounds.c + bounds.f) * zoom);
            ((Rect) this.secondary).top = Math.round(bounds.d * zoom);
            ((Rect) this.secondary).bottom = Math.round((bounds.d + bounds.g) * zoom);
        } else {
            int originX = renderContext.originX.value;
            int originY = renderContext.originY.value;
            float offsetX = renderContext.offsetX;
            float offsetY = renderContext.offsetY;
            ((Rect) this.secondary).left = Math.round((bounds.c - offsetX) * zoom) + originX;
            ((Rect) this.secondary).right = Math.round(((bounds.c + bounds.f) - offsetX) * zoom) + originX;
            ((Rect) this.secondary).top = Math.round((bounds.d - offsetY) * zoom) + originY;
            ((Rect) this.secondary).bottom = Math.round(((bounds.d + bounds.g) - offsetY) * zoom) + originY;
        }
        Rect visibleRect = (Rect) this.tertiary;
        Rect shapeRect = (Rect) this.secondary;
        // Copied into the tertiary rect because intersect changes its receiver, which keeps the
        // drawing rect in secondary intact.
        visibleRect.set(shapeRect.left, shapeRect.top, shapeRect.right, shapeRect.bottom);
        // Only top-level shapes are culled; children are always drawn once their parent passed.
        if (!((Rect) this.tertiary).intersect(rect) && parentNode == null) {
            canvas.restore();
            return;
        }
        // Each flip mirrors about the shape's rect: translate to one edge, scale by -1 on the
        // axis, then translate back by the rect's left and top. A hidden group still applies these
        // transforms but draws none of its children.
        if (shapeNode instanceof GroupShape) {
            FlippableShape flippableShape = (FlippableShape) shapeNode;
            if (flippableShape.flipV) {
                Rect area = (Rect) this.secondary;
                canvas.translate(area.left, area.bottom);
                canvas.scale(1.0f, -1.0f);
                Rect current = (Rect) this.secondary;
                canvas.translate(-current.left, -current.top);
            }
            if (flippableShape.flipH) {
                Rect area = (Rect) this.secondary;
                canvas.translate(area.right, area.top);
                canvas.scale(-1.0f, 1.0f);
                Rect current = (Rect) this.secondary;
                canvas.translate(-current.left, -current.top);
            }
            ShapeNode[] shapes = ((GroupShape) shapeNode).getShapes();
            for (; index < shapes.length; index++) {
                ShapeNode child = shapes[index];
                if (!flippableShape.hidden) {
                    drawShapeTree(canvas, rect, readerHost, shapeNode, child);
                }
            }
        } else {
            short type = shapeNode.getType();
            if (type != 0) {
                if (type != 1) {
                    if (type != 2 && type != 4) {
                        if (type != 5) {
                            // Type 8 draws its background, then moves the canvas to its own
                            // top-left so its children's relative bounds line up.
                            if (type == 8) {
                                ParentShape parentShape = (ParentShape) shapeNode;
                                ShapeBackground.drawBackground(canvas, readerHost, ((RenderContext) this.primary).getPageIndex(), parentShape, (Rect) this.secondary, ((RenderContext) this.primary).zoom);
                                Rect area = (Rect) this.secondary;
                                canvas.translate(area.left, area.top);
                                ShapeNode[] children = parentShape.getChildren();
                                int length = children.length;
                                for (; index < length; index++) {
                                    drawShapeTree(canvas, rect, readerHost, parentShape, children[index]);
                                }
                            }
                        } else {
                            FillShape fillShape = (FillShape) shapeNode;
                            if (fillShape.fill != null) {
                                rotateCanvas(canvas, shapeNode, (Rect) this.secondary);
                                fillShape.fill.setZoom(((RenderContext) this.primary).zoom);
                                ShapeFill shapeFill = fillShape.fill;
                                Rect area = (Rect) this.secondary;
                                shapeFill.draw(canvas, readerHost, area.left, area.top, area.width(), ((Rect) this.secondary).height(), PaintSource.DEFAULT.create());
                            }
                        }
                    } else {
                        int pageIndex = ((RenderContext) this.primary).getPageIndex();
                        PathShape pathShape = (PathShape) shapeNode;
                        Rect area = (Rect) this.secondary;
                        float shapeZoom = ((RenderContext) this.primary).zoom;
                        ShapeDrawer.draw(canvas, readerHost, pageIndex, pathShape, area, shapeZoom);
                    }
                } else {
                    Rect area = (Rect) this.secondary;
                    TextBoxShape textBoxShape = (TextBoxShape) shapeNode;
                    SectionElement section = textBoxShape.section;
                    // An empty section, start equal to end, draws nothing. Otherwise the layout is
                    // built once on first draw, with the box's width and height scaled by
                    // Units.SCALE into attributes 8192 and 8193, and cached on the shape for later
                    // draws.
                    if (section.end - section.start != 0L) {
                        rotateCanvas(canvas, textBoxShape, area);
                        TextBoxLayout layout = textBoxShape.layout;
                        if (layout == null) {
                            TextDocument textDocument = new TextDocument();
                            textDocument.section = section;
                            TextAttributes attributes = section.attributes;
                            double width = textBoxShape.bounds.f;
                            double scale = Units.SCALE;
                            attributes.setAttribute((int) Math.round(width * scale), (short) 8192);
                            attributes.setAttribute((int) Math.round(textBoxShape.bounds.g * scale), (short) 8193);
                            layout = new TextBoxLayout(((RenderContext) this.primary).view.getEditor(), textDocument);
                            layout.wrapOption = textBoxShape.wrapOption;
                            layout.doLayout();
                            textBoxShape.layout = layout;
                        }
                        layout.draw(canvas, area.left, area.top, ((RenderContext) this.primary).zoom);
                    }
                }
            } else {
                PictureShape pictureShape = (PictureShape) shapeNode;
                rotateCanvas(canvas, pictureShape, (Rect) this.secondary);
                ShapeBackground.drawBackground(canvas, readerHost, ((RenderContext) this.primary).getPageIndex(), pictureShape, (Rect) this.secondary, ((RenderContext) this.primary).zoom);
                PictureData pictureData = readerHost.getModel().getPictureManager().getPicture(pictureShape.pictureIndex);
                PictureDrawer pictureDrawer = PictureDrawer.INSTANCE;
                ReaderHost control = ((RenderContext) this.primary).view.getControl();
                int pageIndex = ((RenderContext) this.primary).getPageIndex();
                Rect area = (Rect) this.secondary;
                pictureDrawer.drawPicture(canvas, control, pageIndex, pictureData, area.left, area.top, ((RenderContext) this.primary).zoom, area.width(), ((Rect) this.secondary).height(), pictureShape.pictureEffect);
            }
        }
        canvas.restore();
    }

    /**
     * The encoder is looked up by the object's exact runtime class, so a subclass needs its own
     * entry; a missing entry throws EncodingException and a null object writes nothing.
     */
    public final void encodeToStream(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Object defaultWriter = StreamWriter.DEFAULT;
        HashMap valueEncoders = (HashMap) this.secondary;
        HashMap objectEncoders = (HashMap) this.primary;
        FallbackEncoder fallbackEncoder = (FallbackEncoder) this.tertiary;
        StreamWriter streamWriter = new StreamWriter(byteArrayOutputStream, objectEncoders, valueEncoders, fallbackEncoder);
        if (obj != null) {
            Encoder encoder = (ObjectEncoder) objectEncoders.get(obj.getClass());
            if (encoder == null) {
                String message = "No encoder for " + String.valueOf(obj.getClass());
                throw new EncodingException(message);
            }
            encoder.encode(obj, streamWriter);
        }
    }

    /**
     * Hands the runnable to the SerialExecutor that wraps the service given to the kind 4
     * constructor.
     */
    public final void runOnExecutor(Runnable runnable) {
        ((SerialExecutor) this.primary).execute(runnable);
    }

    /**
     * Mirrors setThreadValue: the main thread reads tertiary, other threads read the current
     * persistent map without the lock, and a thread that never stored a value gets null.
     */
    public final Object getThreadValue() {
        long id = Thread.currentThread().getId();
        if (id == MainThread.mainThreadId) {
            return this.tertiary;
        }
        PersistentMap persistentMap = (PersistentMap) ((AtomicReference) this.primary).get();
        int index = persistentMap.find(id);
        if (index >= 0) {
            return persistentMap.values[index];
        }
        return null;
    }

    /**
     * Wraps a RoomLiveData over the files table in a flow, so the SELECT runs through the
     * QueryCallback whenever that table is invalidated.
     */
    public final kotlinx.coroutines.flow.Flow observeFiles() {
        RoomStatement statement = RoomStatement.acquire(0, "SELECT * FROM files");
        return FlowKt.flow(new RoomLiveData((FilesDatabase_Impl) this.primary, new String[]{"files"}, new QueryCallback(this, 21, statement), null));
    }

    public final PaintColor getRenderColor() {
        return ((RenderScope) this.tertiary).params.color;
    }

    /**
     * A resource reference, meaning a non-zero id, is resolved through ColorResources with the
     * stored context first; a null result there, or an attribute that is not a reference, falls
     * back to the TypedArray's own lookup.
     */
    public final ColorStateList getColorStateList(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorResources.getColorStateList((Context) this.primary, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Clears the view's animation and ends its transition in the parent before marking the
     * operation complete, so completion is signalled only after the parent has released the view.
     */
    @Override
    public final void onCancel() {
        View view = (View) this.primary;
        view.clearAnimation();
        ((ViewGroup) this.secondary).endViewTransition(view);
        ((TransitionOperation) this.tertiary).complete();
    }

    /**
     * Removes the key from the pending map under its own lock, then cancels the scheduled timeout
     * without interrupting it if it is already running.
     */
    @Override
    public final void onComplete(Task task) {
        FutureMap futureMap = (FutureMap) this.primary;
        String key = (String) this.secondary;
        Future future = (ScheduledFuture) this.tertiary;
        synchronized (futureMap.pending) {
            futureMap.pending.remove(key);
        }
        future.cancel(false);
    }

    /**
     * An Override for the exact part name wins over the Default for its lowercased extension. When
     * neither exists but the rules object still knows the part, the state is inconsistent and a
     * runtime exception is thrown; otherwise the result is null.
     */
    public final String lookupContentType(PartName partName) {
        TreeMap treeMap = (TreeMap) this.tertiary;
        if (treeMap != null && treeMap.containsKey(partName)) {
            return (String) ((TreeMap) this.tertiary).get(partName);
        }
        String lowerCase = partName.getExtension().toLowerCase();
        TreeMap defaults = (TreeMap) this.secondary;
        if (defaults.containsKey(lowerCase)) {
            return (String) defaults.get(lowerCase);
        }
        ContentTypeRules contentTypeRules = (ContentTypeRules) this.primary;
        if (contentTypeRules != null && contentTypeRules.getPart(partName) != null) {
            throw new OpenXML4JRuntimeException("Rule M2.4 exception : this error should NEVER happen, if so please send a mail to the developers team, thanks !");
        }
        return null;
    }

    public final FontSpec getRenderFont() {
        return ((RenderScope) this.tertiary).params.font;
    }

    /**
     * Returns the position of the first entry equal to shapeProperty, or -1 when entries is null,
     * empty or has no match.
     */
    public final int indexOfPart(ShapeProperty shapeProperty) {
        ArrayList entries = ((PropertyTable) this.primary).entries;
        ShapeProperty[] shapeProperties = entries != null && !entries.isEmpty() ? (ShapeProperty[]) entries.toArray(new ShapeProperty[entries.size()]) : new ShapeProperty[0];
        return Arrays.asList(shapeProperties).indexOf(shapeProperty);
    }

    /**
     * A non-zero resource id is loaded through h1_2.u with the stored context; any other value
     * falls back to TypedArray.getDrawable.
     */
    public final Drawable getDrawableAttr(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return h1_2.u((Context) this.primary, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Unlike getDrawableAttr, only resource references are handled and anything else returns null;
     * the lookup runs while holding the shared DrawableManager's lock.
     */
    public final Drawable getDrawableFromAttr(int index) {
        Drawable drawable;
        if (((TypedArray) this.secondary).hasValue(index)) {
            int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableManager drawableManager = DrawableManager.get();
                Context context = (Context) this.primary;
                synchronized (drawableManager) {
                    drawable = drawableManager.resourceManager.getDrawable(context, true, resourceId);
                }
                return drawable;
            }
            return null;
        }
        return null;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 5:
                return "OfficeDrawingImpl: " + ((OfficeDrawing) this.primary).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Returns null for an attribute without a font resource id or for a restricted context. The
     * TypedValue in tertiary is created on first use and reused by later calls.
     */
    public final Typeface getTypeface(int index, int style, FontCallback fontCallback) {
        int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        if (((TypedValue) this.tertiary) == null) {
            this.tertiary = new TypedValue();
        }
        TypedValue typedValue = (TypedValue) this.tertiary;
        ThreadLocal typedValueCache = FontResources.TYPED_VALUE;
        Context context = (Context) this.primary;
        if (context.isRestricted()) {
            return null;
        }
        return FontResources.loadFont(context, resourceId, typedValue, style, fontCallback, true, false);
    }

    public final BoundsMatrix getBoundsMatrix() {
        return (BoundsMatrix) this.secondary;
    }

    public final StrokeSpec getRenderStroke() {
        return ((RenderScope) this.tertiary).params.stroke;
    }

    /**
     * Returns the cached record's bytes when one exists. Otherwise it finds the shape container,
     * the option record stored under id -4085 and property 260, whose value picks the blip from
     * the drawing manager. The result is cached in tertiary even when null, so a failed lookup is
     * tried again on the next call.
     */
    public final byte[] getBlipBytes(ReaderHost readerHost) {
        EscherBlipRecord escherBlipRecord = (EscherBlipRecord) this.tertiary;
        if (escherBlipRecord != null) {
            return escherBlipRecord.c;
        }
        int shapeId = ((OfficeDrawing) this.primary).shapeId;
        DrawingManager drawingManager = (DrawingManager) this.secondary;
        EscherContainerRecord container = DrawingManager.findShapeContainer(drawingManager, shapeId);
        if (container == null) {
            return null;
        }
        AbstractEscherOptRecord optRecord = (EscherOptRecord) container.n((short) -4085);
        if (optRecord == null) {
            return null;
        }
        PropertyOption propertyOption = (PropertyOption) optRecord.n(260);
        if (propertyOption == null) {
            return null;
        }
        EscherBlipRecord blipRecord = drawingManager.getBlip(readerHost, propertyOption.value);
        this.tertiary = blipRecord;
        if (blipRecord == null) {
            return null;
        }
        return blipRecord.c;
    }

    public final long getRenderOpacity() {
        return ((RenderScope) this.tertiary).params.opacity;
    }

    /**
     * Reads at most the first matching row and returns null when there is none; the cursor is
     * closed and the statement released in finally, even when a column lookup throws.
     */
    public final SystemIdInfo findSystemIdInfo(String workSpecId) {
        RoomStatement statement = RoomStatement.acquire(1, "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?");
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        Database workDatabase = (WorkDatabase_Impl) this.primary;
        workDatabase.assertNotMainThread();
        Cursor cursor = workDatabase.query(statement, null);
        try {
            int workSpecIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "work_spec_id");
            int systemIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "system_id");
            SystemIdInfo systemIdInfo = null;
            if (cursor.moveToFirst()) {
                String string = cursor.getString(workSpecIdColumn);
                int systemId = cursor.getInt(systemIdColumn);
                systemIdInfo = new SystemIdInfo(string, systemId);
            }
            return systemIdInfo;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Takes the slots as given, for roles such as kind 15 image input that have no constructor of
     * their own.
     */
    public ObjectHolder(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Work-database role: insertSystemIdInfo uses the adapter in secondary, deleteByWorkSpecId the
     * shared statement in tertiary, and findSystemIdInfo queries the database directly.
     */
    public ObjectHolder(WorkDatabase_Impl workDatabase) {
        this.kind = 2;
        this.primary = workDatabase;
        this.secondary = new InsertAdapter(workDatabase, 2);
        this.tertiary = new SharedStatement(workDatabase, 0);
    }

    public ObjectHolder(A_2 lifecycleOwner) {
        this.kind = 19;
        this.primary = new z_2(lifecycleOwner);
        // The no-argument Handler binds to the constructing thread's looper; tertiary stays null
        // until the first postAtFront.
        this.secondary = new Handler();
    }

    /**
     * Files-database role used by insertRecords, deleteRecords and observeFiles.
     */
    public ObjectHolder(FilesDatabase_Impl filesDatabase) {
        this.kind = 0;
        this.primary = filesDatabase;
        this.secondary = new InsertAdapter(filesDatabase, 7);
        this.tertiary = new SharedStatement(filesDatabase, 11);
    }

    /**
     * Reads string table 21 from the file bytes when it has a non-zero offset and length. It must
     * begin with the marker -1, followed by a 4-byte count at offset+2 and strings from offset+6,
     * each a 2-byte char count and then that many 2-byte chars. Tables 22 and 23 replace the empty
     * PropertyTable defaults only when they are present.
     */
    public ObjectHolder(byte[] bytes, FileInformation fileInformation) {
        this.kind = 3;
        this.primary = new PropertyTable(4);
        this.secondary = new PropertyTable(0);
        this.tertiary = new String[0];
        int offset = fileInformation.tableLocations.getOffset(21);
        int length = fileInformation.tableLocations.getLength(21);
        if (offset != 0 && length != 0) {
            if (ByteReader.readShort(offset, bytes) == -1) {
                int count = ByteReader.readInt(offset + 2, bytes);
                int position = offset + 6;
                // Every string needs at least its 2-byte length, so 100 bytes left after the
                // header allow at most 50 strings; a larger or negative count throws before any
                // array is allocated.
                if (count < 0 || count > (bytes.length - position) / 2) {
                    throw new IllegalArgumentException("Invalid string count " + count + " at offset " + offset);
                }
                String[] strings = new String[count];
                for (int index = 0; index < count; index++) {
                    short charCount = ByteReader.readShort(position, bytes);
                    int textStart = position + 2;
                    strings[index] = TextDecoder.readUnicode(textStart, charCount, bytes);
                    position = textStart + (charCount * 2);
                }
                this.tertiary = strings;
            } else {
                throw new UnsupportedOperationException("Non-extended character Pascal strings are not supported right now. Please, contact POI developers for update.");
            }
        }
        int secondOffset = fileInformation.tableLocations.getOffset(22);
        int secondLength = fileInformation.tableLocations.getLength(22);
        if (secondOffset != 0 && secondLength != 0) {
            this.primary = new PropertyTable(secondOffset, secondLength, 4, bytes);
        }
        int thirdOffset = fileInformation.tableLocations.getOffset(23);
        int thirdLength = fileInformation.tableLocations.getLength(23);
        if (thirdOffset != 0 && thirdLength != 0) {
            this.secondary = new PropertyTable(thirdOffset, thirdLength, 0, bytes);
        }
    }

    /**
     * Keeps the settings source and settings together with a fixed host name string in tertiary.
     */
    public ObjectHolder(i6.b_2 settingsSource, CrashlyticsSettings crashlyticsSettings) {
        this.kind = 24;
        this.primary = settingsSource;
        this.secondary = crashlyticsSettings;
        this.tertiary = "firebase-settings.crashlytics.com";
    }

    /**
     * The main-looper handler and the TaskRunnable bound to this holder are created before the
     * SerialExecutor that wraps the given service.
     */
    public ObjectHolder(ExecutorService executorService) {
        this.kind = 4;
        this.secondary = new Handler(Looper.getMainLooper());
        this.tertiary = new TaskRunnable(this, 0);
        this.primary = new SerialExecutor(executorService);
    }

    public ObjectHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.primary = new WeakHashMap();
                this.secondary = new WeakHashMap();
                this.tertiary = new WeakHashMap();
                return;
            case 14:
                this.primary = new ArrayList();
                this.secondary = new ArrayList();
                this.tertiary = new ArrayList();
                return;
            // Multipart body role: primary holds the UTF-8 bytes of a random UUID string,
            // secondary the default multipart type that setMultipartType can replace, and tertiary
            // the parts list that addFormField appends to.
            case 23:
                String uuid = UUID.randomUUID().toString();
                ByteString empty = ByteString.EMPTY;
                this.primary = ByteStrings.encodeUtf8(uuid);
                this.secondary = MultipartContent.DEFAULT_TYPE;
                this.tertiary = new ArrayList();
                return;
            // PDF role: primary maps offsets to sections, secondary holds the section being filled
            // and tertiary the merged table; both stay null until startXRefSection and
            // parseXRefChain run.
            case 25:
                this.primary = new HashMap();
                this.secondary = null;
                this.tertiary = null;
                return;
            case 29:
                this.primary = Collections.emptyList();
                this.secondary = Collections.emptyList();
                return;
            // Per-thread value role for setThreadValue and getThreadValue: an empty persistent map
            // behind an AtomicReference, plus a plain object used only as the write lock.
            default:
                this.primary = new AtomicReference(ThreadMaps.EMPTY);
                this.secondary = new Object();
                return;
        }
    }

    public ObjectHolder(RenderScope renderScope) {
        this.kind = 22;
        this.tertiary = renderScope;
        this.primary = new InterstitialLoadListener(this, 8);
    }

    /**
     * Holds a context and its TypedArray for the attribute getters; the caller must not recycle
     * the array while this holder still reads it.
     */
    public ObjectHolder(Context context, TypedArray typedArray) {
        this.kind = 26;
        this.primary = context;
        this.secondary = typedArray;
    }

    /**
     * Layout role: the list for collectMarkedItems, the reused spec for measureChild and the
     * container that layoutRect lays out.
     */
    public ObjectHolder(WidgetContainer widgetContainer) {
        this.kind = 20;
        this.primary = new ArrayList();
        this.secondary = new MeasureSpec();
        this.tertiary = widgetContainer;
    }

    /**
     * Fills the Default map in secondary, and Override entries in tertiary, by running one handler
     * bound to this holder on both element paths during a SAX read. A null stream leaves no
     * defaults and no overrides. Any read failure is rethrown as InvalidFormatException with a
     * generic message.
     */
    public ObjectHolder(InputStream inputStream, ContentTypeRules contentTypeRules) throws InvalidFormatException {
        this.kind = 7;
        this.primary = contentTypeRules;
        this.secondary = new TreeMap();
        if (inputStream != null) {
            try {
                try {
                    // declares the DocumentException caught below
                    if (false) {
                        throw (DocumentException) null;
                    }
                    SaxReader saxReader = new SaxReader();
                    ContentTypeHandler handler = new ContentTypeHandler(this, 1);
                    saxReader.addHandler("/Types/Default", handler);
                    saxReader.addHandler("/Types/Override", handler);
                    saxReader.read(inputStream);
                } catch (DocumentException e) {
                    throw new InvalidFormatException(e.getMessage());
                }
            } catch (InvalidFormatException e2) {
                throw new InvalidFormatException("Can't read content types part !");
            }
        }
    }

    /**
     * Stores the registry, key and item that removeListener later detaches.
     */
    public ObjectHolder(MapRegistry mapRegistry, String str, Function0 supplier) {
        this.kind = 17;
        this.primary = mapRegistry;
        this.secondary = str;
        this.tertiary = (CollectionItem) supplier;
    }

    /**
     * After filling the slots, runs segmentText once on each code-point array in the set with
     * processAll true and a limit of one segment, so no glyph check runs and the collected results
     * are dropped.
     */
    public ObjectHolder(MetadataRepository metadataRepository, SpanFactory spanFactory, TextMeasurer textMeasurer, Set set) {
        this.kind = 8;
        this.primary = spanFactory;
        this.secondary = metadataRepository;
        this.tertiary = textMeasurer;
        if (set.isEmpty()) {
            return;
        }
        for (int[] codePoints : (Set<int[]>) set) {
            String str = new String(codePoints, 0, codePoints.length);
            segmentText(str, 0, str.length(), 1, true, new CollectingSink(str, 2));
        }
    }

    /**
     * Rejects a null pool or parser list before storing them; the descriptor is wrapped in a
     * rewinder used by the non-buffer branches of the image methods.
     */
    public ObjectHolder(ParcelFileDescriptor parcelFileDescriptor, ArrayList arrayList, ByteArrayPool byteArrayPool) {
        this.kind = 16;
        Preconditions.checkNotNull(byteArrayPool, "Argument must not be null");
        this.primary = byteArrayPool;
        Preconditions.checkNotNull(arrayList, "Argument must not be null");
        this.secondary = arrayList;
        this.tertiary = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    /**
     * Holds a controller, a screen and the frame layout it is shown in.
     */
    public ObjectHolder(ScreenController screenController, FileScreen fileScreen, FrameLayout frameLayout) {
        this.kind = 27;
        this.tertiary = screenController;
        this.primary = fileScreen;
        this.secondary = frameLayout;
    }
}
