package app.layout.settings;

import app.layout.LayoutOptions;

public class LayoutSettings extends LayoutOptions {

    private boolean compact = true;

    public boolean isCompact() {
        return compact;
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }
}
