// Stand-in for the measurement SDK's log argument wrapper, not the real library: a value that the app's copies
// of measurement classes (app.core.AppMeasurementRecord) hand to the logger, printed as it is.
package app.core;

public final class LogValue {
    public final String value;

    public LogValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
