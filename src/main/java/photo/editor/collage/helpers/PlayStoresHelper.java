/*
 * openPlayStore and openPlayApp each build a market: uri and an https fallback from a Uri.encode'd
 * name and pass both to openStore. openStore starts the market intent when some activity resolves
 * it, and otherwise falls back to the web address through openUrl. openUrl ignores
 * ActivityNotFoundException, so a device that cannot handle the intent simply does nothing.
 * viewIntent adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
 */
package photo.editor.collage.helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens Play Store pages (store app first, web page when there is none) and web addresses. */
public class PlayStoresHelper {

    /**
     * The developer's page.
     */
    public static void openPlayStore(Context context, String developerName) {
        // Encoding keeps spaces or symbols in the name from breaking the query; a space becomes
        // %20.
        String name = Uri.encode(developerName);
        openStore(context, "market://search?q=pub:" + name,
                "https://play.google.com/store/apps/developer?id=" + name);
    }

    /**
     * The app's page.
     */
    public static void openPlayApp(Context context, String packageName) {
        String name = Uri.encode(packageName);
        openStore(context, "market://details?id=" + name,
                "https://play.google.com/store/apps/details?id=" + name);
    }

    public static void openUrl(Context context, String url) {
        try {
            context.startActivity(viewIntent(context, url));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    private static void openStore(Context context, String marketUrl, String webUrl) {
        Intent market = viewIntent(context, marketUrl);
        // resolveActivity returns null when no app handles market: uris. The start is still
        // wrapped in a try, and a failure there falls through to the web address.
        if (market.resolveActivity(context.getPackageManager()) != null) {
            try {
                context.startActivity(market);
                return;
            } catch (ActivityNotFoundException ignored) {
            }
        }
        openUrl(context, webUrl);
    }

    private static Intent viewIntent(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-Activity context, such as the application, requires
        // NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
