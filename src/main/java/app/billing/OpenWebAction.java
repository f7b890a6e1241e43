/*
 * When b() runs, builds an Intent for WebActivity that carries the held url under the KEY_URL
 * extra, and starts it from the held activity. The two mode branches run identical steps, so mode
 * does not change the outcome.
 */
package app.billing;

import android.content.Intent;

import app.helpers.BaseActivity;
import com.test.hftq.web.WebActivity;

public final class OpenWebAction implements Na.a_2 {
    public final BaseActivity context;
    public final String url;
    public final int mode;

    public OpenWebAction(BaseActivity context, String url, int mode) {
        this.mode = mode;
        this.context = context;
        this.url = url;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0: {
                BaseActivity context = this.context;
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("KEY_URL", this.url);
                // The Intent is created before this check, so only the start itself is skipped
                // when the context is null.
                if (context != null) {
                    context.startActivity(intent);
                }
                return Ba.o_2.a;
            } default: {
                BaseActivity context2 = this.context;
                Intent intent2 = new Intent(context2, WebActivity.class);
                intent2.putExtra("KEY_URL", url);
                if (context2 != null) {
                    context2.startActivity(intent2);
                }
                return Ba.o_2.a;
            }
        }
    }
}
