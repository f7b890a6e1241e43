// Bridge: defaultAreEquivalent is kotlinx.coroutines.flow's private default of distinctUntilChanged
// (old == new); the library keeps it private in its file, so it is restated here for
// CompressFlowCollector (the first commit names it so).
package app.tools.compress

/**
 * Plain ==, so equal lists count as one value and null matches only null.
 */
internal val defaultAreEquivalent: (Any?, Any?) -> Boolean = { old, new -> old == new }
