/*
 * Static helpers with no fields of their own: converters between android.util's streaming
 * JsonReader/JsonWriter and org.json trees, a JSON-to-Bundle mapper, little-endian byte readers, a
 * device-independent-bitmap pixel decoder, a string preparation routine, and small lazy, duration
 * and progression helpers. readJsonArray and readJsonObject call each other to handle nesting, and
 * so do writeJsonObject and writeJsonArray; writeJsonValue hands plain Java maps and lists to
 * them. The Compose part builds one layout: renderStyledAd places a title, an image, a file card
 * from renderFileInfo, an optional discount badge, the file path, a ColorAndroidView row and then
 * renderActionRow, which places five renderActionItem entries on each composition. Each composable
 * records change bits for each parameter and skips its body when all inputs are unchanged. Each
 * also registers a restart object carrying its own arguments, so it can be run again on its own.
 */
package app.util2;

import androidx.compose.ui.text.font.FontWeight;
import n5.a_2;

import A.H_2;
import androidx.compose.ui.layout.MeasurePolicy;
import A.K_2;
import A.f_2;
import A.q_2;
import androidx.compose.ui.Alignment;

import E.e_2;

import K.g0_2;
import K.v_2;

import androidx.compose.runtime.State;
import N.T_2;
import N.d_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import app.pdf.ui.ToolbarLazyTask;

import androidx.fragment.app.FragmentManager;

import X9.k_2;

import Z.i_2;
import androidx.compose.ui.Modifier;
import Z.m_2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import androidx.compose.foundation.layout.Arrangement;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.google.android.gms.internal.ads.Jp;
import com.google.android.gms.internal.ads.Ka_2;
import androidx.compose.ui.unit.LayoutDirection;
import com.hftq.office.java.awt.Color;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.nio.CharBuffer;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p7.f0_2;


import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;

import androidx.compose.foundation.gestures.ScrollableState;

import kotlin.jvm.functions.Function2;
import y0.j;
import kotlin.jvm.functions.Function0;

import z0.Q_2;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public abstract class AppUtils {
    /**
     * Consumes one whole JSON array, starting at its opening bracket, and returns the elements in
     * order; an empty array gives an empty list. android.util.JsonReader's nextString also accepts
     * a number and returns its text, but a nested array or object, a boolean or a null element
     * makes it throw IllegalStateException.
     */
    public static ArrayList<String> readStringList(JsonReader jsonReader) throws IOException {
        ArrayList<String> arrayList = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            arrayList.add(jsonReader.nextString());
        }
        // Consuming the closing bracket leaves the reader on the token after the array, so a
        // caller can keep reading the enclosing structure.
        jsonReader.endArray();
        return arrayList;
    }

    public void configureGlide(Context context, com.bumptech.glide.GlideBuilder builder) {
    }

    public void registerGlideComponents(Context context, com.bumptech.glide.Glide glide, com.bumptech.glide.Registry registry) {
    }

    /**
     * Turns the array at the reader's position into a JSONArray. Nested containers are handled by
     * recursing through readJsonObject and this method, so nesting depth is bounded only by the
     * call stack.
     */
    public static JSONArray readJsonArray(JsonReader jsonReader) throws IOException, JSONException {
        JSONArray jSONArray = new JSONArray();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            JsonToken jsonTokenPeek = jsonReader.peek();
            if (JsonToken.BEGIN_ARRAY.equals(jsonTokenPeek)) {
                jSONArray.put(readJsonArray(jsonReader));
            } else if (JsonToken.BEGIN_OBJECT.equals(jsonTokenPeek)) {
                jSONArray.put(readJsonObject(jsonReader));
            } else if (JsonToken.BOOLEAN.equals(jsonTokenPeek)) {
                jSONArray.put(jsonReader.nextBoolean());
            } else if (JsonToken.NUMBER.equals(jsonTokenPeek)) {
                jSONArray.put(jsonReader.nextDouble());
            } else {
                // In a well-formed array the only token left besides STRING is NULL, because
                // hasNext ends the loop at the closing bracket. A JSON null element therefore
                // aborts the whole read with IllegalStateException instead of becoming
                // JSONObject.NULL.
                if (!JsonToken.STRING.equals(jsonTokenPeek)) {
                    throw new IllegalStateException("unexpected json token: " + jsonTokenPeek);
                }
                jSONArray.put(jsonReader.nextString());
            }
        }
        jsonReader.endArray();
        return jSONArray;
    }

    /**
     * Returns the object stored under key, creating and attaching an empty one when the key is
     * absent. getJSONObject also throws when the key holds a non-object value such as a string, so
     * that value is replaced by the new empty object. Either way the returned object lives inside
     * parent, and later puts on it are visible through parent.
     */
    public static JSONObject getOrCreateObject(String key, JSONObject parent) throws JSONException {
        JSONObject obj;
        try {
            obj = parent.getJSONObject(key);
        } catch (JSONException e) {
            obj = new JSONObject();
            parent.put(key, obj);
        }
        return obj;
    }

    public static androidx.sqlite.db.framework.FrameworkSQLiteDatabase getOrCreateDatabase(j2.c_2 refHolder, SQLiteDatabase sqLiteDatabase) {
        Oa.i_2.e(refHolder, "refHolder");
        Oa.i_2.e(sqLiteDatabase, "sqLiteDatabase");
        androidx.sqlite.db.framework.FrameworkSQLiteDatabase bVar = refHolder.a;
        // The wrapper cached in refHolder.a is reused only while it wraps this exact
        // SQLiteDatabase. A null cache or a different database instance leads to a new
        // FrameworkSQLiteDatabase, which replaces the cached one, so each holder keeps at most one
        // wrapper.
        if (bVar == null || !bVar.isDelegate(sqLiteDatabase)) {
            bVar = new androidx.sqlite.db.framework.FrameworkSQLiteDatabase(sqLiteDatabase);
            refHolder.a = bVar;
        }
        return bVar;
    }

    /** Success screen: header, illustration, file card, optional promo badge, path, native ad slot and actions. */
    public static final void renderStyledAd(int adType, MutableStateFlow nativeAd, StateFlow autoAdsData, Composer composer, int changed) {
        // The restart group opened here is closed by endRestartGroup on both the skip path and the
        // full path, which is why that call sits after the if/else. The key integer identifies
        // this group and must stay unique to it.
        composer.startRestartGroup(-909932381);
        int dirty;
        // Change bits are kept in three-bit slots: adType in bits 1-3, nativeAd in bits 4-6 and
        // autoAdsData in bits 7-9. When the caller left a slot at zero, the composer is asked and
        // stores 4, 32 or 256 for changed and 2, 16 or 128 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(adType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(nativeAd) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(autoAdsData) ? 256 : 128) : dirty;
        // 0x93 keeps bit 0 plus the low bit of each slot, and 146 is that pattern with bit 0
        // clear. For example, all three parameters unchanged gives 2|16|128 = 146, so the body is
        // skipped only when every input is unchanged and the composer allows skipping.
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = i_2.a;
            Modifier imageFill = androidx.compose.foundation.layout.c_2.c;
            Alignment.Horizontal centerHorizontally = Z.a_2.o;
            Arrangement.Vertical verticalArrangement = f_2.b;
            MeasurePolicy columnPolicy = q_2.a(verticalArrangement, centerHorizontally, composer, 48);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = m_2.c(composer, imageFill);
            j.k8.getClass();
            Function0 nodeFactory = y0.i_2.b;
            // Every startReusableNode in this method is paired with a later endNode, and a node
            // started while another is open becomes its child. On first composition (getInserting
            // true) the node is created with nodeFactory; otherwise the existing node is reused.
            // The same pattern repeats for each nested layout below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = y0.i_2.e;
            // Each node is set up in a fixed order: the policy, then the composition-local map,
            // then the compound key (only when inserting or when the remembered key differs), and
            // finally the materialized modifier.
            d_2.R(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = y0.i_2.d;
            d_2.R(composer, setLocalMap, columnLocalMap);
            Function2 setCompositeKey = y0.i_2.f;
            if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), columnKey)) {
                t2.a_2.m(columnKey, composer, columnKey, setCompositeKey);
            }
            Function2 setModifier = y0.i_2.c;
            d_2.R(composer, setModifier, columnMaterialized);
            // The title resource is chosen by adType: one resource each for 1, 2 and 9, and a
            // fourth for every other value. The nested ternary tests 1 first, then 2, then 9.
            app.ui2.AppUtils.TitleBar(adType != 1 ? adType != 2 ? adType != 9 ? 2131951823 : 2131951809 : 2131952223 : 2131952036, composer, 0);
            float largeSpacing = 16;
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(modifier, largeSpacing));
            // Type 9 gets its own illustration resource; all other types share one.
            Painter illustration = a.a_2.H(9 == adType ? 2131231422 : 2131231431, composer, 0);
            Modifier illustrationWidth = androidx.compose.foundation.layout.c_2.f(modifier, 104);
            float mediumSize = 88;
            a_2.a(illustration, "", androidx.compose.foundation.layout.c_2.b(illustrationWidth, mediumSize), null, null, 0.0F, null, composer, 432, 120);
            // fileState is read from nativeAd, and nativeAd's change bits (dirtyAll >> 3 & 0xe)
            // are moved down into the first slot of that call. Its value is later cast to
            // kotlin.Pair with a File as first component, so nativeAd must hold such a Pair or the
            // casts below throw ClassCastException.
            State fileState = d_2.v(nativeAd, composer, dirtyAll >> 3 & 0xe);
            Modifier containerFill = androidx.compose.foundation.layout.c_2.a;
            Modifier boxModifier = androidx.compose.foundation.layout.c_2.g(containerFill);
            MeasurePolicy boxPolicy = A.m_2.e(Z.a_2.b, false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = m_2.c(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            d_2.R(composer, setMeasurePolicy, boxPolicy);
            d_2.R(composer, setLocalMap, boxLocalMap);
            if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), boxKey)) {
                t2.a_2.m(boxKey, composer, boxKey, setCompositeKey);
            }
            d_2.R(composer, setModifier, boxMaterialized);
            // promoState is read inside a replace group, so switching autoAdsData between null and
            // non-null changes only this group's contents and not the slots of the siblings after
            // it. autoAdsData's bits (dirtyAll >> 6 & 0xe) go into the call's first slot. When
            // autoAdsData is null, promoState stays null and both promo sections below are left
            // out.
            composer.startReplaceGroup(-1785007248);
            State promoState = autoAdsData == null ? null : d_2.v(autoAdsData, composer, dirtyAll >> 6 & 0xe);
            composer.endReplaceGroup();
            Modifier innerColumnModifier = androidx.compose.foundation.layout.c_2.g(containerFill);
            MeasurePolicy innerColumnPolicy = q_2.a(verticalArrangement, centerHorizontally, composer, 48);
            int innerColumnKey = composer.getCompoundKeyHash();
            CompositionLocalMap innerColumnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerColumnMaterialized = m_2.c(composer, innerColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            d_2.R(composer, setMeasurePolicy, innerColumnPolicy);
            d_2.R(composer, setLocalMap, innerColumnLocalMap);
            if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), innerColumnKey)) {
                t2.a_2.m(innerColumnKey, composer, innerColumnKey, setCompositeKey);
            }
            d_2.R(composer, setModifier, innerColumnMaterialized);
            // The row above the card appears only when promo data is present and adType is 9. It
            // shows the promo Triple's second and third components as text on either side of an
            // icon, so those two components must be Strings or the casts throw.
            composer.startReplaceGroup(-1994532440);
            if (promoState != null && adType == 9) {
                Modifier titleRowModifier = androidx.compose.foundation.layout.c_2.h();
                Alignment.Vertical centerVertically = Z.a_2.m;
                MeasurePolicy titleRowPolicy = H_2.a(f_2.a, centerVertically, composer, 48);
                int titleRowKey = composer.getCompoundKeyHash();
                CompositionLocalMap titleRowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier titleRowMaterialized = m_2.c(composer, titleRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                d_2.R(composer, setMeasurePolicy, titleRowPolicy);
                d_2.R(composer, setLocalMap, titleRowLocalMap);
                if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), titleRowKey)) {
                    t2.a_2.m(titleRowKey, composer, titleRowKey, setCompositeKey);
                }
                d_2.R(composer, setModifier, titleRowMaterialized);
                String firstText = (String) ((kotlin.Triple) promoState.getValue()).getSecond();
                long textColor = k_2.k(2131099733, composer);
                long fontSize = com.bumptech.glide.d_2.p(16);
                FontWeight fontWeight = K0.k_2.f;
                g0_2.a(firstText, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                        131026);
                float smallSpacing = 8;
                I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(modifier, smallSpacing));
                a_2.a(a.a_2.H(2131231345, composer, 0), "", androidx.compose.foundation.layout.c_2.d(modifier, 24), null, null,
                        0.0F, null, composer, 432, 120);
                I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(modifier, smallSpacing));
                g0_2.a((String) ((kotlin.Triple) promoState.getValue()).getThird(), null, k_2.k(2131099733, composer), com.bumptech.glide.d_2.p(16),
                        null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                // This closes the title row opened in this branch. The endNode stays inside the
                // if, so node starts and ends remain balanced when the branch is skipped.
                composer.endNode();
            }
            composer.endReplaceGroup();
            float mediumSpacing = 12;
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(modifier, mediumSpacing));
            Modifier cardRowModifier = androidx.compose.foundation.layout.c_2.g(containerFill);
            Arrangement.Horizontal rowArrangement = f_2.a;
            Alignment.Vertical rowAlignment = Z.a_2.l;
            MeasurePolicy cardRowPolicy = H_2.a(rowArrangement, rowAlignment, composer, 0);
            int cardRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap cardRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier cardRowMaterialized = m_2.c(composer, cardRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            d_2.R(composer, setMeasurePolicy, cardRowPolicy);
            d_2.R(composer, setLocalMap, cardRowLocalMap);
            if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), cardRowKey)) {
                t2.a_2.m(cardRowKey, composer, cardRowKey, setCompositeKey);
            }
            d_2.R(composer, setModifier, cardRowMaterialized);
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(modifier, largeSpacing));
            // The card receives the Pair from fileState directly, together with K_2.a(modifier,
            // 1.0F), between two calls using the 16-unit size.
            renderFileInfo(K_2.a(modifier, 1.0F), (kotlin.Pair) fileState.getValue(), composer, 0);
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(modifier, largeSpacing));
            // The first endNode closes the card row and the second closes the inner column. The
            // badge row below therefore becomes a further child of the box, not part of the inner
            // column.
            composer.endNode();
            composer.endNode();
            composer.startReplaceGroup(-1784942186);
            // Discount badge over the file card when the promo carries a positive percentage
            if (promoState != null && ((Number) ((kotlin.Triple) promoState.getValue()).getFirst()).intValue() > 0) {
                Modifier badgeRowModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.a_2.h(containerFill, largeSpacing, 4,
                        largeSpacing, 0.0F, 8));
                MeasurePolicy badgeRowPolicy = H_2.a(rowArrangement, rowAlignment, composer, 0);
                int badgeRowKey = composer.getCompoundKeyHash();
                CompositionLocalMap badgeRowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier badgeRowMaterialized = m_2.c(composer, badgeRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                d_2.R(composer, setMeasurePolicy, badgeRowPolicy);
                d_2.R(composer, setLocalMap, badgeRowLocalMap);
                if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), badgeRowKey)) {
                    t2.a_2.m(badgeRowKey, composer, badgeRowKey, setCompositeKey);
                }
                d_2.R(composer, setModifier, badgeRowMaterialized);
                I2.a_2.g(composer, K_2.a(modifier, 202.0F));
                Modifier badgeBoxModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, mediumSize),
                        71);
                MeasurePolicy badgeBoxPolicy = A.m_2.e(Z.a_2.g, false);
                int badgeBoxKey = composer.getCompoundKeyHash();
                CompositionLocalMap badgeBoxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier badgeBoxMaterialized = m_2.c(composer, badgeBoxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                d_2.R(composer, setMeasurePolicy, badgeBoxPolicy);
                d_2.R(composer, setLocalMap, badgeBoxLocalMap);
                if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), badgeBoxKey)) {
                    t2.a_2.m(badgeBoxKey, composer, badgeBoxKey, setCompositeKey);
                }
                d_2.R(composer, setModifier, badgeBoxMaterialized);
                a_2.a(a.a_2.H(2131231637, composer, 0), "", imageFill, null, null, 0.0F, null, composer, 432, 120);
                // For a first component of 30 the badge reads "-30%". The value is concatenated
                // through its toString, so a non-integer Number such as 12.5 shows as "-12.5%".
                String discountText = "-" + ((kotlin.Triple) promoState.getValue()).getFirst() + "%";
                Modifier discountModifier = androidx.compose.foundation.layout.c_2.h();
                composer.startReplaceGroup(-1509166350);
                // The ReusableLambda(1) instance is remembered without keys. It is built once,
                // when rememberedValue() returns the N.k_2.a marker, and reused on every later
                // composition of this group.
                Object remembered = composer.rememberedValue();
                if (remembered == N.k_2.a) {
                    remembered = new app.signature.ReusableLambda(1);
                    composer.updateRememberedValue(remembered);
                }
                Na.c_2 graphicsBlock = (Na.c_2) remembered;
                composer.endReplaceGroup();
                g0_2.a(discountText, androidx.compose.ui.graphics.a_2.a(discountModifier, graphicsBlock), k_2.k(2131100538, composer),
                        com.bumptech.glide.d_2.p(18), null, K0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 199728, 0, 131024);
                // This closes the badge box. After one more K_2.a call, the following endNode
                // closes the badge row, which balances both nodes opened in this branch.
                composer.endNode();
                I2.a_2.g(composer, K_2.a(modifier, 38.0F));
                composer.endNode();
            }
            composer.endReplaceGroup();
            // This closes the box that holds the inner column and the optional badge row. The path
            // text and the later rows go into the outer column.
            composer.endNode();
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(modifier, mediumSpacing));
            // Shows the absolute path of the File from the same Pair the card uses, so the card
            // and the path always describe one file.
            String absolutePath = ((File) ((kotlin.Pair) fileState.getValue()).getFirst()).getAbsolutePath();
            Oa.i_2.d(absolutePath, "getAbsolutePath(...)");
            g0_2.a(absolutePath, androidx.compose.foundation.layout.a_2.g(containerFill, 32, 0.0F, 2), k_2.k(2131099742, composer),
                    com.bumptech.glide.d_2.p(12), null, null, null, 0L, null, new Q0.f_2(3), 0L, 0, false, 0, 0, null,
                    null, composer, 3120, 0, 130544);
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(modifier, largeSpacing));
            Modifier adRowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.g(containerFill), largeSpacing, 0.0F,
                    2);
            MeasurePolicy adRowPolicy = H_2.a(rowArrangement, rowAlignment, composer, 0);
            int adRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap adRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier adRowMaterialized = m_2.c(composer, adRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            d_2.R(composer, setMeasurePolicy, adRowPolicy);
            d_2.R(composer, setLocalMap, adRowLocalMap);
            if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), adRowKey)) {
                t2.a_2.m(adRowKey, composer, adRowKey, setCompositeKey);
            }
            d_2.R(composer, setModifier, adRowMaterialized);
            app.ui2.AppUtils.ColorAndroidView(config.ConfigLookup.get("success_small_native_style"), null, composer, 0, 2);
            composer.endNode();
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(modifier, largeSpacing));
            // adType's bits move from this method's first slot (bits 1-3) to the second slot (bits
            // 4-6, mask 0x70), because adType is renderActionRow's second parameter. The entry
            // slot is left at zero, so renderActionRow asks the composer itself.
            renderActionRow((kotlin.Pair) fileState.getValue(), adType, composer, dirtyAll << 3 & 0x70);
            composer.endNode();
        }
        // endRestartGroup returns a scope only when this composition can be invalidated.
        // StyledAdRestart receives the original arguments and the caller's changed flags, not the
        // computed dirty bits, so a restarted call recomputes them.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new app.tools.compress.StyledAdRestart(adType, nativeAd, autoAdsData, changed));
        }
    }

    public static final void renderActionRow(kotlin.Pair entry, int adType, Composer composer, int changed) {
        // Lays out two rows of action items for one file entry. Only the first item depends on
        // adType: type 9 gets one icon, label and action, and every other type gets another.
        composer.startRestartGroup(611555645);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // entry uses bits 1-3 and adType bits 4-6. Masking with 0x13 and comparing with 18 (2|16)
        // skips the body only when both parameters were unchanged and skipping is allowed.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(adType) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Context comes from the composition local Q_2.b and is captured by every click
            // action. Each action is rebuilt when a different context instance arrives.
            Context context = (Context) composer.consume(Q_2.b);
            Modifier.Companion modifier = i_2.a;
            Modifier containerFill = androidx.compose.foundation.layout.c_2.a;
            Modifier columnModifier = androidx.compose.foundation.layout.c_2.g(containerFill);
            MeasurePolicy columnPolicy = q_2.a(f_2.b, Z.a_2.n, composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = m_2.c(composer, columnModifier);
            j.k8.getClass();
            Function0 nodeFactory = y0.i_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = y0.i_2.e;
            d_2.R(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = y0.i_2.d;
            d_2.R(composer, setLocalMap, columnLocalMap);
            Function2 setCompositeKey = y0.i_2.f;
            if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), columnKey)) {
                t2.a_2.m(columnKey, composer, columnKey, setCompositeKey);
            }
            Function2 setModifier = y0.i_2.c;
            d_2.R(composer, setModifier, columnMaterialized);
            Modifier firstRowModifier = androidx.compose.foundation.layout.c_2.g(containerFill);
            Arrangement.Horizontal rowArrangement = f_2.a;
            Alignment.Vertical rowAlignment = Z.a_2.l;
            MeasurePolicy firstRowPolicy = H_2.a(rowArrangement, rowAlignment, composer, 0);
            int firstRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap firstRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier firstRowMaterialized = m_2.c(composer, firstRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            d_2.R(composer, setMeasurePolicy, firstRowPolicy);
            d_2.R(composer, setLocalMap, firstRowLocalMap);
            if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), firstRowKey)) {
                t2.a_2.m(firstRowKey, composer, firstRowKey, setCompositeKey);
            }
            d_2.R(composer, setModifier, firstRowMaterialized);
            float edgeSpacing = 16;
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(modifier, edgeSpacing));
            Object emptySlot = N.k_2.a;
            // The two branches use different replace-group keys. Switching adType to or from 9
            // therefore drops the other branch's remembered action instead of reusing it with the
            // wrong index.
            if (9 == adType) {
                composer.startReplaceGroup(1289263738);
                Modifier itemModifier = K_2.a(modifier, 1.0F);
                composer.startReplaceGroup(-789688251);
                // The non-short-circuit | makes both changedInstance calls run on every
                // composition. With ||, the second call would be skipped whenever the first
                // returned true, and the composer's recorded values would fall out of step.
                boolean argsChanged = composer.changedInstance(context) | composer.changedInstance(entry);
                Object remembered = composer.rememberedValue();
                if (argsChanged || remembered == emptySlot) {
                    // A new OpenFileAction is built on first composition, or when context or entry
                    // changed. The third argument (0 here, 1 in the other branch, 2 to 4 for the
                    // later items) tells the five actions apart.
                    remembered = new app.tools.compress.OpenFileAction(context, entry, 0);
                    composer.updateRememberedValue(remembered);
                }
                Na.a_2 onClick = (Na.a_2) remembered;
                composer.endReplaceGroup();
                renderActionItem(itemModifier, 2131231344, 2131951807, onClick, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1289866285);
                Modifier itemModifier = K_2.a(modifier, 1.0F);
                composer.startReplaceGroup(-789669000);
                boolean argsChanged = composer.changedInstance(context) | composer.changedInstance(entry);
                Object remembered = composer.rememberedValue();
                if (argsChanged || remembered == emptySlot) {
                    remembered = new app.tools.compress.OpenFileAction(context, entry, 1);
                    composer.updateRememberedValue(remembered);
                }
                Na.a_2 onClick = (Na.a_2) remembered;
                composer.endReplaceGroup();
                renderActionItem(itemModifier, 2131231396, 2131952035, onClick, composer, 0);
                composer.endReplaceGroup();
            }
            // The third item is shown for every adType and uses the same keyed remember pattern as
            // the first.
            Modifier thirdItemModifier = K_2.a(modifier, 1.0F);
            composer.startReplaceGroup(-789651126);
            boolean thirdArgsChanged = composer.changedInstance(context) | composer.changedInstance(entry);
            Object thirdRemembered = composer.rememberedValue();
            if (thirdArgsChanged || thirdRemembered == emptySlot) {
                thirdRemembered = new app.tools.compress.OpenFileAction(context, entry, 2);
                composer.updateRememberedValue(thirdRemembered);
            }
            Na.a_2 thirdOnClick = (Na.a_2) thirdRemembered;
            composer.endReplaceGroup();
            renderActionItem(thirdItemModifier, 2131231398, 2131952134, thirdOnClick, composer, 0);
            t2.a_2.o(modifier, edgeSpacing, composer, true);
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(modifier, 8));
            // The second row repeats the first row's structure with two items, indices 3 and 4.
            // Each item gets K_2.a(modifier, 1.0F), like the items above, between two edge-sized
            // calls.
            Modifier secondRowModifier = androidx.compose.foundation.layout.c_2.g(containerFill);
            MeasurePolicy secondRowPolicy = H_2.a(rowArrangement, rowAlignment, composer, 0);
            int secondRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap secondRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier secondRowMaterialized = m_2.c(composer, secondRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            d_2.R(composer, setMeasurePolicy, secondRowPolicy);
            d_2.R(composer, setLocalMap, secondRowLocalMap);
            if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), secondRowKey)) {
                t2.a_2.m(secondRowKey, composer, secondRowKey, setCompositeKey);
            }
            d_2.R(composer, setModifier, secondRowMaterialized);
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(modifier, edgeSpacing));
            Modifier fourthItemModifier = K_2.a(modifier, 1.0F);
            composer.startReplaceGroup(-789626080);
            boolean fourthArgsChanged = composer.changedInstance(context) | composer.changedInstance(entry);
            Object fourthRemembered = composer.rememberedValue();
            if (fourthArgsChanged || fourthRemembered == emptySlot) {
                fourthRemembered = new app.tools.compress.OpenFileAction(context, entry, 3);
                composer.updateRememberedValue(fourthRemembered);
            }
            Na.a_2 fourthOnClick = (Na.a_2) fourthRemembered;
            composer.endReplaceGroup();
            renderActionItem(fourthItemModifier, 2131231350, 2131951856, fourthOnClick, composer, 0);
            Modifier fifthItemModifier = K_2.a(modifier, 1.0F);
            composer.startReplaceGroup(-789617634);
            boolean fifthArgsChanged = composer.changedInstance(context) | composer.changedInstance(entry);
            Object fifthRemembered = composer.rememberedValue();
            if (fifthArgsChanged || fifthRemembered == emptySlot) {
                fifthRemembered = new app.tools.compress.OpenFileAction(context, entry, 4);
                composer.updateRememberedValue(fifthRemembered);
            }
            Na.a_2 fifthOnClick = (Na.a_2) fifthRemembered;
            composer.endReplaceGroup();
            renderActionItem(fifthItemModifier, 2131231418, 2131952210, fifthOnClick, composer, 0);
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(modifier, edgeSpacing));
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ActionRowRestart keeps entry, adType and the caller's flags, so the row can be
            // recomposed without rerunning renderStyledAd.
            scope.updateScope((Function2) new app.tools.compress.ActionRowRestart(entry, adType, changed));
        }
    }

    public static final void renderActionItem(Modifier modifier, int iconRes, int labelRes, Na.a_2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1355223883);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(iconRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(labelRes) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // The four parameters take slots at bits 1-3, 4-6, 7-9 and 10-12. 0x493 keeps bit 0 and
        // each slot's low bit, and 1170 = 2|16|128|1024 means all four parameters are unchanged.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // onClick goes into the column's own modifier, so the action belongs to the whole
            // column holding icon and label, not to either child alone.
            Modifier clickableModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.g(modifier), onClick);
            Alignment.Horizontal centerHorizontally = Z.a_2.o;
            MeasurePolicy columnPolicy = q_2.a(f_2.b, centerHorizontally, composer, 48);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = m_2.c(composer, clickableModifier);
            j.k8.getClass();
            Function0 nodeFactory = y0.i_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            d_2.R(composer, y0.i_2.e, columnPolicy);
            d_2.R(composer, y0.i_2.d, columnLocalMap);
            Function2 setCompositeKey = y0.i_2.f;
            if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), columnKey)) {
                t2.a_2.m(columnKey, composer, columnKey, setCompositeKey);
            }
            d_2.R(composer, y0.i_2.c, columnMaterialized);
            Modifier.Companion base = i_2.a;
            float verticalSpacing = 16;
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(base, verticalSpacing));
            // iconRes's change bits (dirty >> 3 & 0xe) are forwarded as the first slot of the
            // painter lookup. The label string is loaded twice: once as the second argument of the
            // image call and once as the text below it.
            a_2.a(a.a_2.H(iconRes, composer, dirty >> 3 & 0xe), com.bumptech.glide.d_2.A(labelRes, composer),
                    androidx.compose.foundation.layout.c_2.d(base, 24), null, null, 0.0F, null, composer, 384, 120);
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(base, 12));
            g0_2.a(com.bumptech.glide.d_2.A(labelRes, composer), null, k_2.k(2131099733, composer), com.bumptech.glide.d_2.p(16), null,
                    K0.k_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(base, verticalSpacing));
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object takes changed before onClick, which differs from this method's
            // parameter order.
            scope.updateScope((Function2) new app.tools.compress.ActionItemRestart(modifier, iconRes, labelRes, changed, onClick));
        }
    }

    public static final void renderFileInfo(Modifier modifier, kotlin.Pair fileInfo, Composer composer, int changed) {
        composer.startRestartGroup(269424903);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // modifier uses bits 1-3 and fileInfo bits 4-6. 0x13 compared with 18 skips the body only
        // when both are unchanged.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(fileInfo) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier sizedModifier = androidx.compose.foundation.layout.c_2.b(modifier, 64);
            long backgroundColor = k_2.k(2131100538, composer);
            float smallSize = 8;
            Modifier backgroundModifier = androidx.compose.foundation.a_2.b(sizedModifier, backgroundColor, e_2.a(smallSize));
            Alignment.Vertical centerVertically = Z.a_2.m;
            MeasurePolicy rowPolicy = H_2.a(f_2.a, centerVertically, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = m_2.c(composer, backgroundModifier);
            j.k8.getClass();
            Function0 nodeFactory = y0.i_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = y0.i_2.e;
            d_2.R(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = y0.i_2.d;
            d_2.R(composer, setLocalMap, rowLocalMap);
            Function2 setCompositeKey = y0.i_2.f;
            if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), rowKey)) {
                t2.a_2.m(rowKey, composer, rowKey, setCompositeKey);
            }
            Function2 setModifier = y0.i_2.c;
            d_2.R(composer, setModifier, rowMaterialized);
            Modifier.Companion base = i_2.a;
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(base, 12));
            a_2.a(a.a_2.H(2131231399, composer, 0), "", androidx.compose.foundation.layout.c_2.d(base, 40), null, null, 0.0F,
                    null, composer, 432, 120);
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(base, smallSize));
            Modifier textColumnModifier = K_2.a(androidx.compose.foundation.layout.c_2.g(base), 1.0F);
            MeasurePolicy columnPolicy = q_2.a(f_2.c, Z.a_2.n, composer, 6);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = m_2.c(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            d_2.R(composer, setMeasurePolicy, columnPolicy);
            d_2.R(composer, setLocalMap, columnLocalMap);
            if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), columnKey)) {
                t2.a_2.m(columnKey, composer, columnKey, setCompositeKey);
            }
            d_2.R(composer, setModifier, columnMaterialized);
            // The Pair's first component is cast to File and passed to La.a_2.C for the top text
            // line. FileSimpleInfo then receives the whole Pair, with fileInfo's bits moved into
            // its first slot by dirtyAll >> 3 & 0xe.
            g0_2.a(La.a_2.C((File) fileInfo.getFirst()), null, k_2.k(2131099733, composer), com.bumptech.glide.d_2.p(16), null, K0.k_2.f,
                    null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(base, 2));
            app.ui2.AppUtils.FileSimpleInfo(fileInfo, composer, dirtyAll >> 3 & 0xe);
            composer.endNode();
            // A FragmentManager is available only when the composition's Context is a
            // BaseActivity, and it is taken from that activity's v(). For any other Context,
            // fragmentManager stays null and ToolbarLazyTask is still built with that null.
            Object localContext = composer.consume(Q_2.b);
            boolean isHostActivity = localContext instanceof app.helpers.BaseActivity;
            FragmentManager fragmentManager = null;
            i.f_2 activity;
            if (isHostActivity) {
                activity = (app.helpers.BaseActivity) localContext;
            } else {
                activity = null;
            }
            if (activity != null) {
                fragmentManager = activity.v();
            }
            composer.startReplaceGroup(-127121778);
            // The click task is rebuilt whenever the FragmentManager instance or fileInfo changes.
            // The | again keeps both checks running on every composition.
            boolean argsChanged = composer.changedInstance(fragmentManager) | composer.changedInstance(fileInfo);
            Object remembered = composer.rememberedValue();
            if (argsChanged || remembered == N.k_2.a) {
                remembered = new ToolbarLazyTask(fragmentManager, 1, fileInfo);
                composer.updateRememberedValue(remembered);
            }
            Na.a_2 onClick = (Na.a_2) remembered;
            composer.endReplaceGroup();
            v_2.b(onClick, androidx.compose.foundation.layout.c_2.d(base, 48), false, null, null, app.tools.compress.IconComposables.largeIconLambda, composer, 196656);
            // This closes the outer row. The text column was already closed after FileSimpleInfo,
            // so the v_2.b call sits in the row after it.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new app.tools.compress.FileInfoRestart(changed, modifier, fileInfo));
        }
    }

    /**
     * Works like readJsonArray, but for an object. Each member name is read before peeking, so the
     * dispatch sees the value token and not the name. Numbers become doubles, a repeated name
     * overwrites the earlier value through JSONObject.put, and a null member value throws
     * IllegalStateException.
     */
    public static JSONObject readJsonObject(JsonReader jsonReader) throws IOException, JSONException {
        JSONObject jSONObject = new JSONObject();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String strNextName = jsonReader.nextName();
            JsonToken jsonTokenPeek = jsonReader.peek();
            if (JsonToken.BEGIN_ARRAY.equals(jsonTokenPeek)) {
                jSONObject.put(strNextName, readJsonArray(jsonReader));
            } else if (JsonToken.BEGIN_OBJECT.equals(jsonTokenPeek)) {
                jSONObject.put(strNextName, readJsonObject(jsonReader));
            } else if (JsonToken.BOOLEAN.equals(jsonTokenPeek)) {
                jSONObject.put(strNextName, jsonReader.nextBoolean());
            } else if (JsonToken.NUMBER.equals(jsonTokenPeek)) {
                jSONObject.put(strNextName, jsonReader.nextDouble());
            } else {
                if (!JsonToken.STRING.equals(jsonTokenPeek)) {
                    throw new IllegalStateException("unexpected json token: " + jsonTokenPeek);
                }
                jSONObject.put(strNextName, jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return jSONObject;
    }

    /**
     * Writes every member in keys() order, recursing through writeJsonArray and itself. The
     * JsonWriter must be at a point where a value is allowed, such as right after name() or inside
     * an array.
     */
    public static void writeJsonObject(JsonWriter jsonWriter, JSONObject jsonObject) throws IOException {
        try {
            jsonWriter.beginObject();
            Iterator<String> itKeys = jsonObject.keys();
            while (itKeys.hasNext()) {
                String next = itKeys.next();
                Object objGet = jsonObject.get(next);
                if (objGet instanceof String) {
                    jsonWriter.name(next).value((String) objGet);
                } else if (objGet instanceof Number) {
                    jsonWriter.name(next).value((Number) objGet);
                } else if (objGet instanceof Boolean) {
                    jsonWriter.name(next).value(((Boolean) objGet).booleanValue());
                } else if (objGet instanceof JSONObject) {
                    writeJsonObject(jsonWriter.name(next), (JSONObject) objGet);
                } else {
                    // Any other value, including JSONObject.NULL, throws JSONException, which the
                    // catch turns into IOException. Members already written stay in the writer, so
                    // the output is left without its closing brace.
                    if (!(objGet instanceof JSONArray)) {
                        throw new JSONException("unable to write field: " + objGet);
                    }
                    writeJsonArray(jsonWriter.name(next), (JSONArray) objGet);
                }
            }
            jsonWriter.endObject();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * Uses the same dispatch as writeJsonObject but without names: nested objects are written
     * straight into the array. Elements go out in index order from 0 to length() - 1, so an empty
     * array produces [].
     */
    public static void writeJsonArray(JsonWriter jsonWriter, JSONArray jSONArray) throws IOException {
        try {
            jsonWriter.beginArray();
            for (int i = 0; i < jSONArray.length(); i++) {
                Object objGet = jSONArray.get(i);
                if (objGet instanceof String) {
                    jsonWriter.value((String) objGet);
                } else if (objGet instanceof Number) {
                    jsonWriter.value((Number) objGet);
                } else if (objGet instanceof Boolean) {
                    jsonWriter.value(((Boolean) objGet).booleanValue());
                } else if (objGet instanceof JSONObject) {
                    writeJsonObject(jsonWriter, (JSONObject) objGet);
                } else {
                    if (!(objGet instanceof JSONArray)) {
                        throw new JSONException("unable to write field: " + objGet);
                    }
                    writeJsonArray(jsonWriter, (JSONArray) objGet);
                }
            }
            jsonWriter.endArray();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * Null input returns null without creating a writer. Otherwise writeJsonValue writes the
     * value, which for this type means writing its d field as an object. The writer is then closed
     * and the buffered text returned.
     */
    public static String toJsonString(Jp value) {
        String json = null;
        if (value != null) {
            StringWriter stringWriter = new StringWriter();
            try {
                JsonWriter jsonWriter = new JsonWriter(stringWriter);
                writeJsonValue(jsonWriter, value);
                jsonWriter.close();
            } catch (IOException e) {
                // On IOException the message and exception go to Ka_2.q, and null is returned
                // because json has not been assigned yet.
                Ka_2.q("Error when writing JSON.", e);
                return json;
            }
            json = stringWriter.toString();
        }
        return json;
    }

    /** Follows all but the last path segment and returns the object that should hold the last one. */
    public static JSONObject getParentObject(JSONObject object, String[] path) {
        // The loop stops one segment short of the end. For path {"a","b","c"} it returns
        // object.a.b and leaves "c" to the caller, and a path of length 0 or 1 returns the object
        // itself. A missing or non-object segment makes optJSONObject return null, which is
        // returned at the next step or after the loop.
        for (int index = 0; index < path.length - 1; index++) {
            if (object == null) {
                return null;
            }
            object = object.optJSONObject(path[index]);
        }
        return object;
    }

    /**
     * A Map is written as an object and a List as an array, with each entry or element recursing
     * into this method. A null value, or a null anywhere inside, becomes JSON null.
     */
    public static void writeJsonValue(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        if (value instanceof Number) {
            writer.value((Number) value);
            return;
        }
        if (value instanceof Boolean) {
            writer.value(((Boolean) value).booleanValue());
            return;
        }
        if (value instanceof String) {
            writer.value((String) value);
            return;
        }
        if (value instanceof Jp) {
            writeJsonObject(writer, ((Jp) value).d);
            return;
        }
        // Map entries whose key is not a String are skipped without output, so a map with only
        // non-String keys writes {}.
        if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                Object key = entry.getKey();
                if (key instanceof String) {
                    Object entryValue = entry.getValue();
                    writeJsonValue(writer.name((String) key), entryValue);
                }
            }
            writer.endObject();
            return;
        }
        if (value instanceof List) {
            writer.beginArray();
            for (Object element : (List) value) {
                writeJsonValue(writer, element);
            }
            writer.endArray();
            return;
        }
        // Every other type falls through to here, including a raw JSONObject, a JSONArray or a
        // Java array, and is written as JSON null instead of failing.
        writer.nullValue();
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (int index = 0; index < bytes.length; index++) {
            // %02x applied to a Byte prints a negative byte as its unsigned value, so {0x0A, -1}
            // gives "0aff". The builder is presized at two characters per byte.
            builder.append(String.format("%02x", Byte.valueOf(bytes[index])));
        }
        return builder.toString();
    }

    public static final int ceilToInt(float value) {
        // Math.ceil rounds up to a whole number first, so Math.round never rounds a fraction down:
        // 2.1 gives 3 and -2.5 gives -2. NaN gives 0, and values outside the int range are clamped
        // by Math.round(float).
        return Math.round((float) Math.ceil(value));
    }

    public static final long convertDuration(long value, kotlin.time.DurationUnit sourceUnit, kotlin.time.DurationUnit targetUnit) {
        Oa.i_2.e(sourceUnit, "sourceUnit");
        Oa.i_2.e(targetUnit, "targetUnit");
        // TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE and
        // Long.MAX_VALUE; for example, 1500 milliseconds converted to seconds gives 1.
        return targetUnit.getTimeUnit$kotlin_stdlib().convert(value, sourceUnit.getTimeUnit$kotlin_stdlib());
    }

    public static long[] toLongArray(Serializable serializable) {
        // An int[] is widened element by element into a new long[]. A long[] is returned as the
        // same array, so changes to the result show in the input. Null and every other
        // Serializable give null.
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int index = 0; index < ints.length; index++) {
                longs[index] = ints[index];
            }
            return longs;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    /** Reads a little-endian 32-bit integer at the given offset. */
    public static int readIntLE(int offset, byte[] bytes) {
        // Each byte is masked with 0xff so sign extension can't spill into higher bits; {0x01,
        // 0x02, 0x03, 0x04} at offset 0 gives 0x04030201. A top byte of 0x80 or more makes the
        // result negative, and fewer than four bytes from offset throws
        // ArrayIndexOutOfBoundsException.
        int byte0 = bytes[offset] & 0xff;
        int byte1 = bytes[offset + 1] & 0xff;
        int byte2 = bytes[offset + 2] & 0xff;
        return ((bytes[offset + 3] & 0xff) << 24) + (byte2 << 16) + (byte1 << 8) + byte0;
    }

    /** Reads a little-endian 64-bit integer from the first eight bytes. */
    public static long readLongLE(byte[] bytes) {
        long result = 0L;
        // Walking from index 7 down to 0 shifts the highest byte in first, so index 0 ends up in
        // the lowest eight bits: {1, 0, 0, 0, 0, 0, 0, 0} gives 1. The array needs at least eight
        // bytes, and any beyond the eighth are ignored.
        for (int index = 7; index >= 0; index--) {
            result = result << 8 | bytes[index] & 0xff;
        }
        return result;
    }

    /** OfficeController's name for readLongLE: the first eight bytes as a little-endian long. */
    public static long readLongLittleEndian(byte[] bytes) {
        return readLongLE(bytes);
    }

    public static final int getProgressionLastElement(int start, int end, int step) {
        // Returns the last value that a progression from start, moving by step, reaches without
        // passing end. For a positive step, end is lowered by the gap between end and start modulo
        // step. Each remainder is shifted by step when negative, so -1 % 3 = -1 counts as 2.
        if (step > 0) {
            if (start < end) {
                int endRemainder = end % step;
                int endMod = endRemainder < 0 ? endRemainder + step : endRemainder;
                int startRemainder = start % step;
                int difference = (endMod - (startRemainder < 0 ? startRemainder + step : startRemainder)) % step;
                // Example: start 0, end 10, step 3 gives endMod 1, startMod 0 and difference 1, so
                // end becomes 9, the last of 0, 3, 6, 9. When start is not below end, end is
                // returned unchanged.
                end -= difference < 0 ? difference + step : difference;
            }
        } else {
            // A step of zero reaches this branch and throws. For a negative step the mirror
            // computation raises end: start 10, end 0, step -3 gives startMod 1, endMod 0 and
            // difference 1, so the result is 1, the last of 10, 7, 4, 1.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                int absStep = -step;
                int startRemainder = start % absStep;
                int startMod = startRemainder < 0 ? startRemainder + absStep : startRemainder;
                int endRemainder = end % absStep;
                int difference = (startMod - (endRemainder < 0 ? endRemainder + absStep : endRemainder)) % absStep;
                end += difference < 0 ? difference + absStep : difference;
            }
        }
        return end;
    }

    /** Reads a little-endian 16-bit value at the given offset. */
    public static short readShortLE(int offset, byte[] bytes) {
        // {0xFF, 0x7F} gives 32767, while {0x00, 0x80} gives 0x8000, which the short cast turns
        // into -32768.
        int low = bytes[offset] & 0xff;
        return (short) (((bytes[offset + 1] & 0xff) << 8) + low);
    }

    public static String getMimeType(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType) {
        String mimeType;
        if (mediaType instanceof androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly) {
            mimeType = "image/*";
        } else {
            if (!(mediaType instanceof androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo)) {
                throw new NoWhenBranchMatchedException();
            }
            mimeType = null;
        }
        return mimeType;
    }

    public static Ba.l_2 createLazy(kotlin.jvm.functions.Function0 initializer) {
        return new Ba.l_2(kotlin.LazyThreadSafetyMode.NONE, initializer);
    }

    public static Ba.l_2 createLazyValue(kotlin.jvm.functions.Function0 initializer) {
        Oa.i_2.e(initializer, "initializer");
        // Unlike createLazy, this uses Ba.l_2's one-argument constructor with no explicit
        // thread-safety mode.
        return new Ba.l_2(initializer);
    }

    /**
     * TouchController's name for createLazyValue: Kotlin's lazy(initializer), synchronized, for its
     * animator delegates.
     */
    public static Ba.l_2 lazy(kotlin.jvm.functions.Function0 initializer) {
        return createLazyValue(initializer);
    }

    /**
     * data.TaggedHolder's name for createLazy (its min/max intrinsic width delegates, made with
     * lazy(LazyThreadSafetyMode.NONE)): computed once, not synchronized.
     */
    public static Ba.l_2 createState(kotlin.jvm.functions.Function0 initializer) {
        return createLazy(initializer);
    }

    /** True for the non-ASCII space characters mapped to a plain space during preparation. */
    public static boolean isNonAsciiSpace(char ch) {
        return ch == '\u00a0' || ch == '\u1680' || '\u2000' <= ch && ch <= '\u200b' || ch == '\u202f' || ch == '\u205f'
                || ch == '\u3000';
    }

    /** Decodes uncompressed 1, 4, 8, 16 and 32 bit device-independent bitmap data; other formats are skipped. */
    public static Bitmap decodeBitmap(R8.k_2 header, int width, int height, Q8.b_2 input, int size, f0_2 blend) throws EOFException {
        // bitCount comes from header.e, and the later paths also read compression from header.f
        // and the palette entry count from header.j. Every branch that gives up passes its unread
        // byte count to input.c before returning null.
        int bitCount = header.e;
        // Non-positive dimensions or a negative size are rejected first; a negative size is
        // replaced by 0 for input.c.
        if (width <= 0 || height <= 0 || size < 0) {
            input.c(size < 0 ? 0 : size);
            return null;
        }
        if (bitCount == 1) {
            if (size < 8) {
                input.c(size);
                return null;
            }
            // The two palette entries hold four values each, read in blue, green, red order with
            // the fourth discarded. A clear bit draws the first colour and a set bit the second.
            int blue0 = input.readUnsignedByte();
            int green0 = input.readUnsignedByte();
            int red0 = input.readUnsignedByte();
            input.readUnsignedByte();
            int backgroundColor = new Color(red0, green0, blue0).a();
            int blue1 = input.readUnsignedByte();
            int green1 = input.readUnsignedByte();
            int red1 = input.readUnsignedByte();
            input.readUnsignedByte();
            int foregroundColor = new Color(red1, green1, blue1).a();
            // Rows of a 1-bit image are padded to whole bytes: width 10 gives padding 6, so each
            // row takes 16 bits. The size check below needs (width + padding) * height - padding
            // bits after the 8 palette bytes, so the last row may omit its padding. For 10 x 2
            // that is 26 bits, which needs a size of at least 12.
            int padding = width % 8;
            if (padding != 0) {
                padding = 8 - padding;
            }
            if (((long) width + padding) * height - padding > ((long) size - 8) * 8) {
                input.c(size - 8);
                return null;
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            int[] data = input.m(size - 8);
            int[] masks = {1, 2, 4, 8, 16, 32, 64, 128};
            int bitIndex = 0;
            // Rows are filled from the bottom row (height - 1) upward. masks starts at 1, so the
            // least significant bit of each byte is the leftmost of its eight pixels; bitIndex / 8
            // selects the byte and bitIndex % 8 the mask.
            for (int row = height - 1; row > -1; row--) {
                for (int col = 0; col < width; col++) {
                    int bit = data[bitIndex / 8] & masks[bitIndex % 8];
                    bitIndex++;
                    if (bit > 0) {
                        bitmap.setPixel(col, row, foregroundColor);
                    } else {
                        bitmap.setPixel(col, row, backgroundColor);
                    }
                }
                bitIndex += padding;
            }
            return bitmap;
        }
        int colorsUsed = header.j;
        int compression = header.f;
        if (bitCount == 4 && compression == 0) {
            // The palette takes colorsUsed * 4 values, for at most 256 entries, and must fit
            // within size. The pixel check allows two pixels per remaining byte, so a 10 x 10
            // image with 16 colours needs a size of at least 64 + 50 = 114.
            if (colorsUsed < 0 || colorsUsed > 256 || colorsUsed * 4 > size
                    || (long) width * height > ((long) size - colorsUsed * 4) * 2) {
                input.c(size);
                return null;
            }
            int paletteSize = colorsUsed * 4;
            int[] palette = input.m(paletteSize);
            int dataSize = size - paletteSize;
            int[] data = new int[dataSize];
            for (int chunk = 0; chunk < dataSize / 12; chunk++) {
                int[] chunkBytes = input.m(10);
                input.m(2);
                System.arraycopy(chunkBytes, 0, data, chunk * 10, 10);
            }
            int[] colors = new int[256];
            int colorIndex = 0;
            int paletteOffset = 0;
            while (colorIndex < colorsUsed) {
                // Palette entries are stored blue, green, red, reserved, so palette[paletteOffset
                // + 2] is passed as red. Table entries at or past colorsUsed stay 0.
                colors[colorIndex] = new Color(palette[paletteOffset + 2], palette[paletteOffset + 1], palette[paletteOffset]).a();
                colorIndex++;
                paletteOffset = colorIndex * 4;
            }
            if (colorsUsed < 256) {
                Arrays.fill(colors, colorsUsed, 256, 0);
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            int dataIndex = 0;
            for (int row = height - 1; row > -1; row--) {
                int col = 0;
                for (; col < width && dataIndex < dataSize; dataIndex++, col += 2) {
                    bitmap.setPixel(col, row, colors[data[dataIndex] % 8]);
                    if (col + 1 < width) {
                        bitmap.setPixel(col + 1, row, colors[data[dataIndex] % 8]);
                    }
                }
            }
            return bitmap;
        }
        if (bitCount == 8 && compression == 0) {
            // Rows of an 8-bit image are padded to a multiple of four bytes: width 5 gives padding
            // 3. A 5 x 2 image then needs 8 * 2 - 3 = 13 bytes after the palette, since the last
            // row's padding is again not required.
            if (colorsUsed < 0 || colorsUsed > 256 || colorsUsed * 4 > size
                    || ((long) width + (4 - width % 4) % 4) * height - (4 - width % 4) % 4 > (long) size - colorsUsed * 4) {
                input.c(size);
                return null;
            }
            int paletteSize = colorsUsed * 4;
            int[] palette = input.m(paletteSize);
            int[] data = input.m(size - paletteSize);
            int[] colors = new int[256];
            int colorIndex = 0;
            int paletteOffset = 0;
            while (colorIndex < colorsUsed) {
                // This uses the same blue, green, red, reserved palette layout as the 4-bit path.
                colors[colorIndex] = new Color(palette[paletteOffset + 2], palette[paletteOffset + 1], palette[paletteOffset]).a();
                colorIndex++;
                paletteOffset = colorIndex * 4;
            }
            if (colorsUsed < 256) {
                Arrays.fill(colors, colorsUsed, 256, 0);
            }
            int padding = width % 4;
            if (padding != 0) {
                padding = 4 - padding;
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            int dataIndex = 0;
            for (int row = height - 1; row > -1; row--) {
                int col = 0;
                while (col < width) {
                    bitmap.setPixel(col, row, colors[data[dataIndex]]);
                    col++;
                    dataIndex++;
                }
                // After each row, dataIndex skips the padding bytes, so the next row starts at its
                // own multiple-of-four offset.
                dataIndex += padding;
            }
            return bitmap;
        }
        if (bitCount == 16 && compression == 0) {
            // Each output column combines one word from the current input row with the word
            // scaledWidth later. wordIndex jumps another scaledWidth after each output row, so one
            // output row consumes two input rows. Width 5 gives scaledWidth 3; with size 48,
            // wordCount is 12 and scaledHeight is 12 / 3 / 2 = 2.
            int wordCount = size / 4;
            int scaledWidth = width / 2 + width % 2;
            int scaledHeight = wordCount / scaledWidth / 2;
            if (scaledHeight <= 0) {
                input.c(size);
                return null;
            }
            int[] words = new int[wordCount];
            for (int wordIndex = 0; wordIndex < wordCount; wordIndex++) {
                words[wordIndex] = (int) input.o();
            }
            Bitmap bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.RGB_565);
            int row = scaledHeight - 1;
            int wordIndex = 0;
            while (row > -1) {
                int col = 0;
                while (col < scaledWidth) {
                    int lowerWord = words[wordIndex + scaledWidth];
                    int nextIndex = wordIndex + 1;
                    int upperWord = words[wordIndex];
                    float red;
                    float green;
                    float blue;
                    // Each channel adds the same bit field from both words and divides by twice
                    // its mask (0x7c00 * 2 = 63488, 0x3e0 * 2 = 1984, 0x1f * 2 = 62). That gives a
                    // fraction from 0 to 1, which is scaled to 0-255 with rounding.
                    Color color = new Color((int) ((red = ((upperWord & 0x7c00) + (lowerWord & 0x7c00)) / 63488.0F) * 255.0F + 0.5),
                            (int) ((green = ((upperWord & 0x3e0) + (lowerWord & 0x3e0)) / 1984.0F) * 255.0F + 0.5),
                            (int) (255.0F * (blue = ((upperWord & 0x1f) + (lowerWord & 0x1f)) / 62.0F) + 0.5));
                    double alpha = 1.0F;
                    String badComponents;
                    int outOfRange;
                    if (!(alpha < 0.0) && !(alpha > 1.0)) {
                        badComponents = "";
                        outOfRange = 0;
                    } else {
                        badComponents = " Alpha";
                        outOfRange = 1;
                    }
                    double redValue = red;
                    if (redValue < 0.0 || redValue > 1.0) {
                        badComponents = badComponents.concat(" Red");
                        outOfRange = 1;
                    }
                    double greenValue = green;
                    if (greenValue < 0.0 || greenValue > 1.0) {
                        badComponents = N2.j.i(badComponents, " Green");
                        outOfRange = 1;
                    }
                    double blueValue = blue;
                    if (blueValue < 0.0 || blueValue > 1.0) {
                        badComponents = N2.j.i(badComponents, " Blue");
                        outOfRange = 1;
                    }
                    if (outOfRange == 1) {
                        throw new IllegalArgumentException("Color parameter outside of expected range:" + badComponents);
                    }
                    bitmap.setPixel(col, row, color.a());
                    col++;
                    wordIndex = nextIndex;
                }
                row--;
                wordIndex += scaledWidth;
            }
            return bitmap;
        }
        if (bitCount == 32 && compression == 0) {
            // size / 4 pixels are available, so a 10 x 10 image needs a size of at least 400.
            if ((long) width * height > size / 4) {
                input.c(size);
                return null;
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            int pixelCount = size / 4;
            int constantAlpha;
            int blendMode;
            // Without blend data, every pixel gets alpha 255 and the source's top byte is ignored.
            if (blend != null) {
                constantAlpha = blend.b;
                blendMode = blend.c;
            } else {
                blendMode = 0;
                constantAlpha = 255;
            }
            // Any blend mode other than 1 applies the constant alpha to every pixel. Mode 1 uses
            // the pixel's own top byte, scaled by constantAlpha / 255 when constantAlpha is not
            // 255: a source alpha of 255 with constant alpha 128 gives 255 * 128 / 255 = 128.
            if (blendMode != 1) {
                int pixelIndex = 0;
                for (int row = height - 1; row > -1 && pixelIndex < pixelCount; row--) {
                    for (int col = 0; col < width && pixelIndex < pixelCount; col++, pixelIndex++) {
                        int pixel = (int) input.o();
                        bitmap.setPixel(col, row, new Color((pixel & 0xff0000) >> 16, (pixel & 0xff00) >> 8, pixel & 0xff, constantAlpha).a());
                    }
                }
            } else if (constantAlpha == 255) {
                int pixelIndex = 0;
                for (int row = height - 1; row > -1 && pixelIndex < pixelCount; row--) {
                    for (int col = 0; col < width && pixelIndex < pixelCount; col++, pixelIndex++) {
                        int pixel = (int) input.o();
                        // The arithmetic shift turns a top byte of 0xFF into -1, which is then
                        // taken as 255.
                        int pixelAlpha = (pixel & ~0xffffff) >> 24;
                        int resolvedAlpha = pixelAlpha == -1 ? 255 : pixelAlpha;
                        bitmap.setPixel(col, row,
                                new Color((pixel & 0xff0000) >> 16, (pixel & 0xff00) >> 8, pixel & 0xff, resolvedAlpha).a());
                    }
                }
            } else {
                int pixelIndex = 0;
                for (int row = height - 1; row > -1 && pixelIndex < pixelCount; row--) {
                    for (int col = 0; col < width && pixelIndex < pixelCount; col++, pixelIndex++) {
                        int pixel = (int) input.o();
                        int pixelAlpha = (pixel & ~0xffffff) >> 24;
                        if (pixelAlpha == -1) {
                            pixelAlpha = 255;
                        }
                        int scaledAlpha = pixelAlpha * constantAlpha / 255;
                        bitmap.setPixel(col, row,
                                new Color((pixel & 0xff0000) >> 16, (pixel & 0xff00) >> 8, pixel & 0xff, scaledAlpha).a());
                    }
                }
            }
            return bitmap;
        }
        // 32-bit data with compression 3 is not decoded. Like every other unhandled combination,
        // it passes size to input.c and returns null.
        if (bitCount == 32 && compression == 3) {
            input.c(size);
            return null;
        }
        input.c(size);
        return null;
    }

    /** Maps spaces, drops ignorable characters, applies NFKC and rejects prohibited or badly ordered bidi text. */
    public static String prepareString(String input, boolean allowUnassigned) {
        // Works on a char array copy. The first pass replaces each character isNonAsciiSpace
        // accepts with U+0020 in place, keeping the length and positions unchanged.
        char[] chars = input.toCharArray();
        for (int index = 0; index < input.length(); index++) {
            if (isNonAsciiSpace(input.charAt(index))) {
                chars[index] = ' ';
            }
        }
        // The second pass compacts the array in place, copying each kept char down to index
        // length: "a", U+00AD, "b" leaves "ab" in the first two slots with length 2. Soft hyphen,
        // the joiners, variation selectors U+FE00 to U+FE0F, the byte-order mark and the other
        // listed marks are dropped.
        int length = 0;
        for (int index = 0; index < input.length(); index++) {
            char ch = chars[index];
            if (ch != '\u00ad' && ch != '\u034f' && ch != '\u1806' && ch != '\u180b' && ch != '\u180c' && ch != '\u180d'
                    && ch != '\u200b' && ch != '\u200c' && ch != '\u200d' && ch != '\u2060'
                    && ('\ufe00' > ch || ch > '\ufe0f') && ch != '\ufeff') {
                chars[length] = ch;
                length++;
            }
        }
        // Only the first length chars are normalized, so chars left over past the compacted end
        // are ignored. NFKC can change the length, so every later position refers to the
        // normalized string, not to the input.
        String normalized = Normalizer.normalize(CharBuffer.wrap(chars, 0, length), Normalizer.Form.NFKC);
        int position = 0;
        int hasRandAL = 0;
        int hasL = 0;
        int firstIsRandAL = 0;
        while (position < normalized.length()) {
            // Code points are checked one at a time. position advances by Character.charCount, so
            // a supplementary character moves it by 2 and reported positions count UTF-16 units.
            int codePointAt = normalized.codePointAt(position);
            char ch = (char) codePointAt;
            if (isNonAsciiSpace(ch) || ch >= '\0' && ch <= '\u001f' || ch == '\u007f' || 128 <= codePointAt && codePointAt <= 159
                    || codePointAt == 1757 || codePointAt == 1807 || codePointAt == 6158 || codePointAt == 8204
                    || codePointAt == 8205 || codePointAt == 8232 || codePointAt == 8233 || codePointAt == 8288
                    || codePointAt == 8289 || codePointAt == 8290 || codePointAt == 8291
                    || 8298 <= codePointAt && codePointAt <= 8303 || codePointAt == 65279
                    || 65529 <= codePointAt && codePointAt <= 65532 || 119155 <= codePointAt && codePointAt <= 119162
                    || 57344 <= codePointAt && codePointAt <= 63743 || 983040 <= codePointAt && codePointAt <= 1048573
                    || 1048576 <= codePointAt && codePointAt <= 1114109 || 64976 <= codePointAt && codePointAt <= 65007
                    || 65534 <= codePointAt && codePointAt <= 65535 || 131070 <= codePointAt && codePointAt <= 131071
                    || 196606 <= codePointAt && codePointAt <= 196607 || 262142 <= codePointAt && codePointAt <= 262143
                    || 327678 <= codePointAt && codePointAt <= 327679 || 393214 <= codePointAt && codePointAt <= 393215
                    || 458750 <= codePointAt && codePointAt <= 458751 || 524286 <= codePointAt && codePointAt <= 524287
                    || 589822 <= codePointAt && codePointAt <= 589823 || 655358 <= codePointAt && codePointAt <= 655359
                    || 720894 <= codePointAt && codePointAt <= 720895 || 786430 <= codePointAt && codePointAt <= 786431
                    || 851966 <= codePointAt && codePointAt <= 851967 || 917502 <= codePointAt && codePointAt <= 917503
                    || 983038 <= codePointAt && codePointAt <= 983039
                    || 1048574 <= codePointAt && codePointAt <= 1048575
                    || 1114110 <= codePointAt && codePointAt <= 1114111 || 55296 <= codePointAt && codePointAt <= 57343
                    || codePointAt == 65529 || codePointAt == 65530 || codePointAt == 65531 || codePointAt == 65532
                    || codePointAt == 65533 || 12272 <= codePointAt && codePointAt <= 12283 || codePointAt == 832
                    || codePointAt == 833 || codePointAt == 8206 || codePointAt == 8207 || codePointAt == 8234
                    || codePointAt == 8235 || codePointAt == 8236 || codePointAt == 8237 || codePointAt == 8238
                    || codePointAt == 8298 || codePointAt == 8299 || codePointAt == 8300 || codePointAt == 8301
                    || codePointAt == 8302 || codePointAt == 8303 || codePointAt == 917505
                    || 917536 <= codePointAt && codePointAt <= 917631) {
                // The first rejected code point ends the method with an IllegalArgumentException
                // whose message X1.a_2.h builds from the code point and position. Control
                // characters, private-use ranges, noncharacters, surrogates, tag characters and
                // the listed directional formatting marks all fail here.
                throw new IllegalArgumentException(X1.a_2.h(codePointAt, position, "Prohibited character ", " at position "));
            }
            byte directionality = Character.getDirectionality(codePointAt);
            int isFirstRandAL = 1;
            int isRandAL;
            // Directionality 1 and 2 (RIGHT_TO_LEFT and RIGHT_TO_LEFT_ARABIC) mark a right-to-left
            // character, and 0 (LEFT_TO_RIGHT) a left-to-right one. Other classes, such as digits,
            // count as neither.
            if (directionality != 1 && directionality != 2) {
                isRandAL = 0;
            } else {
                isRandAL = 1;
            }
            hasRandAL |= isRandAL;
            hasL |= directionality == 0 ? 1 : 0;
            // firstIsRandAL can be set only by the code point at position 0.
            if (position != 0 || isRandAL == 0) {
                isFirstRandAL = 0;
            }
            firstIsRandAL |= isFirstRandAL;
            // With allowUnassigned false, a code point that Character.isDefined rejects throws
            // even if it passed every earlier check.
            if (!allowUnassigned && !Character.isDefined(codePointAt)) {
                throw new IllegalArgumentException(X1.a_2.i(position, "Character at position ", " is unassigned"));
            }
            position += Character.charCount(codePointAt);
            // After the last code point, a string that began right-to-left must also end
            // right-to-left. A Hebrew letter followed by a digit fails here, while a digit between
            // two Hebrew letters passes, and a single right-to-left character passes.
            if (firstIsRandAL != 0 && position >= normalized.length() && isRandAL == 0) {
                throw new IllegalArgumentException("First character is RandALCat, but last character is not");
            }
        }
        // Mixing is rejected anywhere in the string: one left-to-right letter among right-to-left
        // text fails even when both ends are right-to-left. An empty input passes every loop and
        // returns the empty string.
        if (hasRandAL != 0 && hasL != 0) {
            throw new IllegalArgumentException("Contains both RandALCat characters and LCat characters");
        }
        return normalized;
    }

    public static final Modifier scrollableContainer(Modifier modifier, ScrollableState state, Orientation orientation, boolean enabled, boolean reverseDirection, FlingBehavior flingBehavior, MutableInteractionSource interactionSource, Composer composer) {
        // Context and the overscroll factory come from composition locals. The effect is
        // remembered and rebuilt when either changes, and | keeps both change checks running on
        // every call.
        Context context = (Context) composer.consume(Q_2.b);
        androidx.compose.foundation.OverscrollFactory overscrollConfig = (androidx.compose.foundation.OverscrollFactory) composer.consume(androidx.compose.foundation.OverscrollKt.getLocalOverscrollFactory());
        OverscrollEffect overscrollEffect;
        if (overscrollConfig != null) {
            composer.startReplaceGroup(1586021609);
            boolean argsChanged = composer.changed(context) | composer.changed(overscrollConfig);
            Object remembered = composer.rememberedValue();
            if (argsChanged || remembered == N.k_2.a) {
                remembered = overscrollConfig.createOverscrollEffect();
                composer.updateRememberedValue(remembered);
            }
            overscrollEffect = (OverscrollEffect) remembered;
            composer.endReplaceGroup();
        } else {
            // The empty replace group on the null path keeps a group at this position, so the
            // group structure stays the same shape whether or not a factory exists.
            composer.startReplaceGroup(1586120933);
            composer.endReplaceGroup();
            overscrollEffect = null;
        }
        // The modifier chain is built from the inside out: clipping for the orientation first,
        // then overscroll with the effect (possibly null), then scrollable with the same state,
        // effect and flags. For example, vertical scrolling with reverseDirection false passes
        // true.
        Orientation vertical = Orientation.Vertical;
        // Horizontal scrolling in right-to-left layouts keeps the requested direction; otherwise it is inverted
        return androidx.compose.foundation.gestures.ScrollableKt.scrollable(androidx.compose.foundation.OverscrollKt.overscroll(androidx.compose.foundation.ClipScrollableContainerKt.clipScrollableContainer(modifier, orientation), overscrollEffect), state, orientation, overscrollEffect, enabled,
                (LayoutDirection) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl && orientation != vertical ? reverseDirection : !reverseDirection, flingBehavior, interactionSource, null);
    }

    public static void addWatermark(PAGRequest request, String adString, com.google.android.gms.ads.mediation.MediationAdConfiguration config) {
        // Nothing changes unless both adString and the configuration's watermark are non-empty.
        // TextUtils.isEmpty treats null as empty, so null strings also return early.
        if (TextUtils.isEmpty(adString)) {
            return;
        }
        String watermark = config.getWatermark();
        if (TextUtils.isEmpty(watermark)) {
            return;
        }
        // An existing extra-info map is changed in place and set back, overwriting any earlier
        // value under "admob_watermark". A null map is replaced by a new HashMap that holds only
        // that entry.
        Map<String, Object> extraInfo = request.getExtraInfo();
        if (extraInfo == null) {
            extraInfo = new HashMap<>();
        }
        extraInfo.put("admob_watermark", watermark);
        request.setExtraInfo(extraInfo);
    }

    public static Bundle jsonToBundle(JSONObject object) {
        // Null gives null. Otherwise each member becomes a Bundle entry of matching type, and
        // nested objects are converted recursively into child Bundles.
        if (object == null) {
            return null;
        }
        Iterator<String> keys = object.keys();
        Bundle bundle = new Bundle();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.opt(key);
            // opt returns JSONObject.NULL, not null, for an explicit JSON null, so such members
            // are not skipped here. They fall through to the unsupported-type call at the end.
            if (value != null) {
                if (value instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) value);
                    continue;
                }
                // Only Boolean, Double, Integer, Long and String map directly; another Number type
                // such as Float or BigDecimal reaches the unsupported-type branch.
                if (value instanceof Double) {
                    bundle.putDouble(key, (Double) value);
                    continue;
                }
                if (value instanceof Integer) {
                    bundle.putInt(key, (Integer) value);
                    continue;
                }
                if (value instanceof Long) {
                    bundle.putLong(key, (Long) value);
                    continue;
                }
                if (value instanceof String) {
                    bundle.putString(key, (String) value);
                    continue;
                }
                if (value instanceof JSONArray) {
                    JSONArray array = (JSONArray) value;
                    // An empty array adds nothing for its key. Otherwise the first non-null
                    // element decides the array type for the whole key, and every slot keeps its
                    // index, so [null, 2, "x"] becomes a double[] {NaN, 2.0, NaN}.
                    if (array.length() != 0) {
                        int length = array.length();
                        int index = 0;
                        Object firstElement = null;
                        for (int position = 0; firstElement == null && position < length; position++) {
                            if (!array.isNull(position)) {
                                firstElement = array.opt(position);
                            } else {
                                firstElement = null;
                            }
                        }
                        // An array whose elements are all null also adds nothing: the key goes to
                        // Ka_2.s with a message and the loop moves on.
                        if (firstElement == null) {
                            Ka_2.s("Expected JSONArray with at least 1 non-null element for key:"
                                    .concat(String.valueOf(key)));
                            continue;
                        }
                        if (firstElement instanceof JSONObject) {
                            // Null slots stay null in the Bundle[]. jsonToBundle is reached
                            // through optJSONObject, so a slot holding a non-object value also
                            // becomes null.
                            Bundle[] bundles = new Bundle[length];
                            for (; index < length; index++) {
                                bundles[index] = !array.isNull(index) ? jsonToBundle(array.optJSONObject(index)) : null;
                            }
                            bundle.putParcelableArray(key, bundles);
                            continue;
                        }
                        if (firstElement instanceof Number) {
                            double[] doubles = new double[array.length()];
                            for (; index < length; index++) {
                                doubles[index] = array.optDouble(index);
                            }
                            bundle.putDoubleArray(key, doubles);
                            continue;
                        }
                        if (firstElement instanceof CharSequence) {
                            // optString turns non-string elements into their text, while JSON
                            // nulls stay null through the isNull check.
                            String[] strings = new String[length];
                            for (; index < length; index++) {
                                strings[index] = !array.isNull(index) ? array.optString(index) : null;
                            }
                            bundle.putStringArray(key, strings);
                            continue;
                        }
                        if (firstElement instanceof Boolean) {
                            // optBoolean gives false for elements it can't read as a boolean,
                            // including nulls.
                            boolean[] booleans = new boolean[length];
                            for (; index < length; index++) {
                                booleans[index] = array.optBoolean(index);
                            }
                            bundle.putBooleanArray(key, booleans);
                            continue;
                        }
                        // Any other element type, such as a nested array, goes to Ka_2.s with its
                        // class name and the key, and is left out of the Bundle.
                        Ka_2.s("JSONArray with unsupported type " + firstElement.getClass().getCanonicalName() + " for key:" + key);
                    }
                    continue;
                }
                if (value instanceof JSONObject) {
                    bundle.putBundle(key, jsonToBundle((JSONObject) value));
                    continue;
                }
                Ka_2.s("Unsupported type for key:".concat(String.valueOf(key)));
            }
        }
        return bundle;
    }

    public static List jsonArrayToStringList(JSONArray array, ArrayList list) throws JSONException {
        // Elements are appended to the given list, so entries already in it stay in front. A null
        // list is replaced by a new one, and a null array returns the list unchanged. If getString
        // throws JSONException partway through, the list keeps the elements added before the
        // failure.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (array != null) {
            for (int index = 0; index < array.length(); index++) {
                list.add(array.getString(index));
            }
        }
        return list;
    }
}
