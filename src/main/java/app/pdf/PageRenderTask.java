/*
 * Immutable render request made of a page index and a target bitmap width and height, compared by
 * value.
 */
package app.pdf;

import app.hash.HashUtils;

public final class PageRenderTask {
    public final int page;
    public final int width;
    public final int height;

    public PageRenderTask(int page, int width, int height) {
        this.page = page;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        // Tasks are equal only when page, width and height all match; those three fields are also
        // the only inputs to hashCode, so equal tasks hash alike.
        if (this == o) return true;
        if (!(o instanceof PageRenderTask)) return false;
        PageRenderTask other = (PageRenderTask) o;
        int page = other.page;
        if (this.page != page) return false;
        if (width != other.width) return false;
        if (height != other.height) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(page) * 31;
        int combined = HashUtils.combine(width, hash, 31);
        return Integer.hashCode(height) + combined;
    }

    @Override
    public final String toString() {
        // Hands the partly built text, the height and the closing parenthesis to HashUtils.finish
        // to complete the string.
        return HashUtils.finish(new StringBuilder("PageRenderTask(page=").append(page).append(", width=").append(width).append(", height="), height, ")");
    }
}
