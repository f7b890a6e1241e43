package merging;

/**
 * The rename dialog (SplitDialog) under the name the file sheet's FileMenuClickListener kind 3 gives it: the
 * reader's file sheet shows the same dialog, under the name MergeDialog too, from its rename button
 * (FileActionListener). It takes the file's path under "FILE_PATH" as every caller hands it.
 */
public class MergeDialog extends app.file.check.SplitDialog {
}
