// Bridge: docs.ResultContract is app.docs.ResultContract (the app's document picker contract); the first
// commit names it so in SettingsActivity and SearchActivity.
package docs;

/**
 * Adds no members, so it behaves exactly as app.docs.ResultContract under this package's name.
 */
public final class ResultContract extends app.docs.ResultContract {
}
