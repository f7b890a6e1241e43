/*
 * Builds the billing screen in Jetpack Compose by calling the Composer API directly. BillingScreen
 * lays out a column that holds TopBar, FeatureList, a row of two PlanCard entries, a purchase
 * control, a secondary text action and a footer row with two link texts. The two cards come from
 * the list that plansFlow emits: one is the first product with type 2 and the other is the first
 * with type 3. Both cards share selectedFlow, which sets how each card looks and is handed to its
 * click action. Every composable here opens a restart group, builds a dirty bitmask from the
 * caller's changed bits, then either skips or emits nodes, and finally registers a lambda so the
 * runtime can call it again with the same arguments. Callbacks and coroutine scopes are kept in
 * remembered slots, so recomposition reuses them until one of their keys changes.
 */
package app.billing;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import A.H_2;
import androidx.compose.ui.layout.MeasurePolicy;
import A.K_2;

import K.g0_2;

import androidx.compose.runtime.State;
import N.T_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.res.Resources;

import androidx.compose.ui.Modifier;

import com.test.hftq.billing.BillingActivity;

import java.util.Arrays;
import java.util.Iterator;

import z0.Q_2;

public abstract class BillingScreenKt {
    /**
     * Set once, when the class is initialised, to whatever n5.b_2.q returns for a new L9.a_2(28).
     * getPlansState reads this field's value and casts it to Flow, so that value must be a Flow or
     * the call throws ClassCastException.
     */
    public static final Ba.l_2 plansState = n5.b_2.q(new L9.a_2(28));

    /**
     * Emits the whole screen for one composition pass. The parameter changed carries the caller's
     * per-argument bits: three bits per parameter, with selectedFlow in the low slot and plansFlow
     * in the next. From these the method decides whether it can skip. There are three ways out:
     * the normal end, and two early exits when the plan list lacks a type-2 or a type-3 product.
     * Each way out closes the restart group and registers a ComposeRenderer with the same flows
     * and changed value, so the runtime can call this method again.
     */
    public static final void BillingScreen(kotlinx.coroutines.flow.MutableStateFlow selectedFlow, kotlinx.coroutines.flow.MutableStateFlow plansFlow, androidx.compose.runtime.Composer composer, int changed) {
        // This restart group has to be closed by endRestartGroup on every path, including both
        // early returns. Otherwise the composer's group stack is left unbalanced.
        composer.startRestartGroup(265741460);
        int startMarker;
        // Both branches read the same marker. It is taken before any child group or node is
        // opened, so endToMarker can later unwind everything opened after this point in one call.
        if (composer.getInserting()) {
            startMarker = composer.getCurrentMarker();
        } else {
            startMarker = composer.getCurrentMarker();
        }
        int dirty;
        // Mask 6 tests the two bits that describe selectedFlow. If the caller left them at zero,
        // the composer compares instances: 4 marks the flow as changed and 2 as unchanged. Mask
        // 0x30 does the same for plansFlow, where 32 means changed and 16 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(selectedFlow) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(plansFlow) ? 32 : 16;
        }
        // Mask 0x13 keeps bit 0, the selectedFlow "same" bit (2) and the plansFlow "same" bit
        // (16). The body is skipped only when both are "same" and bit 0 is clear, giving 18, and
        // the composer is also skipping. For example, if selectedFlow is a new instance, dirty
        // holds 4 instead of 2, the masked value is 16, and the body runs.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Modifier.Companion emptyModifier = Z.i_2.a;
            Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
            // The column's modifier is fillWidth followed by c_2.b, in that order. Modifier chains
            // are applied in sequence, so swapping them may change the result.
            Modifier columnModifier = fillWidth.then(androidx.compose.foundation.layout.c_2.b);
            // The measure policy and the values on the next lines are read before the node is
            // started, because each is written into the node right after startReusableNode.
            MeasurePolicy columnPolicy = A.q_2.a(A.f_2.b, Z.a_2.n, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = Z.m_2.c(composer, columnModifier);
            y0.j.k8.getClass();
            kotlin.jvm.functions.Function0 constructor = y0.i_2.b;
            // This node is the outer column. On the first composition the node is created with
            // constructor; on later passes the existing node is reused. The node is closed by the
            // last endNode at the bottom of the method. Five nodes are opened in this method and
            // five endNode calls close them, innermost first.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = y0.i_2.e;
            N.d_2.R(composer, setMeasurePolicy, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = y0.i_2.d;
            N.d_2.R(composer, setLocals, columnLocals);
            kotlin.jvm.functions.Function2 setHash = y0.i_2.f;
            // The compound key hash is written again only when the node is new or the remembered
            // hash differs. This avoids a write on each recomposition when nothing moved.
            if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), columnHash)) {
                t2.a_2.m(columnHash, composer, columnHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = y0.i_2.c;
            N.d_2.R(composer, setModifier, columnMaterialized);
            // This replace group stays open until the endReplaceGroup just before the final
            // endNode. On the early-return paths endToMarker closes it together with everything
            // opened inside it.
            composer.startReplaceGroup(-255871703);
            // The composition local Q_2.b is read and kept only if it is a BaseActivity; any other
            // value leaves activity null. A null activity is still used as a remember key below
            // and is passed as-is into the purchase, close and link callbacks.
            Object context = composer.consume(Q_2.b);
            app.helpers.BaseActivity activity;
            if (context instanceof app.helpers.BaseActivity) {
                activity = (app.helpers.BaseActivity) context;
            } else {
                activity = null;
            }
            // Top spacing taken from the activity, converted from pixels to dp
            S0.e_2 topInset;
            if (activity != null) {
                // The pixel height is divided by the density and cast to int before it becomes a
                // float, so any fraction is dropped. For example, 75 px at density 2.625 gives
                // 28.57, which is truncated to 28.
                float insetDp = (int) (activity.getStatusBarHeight() / Resources.getSystem().getDisplayMetrics().density);
                topInset = new S0.e_2(insetDp);
            } else {
                topInset = null;
            }
            composer.startReplaceGroup(-8253855);
            // When activity is null, or not a BaseActivity, the top spacing falls back to what
            // Wa.e_2.k returns for a resource id. This read sits in its own replace group so the
            // two cases keep separate slot layouts.
            float topSpacing = topInset == null ? Wa.e_2.k(2131165325, composer) : topInset.b;
            composer.endReplaceGroup();
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, topSpacing));
            // TopBar receives changed 0. It then skips whenever the composer is skipping, because
            // it has no parameters that could report a change.
            TopBar(0, composer);
            I2.a_2.g(composer, A.t_2.a(emptyModifier, 24.0F));
            // FeatureList also receives changed 0, so it calls composer.changed on its modifier
            // itself.
            FeatureList(A.t_2.a(emptyModifier, 321.0F), composer, 0);
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, 28));
            // This node is the row that holds the two plan cards and the gaps beside them. It
            // reuses the column's constructor and setter functions and is closed by the endNode
            // that follows the second PlanCard.
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.g(fillWidth);
            Arrangement.HorizontalOrVertical rowArrangement = A.f_2.c;
            Alignment.Vertical topAlignment = Z.a_2.l;
            MeasurePolicy rowPolicy = H_2.a(rowArrangement, topAlignment, composer, 6);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = Z.m_2.c(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            N.d_2.R(composer, setMeasurePolicy, rowPolicy);
            N.d_2.R(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), rowHash)) {
                t2.a_2.m(rowHash, composer, rowHash, setHash);
            }
            N.d_2.R(composer, setModifier, rowMaterialized);
            // The plan list and both card lookups live inside this replace group. It is closed
            // only on the success path, right after the second card.
            composer.startReplaceGroup(883079967);
            // The shift and mask move the plansFlow bits (bits 4 to 6) down into the
            // first-argument slot (bits 1 to 3). For example, an unchanged plansFlow marked 16
            // becomes 2. The value of the returned State is read as an Iterable of Product in both
            // lookups below.
            State plans = N.d_2.v(plansFlow, composer, dirty >> 3 & 0xe);
            float horizontalGap = 16;
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, horizontalGap));
            Modifier firstCardModifier = K_2.a(emptyModifier, 1.0F);
            // Find the plan of type 2
            Iterator iterator = ((Iterable) plans.getValue()).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (2 != ((Product) found).type);
            Product firstPlan = (Product) found;
            // Without a type-2 plan, endToMarker closes the row, both replace groups and the
            // column opened since startMarker, and the method returns before the type-3 plan is
            // even looked up. Nothing below the card row is emitted in this pass. The
            // ComposeRenderer registered here carries 0 as its last argument.
            if (firstPlan == null) {
                composer.endToMarker(startMarker);
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((kotlin.jvm.functions.Function2) new ComposeRenderer(selectedFlow, plansFlow, changed, 0));
                }
                return;
            }
            // Shifting left by 6 and masking with 0x380 moves selectedFlow's bits (1 to 3) into
            // PlanCard's third-argument slot (bits 7 to 9). For example, an unchanged flow (2)
            // becomes 128 and a changed one (4) becomes 256. Because these bits are non-zero,
            // PlanCard trusts them and does not call changedInstance itself. The same value is
            // passed to both cards.
            int cardChanged = dirty << 6 & 0x380;
            // The first card is emitted before the type-3 lookup. So on the second early exit the
            // first card has already been added and is then closed by endToMarker.
            PlanCard(firstCardModifier, firstPlan, selectedFlow, composer, cardChanged);
            float cardGap = 24;
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, cardGap));
            Modifier secondCardModifier = K_2.a(emptyModifier, 1.0F);
            // Find the plan of type 3
            Iterator secondIterator = ((Iterable) plans.getValue()).iterator();
            Object next;
            Object match;
            do {
                if (!secondIterator.hasNext()) {
                    match = null;
                    break;
                }
                match = next = secondIterator.next();
            } while (3 != ((Product) next).type);
            Product secondPlan = (Product) match;
            // Without a type-3 plan the unwind works the same way as for a missing type-2 plan,
            // but the ComposeRenderer gets 1 as its last argument. Everything after the card row
            // is dropped for this pass.
            if (secondPlan == null) {
                composer.endToMarker(startMarker);
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((kotlin.jvm.functions.Function2) new ComposeRenderer(selectedFlow, plansFlow, changed, 1));
                }
                return;
            }
            PlanCard(secondCardModifier, secondPlan, selectedFlow, composer, cardChanged);
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, horizontalGap));
            // The replace group must close before its enclosing row node. This order mirrors the
            // order in which they were opened: node first, then group.
            composer.endReplaceGroup();
            composer.endNode();
            float buttonPadding = 32;
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, buttonPadding));
            Modifier buttonModifier = androidx.compose.foundation.layout.a_2.g(emptyModifier, horizontalGap, 0.0F, 2);
            composer.startReplaceGroup(-8210191);
            // The purchase callback is rebuilt only when the activity or selectedFlow instance
            // changes, or when the slot still holds the value in empty on the first pass. The
            // non-short-circuit | makes sure both changedInstance calls always run, so the
            // composer's comparison state stays consistent.
            boolean purchaseInputsChanged = composer.changedInstance(activity) | composer.changedInstance(selectedFlow);
            Object purchaseCallback = composer.rememberedValue();
            Object empty = N.k_2.a;
            if (purchaseInputsChanged || purchaseCallback == empty) {
                // The callback is a ToolbarLazyTask built from activity (possibly null), the
                // number 4 and selectedFlow. It is stored in the remembered slot and passed to
                // o5.b_2.b together with buttonModifier.
                purchaseCallback = new app.pdf.ui.ToolbarLazyTask(activity, 4, selectedFlow);
                composer.updateRememberedValue(purchaseCallback);
            }
            Na.a_2 onPurchase = (Na.a_2) purchaseCallback;
            composer.endReplaceGroup();
            o5.b_2.b(buttonModifier, onPurchase, composer, 6);
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, 18));
            // This slot has no keys. The CompositionScopedCoroutineScopeCanceller, and the
            // coroutine scope it wraps, are created on the first pass only and reused on every
            // later recomposition.
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == empty) {
                kotlinx.coroutines.CoroutineScope createdScope = N.d_2.z(composer);
                androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller scopeWrapper = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(createdScope);
                composer.updateRememberedValue(scopeWrapper);
                scopeHolder = scopeWrapper;
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
            String secondaryText = com.bumptech.glide.d_2.A(2131951816, composer);
            Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            Modifier secondaryModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.g(fillMaxWidth), buttonPadding, 0.0F,
                    2);
            composer.startReplaceGroup(-8194492);
            // The secondary callback is keyed on activity and the remembered coroutine scope.
            // Since the scope comes from the keyless slot above, in practice only a change of
            // activity rebuilds it.
            boolean secondaryInputsChanged = composer.changedInstance(activity) | composer.changedInstance(coroutineScope);
            Object secondaryCallback = composer.rememberedValue();
            if (secondaryInputsChanged || secondaryCallback == empty) {
                secondaryCallback = new CloseActivityAction(activity, coroutineScope);
                composer.updateRememberedValue(secondaryCallback);
            }
            Na.a_2 onSecondary = (Na.a_2) secondaryCallback;
            composer.endReplaceGroup();
            // The text is tapped through onSecondary, which is added to the modifier chain by
            // androidx.compose.foundation.a_2.e. Both footer links and each PlanCard attach their
            // callbacks the same way.
            g0_2.a(secondaryText, androidx.compose.foundation.a_2.e(secondaryModifier, onSecondary), X9.k_2.k(2131099743, composer),
                    com.bumptech.glide.d_2.p(20), null, K0.k_2.f, null, 0L, null, new Q0.f_2(3), 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 130512);
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, cardGap));
            // This footer row holds two child rows, left and right. Each child is closed by its
            // own endNode, and the footer itself is closed by the second of the two consecutive
            // endNode calls further down.
            Modifier footerModifier = androidx.compose.foundation.layout.c_2.g(fillMaxWidth);
            MeasurePolicy footerPolicy = H_2.a(A.f_2.c, topAlignment, composer, 6);
            int footerHash = composer.getCompoundKeyHash();
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = Z.m_2.c(composer, footerModifier);
            y0.j.k8.getClass();
            kotlin.jvm.functions.Function0 footerConstructor = y0.i_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(footerConstructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 footerSetMeasurePolicy = y0.i_2.e;
            N.d_2.R(composer, footerSetMeasurePolicy, footerPolicy);
            kotlin.jvm.functions.Function2 footerSetLocals = y0.i_2.d;
            N.d_2.R(composer, footerSetLocals, footerLocals);
            kotlin.jvm.functions.Function2 footerSetHash = y0.i_2.f;
            if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), footerHash)) {
                t2.a_2.m(footerHash, composer, footerHash, footerSetHash);
            }
            kotlin.jvm.functions.Function2 footerSetModifier = y0.i_2.c;
            N.d_2.R(composer, footerSetModifier, footerMaterialized);
            // The left child row is built from a fresh modifier and its own measure policy, but it
            // reuses the footer's constructor and setter functions.
            Modifier leftModifier = K_2.a(emptyModifier, 1.0F);
            Alignment.Vertical centerVertically = Z.a_2.m;
            Arrangement.Horizontal startArrangement = A.f_2.a;
            MeasurePolicy leftPolicy = H_2.a(startArrangement, centerVertically, composer, 48);
            int leftHash = composer.getCompoundKeyHash();
            CompositionLocalMap leftLocals = composer.getCurrentCompositionLocalMap();
            Modifier leftMaterialized = Z.m_2.c(composer, leftModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(footerConstructor);
            } else {
                composer.useNode();
            }
            N.d_2.R(composer, footerSetMeasurePolicy, leftPolicy);
            N.d_2.R(composer, footerSetLocals, leftLocals);
            if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), leftHash)) {
                t2.a_2.m(leftHash, composer, leftHash, footerSetHash);
            }
            N.d_2.R(composer, footerSetModifier, leftMaterialized);
            I2.a_2.g(composer, K_2.a(androidx.compose.foundation.layout.c_2.f(emptyModifier, horizontalGap), 60.0F));
            // The same resource id is read twice. firstLinkKey serves as both the remember key and
            // an OpenWebAction argument, while firstLinkText is the text shown, so both hold the
            // same content.
            String firstLinkKey = com.bumptech.glide.d_2.A(2131952161, composer);
            String firstLinkText = com.bumptech.glide.d_2.A(2131952161, composer);
            Modifier firstLinkModifier = androidx.compose.foundation.layout.c_2.h();
            composer.startReplaceGroup(-1070468592);
            // composer.changed on a String compares it with the previous value by equality. A new
            // OpenWebAction is built only when the activity instance changes or the key text
            // differs, for example after a configuration change that alters resources.
            boolean firstLinkInputsChanged = composer.changedInstance(activity) | composer.changed(firstLinkKey);
            Object firstLinkCallback = composer.rememberedValue();
            if (firstLinkInputsChanged || firstLinkCallback == empty) {
                // The third argument, 0, is the only thing that tells this action apart from the
                // second link's action, which passes 1.
                firstLinkCallback = new OpenWebAction(activity, firstLinkKey, 0);
                composer.updateRememberedValue(firstLinkCallback);
            }
            Na.a_2 onFirstLink = (Na.a_2) firstLinkCallback;
            composer.endReplaceGroup();
            Modifier firstLinkClickable = androidx.compose.foundation.a_2.e(firstLinkModifier, onFirstLink);
            long linkColor = X9.k_2.k(2131099746, composer);
            long linkSize = com.bumptech.glide.d_2.p(10);
            TextDecoration linkDecoration = Q0.g_2.c;
            g0_2.a(firstLinkText, firstLinkClickable, linkColor, linkSize, null, null, null, 0L, linkDecoration, null, 0L, 0, false, 0, 0, null, null, composer, 100666368, 0,
                    130800);
            I2.a_2.g(composer, K_2.a(emptyModifier, 44.0F));
            // This closes the left child row; the right child row is opened next inside the same
            // footer.
            composer.endNode();
            Modifier rightModifier = K_2.a(emptyModifier, 1.0F);
            MeasurePolicy rightPolicy = H_2.a(startArrangement, centerVertically, composer, 48);
            int rightHash = composer.getCompoundKeyHash();
            CompositionLocalMap rightLocals = composer.getCurrentCompositionLocalMap();
            Modifier rightMaterialized = Z.m_2.c(composer, rightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(footerConstructor);
            } else {
                composer.useNode();
            }
            N.d_2.R(composer, footerSetMeasurePolicy, rightPolicy);
            N.d_2.R(composer, footerSetLocals, rightLocals);
            if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), rightHash)) {
                t2.a_2.m(rightHash, composer, rightHash, footerSetHash);
            }
            N.d_2.R(composer, footerSetModifier, rightMaterialized);
            I2.a_2.g(composer, K_2.a(emptyModifier, 44.0F));
            // Unlike the first link, the key and the shown text come from two different resource
            // ids. The key is what the remember check and OpenWebAction receive.
            String secondLinkKey = com.bumptech.glide.d_2.A(2131952255, composer);
            String secondLinkText = com.bumptech.glide.d_2.A(2131952236, composer);
            Modifier secondLinkModifier = androidx.compose.foundation.layout.c_2.h();
            composer.startReplaceGroup(-1070437520);
            boolean secondLinkInputsChanged = composer.changedInstance(activity) | composer.changed(secondLinkKey);
            Object secondLinkCallback = composer.rememberedValue();
            if (secondLinkInputsChanged || secondLinkCallback == empty) {
                secondLinkCallback = new OpenWebAction(activity, secondLinkKey, 1);
                composer.updateRememberedValue(secondLinkCallback);
            }
            Na.a_2 onSecondLink = (Na.a_2) secondLinkCallback;
            composer.endReplaceGroup();
            g0_2.a(secondLinkText, androidx.compose.foundation.a_2.e(secondLinkModifier, onSecondLink), X9.k_2.k(2131099746, composer),
                    com.bumptech.glide.d_2.p(10), null, null, null, 0L, linkDecoration, null, 0L, 0, false, 0, 0, null, null, composer,
                    100666368, 0, 130800);
            I2.a_2.g(composer, K_2.a(androidx.compose.foundation.layout.c_2.f(emptyModifier, horizontalGap), 60.0F));
            // Two endNode calls in a row close the right child row and then the footer row.
            composer.endNode();
            composer.endNode();
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, 8));
            // This closes the replace group opened after the column's modifier was set. It must
            // run before the endNode that closes the column.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // On the skip path the previous output stays as it is, and no child composable runs.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. In that case no recompose lambda is registered, and
        // this pass is not repeated by the runtime.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The last argument, 2, marks the normal exit, while 0 and 1 are used by the two early
            // exits.
            scope.updateScope((kotlin.jvm.functions.Function2) new ComposeRenderer(selectedFlow, plansFlow, changed, 2));
        }
    }

    /**
     * Emits one row for the string resource textRes. The caller's modifier comes first in the
     * chain. The row holds three children: n5.a_2.a with a fixed painter id and the resolved text,
     * a horizontal gap passed as 12, and g0_2.a with the same text. Each FeatureList entry is one
     * call to this method.
     */
    public static final void FeatureItem(Modifier modifier, int textRes, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(397272860);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier and the int textRes are each compared with composer.changed, unless the
        // caller already supplied their bits. Using the same 0x13 test as BillingScreen, the row
        // is skipped only when both are marked "same" (2 and 16) and the composer is skipping.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(textRes) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The caller's modifier is applied before c_2.a. Any size the caller passes, such as
            // the 40 used by FeatureList, is therefore applied first in the chain.
            Modifier rowModifier = modifier.then(androidx.compose.foundation.layout.c_2.a);
            Alignment.Vertical centerVertically = Z.a_2.m;
            MeasurePolicy rowPolicy = H_2.a(A.f_2.a, centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = Z.m_2.c(composer, rowModifier);
            y0.j.k8.getClass();
            kotlin.jvm.functions.Function0 constructor = y0.i_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            N.d_2.R(composer, y0.i_2.e, rowPolicy);
            N.d_2.R(composer, y0.i_2.d, rowLocals);
            kotlin.jvm.functions.Function2 setHash = y0.i_2.f;
            if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), rowHash)) {
                t2.a_2.m(rowHash, composer, rowHash, setHash);
            }
            N.d_2.R(composer, y0.i_2.c, rowMaterialized);
            // The text is resolved once and used twice: as the second argument of n5.a_2.a and as
            // the text passed to g0_2.a.
            String text = com.bumptech.glide.d_2.A(textRes, composer);
            n5.a_2.a(a.a_2.H(2131231354, composer, 0), text, null, null, null, 0.0F, null, composer, 0, 124);
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(Z.i_2.a, 12));
            g0_2.a(text, null, X9.k_2.k(2131100538, composer), com.bumptech.glide.d_2.p(14), null, K0.k_2.f, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The registered V9.f_2 carries the same modifier, textRes and changed, with 4 as its
            // last argument, so a later recomposition repeats this call exactly.
            scope.updateScope(new V9.f_2(modifier, textRes, changed, 4));
        }
    }

    /**
     * Emits a column that starts with a header text, followed by seven FeatureItem rows in a fixed
     * order of string resource ids. Adding, removing or reordering rows only means editing the
     * FeatureItem calls; each row receives a modifier built with 40 and changed 0.
     */
    public static final void FeatureList(Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1377997361);
        // There is only one parameter, so mask 3 keeps bit 0 and the modifier's "same" bit. The
        // value 2 means the modifier is unchanged; the column is skipped only then, and only while
        // the composer is skipping.
        if ((((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The caller's modifier comes first, then c_2.a, then a_2.g with 32, 0.0F and 2.
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.g(modifier.then(androidx.compose.foundation.layout.c_2.a), 32,
                    0.0F, 2);
            MeasurePolicy columnPolicy = A.q_2.a(A.f_2.b, Z.a_2.n, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = Z.m_2.c(composer, columnModifier);
            y0.j.k8.getClass();
            kotlin.jvm.functions.Function0 constructor = y0.i_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            N.d_2.R(composer, y0.i_2.e, columnPolicy);
            N.d_2.R(composer, y0.i_2.d, columnLocals);
            kotlin.jvm.functions.Function2 setHash = y0.i_2.f;
            if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), columnHash)) {
                t2.a_2.m(columnHash, composer, columnHash, setHash);
            }
            N.d_2.R(composer, y0.i_2.c, columnMaterialized);
            g0_2.a(com.bumptech.glide.d_2.A(2131951894, composer), null, X9.k_2.k(2131100538, composer),
                    com.bumptech.glide.d_2.p(28), null, K0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026);
            Modifier.Companion emptyModifier = Z.i_2.a;
            I2.a_2.g(composer, A.t_2.a(emptyModifier, 16.0F));
            // Passing changed 0 makes each FeatureItem compare its own modifier and textRes. Each
            // call builds a new modifier value, so that comparison decides whether the row can
            // skip.
            FeatureItem(A.t_2.a(emptyModifier, 40.0F), 2131951822, composer, 0);
            FeatureItem(A.t_2.a(emptyModifier, 40.0F), 2131952038, composer, 0);
            FeatureItem(A.t_2.a(emptyModifier, 40.0F), 2131951787, composer, 0);
            FeatureItem(A.t_2.a(emptyModifier, 40.0F), 2131951877, composer, 0);
            FeatureItem(A.t_2.a(emptyModifier, 40.0F), 2131951808, composer, 0);
            FeatureItem(A.t_2.a(emptyModifier, 40.0F), 2131951656, composer, 0);
            FeatureItem(A.t_2.a(emptyModifier, 40.0F), 2131952416, composer, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // aa.k_2 receives the modifier and changed with 1 as its last argument, so
            // recomposition calls FeatureList with the same inputs.
            scope.updateScope(new aa.k_2(modifier, changed, 1));
        }
    }

    /**
     * Emits one selectable plan card: a clickable box with a background image and, over it, a
     * column showing a title, the formatted price, a badge and a description. The card's look
     * depends on a Boolean State derived from selectedFlow and plan. Its click handler is a
     * PurchaseLaunchAction built from the card's coroutine scope, selectedFlow, plan and the
     * current BillingActivity. The plan must be non-null, since its type and price fields are read
     * directly.
     */
    public static final void PlanCard(Modifier modifier, Product plan, kotlinx.coroutines.flow.MutableStateFlow selectedFlow, androidx.compose.runtime.Composer composer, int changed) {
        Oa.i_2.e(modifier, "modifier");
        Oa.i_2.e(selectedFlow, "selectedFlow");
        composer.startRestartGroup(2063936847);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(plan) ? 32 : 16;
        }
        // Mask 0x180 tests selectedFlow's slot. When BillingScreen calls, cardChanged already
        // fills this slot, so changedInstance is called only for callers that pass 0 there.
        // Unchanged is 128 and changed is 256.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(selectedFlow) ? 256 : 128) : dirty;
        // Mask 0x93 keeps bit 0 plus the "same" bits of all three parameters (2, 16, 128). The
        // card is skipped only when all three are "same", giving 146, and the composer is
        // skipping.
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Remembered slots are read by position. The scope is read first, then the State from
            // N.d_2.u, then the purchase callback. Adding a remembered value ahead of these
            // without its own group would shift every later slot.
            Object scopeHolder = composer.rememberedValue();
            Object empty = N.k_2.a;
            if (scopeHolder == empty) {
                kotlinx.coroutines.CoroutineScope createdScope = N.d_2.z(composer);
                androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller scopeWrapper = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(createdScope);
                composer.updateRememberedValue(scopeWrapper);
                scopeHolder = scopeWrapper;
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
            // The State is built from a bb.h_2 that takes selectedFlow, plan and 3, with
            // Boolean.FALSE passed alongside. Its value is read afresh at each of the five places
            // that style the card.
            State selected = N.d_2.u(new bb.h_2(selectedFlow, plan, 3), Boolean.FALSE, null, composer, 48, 2);
            Object context = composer.consume(Q_2.b);
            BillingActivity activity;
            // Only a BillingActivity is kept here, while BillingScreen and TopBar accept any
            // BaseActivity. Any other context leaves activity null, and that null is still handed
            // to PurchaseLaunchAction.
            if (context instanceof BillingActivity) {
                activity = (BillingActivity) context;
            } else {
                activity = null;
            }
            Modifier cardModifier = androidx.compose.foundation.layout.c_2.b(modifier, 154);
            composer.startReplaceGroup(711077959);
            // (dirtyAll & 0x70) == 32 is true only when plan was marked changed. When the caller
            // marked it "same" (16), the plan is not treated as a new key. The callback is
            // therefore rebuilt when the plan changes or when the scope, flow or activity instance
            // changes.
            boolean purchaseInputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(selectedFlow) | (dirtyAll & 0x70) == 32 | composer.changedInstance(activity);
            Object purchaseCallback = composer.rememberedValue();
            if (purchaseInputsChanged || purchaseCallback == empty) {
                purchaseCallback = new PurchaseLaunchAction(coroutineScope, selectedFlow, plan, activity);
                composer.updateRememberedValue(purchaseCallback);
            }
            Na.a_2 onCardClick = (Na.a_2) purchaseCallback;
            composer.endReplaceGroup();
            Modifier clickableModifier = androidx.compose.foundation.a_2.e(cardModifier, onCardClick);
            // The box node is the click target. It holds the background painter first and the
            // content column second, so the column is drawn over the background.
            MeasurePolicy boxPolicy = A.m_2.e(Z.a_2.b, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = Z.m_2.c(composer, clickableModifier);
            y0.j.k8.getClass();
            kotlin.jvm.functions.Function0 constructor = y0.i_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = y0.i_2.e;
            N.d_2.R(composer, setMeasurePolicy, boxPolicy);
            kotlin.jvm.functions.Function2 setLocals = y0.i_2.d;
            N.d_2.R(composer, setLocals, boxLocals);
            kotlin.jvm.functions.Function2 setHash = y0.i_2.f;
            if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), boxHash)) {
                t2.a_2.m(boxHash, composer, boxHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = y0.i_2.c;
            N.d_2.R(composer, setModifier, boxMaterialized);
            // The selected State chooses between two painter resource ids. Switching selection
            // swaps the whole background image.
            Painter background = a.a_2.H(((Boolean) selected.getValue()).booleanValue() ? 2131231339 : 2131231340, composer, 0);
            Modifier.Companion emptyModifier = Z.i_2.a;
            Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            n5.a_2.a(background, "", fillMaxSize, null, w0.j.b, 0.0F, null, composer, 25008, 104);
            float cornerRadius = 12;
            Modifier contentModifier = androidx.compose.foundation.layout.a_2.f(fillMaxSize, cornerRadius, 16);
            Alignment.Horizontal centerHorizontally = Z.a_2.o;
            MeasurePolicy columnPolicy = A.q_2.a(A.f_2.b, centerHorizontally, composer, 48);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = Z.m_2.c(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            N.d_2.R(composer, setMeasurePolicy, columnPolicy);
            N.d_2.R(composer, setLocals, columnLocals);
            if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), columnHash)) {
                t2.a_2.m(columnHash, composer, columnHash, setHash);
            }
            N.d_2.R(composer, setModifier, columnMaterialized);
            com.bumptech.glide.d_2.A(2131951731, composer);
            int type = plan.type;
            // Any type other than 3, including 2, gets the same title resource. The badge below
            // uses the same test, so a plan with type 3 differs from all others in both its title
            // and its badge.
            String title = com.bumptech.glide.d_2.A(type != 3 ? 2131952040 : 2131951731, composer);
            boolean isSelected = (Boolean) selected.getValue();
            // Despite its name, this id is reused as the description colour when the card is not
            // selected.
            int unselectedColor = 2131099742;
            long titleColor = X9.k_2.k(isSelected ? 2131100538 : 2131099742, composer);
            long titleSize = com.bumptech.glide.d_2.p(18);
            FontWeight fontWeight = K0.k_2.f;
            g0_2.a(title, null, titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            I2.a_2.g(composer, A.t_2.a(emptyModifier, 16.0F));
            long priceColor = X9.k_2.k(((Boolean) selected.getValue()).booleanValue() ? 2131099746 : 2131099737, composer);
            long priceSize = com.bumptech.glide.d_2.p(14);
            String price;
            // Both price and priceText start as formattedPrice. price is shown as-is on the line
            // below, while priceText may be rewritten later and is used only in the description.
            String priceText = price = plan.formattedPrice;
            g0_2.a(price, null, priceColor, priceSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            I2.a_2.g(composer, A.t_2.a(emptyModifier, 16.0F));
            String badgeText;
            // The two branches use different replace group keys. This keeps each branch's slots
            // apart when type changes for the same call site.
            if (3 == type) {
                composer.startReplaceGroup(1745866804);
                badgeText = com.bumptech.glide.d_2.A(2131952190, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1745944366);
                badgeText = com.bumptech.glide.d_2.A(2131951620, composer);
                composer.endReplaceGroup();
            }
            Modifier badgeModifier;
            // A selected card gives its badge a three-colour gradient built from three colour
            // resources. An unselected card gets a single solid colour. Both use the same corner
            // radius of 12 that is passed to E.e_2.a.
            if ((Boolean) selected.getValue()) {
                composer.startReplaceGroup(1746094530);
                Modifier badgeWidth = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.a);
                g0.u_2[] gradientColors = new g0.u_2[3];
                long firstColor = X9.k_2.k(2131099756, composer);
                gradientColors[0] = new g0.u_2(firstColor);
                long secondColor = X9.k_2.k(2131099765, composer);
                gradientColors[1] = new g0.u_2(secondColor);
                long thirdColor = X9.k_2.k(2131099766, composer);
                gradientColors[2] = new g0.u_2(thirdColor);
                // The gradient colours are wrapped in g0.u_2, turned into a list by Ca.o_2.W and
                // passed to e3.c_2.g. The result is placed before the padding step applied by
                // a_2.g.
                badgeModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.a(badgeWidth,
                        e3.c_2.g(Ca.o_2.W(gradientColors), 0L, 0L, 14), E.e_2.a(cornerRadius), 4), 0.0F, 4, 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1746783071);
                badgeModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.a),
                        X9.k_2.k(2131099737, composer), E.e_2.a(cornerRadius)), 0.0F, 4, 1);
                composer.endReplaceGroup();
            }
            g0_2.a(badgeText, badgeModifier, X9.k_2.k(((Boolean) selected.getValue()).booleanValue() ? 2131099739 : 2131099733, composer),
                    com.bumptech.glide.d_2.p(14), null, fontWeight, null, 0L, null, new Q0.f_2(3), 0L, 0, false, 0, 0, null,
                    null, composer, 199680, 0, 130512);
            I2.a_2.g(composer, A.t_2.a(emptyModifier, 13.0F));
            // For plans other than type 2, replace the total price with the price per month
            if (2 != type) {
                Object[] monthlyArgs = new Object[1];
                Object[] totalArgs = new Object[1];
                long priceMicros = plan.priceAmountMicros;
                // A long times a float is computed in float. For example, 59_990_000 micros gives
                // 59.99, which is formatted as "59.99". Float keeps about seven significant
                // digits, so very large amounts lose precision before formatting.
                totalArgs[0] = priceMicros * 1e-06F;
                // String.format uses the default locale. In a locale that uses a comma, the result
                // reads "59,99" rather than "59.99".
                String totalPrice = String.format("%.2f", Arrays.copyOf(totalArgs, 1));
                // The division by 12 is integer division on the micros before scaling. For
                // example, 59_990_000 / 12 = 4_999_166, which gives 4.999166 and formats as
                // "5.00".
                monthlyArgs[0] = priceMicros / 12 * 1e-06F;
                // priceText becomes the result of Wa.k_2.U applied to the formatted price, the
                // total string and the monthly string. For type-2 plans this step is skipped and
                // priceText stays formattedPrice.
                priceText = Wa.k_2.U(priceText, totalPrice, String.format("%.2f", Arrays.copyOf(monthlyArgs, 1)));
            }
            Object[] descriptionArgs = {priceText};
            // The description comes from a format string resource, with priceText as its only
            // argument. Its colour depends on the selected State, falling back to unselectedColor.
            g0_2.a(com.bumptech.glide.c_2.C(composer).getString(2131952187, Arrays.copyOf(descriptionArgs, 1)), null,
                    X9.k_2.k(((Boolean) selected.getValue()).booleanValue() ? 2131099764 : unselectedColor, composer),
                    com.bumptech.glide.d_2.p(14), null, K0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026);
            // The inner content column closes first, then the clickable box, which is the reverse
            // of the order in which they were opened.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // W9.i_2 receives all three arguments and changed, with 1 as its last argument, so the
            // card can be recomposed on its own.
            scope.updateScope(new W9.i_2(modifier, plan, selectedFlow, changed, 1));
        }
    }

    /**
     * Emits a column holding a single row of a fixed height passed as 56. The row contains a
     * leading child sized with 1.0F and a K.v_2.c control whose click handler is the remembered
     * CloseActivityAction and whose content is the static closeButtonContent lambda. The control
     * is built with the remembered coroutine scope and the current BaseActivity, or null if there
     * is none.
     */
    public static final void TopBar(int changed, androidx.compose.runtime.Composer composer) {
        composer.startRestartGroup(-1491014712);
        // With no arguments of its own, changed is the only input. Any non-zero value forces the
        // body to run, while BillingScreen's 0 lets it skip whenever the composer is skipping.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object context = composer.consume(Q_2.b);
            app.helpers.BaseActivity activity;
            if (context instanceof app.helpers.BaseActivity) {
                activity = (app.helpers.BaseActivity) context;
            } else {
                activity = null;
            }
            // This keyless slot creates the coroutine scope once. Every recomposition then reuses
            // it, which keeps the close callback below from being rebuilt.
            Object scopeHolder = composer.rememberedValue();
            Object empty = N.k_2.a;
            if (scopeHolder == empty) {
                kotlinx.coroutines.CoroutineScope createdScope = N.d_2.z(composer);
                androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller scopeWrapper = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(createdScope);
                composer.updateRememberedValue(scopeWrapper);
                scopeHolder = scopeWrapper;
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
            Modifier.Companion emptyModifier = Z.i_2.a;
            MeasurePolicy columnPolicy = A.q_2.a(A.f_2.b, Z.a_2.n, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = Z.m_2.c(composer, emptyModifier);
            y0.j.k8.getClass();
            kotlin.jvm.functions.Function0 constructor = y0.i_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = y0.i_2.e;
            N.d_2.R(composer, setMeasurePolicy, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = y0.i_2.d;
            N.d_2.R(composer, setLocals, columnLocals);
            kotlin.jvm.functions.Function2 setHash = y0.i_2.f;
            if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), columnHash)) {
                t2.a_2.m(columnHash, composer, columnHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = y0.i_2.c;
            N.d_2.R(composer, setModifier, columnMaterialized);
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 56);
            Alignment.Vertical centerVertically = Z.a_2.m;
            MeasurePolicy rowPolicy = H_2.a(A.f_2.a, centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = Z.m_2.c(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            N.d_2.R(composer, setMeasurePolicy, rowPolicy);
            N.d_2.R(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Oa.i_2.a(composer.rememberedValue(), rowHash)) {
                t2.a_2.m(rowHash, composer, rowHash, setHash);
            }
            N.d_2.R(composer, setModifier, rowMaterialized);
            I2.a_2.g(composer, K_2.a(emptyModifier, 1.0F));
            composer.startReplaceGroup(-1502257791);
            // Both keys are checked with the non-short-circuit |. In practice only a change of
            // activity rebuilds the callback, because the scope comes from the keyless slot.
            boolean closeInputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(activity);
            Object closeCallback = composer.rememberedValue();
            if (closeInputsChanged || closeCallback == empty) {
                // Here the scope comes first and the activity second, the reverse of the order
                // BillingScreen uses for its CloseActivityAction.
                closeCallback = new CloseActivityAction(coroutineScope, activity);
                composer.updateRememberedValue(closeCallback);
            }
            Na.a_2 onClose = (Na.a_2) closeCallback;
            composer.endReplaceGroup();
            Modifier fillMaxHeight = androidx.compose.foundation.layout.c_2.b;
            // The content lambda is a static singleton. It is the same instance on every pass, so
            // it never forces K.v_2.c to recompose.
            androidx.compose.runtime.internal.ComposableLambdaImpl iconContent = BillingScreenSingletons.closeButtonContent;
            K.v_2.c(onClose, fillMaxHeight, false, null, null, null, null, null, iconContent, composer, 805306416);
            // The row closes first, then the column.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ea.e_2 carries changed and 3, so recomposition calls TopBar again with the same
            // changed value.
            scope.updateScope(new ea.e_2(changed, 3));
        }
    }

    /** BillingScreen under the name its callers use (ActivityActionContent, ComposeRenderer). */
    public static final void BillingContent(kotlinx.coroutines.flow.MutableStateFlow selectedFlow, kotlinx.coroutines.flow.MutableStateFlow plansFlow, androidx.compose.runtime.Composer composer, int changed) {
        BillingScreen(selectedFlow, plansFlow, composer, changed);
    }

    /**
     * Reads plansState's value on each call and casts it to Flow. It returns whatever object the
     * field holds at that moment and makes no copy.
     */
    public static final kotlinx.coroutines.flow.Flow getPlansState() {
        return (kotlinx.coroutines.flow.Flow) plansState.getValue();
    }
}
