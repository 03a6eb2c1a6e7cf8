package app.ui;

import java.io.Serializable;

public abstract class LambdaBase implements Arity, Serializable {
    public final int arity;

    public LambdaBase(int i) {
        this.arity = i;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String renderLambdaToString = LambdaRenderer.renderLambdaToString(this);
        SettingsScreens.checkNotNullMessage(renderLambdaToString, "renderLambdaToString(...)");
        return renderLambdaToString;
    }
}
