package dialogs;

/**
 * A screen that takes the password the password sheet asked for (an empty one when the user gave
 * none).
 */
public interface PasswordListener {
    void onPasswordEntered(String password);
}
