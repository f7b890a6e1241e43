/*
 * View model holding four state flows: input text, selected index, step index and output text.
 * They start at "", 0, 1 and "" respectively. The constructor then launches RemoteStateCombiner
 * and RemoteStateObserver in the scope returned by P_2.g(this), and both receive this.
 */
package app.convert;

import androidx.lifecycle.X_2;

import bb.F_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FormViewModel extends X_2 {
    public final MutableStateFlow inputText;
    public final MutableStateFlow selectedIndex;
    public final MutableStateFlow stepIndex;
    public final MutableStateFlow outputText;

    public FormViewModel() {
        MutableStateFlow _state_inputText = F_2.b("");
        this.inputText = _state_inputText;
        MutableStateFlow _state_selectedIndex = F_2.b(0);
        this.selectedIndex = _state_selectedIndex;
        MutableStateFlow _state_stepIndex = F_2.b(1);
        this.stepIndex = _state_stepIndex;
        MutableStateFlow _state_outputText = F_2.b("");
        this.outputText = _state_outputText;
        // Launching only after all four flows are assigned means the coroutines never see a null
        // field.
        Ya.z_2.q(androidx.lifecycle.P_2.g(this), null, 0, new RemoteStateCombiner(this, null), 3);
        Ya.z_2.q(androidx.lifecycle.P_2.g(this), null, 0, new RemoteStateObserver(this, null), 3);
    }
}
