package com.test.hftq.tools.select

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/**
 * Registers a result callback that the first commit's Java declares raw (ActivityResultCallback
 * with no type argument), which Kotlin does not match to the contract's result type.
 */
@Suppress("UNCHECKED_CAST")
fun <I, O> ComponentActivity.registerForActivityResult(
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<*>,
): ActivityResultLauncher<I> = registerForActivityResult(contract, callback as ActivityResultCallback<O>)
