package app.connector;

public class LayoutItem {

    LayoutConfig config;
    private int changes;
    private boolean viewValid = true;

    public String getConfigName() {
        return config != null ? config.name : null;
    }

    public void configChanged() {
        changes++;
    }

    public int getConfigChanges() {
        return changes;
    }

    public void invalidateView() {
        viewValid = false;
    }

    public boolean isViewValid() {
        return viewValid;
    }
}
