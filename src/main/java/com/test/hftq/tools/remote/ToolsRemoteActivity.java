/*
 * Shows a Compose screen and starts two coroutines in the activity's scope, both built from the
 * source and path extras and holding this activity. Code outside the class reaches the
 * FormViewModel through the static getViewModel accessor.
 */
package com.test.hftq.tools.remote;

import app.collections.ClassRefs;

import androidx.lifecycle.ViewModelLazy;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.tools.compress.ActivityActionContent;

import coroutines.CoroutineLauncher;

import app.convert.FormViewModel;
import app.convert.ActivityLambda;
import app.convert.RemoteConnectionStarter;
import app.convert.RemoteSuccessNavigator;

import android.os.Bundle;

import androidx.lifecycle.P_2;

import app.helpers.BaseActivity;

import compose.ComposeContent;

public final class ToolsRemoteActivity extends BaseActivity {
    public final ViewModelLazy viewModel;

    public ToolsRemoteActivity() {
        ActivityLambda factoryProducer = new ActivityLambda(this,0);
        this.viewModel = new ViewModelLazy(ClassRefs.classOf(FormViewModel.class), new ActivityLambda(this,1), factoryProducer, new ActivityLambda(this,2));
    }

    /**
     * Static so that helper code holding only the activity can reach the view model. The first
     * call creates it through ViewModelLazy.
     */
    public static final FormViewModel getViewModel(ToolsRemoteActivity activity) {
        return (FormViewModel)activity.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposeContent.setContent(this, new ComposableLambdaImpl(-710437533, true, new ActivityActionContent(this,3)));
        // An absent source extra defaults to 9. A missing path stays null and is passed on
        // unchanged.
        int source = this.getIntent().getIntExtra("KEY_SOURCE", 9);
        String path = this.getIntent().getStringExtra("KEY_PATH");
        // The two launches return at once in the same scope, so the jobs run side by side rather
        // than one after the other.
        CoroutineLauncher.launch(P_2.e(this), null, 0, new RemoteConnectionStarter(this,source,path, null), 3);
        CoroutineLauncher.launch(P_2.e(this), null, 0, new RemoteSuccessNavigator(this,source, null), 3);
    }
}
