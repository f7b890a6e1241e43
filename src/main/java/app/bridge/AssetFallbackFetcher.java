/*
 * Routes a request through an alternate asset fetcher before it falls back to the inherited
 * handling. The alternate path is tried only when the request's c field is 0 and its URL fully
 * matches a regular expression read from the shared settings under key Z6_2.Q3. It also needs the
 * availability check on the stored context to return 0. When all of these hold, a newly built
 * AssetFetcherClient is asked for the response. A non-null response is logged and returned, and
 * every other path ends in super.a with the same request.
 */
package app.bridge;

import android.content.Context;

import com.google.android.gms.internal.ads.V6_2;
import com.google.android.gms.internal.ads.Z6_2;
import com.google.android.gms.internal.ads.ld;
import com.google.android.gms.internal.ads.r3;
import com.google.android.gms.internal.ads.s3_2;
import com.google.android.gms.internal.ads.v4_2;

import app.data.ClientHolder;
import app.data.ConfigStore;
import app.services.AssetFetcherClient;
import app.services.AvailabilityChecker;

import java.util.regex.Pattern;

public final class AssetFallbackFetcher extends v4_2 {
    /**
     * Used on each call both for the availability check and to construct the fetcher.
     */
    public final Context context;

    public AssetFallbackFetcher(Context context) {
        super(6);
        this.context = context;
    }

    @Override
    public final r3 a(s3_2 request) {
        if (request.c == 0) {
            V6_2 key = Z6_2.Q3;
            String pattern = (String) ConfigStore.settings.values.get(key);
            String url = request.d;
            
            // Pattern.matches compiles the expression on every call and succeeds only when the
            // whole URL matches, not a substring.
            if (Pattern.matches(pattern, url)) {
                ld loader = ClientHolder.client.loader;
                AvailabilityChecker availability = AvailabilityChecker.INSTANCE;
                Context ctx = this.context;
                
                int status = availability.isGooglePlayServicesAvailable(ctx, 13400000);
                if (status == 0) {
                    AssetFetcherClient fetcher = new AssetFetcherClient((Object) ctx);
                    r3 response = fetcher.fetch(request);
                    
                    if (response != null) {
                        Logger.warn("Got gmscore asset response: " + url);
                        return response;
                    }
                    // A null response is only logged here; control then drops through to the
                    // inherited handling at the end.
                    Logger.warn("Failed to get gmscore asset response: " + url);
                }
            }
        }
        return super.a(request);
    }
}
