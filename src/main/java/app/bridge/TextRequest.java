/*
 * A request whose response body is decoded into a String and passed to a DefaultCallback. The
 * charset comes from a charset parameter in the Content-Type header and defaults to ISO-8859-1.
 * The decoded text and an l3 value taken from the response are wrapped in an AnimationManager. e
 * forwards each delivered string to the listener, and first logs its bytes when nd.c() returns
 * true.
 */
package app.bridge;

import app.core.AnimationManager;

import com.google.android.gms.internal.ads.l3;
import com.google.android.gms.internal.ads.nd;
import com.google.android.gms.internal.ads.r3;
import com.google.android.gms.internal.ads.rn;
import com.google.android.gms.internal.ads.s3_2;
import com.google.android.gms.internal.ads.ud;

import app.util.TypedHolder;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TextRequest extends s3_2 {
    /**
     * Only e takes this lock, around its read of listener.
     */
    public final Object lock = new Object();
    public final nd logger;
    public final DefaultCallback listener;
    public final byte[] body;
    public final HashMap headers;

    public TextRequest(int method, String url, DefaultCallback listener, 
                       TypedHolder errorListener, byte[] body, HashMap headers, nd logger) {
        super(method, url, errorListener);
        this.listener = listener;
        this.body = body;
        this.headers = headers;
        this.logger = logger;
    }

    @Override
    public Map c() {
        // A null header map becomes an empty immutable map, so callers never receive null.
        return this.headers == null ? Collections.emptyMap() : this.headers;
    }

    @Override
    public void e(Object obj) {
        String resp = (String) obj;
        // Logging is skipped for a null string, yet the listener still receives it.
        if (nd.c() && resp != null) {
            byte[] middle = resp.getBytes();
            this.logger.d("onNetworkResponseBody", new rn(middle, 16));
        }
        
        ud l;
        synchronized (this.lock) {
            l = this.listener;
        }
        l.a(resp);
    }

    @Override
    public byte[] k() {
        return this.body == null ? null : this.body;
    }

    @Override
    public AnimationManager a(r3 response) {
        byte[] data = response.b;
        String parsedStr;
        try {
            Map headers = response.c;
            String charset = "ISO-8859-1";
            if (headers != null) {
                String contentType = (String) headers.get("Content-Type");
                if (contentType != null) {
                    // Only tokens after the first ';' are scanned, and the first exact lowercase
                    // charset key wins. For example, "text/html; charset=UTF-8" decodes as UTF-8,
                    // while "Charset=UTF-8" keeps the default.
                    String[] tokens = contentType.split(";", 0);
                    for (int i = 1; i < tokens.length; i++) {
                        String[] pair = tokens[i].trim().split("=", 0);
                        if (pair.length == 2 && pair[0].equals("charset")) {
                            charset = pair[1];
                            break;
                        }
                    }
                }
            }
            parsedStr = new String(data, charset);
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name falls back to the platform default charset instead of
            // failing the parse.
            parsedStr = new String(data);
        }
        
        l3 cacheInfo = com.google.android.gms.internal.ads.C_2.x(response);
        return new AnimationManager(parsedStr, cacheInfo);
    }
}
