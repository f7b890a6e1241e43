/*
 * Mutable integer rectangle given by its four edges, with no check that left ≤ right or top ≤
 * bottom.
 */
package ui.geometry;

public final class Rect2 {
   public int left;
   public int top;
   public int right;
   public int bottom;

   public Rect2(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }
}
