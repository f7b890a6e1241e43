/*
 * Runs one of fourteen navigation actions chosen by index: b() adds an int extra to the stored
 * Intent and starts it from the stored Context. Indices 0 to 7 set KEY_ACTION_CODE, 8 and above
 * set KEY_FILE_TYPE, and every branch returns the same Unit value. The Intent is the caller's own
 * object and is written in place, so extras from one call remain on it for the next.
 */
package app.main.ui;

import android.content.Context;
import android.content.Intent;

/**
 * index is final and set only in the constructors, so each instance always performs the same
 * action.
 */
public final class LaunchActivityAction implements Na.a_2 {
    public final Context context;
    public final Intent intent;
    public final int index;

    /**
     * Both constructors set the same three fields and differ only in parameter order, so either
     * order yields an identical action.
     */
    public LaunchActivityAction(Context context, Intent intent, int index) {
        this.index = index;
        this.context = context;
        this.intent = intent;
    }

    public LaunchActivityAction(Intent intent, Context context, int index) {
        this.index = index;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final Object b() {
        // Example mappings: index 4 gives KEY_ACTION_CODE 2, index 12 gives KEY_FILE_TYPE 3, and
        // 13 or any negative index falls to default, KEY_FILE_TYPE 5.
        switch (index) {
            case 0:
                Context context = this.context;
                Intent intent = this.intent;
                // putExtra returns the Intent it was called on, so intent2 and intent are one
                // object, and a repeat call overwrites the key rather than adding a second one.
                Intent intent2 = intent.putExtra("KEY_ACTION_CODE", 7);
                context.startActivity(intent2);
                return Ba.o_2.a;

            case 1:
                Context context2 = this.context;
                Intent intent3 = this.intent;
                Intent intent4 = intent3.putExtra("KEY_ACTION_CODE", 8);
                context2.startActivity(intent4);
                return Ba.o_2.a;

            case 2:
                Context context3 = this.context;
                Intent intent5 = this.intent;
                Intent intent6 = intent5.putExtra("KEY_ACTION_CODE", 4);
                context3.startActivity(intent6);
                return Ba.o_2.a;

            case 3:
                Context context4 = this.context;
                Intent intent7 = this.intent;
                Intent intent8 = intent7.putExtra("KEY_ACTION_CODE", 4);
                context4.startActivity(intent8);
                return Ba.o_2.a;

            case 4:
                Context context5 = this.context;
                Intent intent9 = this.intent;
                Intent intent10 = intent9.putExtra("KEY_ACTION_CODE", 2);
                context5.startActivity(intent10);
                return Ba.o_2.a;

            case 5:
                Context context6 = this.context;
                Intent intent11 = this.intent;
                Intent intent12 = intent11.putExtra("KEY_ACTION_CODE", 1);
                context6.startActivity(intent12);
                return Ba.o_2.a;

            case 6:
                Context context7 = this.context;
                Intent intent13 = this.intent;
                Intent intent14 = intent13.putExtra("KEY_ACTION_CODE", 5);
                context7.startActivity(intent14);
                return Ba.o_2.a;

            case 7:
                Context context8 = this.context;
                Intent intent15 = this.intent;
                Intent intent16 = intent15.putExtra("KEY_ACTION_CODE", 6);
                context8.startActivity(intent16);
                return Ba.o_2.a;

            // From here on KEY_FILE_TYPE is set instead; a KEY_ACTION_CODE already on the Intent
            // is not removed, so an Intent used by both ranges carries both keys.
            case 8:
                Intent intent17 = this.intent;
                intent17.putExtra("KEY_FILE_TYPE", 0);
                this.context.startActivity(intent17);
                return Ba.o_2.a;

            case 9:
                Intent intent19 = this.intent;
                intent19.putExtra("KEY_FILE_TYPE", 1);
                this.context.startActivity(intent19);
                return Ba.o_2.a;

            case 10:
                Intent intent21 = this.intent;
                intent21.putExtra("KEY_FILE_TYPE", 2);
                this.context.startActivity(intent21);
                return Ba.o_2.a;

            case 11:
                Intent intent23 = this.intent;
                intent23.putExtra("KEY_FILE_TYPE", 4);
                this.context.startActivity(intent23);
                return Ba.o_2.a;

            case 12:
                Intent intent25 = this.intent;
                intent25.putExtra("KEY_FILE_TYPE", 3);
                this.context.startActivity(intent25);
                return Ba.o_2.a;

            default:
                Intent intent27 = this.intent;
                intent27.putExtra("KEY_FILE_TYPE", 5);
                this.context.startActivity(intent27);
                return Ba.o_2.a;
        }
    }
}
