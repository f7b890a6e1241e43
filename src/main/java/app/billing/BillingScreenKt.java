package app.billing;

import A.H_2;
import A.J_2;
import A.K_2;

import K.g0_2;

import N.N0_2;
import N.T_2;
import N.i0_2;
import N.n0_2;

import android.content.res.Resources;

import androidx.compose.foundation.layout.FillElement;

import com.test.hftq.billing.BillingActivity;

import java.util.Arrays;
import java.util.Iterator;

import z0.Q_2;

public abstract class BillingScreenKt {
    public static final Ba.l_2 plansState = n5.b_2.q(new L9.a_2(28));

    public static final void BillingScreen(bb.A_2 selectedFlow, bb.A_2 plansFlow, N.o_2 composer, int changed) {
        composer.S(265741460);
        int startMarker;
        // The marker is taken before any group opens. The early returns below pass it to
        // composer.t so every group still open at that point is closed together.
        if (composer.O_3) {
            startMarker = -composer.H.v;
        } else {
            startMarker = composer.F.i;
        }
        int dirty;
        // Each parameter has a 3-bit slot in changed. When the caller left the slot at 0, the
        // composer is asked and the slot gets 4 (differs) or 2 (same).
        if ((changed & 6) == 0) {
            dirty = (composer.h(selectedFlow) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(plansFlow) ? 32 : 16;
        }
        // 0x13 covers the force bit and both parameter slots. The value 18 (0x12) means both
        // parameters are reported unchanged and recomposition is not forced. Only then may the
        // body be skipped, and even then only if composer.y() allows it.
        if ((dirty & 0x13) != 18 || !composer.y()) {
            Z.i_2 emptyModifier = Z.i_2.a;
            Z.l_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
            Z.l_2 columnModifier = fillWidth.d(androidx.compose.foundation.layout.c_2.b);
            A.s_2 columnPolicy = A.q_2.a(A.f_2.b, Z.a_2.n, composer, 0);
            int columnHash = composer.P;
            i0_2 columnLocals = composer.m();
            Z.l_2 columnMaterialized = Z.m_2.c(composer, columnModifier);
            y0.j.k8.getClass();
            y0.n_2 constructor = y0.i_2.b;
            composer.U();
            // When composer.O_3 is set, the node is built from the constructor. Otherwise the
            // existing node is reused through d0, and its policy, locals and modifier are updated
            // by the R calls that follow.
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            y0.h_2 setMeasurePolicy = y0.i_2.e;
            N.d_2.R(composer, setMeasurePolicy, columnPolicy);
            y0.h_2 setLocals = y0.i_2.d;
            N.d_2.R(composer, setLocals, columnLocals);
            y0.h_2 setHash = y0.i_2.f;
            // The composite hash is written only when the node is new or the stored value differs.
            // This avoids a write on every recomposition.
            if (composer.O_3 || !Oa.i_2.a(composer.H(), columnHash)) {
                t2.a_2.m(columnHash, composer, columnHash, setHash);
            }
            y0.h_2 setModifier = y0.i_2.c;
            N.d_2.R(composer, setModifier, columnMaterialized);
            // This group stays open across the whole column body and is closed by the p(false)
            // near the end. Adding an early exit in between must also go through composer.t.
            composer.R(-255871703);
            Object context = composer.k(Q_2.b);
            g9.e_2 activity;
            if (context instanceof g9.e_2) {
                activity = (g9.e_2) context;
            } else {
                activity = null;
            }
            // Top spacing taken from the activity, converted from pixels to dp
            S0.e_2 topInset;
            if (activity != null) {
                // The cast to int truncates toward zero before the value becomes dp. For example,
                // 100 px at density 2.625 gives 38.09 and then 38.
                float insetDp = (int) (activity.H() / Resources.getSystem().getDisplayMetrics().density);
                topInset = new S0.e_2(insetDp);
            } else {
                topInset = null;
            }
            composer.R(-8253855);
            // When the context is not a g9.e_2, no inset can be read, so a dimension resource
            // gives the top spacing instead.
            float topSpacing = topInset == null ? Wa.e_2.k(2131165325, composer) : topInset.b;
            composer.p(false);
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, topSpacing));
            TopBar(0, composer);
            I2.a_2.g(composer, A.t_2.a(emptyModifier, 24.0F));
            // The seven feature rows of 40 each take 280 of this fixed 321 height. The title and
            // the 16 spacer must fit in the rest.
            FeatureList(A.t_2.a(emptyModifier, 321.0F), composer, 0);
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, 28));
            Z.l_2 rowModifier = androidx.compose.foundation.layout.c_2.g(fillWidth);
            A.b_2 rowArrangement = A.f_2.c;
            Z.c_2 topAlignment = Z.a_2.l;
            J_2 rowPolicy = H_2.a(rowArrangement, topAlignment, composer, 6);
            int rowHash = composer.P;
            i0_2 rowLocals = composer.m();
            Z.l_2 rowMaterialized = Z.m_2.c(composer, rowModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            N.d_2.R(composer, setMeasurePolicy, rowPolicy);
            N.d_2.R(composer, setLocals, rowLocals);
            if (composer.O_3 || !Oa.i_2.a(composer.H(), rowHash)) {
                t2.a_2.m(rowHash, composer, rowHash, setHash);
            }
            N.d_2.R(composer, setModifier, rowMaterialized);
            // This group is closed by the p(false) after the second card's trailing spacer, just
            // before the row's p(true). The two calls must stay in that order.
            composer.R(883079967);
            // Shifting right by 3 and masking with 0xE moves plansFlow's bits from slot 1 into
            // slot 0 of the state-collection call.
            N0_2 plans = N.d_2.v(plansFlow, composer, dirty >> 3 & 0xe);
            float horizontalGap = 16;
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, horizontalGap));
            Z.l_2 firstCardModifier = K_2.a(emptyModifier, 1.0F);
            // Find the plan of type 2
            Iterator iterator = ((Iterable) plans.getValue()).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (2 != ((BillingPlan) found).type);
            BillingPlan firstPlan = (BillingPlan) found;
            // With no type 2 plan, rendering stops here and nothing after the first card is
            // emitted. The rows and the column opened above are never closed one by one;
            // composer.t(startMarker) unwinds them. The restart lambda keeps variant 0 so the next
            // recomposition retries from the start.
            if (firstPlan == null) {
                composer.t(startMarker);
                n0_2 scope = composer.r();
                if (scope != null) {
                    scope.d = new BillingScreenRestart(selectedFlow, plansFlow, changed, 0);
                }
                return;
            }
            // Moves selectedFlow's change bits from this function's second parameter slot (0x0E)
            // into PlanCard's third slot (0x380), so PlanCard can skip comparing it again. For
            // example, dirty bits 4 ("changed") become 4 << 6 = 256, and 2 ("same") become 128.
            // Both cards share this value because they receive the same selectedFlow.
            int cardChanged = dirty << 6 & 0x380;
            PlanCard(firstCardModifier, firstPlan, selectedFlow, composer, cardChanged);
            float cardGap = 24;
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, cardGap));
            Z.l_2 secondCardModifier = K_2.a(emptyModifier, 1.0F);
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
            } while (3 != ((BillingPlan) next).type);
            BillingPlan secondPlan = (BillingPlan) match;
            // Same early exit as for the type 2 plan, with restart variant 1. A plan list holding
            // a type 2 plan but no type 3 plan shows only the first card.
            if (secondPlan == null) {
                composer.t(startMarker);
                n0_2 scope = composer.r();
                if (scope != null) {
                    scope.d = new BillingScreenRestart(selectedFlow, plansFlow, changed, 1);
                }
                return;
            }
            PlanCard(secondCardModifier, secondPlan, selectedFlow, composer, cardChanged);
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, horizontalGap));
            composer.p(false);
            composer.p(true);
            float buttonPadding = 32;
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, buttonPadding));
            Z.l_2 buttonModifier = androidx.compose.foundation.layout.a_2.g(emptyModifier, horizontalGap, 0.0F, 2);
            composer.R(-8210191);
            // The purchase callback is cached in the slot table. It is rebuilt only when the
            // activity or selectedFlow differ, or when the slot still holds the empty sentinel on
            // first composition.
            boolean purchaseInputsChanged = composer.h(activity) | composer.h(selectedFlow);
            Object purchaseCallback = composer.H();
            T_2 empty = N.k_2.a;
            if (purchaseInputsChanged || purchaseCallback == empty) {
                purchaseCallback = new O9.p_2(activity, 4, selectedFlow);
                composer.a0(purchaseCallback);
            }
            Na.a_2 onPurchase = (Na.a_2) purchaseCallback;
            composer.p(false);
            o5.b_2.b(buttonModifier, onPurchase, composer, 6);
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, 18));
            // The coroutine scope is created once, on first composition, and reused from the slot
            // afterwards. Recomposition never replaces it.
            Object scopeHolder = composer.H();
            if (scopeHolder == empty) {
                db.e_2 createdScope = N.d_2.z(composer);
                N.w_2 scopeWrapper = new N.w_2(createdScope);
                composer.a0(scopeWrapper);
                scopeHolder = scopeWrapper;
            }
            db.e_2 coroutineScope = ((N.w_2) scopeHolder).b;
            String secondaryText = com.bumptech.glide.d_2.A(2131951816, composer);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            Z.l_2 secondaryModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.g(fillMaxWidth), buttonPadding, 0.0F,
                    2);
            composer.R(-8194492);
            // The close callback depends on the activity and the cached scope, so a new scope,
            // which only happens after leaving composition, also rebuilds it.
            boolean secondaryInputsChanged = composer.h(activity) | composer.h(coroutineScope);
            Object secondaryCallback = composer.H();
            if (secondaryInputsChanged || secondaryCallback == empty) {
                secondaryCallback = new CloseActivityAction(activity, coroutineScope);
                composer.a0(secondaryCallback);
            }
            Na.a_2 onSecondary = (Na.a_2) secondaryCallback;
            composer.p(false);
            g0_2.a(secondaryText, androidx.compose.foundation.a_2.e(secondaryModifier, onSecondary), X9.k_2.k(2131099743, composer),
                    com.bumptech.glide.d_2.p(20), null, K0.k_2.f, null, 0L, null, new Q0.f_2(3), 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 130512);
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, cardGap));
            Z.l_2 footerModifier = androidx.compose.foundation.layout.c_2.g(fillMaxWidth);
            J_2 footerPolicy = H_2.a(A.f_2.c, topAlignment, composer, 6);
            int footerHash = composer.P;
            i0_2 footerLocals = composer.m();
            Z.l_2 footerMaterialized = Z.m_2.c(composer, footerModifier);
            y0.j.k8.getClass();
            y0.n_2 footerConstructor = y0.i_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(footerConstructor);
            } else {
                composer.d0();
            }
            y0.h_2 footerSetMeasurePolicy = y0.i_2.e;
            N.d_2.R(composer, footerSetMeasurePolicy, footerPolicy);
            y0.h_2 footerSetLocals = y0.i_2.d;
            N.d_2.R(composer, footerSetLocals, footerLocals);
            y0.h_2 footerSetHash = y0.i_2.f;
            if (composer.O_3 || !Oa.i_2.a(composer.H(), footerHash)) {
                t2.a_2.m(footerHash, composer, footerHash, footerSetHash);
            }
            y0.h_2 footerSetModifier = y0.i_2.c;
            N.d_2.R(composer, footerSetModifier, footerMaterialized);
            Z.l_2 leftModifier = K_2.a(emptyModifier, 1.0F);
            Z.c_2 centerVertically = Z.a_2.m;
            A.d_2 startArrangement = A.f_2.a;
            J_2 leftPolicy = H_2.a(startArrangement, centerVertically, composer, 48);
            int leftHash = composer.P;
            i0_2 leftLocals = composer.m();
            Z.l_2 leftMaterialized = Z.m_2.c(composer, leftModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(footerConstructor);
            } else {
                composer.d0();
            }
            N.d_2.R(composer, footerSetMeasurePolicy, leftPolicy);
            N.d_2.R(composer, footerSetLocals, leftLocals);
            if (composer.O_3 || !Oa.i_2.a(composer.H(), leftHash)) {
                t2.a_2.m(leftHash, composer, leftHash, footerSetHash);
            }
            N.d_2.R(composer, footerSetModifier, leftMaterialized);
            I2.a_2.g(composer, K_2.a(androidx.compose.foundation.layout.c_2.f(emptyModifier, horizontalGap), 60.0F));
            String firstLinkKey = com.bumptech.glide.d_2.A(2131952161, composer);
            String firstLinkText = com.bumptech.glide.d_2.A(2131952161, composer);
            Z.l_2 firstLinkModifier = androidx.compose.foundation.layout.c_2.h();
            composer.R(-1070468592);
            // The link callback is keyed on the activity and the resolved string. A locale change
            // that alters the string rebuilds it.
            boolean firstLinkInputsChanged = composer.h(activity) | composer.f(firstLinkKey);
            Object firstLinkCallback = composer.H();
            if (firstLinkInputsChanged || firstLinkCallback == empty) {
                firstLinkCallback = new LinkClickAction(activity, firstLinkKey, 0);
                composer.a0(firstLinkCallback);
            }
            Na.a_2 onFirstLink = (Na.a_2) firstLinkCallback;
            composer.p(false);
            Z.l_2 firstLinkClickable = androidx.compose.foundation.a_2.e(firstLinkModifier, onFirstLink);
            long linkColor = X9.k_2.k(2131099746, composer);
            long linkSize = com.bumptech.glide.d_2.p(10);
            Q0.g_2 linkDecoration = Q0.g_2.c;
            g0_2.a(firstLinkText, firstLinkClickable, linkColor, linkSize, null, null, null, 0L, linkDecoration, null, 0L, 0, false, 0, 0, null, null, composer, 100666368, 0,
                    130800);
            I2.a_2.g(composer, K_2.a(emptyModifier, 44.0F));
            composer.p(true);
            Z.l_2 rightModifier = K_2.a(emptyModifier, 1.0F);
            J_2 rightPolicy = H_2.a(startArrangement, centerVertically, composer, 48);
            int rightHash = composer.P;
            i0_2 rightLocals = composer.m();
            Z.l_2 rightMaterialized = Z.m_2.c(composer, rightModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(footerConstructor);
            } else {
                composer.d0();
            }
            N.d_2.R(composer, footerSetMeasurePolicy, rightPolicy);
            N.d_2.R(composer, footerSetLocals, rightLocals);
            if (composer.O_3 || !Oa.i_2.a(composer.H(), rightHash)) {
                t2.a_2.m(rightHash, composer, rightHash, footerSetHash);
            }
            N.d_2.R(composer, footerSetModifier, rightMaterialized);
            I2.a_2.g(composer, K_2.a(emptyModifier, 44.0F));
            String secondLinkKey = com.bumptech.glide.d_2.A(2131952255, composer);
            String secondLinkText = com.bumptech.glide.d_2.A(2131952236, composer);
            Z.l_2 secondLinkModifier = androidx.compose.foundation.layout.c_2.h();
            composer.R(-1070437520);
            boolean secondLinkInputsChanged = composer.h(activity) | composer.f(secondLinkKey);
            Object secondLinkCallback = composer.H();
            if (secondLinkInputsChanged || secondLinkCallback == empty) {
                secondLinkCallback = new LinkClickAction(activity, secondLinkKey, 1);
                composer.a0(secondLinkCallback);
            }
            Na.a_2 onSecondLink = (Na.a_2) secondLinkCallback;
            composer.p(false);
            g0_2.a(secondLinkText, androidx.compose.foundation.a_2.e(secondLinkModifier, onSecondLink), X9.k_2.k(2131099746, composer),
                    com.bumptech.glide.d_2.p(10), null, null, null, 0L, linkDecoration, null, 0L, 0, false, 0, 0, null, null, composer,
                    100666368, 0, 130800);
            I2.a_2.g(composer, K_2.a(androidx.compose.foundation.layout.c_2.f(emptyModifier, horizontalGap), 60.0F));
            composer.p(true);
            composer.p(true);
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, 8));
            composer.p(false);
            composer.p(true);
        } else {
            composer.M();
        }
        // Reached after both a full render and a skip. Variant 2 makes the restart re-run the full
        // function with the original changed value.
        n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new BillingScreenRestart(selectedFlow, plansFlow, changed, 2);
        }
    }

    public static final void FeatureItem(Z.l_2 modifier, int textRes, N.o_2 composer, int changed) {
        composer.S(397272860);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The text resource slot is filled from composer.d(textRes) only when the caller left it
        // at 0.
        if ((((changed & 0x30) == 0 ? dirty | (composer.d(textRes) ? 32 : 16) : dirty) & 0x13) == 18 && composer.y()) {
            composer.M();
        } else {
            Z.l_2 rowModifier = modifier.d(androidx.compose.foundation.layout.c_2.a);
            Z.c_2 centerVertically = Z.a_2.m;
            J_2 rowPolicy = H_2.a(A.f_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            i0_2 rowLocals = composer.m();
            Z.l_2 rowMaterialized = Z.m_2.c(composer, rowModifier);
            y0.j.k8.getClass();
            y0.n_2 constructor = y0.i_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            N.d_2.R(composer, y0.i_2.e, rowPolicy);
            N.d_2.R(composer, y0.i_2.d, rowLocals);
            y0.h_2 setHash = y0.i_2.f;
            if (composer.O_3 || !Oa.i_2.a(composer.H(), rowHash)) {
                t2.a_2.m(rowHash, composer, rowHash, setHash);
            }
            N.d_2.R(composer, y0.i_2.c, rowMaterialized);
            String text = com.bumptech.glide.d_2.A(textRes, composer);
            n5.a_2.a(a.a_2.H(2131231354, composer, 0), text, null, null, null, 0.0F, null, composer, 0, 124);
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(Z.i_2.a, 12));
            g0_2.a(text, null, X9.k_2.k(2131100538, composer), com.bumptech.glide.d_2.p(14), null, K0.k_2.f, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            composer.p(true);
        }
        n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new V9.f_2(modifier, textRes, changed, 4);
        }
    }

    public static final void FeatureList(Z.l_2 modifier, N.o_2 composer, int changed) {
        composer.S(-1377997361);
        // With only one parameter, slot 0 masked by 3 equal to 2 means "unchanged and not forced".
        if ((((changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed) & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            Z.l_2 columnModifier = androidx.compose.foundation.layout.a_2.g(modifier.d(androidx.compose.foundation.layout.c_2.a), 32,
                    0.0F, 2);
            A.s_2 columnPolicy = A.q_2.a(A.f_2.b, Z.a_2.n, composer, 0);
            int columnHash = composer.P;
            i0_2 columnLocals = composer.m();
            Z.l_2 columnMaterialized = Z.m_2.c(composer, columnModifier);
            y0.j.k8.getClass();
            y0.n_2 constructor = y0.i_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            N.d_2.R(composer, y0.i_2.e, columnPolicy);
            N.d_2.R(composer, y0.i_2.d, columnLocals);
            y0.h_2 setHash = y0.i_2.f;
            if (composer.O_3 || !Oa.i_2.a(composer.H(), columnHash)) {
                t2.a_2.m(columnHash, composer, columnHash, setHash);
            }
            N.d_2.R(composer, y0.i_2.c, columnMaterialized);
            g0_2.a(com.bumptech.glide.d_2.A(2131951894, composer), null, X9.k_2.k(2131100538, composer),
                    com.bumptech.glide.d_2.p(28), null, K0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026);
            Z.i_2 emptyModifier = Z.i_2.a;
            I2.a_2.g(composer, A.t_2.a(emptyModifier, 16.0F));
            FeatureItem(A.t_2.a(emptyModifier, 40.0F), 2131951822, composer, 0);
            FeatureItem(A.t_2.a(emptyModifier, 40.0F), 2131952038, composer, 0);
            FeatureItem(A.t_2.a(emptyModifier, 40.0F), 2131951787, composer, 0);
            FeatureItem(A.t_2.a(emptyModifier, 40.0F), 2131951877, composer, 0);
            FeatureItem(A.t_2.a(emptyModifier, 40.0F), 2131951808, composer, 0);
            FeatureItem(A.t_2.a(emptyModifier, 40.0F), 2131951656, composer, 0);
            FeatureItem(A.t_2.a(emptyModifier, 40.0F), 2131952416, composer, 0);
            composer.p(true);
        }
        n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new aa.k_2(modifier, changed, 1);
        }
    }

    public static final void PlanCard(Z.l_2 modifier, BillingPlan plan, bb.A_2 selectedFlow, N.o_2 composer, int changed) {
        Oa.i_2.e(modifier, "modifier");
        Oa.i_2.e(selectedFlow, "selectedFlow");
        composer.S(2063936847);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(plan) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(selectedFlow) ? 256 : 128) : dirty;
        // 0x93 masks the force bit plus the low bit of each of the three slots. The value 146
        // (0x92) means all three parameters are unchanged, so the card may be skipped.
        if ((dirtyAll & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            Object scopeHolder = composer.H();
            T_2 empty = N.k_2.a;
            if (scopeHolder == empty) {
                db.e_2 createdScope = N.d_2.z(composer);
                N.w_2 scopeWrapper = new N.w_2(createdScope);
                composer.a0(scopeWrapper);
                scopeHolder = scopeWrapper;
            }
            db.e_2 coroutineScope = ((N.w_2) scopeHolder).b;
            // Selection starts as false and stays false until the derived flow emits. The first
            // frame therefore always draws the unselected background and colours.
            N0_2 selected = N.d_2.u(new bb.h_2(selectedFlow, plan, 3), Boolean.FALSE, null, composer, 48, 2);
            Object context = composer.k(Q_2.b);
            BillingActivity activity;
            if (context instanceof BillingActivity) {
                activity = (BillingActivity) context;
            } else {
                activity = null;
            }
            Z.l_2 cardModifier = androidx.compose.foundation.layout.c_2.b(modifier, 154);
            composer.R(711077959);
            // (dirtyAll & 0x70) == 32 is true when the plan slot reports a change, so the purchase
            // callback is rebuilt for a new plan. A change in the scope, the flow or the activity
            // also rebuilds it.
            boolean purchaseInputsChanged = composer.h(coroutineScope) | composer.h(selectedFlow) | (dirtyAll & 0x70) == 32 | composer.h(activity);
            Object purchaseCallback = composer.H();
            if (purchaseInputsChanged || purchaseCallback == empty) {
                purchaseCallback = new PurchaseLaunchAction(coroutineScope, selectedFlow, plan, activity);
                composer.a0(purchaseCallback);
            }
            Na.a_2 onCardClick = (Na.a_2) purchaseCallback;
            composer.p(false);
            Z.l_2 clickableModifier = androidx.compose.foundation.a_2.e(cardModifier, onCardClick);
            w0.A_2 boxPolicy = A.m_2.e(Z.a_2.b, false);
            int boxHash = composer.P;
            i0_2 boxLocals = composer.m();
            Z.l_2 boxMaterialized = Z.m_2.c(composer, clickableModifier);
            y0.j.k8.getClass();
            y0.n_2 constructor = y0.i_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            y0.h_2 setMeasurePolicy = y0.i_2.e;
            N.d_2.R(composer, setMeasurePolicy, boxPolicy);
            y0.h_2 setLocals = y0.i_2.d;
            N.d_2.R(composer, setLocals, boxLocals);
            y0.h_2 setHash = y0.i_2.f;
            if (composer.O_3 || !Oa.i_2.a(composer.H(), boxHash)) {
                t2.a_2.m(boxHash, composer, boxHash, setHash);
            }
            y0.h_2 setModifier = y0.i_2.c;
            N.d_2.R(composer, setModifier, boxMaterialized);
            // The background drawable follows the selection state read at this point. A flow
            // emission recomposes the card with the other drawable.
            l0.b_2 background = a.a_2.H(((Boolean) selected.getValue()).booleanValue() ? 2131231339 : 2131231340, composer, 0);
            Z.i_2 emptyModifier = Z.i_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            n5.a_2.a(background, "", fillMaxSize, null, w0.j.b, 0.0F, null, composer, 25008, 104);
            float cornerRadius = 12;
            Z.l_2 contentModifier = androidx.compose.foundation.layout.a_2.f(fillMaxSize, cornerRadius, 16);
            Z.b_2 centerHorizontally = Z.a_2.o;
            A.s_2 columnPolicy = A.q_2.a(A.f_2.b, centerHorizontally, composer, 48);
            int columnHash = composer.P;
            i0_2 columnLocals = composer.m();
            Z.l_2 columnMaterialized = Z.m_2.c(composer, contentModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            N.d_2.R(composer, setMeasurePolicy, columnPolicy);
            N.d_2.R(composer, setLocals, columnLocals);
            if (composer.O_3 || !Oa.i_2.a(composer.H(), columnHash)) {
                t2.a_2.m(columnHash, composer, columnHash, setHash);
            }
            N.d_2.R(composer, setModifier, columnMaterialized);
            com.bumptech.glide.d_2.A(2131951731, composer);
            int type = plan.type;
            String title = com.bumptech.glide.d_2.A(type != 3 ? 2131952040 : 2131951731, composer);
            boolean isSelected = (Boolean) selected.getValue();
            int unselectedColor = 2131099742;
            long titleColor = X9.k_2.k(isSelected ? 2131100538 : 2131099742, composer);
            long titleSize = com.bumptech.glide.d_2.p(18);
            K0.k_2 fontWeight = K0.k_2.f;
            g0_2.a(title, null, titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            I2.a_2.g(composer, A.t_2.a(emptyModifier, 16.0F));
            long priceColor = X9.k_2.k(((Boolean) selected.getValue()).booleanValue() ? 2131099746 : 2131099737, composer);
            long priceSize = com.bumptech.glide.d_2.p(14);
            String price;
            String priceText = price = plan.formattedPrice;
            g0_2.a(price, null, priceColor, priceSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            I2.a_2.g(composer, A.t_2.a(emptyModifier, 16.0F));
            String badgeText;
            if (3 == type) {
                composer.R(1745866804);
                badgeText = com.bumptech.glide.d_2.A(2131952190, composer);
                composer.p(false);
            } else {
                composer.R(1745944366);
                badgeText = com.bumptech.glide.d_2.A(2131951620, composer);
                composer.p(false);
            }
            Z.l_2 badgeModifier;
            // The selected badge gets a three-colour gradient fill. An unselected badge gets a
            // single solid colour. Both use the same corner radius as the card content padding.
            if ((Boolean) selected.getValue()) {
                composer.R(1746094530);
                Z.l_2 badgeWidth = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.a);
                g0.u_2[] gradientColors = new g0.u_2[3];
                long firstColor = X9.k_2.k(2131099756, composer);
                gradientColors[0] = new g0.u_2(firstColor);
                long secondColor = X9.k_2.k(2131099765, composer);
                gradientColors[1] = new g0.u_2(secondColor);
                long thirdColor = X9.k_2.k(2131099766, composer);
                gradientColors[2] = new g0.u_2(thirdColor);
                badgeModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.a(badgeWidth,
                        e3.c_2.g(Ca.o_2.W(gradientColors), 0L, 0L, 14), E.e_2.a(cornerRadius), 4), 0.0F, 4, 1);
                composer.p(false);
            } else {
                composer.R(1746783071);
                badgeModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.a),
                        X9.k_2.k(2131099737, composer), E.e_2.a(cornerRadius)), 0.0F, 4, 1);
                composer.p(false);
            }
            g0_2.a(badgeText, badgeModifier, X9.k_2.k(((Boolean) selected.getValue()).booleanValue() ? 2131099739 : 2131099733, composer),
                    com.bumptech.glide.d_2.p(14), null, fontWeight, null, 0L, null, new Q0.f_2(3), 0L, 0, false, 0, 0, null,
                    null, composer, 199680, 0, 130512);
            I2.a_2.g(composer, A.t_2.a(emptyModifier, 13.0F));
            // For plans other than type 2, replace the total price with the price per month
            if (2 != type) {
                Object[] monthlyArgs = new Object[1];
                Object[] totalArgs = new Object[1];
                long priceMicros = plan.priceMicros;
                // A long multiplied by a float is computed in float, which holds whole numbers
                // exactly only up to 2^24. Large micro amounts may lose their lowest digits before
                // the two-decimal rounding.
                totalArgs[0] = priceMicros * 1e-06F;
                // String.format without a Locale uses the default format locale, so the decimal
                // separator follows the device settings rather than the price text.
                String totalPrice = String.format("%.2f", Arrays.copyOf(totalArgs, 1));
                // The division by 12 is integer division on micros and runs before scaling, so any
                // remainder micros are dropped. For example, 47_990_000 / 12 = 3_999_166, which
                // gives 3.999166 and formats as "4.00".
                monthlyArgs[0] = priceMicros / 12 * 1e-06F;
                priceText = Wa.k_2.U(priceText, totalPrice, String.format("%.2f", Arrays.copyOf(monthlyArgs, 1)));
            }
            Object[] descriptionArgs = {priceText};
            // The possibly rewritten price text is the single format argument of the description
            // string.
            g0_2.a(com.bumptech.glide.c_2.C(composer).getString(2131952187, Arrays.copyOf(descriptionArgs, 1)), null,
                    X9.k_2.k(((Boolean) selected.getValue()).booleanValue() ? 2131099764 : unselectedColor, composer),
                    com.bumptech.glide.d_2.p(14), null, K0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026);
            composer.p(true);
            composer.p(true);
        }
        n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new W9.i_2(modifier, plan, selectedFlow, changed, 1);
        }
    }

    public static final void TopBar(int changed, N.o_2 composer) {
        composer.S(-1491014712);
        // TopBar has no parameters besides the bitmask, so any nonzero changed value means a
        // forced recomposition.
        if (changed == 0 && composer.y()) {
            composer.M();
        } else {
            Object context = composer.k(Q_2.b);
            g9.e_2 activity;
            if (context instanceof g9.e_2) {
                activity = (g9.e_2) context;
            } else {
                activity = null;
            }
            Object scopeHolder = composer.H();
            T_2 empty = N.k_2.a;
            if (scopeHolder == empty) {
                db.e_2 createdScope = N.d_2.z(composer);
                N.w_2 scopeWrapper = new N.w_2(createdScope);
                composer.a0(scopeWrapper);
                scopeHolder = scopeWrapper;
            }
            db.e_2 coroutineScope = ((N.w_2) scopeHolder).b;
            Z.i_2 emptyModifier = Z.i_2.a;
            A.s_2 columnPolicy = A.q_2.a(A.f_2.b, Z.a_2.n, composer, 0);
            int columnHash = composer.P;
            i0_2 columnLocals = composer.m();
            Z.l_2 columnMaterialized = Z.m_2.c(composer, emptyModifier);
            y0.j.k8.getClass();
            y0.n_2 constructor = y0.i_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            y0.h_2 setMeasurePolicy = y0.i_2.e;
            N.d_2.R(composer, setMeasurePolicy, columnPolicy);
            y0.h_2 setLocals = y0.i_2.d;
            N.d_2.R(composer, setLocals, columnLocals);
            y0.h_2 setHash = y0.i_2.f;
            if (composer.O_3 || !Oa.i_2.a(composer.H(), columnHash)) {
                t2.a_2.m(columnHash, composer, columnHash, setHash);
            }
            y0.h_2 setModifier = y0.i_2.c;
            N.d_2.R(composer, setModifier, columnMaterialized);
            Z.l_2 rowModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 56);
            Z.c_2 centerVertically = Z.a_2.m;
            J_2 rowPolicy = H_2.a(A.f_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            i0_2 rowLocals = composer.m();
            Z.l_2 rowMaterialized = Z.m_2.c(composer, rowModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            N.d_2.R(composer, setMeasurePolicy, rowPolicy);
            N.d_2.R(composer, setLocals, rowLocals);
            if (composer.O_3 || !Oa.i_2.a(composer.H(), rowHash)) {
                t2.a_2.m(rowHash, composer, rowHash, setHash);
            }
            N.d_2.R(composer, setModifier, rowMaterialized);
            I2.a_2.g(composer, K_2.a(emptyModifier, 1.0F));
            composer.R(-1502257791);
            boolean closeInputsChanged = composer.h(coroutineScope) | composer.h(activity);
            Object closeCallback = composer.H();
            if (closeInputsChanged || closeCallback == empty) {
                closeCallback = new CloseActivityAction(coroutineScope, activity);
                composer.a0(closeCallback);
            }
            Na.a_2 onClose = (Na.a_2) closeCallback;
            composer.p(false);
            FillElement fillMaxHeight = androidx.compose.foundation.layout.c_2.b;
            V.a_2 iconContent = BillingScreenSingletons.closeButtonContent;
            K.v_2.c(onClose, fillMaxHeight, false, null, null, null, null, null, composer, 805306416);
            composer.p(true);
            composer.p(true);
        }
        n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ea.e_2(changed, 3);
        }
    }

    public static final bb.z_2 getPlansState() {
        return (bb.z_2) plansState.getValue();
    }
}
