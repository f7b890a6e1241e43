package app.docs;

import sorting.DefaultComparator;

import java.util.Comparator;
import java.util.List;

import core.FileEntry;

import core.Unit;

import state.BooleanHolder;

import collections.CollectionsKt;

import continuation.Continuation2;

import coroutines.SuspendLambda;

import functions.Function2;

import scope.CoroutineScope;

import results.ResultKt;

/**
 * Sorts a copy of the files by the saved sort field and order.
 */
public final class FileSorter extends SuspendLambda implements Function2 {

    public final List files;

    public FileSorter(List files, Continuation2 completion) {
        super(2, completion);
        this.files = files;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FileSorter) create((Continuation2) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        return (new FileSorter(this.files, completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // If sorting throws, this unsorted copy is what gets returned.
        List sortedList = CollectionsKt.toList((Iterable) this.files);
        BooleanHolder prefs = (BooleanHolder) AppFlags.getSettings();
        // The settings value is a pair: the first element holds the sort field, the second the
        // order.
        int sortField = ((Number) ((FileEntry) prefs.getValue()).file).intValue();
        BooleanHolder settings = (BooleanHolder) AppFlags.getSettings();
        int sortOrder = ((Number) ((FileEntry) settings.getValue()).record).intValue();

        try {
            List sorted;
            // Field 0 uses DefaultComparator; any other value goes to FileComparator, where 1
            // means modified time and the rest length.
            if (sortField == 0) {
                Comparator defaultComparator = (Comparator) (new DefaultComparator(10));
                sorted = CollectionsKt.sortedWith(defaultComparator, (Iterable) sortedList);
            } else {
                Comparator fieldComparator = (Comparator) (new FileComparator(sortField));
                sorted = CollectionsKt.sortedWith(fieldComparator, (Iterable) sortedList);
            }
            // Order 1 reverses the sorted list; every other value keeps it as sorted.
            sortedList = 1 == sortOrder ? CollectionsKt.reversed((Iterable) sorted) : sorted;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sortedList;
    }
}
