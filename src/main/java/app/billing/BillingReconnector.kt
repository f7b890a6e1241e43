package app.billing

suspend fun reconnect() {
	PurchaseManager.runOnIoDispatcher()
}
