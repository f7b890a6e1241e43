/*
 * Contract by which the dialog hands its entered text to the activity that hosts it.
 */
package inputdialog;

/**
 * The screen that receives the text entered in a TextInputDialog (the PDF reader, for the text it
 * adds to a page): ActionClickListener kind 1 hands it the text when the dialog's button is tapped.
 */
public interface TextInputListener {
    void onTextEntered(String text);
}
