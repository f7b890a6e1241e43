package app.compat2;

import C4.B0_2;

import Ca.l_2;
import Ca.n_2;

import Fa.j;

import K1.q_2;
import K1.r_2;

import O.E_2;

import Oa.w_2;

import Q3.N_2;
import Q3.W0_2;

import R6.m_2;

import app.imagetopdf.ColorResources;

import kotlinx.coroutines.CompletedExceptionally;
import Ya.z_2;

import a7.s_2;

import H7.StreamRequest;

import C8.CropRect;

import reader.worker.ReaderHost;

import tree.TreeData;
import tree.TreeNode;

import layout.CellMetrics;
import layout.CellStyle;
import layout.TableMetrics;
import layout.TextStyle;

import X1.HashUtils;

import S6.ViewSizeHolder;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader$ParseException;
import com.google.android.gms.internal.ads.C3_2;
import com.google.android.gms.internal.ads.Ek;
import com.google.android.gms.internal.ads.Qp;
import com.google.android.gms.internal.ads.V6_2;
import com.google.android.gms.internal.ads.Z6_2;
import com.google.android.gms.internal.ads.kA;
import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.zk;
import com.hftq.office.java.awt.Rectangle;

import ia.i_2;
import ia.p_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.WeakHashMap;

import t1.B_2;
import t1.M_2;

/**
 * Abstract only because of the drag callbacks near the end: a subclass must implement the two
 * clamp methods, the state, position and release callbacks, the cancel hook and tryCaptureView.
 * Every static helper can be called without an instance.
 */
public abstract class CompatUtils {
    /**
     * Filled by getDynamiteClassLoader under the class lock. While it stays null, each call
     * repeats the lookup, so a lookup that found no loader is tried again later.
     */
    public static ClassLoader cachedClassLoader;
    /**
     * The thread whose context class loader getDynamiteClassLoader reads. Once set to a non-null
     * thread, later calls reuse it and skip the thread-group search.
     */
    public static Thread dynamiteLoaderThread;

    /**
     * Reads one entry of a split easing string and keeps it only inside the inclusive range 0 to
     * 1, so "0.4" passes while "1.2" throws IllegalArgumentException. Text that is not a number
     * throws NumberFormatException from Float.parseFloat before the range test runs.
     */
    public static float parseEasingControlPoint(int index, String[] controlPoints) {
        float value = Float.parseFloat(controlPoints[index]);
        if (value < 0.0f || value > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + value);
        }
        return value;
    }

    /**
     * Chooses one of three decoders for an image object. A one-bit, single-component image with no
     * caller decode array becomes an alpha mask, an image whose i() is "jpg" goes straight to
     * BitmapFactory, and everything else is unpacked as raw samples by decodeCroppedImage. Width
     * and height come from j() and g(). The decodeArray argument only selects the path and is
     * never applied to pixels here.
     */
    public static Bitmap decodeImage(ua.a_2 imageObject, ia.a_2 decodeArray) throws IOException {
        p_2 cosStream = (p_2) imageObject.b.c;
        // A set g flag on the stream makes any length query invalid, so decoding stops before the
        // stream is touched.
        if (cosStream.g) {
            throw new IllegalStateException("There is an open OutputStream associated with this COSStream. It must be closed before querying the length of this COSStream.");
        }
        // When the entry read with default 0 is zero, the image is reported as an empty stream
        // with IOException instead of producing an empty bitmap.
        if (cosStream.Q(i_2.O0, null, 0) == 0) {
            throw new IOException("Image stream is empty");
        }
        // The rect always starts at 0,0 and spans j() by g(), so the width and height below equal
        // those two values. Math.ceil on an int width changes nothing.
        Rect rect = new Rect(0, 0, imageObject.j(), imageObject.g());
        int componentCount = imageObject.f().e();
        int width = (int) Math.ceil(rect.width());
        int height = (int) Math.ceil(rect.height());
        oa.h_2 pdStream = imageObject.b;
        // An image mask always has one bit per component
        int bitsPerComponent = ((p_2) pdStream.c).g(i_2.C0) ? 1 : ((p_2) pdStream.c).Q(i_2.v, i_2.x, -1);
        // Rejecting zero or negative sizes here keeps them away from Bitmap.createBitmap and the
        // row arithmetic in the decoders.
        if (width <= 0 || height <= 0 || imageObject.j() <= 0 || imageObject.g() <= 0) {
            throw new IOException("image width and height must be positive");
        }
        try {
            // Only the case with no decode array, one component and one bit is treated as a
            // stencil. A one-bit image with three components falls through to the raw decoder.
            if (bitsPerComponent == 1 && decodeArray == null && componentCount == 1) {
                return decodeStencilMask(imageObject, rect, width, height);
            }
            float[] defaultDecode = imageObject.f().c();
            float[] decode = getDecodeArray(imageObject);
            // The jpg branch reads the whole stream through o0 with ja.h_2.b and lets
            // BitmapFactory decode it, so decode arrays and bit depth play no part.
            // BitmapFactory.decodeStream returns null when it cannot decode the data.
            if (imageObject.i() != null && imageObject.i().equals("jpg")) {
                p_2 jpegStream = (p_2) pdStream.c;
                jpegStream.getClass();
                return BitmapFactory.decodeStream(jpegStream.o0(ja.h_2.b));
            }
            // Eight-bit data whose decode array equals the color space default is the expected raw
            // case. Any other depth or decode array logs an error and then goes through the same
            // raw decoder.
            if (bitsPerComponent == 8 && decodeArray == null && Arrays.equals(decode, defaultDecode)) {
                return decodeCroppedImage(imageObject, rect, width, height);
            }
            Log.e("PdfBox-Android", "Trying to create other-bit image not supported");
            return decodeCroppedImage(imageObject, rect, width, height);
        } catch (NegativeArraySizeException e) {
            throw new IOException(e);
        }
    }

    /**
     * Attribute lookups return Integer.MIN_VALUE when an id is absent, so any other value,
     * including 0 or -1, counts as present. The property readers below use the same sentinel.
     */
    public static boolean hasAttribute(B8.b_2 attributes, short id) {
        return attributes.i(true, id) != Integer.MIN_VALUE;
    }

    /**
     * Matches the name( ... ) form by prefix and suffix only. "path(M0 0)" with "path" is true,
     * "pathx(1)" is false, and parentheses inside are not checked.
     */
    public static boolean isFunctionOf(String str, String str2) {
        return str.startsWith(str2.concat("(")) && str.endsWith(")");
    }

    /**
     * Returns j.b when this single element's key equals key, else the element unchanged. The key
     * goes through Oa.i_2.e before the comparison.
     */
    public static Fa.i_2 withoutKey(Fa.g_2 element, Fa.h_2 key) {
        Oa.i_2.e(key, "key");
        return Oa.i_2.a(element.getKey(), key) ? j.b : element;
    }

    /**
     * Decodes n tagged values from j, mirroring the tags that writeValues emits. Each slot starts
     * with a tag byte that selects the reader, so a slot count that disagrees with the stream
     * misaligns every later slot. Unknown tags throw RuntimeException naming the tag.
     */
    public static Object[] readObjectArray(int n,
                                           Y7.j j) {
        Object[] valuesRow =
                new Object[n];
        for (int c = 0;
             c < n;
             ++c) {
            byte b =
                    j.readByte();
            switch (b) {
                case 0:
                    // A null slot still consumes an eight-byte payload, so null, double and
                    // boolean slots each occupy one tag byte plus eight bytes.
                    j.readLong();
                    valuesRow[c] = null;
                    break;
                case 1:
                    valuesRow[c] = new Double(j.readDouble());
                    break;
                case 2:
                    valuesRow[c] = p4.a_2.J(j);
                    break;
                case 4:
                    long ll = j.readLong();
                    // Only the low byte of the long decides the boolean. 0 gives FALSE and 1 gives
                    // TRUE; 256 also gives FALSE because its low byte is 0. Any other low byte
                    // throws.
                    switch ((byte) ll) {
                        case 0:
                            valuesRow[c] = Boolean.FALSE;
                            break;
                        case 1:
                            valuesRow[c] = Boolean.TRUE;
                            break;
                        default:
                            throw new RuntimeException(HashUtils.i((byte) ll, "unexpected boolean encoding (", ")"));
                    }
                    break;
                case 16:
                    // Tag 16 reads two values with b() and then an int. Only the first b() result
                    // builds the value through T6.a_2.b; the rest is read only to move past it.
                    int index =
                            j.b();
                    j.b();
                    j.readInt();
                    valuesRow[c] = T6.a_2.b(index);
                    break;
                default:
                    throw new RuntimeException(HashUtils.i(b, "Unknown grbit value (", ")"));
            }
        }
        return valuesRow;
    }

    /**
     * When context is j.b the element alone is returned. Otherwise the element is folded into
     * context through u with Fa.b_2.f. The context goes through Oa.i_2.e first.
     */
    public static Fa.i_2 plusContext(Fa.g_2 element,
                                     Fa.i_2 context) {
        Oa.i_2.e(context, "context");
        return context == j.b ? element : (Fa.i_2) context.u(element, Fa.b_2.f);
    }

    /**
     * Builds a fill for a style node by looking for child elements in a fixed order: solidFill,
     * then blipFill, and only when there is no blipFill, gradFill, fillRef and pattFill. Field c
     * records the kind the code chose: 0 for a single color in d, 3 for a stretched picture index
     * in e, and 2 for a tiled picture in f. Gradients take their kind from n5.a_2.k.
     */
    public static K6.b_2 buildFill(ReaderHost readerHost,
                                   H7.h_2 resourcesMapping,
                                   StreamRequest streamRequest,
                                   a7.d_2 node,
                                   HashMap hashMap) {
        if (node != null) {
            try {
                K6.b_2 fill = new K6.b_2();
                s_2 element = (s_2) node;
                // A solid color wins even when other fill children are present, because it is
                // checked first and returns at once.
                a7.d_2 node2 = element.c0("solidFill");
                if (node2 != null) {
                    fill.c = 0;
                    fill.d = parseColorElement(hashMap, node2);
                    return fill;
                }
                a7.d_2 node3 = element.c0("blipFill");
                if (node3 != null) {
                    s_2 blipFill = (s_2) node3;
                    a7.d_2 node5 = blipFill.c0("blip");
                    if (node5 != null) {
                        s_2 blip = (s_2) node5;
                        // The picture is found through a chain. The embed attribute names a
                        // relationship in streamRequest.e, and the relationship's a() names a part
                        // in resourcesMapping. A null at any step makes the method return null
                        // rather than fall back to another fill.
                        if (blip.Z("embed") != null) {
                            String strL = node5.L("embed");
                            if (strL != null) {
                                H7.d_2 relationship = streamRequest.e.e(strL);
                                if (relationship != null) {
                                    StreamRequest imagePart = resourcesMapping.d(relationship.a());
                                    if (imagePart != null) {
                                        a7.d_2 node6 = blipFill.c0("tile");
                                        // Without a tile child the picture is stretched. An
                                        // optional fillRect inside stretch supplies crop offsets,
                                        // and the crop is kept only when at least one of l, r, t
                                        // or b was present.
                                        if (node6 == null) {
                                            fill.c = 3;
                                            a7.d_2 node8 = blipFill.c0("stretch");
                                            if (node8 != null) {
                                                a7.d_2 node9 = ((s_2) node8).c0("fillRect");
                                                if (node9 != null) {
                                                    CropRect crop = new CropRect(2);
                                                    boolean z = false;
                                                    String strL2 = node9.L("l");
                                                    if (strL2 != null) {
                                                        // Offsets are thousandths of a percent, so l="25000"
                                                        // becomes 0.25. An absent edge keeps the CropRect
                                                        // default.
                                                        crop.b = Float.parseFloat(strL2) / 100000.0f;
                                                        z = true;
                                                    }
                                                    String strL3 = node9.L("r");
                                                    if (strL3 != null) {
                                                        crop.c = Float.parseFloat(strL3) / 100000.0f;
                                                        z = true;
                                                    }
                                                    String strL4 = node9.L("t");
                                                    if (strL4 != null) {
                                                        crop.d = Float.parseFloat(strL4) / 100000.0f;
                                                        z = true;
                                                    }
                                                    String strL5 = node9.L("b");
                                                    if (strL5 != null) {
                                                        crop.e = Float.parseFloat(strL5) / 100000.0f;
                                                        z = true;
                                                    }
                                                    if (z) {
                                                        fill.b = crop;
                                                    }
                                                }
                                            }
                                            fill.e = readerHost.getSettings().i().b(imagePart);
                                        } else {
                                            // A tiled picture registers the part the same way but
                                            // stores its index in a tile object built from the
                                            // picture data and the tile element, not in e.
                                            int pictureIndex = readerHost.getSettings().i().b(imagePart);
                                            fill.c = 2;
                                            K6.a_2 tile = n5.a_2.x(readerHost.getSettings().i().k(pictureIndex), node6);
                                            a7.d_2 node15 = blip.c0("alphaModFix");
                                            if (node15 != null) {
                                                String strL8 = node15.L("amt");
                                                if (strL8 != null) {
                                                    // Opacity maps 0 to 100000 onto 0 to 255. For
                                                    // example, amt="50000" gives 127.5, which rounds to
                                                    // 128. Without alphaModFix the tile keeps its own
                                                    // default.
                                                    tile.a = Math.round((Integer.parseInt(strL8) / 100000.0f) * 255.0f);
                                                }
                                            }
                                            fill.f = tile;
                                        }
                                        return fill;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Gradient, reference and pattern fills are examined only when there is no
                    // blipFill. So a blipFill whose picture cannot be resolved yields null even if
                    // a gradFill sibling exists.
                    a7.d_2 node16 = element.c0("gradFill");
                    if (node16 != null) {
                        ((s_2) node16).c0("gsLst");
                        fill.c = n5.a_2.k(node16);
                        fill.f = n5.a_2.w(hashMap, node16);
                        return fill;
                    }
                    // A style reference is reduced to its color and stored as a solid fill.
                    a7.d_2 node21 = element.c0("fillRef");
                    if (node21 != null) {
                        fill.c = 0;
                        fill.d = parseColorElement(hashMap, node21);
                        return fill;
                    }
                    a7.d_2 node22 = element.c0("pattFill");
                    // Pattern fills are reduced to their bgClr color alone. A missing bgClr is
                    // passed on as null, parseColorElement's first call on it throws, and the
                    // catch below turns that into a null result.
                    if (node22 != null) {
                        a7.d_2 node23 = ((s_2) node22).c0("bgClr");
                        fill.c = 0;
                        fill.d = parseColorElement(hashMap, node23);
                        return fill;
                    }
                }
            } catch (Exception e) {
            }
        }
        // Reached for a null node, no recognised child, an unresolved picture, or any exception
        // thrown while parsing, such as a non-numeric attribute. Every one of these failures is
        // silent.
        return null;
    }

    /**
     * Booleans are stored as a four-byte int. enforceSize rejects any other size, and any non-zero
     * int reads as true.
     */
    public static boolean readBoolean(Parcel parcel,
                                      int i) {
        enforceSize(parcel, i, 4);
        return parcel.readInt() != 0;
    }

    /**
     * Collects one entry per foreign-key row from the id, seq, from and to columns and hands the
     * collection to n5.a_2.c. The result is returned in natural sort order.
     */
    public static final List readForeignKeys(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("id");
        int columnIndex2 = cursor.getColumnIndex("seq");
        int columnIndex3 = cursor.getColumnIndex("from");
        int columnIndex4 = cursor.getColumnIndex("to");
        Da.c_2 foreignKeys = new Da.c_2(10);
        while (cursor.moveToNext()) {
            int i = cursor.getInt(columnIndex);
            int i2 = cursor.getInt(columnIndex2);
            String string = cursor.getString(columnIndex3);
            Oa.i_2.d(string, "cursor.getString(fromColumnIndex)");
            String string2 = cursor.getString(columnIndex4);
            Oa.i_2.d(string2, "cursor.getString(toColumnIndex)");
            foreignKeys.add(new g2.c_2(i, i2, string, string2));
        }
        Da.c_2 builtKeys = n5.a_2.c(foreignKeys);
        Oa.i_2.e(builtKeys, "<this>");
        List list;
        // A result of zero or one element is copied as it is. Larger ones are put in a Comparable
        // array and sorted, so building that array fails unless every element implements
        // Comparable.
        if (builtKeys.a() <= 1) {
            list = n_2.w0(builtKeys);
        } else {
            Object[] array = builtKeys.toArray(new Comparable[0]);
            Comparable[] comparables = (Comparable[]) array;
            if (comparables.length > 1) {
                Arrays.sort(comparables);
            }
            list = l_2.G(array);
        }
        return list;
    }

    /**
     * Like every sized reader below, this returns null for a zero-size field without moving the
     * position. Otherwise it reads the binder and sets the position to start plus size, so unread
     * or padded bytes are skipped and the next header is read from the right place.
     */
    public static IBinder readStrongBinder(Parcel parcel,
                                           int i) {
        int size = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder strongBinder = parcel.readStrongBinder();
        parcel.setDataPosition(dataPosition + size);
        return strongBinder;
    }

    public static final g2.d_2 readIndexInfo(j2.b_2 database,
                                             String indexName,
                                             boolean unique) {
        Cursor cursorL = database.l("PRAGMA index_xinfo(`" + indexName + "`)");
        g2.d_2 indexInfo = null;
        try {
            int columnIndex = cursorL.getColumnIndex("seqno");
            int columnIndex2 = cursorL.getColumnIndex("cid");
            int columnIndex3 = cursorL.getColumnIndex("name");
            int columnIndex4 = cursorL.getColumnIndex("desc");
            if (columnIndex != -1 && columnIndex2 != -1 && columnIndex3 != -1 && columnIndex4 != -1) {
                TreeMap treeMap = new TreeMap();
                TreeMap treeMap2 = new TreeMap();
                while (cursorL.moveToNext()) {
                    // Rows with a negative cid are skipped, so only rows that name a table column
                    // contribute.
                    if (cursorL.getInt(columnIndex2) >= 0) {
                        int i = cursorL.getInt(columnIndex);
                        String string = cursorL.getString(columnIndex3);
                        String order = cursorL.getInt(columnIndex4) > 0 ? "DESC" : "ASC";
                        Integer numValueOf = i;
                        Oa.i_2.d(string, "columnName");
                        // Both maps are keyed by seqno, so columns and orders come out in index
                        // position order whatever order the cursor returns, and the two lists stay
                        // aligned. A desc value above 0 means DESC.
                        treeMap.put(numValueOf, string);
                        treeMap2.put(i, order);
                    }
                }
                Collection collectionValues = treeMap.values();
                Oa.i_2.d(collectionValues, "columnsMap.values");
                List columns = n_2.w0((Iterable) collectionValues);
                Collection collectionValues2 = treeMap2.values();
                Oa.i_2.d(collectionValues2, "ordersMap.values");
                List orders = n_2.w0((Iterable) collectionValues2);
                indexInfo = new g2.d_2(indexName, unique, columns, orders);
            }
        } catch (Throwable th) {
            // On failure the original throwable is rethrown, and the cursor is still handed to
            // d_2.g with that throwable. On success the cursor is handed over with null before
            // returning.
            try {
                throw th;
            } finally {
                com.bumptech.glide.d_2.g(cursorL, th);
            }
        }
        com.bumptech.glide.d_2.g(cursorL, null);
        return indexInfo;
    }

    /**
     * Requires a four-byte field before reading the int; a header claiming any other size throws.
     */
    public static int readInt(Parcel parcel,
                              int i) {
        enforceSize(parcel, i, 4);
        return parcel.readInt();
    }

    /**
     * Requires an eight-byte field, so a four-byte header for a long throws instead of reading
     * past the field.
     */
    public static long readLong(Parcel parcel,
                                int i) {
        enforceSize(parcel, i, 8);
        return parcel.readLong();
    }

    /**
     * Turns a field header into a payload size. For example, header 0x00080002 gives 8 straight
     * from the upper half. Header 0xFFFF0002 instead reads the next int as the size, so the
     * position moves four bytes further.
     */
    public static int readHeaderSize(Parcel parcel,
                                     int headerInt) {
        // Small sizes sit in the upper half of the header; 0xffff marks a following int
        if ((headerInt & ~0xffff) != -65536) {
            // Casting to char zero-extends the upper sixteen bits, so sizes taken here range from
            // 0 to 65534; 65535 is the marker tested above.
            return (char) (headerInt >> 16);
        }
        return parcel.readInt();
    }

    /**
     * Returns the attribute's data only when rb.d_2.z yields a value of type 16, which is
     * TypedValue.TYPE_INT_DEC. A missing attribute or any other type gives defaultValue.
     */
    public static int getColorAttribute(Context context,
                                        int attr,
                                        int defaultValue) {
        TypedValue typedValue = rb.d_2.z(context, attr);
        if (typedValue == null || typedValue.type != 16) {
            return defaultValue;
        }
        return typedValue.data;
    }

    /**
     * Resolves a theme easing attribute. An unresolved attribute returns the given interpolator,
     * and a string in cubic-bezier(...) or path(...) form is parsed into an interpolator. Any
     * other string is loaded as an interpolator resource by its resourceId, and a non-string value
     * throws.
     */
    public static TimeInterpolator resolveMotionEasing(Context context,
                                                       int attr,
                                                       Interpolator interpolator) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return interpolator;
        }
        // Type 3 is TypedValue.TYPE_STRING, so only string values reach the parsing below.
        if (typedValue.type == 3) {
            String value = String.valueOf(typedValue.string);
            if (isFunctionOf(value, "cubic-bezier") || isFunctionOf(value, "path")) {
                if (isFunctionOf(value, "cubic-bezier")) {
                    // Thirteen characters skip "cubic-bezier(" and the final character drops ")".
                    // So "cubic-bezier(0.2,0,0,1)" splits into four points, each range-checked by
                    // parseEasingControlPoint.
                    String[] controlPoints = value.substring(13, value.length() - 1).split(",");
                    if (controlPoints.length != 4) {
                        throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.length);
                    }
                    return v1.a_2.b(parseEasingControlPoint(0, controlPoints), parseEasingControlPoint(1, controlPoints), parseEasingControlPoint(2, controlPoints), parseEasingControlPoint(3, controlPoints));
                }
                if (isFunctionOf(value, "path")) {
                    // Five characters skip "path(". For "path(M 0,0 L 1,1)" the text "M 0,0 L 1,1"
                    // is parsed into nodes and drawn into a Path. Any RuntimeException during
                    // drawing is rethrown with the path text added.
                    String pathData = value.substring(5, value.length() - 1);
                    Path path = new Path();
                    l1.f_2[] nodes = I2.a_2.m(pathData);
                    try {
                        l1.f_2.b(nodes, path);
                    } catch (RuntimeException e) {
                        throw new RuntimeException("Error in parsing " + pathData, e);
                    }
                    return v1.a_2.c(path);
                }
                throw new IllegalArgumentException("Invalid motion easing type: " + value);
            }
            // A string in neither form is loaded through AnimationUtils using the value's
            // resourceId.
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }
        throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
    }

    /**
     * Stores an int argument at slot i of the pending operation, using bit i of mask j so that
     * each slot is pushed only once. For example, i=2 tests bit 4, and a second push for slot 2
     * goes to N.d_2.T with the slot's name. The position counts from g minus l0().a, so l0() must
     * match the operation whose arguments are being pushed.
     */
    public static final void setIntArgument(E_2 operations,
                                            int i,
                                            int i2) {
        int i3 = 1 << i;
        if ((operations.j & i3) == 0) {
            operations.j = i3 | operations.j;
            operations.f[(operations.g - operations.l0().a) + i] = i2;
        } else {
            N.d_2.T("Already pushed argument " + operations.l0().b(i));
            throw null;
        }
    }

    /**
     * Object-argument twin of setIntArgument. It uses mask k, array h and offset i minus l0().b,
     * with the same one-push-per-slot rule.
     */
    public static final void setObjectArgument(E_2 operations,
                                               int i,
                                               Object obj) {
        int i2 = 1 << i;
        if ((operations.k & i2) == 0) {
            operations.k = i2 | operations.k;
            operations.h[(operations.i - operations.l0().b) + i] = obj;
        } else {
            N.d_2.T("Already pushed argument " + operations.l0().c(i));
            throw null;
        }
    }

    /**
     * Totals the B_2.i value of every View ancestor into the drawable state's l, calling
     * drawable.m() only when the total changes. Nothing happens unless the object at drawable.b.b
     * exists and its flag a is set.
     */
    public static void updateParentOffset(View view,
                                          c5.g_2 drawable) {
        T4.a_2 elevationOverlay = drawable.b.b;
        if (elevationOverlay != null && elevationOverlay.a) {
            float elevation = 0.0f;
            // The walk stops at the first parent that is not a View, so only View ancestors
            // contribute to the total.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                View view2 = (View) parent;
                WeakHashMap weakHashMap = M_2.a;
                elevation += B_2.i(view2);
            }
            c5.f_2 state = drawable.b;
            if (state.l != elevation) {
                state.l = elevation;
                drawable.m();
            }
        }
    }

    /**
     * Moves past a field without decoding it by adding its header size to the position. With the
     * extended header form, the size int has already been consumed by readHeaderSize.
     */
    public static void skipField(Parcel parcel,
                                 int i) {
        int size = readHeaderSize(parcel, i);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Finds a content provider for the LOAD_EMOJI_FONT action and builds a font config for it. The
     * first provider whose application is flagged as a system app is chosen, its signing
     * certificates are collected, and a request with the "emojicompat-emoji-font" query is wrapped
     * in q_2 and r_2. Returns null when no such provider exists or its package cannot be found.
     */
    public static r_2 createEmojiFontConfig(Context context) {
        // API 28 and later fetch signatures through K1.c_2 and older releases through v6.b_2. Both
        // are called through d with the package manager and package name.
        v6.b_2 signatureHelper = Build.VERSION.SDK_INT >= 28 ? new K1.c_2() : new v6.b_2();
        PackageManager packageManager = context.getPackageManager();
        rb.d_2.j(packageManager, "Package manager required to locate emoji font provider");
        Iterator<ResolveInfo> it = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0).iterator();
        ProviderInfo providerInfo = null;
        while (it.hasNext()) {
            ResolveInfo next = it.next();
            ProviderInfo providerInfo2 = next.providerInfo;
            if (providerInfo2 != null) {
                ApplicationInfo applicationInfo = providerInfo2.applicationInfo;
                if (applicationInfo != null) {
                    // Flag bit 1 is ApplicationInfo.FLAG_SYSTEM, so providers from other apps are
                    // ignored and the loop stops at the first system one.
                    if ((applicationInfo.flags & 1) == 1) {
                        providerInfo = next.providerInfo;
                        break;
                    }
                }
            }
        }
        Q3.n_2 fontRequest = null;
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                Signature[] signatures = signatureHelper.d(packageManager, packageName);
                ArrayList arrayList = new ArrayList();
                for (Signature signature : signatures) {
                    arrayList.add(signature.toByteArray());
                }
                // All signatures go into one inner list, so the request carries a single
                // certificate set holding every signature of the package.
                List certificates = Collections.singletonList(arrayList);
                fontRequest = new Q3.n_2(authority, certificates, packageName, "emojicompat-emoji-font");
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        if (fontRequest != null) {
            return new r_2(new q_2(fontRequest, context));
        }
        return null;
    }

    /**
     * Runs block at once on the calling thread, with receiver and coroutine as its arguments, then
     * completes coroutine from the result. A thrown exception becomes a CompletedExceptionally
     * result, and a suspension returns COROUTINE_SUSPENDED untouched. A completed exceptional
     * state rethrows its cause, and any other state is returned after z_2.x.
     */
    public static final Object invokeUndispatched(kotlinx.coroutines.internal.ScopeCoroutine coroutine,
                                                  kotlinx.coroutines.internal.ScopeCoroutine receiver,
                                                  Na.e_2 block) {
        try {
            Object result;
            try {
                w_2.d(2, block);
                result = block.i(receiver, coroutine);
            } catch (Throwable th) {
                result = new CompletedExceptionally(th, false);
            }
            Object outcome = Ga.a_2.COROUTINE_SUSPENDED;
            if (result != outcome) {
                Object state = coroutine.makeCompletingOnce$kotlinx_coroutines_core(result);
                // When makeCompletingOnce returns z_2.e, outcome keeps the suspension marker
                // instead of a value.
                if (state != z_2.e) {
                    if (state instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) state).cause;
                    }
                    outcome = z_2.x(state);
                }
            }
            return outcome;
        } catch (Throwable th2) {
            // Anything thrown above, including a rethrown cause, leaves through rethrow without
            // being wrapped.
            throw rethrow(th2);
        }
    }

    /**
     * Reads all of input into memory and builds an ARGB_8888 bitmap of the given width, deriving
     * the height from the byte count. Gray and RGB samples are widened to four bytes first, and
     * other sample sizes are copied as they are. A subsampleFactor above 1 scales the result down.
     */
    public static Bitmap decodeRawPixels(C3_2 input, int width, int bytesPerPixel, int subsampleFactor) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        rb.l_2.q(input, baos);
        byte[] rawData = baos.toByteArray();
        // Integer division drops any partial last row. For example, 48 bytes at 3 per pixel and
        // width 4 give height 4, and 50 bytes also give 4.
        int height = rawData.length / bytesPerPixel / width;
        int pixelCount = width * height;
        if (bytesPerPixel == 1) {
            byte[] argb = new byte[pixelCount * 4];
            for (int i = pixelCount - 1; i >= 0; i--) {
                // Gray goes into red, green and blue alike, and every pixel is opaque.
                argb[i * 4 + 3] = (byte) 255;
                argb[i * 4 + 0] = rawData[i];
                argb[i * 4 + 1] = rawData[i];
                argb[i * 4 + 2] = rawData[i];
            }
            rawData = argb;
        } else if (bytesPerPixel == 3) {
            byte[] argb = new byte[pixelCount * 4];
            for (int i = pixelCount - 1; i >= 0; i--) {
                // Each pixel's bytes are R, G, B, then alpha last, the memory order
                // copyPixelsFromBuffer uses for ARGB_8888. The three source bytes fill the first
                // three positions.
                argb[i * 4 + 3] = (byte) 255;
                argb[i * 4 + 0] = rawData[i * 3 + 0];
                argb[i * 4 + 1] = rawData[i * 3 + 1];
                argb[i * 4 + 2] = rawData[i * 3 + 2];
            }
            rawData = argb;
        }

        // copyPixelsFromBuffer needs width*height*4 bytes. The widening above provides that for
        // one and three bytes per pixel, and four-byte input already has that length.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.copyPixelsFromBuffer(ByteBuffer.wrap(rawData));
        // A factor of 2 on a 100 by 80 bitmap gives 50 by 40 with filtering; a factor of 1 or less
        // keeps the full-size bitmap.
        if (subsampleFactor > 1) {
            result = Bitmap.createScaledBitmap(result, width / subsampleFactor, height / subsampleFactor, true);
        }
        return result;
    }

    /**
     * Shared by every caller of setLayoutSuppressed. Once a NoSuchMethodError is seen before API
     * 29, the call is not tried again while the process lives.
     */
    public static boolean reflectionAvailable = true;

    /**
     * On API 29 and later m2.a_2.r is called directly. Older releases try the same call until it
     * fails once with NoSuchMethodError; after that, suppression requests are silently ignored.
     */
    public static void setLayoutSuppressed(boolean suppress,
                                           ViewGroup viewGroup) {
        if (Build.VERSION.SDK_INT >= 29) {
            m2.a_2.r(suppress, viewGroup);
            return;
        }

        if (reflectionAvailable) {
            try {
                m2.a_2.r(suppress, viewGroup);
            } catch (NoSuchMethodError unused) {
                reflectionAvailable = false;
            }
        }
    }

    /**
     * Same size-guarded pattern as readStrongBinder, using Parcel.readBundle.
     */
    public static Bundle readBundle(Parcel parcel, int header) {
        final int size = readHeaderSize(parcel, header);
        final int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        final Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + size);
        return bundle;
    }

    /**
     * Reads the array through createByteArray, then skips to the field end. A zero-size field
     * gives null, not an empty array.
     */
    public static byte[] readByteArray(Parcel parcel,
                                       int i) {
        int size = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] bytes = parcel.createByteArray();
        parcel.setDataPosition(dataPosition + size);
        return bytes;
    }

    /**
     * Must be the first read for an object: it consumes the header int and requires its low
     * sixteen bits to equal 20293. It returns the offset where the object ends, which
     * checkOverread can later compare with the position.
     */
    public static int readObjectHeader(Parcel parcel) {
        int i = parcel.readInt();
        int size = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if ((65535 & i) != 20293) {
            throw new SafeParcelReader$ParseException("Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(i))), parcel);
        }
        // A size large enough to wrap makes the end smaller than the start, so that test catches
        // negative sizes from the extended header; an end past dataSize is rejected too. For
        // example, start 100 and size 40 give 140, which is valid when the parcel holds at least
        // 140 bytes.
        int i2 = size + dataPosition;
        if (i2 < dataPosition || i2 > parcel.dataSize()) {
            throw new SafeParcelReader$ParseException(HashUtils.h(dataPosition, i2, "Size read is invalid start=", " end="), parcel);
        }
        return i2;
    }

    /**
     * Only 1 selects c5.d_2; 0 and every other value select c5.i_2.
     */
    public static p4.a_2 createMotionStrategy(int i) {
        if (i == 0) {
            return new c5.i_2();
        }
        if (i != 1) {
            return new c5.i_2();
        }
        return new c5.d_2();
    }

    /**
     * Mixes bits by multiplying, rotating left by 15 and multiplying again. The products are taken
     * in long and truncated to int, so overflow wraps. An input of 0 maps to 0.
     */
    public static int scrambleHash(int i) {
        return (int) (Integer.rotateLeft((int) (i * -862048943L), 15) * 461845907L);
    }

    /**
     * Decodes with the supplied creator and then jumps to the field end. So a creator that reads
     * fewer bytes than the size still leaves the parcel at the next field.
     */
    public static Parcelable readParcelable(Parcel parcel,
                                            int i,
                                            Parcelable.Creator creator) {
        int size = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + size);
        return parcelable;
    }

    /**
     * Returns the context class loader of a dedicated thread, which is found or created once and
     * cached. The method is synchronized on the class, so only one caller searches at a time. A
     * null loader is not remembered, so the next call repeats the attempt.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        if (cachedClassLoader == null) {
            Thread thread = dynamiteLoaderThread;
            ClassLoader loader = null;
            if (thread == null) {
                // The search starts from the main looper thread's group. When that group is null
                // nothing is searched, thread stays null and the method returns null.
                ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (threadGroup != null) {
                    // Locking Void.class serialises the group and thread enumeration with any
                    // other code that takes the same lock.
                    synchronized (Void.class) {
                        try {
                            int activeGroupCount = threadGroup.activeGroupCount();
                            ThreadGroup[] groups = new ThreadGroup[activeGroupCount];
                            threadGroup.enumerate(groups);
                            ThreadGroup group = null;
                            for (int i = 0; i < activeGroupCount; i++) {
                                if ("dynamiteLoader".equals(groups[i].getName())) {
                                    group = groups[i];
                                    break;
                                }
                            }
                            // A group named dynamiteLoader is reused when present and otherwise
                            // created under the main group, so repeated searches share one group.
                            if (group == null) {
                                group = new ThreadGroup(threadGroup, "dynamiteLoader");
                            }
                            int activeCount = group.activeCount();
                            Thread[] threads = new Thread[activeCount];
                            group.enumerate(threads);
                            for (int i = 0; i < activeCount; i++) {
                                if ("GmsDynamite".equals(threads[i].getName())) {
                                    thread = threads[i];
                                    break;
                                }
                            }
                            // When no thread named GmsDynamite exists, a new Q2.a_2 thread is
                            // started in the group with its context class loader set to null.
                            if (thread == null) {
                                thread = new Q2.a_2(group, "GmsDynamite");
                                thread.setContextClassLoader(null);
                                thread.start();
                            }
                        } catch (SecurityException e) {
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.getMessage());
                        }
                    }
                }
                // Stored even when null; in that case the next call searches again.
                dynamiteLoaderThread = thread;
            }
            if (thread != null) {
                // The loader is read while holding the thread's monitor, and a SecurityException
                // leaves it null with a warning.
                synchronized (thread) {
                    try {
                        loader = dynamiteLoaderThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.getMessage());
                    }
                }
            }
            cachedClassLoader = loader;
        }
        return cachedClassLoader;
    }

    /**
     * Reads with Parcel.readString and skips to the field end; a zero-size field gives null.
     */
    public static String readString(Parcel parcel,
                                    int i) {
        int size = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String string = parcel.readString();
        parcel.setDataPosition(dataPosition + size);
        return string;
    }

    /**
     * Maps "requester_type_0" through "requester_type_8" to their digit and null or empty input to
     * "unspecified". Any other text, such as "requester_type_9", is returned unchanged.
     */
    public static String mapRequesterType(String str) {
        if (TextUtils.isEmpty(str)) {
            return "unspecified";
        }
        switch (str) {
            case "requester_type_0":
                return "0";
            case "requester_type_1":
                return "1";
            case "requester_type_2":
                return "2";
            case "requester_type_3":
                return "3";
            case "requester_type_4":
                return "4";
            case "requester_type_5":
                return "5";
            case "requester_type_6":
                return "6";
            case "requester_type_7":
                return "7";
            case "requester_type_8":
                return "8";
            default:
                return str;
        }
    }

    /**
     * String-array version of the size-guarded readers; a zero-size field gives null.
     */
    public static String[] readStringArray(Parcel parcel,
                                           int i) {
        int size = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] strings = parcel.createStringArray();
        parcel.setDataPosition(dataPosition + size);
        return strings;
    }

    /**
     * Compares an already-decoded size with the expected one. When they differ, it throws a parse
     * exception naming both, with the actual size also shown in hex.
     */
    public static void checkExpectedSize(Parcel parcel,
                                         int i,
                                         int i2) {
        if (i != i2) {
            String hexString = Integer.toHexString(i);
            String message = c.b_2.j(HashUtils.o("Expected size ", i2, " got ", i, " (0x"), hexString, ")");
            throw new SafeParcelReader$ParseException(message, parcel);
        }
    }

    /**
     * Returns an ArrayList of strings via createStringArrayList, with the same zero-size and
     * skip-to-end rules.
     */
    public static ArrayList readStringList(Parcel parcel,
                                           int i) {
        int size = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> strings = parcel.createStringArrayList();
        parcel.setDataPosition(dataPosition + size);
        return strings;
    }

    /**
     * Yields "unspecified" for a null request or a null bundle d. Otherwise it returns the
     * bundle's query_info_type string, which is null when that key is absent.
     */
    public static String getQueryInfoType(W0_2 requestParcel) {
        return (requestParcel == null || requestParcel.d == null) ? "unspecified" : requestParcel.d.getString("query_info_type");
    }

    /**
     * Builds the array with the creator through createTypedArray, then moves to the field end.
     */
    public static Object[] readTypedArray(Parcel parcel,
                                          int i,
                                          Parcelable.Creator creator) {
        int size = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] values = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + size);
        return values;
    }

    /**
     * Decodes the header size and throws unless it equals the expected byte count. readBoolean,
     * readInt and readLong call this so that a field of the wrong width is rejected before any
     * read.
     */
    public static void enforceSize(Parcel parcel,
                                   int i,
                                   int i2) {
        int size = readHeaderSize(parcel, i);
        if (size != i2) {
            String hexString = Integer.toHexString(size);
            String message = c.b_2.j(HashUtils.o("Expected size ", i2, " got ", size, " (0x"), hexString, ")");
            throw new SafeParcelReader$ParseException(message, parcel);
        }
    }

    /**
     * Writes each value as a tag byte plus a payload, using the tags readObjectArray switches on.
     * Null writes 0 with a zero long, Boolean 4 with 0 or 1 as a long, Double 1 with the double,
     * String 2 through p4.a_2.N, and T6.a_2 16 with its long field a. Any other type throws
     * IllegalStateException after earlier values were already written.
     */
    public static void writeValues(Y7.l_2 output,
                                   Object[] values) {
        for (int i = 0; i < values.length; i++) {
            Object obj = values[i];
            if (obj == null) {
                output.writeByte(0);
                output.writeLong(0L);
            } else if (obj instanceof Boolean) {
                boolean booleanValue = (Boolean) obj;
                output.writeByte(4);
                output.writeLong(booleanValue ? 1L : 0L);
            } else if (obj instanceof Double) {
                double doubleValue = (Double) obj;
                output.writeByte(1);
                output.writeDouble(doubleValue);
            } else if (obj instanceof String) {
                String str = (String) obj;
                output.writeByte(2);
                p4.a_2.N(output, str);
            } else {
                if (!(obj instanceof T6.a_2)) {
                    throw new IllegalStateException("Unexpected value type (" + obj.getClass().getName() + "'");
                }
                T6.a_2 errorValue = (T6.a_2) obj;
                output.writeByte(16);
                output.writeLong(errorValue.a);
            }
        }
    }

    /**
     * Does nothing unless the flag Z6_2.j6, read through Q3.r_2.d.c.a, is true. Otherwise a B0_2
     * task carrying all four arguments is handed to the td.a executor.
     */
    public static void logAdEvent(final Ek ek, final zk zk, final String s, final Pair... array) {
        V6_2 flag = Z6_2.j6;
        if (!(Boolean) Q3.r_2.d.c.a(flag)) {
            return;
        }
        td.a.execute(new B0_2(ek, zk, s, array));
    }

    /**
     * The position must equal the end returned by readObjectHeader exactly; stopping short of it
     * or reading past it both throw.
     */
    public static void checkOverread(Parcel parcel,
                                     int i) {
        if (parcel.dataPosition() != i) {
            throw new SafeParcelReader$ParseException(kA.g(i, "Overread allowed size end="), parcel);
        }
    }

    /**
     * Classifies a request. A set q gives 2 and is checked first, so it overrides the other cases.
     * Otherwise, from the request's u and z: neither gives 1, both give 5, only u gives 3, and
     * only z gives 4.
     */
    public static int getRequestType(Qp qp2) {
        if (qp2.q) {
            return 2;
        }
        final W0_2 request = qp2.d;
        final N_2 u = request.u;
        final String z = request.z;
        if (u == null && z == null) {
            return 1;
        }
        if (u != null && z != null) {
            return 5;
        }
        if (u != null) {
            return 3;
        }
        return 4;
    }

    /**
     * Fills a text style from attribute ids, looking each one up in attributes first and then in
     * inherited, with a fixed default when both lack it. For example, id 1 absent from attributes
     * but 24 in inherited gives a = 24, and absent in both gives 12. Ids 15 and 16 skip inherited
     * and are stored as bytes.
     */
    public static void readParagraphProperties(final TextStyle layoutProperties, final B8.b_2 inherited, final B8.b_2 attributes) {
        // Fields are reset first so values from an earlier use of the object do not carry over.
        // Fields a, c, e, f and l are not reset, but each is always assigned below.
        layoutProperties.g = 0;
        layoutProperties.d = -1;
        layoutProperties.h = -1;
        layoutProperties.i = false;
        layoutProperties.j = false;
        layoutProperties.k = 0;
        layoutProperties.b = -1;
        layoutProperties.m = -1;
        layoutProperties.n = -1;
        final int n = Integer.MIN_VALUE;
        int value = attributes.i(true, (short) 2);
        if (value == n) {
            value = inherited.i(true, (short) 2);
            if (value == n) {
                value = -1;
            }
        }
        layoutProperties.b = value;
        value = attributes.i(true, (short) 1);
        if (value == n) {
            value = inherited.i(true, (short) 1);
            if (value == n) {
                value = 12;
            }
        }
        layoutProperties.a = value;
        value = attributes.i(true, (short) 14);
        if (value == n) {
            value = inherited.i(true, (short) 14);
            if (value == n) {
                value = 100;
            }
        }
        layoutProperties.c = value;
        // The color comes from id 3 with the same lookup order and defaults to opaque black.
        layoutProperties.d = readColorProperty(inherited, attributes);
        value = attributes.i(true, (short) 4);
        if (value == n) {
            value = inherited.i(true, (short) 4);
        }
        // Flags are true only for the value 1. When the id is absent from both sources,
        // Integer.MIN_VALUE remains and the flag is false, as it is for any other value such as 2.
        layoutProperties.e = value == 1;
        value = attributes.i(true, (short) 5);
        if (value == n) {
            value = inherited.i(true, (short) 5);
        }
        layoutProperties.f = value == 1;
        value = attributes.i(true, (short) 6);
        if (value == n) {
            value = inherited.i(true, (short) 6);
        }
        layoutProperties.i = value == 1;
        value = attributes.i(true, (short) 7);
        if (value == n) {
            value = inherited.i(true, (short) 7);
        }
        layoutProperties.j = value == 1;
        value = attributes.i(true, (short) 8);
        if (value == n) {
            value = inherited.i(true, (short) 8);
            if (value == n) {
                value = 0;
            }
        }
        layoutProperties.g = value;
        value = attributes.i(true, (short) 9);
        if (value == n) {
            value = inherited.i(true, (short) 9);
            if (value == n) {
                // Without id 9 in either source, h falls back to the text color, so it follows id
                // 3 unless set on its own.
                value = readColorProperty(inherited, attributes);
            }
        }
        layoutProperties.h = value;
        value = attributes.i(true, (short) 10);
        if (value == n) {
            value = inherited.i(true, (short) 10);
            if (value == n) {
                value = 0;
            }
        }
        // Stored as a short, so out-of-range values wrap; 40000 becomes -25536.
        layoutProperties.k = (short) value;
        value = attributes.i(true, (short) 11);
        if (value == n) {
            value = inherited.i(true, (short) 11);
            if (value == n) {
                value = -1;
            }
        }
        layoutProperties.l = value;
        value = attributes.i(true, (short) 16);
        // Both byte fields use only the local attributes and default to -1; 200 stores as -56
        // after the byte cast.
        layoutProperties.m = (byte) (value == n ? -1 : value);
        value = attributes.i(true, (short) 15);
        layoutProperties.n = (byte) (value != n ? value : -1);
    }

    /**
     * Fills page-style metrics from ids 8192 to 8204 of attributes alone, with no inherited
     * lookup. Most values take a default when absent and are then multiplied by ViewSizeHolder.e
     * and truncated. For example, with e at 0.5, an absent 8192 gives 1000 times 0.5, so a is 500.
     */
    public static void readCharacterProperties(final TableMetrics tableMetrics, final B8.b_2 attributes) {
        tableMetrics.g = 0;
        tableMetrics.h = 0;
        tableMetrics.a = 0;
        tableMetrics.b = 0;
        tableMetrics.c = 0;
        tableMetrics.d = 0;
        tableMetrics.e = 0;
        tableMetrics.f = 0;
        tableMetrics.i = 0;
        tableMetrics.j = 0;
        tableMetrics.k = -1;
        tableMetrics.l = 0.0f;
        final int i = attributes.i(true, (short)8198);
        // Ids 8198 and 8201 keep only their low byte, default to 0 and are not scaled.
        tableMetrics.g = (i == Integer.MIN_VALUE ? 0 : ((byte)i));
        final int i2 = attributes.i(true, (short)8201);
        tableMetrics.h = (i2 == Integer.MIN_VALUE ? 0 : ((byte)i2));
        final int unset = Integer.MIN_VALUE;
        final int j = attributes.i(true, (short)8192);
        int n;
        if (j != unset) {
            n = j;
        }
        else {
            n = 1000;
        }
        // Defaults before scaling are 1000 for a, 1200 for b, 1440 for c and d, 1800 for e and f,
        // and 850 for i and j.
        tableMetrics.a = (int)((float)n * ViewSizeHolder.e);
        final int k = attributes.i(true, (short)8193);
        int n2;
        if (k != unset) {
            n2 = k;
        }
        else {
            n2 = 1200;
        }
        tableMetrics.b = (int)((float)n2 * ViewSizeHolder.e);
        final int l = attributes.i(true, (short)8196);
        int n3;
        if (l != unset) {
            n3 = l;
        }
        else {
            n3 = 1440;
        }
        tableMetrics.c = (int)((float)n3 * ViewSizeHolder.e);
        final int i3 = attributes.i(true, (short)8197);
        int n4;
        if (i3 != unset) {
            n4 = i3;
        }
        else {
            n4 = 1440;
        }
        tableMetrics.d = (int)((float)n4 * ViewSizeHolder.e);
        final int n5 = attributes.i(true, (short)8195);
        int n6;
        if (n5 != unset) {
            n6 = n5;
        }
        else {
            n6 = 1800;
        }
        tableMetrics.f = (int)((float)n6 * ViewSizeHolder.e);
        final int n7 = attributes.i(true, (short)8194);
        int n8;
        if (n7 != unset) {
            n8 = n7;
        }
        else {
            n8 = 1800;
        }
        tableMetrics.e = (int)((float)n8 * ViewSizeHolder.e);
        final int n9 = attributes.i(true, (short)8199);
        int n10;
        if (n9 != unset) {
            n10 = n9;
        }
        else {
            n10 = 850;
        }
        tableMetrics.i = (int)((float)n10 * ViewSizeHolder.e);
        final int n11 = attributes.i(true, (short)8200);
        int n12;
        if (n11 != unset) {
            n12 = n11;
        }
        else {
            n12 = 850;
        }
        tableMetrics.j = (int)((float)n12 * ViewSizeHolder.e);
        // An explicit 8202 wins. Otherwise ColorResources.e selects opaque black, or else -1,
        // which as a color int is opaque white. This value is not scaled.
        final int color = attributes.i(true, (short)8202);
        int pageColor;
        if (color != unset) {
            pageColor = color;
        }
        else if (ColorResources.e) {
            pageColor = -16777216;
        }
        else {
            pageColor = -1;
        }
        tableMetrics.k = pageColor;
        attributes.i(true, (short)8203);
        final int m = attributes.i(true, (short)8204);
        int n14;
        if (m != unset) {
            n14 = m;
        }
        else {
            n14 = -1;
        }
        // Stays a float after scaling, so without id 8204 the -1 default becomes minus e rather
        // than a truncated int.
        tableMetrics.l = (float)n14 * ViewSizeHolder.e;
    }

    /**
     * Fills a cell style from ids 4097 to 4111 of attributes only, scaling the length fields by
     * ViewSizeHolder.e. Then, when a list id and level are given and readerHost is non-null, it
     * adjusts a, c and k from the values of that list level.
     */
    public static void readFrameProperties(final ReaderHost readerHost, final CellStyle cellStyle, final B8.b_2 attributes) {
        cellStyle.a = 0;
        cellStyle.b = 0;
        cellStyle.c = 0;
        cellStyle.d = -1;
        cellStyle.e = 0.0f;
        cellStyle.f = 0;
        cellStyle.g = 0;
        cellStyle.h = 0;
        cellStyle.i = -1;
        cellStyle.j = -1;
        cellStyle.k = 0;
        cellStyle.l = -1;
        cellStyle.m = 0;
        final int unset = Integer.MIN_VALUE;
        final int i = attributes.i(true, (short)4111);
        int n;
        if (i != unset) {
            n = i;
        }
        else {
            n = -1;
        }
        // Id 4111 defaults to -1 before scaling, so with e at 2 an absent value gives m = -2.
        cellStyle.m = (int)((float)n * ViewSizeHolder.e);
        final int j = attributes.i(true, (short)4097);
        int n2;
        if (j != unset) {
            n2 = j;
        }
        else {
            n2 = 0;
        }
        cellStyle.a = (int)((float)n2 * ViewSizeHolder.e);
        final int k = attributes.i(true, (short)4099);
        int n3;
        if (k != unset) {
            n3 = k;
        }
        else {
            n3 = 0;
        }
        cellStyle.b = (int)((float)n3 * ViewSizeHolder.e);
        final int l = attributes.i(true, (short)4100);
        int n4;
        if (l != unset) {
            n4 = l;
        }
        else {
            n4 = 0;
        }
        cellStyle.f = (int)((float)n4 * ViewSizeHolder.e);
        final int i2 = attributes.i(true, (short)4101);
        int n5;
        if (i2 != unset) {
            n5 = i2;
        }
        else {
            n5 = 0;
        }
        cellStyle.g = (int)((float)n5 * ViewSizeHolder.e);
        final int n6 = attributes.i(true, (short)4106);
        int n7;
        if (n6 != unset) {
            n7 = n6;
        }
        else {
            n7 = 1;
        }
        // Field d defaults to 1 and keeps only the low byte.
        cellStyle.d = (byte)n7;
        final int n8 = attributes.i(true, (short)4105);
        float spacing;
        if (n8 != unset) {
            spacing = n8 / 100.0f;
        }
        else {
            spacing = 1.0f;
        }
        // Id 4105 is divided by 100, so 150 becomes 1.5 and an absent value gives 1.0. Only when d
        // is 3 or 4 is that value also multiplied by ViewSizeHolder.e.
        cellStyle.e = spacing;
        if (cellStyle.d == 3 || cellStyle.d == 4) {
            cellStyle.e = spacing * ViewSizeHolder.e;
        }
        final int n9 = attributes.i(true, (short)4102);
        int n10;
        if (n9 != unset) {
            n10 = n9;
        }
        else {
            n10 = 0;
        }
        cellStyle.h = (byte)n10;
        final int n11 = attributes.i(true, (short)4104);
        int n12;
        if (n11 != unset) {
            n12 = n11;
        }
        else {
            n12 = 0;
        }
        // Id 4104 goes to c, which the list adjustment below may rewrite.
        cellStyle.c = (int)((float)n12 * ViewSizeHolder.e);
        final int n13 = attributes.i(true, (short)4109);
        int n14;
        if (n13 != unset) {
            n14 = n13;
        }
        else {
            n14 = -1;
        }
        cellStyle.i = n14;
        final int n15 = attributes.i(true, (short)4108);
        int n16;
        if (n15 != unset) {
            n16 = n15;
        }
        else {
            n16 = -1;
        }
        cellStyle.j = (byte)n16;
        final int n17 = attributes.i(true, (short)4110);
        int n18;
        if (n17 != unset) {
            n18 = n17;
        }
        else {
            n18 = -1;
        }
        cellStyle.l = n18;
        // The list adjustment needs a non-negative i to look up in lists.b and a non-negative
        // level j. A missing list or level leaves the values read above untouched.
        if (cellStyle.i >= 0 && cellStyle.j >= 0 && readerHost != null) {
            final D7.i_2 lists = readerHost.getSettings().f();
            final Integer listId = cellStyle.i;
            final TreeNode listNode = (TreeNode) lists.b.get(listId);
            if (listNode != null) {
                final TreeData child = listNode.getChild(cellStyle.j);
                if (child != null) {
                    // n19 is the level's scaled e, and k2 is n19 plus the level's scaled f. Field
                    // k starts as k2 and may be replaced below.
                    final int n19 = (int)(child.e * ViewSizeHolder.e);
                    final int k2 = (int)(child.f * ViewSizeHolder.e) + n19;
                    cellStyle.k = k2;
                    // This branch handles a non-zero a that differs from n19. Here k takes c when
                    // c is non-negative and 0 otherwise, and when c is 0 and n19 exceeds a, c
                    // becomes negative. For example, a=10, n19=20, k2=30 and c=0 give k=0 and
                    // c=-10.
                    if (cellStyle.a - n19 != 0 && cellStyle.a != 0) {
                        if (cellStyle.a + k2 == n19) {
                            cellStyle.a = k2;
                        }
                        final int indent = cellStyle.c;
                        if (indent >= 0) {
                            cellStyle.k = indent;
                        }
                        else {
                            cellStyle.k = 0;
                        }
                        if (indent == 0) {
                            final int n20 = n19 - cellStyle.a;
                            if (n20 > 0) {
                                cellStyle.c = indent - n20;
                            }
                        }
                    }
                    else {
                        // This branch handles a zero a, or a equal to n19. A zero c becomes k2
                        // minus n19: with n19=20, k2=30 and c=0, c becomes 10, and since 30
                        // exceeds 10, c then becomes 40. A negative c instead sets a to k2 and k
                        // to 0.
                        if (cellStyle.c == 0) {
                            cellStyle.c = -(n19 - k2);
                        }
                        final int indent = cellStyle.c;
                        if (indent < 0) {
                            cellStyle.a = k2;
                            cellStyle.k = 0;
                        }
                        else if (k2 > indent) {
                            cellStyle.c = indent + k2;
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills cell metrics: a and b are always 7, c is id 12297 scaled by ViewSizeHolder.e, d is id
     * 12304 as a byte, and e is id 8202 unscaled. Absent ids give 0, 0 and -1 respectively.
     */
    public static void readSectionProperties(final CellMetrics cellMetrics, final B8.b_2 attributes) {
        cellMetrics.a = 7;
        cellMetrics.b = 7;
        final int n = Integer.MIN_VALUE;
        final int i = attributes.i(true, (short)12297);
        int n2;
        if (i != n) {
            n2 = i;
        }
        else {
            n2 = 0;
        }
        cellMetrics.c = (int)(n2 * ViewSizeHolder.e);
        final int n3 = attributes.i(true, (short)12304);
        int n4;
        if (n3 != n) {
            n4 = n3;
        }
        else {
            n4 = 0;
        }
        cellMetrics.d = (byte)n4;
        final int n5 = attributes.i(true, (short)8202);
        int n6;
        if (n5 != n) {
            n6 = n5;
        }
        else {
            n6 = -1;
        }
        cellMetrics.e = n6;
    }

    /**
     * Draws a one-bit image into an ALPHA_8 bitmap. Each set bit, after optional inversion,
     * becomes a fully opaque byte and each clear bit stays transparent; the color space's g then
     * turns the mask into the returned bitmap. Rows are read one at a time from the stream, and a
     * short row ends decoding early with a warning.
     */
    public static Bitmap decodeStencilMask(final ua.a_2 imageXObject,
                                           final Rect rect,
                                           int imageWidth,
                                           int imageHeight) throws IOException {
        final sa.b_2 colorSpace = imageXObject.f();
        final float[] decodeArray = getDecodeArray(imageXObject);
        final Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ALPHA_8);
        final ByteBuffer buffer = ByteBuffer.allocate(bitmap.getRowBytes() * imageHeight);
        // Copying the new bitmap's pixels out gives a zeroed buffer, so every pixel starts
        // transparent and only set bits are written.
        bitmap.copyPixelsToBuffer(buffer);
        final ja.h_2 decodeResult = new ja.h_2();
        InputStream stream = null;
        Bitmap result;
        try {
            stream = ((p_2) imageXObject.b.c).o0(decodeResult);
            int scanWidth;
            int startX;
            int startY;
            // When decodeResult.a is set after opening, rows are imageWidth pixels wide and read
            // from 0,0. Otherwise rows are j() pixels wide and the rect picks the region.
            if (decodeResult.a) {
                scanWidth = imageWidth;
                startX = 0;
                startY = 0;
            }
            else {
                scanWidth = imageXObject.j();
                startX = rect.left;
                startY = rect.top;
                imageWidth = rect.width();
                imageHeight = rect.height();
            }
            final byte[] pixels = buffer.array();
            // Each row is padded to whole bytes. A width of 10 needs 2 bytes, and the last 6 bits
            // of the second byte are ignored.
            final int rowBytes = (scanWidth + 7) / 8;
            // Bits are inverted when the decode array maps 0 to opaque
            final int invert = (decodeArray[0] < decodeArray[1]) ? 0 : -1;
            // endX bounds the bits taken from each row, so pixels right of the region are skipped
            // even inside a byte.
            final int endX = imageWidth + startX;
            final byte[] row = new byte[rowBytes];
            int pixelIndex = 0;
            int y = 0;
            while (y < startY + imageHeight) {
                // Every row up to startY plus imageHeight is read, including rows above startY,
                // which are consumed but not drawn.
                final int read = (int) rb.l_2.I(stream, row);
                if (y >= startY && y % 1 == 0) {
                    int x = startX;
                    for (int byteIndex = startX / 8; byteIndex < rowBytes && byteIndex < read; byteIndex++) {
                        final int bitOffset = x & 7;
                        // The shift by bitOffset plus 24 moves the current bit into the sign
                        // position, so value < 0 tests it. For example, byte 0xA0 with no
                        // inversion and offset 0 gives opaque, transparent, opaque for its first
                        // three pixels.
                        int value = (row[byteIndex] ^ invert) << bitOffset + 24;
                        for (int count = Math.min(8 - bitOffset, endX - x); count > 0; count--) {
                            if (value < 0) {
                                pixels[pixelIndex] = -1;
                            }
                            pixelIndex++;
                            value <<= 1;
                            x++;
                        }
                    }
                }
                // A short read ends the loop. The pixels decoded so far are kept, and the rest
                // stay transparent.
                if (read != rowBytes) {
                    Log.w("PdfBox-Android", "premature EOF, image will be incomplete");
                    break;
                }
                y++;
            }
            ((Buffer) buffer).rewind();
            // The rewind just before this lets the copy start at the first pixel; the filled
            // bitmap then goes through the color space's g for the result.
            bitmap.copyPixelsFromBuffer(buffer);
            result = colorSpace.g(bitmap);
        }
        catch (Throwable t) {
            // The stream is closed on both the failure and success paths. A failure before it
            // opened skips the close and rethrows.
            if (stream != null) {
                stream.close();
            }
            throw t;
        }
        stream.close();
        return result;
    }

    /**
     * Opens the image stream and decodes raw samples at the scan width with decodeRawPixels,
     * cropping when the wanted region is not the whole image at the origin. The input is always
     * passed to rb.l_2.k afterwards, even when decoding throws.
     */
    public static Bitmap decodeCroppedImage(final ua.a_2 imageXObject,
                                            final Rect rect,
                                            final int imageWidth,
                                            final int imageHeight) throws IOException {
        final ja.h_2 decodeResult = new ja.h_2();
        final C3_2 input = ((p_2) imageXObject.b.c).o0(decodeResult);
        try {
            int left;
            int top;
            int scanWidth;
            int regionWidth;
            int regionHeight;
            if (decodeResult.a) {
                left = 0;
                top = 0;
                scanWidth = imageWidth;
                regionWidth = scanWidth;
                regionHeight = imageHeight;
            }
            else {
                scanWidth = imageXObject.j();
                left = rect.left;
                top = rect.top;
                regionWidth = rect.width();
                regionHeight = rect.height();
            }
            final int componentCount = imageXObject.f().e();
            // When called from decodeImage, the rect starts at 0,0 and matches j() by g(), so this
            // direct branch is the one taken.
            if (left == 0 && top == 0 && regionWidth == imageWidth && regionHeight == imageHeight) {
                return decodeRawPixels(input, scanWidth, componentCount, 1);
            }
            return Bitmap.createBitmap(decodeRawPixels(input, scanWidth, componentCount, 1), left, top, imageWidth, imageHeight);
        }
        finally {
            rb.l_2.k(input);
        }
    }

    /**
     * Returns element itself when its key equals key, and null otherwise.
     */
    public static Fa.g_2 getElementByKey(Fa.g_2 element, Fa.h_2 key) {
        Oa.i_2.e(key, "key");
        if (Oa.i_2.a(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * Builds a drawable shape from a shape XML node and its bounds, or returns null. The type code
     * starts from the tag and name, and a preset geometry can replace it. Adjust values, fill and
     * line come from spPr, with fallbacks to the style element. Codes 20, 32, 34 and 38 become
     * line shapes, 233 a freeform, and other codes a plain shape; shapeMode 0 builds m_2 objects
     * in every case.
     */
    public static R6.e_2 createDrawingShape(final ReaderHost readerHost,
                                            final H7.h_2 packageParts,
                                            final StreamRequest streamRequest,
                                            final com.hftq.office.fc.dom4j.g_2 shapeNode,
                                            final Rectangle rectangle,
                                            final HashMap hashMap,
                                            final int shapeMode,
                                            final boolean forceCreate) {
        if (rectangle != null && shapeNode != null) {
            final s_2 shapeElement = (s_2) shapeNode;
            final a7.d_2 node = shapeElement.c0("spPr");
            if (node != null) {
                final String shapeName = a.a_2.x(shapeNode);
                final String tagName = ((a7.d_2) shapeNode).T();
                int n2;
                // Connectors get code 20 and text boxes code 1, going by the tag and name.
                // Everything else starts as 233, the code later drawn as a freeform.
                if (tagName.equals("cxnSp")) {
                    n2 = 20;
                } else if (shapeName != null && (shapeName.contains("Text Box") || shapeName.contains("TextBox"))) {
                    n2 = 1;
                } else {
                    n2 = 233;
                }
                final s_2 shapeProperties = (s_2) node;
                final a7.d_2 node2 = shapeProperties.c0("prstGeom");
                Float[] array;
                if (node2 != null) {
                    final s_2 presetGeometry = (s_2) node2;
                    if (presetGeometry.Z("prst") != null) {
                        final String preset = node2.L("prst");
                        // A non-empty prst replaces the earlier code with rb.d_2.p's code for that
                        // preset, so even a connector takes the preset's code.
                        if (preset != null && preset.length() > 0) {
                            n2 = rb.d_2.p(preset);
                        }
                    }
                    final a7.d_2 node3 = presetGeometry.c0("avLst");
                    if (node3 != null) {
                        final ArrayList guides = node3.S("gd");
                        if (guides.size() > 0) {
                            array = new Float[guides.size()];
                            for (int i = 0; i < guides.size(); ++i) {
                                // Each gd formula drops its first four characters and is divided
                                // by 100000, so "val 50000" gives 0.5. A formula shorter than four
                                // characters, or one that is not numeric, throws out of this
                                // method.
                                array[i] = Float.parseFloat(((a7.d_2) (com.hftq.office.fc.dom4j.g_2) guides.get(i)).L("fmla").substring(4)) / 100000.0f;
                            }
                        } else {
                            array = null;
                        }
                    } else {
                        array = null;
                    }
                }
                else {
                    // Custom geometry without a preset forces code 233, including for connectors
                    // and text boxes.
                    if (shapeProperties.c0("custGeom") != null) {
                        n2 = 233;
                    }
                    array = null;
                }
                K6.b_2 buildFill;
                // Connectors and shapes with noFill get no fill at all.
                if (shapeProperties.c0("noFill") == null && !tagName.equals("cxnSp")) {
                    buildFill = buildFill(readerHost, packageParts, streamRequest, node, hashMap);
                    // A shape without its own fill takes one from the style element, unless its
                    // code is 233 or one of the listed codes; those stay unfilled.
                    if (buildFill == null && n2 != 19 && n2 != 185 && n2 != 85 && n2 != 86 && n2 != 186 && n2 != 87 && n2 != 88 && n2 != 233) {
                        buildFill = buildFill(readerHost, packageParts, streamRequest, shapeElement.c0("style"), hashMap);
                    }
                } else {
                    buildFill = null;
                }
                final a7.d_2 node4 = ((s_2) shapeElement.c0("spPr")).c0("ln");
                final a7.d_2 node5 = shapeElement.c0("style");
                K6.b_2 buildFill2;
                boolean b2;
                int n3;
                if (node4 != null) {
                    if (node4.L("w") != null) {
                        final float lineWidth = Integer.parseInt(node4.L("w"));
                        // Line width is given in EMUs, at 914400 per inch, and converted at 96
                        // pixels per inch with rounding. For example, w="12700" gives 1.33, so 1,
                        // and w="28575" gives 3. Without w the width is 1.
                        n3 = Math.round(lineWidth * 96.0f / 914400.0f);
                    } else {
                        n3 = 1;
                    }
                    final s_2 line = (s_2) node4;
                    final a7.d_2 node6 = line.c0("prstDash");
                    // The line is dashed only when prstDash exists and its val is not "solid",
                    // compared ignoring case.
                    b2 = (node6 != null && !"solid".equalsIgnoreCase(node6.L("val")));
                    if (line.c0("noFill") == null) {
                        buildFill2 = buildFill(readerHost, packageParts, streamRequest, node4, hashMap);
                        if (buildFill2 == null && node5 != null) {
                            final s_2 style = (s_2) node5;
                            if (style.c0("lnRef") != null) {
                                buildFill2 = new K6.b_2();
                                buildFill2.c = 0;
                                buildFill2.d = parseColorElement(hashMap, style.c0("lnRef"));
                            }
                        }
                    }
                    else {
                        buildFill2 = null;
                    }
                }
                else {
                    // With no ln element, a style lnRef alone supplies a solid line of width 1.
                    if (node5 != null && ((s_2) node5).c0("lnRef") != null) {
                        buildFill2 = new K6.b_2();
                        buildFill2.c = 0;
                        buildFill2.d = parseColorElement(hashMap, ((s_2) node5).c0("lnRef"));
                        b2 = false;
                    }
                    else {
                        b2 = false;
                        buildFill2 = null;
                    }
                    n3 = 1;
                }
                M6.a_2 i2;
                // The line object exists only when a line color was found. Its a, b and c receive
                // the width, dash flag and color fill.
                if (buildFill2 != null) {
                    i2 = new M6.a_2();
                    i2.c = buildFill2;
                    i2.a = n3;
                    i2.b = b2;
                } else {
                    i2 = null;
                }
                final a7.d_2 node7 = shapeProperties.c0("ln");
                final a7.d_2 node8 = shapeElement.c0("style");
                // b3 says whether a line is drawn. With ln it is true unless ln has noFill;
                // without ln it needs a style lnRef. It is computed apart from i2, so a shape can
                // count as outlined even when no line color was resolved.
                final boolean b3 = node7 != null
                        ? ((s_2) node7).c0("noFill") == null
                        : node8 != null && ((s_2) node8).c0("lnRef") != null;
                // A zero f or g on the rectangle drops every shape except codes 20 and 32.
                if (n2 != 20 && n2 != 32 && (rectangle.f == 0 || rectangle.g == 0)) {
                    return null;
                }
                if (n2 == 20 || n2 == 32 || n2 == 34 || n2 == 38) {
                    R6.h_2 lineShape;
                    if (shapeMode == 0) {
                        lineShape = new m_2();
                    } else {
                        lineShape = new R6.h_2();
                    }
                    lineShape.k = n2;
                    lineShape.d = rectangle;
                    lineShape.l = array;
                    lineShape.i = i2;
                    if (node7 != null) {
                        final s_2 lineElement = (s_2) node7;
                        final a7.d_2 node9 = lineElement.c0("headEnd");
                        // Arrowheads come from headEnd and tailEnd of the spPr ln. A type that
                        // R6.d_2.b maps to 0 adds nothing, and the w and len attributes go through
                        // R6.d_2.a.
                        if (node9 != null && ((s_2) node9).Z("type") != null) {
                            final byte b4 = R6.d_2.b(node9.L("type"));
                            if (b4 != 0) {
                                lineShape.d(b4, R6.d_2.a(node9.L("w")), R6.d_2.a(node9.L("len")));
                            }
                        }
                        final a7.d_2 node10 = lineElement.c0("tailEnd");
                        if (node10 != null && ((s_2) node10).Z("type") != null) {
                            final byte b5 = R6.d_2.b(node10.L("type"));
                            if (b5 != 0) {
                                lineShape.c(b5, R6.d_2.a(node10.L("w")), R6.d_2.a(node10.L("len")));
                            }
                        }
                    }
                    a.a_2.K(node, lineShape);
                    return lineShape;
                }
                // Freeforms hand the fill, the line flag, the line color and ln to p4.a_2.A,
                // together with the node and the bounds.
                if (n2 == 233) {
                    final R6.c_2 freeform = shapeMode == 0 ? new m_2() : new R6.c_2();
                    p4.a_2.A(freeform, shapeNode, buildFill, b3, i2 != null ? (K6.b_2) i2.c : null, node7, rectangle);
                    freeform.k = n2;
                    freeform.i = i2;
                    a.a_2.K(node, freeform);
                    return freeform;
                }
                // A plain shape with no fill and no drawn line is skipped unless forceCreate is
                // set. As with the other kinds, a.a_2.K is called with spPr and the shape before
                // it is returned.
                if (forceCreate || buildFill != null || b3) {
                    R6.e_2 shape;
                    if (shapeMode == 0) {
                        shape = new m_2();
                        shape.k = n2;
                    } else {
                        shape = new R6.e_2(n2);
                    }
                    shape.d = rectangle;
                    if (buildFill != null) {
                        shape.c = buildFill;
                    }
                    if (i2 != null) {
                        shape.i = i2;
                    }
                    shape.l = array;
                    a.a_2.K(node, shape);
                    return shape;
                }
            }
        }
        return null;
    }

    /**
     * Turns a color element into an ARGB int by checking srgbClr, then scrgbClr, then schemeClr or
     * prstClr, then sysClr. srgbClr and sysClr values are hex with full alpha forced. Scheme and
     * preset names need a non-empty map and may be adjusted by one modifier and an alpha. Anything
     * unrecognised gives -1.
     */
    public static int parseColorElement(final HashMap hashMap, final a7.d_2 d_2) {
        final s_2 element = (s_2) d_2;
        final a7.d_2 c0 = element.c0("srgbClr");
        int color = -16777216;
        int parsed;
        if (c0 == null) {
            final a7.d_2 c2 = element.c0("scrgbClr");
            if (c2 != null) {
                // scrgbClr components are read as whole percentages, so r="50" gives 127 and
                // r="100" gives 255.
                return Wa.e_2.y(Integer.parseInt(c2.L("r")) * 255 / 100, Integer.parseInt(c2.L("g")) * 255 / 100, Integer.parseInt(c2.L("b")) * 255 / 100);
            }
            if (element.c0("schemeClr") != null || element.c0("prstClr") != null) {
                // Scheme and preset colors return -1 when the map is null or empty, before any
                // name is examined.
                if (hashMap != null && hashMap.size() > 0) {
                    a7.d_2 node2 = element.c0("schemeClr");
                    if (node2 == null) {
                        node2 = element.c0("prstClr");
                    }
                    final String l = node2.L("val");
                    if (!"black".equals(l)) {
                        if ("red".equals(l)) {
                            color = -65536;
                        }
                        else if ("gray".equals(l)) {
                            color = -7829368;
                        }
                        else if ("blue".equals(l)) {
                            color = -16776961;
                        }
                        else if ("green".equals(l)) {
                            color = -16711936;
                        }
                        else {
                            color = -1;
                        }
                    }
                    // Five names have built-in colors, and black keeps the opaque black start
                    // value. Any other name is looked up in the map; a name missing from the map
                    // throws NullPointerException when the Integer is unboxed.
                    if (color == -1) {
                        color = (Integer) hashMap.get(l);
                    }
                    final s_2 colorElement = (s_2) node2;
                    // Only the first of tint, lumOff, lumMod and shade that is present is applied.
                    // Each turns its val into a factor that Wa.e_2.d applies to every channel.
                    if (colorElement.c0("tint") != null) {
                        final double n2 = Integer.parseInt(colorElement.c0("tint").L("val")) / 100000.0;
                        color = Color.rgb(Wa.e_2.d(n2, Color.red(color) & 0xFF), Wa.e_2.d(n2, Color.green(color) & 0xFF), Wa.e_2.d(n2, Color.blue(color) & 0xFF));
                    }
                    else if (colorElement.c0("lumOff") != null) {
                        final double n3 = Integer.parseInt(colorElement.c0("lumOff").L("val")) / 100000.0;
                        color = Color.rgb(Wa.e_2.d(n3, Color.red(color) & 0xFF), Wa.e_2.d(n3, Color.green(color) & 0xFF), Wa.e_2.d(n3, Color.blue(color) & 0xFF));
                    }
                    else if (colorElement.c0("lumMod") != null) {
                        // lumMod subtracts 1, so 75000 gives -0.25. shade halves and negates, so
                        // 50000 also gives -0.25.
                        final double n4 = Integer.parseInt(colorElement.c0("lumMod").L("val")) / 100000.0 - 1.0;
                        color = Color.rgb(Wa.e_2.d(n4, Color.red(color) & 0xFF), Wa.e_2.d(n4, Color.green(color) & 0xFF), Wa.e_2.d(n4, Color.blue(color) & 0xFF));
                    }
                    else if (colorElement.c0("shade") != null) {
                        final double n5 = -Integer.parseInt(colorElement.c0("shade").L("val")) / 200000.0;
                        color = Color.rgb(Wa.e_2.d(n5, Color.red(color) & 0xFF), Wa.e_2.d(n5, Color.green(color) & 0xFF), Wa.e_2.d(n5, Color.blue(color) & 0xFF));
                    }
                    if (colorElement.c0("alpha") != null) {
                        final String l2 = colorElement.c0("alpha").L("val");
                        if (l2 != null) {
                            // Alpha replaces the top byte. For example, val="50000" gives 0.5
                            // times 255, truncated to 127, so the result is 0x7F over the same
                            // RGB.
                            return (color & 0xFFFFFF) | (int) (Integer.parseInt(l2) / 100000.0f * 255.0f) << 24;
                        }
                    }
                    return color;
                }
                return -1;
            }
            if (element.c0("sysClr") == null) {
                return -1;
            }
            // sysClr uses its lastClr hex value; when sysClr is absent, the branch above has
            // already returned -1.
            parsed = Integer.parseInt(element.c0("sysClr").L("lastClr"), 16);
        }
        else {
            // Parsing as a long lets eight-digit hex values above the int range still parse.
            // Opaque alpha is ORed in afterwards, so "FF0000" becomes 0xFFFF0000.
            parsed = (int) Long.parseLong(element.c0("srgbClr").L("val"), 16);
        }
        return parsed | 0xff000000;
    }

    /**
     * Returns the decode ranges for an image. The stored array is used when it has two entries per
     * color component. A flagged mask whose array has the wrong length but starts with two numbers
     * in 0 to 1 uses those two. Every other case falls back to the color space default c().
     */
    public static float[] getDecodeArray(final ua.a_2 imageXObject) throws IOException {
        final oa.h_2 pdStream = imageXObject.b;
        final ia.b_2 entry = ((p_2) pdStream.c).u(i_2.U);
        float[] result = null;
        ia.a_2 decode = null;
        if (entry instanceof ia.a_2) {
            decode = (ia.a_2) entry;
        }
        if (decode != null) {
            final int componentCount = imageXObject.f().e();
            final ArrayList values = decode.c;
            // A one-component image expects 2 values and a three-component one 6; any other count
            // goes to the fallbacks.
            if (values.size() != componentCount * 2) {
                if (((p_2) pdStream.c).g(i_2.C0) && values.size() >= 2 && decode.g(0) instanceof ia.k_2 && decode.g(1) instanceof ia.k_2) {
                    final float e2 = ((ia.k_2) decode.g(0)).e();
                    final float e3 = ((ia.k_2) decode.g(1)).e();
                    // Both of the first two values must lie in 0 to 1 for the mask fallback;
                    // otherwise the default is used.
                    if (e2 >= 0.0f && e2 <= 1.0f && e3 >= 0.0f && e3 <= 1.0f) {
                        Log.w("PdfBox-Android", "decode array " + decode + " not compatible with color space, using the first two entries");
                        return new float[] { e2, e3 };
                    }
                }
                Log.e("PdfBox-Android", "decode array " + decode + " not compatible with color space, using default");
            }
            else {
                result = decode.H();
            }
        }
        if (result == null) {
            final sa.b_2 colorSpace = imageXObject.f();
            final p_2 dictionary = (p_2) pdStream.c;
            if (!dictionary.g(i_2.C0)) {
                dictionary.Q(i_2.v, i_2.x, -1);
            }
            return colorSpace.c();
        }
        return result;
    }

    /**
     * Estimates the bytes writeValues produces: one tag byte per value, plus 8 for null, Boolean,
     * Double or T6.a_2. Anything else adds p4.a_2.n and must be a String, or the cast throws. For
     * example, null, true and 2.0 give 3 + 24 = 27.
     */
    public static int estimateValueSize(final Object[] array) {
        int length = array.length;
        for (int i = 0; i < array.length; ++i) {
            final Object o = array[i];
            int length2 = 8;
            if (o != null) {
                final Class<?> class1 = o.getClass();
                if (class1 != Boolean.class && class1 != Double.class && class1 != T6.a_2.class) {
                    length2 = p4.a_2.n((String)o);
                }
            }
            length += length2;
        }
        return length;
    }

    /**
     * Reads id 3 from attributes, then inherited, or else returns opaque black.
     * readParagraphProperties uses it for the text color and for the fallback of id 9.
     */
    public static int readColorProperty(final B8.b_2 inherited, final B8.b_2 attributes) {
        final int unset = Integer.MIN_VALUE;
        int i = attributes.i(true, (short)3);
        if (i == unset) {
            i = inherited.i(true, (short)3);
            if (i == unset) {
                return -16777216;
            }
        }
        return i;
    }

    /**
     * The members from here on are instance callbacks with no body or a zero or empty default, so
     * their behaviour comes entirely from the subclass.
     */
    public abstract int clampViewPositionHorizontal(final int position, final View child);

    public abstract int clampViewPositionVertical(final int position, final View child);

    public int getViewHorizontalDragRange(final View view) {
        return 0;
    }

    public int getMaxDragDistance() {
        return 0;
    }

    public void onViewCaptured(final int pointerId, final View view) {
    }

    public abstract void onViewDragStateChanged(final int state);

    public abstract void onViewPositionChanged(final View changedView, final int left, final int top);

    public abstract void onViewReleased(final View releasedChild, final float xVelocity, final float yVelocity);

    public abstract void onDragCancelled();

    public abstract boolean tryCaptureView(final int pointerId, final View child);

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing at run time and thrown leaves unchanged.
        // The RuntimeException return type lets a caller write throw rethrow(e), so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
