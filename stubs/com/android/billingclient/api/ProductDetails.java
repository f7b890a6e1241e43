// Stand-in for Google Play Billing (com.android.billingclient.api), not the real library: the
// details of one product. The stand-in's client makes them from the product id and type that the
// app asks for, with a plain price text: a subscription gets the base plans "month" (P1M, 1.00 USD)
// and "year" (P1Y, 10.00 USD), one pricing phase each and no free trial; a one-time product one
// offer of 1.00 USD.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            List<SubscriptionOfferDetails> offers = new ArrayList<>();
            offers.add(new SubscriptionOfferDetails(productId, "month", "P1M", 1_000_000L));
            offers.add(new SubscriptionOfferDetails(productId, "year", "P1Y", 10_000_000L));
            this.subscriptionOfferDetails = Collections.unmodifiableList(offers);
            this.oneTimePurchaseOfferDetails = null;
        } else {
            this.subscriptionOfferDetails = null;
            this.oneTimePurchaseOfferDetails = new OneTimePurchaseOfferDetails(productId, 1_000_000L);
        }
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /** Null for a one-time product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    /** Null for a subscription. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + productId + "', productType='" + productType
                + "', subscriptionOfferDetails=" + subscriptionOfferDetails + "}";
    }

    /** "1.00 USD" for 1,000,000 micros. */
    static String formatMicros(long micros) {
        return String.format(java.util.Locale.US, "%d.%02d USD", micros / 1_000_000L, micros / 10_000L % 100L);
    }

    public static final class SubscriptionOfferDetails {
        private final String basePlanId;
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String productId, String basePlanId, String billingPeriod, long priceAmountMicros) {
            this.basePlanId = basePlanId;
            // Google Play gives each offer an opaque token. Here the token is the product id and
            // the base plan id joined by a colon, so the yearly plan's token is the product id
            // followed by ":year".
            this.offerToken = productId + ":" + basePlanId;
            this.pricingPhases = new PricingPhases(Collections.singletonList(
                    new PricingPhase(formatMicros(priceAmountMicros), priceAmountMicros, billingPeriod)));
        }

        public String getBasePlanId() {
            return basePlanId;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }

        @Override
        public String toString() {
            return "SubscriptionOfferDetails{basePlanId='" + basePlanId + "', pricingPhases=" + pricingPhases.pricingPhaseList + "}";
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String billingPeriod;

        PricingPhase(String formattedPrice, long priceAmountMicros, String billingPeriod) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.billingPeriod = billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        @Override
        public String toString() {
            return formattedPrice + "/" + billingPeriod;
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        final String offerToken;
        private final String formattedPrice;
        private final long priceAmountMicros;

        OneTimePurchaseOfferDetails(String productId, long priceAmountMicros) {
            // The one-time offer's token is just the product id, not an opaque token from Google
            // Play.
            this.offerToken = productId;
            this.formattedPrice = formatMicros(priceAmountMicros);
            this.priceAmountMicros = priceAmountMicros;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        /** The offer's token (the library's internal; the app's inlined launch code reads it). */
        public String getOfferToken() {
            return offerToken;
        }
    }
}
