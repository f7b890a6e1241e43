// Bridge: app.decoding.DecodingTask is Gson's ConstructorConstructor (the outer instance that its
// R8-merged default-implementation ObjectConstructors capture); it hands on to the real library (the
// first commit names it so).
package app.decoding

/**
 * Code naming DecodingTask uses ConstructorConstructor itself; no wrapper type exists, so all
 * members and behaviour are the library's.
 */
typealias DecodingTask = com.google.gson.internal.ConstructorConstructor
