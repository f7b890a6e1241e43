// Stand-in for the settings record that Firebase Crashlytics' native session files give
// (NativeSessionFiles.getSessionSettings), not the real library. The app's copies of Crashlytics'
// native-session classes (app.crash.nativesession) only return it; nothing reads it.
package report;

public class SessionSettings {
}
