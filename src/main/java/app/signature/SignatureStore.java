/*
 * Makes the Kotlin object's flow a static Java field; it is a raw type, so Java readers cast the
 * list they get.
 */
package app.signature;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The Java callers' name for the signature list: state is DocumentSource.signatures, the same flow.
 */
public final class SignatureStore {
    public static final MutableStateFlow state = DocumentSource.signatures;

    private SignatureStore() {
    }
}
