/*
 * Host-activity callback; DarkModeSwitchListener calls onToggled with the switch's new state.
 */
package app.printing;

public interface DarkModeListener {
    void onRefresh();

    void onToggled(boolean isEnabled);
}
