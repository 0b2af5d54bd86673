package app.connector;

public interface ViewState {

    void initialize(LayoutItem item);
}
