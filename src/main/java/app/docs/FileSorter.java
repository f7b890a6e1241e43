/*
 * Returns a sorted copy of a list of (File, FileRecord) pairs, using the sort settings held in
 * AppFlags. The stored pair's first value is the sort mode and its second is the order. Mode 0
 * sorts with DefaultComparator and any other mode with a FileComparator for that mode; order 1
 * reverses the sorted result. The input list itself is never reordered.
 */
package app.docs;

import sorting.DefaultComparator;

import java.util.Comparator;
import java.util.List;

import kotlin.Pair;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class FileSorter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List files;

    public FileSorter(List files, Continuation completion) {
        super(2, completion);
        this.files = files;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FileSorter) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (new FileSorter(this.files, completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // This unsorted copy is what gets returned if sorting throws, so a failure gives back the
        // original order instead of an error.
        List sortedList = CollectionsKt.toList((Iterable) this.files);
        MutableStateFlow prefs = (MutableStateFlow) AppFlags.getSettings();
        int sortField = ((Number) ((Pair) prefs.getValue()).getFirst()).intValue();
        MutableStateFlow settings = (MutableStateFlow) AppFlags.getSettings();
        int sortOrder = ((Number) ((Pair) settings.getValue()).getSecond()).intValue();

        try {
            List sorted;
            if (sortField == 0) {
                Comparator defaultComparator = (Comparator) (new DefaultComparator(10));
                sorted = CollectionsKt.sortedWith(defaultComparator, (Iterable) sortedList);
            } else {
                Comparator fieldComparator = (Comparator) (new FileComparator(sortField));
                sorted = CollectionsKt.sortedWith(fieldComparator, (Iterable) sortedList);
            }
            // Worked example: mode 1 with order 1 sorts by last-modified time and then reverses
            // the list. Any order other than 1 keeps the comparator's order as it is.
            sortedList = 1 == sortOrder ? CollectionsKt.reversed((Iterable) sorted) : sorted;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sortedList;
    }
}
