package app.connector;

public interface GroupLayout {
}
