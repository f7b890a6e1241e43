/*
 * Writes a fixed Boolean, or the negation of the current one, into a shared Compose MutableState
 * each time b() is called. The kind field chooses the action, and every branch returns Ba.o_2.a.
 */
package app.list;

import androidx.compose.runtime.MutableState;

public final class BooleanStateSetter implements Na.a_2 {
    /**
     * Selects the branch in b(): 0, 2, 4 and 5 store false; 1, 6 and any other value, including
     * negatives, store true; 3 flips the value.
     */
    public final int kind;

    public final MutableState state;

    public BooleanStateSetter(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                Boolean value = Boolean.FALSE;
                state.setValue(value);
                return Ba.o_2.a;
            case 1:
                Boolean value2 = Boolean.TRUE;
                state.setValue(value2);
                return Ba.o_2.a;
            case 2:
                Boolean value3 = Boolean.FALSE;
                state.setValue(value3);
                return Ba.o_2.a;
            case 3:
                // Toggling reads and then writes, so the state must already hold a non-null
                // Boolean; for example, true becomes false.
                MutableState mutableState = state;
                Object value4 = mutableState.getValue();
                mutableState.setValue(!((Boolean) value4).booleanValue());
                return Ba.o_2.a;
            case 4:
                Boolean value5 = Boolean.FALSE;
                state.setValue(value5);
                return Ba.o_2.a;
            case 5:
                Boolean value6 = Boolean.FALSE;
                state.setValue(value6);
                return Ba.o_2.a;
            case 6:
                Boolean value7 = Boolean.TRUE;
                state.setValue(value7);
                return Ba.o_2.a;
            default:
                Boolean value8 = Boolean.TRUE;
                state.setValue(value8);
                return Ba.o_2.a;
        }
    }
}
