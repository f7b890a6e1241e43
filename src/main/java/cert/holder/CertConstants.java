/*
 * Holds EMPTY_FLAG, the zero constant that CertificateHolder's constructor reads before parsing.
 */
package cert.holder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public abstract class CertConstants {

    public static final int EMPTY_FLAG = 0b00000000;

    static {
        Collections.unmodifiableSet(new HashSet<>());
        Collections.unmodifiableList(new ArrayList<>());
    }
}
