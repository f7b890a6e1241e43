/*
 * Single-method contract for something that a page-change forwarder switches off when the pager
 * moves.
 */
package render;

/**
 * The target of PageChangeForwarder kind 2: something that renders while the pager stands still and
 * is switched off (setActive(false)) as soon as the pager scrolls or selects another page. Nothing in
 * the app creates a kind-2 forwarder yet; this names the one member that kind calls.
 */
public interface RenderHandler {
    void setActive(boolean active);
}
