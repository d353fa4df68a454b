package app.focus.nodes;

public final class FocusEventNode extends A.goto__2 implements FocusListener{

    public PropertiesScope listener;
    @Override
    public void dispatchFocusEvent(BooleanProperty focusProperties) {
        // listener must be set before dispatch, or this throws NullPointerException.
        this.listener.block.invoke(focusProperties);
    }
}
