package app.billing

/** LaunchBillingFlow.kt's name for BillingHost (the same interface). */
typealias BillingListener = BillingHost
