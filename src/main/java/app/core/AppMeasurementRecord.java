/*
 * Holds the mutable per-app measurement state for one package, owned by a MeasurementService.
 * Every accessor and mutator first passes the owner's event store to ensureComponent and runs its
 * checkOnThread before touching any field. Setters record a change by OR-ing into dirty, so one
 * real change keeps the record dirty however many later calls store equal values, and nothing in
 * this class clears the flag. A few setters normalise input: empty ad id and installer strings
 * become null, and the bundle index is kept non-negative and wraps to zero past Integer.MAX_VALUE.
 */
package app.core;

import android.text.TextUtils;

import preconditions.Checks;

import java.util.ArrayList;
import java.util.List;

public final class AppMeasurementRecord {
    public long lastAdClickTime;
    public long sessionStart;
    /**
     * Holds a private copy of the list given to setPendingEvents, or null.
     */
    public ArrayList pendingEvents;
    public long lastSeen;
    /**
     * Cleared by getPendingDeepLink, so each stored value is returned once.
     */
    public String pendingDeepLink;
    public long trialEnd;
    public String gmpAppId;
    public String adId;
    public long firstOpen;
    /**
     * Stays within 0 to Integer.MAX_VALUE when changed through setBundleIndex, which rejects
     * negatives, or incrementBundleIndex, which wraps.
     */
    public long bundleIndex;
    public final MeasurementService owner;
    public long lastNotifyTime;
    public Boolean dataCollectionOverride;
    /**
     * Written and compared by setNextSessionTime.
     */
    public long lastAdClickTimeValue;
    public boolean firstLaunch;
    public long lastPostTime;
    public long lastActivity;
    public long lastEventTime;
    public boolean measurementEnabled;
    public long firstOpenTime;
    public String pendingDeepLinkName;
    public boolean dataCollectionEnabled;
    public long installTime;
    public long timeZoneOffset;
    public long sessionId;
    public long sessionTimeout;
    /**
     * Checked non-empty in the constructor and never changed.
     */
    public final String packageName;
    /**
     * Raised by any setter that stores a new value and by every incrementBundleIndex call, and
     * never reset here.
     */
    public boolean dirty;
    public long eventCount;
    public String appName;
    public String osVersion;
    public String installerPackage;
    public String appInstanceId;
    public String appVersion;

    public AppMeasurementRecord(MeasurementService measurementService, String packageName) {
        Checks.checkNotNull(measurementService);
        Checks.checkNotEmpty(packageName);
        // The owner supplies the event store and logger that every method here relies on.
        this.owner = measurementService;
        this.packageName = packageName;
        // Even construction runs the event store's thread check.
        EventStore eventStore = measurementService.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
    }

    public final void setPendingEvents(List list) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        // An equal list leaves the record untouched. Otherwise a copy is stored, so later changes
        // to the caller's list are not seen here.
        if (!ObjectUtils.areEqual(this.pendingEvents, list)) {
            this.dirty = true;
            this.pendingEvents = list == null ? null : new ArrayList(list);
        }
    }

    public final void setInstallTime(long value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        // OR keeps an earlier change recorded: once dirty is true, setting the same time again
        // leaves it true.
        this.dirty |= this.installTime != value;
        this.installTime = value;
    }

    public final void setFirstOpenTime(long value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        this.dirty |= this.firstOpenTime != value;
        this.firstOpenTime = value;
    }

    public final boolean isDataCollectionEnabled() {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        return this.dataCollectionEnabled;
    }

    public final boolean isFirstLaunch() {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        return this.firstLaunch;
    }

    /**
     * Unlike getPendingDeepLink, plain getters like this one leave dirty unchanged.
     */
    public final long getEventCount() {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        return this.eventCount;
    }

    public final long getSessionId() {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        return this.sessionId;
    }

    public final String getAdId() {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        return this.adId;
    }

    public final String getPendingDeepLink() {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        String deepLink = this.pendingDeepLink;
        // Reading consumes the link. It is cleared through the setter, which also marks the record
        // dirty when a link was stored.
        this.setPendingDeepLinkName(null);
        return deepLink;
    }

    public final String getPackageName() {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        return this.packageName;
    }

    /**
     * Returns null until setAppInstanceId stores a value.
     */
    public final String getAppInstanceId() {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        return this.appInstanceId;
    }

    public final String getAppVersion() {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        return this.appVersion;
    }

    public final String getGmpAppId() {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        return this.gmpAppId;
    }

    /**
     * Returns null rather than an empty string when the value was set through setInstallerPackage.
     */
    public final String getInstallerPackage() {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        return this.installerPackage;
    }

    public final void incrementBundleIndex() {
        MeasurementService owner = this.owner;
        EventStore eventStore = owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        // Computed as a long so the overflow test can see a value above the int range. For
        // example, 2147483647 + 1 = 2147483648 exceeds it and wraps to 0 with a warning tagged by
        // package name.
        long nextIndex = 1L + this.bundleIndex;
        if (nextIndex > Integer.MAX_VALUE) {
            // The logger is fetched from the owner only on overflow and passed to ensureComponent
            // before the warning.
            Logger logger = owner.logger;
            MeasurementService.ensureComponent(logger);
            LogValue appIdTag = Logger.tagAppId(this.packageName);
            logger.warning.log(appIdTag, "Bundle index overflow. appId");
            nextIndex = 0L;
        }
        // Dirty is set unconditionally because the index always changes, including on the wrap to
        // zero.
        this.dirty = true;
        this.bundleIndex = nextIndex;
    }

    public final void setAdId(String value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        // Empty or null input is stored as null, so '' and null count as the same value for the
        // dirty check.
        value = true == TextUtils.isEmpty(value) ? null : value;
        this.dirty |= !ObjectUtils.areEqual(this.adId, value);
        this.adId = value;
    }

    public final void setAppInstanceId(String value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        this.dirty |= !ObjectUtils.areEqual(this.appInstanceId, value);
        this.appInstanceId = value;
    }

    public final void setAppName(String value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        this.dirty |= !ObjectUtils.areEqual(this.appName, value);
        this.appName = value;
    }

    public final void setAppVersion(String value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        this.dirty |= !ObjectUtils.areEqual(this.appVersion, value);
        this.appVersion = value;
    }

    public final void setEventCount(long value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        this.dirty |= this.eventCount != value;
        this.eventCount = value;
    }

    public final void setFirstOpen(long value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        this.dirty |= this.firstOpen != value;
        this.firstOpen = value;
    }

    public final void setSessionStart(long value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        this.dirty |= this.sessionStart != value;
        this.sessionStart = value;
    }

    public final void setLastSeen(long value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        this.dirty |= this.lastSeen != value;
        this.lastSeen = value;
    }

    public final void setLastAdClickTime(long value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        this.dirty |= this.lastAdClickTime != value;
        this.lastAdClickTime = value;
    }

    /**
     * No check ties sessionTimeout to sessionStart, and each is stored independently.
     */
    public final void setSessionTimeout(long value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        this.dirty |= this.sessionTimeout != value;
        this.sessionTimeout = value;
    }

    public final void setTrialEnd(long value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        this.dirty |= this.trialEnd != value;
        this.trialEnd = value;
    }

    public final void setTimeZoneOffset(long value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        this.dirty |= this.timeZoneOffset != value;
        this.timeZoneOffset = value;
    }

    public final void setLastEventTime(long value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        this.dirty |= this.lastEventTime != value;
        this.lastEventTime = value;
    }

    /**
     * No range rule applies here, so any long, including a negative one, is accepted.
     */
    public final void setSessionId(long value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        this.dirty |= this.sessionId != value;
        this.sessionId = value;
    }

    public final void setLastNotifyTime(long value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        this.dirty |= this.lastNotifyTime != value;
        this.lastNotifyTime = value;
    }

    public final void setGmpAppId(String value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        this.dirty |= !ObjectUtils.areEqual(this.gmpAppId, value);
        this.gmpAppId = value;
    }

    public final void setInstallerPackage(String value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        // Uses the same normalisation as setAdId: an empty installer name is stored as null.
        value = true == TextUtils.isEmpty(value) ? null : value;
        this.dirty |= !ObjectUtils.areEqual(this.installerPackage, value);
        this.installerPackage = value;
    }

    public final void setLastActivity(long value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        this.dirty |= this.lastActivity != value;
        this.lastActivity = value;
    }

    public final void setPendingDeepLinkName(String value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        // Writes pendingDeepLink, the field that getPendingDeepLink returns and clears.
        this.dirty |= !ObjectUtils.areEqual(this.pendingDeepLink, value);
        this.pendingDeepLink = value;
    }

    public final void setLastPostTime(long value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        this.dirty |= this.lastPostTime != value;
        this.lastPostTime = value;
    }

    public final void setBundleIndex(long value) {
        // Negative values are rejected by checkArgument before anything else runs.
        Checks.checkArgument(value >= 0L);
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        this.dirty |= this.bundleIndex != value;
        this.bundleIndex = value;
    }

    public final void setNextSessionTime(long value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        // Writes and compares lastAdClickTimeValue, which is separate from the lastAdClickTime
        // written by setLastAdClickTime.
        this.dirty |= this.lastAdClickTimeValue != value;
        this.lastAdClickTimeValue = value;
    }

    public final void setMeasurementEnabled(boolean enabled) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        // Boolean setters follow the same rule: only a flip marks the record dirty.
        this.dirty |= this.measurementEnabled != enabled;
        this.measurementEnabled = enabled;
    }

    public final void setOsVersion(String value) {
        EventStore eventStore = this.owner.eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
        this.dirty |= !ObjectUtils.areEqual(this.osVersion, value);
        this.osVersion = value;
    }
}
