/*
 * Immutable three-state record of consent per ConsentType, plus an int source, where each type is
 * granted, denied or unset (null or absent). Instances come from a Bundle, from the compact 'G1'
 * string that serialize writes, or from merging two settings with union or intersect. equals
 * compares the three states and the source, while isGranted treats unset as granted.
 */
package app.core;

import android.os.Bundle;

import java.util.Collection;
import java.util.EnumMap;

public final class ConsentSettings {
    /**
     * Both types are unset and the source is 100, the same source that intersect gives its result.
     */
    public static final ConsentSettings DEFAULT = new ConsentSettings(null, null, 100);
    public final EnumMap consentMap = new EnumMap<>(ConsentType.class);
    public final int source;

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("settings: source=").append(this.source);
        for (ConsentType consentType : ConsentType.values()) {
            stringBuilder.append(", ");
            stringBuilder.append(consentType.name());
            stringBuilder.append("=");
            // Example: source 100 with AD_STORAGE granted and ANALYTICS_STORAGE never set prints
            // 'settings: source=100, AD_STORAGE=granted, ANALYTICS_STORAGE=uninitialized'.
            Boolean granted = (Boolean) this.consentMap.get(consentType);
            if (granted == null) {
                stringBuilder.append("uninitialized");
                continue;
            }
            stringBuilder.append(true != granted.booleanValue() ? "denied" : "granted");
        }
        return stringBuilder.toString();
    }

    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        // A null bundle gives both types unset but keeps the caller's source.
        if (bundle == null) {
            return new ConsentSettings(null, null, source);
        }
        EnumMap enumMap = new EnumMap(ConsentType.class);
        for (ConsentType consentType : ConsentType.values()) {
            Boolean granted;
            String value = bundle.getString(consentType.key);
            if (value == null) {
                granted = null;
            } else if (value.equals("granted")) {
                granted = Boolean.TRUE;
            } else {
                // Any string other than 'granted' or 'denied' counts as unset rather than as an
                // error.
                granted = value.equals("denied") ? Boolean.FALSE : null;
            }
            enumMap.put(consentType, granted);
        }
        return new ConsentSettings(enumMap, source);
    }

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        this.consentMap.put(ConsentType.AD_STORAGE, adStorage);
        this.consentMap.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
        this.source = source;
    }

    public ConsentSettings(EnumMap map, int source) {
        // The map must not be null, and fromBundle handles a null bundle before reaching this.
        this.consentMap.putAll(map);
        this.source = source;
    }

    @Override
    public final int hashCode() {
        int hash = this.source * 17;
        for (Boolean granted : (Collection<Boolean>) this.consentMap.values()) {
            // Each value maps to 0 for unset, 1 for granted and 2 for denied. For example, source
            // 100 with granted then denied gives 1700*31+1 = 52701, then 52701*31+2 = 1633733.
            hash = hash * 31 + (granted == null ? 0 : granted.booleanValue() ? 1 : 2);
        }
        return hash;
    }

    public final String serialize() {
        StringBuilder builder = new StringBuilder("G1");
        ConsentType[] consentTypes = ConsentType.ALL;
        // Exactly two flags follow the prefix, in ConsentType.ALL order: '1' for granted, '0' for
        // denied and '-' for unset. Ad granted with analytics unset gives 'G11-'.
        for (int index = 0; index < 2; ++index) {
            ConsentType consentType = consentTypes[index];
            Boolean granted = (Boolean) this.consentMap.get(consentType);
            builder.append(granted == null ? '-' : granted.booleanValue() ? '1' : '0');
        }
        return builder.toString();
    }

    public static ConsentSettings fromString(int source, String serialized) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        if (serialized != null) {
            for (int index = 0; index < 2; ++index) {
                ConsentType consentType = ConsentType.ALL[index];
                // the first two characters are the "G1" prefix
                int position = index + 2;
                // Characters past the end are skipped, leaving that type absent, which get() and
                // isGranted treat as unset. The prefix characters themselves are not checked, and
                // unknown flag characters also become unset.
                if (position < serialized.length()) {
                    char flag = serialized.charAt(position);
                    Boolean granted = null;
                    if (flag != '-') {
                        if (flag != '0') {
                            if (flag == '1') {
                                granted = Boolean.TRUE;
                            }
                        } else {
                            granted = Boolean.FALSE;
                        }
                    }
                    enumMap.put(consentType, granted);
                }
            }
        }
        return new ConsentSettings(enumMap, source);
    }

    public final boolean isGranted(ConsentType consentType) {
        Boolean granted = (Boolean) this.consentMap.get(consentType);
        if (granted != null) {
            // Unset counts as granted, so only an explicit denial returns false.
            return granted;
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof ConsentSettings)) {
            return false;
        }
        ConsentSettings other = (ConsentSettings) object;
        for (ConsentType consentType : ConsentType.values()) {
            // 0 = unset, 1 = granted, 2 = denied
            Boolean own = (Boolean) this.consentMap.get(consentType);
            int ownState = own == null ? 0 : own.booleanValue() ? 1 : 2;
            Boolean theirs = (Boolean) other.consentMap.get(consentType);
            int otherState = 1;
            if (theirs == null) {
                otherState = 0;
            } else if (!theirs) {
                otherState = 2;
            }
            if (ownState != otherState) {
                return false;
            }
        }
        // Matching states alone are not enough, because the sources must be equal too.
        return this.source == other.source;
    }

    public final ConsentSettings union(ConsentSettings other) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        for (ConsentType consentType : ConsentType.values()) {
            Boolean granted = (Boolean) this.consentMap.get(consentType);
            // This object's value wins, and the other only fills types this one leaves unset. The
            // source stays this one's.
            if (granted == null) {
                granted = (Boolean) other.consentMap.get(consentType);
            }
            enumMap.put(consentType, granted);
        }
        return new ConsentSettings(enumMap, this.source);
    }

    public final ConsentSettings intersect(ConsentSettings other) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        for (ConsentType consentType : ConsentType.values()) {
            Boolean granted = (Boolean) this.consentMap.get(consentType);
            Boolean otherGranted = (Boolean) other.consentMap.get(consentType);
            if (granted == null) {
                granted = otherGranted;
            } else if (otherGranted != null) {
                // When both are set, the result is granted only if both grant, so true and false
                // give false. A single set value is taken as is, and the source becomes 100.
                granted = granted && otherGranted;
            }
            enumMap.put(consentType, granted);
        }
        return new ConsentSettings(enumMap, 100);
    }

    public final boolean isDeniedByAny(ConsentSettings consentSettings, ConsentType... consentTypes) {
        for (ConsentType consentType : consentTypes) {
            Boolean own = (Boolean) this.consentMap.get(consentType);
            Boolean theirs = (Boolean) consentSettings.consentMap.get(consentType);
            Boolean denied = Boolean.FALSE;
            // Returns true when this settings denies a listed type that the other does not deny,
            // whether the other grants it or leaves it unset. With no types given it returns
            // false.
            if (own == denied && theirs != denied) {
                return true;
            }
        }
        return false;
    }
}
