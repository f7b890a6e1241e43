package selection;

/**
 * Marks a screen whose list lets the user check items (the multi-select screen). The first commit
 * calls no member through it.
 */
public interface ItemSelectionListener {
}
