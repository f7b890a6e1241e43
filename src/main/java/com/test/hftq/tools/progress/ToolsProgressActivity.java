/*
 * Shows the compression progress screen and starts the PDF compression job for the file path,
 * password and compression level read from the launching intent. The Compose content and the job
 * share the same path value. The job runs against the CompressHost view model, which is obtained
 * lazily.
 */
package com.test.hftq.tools.progress;

import app.collections.ClassRefs;

import androidx.lifecycle.ViewModelLazy;

import coroutines.CoroutineLauncher;

import app.tools.CompressContent;
import app.tools.OwnerLambda;
import app.tools.CompressPdfCoroutine;
import app.tools.CompressHost;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.os.Bundle;

import androidx.lifecycle.P_2;

import app.helpers.BaseActivity;

import compose.ComposeContent;

public final class ToolsProgressActivity extends BaseActivity {

    public final ViewModelLazy viewModel;

    /**
     * The producer built first goes in as the third argument, the factory-producer slot of
     * ViewModelLazy. The view model itself is only created on the first getValue.
     */
    public ToolsProgressActivity() {
        final OwnerLambda ownerLambda = new OwnerLambda(this,0);
        this.viewModel = new ViewModelLazy(ClassRefs.classOf(CompressHost.class), new OwnerLambda(this,1), ownerLambda, new OwnerLambda(this,2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String stringExtra = getIntent().getStringExtra("KEY_FILE_PATH");
        if (stringExtra == null) {
            stringExtra = "";
        }
        ComposeContent.setContent(this, new ComposableLambdaImpl(-1776475332, true, new CompressContent(this, 0, stringExtra)));
        CompressHost compressViewModel = (CompressHost) this.viewModel.getValue();
        String stringExtra2 = getIntent().getStringExtra("KEY_PASSWORD");
        // Missing password and level extras become an empty string and 0, so the job never
        // receives null for either.
        CoroutineLauncher.launch(P_2.g(compressViewModel), null, 0, CompressPdfCoroutine.compressPdfCoroutine(stringExtra, stringExtra2 == null ? "" : stringExtra2, getIntent().getIntExtra("KEY_COMPRESSION_LEVEL", 0), compressViewModel), 3);
    }
}
