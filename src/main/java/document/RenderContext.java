/*
 * What an image renderer asks of its owner: shared settings, a readiness flag, and a sink for
 * code-and-value messages.
 */
package document;

import reader.worker.ReaderSettings;

/**
 * What ImageRenderer draws a picture for: the reader's shared parts (the picture cache), whether
 * the document's view is ready, and where a redraw request goes (postMessage -268435456 when a
 * picture has been converted). Every ReaderHost is one.
 */
public interface RenderContext {
    ReaderSettings getSettings();

    boolean isReady();

    void postMessage(int code, Object value);
}
