// Bridge: l.x_2 is AppCompat's MenuPresenter.Callback (onCloseMenu, onOpenSubMenu under their R8 names b
// and i) and l.l_2 its MenuBuilder; they hand on to the real library (the first commit names them so):
// the implementers ARE the library's callbacks.
package l

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

/**
 * An alias, so the menu passed to b and i is the library's MenuBuilder itself.
 */
typealias l_2 = MenuBuilder

interface x_2 : MenuPresenter.Callback {
    /** onCloseMenu(menu, allMenusAreClosing). */
    fun b(source: l_2, value: Boolean)

    /** onOpenSubMenu(subMenu). */
    fun i(source: l_2): Boolean

    /**
     * AppCompat calls these overrides and they forward to b and i, so implementers write only
     * those two.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) = b(menu, allMenusAreClosing)

    /**
     * True tells the presenter that the callback handled the submenu.
     */
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean = i(subMenu)
}
