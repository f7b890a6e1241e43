/*
 * Each constructor gives the holder one role: kind tags the role, and data and index hold that
 * role's payload and its counter, cursor or setting. The roles shown are bitmap compression at a
 * set format and quality, lazy codec listing, table-style XML parsing into a PageBlock, alert
 * dialog building, hashing text lines into Base64, reading length-prefixed integers, a byte-keyed
 * trie, a growable array of SectionModel with range lookup, a cursor over a SparseArray and a
 * running total of record sizes. Every method casts data to the type its role stored, so it must
 * be called on an instance set up for that role.
 */
package app.office.shape;

import resources.ITPSelectTask;

import bytes.UriPathLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Base64OutputStream;
import android.util.JsonWriter;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import com.google.android.gms.internal.ads.C_2;
import com.google.android.gms.internal.ads.E_2;
import com.google.android.gms.internal.ads.J3_2;
import com.google.android.gms.internal.ads.Ka_2;
import com.google.android.gms.internal.ads.N3_2;
import com.google.android.gms.internal.ads.PD;
import com.google.android.gms.internal.ads.Sp;
import com.google.android.gms.internal.ads.Tu;
import com.google.android.gms.internal.ads.Vr;
import com.google.android.gms.internal.ads.md;
import com.google.android.gms.internal.ads.nd;
import com.google.android.gms.internal.ads.o1;
import com.google.android.gms.internal.ads.or;
import com.google.android.gms.internal.ads.u2_2;
import com.google.android.gms.internal.ads.u5_2;
import com.google.android.gms.internal.ads.v5_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import checks.NullChecks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;

public final class StyleHolder implements codecs.CodecListSource, transcoders.ResourceConverter, md, Tu, Continuation, PD, records.CachedPage {
    /**
     * Role tag fixed at construction; the values used here are 9, 10, 17, 18, 19, 20, 22, 23 and
     * 25, and toString gives kind 24 its own text.
     */
    public final int kind;
    /**
     * Meaning depends on the role: compression quality, codec list kind, entry count, trie key
     * length, cursor position, theme id, queue capacity or byte total.
     */
    public int index;
    public Object data;

    public StyleHolder(Object data, int i, int kind) {
        this.kind = kind;
        this.data = data;
        this.index = i;
    }

    /**
     * Sets only the tag, so data stays null and index stays 0 until a role method fills them.
     */
    public StyleHolder(int i, char c) {
        this.kind = i;
    }

    @Override
    public boolean supportsFeature(String feature, String mime, MediaCodecInfo.CodecCapabilities caps) {
        return caps.isFeatureSupported(feature);
    }

    @Override
    public ITPSelectTask compressBitmap(ITPSelectTask iTPSelectTask, loadoptions.TranscodeOptions options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) iTPSelectTask.get()).compress((Bitmap.CompressFormat) this.data, this.index, byteArrayOutputStream);
        iTPSelectTask.recycle();
        return new UriPathLoader(byteArrayOutputStream.toByteArray());
    }

    /**
     * Each child element that is present is turned into a cell style by parseTableCell, and the
     * result is stored in the PageBlock held in data under the element's styleId; a style without
     * a styleId is parsed but never stored.
     */
    public static void applyTableStyle(StyleHolder styleHolder, xml.XmlNode xmlNode) {
        // Throws NullPointerException at once when styleHolder is null.
        styleHolder.getClass();
        tablestyles.TableStyle tableStyle = new tablestyles.TableStyle();
        String tableStyleId = xmlNode.getAttribute("styleId");
        xml.XmlElement xel = (xml.XmlElement) xmlNode;
        xml.XmlNode xel1 = xel.getChild("wholeTbl");
        if (xel1 != null) {
            tableStyle.wholeTable = styleHolder.parseTableCell(xel1);
        }
        xml.XmlNode xel2 = xel.getChild("band1H");
        if (xel2 != null) {
            tableStyle.band1Horizontal = styleHolder.parseTableCell(xel2);
        }
        xml.XmlNode xel3 = xel.getChild("band2H");
        if (xel3 != null) {
            styleHolder.parseTableCell(xel3);
        }
        xml.XmlNode xel4 = xel.getChild("band1V");
        if (xel4 != null) {
            tableStyle.band1Vertical = styleHolder.parseTableCell(xel4);
        }
        xml.XmlNode xel5 = xel.getChild("band2V");
        if (xel5 != null) {
            styleHolder.parseTableCell(xel5);
        }
        xml.XmlNode xel6 = xel.getChild("lastCol");
        if (xel6 != null) {
            tableStyle.lastColumn = styleHolder.parseTableCell(xel6);
        }
        xml.XmlNode xel7 = xel.getChild("firstCol");
        if (xel7 != null) {
            tableStyle.firstColumn = styleHolder.parseTableCell(xel7);
        }
        xml.XmlNode xel8 = xel.getChild("lastRow");
        if (xel8 != null) {
            tableStyle.lastRow = styleHolder.parseTableCell(xel8);
        }
        xml.XmlNode xel9 = xel.getChild("firstRow");
        if (xel9 != null) {
            tableStyle.firstRow = styleHolder.parseTableCell(xel9);
        }
        // The map is created on first use; a later style with the same id replaces the earlier
        // one.
        if (((pages.PageBlock) styleHolder.data).tableStyles == null) {
            ((pages.PageBlock) styleHolder.data).tableStyles = new HashMap<>();
        }
        if (tableStyleId != null) {
            ((pages.PageBlock) styleHolder.data).tableStyles.put(tableStyleId, tableStyle);
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getCodecCount() {
        if (((MediaCodecInfo[]) this.data) == null) {
            this.data = new MediaCodecList(this.index).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data).length;
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int i) {
        if (((MediaCodecInfo[]) this.data) == null) {
            this.data = new MediaCodecList(this.index).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data)[i];
    }

    @Override
    public boolean c(View view) {
        ((BottomSheetBehavior) this.data).B(this.index);
        return true;
    }

    @Override
    public void d(Object obj) {
        ((Sp) this.data).b(this.index, (String) obj);
    }

    @Override
    public boolean requiresFeature(String feature, MediaCodecInfo.CodecCapabilities caps) {
        return caps.isFeatureRequired(feature);
    }

    @Override
    public void k(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("code").value(this.index);
        jsonWriter.endObject();
        nd.e(jsonWriter, (Map) this.data);
        jsonWriter.endObject();
    }

    /**
     * Releases and clears only the first index slots, the ones filled by appendEntry, then drops
     * the array and resets the count to 0.
     */
    public void clearEntries() {
        if (((sections.SectionModel[]) this.data) != null) {
            for (int i = 0; i < this.index; i++) {
                ((sections.SectionModel[]) this.data)[i].release();
                ((sections.SectionModel[]) this.data)[i] = null;
            }
            this.data = null;
        }
        this.index = 0;
    }

    /**
     * A custom title view takes precedence, so title and icon are applied only when it is absent.
     * The list is built only when params hold an adapter, and the dialog always comes out
     * cancelable, including by a touch outside.
     */
    public dialogs.AppDialog buildDialog() {
        dialogs.AppDialog appDialog = new dialogs.AppDialog(((dialogs.AlertParams) this.data).context, this.index);
        dialogs.DialogViews dialogViews = appDialog.views;
        View view = ((dialogs.AlertParams) this.data).customTitleView;
        if (view != null) {
            dialogViews.customTitleView = view;
        } else {
            CharSequence charSequence = ((dialogs.AlertParams) this.data).title;
            if (charSequence != null) {
                dialogViews.title = charSequence;
                TextView textView = dialogViews.titleView;
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = ((dialogs.AlertParams) this.data).icon;
            if (drawable != null) {
                dialogViews.icon = drawable;
                ImageView imageView = dialogViews.iconView;
                if (imageView != null) {
                    // 0 is View.VISIBLE, so an icon view is shown only when an icon is set.
                    imageView.setVisibility(0);
                    dialogViews.iconView.setImageDrawable(drawable);
                }
            }
        }
        if (((dialogs.AlertParams) this.data).adapter != null) {
            AlertController$RecycleListView alertController$RecycleListView = (AlertController$RecycleListView) ((dialogs.AlertParams) this.data).inflater.inflate(dialogViews.listLayout, null);
            // Single-choice dialogs use the single-choice row layout; all others use the plain
            // list item layout.
            int i = ((dialogs.AlertParams) this.data).isSingleChoice ? dialogViews.singleChoiceItemLayout : dialogViews.listItemLayout;
            ListAdapter listAdapter = (ListAdapter) ((dialogs.AlertParams) this.data).adapter;
            if (listAdapter == null) {
                listAdapter = new dialogs.ItemAdapter(((dialogs.AlertParams) this.data).context, i, android.R.id.text1, null);
            }
            dialogViews.adapter = listAdapter;
            dialogViews.checkedItem = ((dialogs.AlertParams) this.data).checkedItem;
            if (((dialogs.AlertParams) this.data).onClickListener != null) {
                alertController$RecycleListView.setOnItemClickListener(new dialogs.ItemClickHandler((dialogs.AlertParams) this.data, dialogViews));
            }
            if (((dialogs.AlertParams) this.data).isSingleChoice) {
                // 1 is ListView.CHOICE_MODE_SINGLE.
                alertController$RecycleListView.setChoiceMode(1);
            }
            dialogViews.listView = alertController$RecycleListView;
        }
        appDialog.setCancelable(true);
        appDialog.setCanceledOnTouchOutside(true);
        appDialog.setOnCancelListener(null);
        appDialog.setOnDismissListener(null);
        keylisteners.DialogKeyListener dialogKeyListener = ((dialogs.AlertParams) this.data).onKeyListener;
        if (dialogKeyListener != null) {
            appDialog.setOnKeyListener(dialogKeyListener);
        }
        return appDialog;
    }

    @Override
    public void o(Throwable th) {
        adservices.AdServices.instance.reporter.report("BufferingUrlPinger.attributionReportingManager", th);
    }

    /**
     * Lower-cases each string with Locale.US, joins them with newlines and splits again, so a
     * string holding newlines counts as several lines. Each line is split into words and hashed,
     * over every six-word window when it has six or more words and as one unit when it has fewer,
     * and every hash is offered to a queue sized by index. The queued entries are then converted
     * by data and written as Base64.
     */
    public String computeHash(ArrayList arrayList) {
        StringBuilder sb = new StringBuilder();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            sb.append(((String) arrayList.get(i)).toLowerCase(Locale.US));
            sb.append('\n');
        }
        String[] split = sb.toString().split("\n");
        // Only text made up entirely of newlines, such as a list of empty strings, gives zero
        // pieces; an empty list gives one empty piece and carries on.
        if (split.length == 0) {
            return "";
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(4096);
        // Flags 10 are NO_WRAP plus URL_SAFE, so the output is one line using - and _ instead of +
        // and /.
        Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 10);
        // PriorityQueue rejects an initial capacity below 1, so index must be at least 1 here.
        PriorityQueue priorityQueue = new PriorityQueue(this.index, new u2_2(14));
        for (int i = 0; i < split.length; i++) {
            String[] words = C_2.F(split[i], false);
            if (words.length == 0) {
                continue;
            }
            int limit = this.index;
            if (words.length >= 6) {
                // Rolling hash over every run of six consecutive words.
                long hash = C_2.W(6, words);
                C_2.T(limit, hash, C_2.A(words, 0, 6), 6, priorityQueue);
                // Runs over the window starts 1 to length minus 6; for 8 words that means starts 1
                // and 2, plus start 0 above, which gives 3 windows.
                for (int j = 1; j < words.length - 5; j++) {
                    int removed = C_2.d(words[j - 1]);
                    int added = C_2.d(words[j + 5]);
                    String shingle = C_2.A(words, j, 6);
                    long power = C_2.e(5, 16785407L);
                    // Adding the modulus before subtracting the outgoing word's term keeps the
                    // result from going below zero; the remainder is then scaled by the base
                    // before the incoming word is added.
                    long shifted = (hash + 1073807359L - (removed + 2147483647L) % 1073807359L * power % 1073807359L)
                            % 1073807359L * 16785407L % 1073807359L;
                    hash = ((added + 2147483647L) % 1073807359L + shifted) % 1073807359L;
                    C_2.T(limit, hash, shingle, words.length, priorityQueue);
                }
            } else {
                C_2.T(limit, C_2.W(words.length, words), C_2.A(words, 0, words.length), words.length, priorityQueue);
            }
        }
        Iterator it = priorityQueue.iterator();
        while (it.hasNext()) {
            v5_2 v5_2Var = (v5_2) it.next();
            try {
                base64OutputStream.write(((u5_2) this.data).I0(v5_2Var.b));
            } catch (IOException e) {
                Ka_2.q("Error while writing hash to byteStream", e);
                // On the first write failure the remaining entries are skipped, but the streams
                // are still closed and whatever was written is returned.
                break;
            }
        }
        try {
            // Closing the Base64 stream flushes its last encoded bytes and padding, so this must
            // come before the byte stream is read.
            base64OutputStream.close();
        } catch (IOException e) {
            Ka_2.q("HashManager: Unable to convert to Base64.", e);
        }
        try {
            byteArrayOutputStream.close();
            return byteArrayOutputStream.toString();
        } catch (IOException e) {
            Ka_2.q("HashManager: Unable to convert to Base64.", e);
            return "";
        }
    }

    /**
     * The position of the highest set bit in the first byte gives the total length: a leading 1
     * means one byte, 01 means two, and so on up to eight. That marker bit is cleared and the
     * following bytes are appended big-endian. For example, 0x40 followed by 0x05 gives length 2
     * and value 5, and index grows by 2. A zero first byte returns Long.MIN_VALUE and leaves index
     * unchanged.
     */
    public long readVarInt(E_2 input) throws IOException {
        input.q(((or) this.data).a, 0, 1, false);
        int i = ((or) this.data).a[0] & 255;
        if (i == 0) {
            return Long.MIN_VALUE;
        }
        int i2 = 0;
        int i3 = 128;
        // Ends within eight steps because the first byte is non-zero and fits in eight bits.
        while (true) {
            i2++;
            if ((i & i3) != 0) {
                i &= ~i3;
                input.q(((or) this.data).a, 1, i2 - 1, false);
                long value = i;
                for (int i5 = 0; i5 < i2 - 1; i5++) {
                    value = (((or) this.data).a[i5 + 1] & 255) + (value << 8);
                }
                this.index += i2;
                return value;
            }
            i3 >>= 1;
        }
    }
    public StyleHolder(boolean z, boolean z2) {
        this.kind = 17;
        // index is 1 when either flag is set and 0 only when both are false.
        this.index = !z && !z2 ? 0 : 1;
    }
    public StyleHolder(byte b, int i) {
        // Kind 10 gets the eight-byte buffer used by readVarInt, 18 gets a SparseArray with cursor
        // -1 for valueAt, 25 gets the trie root for insertTrieValue, and any other kind gets JPEG
        // at quality 100 for compressBitmap.
        this.kind = i;
        switch (i) {
            case 10:
                this.data = new or(8);
                return;
            case 18:
                this.data = new SparseArray();
                this.index = -1;
                return;
            case 25:
                this.data = new app.imagemeta.ImageDirectory();
                return;
            default:
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                this.data = compressFormat;
                this.index = 100;
                return;
        }
    }
    /**
     * The arrays are walked in order as one key, so ({1,2},{3}) reaches the same node as
     * ({1,2,3}). Missing nodes are created along the way, and index keeps the longest key length
     * inserted so far. Empty input stores the value at the root.
     */
    public void insertTrieValue(Object obj, byte[] ... bytesArr) {
        app.imagemeta.ImageDirectory imageDirectory = (app.imagemeta.ImageDirectory) this.data;
        int i = 0;
        for (byte[] bArr : bytesArr) {
            for (byte b : bArr) {
                app.imagemeta.ImageDirectory imageDirectory2 = (app.imagemeta.ImageDirectory) imageDirectory.children.get(b);
                if (imageDirectory2 == null) {
                    imageDirectory2 = new app.imagemeta.ImageDirectory();
                    imageDirectory.children.put(b, imageDirectory2);
                }
                i++;
                imageDirectory = imageDirectory2;
            }
        }
        if (imageDirectory.value != null) {
            // A duplicate key throws here, but any nodes created on the way stay in the trie.
            throw new IllegalStateException("Value already set for this trie node");
        }
        imageDirectory.value = obj;
        int i2 = this.index;
        this.index = Math.max(i2, i);
    }
    public StyleHolder(int i, int i2) {
        this.kind = i2;
        switch (i2) {
            case 22:
                // Kind 22 allocates an empty SectionModel array with initial capacity i; index,
                // the entry count, starts at 0.
                this.data = new sections.SectionModel[i];
                return;
            default:
                // Any other kind keeps i in index, which computeHash uses as the queue capacity.
                this.data = new u5_2(2);
                this.index = i;
                return;
        }
    }
    /**
     * findEntry searches by binary search, so entries must be appended in ascending start order
     * and must not overlap.
     */
    public void appendEntry(sections.SectionModel sectionModel) {
        int i = this.index;
        if (i >= ((sections.SectionModel[]) this.data).length) {
            Object obj = this.data;
            // A full array grows by five slots, so a full array of length 3 becomes length 8, and
            // a zero-length array becomes length 5 on the first append.
            sections.SectionModel[] sectionModelArr = new sections.SectionModel[i + 5];
            System.arraycopy((sections.SectionModel[]) obj, 0, sectionModelArr, 0, i);
            this.data = sectionModelArr;
        }
        ((sections.SectionModel[]) this.data)[this.index] = sectionModel;
        this.index++;
    }
    public sections.SectionModel getEntry(int i) {
        // Bounds are checked against the entry count, not the array length, so unused slots return
        // null.
        if (i < 0 || i >= this.index) {
            return null;
        }
        return ((sections.SectionModel[]) this.data)[i];
    }
    /**
     * Returns the entry whose start ≤ j < end, or null. An empty array, a negative j or a j at or
     * past the last end is rejected before searching. With entries [0,10), [10,25) and [30,40),
     * j=12 finds the middle entry at once; j=27 moves low to 2, then high to 1, and ends with null
     * because 27 falls in a gap.
     */
    public sections.SectionModel findEntry(long j) {
        int i;
        int i2 = this.index;
        int i3 = i2;
        if (i2 == 0 || j < 0 || j >= ((sections.SectionModel[]) this.data)[i2 - 1].end) {
            i = -1;
        } else {
            int i4 = 0;
            while (true) {
                if (i4 > i3) {
                    i = -1;
                    break;
                }
                int i5 = (i4 + i3) / 2;
                sections.SectionModel sectionModel = ((sections.SectionModel[]) this.data)[i5];
                long j2 = sectionModel.start;
                long j3 = sectionModel.end;
                if (j < j2 || j >= j3) {
                    if (j2 > j) {
                        i3 = i5 - 1;
                    } else if (j3 <= j) {
                        i4 = i5 + 1;
                    }
                } else {
                    i = i5;
                    break;
                }
            }
        }
        return getEntry(i);
    }
    public StyleHolder(arguments.ArgsHolder argsHolder, int i) {
        this.kind = 9;
        // Fails at once on a null argument holder.
        NullChecks.requireNonNull(argsHolder);
        this.data = argsHolder;
        this.index = i;
    }
    public StyleHolder(int i, Object obj, int i2) {
        this.kind = i2;
        this.index = i;
        this.data = obj;
    }
    public StyleHolder(records.CachedPage cachedPage) {
        // index starts at 0 and adds up the size of each record passed to addRecord.
        this.kind = 23;
        this.data = cachedPage;
        this.index = 0;
    }
    public StyleHolder(Context context) {
        this.kind = 19;
        // The theme is resolved from 0 first, and that result is resolved again for the wrapper
        // context; index keeps the first result, which buildDialog passes to AppDialog.
        int g = dialogs.AppDialog.resolveTheme(context, 0);
        this.data = new dialogs.AlertParams(new ContextThemeWrapper(context, dialogs.AppDialog.resolveTheme(context, g)));
        this.index = g;
    }
    public StyleHolder(ArrayList arrayList) {
        this.kind = 20;
        this.data = arrayList;
    }
    public boolean hasNext() {
        // index is the cursor position within the list held in data, starting at 0.
        return this.index < ((ArrayList) this.data).size();
    }
    public com.hftq.office.fc.dom4j.DocumentNode getCurrentEntry() {
        int i = this.index;
        // A negative cursor returns null instead of reading the array.
        if (i < 0) {
            return null;
        }
        return ((com.hftq.office.fc.dom4j.DocumentNode[]) this.data)[i];
    }
    @Override
    public void addRecord(org.apache.poi.hssf.record.Record record) {
        int i = this.index;
        // The size is added before forwarding, so after each call index equals the total size of
        // all records passed through.
        this.index = record.getRecordSize() + i;
        ((records.CachedPage) this.data).addRecord(record);
    }
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        Boolean valueOf;
        if (task.isSuccessful()) {
            int i = this.index;
            Vr vr2 = (Vr) task.getResult();
            Object obj = ((J3_2) this.data).d();
            byte[] payload = ((N3_2) obj).e();
            vr2.getClass();
            o1 o1Var = new o1(vr2, payload);
            o1Var.b = i;
            o1Var.a();
            valueOf = Boolean.TRUE;
        } else {
            valueOf = Boolean.FALSE;
        }
        return valueOf;
    }
    @Override
    public String toString() {
        switch (this.kind) {
            case 24:
                StringBuilder sb = new StringBuilder("AnimationResult(endReason=");
                int i = this.index;
                // For kind 24, index 1 prints BoundReached, 2 prints Finished and any other value
                // prints null.
                sb.append(i != 1 ? i != 2 ? "null" : "Finished" : "BoundReached");
                sb.append(", endState=");
                sb.append(this.data);
                sb.append(')');
                return sb.toString();
            default:
                return super.toString();
        }
    }
    /**
     * Bold and italic are set only when their attribute is exactly "on", and index, set by
     * parseStyles, is stored in the text style's first attribute. Each border side present keeps
     * its ln child element. Unlike tcTxStyle and tcBdr, tcStyle is used without a null check, so
     * every cell element must contain one.
     */
    public tablecells.TableCell parseTableCell(xml.XmlNode xmlNode) {
        tablecells.TableCell tableCell = new tablecells.TableCell(23, false);
        xml.XmlElement xel = (xml.XmlElement) xmlNode;
        xml.XmlNode xel1 = xel.getChild("tcTxStyle");
        if (xel1 != null) {
            textstyles.TextStyle textStyle = new textstyles.TextStyle((byte) 0, 9);
            if ("on".equals(xel1.getAttribute("b"))) {
                textStyle.setAttribute(1, (short) 4);
            }
            if ("on".equals(xel1.getAttribute("i"))) {
                textStyle.setAttribute(1, (short) 5);
            }
            textStyle.setAttribute(this.index, (short) 1);
            tableCell.textStyle = textStyle;
        }
        xml.XmlElement xel2 = (xml.XmlElement) xel.getChild("tcStyle");
        xml.XmlNode xel3 = xel2.getChild("tcBdr");
        if (xel3 != null) {
            metrics.LogMetrics borders = new metrics.LogMetrics(18, false);
            xml.XmlElement xel4 = (xml.XmlElement) xel3;
            xml.XmlNode xel5 = xel4.getChild("left");
            if (xel5 != null) {
                borders.left = ((xml.XmlElement) xel5).getChild("ln");
            }
            xml.XmlNode xel6 = xel4.getChild("right");
            if (xel6 != null) {
                borders.right = ((xml.XmlElement) xel6).getChild("ln");
            }
            xml.XmlNode xel7 = xel4.getChild("top");
            if (xel7 != null) {
                borders.top = ((xml.XmlElement) xel7).getChild("ln");
            }
            xml.XmlNode xel8 = xel4.getChild("bottom");
            if (xel8 != null) {
                borders.bottom = ((xml.XmlElement) xel8).getChild("ln");
            }
            tableCell.border = borders;
        }
        tableCell.fill = xel2.getChild("fill");
        return tableCell;
    }
    /**
     * data and index are set before parsing because the handler gets this holder, and
     * applyTableStyle and parseTableCell read them during the parse. dispose runs even if parsing
     * throws.
     */
    public void parseStyles(pages.PageBlock pageBlock, parts.StreamRequest iPart, int i) {
        try {
            this.data = pageBlock;
            this.index = i;
            saxreader.XmlSaxReader eXmlReader = new saxreader.XmlSaxReader();
            try {
                InputStream inputStream = iPart.openStream();
                eXmlReader.addHandler("/tblStyleLst/tblStyle", new stylehandlers.StyleListHandler(this));
                eXmlReader.parse(inputStream);
                inputStream.close();
            } finally {
                eXmlReader.dispose();
            }
        } catch (Throwable throwable) {
            // sneakyThrow throws itself; the throw here only satisfies the compiler, and checked
            // exceptions reach the caller unwrapped.
            throw sneakyThrow(throwable);
        }
    }
    /**
     * Returns the value whose key is the largest one not above i, moving the cursor from its last
     * position, so rising or falling queries stay cheap. If i is below every key, the first value
     * is returned. With keys 0, 10 and 20, valueAt(15) moves the cursor to key 10, and a later
     * valueAt(5) moves it back to key 0.
     */
    public Object valueAt(int i) {
        int i2;
        // -1 is the starting cursor from the kind 18 constructor and means no position yet.
        if (this.index == -1) {
            this.index = 0;
        }
        SparseArray sparseArray = (SparseArray) this.data;
        while (true) {
            i2 = this.index;
            if (i2 <= 0 || i >= sparseArray.keyAt(i2)) {
                break;
            }
            this.index--;
        }
        while (this.index < sparseArray.size() - 1 && i >= sparseArray.keyAt(this.index + 1)) {
            this.index++;
        }
        return sparseArray.valueAt(this.index);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
