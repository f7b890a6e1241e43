/*
 * Refreshes the provider's importSource and returns whatever its refresh call yields.
 */
package app.dispatch

suspend fun DispatchProvider.refreshSource() = importSource.refresh()
