// Stand-in for Firebase Crashlytics' static session data (app, OS and device facts handed to the native
// component when a session opens), not the real library. The app's copies of Crashlytics' native-session
// classes (app.crash.nativesession) pass it on and read nothing from it.
package report;

/**
 * Empty here, unlike Crashlytics' StaticSessionData, which exposes appData, osData and deviceData.
 */
public class SessionData {
}
